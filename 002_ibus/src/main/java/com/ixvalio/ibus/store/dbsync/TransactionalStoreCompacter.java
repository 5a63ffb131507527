/*
 * Rewrites the transactional logs of each instrument that has an active context into a single new
 * order file store, then moves that instrument's older files into an archive subdirectory named
 * after the run time. afterPropertiesSet must run before compact: it checks both directory names,
 * registers any dynamic field codec and builds a SingleFileStoreManager over the working directory
 * when none was injected. main wires both steps from two command-line arguments. A failure on one
 * instrument is logged and the loop moves on to the next.
 */
package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.ibus.store.file.SingleFileStoreManager;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Compacts transactional store files per instrument and moves the old files to an archive directory.
 *
 */
public class TransactionalStoreCompacter extends ClusterFileTransactionalStore {

	/**
	 * Names each run's archive subdirectory down to the second, so two runs within the same second
	 * share one directory.
	 */
	private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HH-mm-ss");
	private DynamicFieldCodec dynamicFieldCodec;
	private String archivedDirName;
	private String workingDirName;
	
    public TransactionalStoreCompacter() {
        super();
    }

    /**
     * Synchronously compacts OrderStore files only.
     *
     * @throws IOException
     */
    public void compact() throws IOException {
        log.info("Compacting TransactionalLogs ... ");
        File archivedDir = new File(archivedDirName + '/' + simpleDateFormat.format(new Date()));
        if (!archivedDir.exists()) {
            archivedDir.mkdirs();
        }
        // Both maps are fetched before any compacted file is written below, and only instruments
        // that have an active context get compacted.
        Map<String, List<FileStore<MessageElement>>> filesByInstrument = getFilesByInstrument();
        Map<String, ContextData> activeContexts = getActiveContextByInstrument();
        for (Map.Entry<String, ContextData> entry : activeContexts.entrySet()) {
            String instrument = entry.getKey();
            log.info("Compacting instrument " + instrument);
            try {
                ContextData contextData = entry.getValue();
                // The new store receives every element of the context in one store call and is
                // closed before any old file is moved, so the compacted data is written before the
                // originals leave the working directory.
                FileStore<MessageElement> fileStore = fileStoreManager.buildOrderFileStore(instrument);
                fileStore.open();
                fileStore.store(contextData.getAllElements());
                fileStore.close();
                for (AbstractFileStore store : filesByInstrument.get(instrument)) {
                    // Each old file is closed before it is renamed into the archive directory.
                    store.close();
                    File file = new File(store.getFileName());
                    log.info("Moving " + file.getName() + " to archive directory.");
                    // renameTo reports failure only through its return value. The file then stays
                    // in the working directory and the failure is only logged at info level.
                    if (!file.renameTo(new File(archivedDir, file.getName()))) {
                        log.info("Failed to move " + file.getName() + " to archive directory.");
                    }
                }
                log.info("Instrument " + instrument + " compacted.");
            } catch (Exception e) {
                log.error("Failed to compact for instrument: " + instrument, e);
            }
        }
        log.info("Done.");
    }

    public static void main(String[] args) throws Exception {
        // Exactly two arguments are required, the store directory and then the archive directory.
        // Any other count prints usage and returns without doing any work.
        if (args.length != 2) {
            System.err.println("Expecting 2 parameters: the store directory and the archive directory");
            return;
        }
        System.out.println("Store directory " + args[0]);
        System.out.println("Archive directory " + args[1]);
        TransactionalStoreCompacter compacter = new TransactionalStoreCompacter();
        compacter.setWorkingDirName(args[0]);
        compacter.setArchivedDirName(args[1]);
        compacter.afterPropertiesSet();
        compacter.compact();
    }

    /**
     * Validates in order, throwing a RuntimeException if the working directory name is null or
     * does not exist, or if the archive name is null. The archive directory itself is created
     * later, by compact.
     */
    public void afterPropertiesSet() throws Exception {
        if (workingDirName == null) {
            throw new RuntimeException("workingDirName cannot be null");
        }
        if (!new File(workingDirName).exists()) {
            throw new RuntimeException("workingDirName must exist");
        }
        if (archivedDirName == null) {
            throw new RuntimeException("archivedDirName cannot be null");
        }
        if (dynamicFieldCodec != null) {
            // Registration goes to the static STMessageFactory, so it affects all later message
            // decoding in the JVM.
            STMessageFactory.registerDynamicFieldCodec(dynamicFieldCodec);
        }
        // Builds a manager only when none was injected. Writes are synchronous, and it uses the
        // inherited codecFactory.
        if (fileStoreManager == null) {
            SingleFileStoreManager aFileStoreManager = new SingleFileStoreManager();
            aFileStoreManager.setWorkingDir(workingDirName);
            aFileStoreManager.setSyncWrites(true);
            aFileStoreManager.setCodecFactory(codecFactory);
            aFileStoreManager.afterPropertiesSet();
            this.fileStoreManager = aFileStoreManager;
        }

    }

    public void setArchivedDirName(String archivedDirName) {
        this.archivedDirName = archivedDirName;
    }

    public void setWorkingDirName(String workingDirName) {
        this.workingDirName = workingDirName;
    }

    public void setDynamicFieldCodec(DynamicFieldCodec dynamicFieldCodec) {
        this.dynamicFieldCodec = dynamicFieldCodec;
    }
}
