package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Callable for synchronizing a TransactionData Store file into a given output store.
 * </p>
 * <p>
 * The synchronisation is done as follows :
 * </p>
 * <ul>
 * <li>
 * reset the FileStore Iterator at the given first position
 * <li>
 * for each TransactionData in the FileStore from that position, write it into the output store
 * <li>
 * force the writting and commit the transaction
 * </ul>
 * <p>
 * We do a dichotomy to find the first position for which we can start the synchronization. We consider that if the
 * transaction is available in the output store, all the elements prior to it should also be available.
 * </p>
 */
public class SynchronizationTask implements Callable<SynchronizationTask.SynchronizationTaskResult> {

    /**
     * A TransactionData together with its position in the FileStore.
     */
    public class TransactionDataPosition {
        /**
         * -1 marks a position that is not set; the output store is never asked for it.
         */
        private long position = -1;

        private final TransactionData transactionData;

        /**
         * Default constructor.
         * 
         * @param position
         * @param transactionData
         */
        public TransactionDataPosition(final long position, final TransactionData transactionData) {
            this.position = position;
            this.transactionData = transactionData;
        }

        /**
         * Getter of the position.
         * 
         * @return the position
         */
        public long getPosition() {
            return this.position;
        }

        /**
         * Getter of the transactionData.
         * 
         * @return the transactionData
         */
        public TransactionData getTransactionData() {
            return this.transactionData;
        }
    }

    protected static final Logger log = LoggerFactory.getLogger(SynchronizationTask.class);

    /**
     * Read once when the class loads, so a later change to the system property has no effect.
     * Defaults to "0".
     */
    private static final UserID orchestratorUserID = UserID.createUserID(System.getProperty("orchestratorUserID", "0"));

    private static final int DEFAULT_COMMIT_BATCH_SIZE = 1000;

    private static final String NA = "NA";

    private final User orchestrator;

    private final String storeKey;

    private final SynchronizerOutputStore synchronizerOutputStore;

    private final SynchronizerInputStore synchronizerFileStore;

    protected final DirectoryProvider directoryProvider;

    protected final InstrumentProvider instrumentProvider;

    private final int windowSize;

    /**
     * Determine the number of transactions read from the FileStore file between two flush on the output store
     */
    private int batchSize = 50;

    /**
     * Determine the number of transactions read from the FileStore file between two commit on output store
     */
    private int commitBatchSize = DEFAULT_COMMIT_BATCH_SIZE;

    // DEBUG
    private int counter = 0;

    /**
     * -1 means the start position has not been computed yet. Once set, each run resumes from here,
     * and mustBeExecuted compares it with the file size.
     */
    private long lastPosition = -1;

    /**
     * Default constructor.
     * 
     * @param storeKey
     * @param synchronizerOutputStore
     * @param synchronizerFileStore
     * @param directoryProvider
     * @param instrumentProvider
     * @param windowSize
     * @param batchSize
     *            determine the number of transactions read from the FileStore file between two flush on the output
     *            store
     */
    public SynchronizationTask(final String storeKey, final SynchronizerOutputStore synchronizerOutputStore,
            final SynchronizerInputStore synchronizerFileStore, final DirectoryProvider directoryProvider,
            final InstrumentProvider instrumentProvider, final int windowSize, final int batchSize) {

        this(storeKey, synchronizerOutputStore, synchronizerFileStore, directoryProvider, instrumentProvider,
                windowSize, batchSize, DEFAULT_COMMIT_BATCH_SIZE);
    }

    /**
     * Default constructor.
     * 
     * @param storeKey
     * @param synchronizerOutputStore
     * @param synchronizerFileStore
     * @param directoryProvider
     * @param instrumentProvider
     * @param windowSize
     * @param batchSize
     *            determine the number of transactions read from the FileStore file between two flush on the output
     *            store
     * @param commitBatchSize
     *            determine the number of transactions read from the FileStore file between two commit on the output
     *            store
     */
    public SynchronizationTask(final String storeKey, final SynchronizerOutputStore synchronizerOutputStore,
            final SynchronizerInputStore synchronizerFileStore, final DirectoryProvider directoryProvider,
            final InstrumentProvider instrumentProvider, final int windowSize, final int batchSize,
            final int commitBatchSize) {

        this.storeKey = storeKey;
        this.synchronizerFileStore = synchronizerFileStore;
        this.directoryProvider = directoryProvider;
        this.synchronizerOutputStore = synchronizerOutputStore;
        this.instrumentProvider = instrumentProvider;
        this.windowSize = windowSize;
        this.batchSize = batchSize;
        this.commitBatchSize = commitBatchSize;

        this.orchestrator = STMessageFactory.newUser(orchestratorUserID, "Orchestrator");
    }

    /**
     * Resumes from lastPosition, or computes a start point on the first run. It then copies the
     * rest of the file in transactions of up to commitBatchSize reads each.
     */
    private void synchronize() throws Throwable {

        // Reset on every run, so the debug count in call() covers only this run's lookups in the
        // output store.
        counter = 0;

        // --- Compute the starting position for the synchronization
        if (this.lastPosition == -1) {
            final long position = findFirstIndexToStartSynchro();

            // There is no equivalent in the persistent store for the Data in the starting position ? => skip this file
            if (position == lastPosition) {
                return;
            }

            this.lastPosition = position;

            // This check cannot pass after the return above; it only guards against the order of
            // those steps changing.
            if (lastPosition == -1) {
                return;
            }
        }

        // The search may have left the store in reverse mode at an arbitrary position. Reset both
        // before writing, otherwise records would be copied backwards.
        synchronizerFileStore.setPosition(lastPosition);
        synchronizerFileStore.setReverseLoadMode(false);

        final WritingTransaction transaction = synchronizerOutputStore.getWritingTransaction(storeKey);

        while (synchronizerFileStore.hasNext()) {
            // Commit counter
            int commitCounter = 0;
            // Flush counter
            int writeCounter = 0;
            transaction.begin();

            try {
                // Counts reads, not writes: a record that fails to unmarshal still uses up a slot
                // in this commit.
                final int maxCountPerIteration = commitBatchSize;

                // The post-increment counts the attempt before the test. With commitBatchSize
                // 1000, reads 1 to 1000 run and the 1001st check stops the loop.
                while (commitCounter++ < maxCountPerIteration && synchronizerFileStore.hasNext()) {
                    TransactionData transactionData = null;
                    try {
                        // A read that fails is logged and skipped, so one bad record does not stop
                        // the rest of the file.
                        transactionData = synchronizerFileStore.next();
                    }
                    catch (final Exception e) {
                        log.warn("Unmarshalling failed at position " + synchronizerFileStore.getPosition()
                                + ", keeping up parsing further data in file '" + synchronizerFileStore.getFileName() + "'.");
                        if (log.isDebugEnabled()) {
                            log.debug(e.getMessage(), e);
                        }
                    }

                    if (transactionData != null) {
                        // Fill the embedded element (User & SecurityDefinition)
                        for (final Order order : transactionData.getOrders()) {
                            fillOrder(order);
                        }
                        for (final Trade trade : transactionData.getTrades()) {
                            fillTrade(trade);
                        }
                        for (final RequestForQuote rfq : transactionData.getRFQs()) {
                            fillRfq(rfq);
                        }
                        for (final Message message : transactionData.getMessages()) {
                            fillMessage(message);
                        }

                        transaction.write(transactionData);

                        // We should flush every 'batchSize' written transaction
                        if (++writeCounter % batchSize == 0) {
                            transaction.flush();
                        }
                    }
                }

                // Commit the transaction
                transaction.commit();

                // Updated only after a successful commit, so a failure makes the next run retry
                // from the last committed point.
                this.lastPosition = synchronizerFileStore.getPosition();
            }
            catch (final Throwable t) {
                log.error("Cannot persist transaction data", t);
                // The Throwable is rethrown after the rollback so that call() reports a failure
                // and lastPosition stays unchanged.
                transaction.rollback();
                throw t;
            }
        }
    }

    /**
     * Find the position in the file from which the synchronization must start.
     * 
     * @return the starting position, or -1 if the file is empty
     * @throws Throwable
     */
    private long findFirstIndexToStartSynchro() throws Throwable {
        this.synchronizerFileStore.setReverseLoadMode(false);
        this.synchronizerFileStore.setPosition(0);
        long pos;

        if (synchronizerFileStore.hasNext()) {
            TransactionData transactionData = findNextPersistableTransactionData();
            if (transactionData != null && !transactionData.getAllElements().isEmpty()) {
                if (!isTransactionPresent(transactionData)) {
                    return 0;
                }

                // we reverse read the file
                synchronizerFileStore.setReverseLoadMode(true);
                synchronizerFileStore.goToEnd();
                pos = synchronizerFileStore.getPosition();

                final List<TransactionDataPosition> synchroWindow = getSynchroWindow();

                // The files contains only old transaction data or contains nothing to synchronize
                if (synchroWindow.isEmpty()) {
                    // No backward window was missing records, so only the end of the file is left
                    // to copy.
                    return pos;
                }
                else if (synchroWindow.size() == 1) {
                    return synchroWindow.get(0).getPosition();
                }
                else {
                    // We find the oldest transaction data to sync in the current file
                    int min = 0;
                    int max = synchroWindow.size() - 1;
                    int currentPos = 0;
                    int iter = 0;
                    boolean isPersistable;
                    // Invariant: the element at max is present and the element at min is missing.
                    // The loop stops when they are neighbours, for example min=0 and max=1.
                    while (max - min >= 2) {
                        // Rounds up, so with min=0 and max=2 the probe is 1 and the range always
                        // shrinks.
                        currentPos = (min + max + 1) / 2;
                        if (log.isDebugEnabled()) {
                            log.debug("Dicothomy [min=" + min + " max=" + max + " iter=" + ++iter + "]");
                        }
                        isPersistable = isTransactionPresent(synchroWindow.get(currentPos).getTransactionData());
                        if (isPersistable) {
                            max = currentPos;
                        }
                        else {
                            min = currentPos;
                        }
                    }

                    // Check the element of the last index
                    if (isTransactionPresent(synchroWindow.get(max).getTransactionData())) {
                        return synchroWindow.get(min).getPosition();
                    }
                    else {
                        return synchroWindow.get(max).getPosition();
                    }
                }
            }
            else {
                // The file is only composed of non persistable data, we go to the last position on the file
                return synchronizerFileStore.getPosition();
            }

        }
        else {
            return -1;
        }
    }

    /**
     * Load successive synchro windows until one holds the transactions to resync.
     * 
     * @return the transactions to check
     * @throws Throwable
     */
    private List<TransactionDataPosition> getSynchroWindow() throws Throwable {
        List<TransactionDataPosition> currentWindowElts = null;
        List<TransactionDataPosition> lastSynchroWindowElts = Collections.emptyList();

        // Each call to buildSynchroWindow continues from the reader's current position, so every
        // loop moves one window further back.
        while (true) {
            // Build the current window
            currentWindowElts = buildSynchroWindow();

            switch (hasElementsToResync(currentWindowElts)) {
            case NOTHING:
                // The current window starts with a stored record, so the previous window holds the
                // boundary. Before any window it is an empty list.
                return lastSynchroWindowElts;
            case NEXT_WINDOW:
                lastSynchroWindowElts = currentWindowElts;
                break;
            case ENOUGH:
                return currentWindowElts;
            }
        }
    }

    /**
     * Evaluate whether the given window holds transactions missing from the output store.
     * 
     * @param currentWindowElts
     * @return the state of the window
     */
    private WindowState hasElementsToResync(final List<TransactionDataPosition> currentWindowElts) throws Throwable {
        boolean isFirstPresent;

        if (!currentWindowElts.isEmpty()) {
            // check if the transaction is already present in the database
            isFirstPresent = isTransactionPresent(currentWindowElts.get(0).getTransactionData());
            if (isFirstPresent) {
                return WindowState.NOTHING;
            }
            // oldest transactions are not in the database : the transactions are out of the window
            else {

                // A window of one has no other last record to look up.
                final boolean isLastPresent = currentWindowElts.size() > 1
                        && isTransactionPresent(currentWindowElts.get(currentWindowElts.size() - 1).getTransactionData());
                // we do not have enough transaction to sync and we haven't reach the top of the file
                // then loading the next synchro window of the file
                if (!isLastPresent) {
                    // When the reader has run out of records, the search stops here even
                    // though no stored record was found.
                    if (!synchronizerFileStore.hasNext()) {
                        return WindowState.ENOUGH;
                    }
                    else {
                        return WindowState.NEXT_WINDOW;
                    }
                }
                // The last record is present and the first is missing, so the boundary lies
                // inside this window.
                return WindowState.ENOUGH;
            }
        }
        return WindowState.NOTHING;
    }

    /**
     * Load the next synchro window
     * 
     * @return the non-empty persistable transactions of the window
     * @throws IOException
     */
    private List<TransactionDataPosition> buildSynchroWindow() throws IOException {
        TransactionData transactionData;

        final List<TransactionDataPosition> synchroWindowElts = new ArrayList<TransactionDataPosition>();
        int i = 0;
        // i++ counts read attempts, not added records, so empty or skipped records still use up
        // window slots.
        while (this.synchronizerFileStore.hasNext() && i++ < this.windowSize) {
            transactionData = findNextPersistableTransactionData();

            if (transactionData == null) {
                // Cannot marshalling. Stop the synchronisation process
                break;
            }
            // If the TransactionData is not empty, add it to the list of TD which will be checked
            else if (!transactionData.getAllElements().isEmpty()) {
                // The position is taken after the read, so it is where the reader stands once this
                // record has been consumed.
                synchroWindowElts.add(new TransactionDataPosition(synchronizerFileStore.getPosition(), transactionData));
            }
        }
        return synchroWindowElts;
    }

    /**
     * Find the next transaction Data that is deemed "persistable" See
     * {@link SynchronizerOutputStore#isPersistable(TransactionData)}
     * 
     * @return the next persistable transaction data, an empty one at the end of the file, or null if it cannot be
     *         read
     */
    private TransactionData findNextPersistableTransactionData() {
        TransactionData transactionData;
        do {
            if (!synchronizerFileStore.hasNext()) {
                // An empty TransactionData, rather than null, marks the end of the file. Callers
                // tell it apart by its empty element list.
                return new TransactionData(null);
            }
            else {
                transactionData = synchronizerFileStore.next();
                if (transactionData == null) {
                    // Null means the record could not be read. In buildSynchroWindow it ends the
                    // window early.
                    return null;
                }
            }
        }
        while (!synchronizerOutputStore.isPersistable(transactionData));

        return transactionData;
    }

    /**
     * Fill all elements of a Trade with the corresponding elements retrieved from the providers
     * 
     * @param trade
     */
    private void fillTrade(final Trade trade) {
        fillOrder(trade.getBuyerOrder());
        fillOrder(trade.getSellerOrder());
        // Fill the trade with the sec def
        trade.setSecurityDefinition(trade.getBuyerOrder().getSecurityDefinition());
    }

    /**
     * Fill all elements of the order
     * 
     * @param order
     */
    private void fillOrder(final Order order) {
        // Get the complete User from the DirectoryProvider
        final User owner = order.getOwner();
        if (owner != null) {
            order.setOwner(getUser(owner.getUserID()));
        }

        // Fill the order with the security definition from the InstrumentProvider
        order.setSecurityDefinition(getSecdef(order.getSecurityDefinition().getSecurityID()));
    }

    /**
     * Fill all elements of the rfq
     * 
     * @param rfq
     */
    private void fillRfq(final RequestForQuote rfq) {
        // Set the User
        rfq.setRequester(getUser(rfq.getRequester().getUserID()));

        // Fill the rfq with the security definition from the InstrumentProvider
        rfq.setSecurityDefinition(getSecdef(rfq.getSecurityDefinition().getSecurityID()));
    }

    /**
     * Fill all elements of the message
     * 
     * @param message
     */
    private void fillMessage(final Message message) {
        if (message instanceof SecurityMessage) {
            ((SecurityMessage) message).setSecurityDefinition(getSecdef(((SecurityMessage) message)
                    .getSecurityDefinition().getSecurityID()));
        }
    }

    /**
     * Return the user to the specified userID.
     * 
     * @param userID
     */
    protected User getUser(UserID userID) {
        // The orchestrator is not looked up in the DirectoryProvider; it always maps to the user
        // built in the constructor.
        if (orchestratorUserID.equals(userID)) {
            return orchestrator;
        }

        // Get the User from the direcoryProvider
        User user = directoryProvider.getUser(userID);

        // A missing user is replaced by a placeholder with the name "NA", so the write still goes
        // ahead. A null ID also becomes "NA".
        if (user == null) {
            log.info("User " + userID + " cannot be found in the DirectoryProvider");
            // Fill a dummy user
            if (userID == null) {
                userID = UserID.createUserID(NA);
            }
            user = STMessageFactory.newUser(userID, NA);
        }
        return user;
    }

    /**
     * Return the SecurityDefinition of the specified securityID.
     * 
     * @param secID
     *            Security ID to look up
     */
    protected SecurityDefinition getSecdef(SecurityID secID) {

        // Get the instrument from the securityID
        SecurityDefinition securityDefinition = instrumentProvider.getInstrumentBySecurityID(secID);

        // A missing instrument gets a placeholder definition whose ID (if null), class ID and
        // class name are all "NA".
        if (securityDefinition == null) {
            log.info("Instrument " + secID + " cannot be found in the InstrumentProvider");

            // Fill a dummy security definition
            if (secID == null) {
                secID = SecurityID.createSecurityID(NA);
            }
            securityDefinition = STMessageFactory.newSecurityDefinition(secID, NA);
            securityDefinition.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
            securityDefinition.setSecurityClassName(NA);
        }
        return securityDefinition;
    }

    public boolean isTransactionPresent(final TransactionData transactionData) throws Throwable {
        // Counts calls to the output store for the debug log in call().
        counter++;
        return this.synchronizerOutputStore.isTransactionPresent(transactionData);
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public boolean mustBeExecuted() {
        long currentSize;
        try {
            currentSize = synchronizerFileStore.getSize();
            // Empty file, we skip
            if (currentSize == 0) {
                return false;
                // The synchronization hasn't been executed yet on this file, so we should execute it
            }
            else if (lastPosition == -1) {
                return true;
                // The file size has increased, we should execute the synchronization once again
            }
            else if (currentSize > lastPosition) {
                return true;
                // The file size hasn't changed, no need to execute it once again
            }
            else {
                return false;
            }
        }
        catch (final Exception e) {
            log.error("Cannot filter the file #" + synchronizerFileStore.getFileName(), e);
        }
        // Reached only when reading the size failed; the file is then skipped for this round.
        return false;
    }

    public String getStoreKey() {
        return storeKey;
    }

    /**
     * 
     * @throws IOException
     */
    public void openFileStore() throws IOException {
        try {
            synchronizerFileStore.open();
        }
        catch (final IOException e) {
            log.warn("Cannot synchronize store because of IO failure");
            if (log.isDebugEnabled()) {
                log.debug("Exception", e);
            }
            throw e;
        }
    }

    public void closeFileStore() {
        synchronizerFileStore.close();
    }

    public String getStoreFileName() {
        return synchronizerFileStore.getFileName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public SynchronizationTaskResult call() throws Exception {
        try {
            synchronize();
            if (log.isDebugEnabled()) {
                log.debug("Requests against output store: " + counter);
            }
            return SynchronizationTaskResult.newSuccesResult(this, synchronizerFileStore.getFileName());
        }
        catch (final Throwable e) {
            log.error("Cannot synchronize store #" + synchronizerFileStore.getFileName(), e);
            return SynchronizationTaskResult.newFailureResult(this, synchronizerFileStore.getFileName());
        }
    }

    public static class SynchronizationTaskResult {

        /**
         * 
         * @param task
         * @param fileName
         * @return a successful result
         */
        public static SynchronizationTaskResult newSuccesResult(final SynchronizationTask task, final String fileName) {
            return new SynchronizationTaskResult(task, fileName, true);
        }

        /**
         * 
         * @param task
         * @param fileName
         * @return a failed result
         */
        public static SynchronizationTaskResult newFailureResult(final SynchronizationTask task, final String fileName) {
            return new SynchronizationTaskResult(task, fileName, false);
        }

        private final SynchronizationTask synchronizationTask;

        private final String fileName;

        private final boolean success;

        private SynchronizationTaskResult(final SynchronizationTask synchronizationTask, final String fileName,
                final boolean success) {
            this.synchronizationTask = synchronizationTask;
            this.fileName = fileName;
            this.success = success;
        }

        /**
         * @return the fileName
         */
        public String getFileName() {
            return fileName;
        }

        /**
         * @return the success
         */
        public boolean isSuccess() {
            return success;
        }

        /**
         * 
         * @return the task
         */
        public SynchronizationTask getTask() {
            return this.synchronizationTask;
        }
    }

    public enum WindowState {
        NOTHING, NEXT_WINDOW, ENOUGH
    }
}
