/*
 * Writes every transaction's selected elements into one flat, optionally versioned file in
 * workingDir, named after the node. start reads identifiers from the existing files, then creates
 * the active store and opens it unless creation is lazy. getActiveContext and order reloading read
 * back every file in sorted name order. compactOrdersAndTrades rewrites the latest order versions
 * plus all other elements into a new file, deletes the other files and makes the new file active.
 * afterPropertiesSet should run first so the directory exists, and dispose closes the active file.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class SingleFlatFileTransactionalStore extends AbstractFileTransactionalStore {
    private static final Logger log = LoggerFactory.getLogger(SingleFlatFileTransactionalStore.class);
    /**
     * Used to build file paths and to decide which slash formatAsPath turns into which.
     */
    protected static final String FILE_SEPARATOR = System.getProperty("file.separator");

    /**
     * The active store. It is replaced by compaction and closed by dispose.
     */
    protected FileStore<MessageElement> fileMsgElmtStore;
    /**
     * Kept here, but no shown method reads it.
     */
    protected TransactionDataListener reloader;

    public void start() {
        log.info("Starting SingleFlatFileTransactionalStore: " + new File(workingDir).getAbsolutePath());
        try {
            // Identifiers are read from the existing files before the active file is created, so
            // the new file does not affect that scan.
            initIdentifiersFromFileAndDB(getStoreFiles(new File(workingDir)));
            String filename = workingDir + FILE_SEPARATOR + getNodeName();
            createFileMsgElmtStore(filename);

            // With lazyCreation the store is built here but left unopened.
            if (!lazyCreation) {
                fileMsgElmtStore.open();
            }
        } catch (Exception e) {
            log.error("Error while looking for identifiers", e);
            // Any failure is rethrown unchecked, so startup stops instead of running without an
            // active file.
            throw new IllegalStateException("Error while looking for identifiers", e);
        }

        log.info("SingleFlatFileTransactionalStore started.");
    }

    protected void createFileMsgElmtStore(String filePrefixName) {
        // versionned and maxFileSize come from the superclass and control how the file is split
        // and named.
        fileMsgElmtStore = new FileStore<MessageElement>(filePrefixName, versionned, maxFileSize, null, codecFactory);
        fileMsgElmtStore.setSyncWrites(isSyncWrites());
    }

    @Override
    public void store(TransactionData transactionData) throws MessageStoreException {
        try {
            // Only when start was never called. The prefix is then workingDir itself, not
            // workingDir plus the node name that start uses.
            if (fileMsgElmtStore == null) {
                createFileMsgElmtStore(workingDir);
                fileMsgElmtStore.open();
            }

            List<MessageElement> elmts = new ArrayList<MessageElement>();

            List<Order> orders = transactionData.getOrders();
            List<Trade> trades = transactionData.getTrades();

            // Orders, trades, RFQs, negotiations and market data requests follow the same order as
            // the manager's store. Unlike the manager, no transaction ID is put first, and the
            // list is written even when empty.
            if (storeOrders) {
                elmts.addAll(orders);
            }

            if (storeTrades) {
                // Without stored orders, each trade's buyer and seller orders are written before
                // the trades, so a reload can still see them.
                if (!storeOrders && trades.size() > 0) {
                    for (Trade trade : trades) {
                        elmts.add(trade.getBuyerOrder());
                        elmts.add(trade.getSellerOrder());
                    }
                }

                elmts.addAll(trades);
            }

            if (storeRFQs) {
                List<RequestForQuote> rfqs = transactionData.getRFQs();
                // A null or empty list adds nothing.
                if (rfqs != null && !rfqs.isEmpty()) {
                    elmts.addAll(rfqs);
                }
            }

            if (storeNegotiations) {
                List<Negotiation> negos = transactionData.getNegotiations();
                if (negos != null && !negos.isEmpty()) {
                    elmts.addAll(negos);
                }
            }

            if (storeMarketDataRequest) {
                if (transactionData.getMarketDataRequest() != null) {
                    elmts.add(transactionData.getMarketDataRequest());
                }

                if (transactionData.getCancelMarketDataRequest() != null) {
                    elmts.add(transactionData.getCancelMarketDataRequest());
                }
            }

            byte[] encodedData = fileMsgElmtStore.store(elmts);
            transactionData.setEncodedData(encodedData);
            transactionData.setEncodedElementsNumber(elmts.size());

        } catch (Throwable ioe) {
            throw new MessageStoreException(ioe);
        }
    }

    public List<FileStore<MessageElement>> getStoreFiles(File currentWorkingDir) {
        // Every regular file in the directory becomes a FileStore, in name order. The prefix
        // parsed from the name is joined to workingDir, and the version is parsed from the name
        // too.
        List<FileStore<MessageElement>> fileStores = new ArrayList<FileStore<MessageElement>>();

        List<String> filters = new ArrayList<String>();
        String[] filesList = getFilesList(currentWorkingDir, filters);
        if (filesList.length > 0) {
            for (int i = 0; i < filesList.length; i++) {
                String filePrefix = workingDir + FILE_SEPARATOR + AbstractFileStore.getPrefix(filesList[i]);
                Long fileVersion = AbstractFileStore.getVersion(filesList[i]);
                FileStore<MessageElement> fileStore = new FileStore<MessageElement>(filePrefix, fileVersion, codecFactory);
                fileStore.setSyncWrites(isSyncWrites());
                fileStores.add(fileStore);
            }
        } else {
            return fileStores;
        }
        return fileStores;
    }

    @Override
    public ContextData getActiveContext() {
        ContextData contextData = new ContextData();

        // Files are read in sorted name order, and every element of every record is folded into
        // the context.
        List<FileStore<MessageElement>> storeFiles = getStoreFiles(new File(workingDir));
        for (FileStore<MessageElement> fileStore : storeFiles) {
            try {
                fileStore.openReadOnly();
                while (fileStore.hasNextElement()) {
                    List<MessageElement> elements = fileStore.loadNextElements();
                    // Records that load as null are skipped and reading goes on.
                    if (elements == null) {
                        continue;
                    }
                    for (MessageElement element : elements) {
                        fillContextData(contextData, element);
                    }
                }
            } catch (IOException exc) {
                // A read error in one file is logged and the next file is still read. Its context
                // is partly filled.
                log.error("Exception occurs while retrieving active context in " + fileStore, exc);
            }
            finally {
                // Each file is closed whether or not reading failed.
                fileStore.close();
            }
        }
        return contextData;

    }

    @Override
    public List<Order> getLastOrdersVersionForUser(UserID userID) {
        // With orders not stored, an empty list is returned and no file is read.
        if (!storeOrders) {
            return Collections.emptyList();
        }
        log.info("Single Flat File Transactional store: reloading active orders for user #"
                + userID
                + "... ");
        // handle file
        List<FileStore<MessageElement>> fileStores = getStoreFiles(new File(workingDir));

        // Load the orders
        return reloadActiveOrdersFromFile(fileStores, userID);
    }

    /**
     * Compaction takes its orders from here, so it keeps whatever reloadActiveOrdersFromFile
     * returns for a null user ID.
     */
    protected List<Order> getCompactedOrders() {
        return getLastOrdersVersionForUser(null);
    }

    @ManagedOperation
    public void compactOrdersAndTrades() {
        try {
            // Null filters accept every regular file. With no files the method only logs a
            // warning.
            if (getFilesList(new File(workingDir), null).length > 0) {
                // create a new file to receive consolidated orders
                String filenameTemp = workingDir + FILE_SEPARATOR + getNodeName();
                FileStore<MessageElement> fStoreOrdersTemp = new FileStore<MessageElement>(filenameTemp, versionned,
                        maxFileSize, null, codecFactory);
                fStoreOrdersTemp.setSyncWrites(isSyncWrites());

                List<MessageElement> msgs = new ArrayList<MessageElement>();
                // The compacted orders come first, and the other elements follow in file order.
                for (Order order : getCompactedOrders()) {
                    msgs.add(order);
                }
                // Other stored elements (and every element when orders are not stored) are kept as they are.
                for (FileStore<MessageElement> oldStore : getStoreFiles(new File(workingDir))) {
                    try {
                        oldStore.openReadOnly();
                        for (MessageElement element : oldStore.load()) {
                            // Order elements are dropped only when orders are stored, since the
                            // compacted list above replaces them. With storeOrders false the
                            // compacted list is empty and every element, orders included, is
                            // copied.
                            if (!storeOrders || !(element instanceof Order)) {
                                msgs.add(element);
                            }
                        }
                    } finally {
                        oldStore.close();
                    }
                }

                // The new file is opened only after all old files were read. Its name is then
                // known and can be kept out of the deletion.
                fStoreOrdersTemp.open();
                fStoreOrdersTemp.store(msgs);

                // remove old files
                deleteFilesInDirectory(new File(workingDir),
                        formatAsPath(fStoreOrdersTemp.getFileName()));

                // make new/compacted order file become active one
                fileMsgElmtStore = fStoreOrdersTemp;
            } else {
                log.warn("There is no files in the following directory: '"
                        + workingDir + "'");
            }
        } catch (Throwable th) {
            // Any failure is logged and not rethrown. A failure before the deletion step leaves
            // the old files in place.
            log.error("", th);
        }
    }

    public void dispose() {
        // close the file used as store
        if (fileMsgElmtStore != null) {
            fileMsgElmtStore.close();
        }
    }

    private static String formatAsPath(String in) {
        String toReplace = null;
        String replacement = null;

        // replaceAll takes regular expressions. The pattern "\\\\" matches one backslash, and the
        // replacement "\\\\" puts in one backslash. For example, on a '/' system "a\b" becomes
        // "a/b".
        if ("/".equals(FILE_SEPARATOR)) {
            toReplace = "\\\\";
            replacement = "/";
        } else {
            toReplace = "/";
            replacement = "\\\\";
        }
        return in.replaceAll(toReplace, replacement);
    }

    /**
     * Recurses into subdirectories and compares each file's full path with the one excluded name.
     * Failed deletions are logged as warnings, not thrown.
     */
    private void deleteFilesInDirectory(File path, String excludeFileName) {
        if (path.exists()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteFilesInDirectory(files[i], excludeFileName);
                } else {
                    if (!files[i].getPath().equals(excludeFileName)) {
                        boolean deleted = files[i].delete();
                        if (deleted) {
                            if (log.isDebugEnabled()) {
                                log.debug("Deleted file: '" + files[i] + "'");
                            }
                        } else {
                            log.warn("Cannot delete file: '" + files[i] + "'. It might be still handled by another FileStore.");
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean isStoreOrders() {
        return storeOrders;
    }

    @Override
    protected boolean isStoreRequestForQuotes() {
        return storeRFQs;
    }

    @Override
    protected boolean isStoreTrades() {
        return storeTrades;
    }

    @Override
    protected boolean isStoreMarketDataRequest() {
        return storeMarketDataRequest;
    }

    @Override
    public void cleanup(boolean cleanupPreviousRun) {
        if (cleanupPreviousRun) {
            deleteDirectory(new File(workingDir), false);
        }
    }

    /**
     * Files in subdirectories and the subdirectories themselves are removed. The top directory is
     * kept when deleteSelf is false, and true is then returned.
     */
    private boolean deleteDirectory(File path, boolean deleteSelf) {
        if (path.exists()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i], true);
                } else {
                    files[i].delete();
                }
            }
        }
        return deleteSelf ? path.delete() : true;
    }

    public String[] getFilesList(File currentWorkingDir, final List<String> filters) {
        String[] filesList;
        // Only existing regular files are accepted. A null or empty filter list accepts all of
        // them, and otherwise the prefix parsed from the name must be in the list.
        filesList = currentWorkingDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                File file = new File(dir + File.separator + name);
                if (file.exists() && !file.isDirectory()) {
                    String prefix = AbstractFileStore.getPrefix(name);
                    if (filters == null || filters.size() == 0) {
                        return true;
                    }
                    return filters.contains(prefix);
                }
                return false;
            }
        });
        // Names are sorted so files are read in the same order on every call. A null listing
        // becomes an empty array.
        if (filesList != null) {
            Arrays.sort(filesList);
        } else {
            filesList = new String[0];
        }

        return filesList;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Fails fast when no directory was configured. The directory and any missing parents are
        // then created.
        if (workingDir == null) {
            throw new IllegalArgumentException("WorkingDir could not be null");
        }
        try {
            File currentWorkingDir = new File(workingDir);
            currentWorkingDir.mkdirs();
        } catch (Exception e) {
            log.error("", e);
            throw e;
        }
    }

    @Override
    public StrategyID getNextStrategyID() {
        //no need to be implemented
        return null;
    }

    @Override
    public ConversationID getNextConversationID() {
        //no need to be implemented
        return null;
    }

    @Override
    public void setTransactionDataListener(TransactionDataListener transactionDataListener) {
        this.reloader = transactionDataListener;
    }

    /**
     * Reloaded data is not loaded straight into memory by this store.
     */
    @Override
    public boolean isReloadingDirectlyInMemory() {
        return false;
    }

}
