/*
 * Appends incoming messages to one rolling StampFileStore per SecurityID and marks the end of each
 * file with a framed "-1" transaction record. store hands each message, keyed by its security ID,
 * to a MultiSessionsBlockingQueue that also serves as a thread pool's work queue; the pool's
 * workers write the message to that ID's lazily created store. setBusinessContentFactory must run
 * before start or any rollover, since it builds the marker bytes. Those bytes are written into a
 * file being rolled over, and at start they are appended to each security's newest file unless its
 * last record is already the marker. stop drains the pool and then closes every store.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.FileStoreManager;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.store.file.FileStore;
import com.ixvalio.store.file.FileStoreListener;
import com.ixvalio.util.STTPThreadFactory;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;

public class FileWriter implements InitializingBean, FileStoreListener {

	protected static final Logger log = LoggerFactory.getLogger(FileWriter.class);

	/**
	 * Work queue for the executor below, keyed by SecurityID; process stores each message in that
	 * security's file and logs any failure instead of propagating it, so one bad message does not
	 * end the worker thread.
	 */
	private final MultiSessionsBlockingQueue<SecurityID, Msg> securityIDSessionWorker = new MultiSessionsBlockingQueue<SecurityID, Msg>() {
		@Override
		protected void process(Msg msg, SecurityID securityID) {
			try {
				StampFileStore stampFileStore = getFileStore(securityID);
				stampFileStore.store(msg);
			} catch (Throwable e) {
				log.error("Failed to store transaction data", e);
			}
		}
	};

	protected STAMPMessageCodec stampMessageCodec = new STAMPMessageCodec();

	/**
	 * Open stores by security; filled by getFileStore and closed by stop.
	 */
	protected final Map<SecurityID, StampFileStore> fileStoreBySecurityIDs = new ConcurrentHashMap<SecurityID, StampFileStore>();
	protected String folder;

	/**
	 * Read when a store is created, so a change affects only stores created afterwards.
	 */
	private long maxFileSize = 1000;

	/**
	 * Pool size equals the processor count for both core and maximum threads; start launches all
	 * of them up front.
	 */
	private final int threadCount = Runtime.getRuntime().availableProcessors();
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 0L,
			TimeUnit.MILLISECONDS, securityIDSessionWorker, new STTPThreadFactory("UserBasedInvocationPolicy"));

	public FileWriter() {
		CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
		stampMessageCodec.setBusinessContentFactory(new FileWriterMessageBusinessContentFactory(codecFactory));
	}

	/**
	 * Threads are started before the existing files are checked; flagLastFile needs the folder and
	 * the marker bytes already set.
	 */
	public void start() throws IOException {
		if (log.isDebugEnabled()) {
			log.debug("Starting transaction data consumer");
		}
		executor.prestartAllCoreThreads();
		flagLastFile();
	}

	public void stop() {
		if (log.isDebugEnabled()) {
			log.debug("Stoping transaction data consumer");
		}
		// Shutdown lets queued messages finish, and the wait has no practical limit; if it is
		// interrupted, the interrupt flag is restored and the stores are closed anyway.
		executor.shutdown();
		try {
			executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		for (StampFileStore stampFileStore : fileStoreBySecurityIDs.values()) {
			stampFileStore.close();
		}
	}

	public void store(Msg msg) {
		// The content must be FileWriterMessageBusinessContent; any other type fails this cast
		// before anything is queued.
		FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent businessContent = (FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent) msg.getBusinessContent();
		SecurityID securityID = businessContent.getSecurityID();
		securityIDSessionWorker.execute(msg, securityID);
	}

	// Spring injection

	@Required
	public void setFolder(String folder) {
		this.folder = folder;
	}

	// protected

	protected StampFileStore getFileStore(SecurityID securityID) {
		StampFileStore stampFileStore = fileStoreBySecurityIDs.get(securityID);
		if (stampFileStore == null) {
			// The path is the folder plus the security ID value passed through
			// convertToSafeString; the store gets this writer as its listener so that rollovers
			// receive the marker.
			String fileName = folder + File.separatorChar + FileStoreManager.convertToSafeString(securityID.getValue());
			stampFileStore = new StampFileStore(fileName, Long.valueOf(maxFileSize), stampMessageCodec);
			stampFileStore.addFileStoreListener(this);
			fileStoreBySecurityIDs.put(securityID, stampFileStore);
		}
		return stampFileStore;
	}

	public void setMaxFileSize(long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		if (folder == null) {
			throw new IllegalArgumentException("'folder' is required");
		}

		File f = new File(folder);
		if (!f.exists()) {
			f.mkdirs();
		}
	}

	/**
	 * EOF marker record written when rolling over a file or flagging the last file
	 */

	private final static TransactionID EOF_TRANSACTION_ID = TransactionID.createTransactionID("-1");
	/**
	 * Frame bytes placed around the encoded marker record.
	 */
	private static final byte BEGIN_DELIMITER = (byte) 0xCA;
	private static final byte END_DELIMITER = (byte) 0xDB;
	/**
	 * Framed marker record built by setBusinessContentFactory; null until that runs.
	 */
	private byte[] asByteArrays;


	@Override
	public void onBeforeRollOver(FileStore fileStore) throws IOException {
		// Writes the marker into the file being rolled over, which is the record FileReader waits
		// for before moving to the next file.
		fileStore.writeDuringRollOver(ByteBuffer.wrap(asByteArrays));
	}

	public void setBusinessContentFactory(FileWriterMessageBusinessContentFactory businessContentFactory) {
		// Builds the end-of-file marker: a message whose content and transaction data both carry
		// ID "-1", the value FileReader compares against.
		TransactionData transactionData = new DistributedTransactionData(TransactionID.createTransactionID("-1"));
		Msg stampMessage = new STAMPMsg();
		FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent businessContent = businessContentFactory.newBusinessContent(null);
		businessContent.setTransactionID(TransactionID.createTransactionID("-1"));
		businessContent.setTransactionData(transactionData);
		stampMessage.setBusinessContent(businessContent);

		// Frame layout: begin byte, 4-byte length, encoded message, the same length again, end
		// byte; e.g. a 40-byte encoding gives a 50-byte frame, so the 2048-byte buffer holds
		// encodings of up to 2038 bytes.
		com.ixvalio.util.ByteBuffer buff = com.ixvalio.util.ByteBuffer.wrap(ByteBuffer.allocateDirect(2048));
		com.ixvalio.util.ByteBuffer encodedMessage = CodecUtil.encode(stampMessageCodec, stampMessage);
		buff.clear();

		buff.put(BEGIN_DELIMITER);

		// After encoding, the position equals the number of encoded bytes and serves as the
		// length; flip then exposes exactly those bytes for copying.
		int position = encodedMessage.position();
		buff.putInt(position);

		encodedMessage.flip();
		buff.put(encodedMessage);

		buff.putInt(position);

		buff.put(END_DELIMITER);

		asByteArrays = buff.asByteArray();
	}

	/**
	 * Groups the folder's files by name prefix, sorts each group newest version first and checks
	 * only that newest file; a missing folder or a failed listing does nothing.
	 */
	public void flagLastFile() throws IOException {
		File f = new File(folder);
		if (!f.exists()) {
			return;
		}
		File[] files = f.listFiles();
		if (files == null) {
			return;
		}
		Map<String, List<StampFileStore>> filesBySecurityID = new HashMap<String, List<StampFileStore>>();

		for (File file : files) {
			if (file.isDirectory()) {
				continue;
			}
			String securityID = AbstractFileStore.getPrefix(file.getName());
			List<StampFileStore> filesBySec = filesBySecurityID.get(securityID);
			if (filesBySec == null) {
				filesBySec = new ArrayList<StampFileStore>();
				filesBySecurityID.put(securityID, filesBySec);
			}
			StampFileStore fileStore = createStampFileStore(file);
			filesBySec.add(fileStore);
		}

		for (List<StampFileStore> groupedFiles : filesBySecurityID.values()) {
			Collections.sort(groupedFiles, msgElementComparator);
		}

		for (List<StampFileStore> fileStores : filesBySecurityID.values()) {
			flagLastFile(fileStores.get(0));
		}
	}

	private void flagLastFile(StampFileStore inputFileStore) throws IOException {
		// Reading in reverse load mode, the element checked is taken as the file's last record; an
		// empty file gets no marker.
		inputFileStore.setReverseLoadMode(true);
		inputFileStore.openReadOnly();
		try {
			if (inputFileStore.hasNextElement()) {
				Msg message = inputFileStore.loadNextElements();
				if(message != null) {
					FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent businessContent = (FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent) message.getBusinessContent();
					TransactionID transactionID = businessContent.getTransactionID();
					if (!transactionID.equals(EOF_TRANSACTION_ID)) {
						// Reopens for writing only when that record is not already the marker, so
						// repeated starts do not append duplicate markers.
						inputFileStore.open();
						inputFileStore.write(com.ixvalio.util.ByteBuffer.wrap(asByteArrays));
					}
				}
			}
		} finally {
			// Closed whether or not a marker was written or an exception occurred.
			inputFileStore.close();
		}
	}

	/**
	 * Rebuilds a store from the prefix and version in the file's name, for the startup check.
	 */
	private StampFileStore createStampFileStore(File file) {
		String fileFilename = file.getName();
		String filePrefix = AbstractFileStore.getPrefix(fileFilename);
		Long fileVersion = AbstractFileStore.getVersion(fileFilename);
		StampFileStore fileStore = new StampFileStore(folder + File.separator + filePrefix, fileVersion,
				stampMessageCodec);
		return fileStore;
	}

	/**
	 * The negated version comparison sorts in descending order, e.g. versions 1, 3, 2 become 3, 2,
	 * 1, so index 0 is the newest file.
	 */
	private final static Comparator<AbstractFileStore> msgElementComparator = new Comparator<AbstractFileStore>() {
		@Override
		public int compare(AbstractFileStore o1, AbstractFileStore o2) {
			return -o1.getVersion().compareTo(o2.getVersion());
		}
	};

}
