/*
 * Persists trading messages into per-security files, one directory per message type, keeping one
 * open FileStore per security and type in seven concurrent maps. Setters fill the directories and
 * sync flags first; afterPropertiesSet then checks that each enabled type has a directory, logs
 * the setup, supplies a default codec and creates the directories. Stores are opened either
 * eagerly by initStoreProvider or on first use by store, which routes each part of a
 * TransactionData to its type's store. The listing methods scan the directories, rebuild each
 * file's store from its prefix, security ID and version, and can leave out the store currently
 * open. closeAllFileStores closes and forgets every open store.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanInitializationException;

/**
 * This class allows to store each security ID in a distinct file.</br>
 * Stored data should be retrieved with a run, based on store indicated below (store.orders=true, ...).</br>
 * Each FileStore is stored in his own file and directory.
 */
public class MultipleFileStoreManager extends FileStoreManager
{
    private static Logger log = LoggerFactory.getLogger(MultipleFileStoreManager.class);

    /**
     * File-name prefixes, one per message type. The listing methods compare a file's prefix to
     * these with equals, so MDR and CMDR stay distinct even though one string ends with the other.
     */
    private static final String PREFIX_RFQ = "RFQ";
    private static final String PREFIX_TRADE = "T";
    private static final String PREFIX_ORDER = "O";
    private static final String PREFIX_NEGO = "N";
    private static final String PREFIX_MDR = "MDR";
    private static final String PREFIX_CMDR = "CMDR";
    private static final String PREFIX_INSTRUMENTSTATS = "IS";

    /**
     * Open stores, keyed by the security ID string after convertToSafeString, with one map per
     * message type. store() fills them on demand using putIfAbsent, so concurrent writers for one
     * security end up sharing the same store.
     */
    private final ConcurrentMap<String, FileStore<MessageElement>> orderFileStore;
    private final ConcurrentMap<String, FileStore<MessageElement>> tradeFileStore;
    private final ConcurrentMap<String, FileStore<MessageElement>> rfqFileStore;
    private final ConcurrentMap<String, FileStore<MessageElement>> negotiationFileStore;
    private final ConcurrentMap<String, FileStore<MessageElement>> marketDataRequestFileStore;
    /**
     * Cancel requests are written to the market data request store in store(). This map is
     * therefore only read by the listing methods, for CMDR-prefixed files, and emptied by
     * closeAllFileStores.
     */
    private final ConcurrentMap<String, FileStore<MessageElement>> cancelMarketDataRequestFileStore;
    private final ConcurrentMap<String, FileStore<MessageElement>> instrumentStatsFileStore;

    /**
     * Sync-write flags handed to createFileStore when a store is opened. They default to true and
     * are read only at creation, so changing one after a store exists affects only stores opened
     * later.
     */
    private boolean orderSyncWrite = true;
    private boolean tradeSyncWrite = true;
    private boolean rfqSyncWrite = true;
    private boolean negotiationSyncWrite = true;

    private boolean instrumentStatsSyncWrite = true;
    /**
     * Fixed at true and has no setter, so market data request stores are always created with sync
     * write on.
     */
    private final boolean marketDataRequestSyncWrite = true;

    /**
     * Directories per type, filled by the setters. afterPropertiesSet rejects a null directory for
     * any enabled type. Every rebuilt file name has the form directory, separator, prefix, DOT,
     * security ID.
     */
    private String orderFileStoreDirectory;
    private String tradeFileStoreDirectory;
    private String rfqFileStoreDirectory;
    private String negotiationFileStoreDirectory;
    private String marketDataRequestFileStoreDirectory;
    private String cancelMarketDataRequestFileStoreDirectory;
    private String instrumentStatsFileStoreDirectory;

    /**
     * Creates the seven empty maps and turns on the inherited withPrefix flag. Directories and
     * flags arrive later from setters, so setup runs in this order: constructor, setters, then
     * afterPropertiesSet.
     */
    public MultipleFileStoreManager()
    {
        orderFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        tradeFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        rfqFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        negotiationFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        marketDataRequestFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        cancelMarketDataRequestFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();
        instrumentStatsFileStore = new ConcurrentHashMap<String, FileStore<MessageElement>>();

        withPrefix = true;
    }

    /**
     * een ConcurrentHashMap loopen en dan foreach de close methode callen.</br>
     * ALso the internal maps are must be cleared.
     */
    @Override
    public void closeAllFileStores()
    {
        // order filestores
        Collection<FileStore<MessageElement>> orderFileStores = orderFileStore.values();
        // Each map is closed store by store and then cleared. A later store() call therefore finds
        // no entry and opens a fresh store instead of writing to a closed one. The same
        // close-then-clear step repeats below for the other six maps.
        for (AbstractFileStore fileStore : orderFileStores)
        {
            fileStore.close();
        }
        orderFileStore.clear();

        // trade filestores
        Collection<FileStore<MessageElement>> tradeFileStores = tradeFileStore.values();
        for (AbstractFileStore fileStore : tradeFileStores)
        {
            fileStore.close();
        }
        tradeFileStore.clear();

        // rfq filestores
        Collection<FileStore<MessageElement>> rfqFileStores = rfqFileStore.values();
        for (AbstractFileStore fileStore : rfqFileStores)
        {
            fileStore.close();
        }
        rfqFileStore.clear();

        // negotiation filestores
        Collection<FileStore<MessageElement>> negotiationFileStores = negotiationFileStore.values();
        for (AbstractFileStore fileStore : negotiationFileStores)
        {
            fileStore.close();
        }
        negotiationFileStore.clear();

        // mdr filestores
        Collection<FileStore<MessageElement>> marketDataRequestFileStores = marketDataRequestFileStore.values();
        for (AbstractFileStore fileStore : marketDataRequestFileStores)
        {
            fileStore.close();
        }
        marketDataRequestFileStore.clear();

        // cmdr filestores
        Collection<FileStore<MessageElement>> cancelMarketDataRequestFileStores = cancelMarketDataRequestFileStore.values();
        for (AbstractFileStore fileStore : cancelMarketDataRequestFileStores)
        {
            fileStore.close();
        }
        cancelMarketDataRequestFileStore.clear();

        // is filestores
        Collection<FileStore<MessageElement>> instrumentStatsFileStores = instrumentStatsFileStore.values();
        for (AbstractFileStore fileStore : instrumentStatsFileStores)
        {
            fileStore.close();
        }
        instrumentStatsFileStore.clear();

    }

    /**
     * Parcourt le repertoire des orders, les trades et les negotiations
     * et ajoute tous les fichiers dans l'ArrayList
     */
    @Override
    public List<String> getAllFiles(List<String> filters, boolean allowEmptyFile)
    {
        // Collects the names getFilesList returns for each enabled type's directory, passing the
        // caller's filters and allowEmptyFile through unchanged. With no type enabled the result
        // is an empty list.
        List<String> fileList = new ArrayList<String>();

        // The order directory is scanned when either orders or transaction elements are enabled,
        // because store() writes both into the same order store.
        if (isStoreOrders() || isStoreTransactionElements())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(orderFileStoreDirectory), filters, allowEmptyFile)));
        }

        if (isStoreTrades())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(tradeFileStoreDirectory), filters, allowEmptyFile)));
        }

        if (isStoreRFQs())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(rfqFileStoreDirectory), filters, allowEmptyFile)));
        }

        if (isStoreNegotiations())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(negotiationFileStoreDirectory), filters, allowEmptyFile)));
        }

        if (isStoreMarketDataRequests())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(marketDataRequestFileStoreDirectory), filters, allowEmptyFile)));
        }

        if (isStoreInstrumentStats())
        {
            fileList.addAll(Arrays.asList(getFilesList(new File(instrumentStatsFileStoreDirectory), filters, allowEmptyFile)));
        }

        return fileList;
    }

    /**
     * Spring initialisation callback, run after the setters. It first throws
     * BeanInitializationException if any enabled type lacks a directory, so nothing is created for
     * a half-configured bean. It then logs the chosen directories, supplies a codec if none was
     * injected, and creates the directories last.
     */
    @Override
    public void afterPropertiesSet() throws Exception
    {
        if (isStoreOrders() || isStoreTransactionElements())
        {
            if (orderFileStoreDirectory == null)
            {
                throw new BeanInitializationException("Order directory must be set!");
            }
        }

        if (isStoreNegotiations())
        {
            if (negotiationFileStoreDirectory == null)
            {
                throw new BeanInitializationException("Negotiation directory must be set!");
            }
        }

        if (isStoreTrades())
        {
            if (tradeFileStoreDirectory == null)
            {
                throw new BeanInitializationException("Trade directory must be set!");
            }
        }

        if (isStoreRFQs())
        {
            if (rfqFileStoreDirectory == null)
            {
                throw new BeanInitializationException("RFQ directory must be set!");
            }
        }

        if (isStoreMarketDataRequests())
        {
            if (marketDataRequestFileStoreDirectory == null)
            {
                throw new BeanInitializationException("MarketDataRequest directory must be set!");
            }
        }

        if (isStoreInstrumentStats())
        {
            if (instrumentStatsFileStoreDirectory == null)
            {
                throw new BeanInitializationException("InstrumentStats directory must be set!");
            }
        }

        // Logging runs only after every directory check has passed, so a failed startup logs none
        // of these lines.
        log.info("FileStoreProvider started with paramaters : ");

        if (isStoreOrders() || isStoreTransactionElements())
        {
            log.info("Orders and TransactionElements Directory : " + orderFileStoreDirectory);
        }
        else
        {
            log.info("Orders and TransactionElements won't be stored");
        }

        if (isStoreTrades())
        {
            log.info("Trades Directory : " + tradeFileStoreDirectory);
        }
        else
        {
            log.info("Trades won't be stored");
        }

        if (isStoreRFQs())
        {
            log.info("RFQ Directory : " + rfqFileStoreDirectory);
        }
        else
        {
            log.info("RFQ won't be stored");
        }

        if (isStoreNegotiations())
        {
            log.info("Negotiations directory : " + negotiationFileStoreDirectory);
        }
        else
        {
            log.info("Negotiations won't be stored");
        }

        if (isStoreMarketDataRequests())
        {
            log.info("MarketDataRequests directory : " + marketDataRequestFileStoreDirectory);
        }
        else
        {
            log.info("MarketDataRequests won't be stored");
        }

        if (isStoreInstrumentStats())
        {
            log.info("InstrumentStats directory : " + instrumentStatsFileStoreDirectory);
        }
        else
        {
            log.info("InstrumentStats won't be stored");
        }

        // Default codec for every FileStore this class builds, including those rebuilt in the
        // listing methods. An injected codecFactory is kept as it is.
        if (codecFactory == null)
        {
            codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
        }

        makeDirs();
    }

    @Override
    protected void makeDirs() throws Exception
    {
        // Creates each enabled type's directory, parents included, only when it does not exist
        // yet; an existing directory is left untouched. Any exception is logged and then rethrown
        // unchanged, so afterPropertiesSet fails with it.
        try
        {
            if (isStoreOrders() || isStoreTransactionElements())
            {
                File orderWorkingDir = new File(orderFileStoreDirectory);
                if (!orderWorkingDir.exists())
                {
                    orderWorkingDir.mkdirs();
                }
            }

            if (isStoreTrades())
            {
                File tradeWorkingDir = new File(tradeFileStoreDirectory);
                if (!tradeWorkingDir.exists())
                {
                    tradeWorkingDir.mkdirs();
                }
            }

            if (isStoreNegotiations())
            {
                File negotiationWorkingDir = new File(negotiationFileStoreDirectory);
                if (!negotiationWorkingDir.exists())
                {
                    negotiationWorkingDir.mkdirs();
                }
            }

            if (isStoreRFQs())
            {
                File rfqWorkingDir = new File(rfqFileStoreDirectory);
                if (!rfqWorkingDir.exists())
                {
                    rfqWorkingDir.mkdirs();
                }
            }

            if (isStoreMarketDataRequests())
            {
                File mdrWorkingDir = new File(marketDataRequestFileStoreDirectory);
                if (!mdrWorkingDir.exists())
                {
                    mdrWorkingDir.mkdirs();
                }
            }

            if (isStoreInstrumentStats())
            {
                File dir = new File(instrumentStatsFileStoreDirectory);
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
            }
        }
        catch (Exception e)
        {
            log.error("Error when initializing directories", e);
            throw e;
        }
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getFileByInstrument()
    {
        // Passes an empty filter list to the shared scan. The overload below builds its filters
        // from the given security IDs with buildFilters instead.
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId = new HashMap<String, List<FileStore<MessageElement>>>();
        List<String> filters = new ArrayList<String>();
        return getFileByInstrument(fileStoresBySecId, filters);
    }

    @Override
    public Map<String, List<FileStore<MessageElement>>> getFileByInstrument(List<SecurityID> secIDs)
    {
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId = new HashMap<String, List<FileStore<MessageElement>>>();
        List<String> filters = buildFilters(secIDs);
        return getFileByInstrument(fileStoresBySecId, filters);
    }

    private Map<String, List<FileStore<MessageElement>>> getFileByInstrument(Map<String, List<FileStore<MessageElement>>> fileStoresBySecId,
        List<String> filters)
    {
        // Scans each enabled directory with allowEmptyFile set to true. Every file name is handed
        // to fillMap together with its directory and the same shared map, so one security's entry
        // can gather files of several types before the map is returned.
        if (isStoreOrders() || isStoreTransactionElements())
        {
            String[] orderFilesList = getFilesList(new File(orderFileStoreDirectory), filters, true);
            for (String orderFile : orderFilesList)
            {
                fillMap(orderFile, orderFileStoreDirectory, fileStoresBySecId);
            }
        }

        if (isStoreTrades())
        {
            String[] tradeFilesList = getFilesList(new File(tradeFileStoreDirectory), filters, true);
            for (String tradeFile : tradeFilesList)
            {
                fillMap(tradeFile, tradeFileStoreDirectory, fileStoresBySecId);
            }
        }

        if (isStoreNegotiations())
        {
            String[] negotiationFilesList = getFilesList(new File(negotiationFileStoreDirectory), filters, true);
            for (String negotiationFile : negotiationFilesList)
            {
                fillMap(negotiationFile, negotiationFileStoreDirectory, fileStoresBySecId);
            }
        }

        if (isStoreRFQs())
        {
            String[] rfqFilesList = getFilesList(new File(rfqFileStoreDirectory), filters, true);
            for (String rfqFile : rfqFilesList)
            {
                fillMap(rfqFile, rfqFileStoreDirectory, fileStoresBySecId);
            }
        }

        if (isStoreMarketDataRequests())
        {
            String[] mdrFilesList = getFilesList(new File(marketDataRequestFileStoreDirectory), filters, true);
            for (String mdrFile : mdrFilesList)
            {
                fillMap(mdrFile, marketDataRequestFileStoreDirectory, fileStoresBySecId);
            }
        }
        
        if(isStoreInstrumentStats()){
            String[] filesList = getFilesList(new File(instrumentStatsFileStoreDirectory), filters, true);
            for (String file : filesList){
                fillMap(file, instrumentStatsFileStoreDirectory, fileStoresBySecId);
            }
        }

        return fileStoresBySecId;
    }

    /**
     * Method invoked to initialize file stores for each security.</br>
     * For each security, the store manager creates an orders file store, and a trades file store if needed.
     * 
     * @param secDefs
     *            the security definitions
     */
    @Override
    public void initStoreProvider(List<SecurityDefinition> secDefs) throws IOException
    {
        // check if applicabale
        if (lazyCreation)
        {
            // With lazy creation nothing is opened here; store() opens each security's stores on
            // its first write instead.
            return;
        }

        // Opens one store per enabled type for every security definition, unless its map already
        // holds one. Calling this again, or with duplicate definitions, therefore opens nothing
        // twice. Each ID goes through convertToSafeString first, giving the same keys and file
        // names that store() uses.
        for (SecurityDefinition secDef : secDefs)
        {
            String securityIDValue = convertToSafeString(secDef.getSecurityID().getValue());

            if (isStoreOrders() || isStoreTransactionElements())
            {
                if (orderFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> orderStore = createFileStore(orderFileStoreDirectory, securityIDValue, PREFIX_ORDER, orderSyncWrite);
                    orderFileStore.put(securityIDValue, orderStore);
                }
            }

            if (isStoreTrades())
            {
                if (tradeFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> tradeStore = createFileStore(tradeFileStoreDirectory, securityIDValue, PREFIX_TRADE, tradeSyncWrite);
                    tradeFileStore.put(securityIDValue, tradeStore);
                }
            }

            if (isStoreRFQs())
            {
                if (rfqFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> rfqStore = createFileStore(rfqFileStoreDirectory, securityIDValue, PREFIX_RFQ, rfqSyncWrite);
                    rfqFileStore.put(securityIDValue, rfqStore);
                }
            }

            if (isStoreNegotiations())
            {
                if (negotiationFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> negotiationStore = createFileStore(negotiationFileStoreDirectory, securityIDValue, PREFIX_NEGO,
                        negotiationSyncWrite);
                    negotiationFileStore.put(securityIDValue, negotiationStore);
                }
            }

            if (isStoreMarketDataRequests())
            {
                if (marketDataRequestFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> mdrStore = createFileStore(marketDataRequestFileStoreDirectory, securityIDValue, PREFIX_MDR,
                        marketDataRequestSyncWrite);
                    marketDataRequestFileStore.put(securityIDValue, mdrStore);
                }
            }
            
            if (isStoreInstrumentStats())
            {
                if (instrumentStatsFileStore.get(securityIDValue) == null)
                {
                    FileStore<MessageElement> store = createFileStore(instrumentStatsFileStoreDirectory, securityIDValue, PREFIX_INSTRUMENTSTATS, instrumentStatsSyncWrite);
                    instrumentStatsFileStore.put(securityIDValue, store);
                }
            }
        }
    }

    /**
     * Returns a Map containing the FileStores by security id name without the active ones.
     * 
     * @return a Map containing the FileStores which are not active.
     * @throws IOException
     */
    @Override
    public Map<String, List<FileStore<MessageElement>>> getFilesByInstrumentWithoutActiveOne(List<SecurityID> secIDs) throws IOException
    {
        // Lists the files of the enabled types, using the raw security ID values as filters, and
        // groups them by the security ID read back from each file name.
        Map<String, List<FileStore<MessageElement>>> fileStoresBySecId = new HashMap<String, List<FileStore<MessageElement>>>();
        List<String> filters = new ArrayList<String>();

        // A null secIDs is treated like an empty list rather than throwing.
        for (int i = 0; secIDs != null && i < secIDs.size(); i++)
        {
            filters.add(secIDs.get(i).getValue());
        }

        // Empty files are left out here, whereas the fillMap scans pass true.
        List<String> files = getAllFiles(filters, false);
        List<FileStore<MessageElement>> msgElmtFileStores;
        FileStore<MessageElement> fileStore;
        FileStore<MessageElement> activeFileStore = null;
        String fileNameWithoutVersion = null;
        String filePrefix;
        Long fileVersion = null;
        String secIDName;

        if (files.size() > 0)
        {
            for (String file : files)
            {
                secIDName = getSecIDFromFileName(file);
                filePrefix = getFilePrefixFromFileName(file);
                // Reset for each file so a store matched for the previous file cannot carry into
                // this file's comparison.
                activeFileStore = null;
                fileVersion = null;

                // Each name is split into its security ID, type prefix and version. The prefix
                // chooses which map holds the active store and which directory the base name is
                // rebuilt in. For example, a trade file for ABC yields prefix T: the lookup goes
                // to tradeFileStore, and the base name becomes trade directory, separator, T, DOT,
                // ABC.
                fileVersion = AbstractFileStore.getVersion(file);
                if (filePrefix.equals(PREFIX_ORDER))
                {
                    activeFileStore = orderFileStore.get(secIDName);
                    fileNameWithoutVersion = orderFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_TRADE))
                {
                    activeFileStore = tradeFileStore.get(secIDName);
                    fileNameWithoutVersion = tradeFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_RFQ))
                {
                    activeFileStore = rfqFileStore.get(secIDName);
                    fileNameWithoutVersion = rfqFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_NEGO))
                {
                    activeFileStore = negotiationFileStore.get(secIDName);
                    fileNameWithoutVersion = negotiationFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_MDR))
                {
                    activeFileStore = marketDataRequestFileStore.get(secIDName);
                    fileNameWithoutVersion = marketDataRequestFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_CMDR))
                {
                    activeFileStore = cancelMarketDataRequestFileStore.get(secIDName);
                    fileNameWithoutVersion = cancelMarketDataRequestFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_INSTRUMENTSTATS))
                {
                    activeFileStore = instrumentStatsFileStore.get(secIDName);
                    fileNameWithoutVersion = instrumentStatsFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }

                // A fresh store is built from the base name and version and compared with the open
                // store for the same security and type, which drops the file currently being
                // written. By the equals contract, a null active store never matches.
                fileStore = new FileStore<MessageElement>(fileNameWithoutVersion, fileVersion, codecFactory);

                if (fileStore.equals(activeFileStore))
                {
                    log.info("Active file store has been skipped : " + fileStore.getFileName());
                    continue;
                }

                // Kept files are appended to the security's list, which is created on first use,
                // so each list follows the order getAllFiles returned.
                msgElmtFileStores = fileStoresBySecId.get(secIDName);

                if (msgElmtFileStores == null)
                {
                    msgElmtFileStores = new ArrayList<FileStore<MessageElement>>();
                    fileStoresBySecId.put(secIDName, msgElmtFileStores);
                }

                msgElmtFileStores.add(fileStore);
            }
        }

        return fileStoresBySecId;
    }

    /**
     * Method which stores the data of a transaction in file. The data will be stored in the files corresponding to
     * the given security ID.
     * 
     * @param securityID
     *            the security ID the data belongs to
     * @param transactionData
     *            the data to store
     * @throws IOException
     */

    @Override
    public void store(SecurityID securityID, TransactionData transactionData) throws IOException
    {
        // Converts the ID once so the map keys and file names match those created by
        // initStoreProvider.
        String securityIDValue = convertToSafeString(securityID.getValue());

        try
        {
            // order + transactionElements
            FileStore<MessageElement> fileMsgElmtStore = null;
            // Orders and transaction elements share the order store, so it is opened when either
            // is enabled. Each list is written only when its own flag is on and the list is
            // non-empty.
            if (isStoreOrders() || isStoreTransactionElements())
            {
                fileMsgElmtStore = orderFileStore.get(securityIDValue);
                
                // Lazy open: when no store exists, one is created and offered with putIfAbsent. If
                // another thread registered one first, putIfAbsent returns it and that store is
                // used, so every writer for a security and type lands in the same store. The same
                // pattern repeats for each type below.
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(orderFileStoreDirectory, securityIDValue, PREFIX_ORDER, orderSyncWrite);
                    FileStore<MessageElement> tmp = orderFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                if (isStoreOrders())
                {
                    List<Order> orders = transactionData.getOrders();
                    if (!orders.isEmpty())
                    {
                        fileMsgElmtStore.store(orders);
                    }
                }

                if (isStoreTransactionElements())
                {
                    List<TransactionElement> transactionElements = transactionData.getTransactionElements();
                    if (!transactionElements.isEmpty())
                    {
                        fileMsgElmtStore.store(transactionElements);
                    }
                }
            }

            // trades
            if (isStoreTrades())
            {
                fileMsgElmtStore = tradeFileStore.get(securityIDValue);
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(tradeFileStoreDirectory, securityIDValue, PREFIX_TRADE, tradeSyncWrite);
                    FileStore<MessageElement> tmp = tradeFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                List<Trade> trades = transactionData.getTrades();
                // When orders are not stored on their own, each trade's buyer and seller orders
                // are written to the trade store ahead of the trades. Two trades give four orders,
                // buyer then seller per trade, followed by the list of two trades.
                if (!isStoreOrders() && !trades.isEmpty())
                {
                    List<Order> orderList = new ArrayList<>();
                    for (Trade trade : trades)
                    {
                        orderList.add(trade.getBuyerOrder());
                        orderList.add(trade.getSellerOrder());
                    }
                    fileMsgElmtStore.store(orderList);
                }
                fileMsgElmtStore.store(trades);
            }

            // rfq
            if (isStoreRFQs())
            {
                fileMsgElmtStore = rfqFileStore.get(securityIDValue);
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(rfqFileStoreDirectory, securityIDValue, PREFIX_RFQ, rfqSyncWrite);
                    FileStore<MessageElement> tmp = rfqFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                // RFQs and negotiations are checked for null as well as for emptiness before they
                // are written.
                List<RequestForQuote> rfqs = transactionData.getRFQs();
                if (rfqs != null && !rfqs.isEmpty())
                {
                    fileMsgElmtStore.store(rfqs);
                }
            }

            // negotiations
            if (isStoreNegotiations())
            {
                fileMsgElmtStore = negotiationFileStore.get(securityIDValue);
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(negotiationFileStoreDirectory, securityIDValue, PREFIX_NEGO, negotiationSyncWrite);
                    FileStore<MessageElement> tmp = negotiationFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                List<Negotiation> negos = transactionData.getNegotiations();
                if (negos != null && !negos.isEmpty())
                {
                    fileMsgElmtStore.store(negos);
                }
            }

            // market data request
            if (isStoreMarketDataRequests())
            {
                fileMsgElmtStore = marketDataRequestFileStore.get(securityIDValue);
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(marketDataRequestFileStoreDirectory, securityIDValue, PREFIX_MDR,
                        marketDataRequestSyncWrite);
                    FileStore<MessageElement> tmp = marketDataRequestFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                // A cancel request goes into the same MDR store as the request, after it when both
                // are present. No CMDR-prefixed store is used here.
                MarketDataRequest marketDataRequest = transactionData.getMarketDataRequest();
                if (marketDataRequest != null)
                {
                    fileMsgElmtStore.store(marketDataRequest);
                }

                CancelMarketDataRequest cancelMarketDataRequest = transactionData.getCancelMarketDataRequest();
                if (cancelMarketDataRequest != null)
                {
                    fileMsgElmtStore.store(cancelMarketDataRequest);
                }
            }
            
            if (isStoreInstrumentStats())
            {
                fileMsgElmtStore = instrumentStatsFileStore.get(securityIDValue);
                if (fileMsgElmtStore == null)
                {
                    fileMsgElmtStore = createFileStore(instrumentStatsFileStoreDirectory, securityIDValue, PREFIX_INSTRUMENTSTATS, instrumentStatsSyncWrite);
                    FileStore<MessageElement> tmp = instrumentStatsFileStore.putIfAbsent(securityIDValue, fileMsgElmtStore);
                    if (tmp != null)
                    {
                        fileMsgElmtStore = tmp;
                    }
                }

                // Instrument stats go to their own IS store, and only when present.
                InstrumentStats is = transactionData.getInstrumentStats();
                if (is != null)
                {
                    fileMsgElmtStore.store(is);
                }
            }
        }
        catch (IOException ioe)
        {
            // IOExceptions pass through untouched, while any other exception from a lookup or
            // write is wrapped. Callers therefore handle only IOException for both checked and
            // runtime failures.
            throw ioe;
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Method that cleanup all filestore content.
     * 
     * @param cleanupPreviousRun
     *            if true( ibus restart for ex), clean all filestore content.
     */
    @Override
    public void cleanup(boolean cleanupPreviousRun)
    {
        // When true, every configured directory is emptied whether or not its type is enabled. A
        // directory that is not set is skipped.
        if (cleanupPreviousRun)
        {

            if (orderFileStoreDirectory != null) deleteDirectory(new File(orderFileStoreDirectory), false);
            if (tradeFileStoreDirectory != null) deleteDirectory(new File(tradeFileStoreDirectory), false);
            if (negotiationFileStoreDirectory != null) deleteDirectory(new File(negotiationFileStoreDirectory), false);
            if (rfqFileStoreDirectory != null) deleteDirectory(new File(rfqFileStoreDirectory), false);
            if (marketDataRequestFileStoreDirectory != null) deleteDirectory(new File(marketDataRequestFileStoreDirectory), false);
            if (cancelMarketDataRequestFileStoreDirectory != null) deleteDirectory(new File(cancelMarketDataRequestFileStoreDirectory), false);
            if (instrumentStatsFileStoreDirectory != null) deleteDirectory(new File(instrumentStatsFileStoreDirectory), false);

        }
    }

    /**
     * Returns a Map containing the order filestores by security id name.
     * 
     * @return a Map containing the order filestores by security id name.
     */
    @Override
    public Map<String, List<FileStore<MessageElement>>> getOrderFileStores()
    {
        // Delegates to the superclass's per-directory scan. The order directory also holds
        // transaction elements, so those files are included.
        return getFileByInstrumentAndWorkingDir(orderFileStoreDirectory);
    }

    /**
     * Returns a Map containing the market data request filestores by security id name.
     * 
     * @return a Map containing the market data request filestores by security id name.
     */
    @Override
    public Map<String, List<FileStore<MessageElement>>> getMarketDataRequestFileStores()
    {
        // Same per-directory scan on the market data request directory, which also receives cancel
        // requests from store().
        return getFileByInstrumentAndWorkingDir(marketDataRequestFileStoreDirectory);
    }

    /**
     * Builds an order filestore from a security id name.
     * 
     * @param securityIDValue
     *            : the security id name value.
     * @return the order filestore for the security id name given.
     * @throws IOException
     */
    @Override
    public FileStore<MessageElement> buildOrderFileStore(String securityIDValue) throws IOException
    {
        // Each call creates a new store with the current orderSyncWrite flag. It is not put in
        // orderFileStore, so closeAllFileStores does not close it; closing it is left to the
        // caller.
        return createFileStore(orderFileStoreDirectory, securityIDValue, PREFIX_ORDER, orderSyncWrite);
    }

    public void setOrderSyncWrite(boolean orderSyncWrite)
    {
        this.orderSyncWrite = orderSyncWrite;
    }

    public void setTradeSyncWrite(boolean tradeSyncWrite)
    {
        this.tradeSyncWrite = tradeSyncWrite;
    }

    public void setRfqSyncWrite(boolean rfqSyncWrite)
    {
        this.rfqSyncWrite = rfqSyncWrite;
    }

    public void setNegotiationSyncWrite(boolean negotiationSyncWrite)
    {
        this.negotiationSyncWrite = negotiationSyncWrite;
    }

    /**
     * Directory setters must run before afterPropertiesSet, which checks the directories of
     * enabled types for null and creates them.
     */
    public void setOrderFileStoreDirectory(String orderFileStoreDirectory)
    {
        this.orderFileStoreDirectory = orderFileStoreDirectory;
    }

    public void setTradeFileStoreDirectory(String tradeFileStoreDirectory)
    {
        this.tradeFileStoreDirectory = tradeFileStoreDirectory;
    }

    public void setRfqFileStoreDirectory(String rfqFileStoreDirectory)
    {
        this.rfqFileStoreDirectory = rfqFileStoreDirectory;
    }

    public void setNegotiationFileStoreDirectory(String negotiationFileStoreDirectory)
    {
        this.negotiationFileStoreDirectory = negotiationFileStoreDirectory;
    }

    public void setInstrumentStatsFileStoreDirectory(String instrumentStatsFileStoreDirectory){
        this.instrumentStatsFileStoreDirectory = instrumentStatsFileStoreDirectory;
    }
    
    public void setInstrumentStatsSyncWrite(boolean instrumentStatsSyncWrite){
        this.instrumentStatsSyncWrite = instrumentStatsSyncWrite;
    }
  
    public Map<String, FileStore<MessageElement>> getMarketDataRequestFileStore()
    {
        // Returns the live internal map, not a copy, so changes made through it affect which
        // stores store() finds.
        return marketDataRequestFileStore;
    }

    public String getMarketDataRequestFileStoreDirectory()
    {
        return marketDataRequestFileStoreDirectory;
    }

    public void setMarketDataRequestFileStoreDirectory(String marketDataRequestFileStoreDirectory)
    {
        this.marketDataRequestFileStoreDirectory = marketDataRequestFileStoreDirectory;
    }

    public String getCancelMarketDataRequestFileStoreDirectory()
    {
        return cancelMarketDataRequestFileStoreDirectory;
    }

    public void setCancelMarketDataRequestFileStoreDirectory(String cancelMarketDataRequestFileStoreDirectory)
    {
        this.cancelMarketDataRequestFileStoreDirectory = cancelMarketDataRequestFileStoreDirectory;
    }

    @Override
    public Map<String, Map<String, List<FileStore<MessageElement>>>> getFilesByInstrumentByTypeWithoutActiveOne(List<SecurityID> secIDs)
    {
        // Same scan and active-store skip as getFilesByInstrumentWithoutActiveOne, but results are
        // nested by security ID and then by type prefix. For example, two order files for ABC, one
        // of them the open store, plus one trade file give ABC mapped to O with the other order
        // file and T with the trade file.
        Map<String, Map<String, List<FileStore<MessageElement>>>> fileStoresBySecId = new HashMap<String, Map<String, List<FileStore<MessageElement>>>>();
        List<String> filters = new ArrayList<String>();

        for (int i = 0; secIDs != null && i < secIDs.size(); i++)
        {
            filters.add(secIDs.get(i).getValue());
        }

        List<String> files = getAllFiles(filters, false);
        List<FileStore<MessageElement>> msgElmtFileStores;
        Map<String, List<FileStore<MessageElement>>> mapBySecMap;
        FileStore<MessageElement> fileStore;
        FileStore<MessageElement> activeFileStore = null;
        String fileNameWithoutVersion = null;
        String filePrefix = null;
        // Set to one of the prefix constants in the branch below and used as the key of the inner
        // map.
        String currentPrefix = null;
        Long fileVersion = null;
        String secIDName = null;

        if (files.size() > 0)
        {
            for (String file : files)
            {
                secIDName = getSecIDFromFileName(file);
                filePrefix = getFilePrefixFromFileName(file);
                activeFileStore = null;
                fileVersion = null;

                fileVersion = AbstractFileStore.getVersion(file);
                if (filePrefix.equals(PREFIX_ORDER))
                {
                    currentPrefix = PREFIX_ORDER;
                    activeFileStore = orderFileStore.get(secIDName);
                    fileNameWithoutVersion = orderFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_TRADE))
                {
                    currentPrefix = PREFIX_TRADE;
                    activeFileStore = tradeFileStore.get(secIDName);
                    fileNameWithoutVersion = tradeFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_RFQ))
                {
                    currentPrefix = PREFIX_RFQ;
                    activeFileStore = rfqFileStore.get(secIDName);
                    fileNameWithoutVersion = rfqFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_NEGO))
                {
                    currentPrefix = PREFIX_NEGO;
                    activeFileStore = negotiationFileStore.get(secIDName);
                    fileNameWithoutVersion = negotiationFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_MDR))
                {
                    currentPrefix = PREFIX_MDR;
                    activeFileStore = marketDataRequestFileStore.get(secIDName);
                    fileNameWithoutVersion = marketDataRequestFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_CMDR))
                {
                    currentPrefix = PREFIX_CMDR;
                    activeFileStore = cancelMarketDataRequestFileStore.get(secIDName);
                    fileNameWithoutVersion = cancelMarketDataRequestFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }
                else if (filePrefix.equals(PREFIX_INSTRUMENTSTATS)){
                    currentPrefix = PREFIX_INSTRUMENTSTATS;
                    activeFileStore = instrumentStatsFileStore.get(secIDName);
                    fileNameWithoutVersion = instrumentStatsFileStoreDirectory + File.separator + filePrefix + DOT + secIDName;
                }

                fileStore = new FileStore<MessageElement>(fileNameWithoutVersion, fileVersion, codecFactory);

                if (fileStore.equals(activeFileStore))
                {
                    log.info("Active file store has been skipped : " + fileStore.getFileName());
                    continue;
                }

                // The outer map, the inner map and the lists are all created on first use. Only
                // securities and types with at least one kept file appear in the result.
                mapBySecMap = fileStoresBySecId.get(secIDName);

                if (mapBySecMap == null)
                {
                    mapBySecMap = new HashMap<String, List<FileStore<MessageElement>>>();
                    fileStoresBySecId.put(secIDName, mapBySecMap);
                }

                msgElmtFileStores = mapBySecMap.get(currentPrefix);

                if (msgElmtFileStores == null)
                {
                    msgElmtFileStores = new ArrayList<FileStore<MessageElement>>();
                    mapBySecMap.put(currentPrefix, msgElmtFileStores);
                }

                msgElmtFileStores.add(fileStore);
            }
        }
        return fileStoresBySecId;
    }
}
