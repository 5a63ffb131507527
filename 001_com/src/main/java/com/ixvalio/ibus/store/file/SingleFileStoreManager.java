/*
 * Keeps one active FileStore per security ID in a single working directory and appends each
 * transaction's selected elements to the store for that transaction's security. The concurrent map
 * of active stores is shared by the methods here. initStoreProvider fills it up front unless lazy
 * creation is on. store otherwise adds entries on first use through putIfAbsent, and
 * closeAllFileStores closes and clears them. The discovery methods list the files in workingDir
 * through inherited helpers and group them by security ID, and some skip the currently active
 * store. afterPropertiesSet must run before any other call, because it checks workingDir, supplies
 * a default codec factory and creates the directory.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanInitializationException;

public class SingleFileStoreManager extends FileStoreManager {

    private static Logger log = LoggerFactory.getLogger(SingleFileStoreManager.class);

    /**
     * Active stores keyed by the convertToSafeString form of the security ID value.
     * initStoreProvider and store must use that same form, or the same instrument would get two
     * stores.
     */
    private final ConcurrentMap<String, FileStore<MessageElement>> activeFileStores = new ConcurrentHashMap<String, FileStore<MessageElement>>();

    /**
     * Passed to every FileStore this class creates or rebuilds from disk.
     */
    private boolean syncWrites;

    protected String workingDir;

    /**
     * Optional. When it is null, store writes messages without recording their positions.
     */
    private MessageCacheReplayer messageCacheReplayer;

    @Override
    public void closeAllFileStores() {
        // Clearing the entry set clears the backing map, so the next store call for any security
        // creates a fresh store.
        Set<Map.Entry<String, FileStore<MessageElement>>> commonFileStoreEntrySet = activeFileStores.entrySet();
        for (Map.Entry<String, FileStore<MessageElement>> entry : commonFileStoreEntrySet) {
            entry.getValue().close();
        }
        commonFileStoreEntrySet.clear();
    }

    @Override
    public List<String> getAllFiles(List<String> filters, boolean allowEmptyFile) {
        // The helper's array is wrapped as a fixed-size list. allowEmptyFile is passed through,
        // and getFilesByInstrumentWithoutActiveOne passes false.
        return Arrays.asList(getFilesList(new File(workingDir), filters, allowEmptyFile));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        if (workingDir == null) {
            // The message names the property commonFileStoreDirectory, but the value checked is
            // workingDir.
            throw new BeanInitializationException("commonFileStoreDirectory must be set");
        }

        log.info("FileStoreProvider started with parameters commonFileStoreDirectory=" + workingDir +
                ", common syncWrite=" + syncWrites);

        // A fast binary codec is used when no codec factory was injected, so every store created
        // later has one.
        if (codecFactory == null) {
            codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
        }
        makeDirs();

    }

    @Override
    protected void makeDirs() throws Exception {
        try {
            File orderWorkingDir = new File(workingDir);
            log.info("Order Store absolute path: " + orderWorkingDir.getAbsolutePath());
            // mkdirs also creates any missing parent directories. An existing directory is left as
            // it is.
            if (!orderWorkingDir.exists())
                orderWorkingDir.mkdirs();
        } catch (Exception e) {
            log.error("Error when initializing directories", e);
            throw e;
        }
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getFileByInstrument() {
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId =
                new HashMap<String, List<FileStore<MessageElement>>>();
        // With an empty filter list every file in workingDir is taken, and allowEmptyFile is true.
        // fillMap adds each file to the shared result map.
        List<String> filters = new ArrayList<String>();
        String[] orderFilesList = getFilesList(new File(workingDir), filters, true);
        for (String orderFile : orderFilesList) {
            fillMap(orderFile, workingDir, fileStoresBySecId);
        }
        return fileStoresBySecId;
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getFileByInstrument(List<SecurityID> secIDs) {
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId =
                new HashMap<String, List<FileStore<MessageElement>>>();
        // Only files whose names match the filters built from the given security IDs are grouped.
        List<String> filters = buildFilters(secIDs);
        String[] orderFilesList = getFilesList(new File(workingDir), filters, true);
        for (String orderFile : orderFilesList) {
            fillMap(orderFile, workingDir, fileStoresBySecId);
        }
        return fileStoresBySecId;
    }

    @Override
    public void initStoreProvider(List<SecurityDefinition> secDefs) throws IOException {
        // With lazy creation no store is opened here, and store creates each one on the first
        // transaction for its security.
        if (lazyCreation) {
            return;
        }
        for (SecurityDefinition secDef : secDefs) {
            String securityIDValue = convertToSafeString(secDef.getSecurityID().getValue());
            // Existing stores are kept, so calling this again or with duplicate definitions
            // creates no second store for a security.
            if (activeFileStores.get(securityIDValue) == null) {
                FileStore<MessageElement> orderStore = createFileStore(workingDir, securityIDValue, "", syncWrites);
                activeFileStores.put(securityIDValue, orderStore);
            }
        }
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getFilesByInstrumentWithoutActiveOne(List<SecurityID> secIDs) throws IOException {

        // Each file found on disk becomes a new FileStore rebuilt from its name without version
        // plus the parsed version. Files are grouped by the security ID taken from the name.
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId = new HashMap<String, List<FileStore<MessageElement>>>();
        List<String> filters = buildFilters(secIDs);
        List<String> files = getAllFiles(filters, false);
        // With no matching non-empty files the result is an empty map, never null.
        if (files.isEmpty()) {
            return fileStoresBySecId;
        }
        for (String file : files) {
            String secIDName = getSecIDFromFileName(file);
            String filePrefix = getFilePrefixFromFileName(file);
            Long fileVersion = AbstractFileStore.getVersion(file);
            FileStore<MessageElement> activeFileStore = activeFileStores.get(secIDName);
            String fileNameWithoutVersion = getFileNameWithoutVersion(workingDir, secIDName, filePrefix);
            FileStore<MessageElement> fileStore = new FileStore<MessageElement>(fileNameWithoutVersion, fileVersion, codecFactory);
            fileStore.setSyncWrites(syncWrites);
            // skip the active file store
            if (fileStore.equals(activeFileStore)) {
                if (log.isDebugEnabled()) {
                    log.debug("Active file store has been skipped : " + fileStore.getFileName());
                }
                continue;
            }
            List<FileStore<MessageElement>> msgElmtFileStores = fileStoresBySecId.get(secIDName);
            if (msgElmtFileStores == null) {
                msgElmtFileStores = new ArrayList<FileStore<MessageElement>>();
                fileStoresBySecId.put(secIDName, msgElmtFileStores);
            }
            msgElmtFileStores.add(fileStore);

        }
        return fileStoresBySecId;
    }

    @Override
    public void store(SecurityID securityID, TransactionData transactionData) throws IOException {
        // The same safe-string key as initStoreProvider, so both paths share one store per
        // security.
        String securityIDValue = convertToSafeString(securityID.getValue());
        FileStore<MessageElement> fileMsgElmtStore = activeFileStores.get(securityIDValue);
        // When two threads miss together, both create a store but putIfAbsent keeps only the
        // first. The other thread then uses the winner and its own store is never put in the map.
        if (fileMsgElmtStore == null) {
            fileMsgElmtStore = createFileStore(workingDir, securityIDValue, "", syncWrites);
            FileStore<MessageElement> temp = activeFileStores.putIfAbsent(securityIDValue, fileMsgElmtStore);
            if (temp != null) {
                fileMsgElmtStore = temp;
            }
        }

        List<Order> orders = transactionData.getOrders();
        List<Trade> trades = transactionData.getTrades();

        List<MessageElement> elmntList = new ArrayList<MessageElement>();

        // Elements are appended in a fixed order: orders, trades, RFQs, negotiations, market data
        // requests, pending trades, orchestration states, transaction elements, messages and
        // instrument stats. Readers see them in that order within the record.
        if (isStoreOrders()) {
            elmntList.addAll(orders);
        }

        if (isStoreTrades()) {
            // When trades are stored but orders are not, each trade's buyer and seller order go
            // just before the trades. For example, two trades give buy1, sell1, buy2, sell2,
            // trade1, trade2.
            if (!isStoreOrders() && trades.size() > 0) {
                for (Trade trade : trades) {
                    elmntList.add(trade.getBuyerOrder());
                    elmntList.add(trade.getSellerOrder());
                }
            }
            elmntList.addAll(trades);
        }

        if (isStoreRFQs()) {
            List<RequestForQuote> rfqs = transactionData.getRFQs();
            if (rfqs.size() > 0) {
                elmntList.addAll(rfqs);
            }
        }

        if (isStoreNegotiations()) {
            List<Negotiation> negos = transactionData.getNegotiations();
            if (negos.size() > 0) {
                elmntList.addAll(negos);
            }
        }

        if (isStoreMarketDataRequests()) {
            MarketDataRequest marketDataRequest = transactionData.getMarketDataRequest();
            if (marketDataRequest != null) {
                elmntList.add(marketDataRequest);
            }
            CancelMarketDataRequest cancelMarketDataRequest = transactionData.getCancelMarketDataRequest();
            if (cancelMarketDataRequest != null) {
                elmntList.add(cancelMarketDataRequest);
            }
        }

        if (isStorePendingTrades()) {
            List<PendingTrade> pendingTrade = transactionData.getPendingTrades();
            if (pendingTrade.size() > 0) {
                elmntList.addAll(pendingTrade);
            }
        }

        if (isStoreOrchestrationStates()) {
            List<OrchestrationState> orchestrationStates = transactionData.getOrchestrationStates();
            if (orchestrationStates.size() > 0) {
                elmntList.addAll(orchestrationStates);
            }
        }

        if (isStoreTransactionElements()) {
            List<TransactionElement> transactionElements = transactionData.getTransactionElements();
            if (transactionElements.size() > 0) {
                elmntList.addAll(transactionElements);
            }
        }

        if (isStoreMessages()) {
            List<Message> messages = transactionData.getMessages();
            if (messages.size() > 0) {
                // Record messages in the message cache replayer, if needed
                if (messageCacheReplayer != null) {
                    for (Message message : messages) {
                        MessageRouting messageRouting = message.getMessageRouting();
                        // The file pointer is read before the write below, so every message of
                        // this transaction is recorded against the same position, where this
                        // record is about to be written.
                        messageCacheReplayer.recordMessage(messageRouting.getTargetPeerID().getValue(), messageRouting.getTargetSeqNum(), fileMsgElmtStore, fileMsgElmtStore.getFilePointer());
                    }
                }

                elmntList.addAll(messages);
            }
            // The incoming message is added even when the outgoing message list is empty.
            if (transactionData.getIncomingMessage() != null) {
                elmntList.add(transactionData.getIncomingMessage());
            }
        }

        if (isStoreInstrumentStats()) {
            if (transactionData.getInstrumentStats() != null) {
                elmntList.add(transactionData.getInstrumentStats());
            }
        }


        // Store the elements, if any
        if (!elmntList.isEmpty()) {
            // Add TransactionID in front of the list
            elmntList.add(0, transactionData.getTransactionID());
            // The encoded bytes returned by the store are kept on transactionData together with
            // the element count.
            byte[] encodedData = fileMsgElmtStore.store(elmntList);
            transactionData.setEncodedData(encodedData);
            transactionData.setEncodedElementsNumber(elmntList.size());
        }
    }

    @Override
    public void cleanup(boolean cleanupPreviousRun) {
        // Files are removed only when cleanupPreviousRun is true. Otherwise the previous run's
        // files stay in place.
        if (cleanupPreviousRun) {
            deleteDirectory(new File(workingDir), false);
        }
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getOrderFileStores() {
        // Orders and market data requests share one directory, so this and the next method return
        // the same listing.
        return getFileByInstrumentAndWorkingDir(workingDir);
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getMarketDataRequestFileStores() {
        return getFileByInstrumentAndWorkingDir(workingDir);
    }

    @Override
    public FileStore<MessageElement> buildOrderFileStore(String securityIDValue) throws IOException {
        // The new store is not put in activeFileStores, so store will not write to it.
        return createFileStore(workingDir, securityIDValue, "", syncWrites);
    }

    public void setSyncWrites(boolean syncWrites) {
        this.syncWrites = syncWrites;
    }

    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }

    public String getWorkingDir() {
        return workingDir;
    }

    @Override
    public Map<String, Map<String, List<FileStore<MessageElement>>>> getFilesByInstrumentByTypeWithoutActiveOne(List<SecurityID> secIDs) throws IOException {
        // All element types share one file, so each security's list is placed under the single key
        // "all".
        Map<String, List<FileStore<MessageElement>>> allFileStoreBySecID = getFilesByInstrumentWithoutActiveOne(secIDs);
        Map<String, Map<String, List<FileStore<MessageElement>>>> fileStoreBySecIDandByType = new HashMap<String, Map<String, List<FileStore<MessageElement>>>>();

        for (Map.Entry<String, List<FileStore<MessageElement>>> entry : allFileStoreBySecID.entrySet()) {
            Map<String, List<FileStore<MessageElement>>> all = new HashMap<String, List<FileStore<MessageElement>>>();
            all.put("all", entry.getValue());
            fileStoreBySecIDandByType.put(entry.getKey(), all);
        }
        return fileStoreBySecIDandByType;
    }

    public void setMessageCacheReplayer(MessageCacheReplayer messageCacheReplayer) {
        this.messageCacheReplayer = messageCacheReplayer;
    }
}
