/*
 * Compacts the files of a replication transaction store directory into a smaller store that keeps
 * only elements still relevant. compact lists the store files per session and reads every message
 * of each file in name order. It folds orders, trades, RFQs, market data requests, conversations
 * and strategies into per-session maps, where later states replace or remove earlier ones. The
 * survivors are grouped into synthetic transactions and written through one StampFileStore per
 * session in the same directory, and the source files are then archived or deleted. The shared
 * maps hold state for one run and are cleared afterwards; start runs compact once or on a
 * schedule, and main drives it from a Spring XML configuration.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.st.common.data.utils.ConversationUtil;
import com.ixvalio.st.common.data.utils.StrategyUtil;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.util.STTPThreadFactory;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Process the compacting of the files stored by ReplicationTransactionalStore. The compacting is done through a direct
 * access to the files. Parse the existing files, retrieve the required information on
 * order/trade/rfq/marketDataRequest and create a minimal store.
 */
@ManagedResource
public class ReplicationTransactionalStoreCompacter implements InitializingBean {

    /**
     * Placeholder security IDs used as map keys, so that conversations and strategies, which have
     * no real security, still get a session in sessionIDBySecId.
     */
    private final static SecurityID FAKE_SEC_CONVERSATION = SecurityID.createSecurityID("conversation");
    private final static SecurityID FAKE_SEC_STRATEGY = SecurityID.createSecurityID("strategy");
    /**
     * Names each archive subdirectory after the current time; the static field is shared by all
     * instances.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HH-mm-ss");
    private static final String DEFAULT_REPLICATION_ARCHIVE_DIR = "archives";

    /**
     * Null until it is set or until compact derives a default; it is read only when archiving is
     * on.
     */
    private String archiveDirName;
    // Period in minutes, compactPeriodMn = 0 -> do not use schedule and run a single compaction
    private long compactPeriodMn = 0;
    private boolean archiveOldFiles = false;
    /**
     * Shared by every instance and created by the first constructor call; it is used both to read
     * the source files and to write the compacted ones.
     */
    private static STAMPMessageCodec msgCodec; // codec
    /**
     * Static, so one scheduler serves all instances; start creates it on first periodic use, and
     * stop shuts it down and sets it back to null. getFiles also checks it to choose between
     * throwing and logging.
     */
    private static ScheduledExecutorService compactScheduler;
    /**
     * Counted down by stop, which lets main return from its wait in periodic mode.
     */
    private static CountDownLatch countDown;

    /**
     * Used by compact() with no argument, and to derive the default archive directory.
     */
    private String path; // active store location
    private boolean compactActiveFiles = false; // compact active store file
    private boolean compactTrades = true; // compact trades
    private boolean compactMarketDataRequests = true;// compact marketDataRequest
    /**
     * When true, compacted messages carry numbers derived from the highest source sequence number,
     * and the lastSeqNum files and handshake folder are left in place; when false, every message
     * is numbered 1 and those files are deleted.
     */
    private boolean keepSequenceNumber = false;
    /**
     * Always false, so the compacted store file name is the session ID with no suffix.
     */
    private final boolean backupPrefix = false;

    /**
     * When true, a transaction counts only once a later message with the same transaction ID
     * carries an ack_true handshake, and each compacted message is followed by an acknowledgment
     * message.
     */
    private boolean acknowledgeTransaction;
    private boolean rolling;
    // Maximum file size passed to the backup stores
    private int rollingMaxFileSizeMB;
    /**
     * Passed together with the size limit to each StampFileStore opened for writing.
     */
    private int rollingMaxTimeMn;

    protected final static Logger log = LoggerFactory.getLogger(ReplicationTransactionalStoreCompacter.class);
    protected final static Logger logMain = LoggerFactory.getLogger("MAIN");

    /**
     * Per-session lists of the synthetic transactions to write; index 0 of each list is the shared
     * transaction created by getBackupTransaction.
     */
    private final ConcurrentHashMap<String, List<TransactionData>> transactionsBySessionId =
            new ConcurrentHashMap<String, List<TransactionData>>();
    /**
     * Maps each security, or placeholder, to the first session that kept an element on it.
     * putIfAbsent means later sessions never change the entry, and fillBackupTransaction routes
     * elements by it.
     */
    private final ConcurrentHashMap<SecurityID, String> sessionIDBySecId = new ConcurrentHashMap<SecurityID, String>();
    /**
     * Next sequence number per session: processTransaction raises it to the highest number seen,
     * and storeTransaction lowers it by one after each stored message.
     */
    private final ConcurrentHashMap<String, AtomicLong> sequenceNumberBySessionId =
            new ConcurrentHashMap<String, AtomicLong>();

    /**
     * Open writing store per session, created lazily by storeTransaction and closed at the end of
     * compact or by stop.
     */
    private final ConcurrentHashMap<String, StampFileStore> backupBySessionId =
            new ConcurrentHashMap<String, StampFileStore>();

    /**
     * Decides for each element whether it is kept; afterPropertiesSet installs the default when
     * none has been set.
     */
    private ReplicationTransactionalStoreCompacterCriterion compactCriterion;
    private List<ReplicationTransactionalStoreCompacterListener> compactProcessListeners;

    /**
     * Running totals logged at the end of compact; updateCount adds to them for each stored
     * transaction.
     */
    private int ordersCount = 0;
    private int tradesCount = 0;
    private int rfqCount = 0;
    private int mdrCount = 0;
    private static ShutdownHook shutdownHook;
    private static LifeThread lifeThread;

    /**
     * Creates the shared codec only once; later instances reuse it.
     */
    public ReplicationTransactionalStoreCompacter() {
        if (msgCodec == null) {
            msgCodec = createCodec();
        }
    }

    /**
     * Start the scheduled compacting process if a period has been defined, otherwise compact once.
     */
    @ManagedOperation
    public void start() {
        // With a positive period the first run happens only after one period, because the initial
        // delay equals the period; for example, 60 waits an hour before the first compaction.
        if (compactPeriodMn > 0) {
            log.info("Start compacting process schedule [period=" + compactPeriodMn + " mn]");
            // Only the first periodic start creates the scheduler and latch. A second call adds
            // another fixed-rate task to the same single thread, so runs of the two tasks never
            // overlap.
            if (compactScheduler == null) {
                compactScheduler =
                        new ScheduledThreadPoolExecutor(1, new STTPThreadFactory(getClass().getName()));
                countDown = new CountDownLatch(1);
            }
            compactScheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    compact();
                }
            }, compactPeriodMn, compactPeriodMn, TimeUnit.MINUTES);
        } else {
            compact();
        }
    }

    /**
     * Stop the scheduled compacting process if it is running.
     */
    @ManagedOperation
    public void stop() {
        // Counting the latch down lets main's wait return; without a scheduler the latch is not
        // touched.
        if (compactScheduler != null) {
            compactScheduler.shutdown();
            compactScheduler = null;
            countDown.countDown();
        }

        // Closes any store still open, for instance when stop runs through the shutdown hook
        // during a compaction.
        if (backupBySessionId != null) {
            for (StampFileStore backupStore : backupBySessionId.values()) {
                backupStore.close();
            }
        }

        log.info("Compacting process schedule stopped");
    }

    private File initFileSystem() {
        // For example, an archive dir named archives gives archives/<time in yyyyMMdd-HH-mm-ss
        // form>, so each run archives into its own folder unless two runs start within the same
        // second.
        File archivedDir =
                new File(archiveDirName + System.getProperty("file.separator")
                        + simpleDateFormat.format(new Date()));
        if (!archivedDir.exists()) {
            archivedDir.mkdirs();
            if (log.isDebugEnabled()) {
                log.debug("Create directory " + archivedDir);
            }
        }
        return archivedDir;
    }

    /**
     * Get a map of files to process linked by sessionID. The fileList are ordered by filename.
     */
    private static Map<String, LinkedList<File>> getFiles(String directory, boolean withActiveStore) {
        Map<String, LinkedList<File>> filesBySession = new HashMap<String, LinkedList<File>>();
        File[] files = new File(directory).listFiles();
        if (files != null && files.length != 0) {
            // Sorting by name puts each session's files in the order they are replayed, and makes
            // the last file of each list the one treated as the active store.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }

            });
            for (File file : files) {
                String filename = file.getName();
                // Ignore directories and *.lastSeqNum files
                if (!file.isDirectory() && !filename.endsWith(StampFileMessageStore.PREFIX_LAST_SEQ_NUM)) {
                    // The session key is the file name prefix computed by StampFileMessageStore,
                    // so all rolled files of one session fall into one list.
                    String session = StampFileMessageStore.getPrefix(filename);
                    LinkedList<File> sessionFiles = filesBySession.get(session);
                    if (sessionFiles == null) {
                        sessionFiles = new LinkedList<File>();
                        filesBySession.put(session, sessionFiles);
                    }
                    sessionFiles.add(file);
                }
            }
            // Dropping the last file keeps the store in use out of compaction. A session with a
            // single file is left with an empty list, which still counts as an entry in the map.
            if (!withActiveStore) {
                // we remove the active store (latest file for each session)
                for (LinkedList<File> fileList : filesBySession.values()) {
                    fileList.removeLast();
                }
            }
        } else {
            String errorMessage =
                    new StringBuilder("Path is empty or does not exist (").append(directory).append(")").toString();
            // A one-shot run fails fast on a missing or empty directory. A scheduled run only logs
            // and returns an empty map, so compact goes straight to the finish listeners and later
            // periods can still run.
            if (compactScheduler == null) {
                throw new RuntimeException(errorMessage);
            } else {
                if (log.isErrorEnabled()) {
                    log.error(errorMessage);
                }
            }
        }
        return filesBySession;
    }

    /**
     * Launch the compacting process, using the configured path.
     */
    @ManagedOperation
    public void compact() {
        // The configured path may still be null if neither the XML nor the command line set it.
        compact(path);
    }

    /**
     * Launch the compacting process on the given working path.
     *
     * @param workingPath the directory holding the store files
     */
    @ManagedOperation
    public void compact(String workingPath) {
        // The default archive directory is the archives subfolder of the configured path; it is
        // stored in the field, so later runs reuse it.
        if (archiveOldFiles && archiveDirName == null) {
            this.archiveDirName = path + System.getProperty("file.separator") + DEFAULT_REPLICATION_ARCHIVE_DIR;
            logMain.warn("No archive path set, use the default path: "
                    + new File(archiveDirName).getAbsolutePath());
        }
        File archivedDir = null;
        if (archiveOldFiles) {
            archivedDir = initFileSystem();
        }
        // The file lists are taken before any compacted file is written, so removeOldFiles later
        // handles only these source files, not the new store written to the same directory.
        Map<String, LinkedList<File>> filesBySessionID = getFiles(workingPath, compactActiveFiles);
        if (!filesBySessionID.isEmpty()) {
            logMain.info("Compacting process launched");
            log.info("Files to compact: " + filesBySessionID);
            logMain.info(filesCount(filesBySessionID.values()) + " file(s) to compact");
            // A failing listener is logged and does not stop the run.
            if (compactProcessListeners != null) {
                for (ReplicationTransactionalStoreCompacterListener listener : compactProcessListeners) {
                    try {
                        listener.onCompactProcessStart();
                    } catch (Exception exc) {
                        log.warn("An exception occurs when notifying listeners: " + listener, exc);
                    }
                }
            }
            try {
                logMain.info("Retrieve data to keep ...");
                // Fills transactionsBySessionId and sessionIDBySecId; in acknowledge mode it may
                // already write unacknowledged transactions to the new stores.
                retrieveElementsToKeep(workingPath, filesBySessionID);
                logMain.info("Storing data to keep ...");
                // Each kept transaction is written to its session's store, in the list order built
                // by getBackupTransaction.
                Set<Entry<String, List<TransactionData>>> entries = transactionsBySessionId.entrySet();
                for (Entry<String, List<TransactionData>> entry : entries) {
                    String sessionID = entry.getKey();
                    List<TransactionData> backupTransactions = entry.getValue();
                    for (TransactionData backupTransaction : backupTransactions) {
                        if (log.isDebugEnabled()) {
                            log.debug("Keeping: " + backupTransaction + " for sessionID " + sessionID);
                        }
                        storeTransaction(backupTransaction, workingPath, sessionID);
                        updateCount(backupTransaction);
                    }
                }

                // The stores are closed here, before cleanupMaps empties backupBySessionId and
                // before the source files are removed.
                for (StampFileStore storeFile : backupBySessionId.values()) {
                    storeFile.close();
                }
            } catch (Throwable exc) {
                // Any failure, errors included, ends the JVM with status 1 before removeOldFiles
                // runs, so the source files stay where they were.
                log.error("An exception occurs. Compacting process stopped.", exc);
                cleanupMaps();
                logMain.info("FAILED");
                System.exit(1);
            }
            logMain.info("In compacted store: " + ordersCount + " order(s), " + rfqCount + " rfq(s), "
                    + tradesCount + " trade(s), " + mdrCount + " marketDataRequest(s)");
            // Clearing the maps lets a scheduled run start from empty state in the next period.
            cleanupMaps();
            removeOldFiles(filesBySessionID.values(), archivedDir);

            // Delete lastSeqNum files
            if (!keepSequenceNumber) {
                // These files are removed only when the compacted messages were all numbered 1;
                // with keepSequenceNumber they are kept.
                logMain.info("Delete lastSeqNum files and handshake folder");
                File[] lastSeqNumFiles = new File(workingPath).listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        return name.endsWith(StampFileMessageStore.PREFIX_LAST_SEQ_NUM);
                    }
                });
                for (File file : lastSeqNumFiles) {
                    if (!file.delete()) {
                        logMain.warn("Cannot delete file {}", file.getName());
                    }
                }
                // Delete handshake files
                File handshakeFolder = new File(workingPath + File.separator + "handshake");
                // The handshake folder is optional: listFiles returns null when it does not exist,
                // and the folder itself can only be deleted once it is empty.
                lastSeqNumFiles = handshakeFolder.listFiles();
                if (lastSeqNumFiles != null) {
                    for (File file : lastSeqNumFiles) {
                        if (!file.delete()) {
                            logMain.warn("Cannot delete file {}", file.getName());
                        }
                    }
                }
                handshakeFolder.delete();
            }
        }
        // Listeners hear of the finish even when no files were found, although
        // onCompactProcessStart is sent only when there were files.
        if (compactProcessListeners != null) {
            for (ReplicationTransactionalStoreCompacterListener listener : compactProcessListeners) {
                try {
                    listener.onCompactProcessFinished();
                } catch (Exception exc) {
                    log.warn("An exception occurs when notifying listeners: " + listener, exc);
                }
            }
        }
        logMain.info("Compacting process finished");
    }

    private void updateCount(TransactionData backupTransaction) {
        // Each order, RFQ and trade in the lists adds one to its counter, and a transaction
        // carrying a market data request adds one to mdrCount.
        List<Order> orders = backupTransaction.getOrders();
        if (orders != null) {
            ordersCount += orders.size();
        }

        List<RequestForQuote> rfqs = backupTransaction.getRFQs();
        if (rfqs != null) {
            rfqCount += rfqs.size();
        }

        List<Trade> trades = backupTransaction.getTrades();
        if (trades != null) {
            tradesCount += trades.size();
        }

        MarketDataRequest mdr = backupTransaction.getMarketDataRequest();
        if (mdr != null) {
            mdrCount++;
        }
    }

    /**
     * Total number of files over all sessions, used only for the log line.
     */
    private int filesCount(Collection<LinkedList<File>> filesCollection) {
        int count = 0;
        for (LinkedList<File> files : filesCollection) {
            count += files.size();
        }
        return count;
    }

    /**
     * Empties the four per-run maps so that the next run rebuilds them from its own files.
     */
    private void cleanupMaps() {
        transactionsBySessionId.clear();
        sessionIDBySecId.clear();
        backupBySessionId.clear();
        sequenceNumberBySessionId.clear();
    }

    /**
     * Decrement the next sequence number for the given sessionID.
     */
    private void decrementSequenceNumber(String sessionID) {
        // putIfAbsent seeds a session that has no counter at 1 without decrementing it; otherwise
        // the counter drops by one, so 10 becomes 9 after the first stored message.
        AtomicLong nextSeqNum = sequenceNumberBySessionId.putIfAbsent(sessionID, new AtomicLong(1));
        if (nextSeqNum != null) {
            nextSeqNum.decrementAndGet();
        }
    }

    /**
     * Update the next sequence number for the given sessionID.
     */
    private void updateNextSequenceNumber(String sessionID, long sequenceNumber) {
        // Keeps the maximum: the first call seeds the counter and later calls only raise it. For
        // example, numbers 5, 12 and 7 leave 12. A message without a sequence field passes -1,
        // which never raises a real number.
        AtomicLong nextSeqNum = sequenceNumberBySessionId.putIfAbsent(sessionID, new AtomicLong(sequenceNumber));
        if (nextSeqNum != null && nextSeqNum.get() < sequenceNumber) {
            nextSeqNum.set(sequenceNumber);
        }
    }

    /**
     * Create the message to store in the adequate 'backup' message store.
     * 
     * @return the corresponding Msg.
     */
    private Msg createBackupMsg(TransactionData backupTransaction, String sessionID) {
        Msg backupMsg = new STAMPMsg();
        STMessageBusinessContent businessContent = new STMessageBusinessContent();
        businessContent.setTransactionData(backupTransaction);
        backupMsg.setBusinessContent(businessContent);
        Field sequenceNumber = new Field(STAMPControlDictionary.SequenceNumber.getIdentifier());
        // With keepSequenceNumber set, every message gets the session's current counter, which
        // storeTransaction lowers after each store. For example, a highest number of 10 gives 10,
        // 9, 8 and so on for the kept transactions. Otherwise, or when the session has no counter yet,
        // every message is numbered 1.
        AtomicLong nextSeqNum = sequenceNumberBySessionId.get(sessionID);
        sequenceNumber.setValue(keepSequenceNumber && nextSeqNum != null ? String.valueOf(nextSeqNum) : "1");
        backupMsg.getHeader().addField(sequenceNumber);
        return backupMsg;
    }

    /**
     * Store a backup transaction.
     * 
     * @param sessionID will determine in which file the backup is stored.
     */
    public void storeTransaction(TransactionData backupTransaction, String workingPath, String sessionID)
            throws IOException {
        // The message is built before the store is looked up, so its number is the counter as it
        // stood before this store's decrement.
        Msg backupMsg = createBackupMsg(backupTransaction, sessionID);
        StampFileStore backupStore = backupBySessionId.get(sessionID);
        try {
            // The first call for a session opens a new file at workingPath/sessionID with the
            // rolling limits; later calls reuse it from the map.
            if (backupStore == null) {
                String backupPrefix = this.backupPrefix ? ".backup" : "";
                backupStore = new StampFileStore(workingPath + File.separator + sessionID + backupPrefix,
                        rollingMaxFileSizeMB, rollingMaxTimeMn, msgCodec);
                backupBySessionId.put(sessionID, backupStore);
                backupStore.open();
            }
            if (log.isDebugEnabled()) {
                log.debug("Store backup message into " + backupStore.getFile().getAbsolutePath());
            }
            backupStore.store(backupMsg);
            // When acknowledgeTransaction is set, an acknowledgment message for transaction ID -1
            // follows each stored message; every synthetic transaction also carries ID -1.
            if (acknowledgeTransaction) {
                Msg ackMsg =
                        ReplicationTransactionalStore.createAcknowledgmentMessage(TransactionID
                                .createTransactionID("-1"), true);
                backupStore.store(ackMsg);
            }
            // Decremented only after the store succeeded; on IOException the counter is left
            // unchanged and the exception is rethrown.
            decrementSequenceNumber(sessionID);
        } catch (IOException exc) {
            log.info("The storage of the backup transaction data has failed. stampFileStore=" + backupStore, exc);
            throw exc;
        }
    }

    /**
     * Open and read each file (ordered by filename) of each session to re-create the lists of elements to keep for
     * the backup.
     */
    private void retrieveElementsToKeep(String workingPath, Map<String, LinkedList<File>> filesBySession)
            throws Exception {
        try {
            // Shared across sessions, but cleared after any session that leaves entries, so
            // unmatched transactions of one session are written to that session's store.
            Map<TransactionID, TransactionData> pendingTransactions = new HashMap<TransactionID, TransactionData>();
            for (Entry<String, LinkedList<File>> entries : filesBySession.entrySet()) {
                // Each session has its own maps
                Map<OrderID, Order> ordersToKeep = new LinkedHashMap<OrderID, Order>();
                // These LinkedHashMaps keep the order in which each ID was first kept; a later
                // state for the same ID replaces the value without moving it.
                Map<TradeID, Trade> tradesToKeep = new LinkedHashMap<TradeID, Trade>();
                Map<RFQID, RequestForQuote> rfqToKeep = new LinkedHashMap<RFQID, RequestForQuote>();
                Map<MDReqID, MarketDataRequest> mdrsToKeep = new LinkedHashMap<MDReqID, MarketDataRequest>();
                Map<ConversationID, Conversation> conversationToKeep =
                        new LinkedHashMap<ConversationID, Conversation>();
                Map<StrategyID, Strategy> strategyToKeep = new LinkedHashMap<StrategyID, Strategy>();
                String sessionID = entries.getKey();
                logMain.info("Processing files for replication session " + sessionID);
                for (File file : entries.getValue()) {
                    String filename = file.getName();
                    // Each source file is reopened read-only, using the prefix and version parsed
                    // from its name.
                    StampFileStore stampFileStore =
                            new StampFileStore(workingPath + File.separator + AbstractFileStore.getPrefix(filename),
                                    AbstractFileStore.getVersion(filename), msgCodec);
                    stampFileStore.openReadOnly();
                    try {
                        while (stampFileStore.hasNextElement()) {
                            Msg stampMessage = stampFileStore.loadNextElements();
                            if (stampMessage != null) {
                                TransactionData currentTransaction = ((STMessageBusinessContent) stampMessage
                                        .getBusinessContent()).getTransactionData();
                                Field seqNumField =
                                        stampMessage.getHeader().getField(
                                                STAMPControlDictionary.SequenceNumber.getIdentifier());
                                // A missing sequence field gives -1, which never raises the
                                // session counter above a real number.
                                long seqNum = (seqNumField != null) ? Long.parseLong(seqNumField.getValue()) : -1L;
                                if (acknowledgeTransaction) {
                                    TransactionID transactionID = currentTransaction.getTransactionID();
                                    TransactionData.Handshake handshake = currentTransaction.getHandshake();
                                    // The pending entry is removed whether or not this message
                                    // acknowledges it, so a handshake other than ack_true drops
                                    // the pending transaction with a warning.
                                    TransactionData pendingTransaction = pendingTransactions.remove(transactionID);

                                    if (pendingTransaction != null) {
                                        if (handshake == TransactionData.Handshake.ack_true) {
                                            // The sequence number of the acknowledging message,
                                            // not of the original, feeds the session counter.
                                            processTransaction(pendingTransaction, sessionID, seqNum, ordersToKeep,
                                                    tradesToKeep, rfqToKeep, mdrsToKeep, conversationToKeep,
                                                    strategyToKeep);
                                        } else {
                                            log.warn("Skipping transaction. There is no acknowledgment for: "
                                                    + pendingTransaction);
                                        }
                                    } else if (handshake == null) {
                                        // Only messages without a handshake become pending; a
                                        // handshake message with no pending match is ignored.
                                        pendingTransactions.put(transactionID, currentTransaction);
                                    }
                                } else {
                                    // Without acknowledgment, every transaction is applied in file
                                    // order.
                                    processTransaction(currentTransaction, sessionID, seqNum, ordersToKeep,
                                            tradesToKeep, rfqToKeep, mdrsToKeep, conversationToKeep, strategyToKeep);
                                }
                            }
                        }
                    } catch (Exception exc) {
                        log.error("Error while retrieving transaction data from file: "
                                + stampFileStore.getFileName(), exc);
                        // Rethrown after logging; the finally block still closes the file, and
                        // compact then ends the JVM.
                        throw exc;
                    } finally {
                        stampFileStore.close();
                    }
                }

                // Transactions still unacknowledged after this session's last file are written
                // unchanged to the new store rather than dropped.
                if (!pendingTransactions.isEmpty()) {
                    checkNonAcknowledgedTransactions(pendingTransactions.values(), workingPath, sessionID);
                    pendingTransactions.clear();
                }
                // Turns what survived this session's files into synthetic transactions; it runs
                // once per session and adds to the shared per-session lists.
                fillBackupTransaction(ordersToKeep, tradesToKeep, rfqToKeep, mdrsToKeep, conversationToKeep,
                        strategyToKeep);
            }
        } catch (Exception exc) {
            log.error("Error while openning file", exc);
            throw exc;
        }
    }

    /**
     * Writes each unacknowledged transaction into the session's compacted store, numbered like any
     * other kept message.
     */
    private void checkNonAcknowledgedTransactions(Collection<TransactionData> pendingTransactions,
            String workingPath, String sessionID) throws IOException {
        log.error("Some transactions have not been acknowledged ");
        for (TransactionData transaction : pendingTransactions) {
            log.error("There is no acknowledgment for : " + transaction);
            storeTransaction(transaction, workingPath, sessionID);
        }
    }

    /**
     * Applies one transaction to the kept maps in replay order. When the criterion keeps an
     * element, its latest state replaces any earlier one; when it rejects it, the ID is removed.
     * For example, an order first seen with a working status and later FILLED is put and then
     * removed, so it never reaches the compacted store. A market data request stays until a cancel
     * with the same MDReqID arrives, and a cancel in the same transaction wins because it is
     * handled after the request.
     */
    private void processTransaction(TransactionData transactionData, String sessionID, long sequenceNumber,
            Map<OrderID, Order> ordersToKeep, Map<TradeID, Trade> tradesToKeep,
            Map<RFQID, RequestForQuote> rfqsToKeep, Map<MDReqID, MarketDataRequest> mdrsToKeep,
            Map<ConversationID, Conversation> conversationsToKeep, Map<StrategyID, Strategy> strategiesToKeep) {

        updateNextSequenceNumber(sessionID, sequenceNumber);
        List<Order> orders = transactionData.getOrders();
        List<Trade> trades = transactionData.getTrades();
        List<RequestForQuote> quoteRequests = transactionData.getRFQs();
        MarketDataRequest mdr = transactionData.getMarketDataRequest();
        CancelMarketDataRequest cmdr = transactionData.getCancelMarketDataRequest();
        Conversation conversation = transactionData.getConversation();
        Strategy strategy = transactionData.getStrategy();

        if (orders != null) {
            for (Order order : orders) {
                if (compactCriterion.compactOrder(order)) {
                    ordersToKeep.put(order.getOrderID(), order);
                    // putIfAbsent keeps the first session seen for the security, even if other
                    // sessions later keep elements on it.
                    sessionIDBySecId.putIfAbsent(order.getSecurityDefinition().getSecurityID(), sessionID);
                } else {
                    ordersToKeep.remove(order.getOrderID());
                }
            }
        }

        if (trades != null) {
            for (Trade trade : trades) {
                if (compactCriterion.compactTrade(trade)) {
                    tradesToKeep.put(trade.getTradeID(), trade);
                    // Trades are routed by the security of their buyer order.
                    sessionIDBySecId.putIfAbsent(trade.getBuyerOrder().getSecurityDefinition().getSecurityID(),
                            sessionID);
                } else {
                    tradesToKeep.remove(trade.getTradeID());
                }
            }
        }

        if (quoteRequests != null) {
            for (RequestForQuote rfq : quoteRequests) {
                if (compactCriterion.compactRequestForQuote(rfq)) {
                    rfqsToKeep.put(rfq.getRFQID(), rfq);
                    sessionIDBySecId.putIfAbsent(rfq.getSecurityDefinition().getSecurityID(), sessionID);
                } else {
                    rfqsToKeep.remove(rfq.getRFQID());
                }
            }
        }

        if (mdr != null) {
            // Market data requests are kept without consulting the criterion.
            mdrsToKeep.put(mdr.getMDReqID(), mdr);
            sessionIDBySecId.putIfAbsent(mdr.getSecurityDefinition().getSecurityID(), sessionID);
        }

        if (cmdr != null) {
            mdrsToKeep.remove(cmdr.getMDReqID());
        }

        if (conversation != null) {
            if (compactCriterion.compactConversation(conversation)) {
                conversationsToKeep.put(conversation.getConversationID(), conversation);
                // All conversations share the placeholder security, so they go to the first
                // session that kept one.
                sessionIDBySecId.putIfAbsent(FAKE_SEC_CONVERSATION, sessionID);
            } else {
                conversationsToKeep.remove(conversation.getConversationID());
            }
        }

        if (strategy != null) {
            if (compactCriterion.compactStrategy(strategy)) {
                strategiesToKeep.put(strategy.getStrategyID(), strategy);
                sessionIDBySecId.putIfAbsent(FAKE_SEC_STRATEGY, sessionID);
            } else {
                strategiesToKeep.remove(strategy.getStrategyID());
            }
        }
    }

    /**
     * Fill the backup transactions to be log with all orders/requests...from each file.
     */
    private void fillBackupTransaction(Map<OrderID, Order> ordersToKeep, Map<TradeID, Trade> tradesToKeep,
            Map<RFQID, RequestForQuote> rfqToKeep, Map<MDReqID, MarketDataRequest> mdrsToKeep,
            Map<ConversationID, Conversation> conversationToKeep, Map<StrategyID, Strategy> strategyToKeep) {

        // Orders, trades and RFQs are appended to the shared first transaction of the session that
        // sessionIDBySecId gives for their security.
        for (Order order : ordersToKeep.values()) {
            TransactionData backupTransaction =
                    getBackupTransaction(order.getSecurityDefinition().getSecurityID(), false);
            backupTransaction.getOrders().add(order);
        }
        // With compactTrades false, trades are still read but none is written;
        // compactMarketDataRequests works the same way for requests.
        if (compactTrades) {
            for (Trade trade : tradesToKeep.values()) {
                TransactionData backupTransaction =
                        getBackupTransaction(trade.getBuyerOrder().getSecurityDefinition().getSecurityID(), false);
                backupTransaction.getTrades().add(trade);
            }
        }
        for (RequestForQuote rfq : rfqToKeep.values()) {
            TransactionData backupTransaction = getBackupTransaction(rfq.getSecurityDefinition().getSecurityID(), false);
            backupTransaction.getRFQs().add(rfq);
        }
        if (compactMarketDataRequests) {
            for (MarketDataRequest mdr : mdrsToKeep.values()) {
                // Each market data request gets its own transaction, so no transaction carries two
                // requests.
                TransactionData backupTransaction =
                        getBackupTransaction(mdr.getSecurityDefinition().getSecurityID(), true);
                backupTransaction.setMarketDataRequest(mdr);
            }
        }

        // Conversations and strategies go to the session found for their placeholder security, on
        // that session's shared first transaction.
        for (Conversation conversation : conversationToKeep.values()) {
            TransactionData backupTransaction = getBackupTransaction(FAKE_SEC_CONVERSATION, false);
            backupTransaction.setConversation(conversation);
        }

        for (Strategy stategy : strategyToKeep.values()) {
            TransactionData backupTransaction = getBackupTransaction(FAKE_SEC_STRATEGY, false);
            backupTransaction.setStrategy(stategy);
        }
    }

    /**
     * Get the suitable backupTransaction for the corresponding securityID. If transactionForMdr == true, a new
     * transaction is created. If the backupTransaction doesn't exist for the corresponding securityId, create it.
     */
    private TransactionData getBackupTransaction(SecurityID securityID, boolean transactionForMdr) {
        // The session comes from the security. The first call for a session creates its list with
        // one transaction, whose lists are empty and whose security ID is this call's, and that
        // transaction is returned for every later call that is not for a request.
        String sessionID = sessionIDBySecId.get(securityID);
        List<TransactionData> transactions = transactionsBySessionId.get(sessionID);
        if (transactions == null) {
            transactions = new ArrayList<TransactionData>();
            TransactionData transaction = new TransactionData(TransactionID.createTransactionID("-1"));
            transaction.setOrders(new ArrayList<Order>());
            transaction.setTrades(new ArrayList<Trade>());
            transaction.setRFQs(new ArrayList<RequestForQuote>());
            transaction.setSecurityID(securityID);
            transactions.add(transaction);
            transactionsBySessionId.put(sessionID, transactions);
        }
        // A call for a request always appends a new transaction with only an order list; if the
        // session's list was just created, the new one follows the shared transaction at index 0.
        if (transactionForMdr) {
            // Create a separate transaction for each transaction data if it has a marketDataRequest.
            TransactionData transaction = new TransactionData(TransactionID.createTransactionID("-1"));
            transaction.setOrders(new ArrayList<Order>());
            transaction.setSecurityID(securityID);
            transactions.add(transaction);
            return transaction;
        }
        return transactions.get(0);
    }

    /**
     * Move the backup old files to another directory or just delete them.
     */
    private void removeOldFiles(Collection<LinkedList<File>> filesToRemove, File archivedDir) {
        // The whole run either archives or deletes, depending on whether compact built an archive
        // directory.
        if (archivedDir != null) {
            logMain.info("Archive old files to " + archivedDir.getAbsolutePath());
        } else {
            logMain.info("Delete old files");
        }

        for (LinkedList<File> fileList : filesToRemove) {
            for (File file : fileList) {
                if (archivedDir != null) {
                    try {
                        log.info("Moving " + file.getName() + " to " + archivedDir.getAbsolutePath());
                        // Files.move also moves to another file system, and throws when the move fails.
                        Files.move(file.toPath(), new File(archivedDir.getPath() + File.separator + file.getName()).toPath());
                    } catch (Exception exc) {
                        // The file is then deleted so that it is not compacted again by a later run.
                        log.warn("Moving " + file.getName() + " failed, deleting it", exc);
                        file.delete();
                    }
                } else {
                    log.info("Deleting old file " + file.getName());
                    // Without an archive directory, each source file is simply deleted.
                    file.delete();
                }
            }
        }
    }

    /**
     * Set the name of the path where backup files should be stored after the compact process.
     * 
     * @param archiveDirName
     *            - the archive directory name
     */
    @ManagedAttribute
    public void setArchiveDir(String archiveDirName) {
        this.archiveDirName = archiveDirName;
    }

    /**
     * Get the name of the path where backup files are stored after the compact process.
     * 
     * @return archiveDirName
     *            - the archive directory name
     */
    @ManagedAttribute
    public String getArchiveDir() {
        return archiveDirName;
    }

    /**
     * Set the compacting period in minutes; 0 means a single compaction.
     */
    @ManagedAttribute
    public void setCompactPeriodMn(long minutes) {
        this.compactPeriodMn = minutes;
    }

    /**
     * Determine if old compacted files should be archived or deleted
     */
    @ManagedAttribute
    public void setArchiveOldFiles(boolean archiveOldFiles) {
        this.archiveOldFiles = archiveOldFiles;
    }

    /**
     * Returns if old files will be archived or deleted
     */
    @ManagedAttribute
    public boolean isArchiveOldFiles() {
        return archiveOldFiles;
    }

    public void setCompactCriterion(ReplicationTransactionalStoreCompacterCriterion compactCriterion) {
        this.compactCriterion = compactCriterion;
    }

    /**
     * Command-line entry point. It loads the Spring XML file from the classpath, takes the
     * compacter bean, overrides its path and archive directory from the optional second and third
     * arguments, asks for confirmation, registers the DynamicFieldCodec beans and calls start. A
     * non-empty archive path from either source turns archiving on. A single run ends the JVM with
     * status 0, while a scheduled run waits until stop counts the latch down.
     */
    public static void main(String[] args) throws Exception {
        
        String argXmlFile;
        String argArchivePath = null;
        if (args.length == 0) {
            // badUsage exits, so args[0] is read only when there is at least one argument.
            badUsage();
        }
        argXmlFile = args[0]; // xml configuration filename

        ApplicationContext applicationContext = new ClassPathXmlApplicationContext(argXmlFile);
        ReplicationTransactionalStoreCompacter compacter =
                applicationContext.getBean(ReplicationTransactionalStoreCompacter.class);

        // With only the XML file, the path must come from the bean; a second argument always
        // overrides it.
        if (args.length == 1) {
            if (compacter.getPath() == null) {
                // the path must be set either in the xml configuration or as argument
                badUsage();
            }
        } else if (args.length >= 2) {
            compacter.setPath(args[1]);
        }
        if (args.length > 2) {
            argArchivePath = args[2];
            compacter.setArchiveDir(args[2]);
        } else {
            argArchivePath = compacter.getArchiveDir();
        }
        // An archive path set in the XML or given as third argument enables archiving, even when
        // archiveOldFiles was false.
        if (argArchivePath != null && !argArchivePath.isEmpty()) {
            compacter.setArchiveOldFiles(true);
        }

        logMain.info("REPLICATION TRANSACTION LOGS COMPACTER\n");
        // Dump file configuration to help user with potential archive settings mistakes
        logMain.info("Configuration");
        logMain.info("=============");
        logMain.info("Xml configuration file: " + new File(argXmlFile).getAbsolutePath());
        logMain.info("Store path: " + new File(compacter.getPath()).getAbsolutePath());
        logMain.info("ArchiveOldFiles: " + compacter.isArchiveOldFiles());
        if (argArchivePath != null && compacter.isArchiveOldFiles()) {
            logMain.info("Archive path: " + new File(compacter.getArchiveDir()).getAbsolutePath());
        }
        logMain.info("CompactActiveFiles: " + compacter.isCompactActiveFiles());
        logMain.info("CompactTrades: " + compacter.isCompactTrades());
        logMain.info("CompactMarketDataRequests: " + compacter.isCompactMarketDataRequests());
        logMain.info("KeepSequenceNumber: " + compacter.isKeepSequenceNumber());
        logMain.info("=============\n");
        logMain.info("Press enter to confirm");
        // Blocks until a byte arrives on standard input, so an unattended run needs that input
        // supplied.
        System.in.read();

        Map<String, DynamicFieldCodec> dfcBeans = applicationContext.getBeansOfType(DynamicFieldCodec.class);
        if (dfcBeans != null) {
            for (Entry<String, DynamicFieldCodec> dfcBean : dfcBeans.entrySet()) {
                if (log.isInfoEnabled()) {
                    log.info("DynamicFieldCodec found : " + dfcBean.getKey() + " - " + dfcBean.getValue());
                }
                // Registers every codec bean with the message factory before compaction decodes
                // any message.
                STMessageFactory.registerDynamicFieldCodec(dfcBean.getValue());
            }
        }

        // On JVM exit, including the System.exit calls below, the hook runs stop, which closes the
        // scheduler and any open stores.
        shutdownHook = new ShutdownHook(compacter);
        shutdownHook.setDaemon(true);
        try {
            Runtime.getRuntime().addShutdownHook(shutdownHook);
            compacter.start();
        } catch (Exception e) {
            logMain.error("Compacting process failed: " + e.getMessage(), e);
            logMain.info("FAILED");
            System.exit(1);
        }
        /*
         * If keyboardShutdown is enabled, then we can exit the jvm by pressing s+enter in the console in order to be
         * able run this class in a unix background task
         */
        if (getGlobalBoolean("keyboardShutdown", false)) {
            lifeThread = new LifeThread();
            lifeThread.start();
            logMain.info("Keyboard shutdown is enabled, press s+enter to exit the JVM gracefully");
        }

        /*
         * When a compactScheduler is launched, we wait for the countdown, which is released by compacter.stop().
         */
        if (compacter.compactPeriodMn > 0) {
            try {
                // Returns once stop counts the latch down; main then ends without an explicit
                // exit.
                countDown.await();
            } catch (InterruptedException e) {
                logMain.error("Compacting process stopped", e);
                logMain.info("FAILED");
                System.exit(1);
            }
        } else {
            // the single compaction job is done.
            logMain.info("SUCCESS");
            // Exiting here also runs the shutdown hook, which calls stop.
            System.exit(0);
        }
    }

    /**
     * A system property wins over an environment variable of the same name. Any value other than
     * true, ignoring case, gives false, and the default applies only when neither is set.
     */
    private static boolean getGlobalBoolean(String key, boolean defaultValue) {
        String prop = System.getProperty(key);
        if (prop == null) {
            prop = System.getenv(key);
        }
        if (prop != null) {
            return Boolean.parseBoolean(prop);
        }
        return defaultValue;
    }

    /**
     * Logs the usage and ends the JVM with status 1; callers depend on it not returning.
     */
    public static void badUsage() {
        log.error("Usage : xml_config_file [store_path] [archive_path]");
        System.exit(1);
    }

    /**
     * Builds a STAMP codec whose business content goes through the fast binary codec factory over
     * the ST object factory; the constructor keeps the result in the shared codec field.
     */
    public static STAMPMessageCodec createCodec() {
        FastBinaryCodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
        STMessageBusinessContentFactory businessContentFactory =
                new STMessageBusinessContentFactory(codecFactory);
        STAMPMessageCodec codec = new STAMPMessageCodec();
        codec.setBusinessContentFactory(businessContentFactory);
        return codec;
    }

    /**
     * @return the compactActiveFiles
     */
    @ManagedAttribute
    public boolean isCompactActiveFiles() {
        return compactActiveFiles;
    }

    /**
     * @param compactActiveFiles the compactActiveFiles to set
     */
    @ManagedAttribute
    public void setCompactActiveFiles(boolean compactActiveFiles) {
        this.compactActiveFiles = compactActiveFiles;
    }

    /**
     * @return the compactTrades
     */
    @ManagedAttribute
    public boolean isCompactTrades() {
        return compactTrades;
    }

    /**
     * @param compactTrades the compactTrades to set
     */
    @ManagedAttribute
    public void setCompactTrades(boolean compactTrades) {
        this.compactTrades = compactTrades;
    }

    /**
     * @return the compactMarketDataRequests
     */
    @ManagedAttribute
    public boolean isCompactMarketDataRequests() {
        return compactMarketDataRequests;
    }

    /**
     * @param compactMarketDataRequests the compactMarketDataRequests to set
     */
    @ManagedAttribute
    public void setCompactMarketDataRequests(boolean compactMarketDataRequests) {
        this.compactMarketDataRequests = compactMarketDataRequests;
    }

    /**
     * @return the keepSequenceNumber
     */
    @ManagedAttribute
    public boolean isKeepSequenceNumber() {
        return keepSequenceNumber;
    }

    /**
     * @param keepSequenceNumber the keepSequenceNumber to set
     */
    @ManagedAttribute
    public void setKeepSequenceNumber(boolean keepSequenceNumber) {
        this.keepSequenceNumber = keepSequenceNumber;
    }

    @ManagedAttribute
    public void setAcknowledgeTransaction(boolean acknowledgeTransaction) {
        this.acknowledgeTransaction = acknowledgeTransaction;
    }

    @ManagedAttribute
    public boolean isAcknowledgeTransaction() {
        return acknowledgeTransaction;
    }

    @ManagedAttribute
    public void setRolling(boolean rolling) {
        this.rolling = rolling;
    }

    @ManagedAttribute
    public boolean isRolling() {
        return rolling;
    }

    @ManagedAttribute
    public void setRollingMaxFileSizeMB(int rollingMaxFileSizeMB) {
        this.rollingMaxFileSizeMB = rollingMaxFileSizeMB;
    }

    @ManagedAttribute
    public int getRollingMaxFileSizeMB() {
        return rollingMaxFileSizeMB;
    }

    @ManagedAttribute
    public void setRollingMaxTimeMn(int rollingMaxTimeMn) {
        this.rollingMaxTimeMn = rollingMaxTimeMn;
    }

    @ManagedAttribute
    public int getRollingMaxTimeMn() {
        return rollingMaxTimeMn;
    }

    /**
     * Set the path of the working store.
     */
    @ManagedAttribute
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return the path
     */
    @ManagedAttribute
    public String getPath() {
        return path;
    }

    public void setCompactProcessListeners(
            List<ReplicationTransactionalStoreCompacterListener> compactProcessListeners) {
        this.compactProcessListeners = compactProcessListeners;
    }

    public List<ReplicationTransactionalStoreCompacterListener> getCompactProcessListeners() {
        return compactProcessListeners;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // A missing path only warns here, because main or a JMX call can still set it before
        // compacting.
        if (path == null) {
            log.warn("'path' is not set; it must be given before compacting");
        }
        // Installing the default here means processTransaction always has a criterion once Spring
        // has initialised the bean.
        if (compactCriterion == null) {
            compactCriterion = new DefaultReplicationTransactionalStoreCompacterCriterion();
        }
    }

    /**
     * Returning true keeps an element. RFQs are dropped when rejected, canceled or executed by
     * either side, and orders when canceled, rejected, filled or expired. Trades are always kept,
     * and conversations and strategies are kept while the utility classes report them active.
     * Statuses are compared by reference.
     */
    static class DefaultReplicationTransactionalStoreCompacterCriterion
            implements ReplicationTransactionalStoreCompacterCriterion {
        @Override
        public boolean compactRequestForQuote(RequestForQuote rfq) {
            if (rfq.getRFQStatus() == RFQStatus.REJECTED() || rfq.getRFQStatus() == RFQStatus.CANCELED()
                   || rfq.getRFQStatus() == RFQStatus.EXECUTED_ME() || rfq.getRFQStatus() == RFQStatus.EXECUTED_OTHER()) {
                return false;
            }
            return true;
        }

        @Override
        public boolean compactOrder(Order order) {
            if (OrdStatus.CANCELED() == order.getOrdStatus()
                    || OrdStatus.REJECTED() == order.getOrdStatus()
                    || OrdStatus.FILLED() == order.getOrdStatus()
                    || OrdStatus.EXPIRED() == order.getOrdStatus()) {
                return false;
            }
            return true;
        }

        @Override
        public boolean compactTrade(Trade trade) {
            return true;
        }

        @Override
        public boolean compactConversation(Conversation conversation) {
            return ConversationUtil.isActive(conversation);
        }

        @Override
        public boolean compactStrategy(Strategy strategy) {
            return StrategyUtil.isActive(strategy);
        }
    }

    /**
     * Reads console input in a loop, so that typing s then enter ends the JVM, which in turn runs
     * the shutdown hook. A read failure is retried after half a second, and an interrupt during
     * that sleep ends the thread.
     */
    private static class LifeThread extends Thread {

        public LifeThread() {
            super("Life");
        }

        @Override
        public void run() {
            while (true) {
                try {
                    int input = System.in.read();
                    // Only the byte 's' has an effect; the newline and any other bytes are read
                    // and ignored.
                    if (input == 's') {
                        Runtime.getRuntime().exit(0);
                    }
                } catch (IOException e) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e1) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Registered by main so that stop runs when the JVM shuts down, shutting the scheduler down,
     * counting the latch down and closing open stores.
     */
    private static class ShutdownHook extends Thread {
        private final ReplicationTransactionalStoreCompacter compacter;

        public ShutdownHook(ReplicationTransactionalStoreCompacter compacter) {
            super("compacterShutdownhook");
            this.compacter = compacter;
        }

        @Override
        public void run() {
            compacter.stop();
        }
    }
}
