/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.stamp4j.cache.GuaranteedDeliveryMessageCache;
import com.ixvalio.stamp4j.cache.GuaranteedDeliveryMessageCacheAware;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.Pair;
import com.ixvalio.util.concurrent.SafeIterator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * File message store of a session: the outgoing messages go to versioned stamp files "path/session.date", the
 * sequence numbers (next outgoing, last received, creation time) to "path/session.lastSeqNum". Reopening the
 * store for the same session restores the numbers and indexes the stored messages for retransmission.
 */
public class StampFileMessageStore implements ReplicationMessageStore, SequenceNumbersAware, GuaranteedDeliveryMessageCacheAware {

	public static final String PREFIX_LAST_SEQ_NUM = ".lastSeqNum";

	private final Session session;
	private final String prefix;
	private final STAMPMessageCodec codec;
	private final boolean syncWrites;
	private final List<StampFileStore> storeFiles = new ArrayList<StampFileStore>();
	private final Map<Long, Pair<StampFileStore.StampFileStoreID, Long>> index = new HashMap<Long, Pair<StampFileStore.StampFileStoreID, Long>>();
	private final CachedHashMap<Long, byte[]> cache;
	private final Map<StampFileStore.StampFileStoreID, StampFileStore> readers = new HashMap<StampFileStore.StampFileStoreID, StampFileStore>();
	private StampFileStore writer;
	private RandomAccessFile seqFile;
	private long nextSeqNum = 1;
	private long lastReceived = 0;
	private long creationTime;
	private GuaranteedDeliveryMessageCache guaranteedDeliveryMessageCache;

	public StampFileMessageStore(Session session, String path, boolean syncWrites, int maxCachedSize) {
		this.session = session;
		this.codec = (STAMPMessageCodec) session.getCodec();
		this.prefix = path + File.separator + session.getName();
		this.syncWrites = syncWrites;
		this.cache = new CachedHashMap<Long, byte[]>(maxCachedSize);
		new File(path).mkdirs();
		try {
			seqFile = new RandomAccessFile(prefix + PREFIX_LAST_SEQ_NUM, syncWrites ? "rwd" : "rw");
			if (seqFile.length() >= 24) {
				readSequenceNumbers();
			} else {
				creationTime = System.currentTimeMillis();
				writeSequenceNumbers();
			}
			storeFiles.addAll(getStoreFilesList(path, session.getName(), false, codec, null).values());
			for (StampFileStore file : storeFiles) {
				indexFile(file);
			}
		} catch (IOException e) {
			throw new MessageStoreException("Cannot open the message store " + prefix, e);
		}
	}

	/** Prefix (session name) of a store file name. */
	public static String getPrefix(String filename) {
		return AbstractFileStore.getPrefix(filename);
	}

	/**
	 * The stamp files under path, by file name in version order; only those of the given prefix (session name)
	 * when it is not null. The sequence number files are left out.
	 */
	public static Map<String, StampFileStore> getStoreFilesList(String path, String prefix, boolean recursive,
			STAMPMessageCodec codec, Object unused) {
		Map<String, StampFileStore> result = new TreeMap<String, StampFileStore>();
		File[] files = new File(path).listFiles();
		if (files == null) {
			return result;
		}
		List<File> sorted = new ArrayList<File>();
		for (File file : files) {
			if (file.isDirectory()) {
				if (recursive) {
					result.putAll(getStoreFilesList(file.getPath(), prefix, true, codec, unused));
				}
				continue;
			}
			String name = file.getName();
			if (name.endsWith(PREFIX_LAST_SEQ_NUM) || AbstractFileStore.getVersion(name) == null) {
				continue;
			}
			if (prefix != null && !prefix.equals(AbstractFileStore.getPrefix(name))) {
				continue;
			}
			sorted.add(file);
		}
		for (File file : sorted) {
			String name = file.getName();
			result.put(file.getPath(), new StampFileStore(file.getParent() + File.separator + AbstractFileStore.getPrefix(name),
					AbstractFileStore.getVersion(name), codec));
		}
		return result;
	}

	private void indexFile(StampFileStore file) throws IOException {
		StampFileStore reader = new StampFileStore(file.getStampFileStoreID());
		try {
			reader.openReadOnly();
			while (reader.hasNextElement()) {
				long position = reader.getPosition();
				Msg msg = reader.loadNextElements();
				if (msg == null) {
					break;
				}
				Field seq = msg.getHeader().getField(STAMPControlDictionary.SequenceNumber.getIdentifier());
				if (seq != null) {
					index.put(Long.parseLong(seq.getValue()), new Pair<StampFileStore.StampFileStoreID, Long>(file.getStampFileStoreID(), position));
				}
			}
		} finally {
			reader.close();
		}
	}

	private void readSequenceNumbers() throws IOException {
		seqFile.seek(0);
		nextSeqNum = seqFile.readLong();
		lastReceived = seqFile.readLong();
		creationTime = seqFile.readLong();
	}

	private void writeSequenceNumbers() {
		try {
			seqFile.seek(0);
			seqFile.writeLong(nextSeqNum);
			seqFile.writeLong(lastReceived);
			seqFile.writeLong(creationTime);
		} catch (IOException e) {
			throw new MessageStoreException("Cannot write the sequence numbers of " + prefix, e);
		}
	}

	@Override
	public synchronized ByteBuffer storeMessage(long seqNumber, Msg msg) throws MessageStoreException {
		ByteBuffer encoded = CodecUtil.encode(codec, msg);
		try {
			if (writer == null) {
				writer = new StampFileStore(prefix, codec);
				writer.setSyncWrites(syncWrites);
				writer.open();
				storeFiles.add(writer);
			}
			long offset = writer.storeEncoded(encoded);
			StampFileStore.StampFileStoreID id = writer.getStampFileStoreID();
			index.put(seqNumber, new Pair<StampFileStore.StampFileStoreID, Long>(id, offset));
			cache.put(seqNumber, encoded.asByteArray());
			if (guaranteedDeliveryMessageCache != null) {
				guaranteedDeliveryMessageCache.notifyMsgStorage(msg, id, offset);
			}
		} catch (IOException e) {
			throw new MessageStoreException("Cannot store message " + seqNumber + " in " + prefix, e);
		}
		return encoded;
	}

	@Override
	public synchronized Msg getMessage(long seqNumber) throws MessageStoreException {
		byte[] bytes = cache.get(seqNumber);
		if (bytes != null) {
			return codec.decode(ByteBuffer.wrap(bytes));
		}
		Pair<StampFileStore.StampFileStoreID, Long> position = index.get(seqNumber);
		if (position == null) {
			return null;
		}
		try {
			StampFileStore reader = readers.get(position.first);
			if (reader == null) {
				reader = new StampFileStore(position.first);
				reader.openReadOnly();
				readers.put(position.first, reader);
			}
			reader.setPosition(position.second);
			return reader.loadNextElements();
		} catch (IOException e) {
			throw new MessageStoreException("Cannot read message " + seqNumber + " from " + prefix, e);
		}
	}

	@Override
	public synchronized long getNextSequenceNumber() {
		return nextSeqNum;
	}

	@Override
	public synchronized long incrementNextSequenceNumber() {
		long seq = nextSeqNum++;
		writeSequenceNumbers();
		return seq;
	}

	@Override
	public synchronized void storeLastSequenceReceived(long lastSeqNum, Msg lastReceivedMessage) {
		lastReceived = lastSeqNum;
		writeSequenceNumbers();
	}

	@Override
	public synchronized long getLastSequenceReceived() {
		return lastReceived;
	}

	@Override
	public synchronized void setNextSequenceNumber(long nextSequenceNumber) {
		nextSeqNum = nextSequenceNumber;
		writeSequenceNumbers();
	}

	@Override
	public long getStoreCreationTime() {
		return creationTime;
	}

	/** Reads the sequence numbers from the file again. */
	@Override
	public synchronized void refresh() {
		try {
			readSequenceNumbers();
		} catch (IOException e) {
			throw new MessageStoreException("Cannot read the sequence numbers of " + prefix, e);
		}
	}

	public synchronized List<StampFileStore> getStoreFiles() {
		return new ArrayList<StampFileStore>(storeFiles);
	}

	@Override
	public SafeIterator<Msg> getMessageIterator() {
		return new StampFileStoreIterator(getStoreFiles(), false);
	}

	@Override
	public SafeIterator<Msg> getReverseMessageIterator() {
		return new StampFileStoreIterator(getStoreFiles(), true);
	}

	/**
	 * Hands the stored messages lowSeqNum..highSeqNum (null for a number not stored) to the retransmitter, until it
	 * asks to stop; returns the number of messages it retransmitted.
	 */
	public long retransMessages(String retransID, long lowSeqNum, long highSeqNum, Retransmitter retransmitter) {
		long count = 0;
		for (long seq = lowSeqNum; seq <= highSeqNum; seq++) {
			Retransmitter.RetransResult result = retransmitter.retransMessage(session, retransID, getMessage(seq), seq);
			if (result == Retransmitter.RetransResult.RETRANSMITTED) {
				count++;
			} else if (result == Retransmitter.RetransResult.NOT_RETANSMITTED_AND_STOP_RETRANS) {
				break;
			}
		}
		return count;
	}

	@Override
	public void setGuaranteedDeliveryMessageCache(GuaranteedDeliveryMessageCache cache) {
		this.guaranteedDeliveryMessageCache = cache;
	}

	@Override
	public synchronized void close() {
		if (writer != null) {
			writer.close();
			writer = null;
		}
		for (StampFileStore reader : readers.values()) {
			reader.close();
		}
		readers.clear();
		try {
			seqFile.close();
		} catch (IOException e) {
			throw new MessageStoreException("Cannot close " + prefix, e);
		}
	}

	/** Retransmits one stored message (null when not stored) for a retransmission request. */
	public interface Retransmitter {

		enum RetransResult {
			RETRANSMITTED, NOT_RETANSMITTED_AND_CONTINUE_RETRANS, NOT_RETANSMITTED_AND_STOP_RETRANS
		}

		RetransResult retransMessage(Session session, String retransID, Msg msg, long seqNum);
	}
}
