/*
 * Scans configured folders for STAMP store files not yet handled and turns each into a
 * SynchronizationTask that reads that file into the shared output store. Files are grouped by the
 * store key taken from their name prefix and sorted by version, and the highest version per key is
 * remembered as the active store. On a later scan, new files for a key are held back while that
 * active store has not yet shown its end-of-store marker, so versions of one store are handed out
 * in order. The treated-name set and the active-store map persist across calls and are visible as
 * JMX attributes.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.store.file.FileStore;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class STAMPFileSynchronizerTaskFactory implements SynchronizationTaskFactory, InitializingBean {
	protected InstrumentProvider instrumentProvider;
	protected DirectoryProvider directoryProvider;
	/**
	 * Window and batch sizes, both defaulting to 50, are copied into each task when it is created,
	 * so a change affects only tasks created afterwards.
	 */
	protected int windowSize = 50;
	protected int batchSize = 50;

	private static final Logger log = LoggerFactory.getLogger(STAMPFileSynchronizerTaskFactory.class);
	
	protected SynchronizerOutputStore synchronizerOutputStore;
	private final STAMPMessageCodec stampMessageCodec = new STAMPMessageCodec();
	private final CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
	/**
	 * Names of files already turned into tasks; it only grows, so each file name yields at most
	 * one task for the life of this factory.
	 */
	protected final Set<String> treatedFileStoreNames = new HashSet<String>();
	
	// active store by store key
	protected final ConcurrentHashMap<String, FileStore> activeFileStoreNameBySession = new ConcurrentHashMap<String, FileStore>();
	
	
	
	protected List<File> folders = new ArrayList<File>();

	public STAMPFileSynchronizerTaskFactory() {
		// Decoded messages must carry STMessageBusinessContent, because both
		// activeStoreIsStillSynchronizing and STAMPSynchronizerFileStore cast the business content
		// to that type.
		stampMessageCodec.setBusinessContentFactory(new STMessageBusinessContentFactory(codecFactory));
	}

	@Override
	public Collection<SynchronizationTask> getSynchronizationTasks() {
		return createTasks();
	}

	private List<SynchronizationTask> createTasks() {
		List<File> newFiles = new ArrayList<File>();

		for (final File folder: folders) {
			// Accepts plain files whose names neither end with the last-sequence-number suffix nor
			// appear in treatedFileStoreNames.
			File[] f = folder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					if (file.isDirectory()){
						return false;
					}
					
					if (file.getName().endsWith(StampFileMessageStore.PREFIX_LAST_SEQ_NUM)){
						return false;
					}
					
					if (!treatedFileStoreNames.contains(file.getName())) {
						return true;
					}
					return false;
				}
			});
			
			// listFiles returns null when the folder is missing or cannot be read, so such a
			// folder is skipped here and tried again on the next call.
			if (f == null) {
				continue;
			}
			
			newFiles.addAll(Arrays.asList(f));
		}

		if (newFiles.isEmpty()) {
			return Collections.emptyList();
		}

		List<SynchronizationTask> tasks = new ArrayList<SynchronizationTask>();
		
		Map<String, List<StampFileStore>> filesByStoreKey = new HashMap<String, List<StampFileStore>>();		
		for (File file : newFiles) {
			String storeKey = AbstractFileStore.getPrefix(file.getName());
			
			// check if the store is 'active' ie may still be updated
			StampFileStore curFileStore = (StampFileStore) activeFileStoreNameBySession.get(storeKey);			
			if (curFileStore != null){
				
				if (log.isDebugEnabled())
					log.debug("curent active store: " + curFileStore.getFileName());				
				
				// A file deferred here is not added to treatedFileStoreNames, so a later scan
				// finds it again. Example: key K's active version 3 is still being written when
				// version 4 appears; version 4 waits until version 3 shows its end marker or EOF.
				if (activeStoreIsStillSynchronizing(curFileStore)){
					// active store is still replicating. Do not lauch more tasks
					// it will be processed when it's complete
					if (log.isDebugEnabled())
						log.debug("The fileStore " + curFileStore.getFileName() + " is still synchronizing. We do not add " +  file.getName()+ " for now...");
					continue;
				}
			}
			
			
			List<StampFileStore> filesByKey = filesByStoreKey.get(storeKey);
			if (filesByKey == null) {
				filesByKey = new ArrayList<StampFileStore>();
				filesByStoreKey.put(storeKey, filesByKey);
			}
			
			filesByKey.add(createStampFileStore(file.getParentFile().getAbsolutePath(), file));
			// Marked as treated as soon as it is queued, so the next scan will not return it even
			// before its task has run.
			treatedFileStoreNames.add(file.getName());
		}
		

		// first update the set of active store: key -> store in order to decide if we need to launch stores immediately for the next run
		for (Map.Entry<String, List<StampFileStore>> entry: filesByStoreKey.entrySet())	{
			List<StampFileStore> fileStoreList = entry.getValue();
			// Ascending version order puts the newest file last. Example: versions 5, 2 and 3 sort
			// to 2, 3, 5, and version 5 becomes the active store for the key, replacing any store
			// from an earlier scan.
			Collections.sort(fileStoreList, msgElementComparator);
			
			int indexOfActiveStore = fileStoreList.size()-1;
			StampFileStore activeFileStore = fileStoreList.get(indexOfActiveStore);
			activeFileStoreNameBySession.put(entry.getKey(), activeFileStore);
		}		
		
		if (log.isDebugEnabled() && ! filesByStoreKey.isEmpty()){
			log.debug("active stores: " + activeFileStoreNameBySession);
		}		
			
		// now launching the stores
		for (Map.Entry<String, List<StampFileStore>> entry: filesByStoreKey.entrySet())	{
			// Each queued file gets its own task, the active one included. Within a key, tasks
			// follow version order, while the order across keys follows HashMap iteration and is
			// unspecified.
			for (StampFileStore fileStore : entry.getValue()) {
				SynchronizerInputStore synchronizerFileStore = 
						new STAMPSynchronizerFileStore(fileStore);
				SynchronizationTask task = createSynchronizationTask(entry.getKey(), synchronizerFileStore);
				tasks.add(task);
			}
			
		}
		
		return tasks;
	}

	private static final TransactionID EOF_TRANSACTION_ID = TransactionID.createTransactionID("-1");
	/**
	 * Peeks at the next message without consuming it. Returns false when the store is null, at
	 * EOF, empty, ends with the -1 transaction ID, or fails with IOException, and true otherwise.
	 */
	private boolean activeStoreIsStillSynchronizing(
			StampFileStore curFileStore) {
		if (curFileStore == null){
			return false;
		}
		
		if (curFileStore.hasReachedEOF()){
			return false;
		}
		
		// a message with TransactionID -1 marks the end of the store
		try {
			long position = curFileStore.getPosition();			
			Msg msg = curFileStore.loadNextElements();
			if (msg == null){
				// active store has been initialized but has nothing in it. Return false
				return false;
			}
			TransactionID nextTransactionID = ((STMessageBusinessContent)msg.getBusinessContent()).getTransactionData().getTransactionID();
			if (EOF_TRANSACTION_ID.equals(nextTransactionID)){
				return false;
			}
				
			//set back the position of the active store
			curFileStore.setPosition(position);			
			
		} catch (IOException e) {
			log.error("",e);			
			return false;
		}
		
		return true;
	}

	/**
	 * Subclasses can override this hook to supply another task type; each task receives the shared
	 * output store, both providers and the current window and batch sizes.
	 */
	protected SynchronizationTask createSynchronizationTask(String storeKey, SynchronizerInputStore synchronizerFileStore) {		
		return new SynchronizationTask(storeKey, synchronizerOutputStore, synchronizerFileStore, directoryProvider, instrumentProvider, windowSize, batchSize);
	}

	protected StampFileStore createStampFileStore(String folder, File file) {
		String fileFilename = file.getName();
		String filePrefix = AbstractFileStore.getPrefix(fileFilename);
		Long fileVersion = AbstractFileStore.getVersion(fileFilename);
		return new StampFileStore(folder + File.separator + filePrefix, fileVersion, stampMessageCodec);
	}

	private static final Comparator<AbstractFileStore> msgElementComparator = new Comparator<AbstractFileStore>() {
		@Override
		public int compare(AbstractFileStore o1, AbstractFileStore o2) {
			return o1.getVersion().compareTo(o2.getVersion());
		}
	};

	public void setWindowSize(int windowSize) {
		this.windowSize = windowSize;
	}

	@ManagedAttribute
	public int getWindowSize() {
		return windowSize;
	}

	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}

	@ManagedAttribute
	public int getBatchSize() {
		return batchSize;
	}

	/**
	 * Appends to the existing folder list rather than replacing it. Folders that do not exist are
	 * only logged, and scanning later skips them.
	 */
	public void setFolder(List<String> folders) {
		for (String folderName : folders) {
			this.folders.add(new File(folderName));
		}
		log.info("Folders: " + folders);
		for (File f : this.folders) {
			if (!f.exists()) {
				log.warn("Folder: " + f + " does not exist");
			}
		}
	}

	@ManagedAttribute
	public List<String> getFolder() {
		List<String> ret = new ArrayList<String>();
		for (File f : folders) {
			ret.add(f.toString() + " - exists: " + (f.exists()));
		}
		return ret;
	}

	@ManagedAttribute
	public Set<String> getTreatedFileStoreNames(){
		return treatedFileStoreNames;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Only the output store is required at startup; the instrument and directory providers are
		// passed to tasks even when unset.
		if (synchronizerOutputStore == null) {
			throw new IllegalArgumentException("'synchronizerDBStore' is required");
		}
	}

	public void setInstrumentProvider(InstrumentProvider instrumentProvider) {
		this.instrumentProvider = instrumentProvider;
	}

	public void setDirectoryProvider(DirectoryProvider directoryProvider) {
		this.directoryProvider = directoryProvider;
	}

	public void setSynchronizerOutputStore(SynchronizerOutputStore synchronizerOutputStore) {
		this.synchronizerOutputStore = synchronizerOutputStore;
	}

	@ManagedAttribute
	public String getSynchronizerOutputStoreClass() {
		return synchronizerOutputStore.getClass().getName();
	}

	@Override
	public String getActiveStoreName(String storeKey){
		// For a key that has never had an active store, get returns null and this call fails with
		// NullPointerException.
		return ((AbstractFileStore) activeFileStoreNameBySession.get(storeKey)).getFileName();
	}
	
	@ManagedAttribute
	public List<String> getActiveStoreNames(){
		List<String> ret = new ArrayList<String>();
		for (String k : activeFileStoreNameBySession.keySet() ){
			ret.add(k + " - " + getActiveStoreName(k));
		}
		return ret;
	}
	
}
