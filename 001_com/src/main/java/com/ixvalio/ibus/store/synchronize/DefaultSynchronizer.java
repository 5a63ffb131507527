/*
 * Recovers orders, quote requests and trades that are present in the cluster file store but absent
 * from the database. startSynchronization loads the inactive file stores grouped by instrument,
 * runs one SynchronizationTask per instrument on a fixed thread pool, and blocks on a latch until
 * every task has finished. Each task records the identifiers it finds in the files into
 * per-instrument RESYNC tables, asks SQL which of them have no matching row, then reads the files
 * again to collect those elements. It fills in instrument and user data on them and stores them
 * through the JDBC store. Registered listeners are told before and after a run, and
 * afterPropertiesSet must have created the executor before any run starts.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.DefaultTransactionalStore;
import com.ixvalio.ibus.store.JDBCTransactionalStore;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class DefaultSynchronizer
        implements Synchronizer, InitializingBean, IBusRegistryAware, InternalIBusRegistryAware {

    /**
     * Shared by the outer class and every SynchronizationTask, so log lines from parallel tasks
     * interleave and carry the instrument ID in their text.
     */
    final static Logger log = LoggerFactory.getLogger(DefaultSynchronizer.class);

    /**
     * Source of the replay files; filled either from the internal registry or through
     * setClusterFileTransactionalStore.
     */
    protected ClusterFileTransactionalStore clusterStore;

    /**
     * Target of recovered elements; when it is null, startSynchronization returns before notifying
     * listeners or starting any task.
     */
    protected JDBCTransactionalStore dbStore;

    protected InstrumentProvider instrumentProvider;

    protected DirectoryProvider directoryProvider;

    private SessionFactory sessionFactory;

    protected OrderOrchestrationController orchestrationController;

    /**
     * Maps an instrument key, still in the store's safe-string form, to the file stores holding
     * that instrument's elements; it is null until init succeeds.
     */
    protected Map<String, List<FileStore<MessageElement>>> msgElmFiles = null;

    /**
     * Fixed-size pool built in afterPropertiesSet; each instrument becomes one task submitted to
     * it.
     */
    private Executor executor;

    /**
     * Pool size, defaulting to the processor count; it is read only when afterPropertiesSet builds
     * the pool.
     */
    private int threadNumber = Runtime.getRuntime().availableProcessors();

    public void start() {
        startSynchronization();
    }

    /**
     * Refreshes the file map on every run; on an IOException the error is logged and msgElmFiles
     * keeps its previous value, which is null on the first call.
     */
    public void init() {
        try {
            msgElmFiles = clusterStore.getFilesByInstrumentWithoutActiveOne(null);
        } catch (IOException e) {
            log.error("Error while getting files", e);
        }
    }

    /**
     * Removes this instrument's rows from all three RESYNC tables, so identifiers left by an
     * earlier run cannot be reported as missing again; a failure rolls back all three deletes and
     * is only logged, so the task still goes on.
     */
    protected void clearTemporaryTables(String secID) {
        if (log.isDebugEnabled()) {
            log.debug("Deleting temporary occurences into resynchronization tables");
        }
        Session session = this.getSession();
        session.beginTransaction();
        try {
            session.createSQLQuery("delete from RESYNC_ORDERS WHERE PRD_ID = :secID").setString("secID", secID)
                    .executeUpdate();

            session.createSQLQuery("delete from RESYNC_RFQ WHERE PRD_ID = :secID").setString("secID", secID)
                    .executeUpdate();

            session.createSQLQuery("delete from RESYNC_TRADE WHERE TRD_SECURITY_ID = :secID").setString("secID", secID)
                    .executeUpdate();
            // Commits only after all three deletes succeed, so the tables are cleared together or
            // not at all.
            session.getTransaction().commit();
        } catch (Exception ex) {
            log.error("Cannot cleanup resync tables", ex);
            session.getTransaction().rollback();
        }
        if (log.isDebugEnabled()) {
            log.debug("Occurences into RESYNC tables are all deleted");
        }
    }

    /**
     * Stores all the missing orders for this instrument in the database
     */
    protected void storeMissingOrdersForDB(Map<OrderID, Order> orderByOrderID, String secID) throws Exception {
        // Copies the map values into a list; an empty map stores nothing, but the count of 0 is
        // still logged.
        List<Order> orders = new ArrayList<Order>(orderByOrderID.values());
        if (orders.size() > 0) {
            // Every recovery batch, for orders, quote requests and trades alike, is wrapped in a
            // TransactionData built from the same fixed ID.
            TransactionData transactionData = new TransactionData(TransactionID.createTransactionID("-1"));
            transactionData.setOrders(orders);
            dbStore.store(transactionData);
        }
        log.info(orders.size() + " order[s] on " + secID);
    }

    /**
     * Stores all the missing quote requests for this instrument in the database
     */
    protected void storeMissingQuoteRequestsForDB(Map<RFQID, RequestForQuote> rfqByRFQID, String secID)
            throws Exception {
        List<RequestForQuote> quoteRequests = new ArrayList<RequestForQuote>(rfqByRFQID.values());
        if (quoteRequests.size() > 0) {
            TransactionData transactionData = new TransactionData(TransactionID.createTransactionID("-1"));
            transactionData.setRFQs(quoteRequests);
            dbStore.store(transactionData);
        }
        log.info(quoteRequests.size() + " rfq[s] on " + secID);
    }

    /**
     * Stores all the missing trades for this instrument in the database
     */
    protected void storeMissingTradesForDB(Map<TradeID, Trade> tradeByTradeID, String secID) throws Exception {
        List<Trade> trades = new ArrayList<Trade>(tradeByTradeID.values());
        if (trades.size() > 0) {
            TransactionData transactionData = new TransactionData(TransactionID.createTransactionID("-1"));
            transactionData.setTrades(trades);
            dbStore.store(transactionData);
        }
        log.info(trades.size() + "  trade[s] on " + secID);
    }

    /**
     * Every database step in the tasks goes through this, so each step works on the session that
     * the factory returns as current.
     */
    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    @Override
    public void startSynchronization() {

        log.info("Starting recovery/synchronization mechanism.");

        if (dbStore == null) {
            log.info("Cannot synchronize DB, no async store defined");
            return;
        }

        // Listeners are notified only when a run actually starts, because the null-store check
        // above returns first.
        fireOnBegin();

        try {

            init();

            // one task per instrument, wait for all of them to finish
            CountDownLatch latch = new CountDownLatch(msgElmFiles.size());

            for (Map.Entry<String, List<FileStore<MessageElement>>> entry : msgElmFiles.entrySet()) {
                // The key is converted back from its safe-string form before it is used as the
                // instrument ID in SQL and logs; for example, three entries give a latch of 3, and
                // await returns once all three tasks have counted down.
                executor.execute(new SynchronizationTask(latch, clusterStore.convertFromSafeString(entry.getKey()),
                        entry.getValue()));
            }

            // Blocks the calling thread; an interruption here lands in the catch below, and
            // fireOnEnd still runs afterwards.
            latch.await();

            log.info("End of recovery/synchronization mechanism.");

        } catch (Exception e) {
            log.error("Error while synchronzing data", e);
        }

        // Reached after success or after any caught failure, so listeners that saw onBegin also
        // see onEnd.
        fireOnEnd();
    }

    /**
     * Per-instrument unit of work; its missing-ID lists hold the string identifiers returned by
     * SQL and are compared against values read from the files.
     */
    private class SynchronizationTask implements Runnable {

        private final CountDownLatch latch;

        private final String secID;

        private final List<FileStore<MessageElement>> fileStores;

        /**
         * Replaced wholesale by the query result rather than appended to.
         */
        private List<String> missingOrdersDB = new ArrayList<String>();

        private List<String> missingQuoteRequestsDB = new ArrayList<String>();

        private List<String> missingTradesDB = new ArrayList<String>();

        public SynchronizationTask(CountDownLatch latch, String secID, List<FileStore<MessageElement>> fileStores) {

            this.latch = latch;
            this.secID = secID;
            this.fileStores = fileStores;
        }


        /**
         * Order matters: the lists are emptied, the RESYNC rows for this instrument are cleared,
         * then the comparison runs; countDown in finally releases the latch even when a step
         * throws.
         */
        @Override
        public void run() {

            log.info("Starting resynchronization on  " + secID);

            try {

                reset();

                clearTemporaryTables(secID);

                startSynchronization();

            } catch (Exception e) {
                log.error("Error while synchronzing data on " + secID, e);
            } finally {
                this.latch.countDown();
            }

        }

        /**
         * Empties the order and trade lists so a task that is run again starts without identifiers
         * from the previous pass.
         */
        private void reset() {
            missingOrdersDB.clear();
            missingTradesDB.clear();
        }

        /**
         * Each find step runs in its own transaction, and each insert step runs only when its list
         * is non-empty. Orders are recovered before trades because the trade query counts a trade
         * as present only through a buyer order already in ORDERS. An exception from an insert
         * step skips every later step for this instrument.
         */
        private void startSynchronization() {

            log.info("Starting recovery/synchronization mechanism for instrument: " + secID);

            try {

                // First pass over the files: collect every identifier, without enrichment.
                IdentifierHolder identifierHolder = getAllReliableIdsFromFiles();

                fillTemporaryTablesWithAllKnownId(identifierHolder);

                /**
                 * Find current Order's ID into DB.
                 */
                findMissingOrdersIdentifiersIntoDB();

                if (missingOrdersDB.size() > 0) {
                    findAndInsertMissingOrdersIntoDB();
                }

                findMissingTradesIdentifiersIntoDB();
                if (missingTradesDB.size() > 0) {
                    findAndInsertMissingTradesIntoDB();
                }

                findMissingQuoteRequestsIdentifiersIntoDB();

                if (missingQuoteRequestsDB.size() > 0) {
                    findAndInsertMissingQuoteRequestsIntoDB();
                }

            } catch (Exception e) {
                log.error("Error while synchronizing data for secID=" + secID, e);
            }

            log.info("End of the recovery/synchronization mechanism for instrument: " + secID);

        }

        /**
         * Wraps fillTemporaryTables with debug messages; failures inside it are logged there and
         * not thrown.
         */
        private void fillTemporaryTablesWithAllKnownId(IdentifierHolder identifierHelper) throws IOException {

            if (log.isDebugEnabled()) {
                log.debug("Filling temporary tables with reliable identifiers for " + secID + " ...");
            }

            fillTemporaryTables(identifierHelper);

            if (log.isDebugEnabled()) {
                log.debug("Temporary tables filled for " + secID);
            }

        }

        /**
         * Reads every file once; orders and quote requests are keyed by their failover version ID
         * and trades by their trade ID. Sets remove duplicates, so a version that appears in
         * several files is inserted once. A failure in one file is logged, the identifiers already
         * gathered are kept, and the next file is read.
         */
        private IdentifierHolder getAllReliableIdsFromFiles() {

            // Read the replay files and collect every known identifier
            IdentifierHolder reloadedIds = new IdentifierHolder();

            for (FileStore<MessageElement> fStore : fileStores) {

                // read all elements from file
                try {

                    fStore.openReadOnly();

                    // A null batch is skipped, and the loop ends only when hasNextElement reports
                    // no more elements.
                    while (fStore.hasNextElement()) {

                        List<MessageElement> elements = fStore.loadNextElements();

                        if (elements == null) {
                            continue;
                        }

                        for (MessageElement element : elements) {

                            if (element instanceof Order) {

                                Order order = ((Order) element);

                                reloadedIds.getOrderIDs().add(order.getFailoverData().getVersionID());

                            } else if (element instanceof Trade) {

                                Trade trade = ((Trade) element);

                                TradeID tradeID = trade.getTradeID();

                                reloadedIds.getTradeIDs().add(tradeID);

                            } else if (element instanceof RequestForQuote) {

                                RequestForQuote rfq = ((RequestForQuote) element);

                                RFQID rfqID = rfq.getFailoverData().getVersionID();

                                reloadedIds.getRfqIDs().add(rfqID);

                            }

                        }
                    }

                } catch (Exception e) {
                    log.error("Reloaded  error: ", e);

                } finally {
                    // Closing in finally lets the second pass reopen the same store read-only.
                    fStore.close();
                }

            }

            if (log.isDebugEnabled()) {
                // Counts only orders and trades; the full holder, quote requests included, is
                // printed on the next line.
                log.debug("Found elements : orders:" + reloadedIds.getOrderIDs().size() + ", trade(s):"
                        + reloadedIds.getTradeIDs().size());
                log.debug("Reloaded Ids from 'transaction logs' :" + reloadedIds);
            }

            return reloadedIds;
        }

        /**
         * On failure the transaction is rolled back and missingOrdersDB keeps the empty list left
         * by reset, so no orders are inserted.
         */
        private void findMissingOrdersIdentifiersIntoDB() {
            getSession().beginTransaction();

            try {
                missingOrdersDB = findMissingOrdersDB();
                getSession().getTransaction().commit();
            } catch (Exception e) {
                log.error("Error while retreiving missing Order IDs from Database", e);
                getSession().getTransaction().rollback();
            }

        }

        private void findMissingQuoteRequestsIdentifiersIntoDB() {
            getSession().beginTransaction();

            try {
                missingQuoteRequestsDB = findMissingRequestForQuotesDB();
                getSession().getTransaction().commit();
            } catch (Exception e) {
                log.error("Error while retreiving missing Order IDs from Database", e);
                getSession().getTransaction().rollback();
            }

        }

        /**
         * Runs after the order insert has committed, so trades whose buyer orders were just
         * recovered are no longer reported as missing.
         */
        private void findMissingTradesIdentifiersIntoDB() {
            getSession().beginTransaction();

            try {
                missingTradesDB = findMissingTradesDB();
                getSession().getTransaction().commit();
            } catch (Exception e) {
                log.error("Error while retreiving missing Trade IDs from Database", e);
                getSession().getTransaction().rollback();
            }
        }

        /**
         * Reuses one SQLQuery per table and rebinds its parameters for each insert; all inserts
         * share one transaction. For example, 2 orders, 1 quote request and 3 trades give 6
         * inserts and one commit. Any failure rolls back every table, and the later queries then
         * find nothing missing.
         */
        public void fillTemporaryTables(IdentifierHolder identifierHelper) {
            try {
                getSession().beginTransaction();

                SQLQuery query = getSession()
                        .createSQLQuery("insert into  RESYNC_ORDERS (ORD_ID,PRD_ID)  values (:id, :secID)");

                for (OrderID orderID : identifierHelper.getOrderIDs()) {
                    query.setString("id", orderID.getValue()).setString("secID", secID).executeUpdate();
                }

                SQLQuery query1 = getSession()
                        .createSQLQuery("insert into  RESYNC_RFQ (RFQ_ID,PRD_ID)  values (:id, :secID)");

                for (RFQID rfqID : identifierHelper.getRfqIDs()) {
                    query1.setString("id", rfqID.getValue()).setString("secID", secID).executeUpdate();
                }

                SQLQuery query2 = getSession()
                        .createSQLQuery("insert into RESYNC_TRADE (TRD_ID,TRD_SECURITY_ID)  values (:id, :secID)");

                for (TradeID tradeID : identifierHelper.getTradeIDs()) {
                    query2.setString("id", tradeID.getValue()).setString("secID", secID).executeUpdate();
                }
                getSession().getTransaction().commit();
            } catch (Exception e) {
                log.error("", e);
                getSession().getTransaction().rollback();
            }
        }

        /**
         * Anti-join: the file-derived IDs of this instrument that do not appear as ORD_VERSION_ID
         * in ORDERS; the "is not null" filter matters because under SQL rules NOT IN against a
         * subquery containing NULL never evaluates to true, so no rows would be returned.
         */
        private List<String> findMissingOrdersDB() {
            String sqlQuery = "select ORD_ID from RESYNC_ORDERS where PRD_ID = :secID and ORD_ID not in "
                    + "(select ORD_VERSION_ID from ORDERS where ORD_VERSION_ID is not null and PRD_ID = :secID)";
            @SuppressWarnings("unchecked")
            List<String> delta = getSession().createSQLQuery(sqlQuery).setString("secID", secID).list();
            return delta;
        }

        /**
         * The same anti-join for quote requests, compared against RFQ_VERSIONID in RFQ.
         */
        private List<String> findMissingRequestForQuotesDB() {
            String sqlQuery = "select RFQ_ID from RESYNC_RFQ where PRD_ID = :secID and RFQ_ID not in "
                    + "(select RFQ_VERSIONID from RFQ where RFQ_VERSIONID is not null and PRD_ID = :secID)";
            @SuppressWarnings("unchecked")
            List<String> delta = getSession().createSQLQuery(sqlQuery).setString("secID", secID).list();
            return delta;
        }

        /**
         * TRADE is filtered to this instrument through a join on the buyer order's version ID, so
         * a trade whose buyer order is absent from ORDERS is reported missing even if the trade
         * row exists.
         */
        private List<String> findMissingTradesDB() {
            String sqlQuery = "select TRD_ID from RESYNC_TRADE where TRD_SECURITY_ID = :secID and TRD_ID"
                    + " not in (select TRD_ID from TRADE as t"
                    + " inner join ORDERS as o on t.BUYER_ORDER_ID = o.ORD_VERSION_ID where TRD_ID is not null and o.PRD_ID = :secID)";
            @SuppressWarnings("unchecked")
            List<String> delta = getSession().createSQLQuery(sqlQuery).setString("secID", secID).list();
            return delta;
        }

        /**
         * Second pass over the same files: only orders whose version ID is in the missing list are
         * kept, keyed by version ID, so a later copy of the same version replaces an earlier one.
         * Kept orders are updated in place with the full instrument and user before the batch is
         * stored.
         */
        private void findAndInsertMissingOrdersIntoDB() throws Exception {

            if (log.isDebugEnabled()) {
                log.debug("Starting missing data insertions into database for " + secID);
            }

            Map<OrderID, Order> orderByOrderIDForDB = new HashMap<OrderID, Order>();

            for (FileStore<MessageElement> fStore : fileStores) {

                // read all elements from file
                try {
                    fStore.openReadOnly();
                    while (fStore.hasNextElement()) {

                        List<MessageElement> elements = null;

                        elements = fStore.loadNextElements();

                        if (elements == null) {
                            continue;
                        }

                        for (MessageElement element : elements) {
                            if (element instanceof com.ixvalio.messages.structures.Order) {

                                com.ixvalio.messages.structures.Order currentOrder = (com.ixvalio.messages.structures.Order) element;

                                String currentOrderID = currentOrder.getFailoverData().getVersionID().getValue();
                                // List lookup on the string form; for example, if the query
                                // returned ["A1","B7"], only orders whose version value is A1 or
                                // B7 are collected.
                                if (missingOrdersDB.contains(currentOrderID)) {
                                    orderByOrderIDForDB.put(currentOrder.getFailoverData().getVersionID(),
                                            currentOrder);

                                    // Update the Orders with instrument and user
                                    // information
                                    SecurityID securityID = currentOrder.getSecurityDefinition().getSecurityID();

                                    // Replaces the order's partial definition with the provider's
                                    // definition, or with a placeholder built from the "NA" text
                                    // when the lookup returns null.
                                    SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(securityID);

                                    currentOrder.setSecurityDefinition(secDef);

                                    User user = getUser(currentOrder.getOwner().getUserID());

                                    currentOrder.setOwner(user);

                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    log.error("Reloaded  error: ", e);

                } finally {
                    fStore.close();
                }

            }

            // Call the store method in order to store missing orders into the
            // DB
            storeMissingOrdersForDB(orderByOrderIDForDB, secID);

        }

        /**
         * Mirrors the order recovery for quote requests, replacing the instrument definition and
         * the requester instead of the owner.
         */
        private void findAndInsertMissingQuoteRequestsIntoDB() throws Exception {

            if (log.isDebugEnabled()) {
                log.debug("Starting missing data insertions into database for " + secID);
            }

            Map<RFQID, RequestForQuote> rfqByRFQIDForDB = new HashMap<RFQID, RequestForQuote>();
            for (FileStore<MessageElement> fStore : fileStores) {

                // read all elements from file
                try {
                    fStore.openReadOnly();
                    while (fStore.hasNextElement()) {

                        List<MessageElement> elements = null;

                        elements = fStore.loadNextElements();

                        if (elements == null) {
                            continue;
                        }

                        for (MessageElement element : elements) {
                            if (element instanceof com.ixvalio.messages.structures.RequestForQuote) {

                                System.err.println("read " + element);

                                com.ixvalio.messages.structures.RequestForQuote currentRfq = (com.ixvalio.messages.structures.RequestForQuote) element;

                                String currentRFQID = currentRfq.getFailoverData().getVersionID().getValue();
                                if (missingQuoteRequestsDB.contains(currentRFQID)) {
                                    rfqByRFQIDForDB.put(currentRfq.getFailoverData().getVersionID(), currentRfq);

                                    // Update the RequestForQuotes with
                                    // instrument and user information
                                    SecurityID securityID = currentRfq.getSecurityDefinition().getSecurityID();

                                    SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(securityID);

                                    currentRfq.setSecurityDefinition(secDef);

                                    User user = getUser(currentRfq.getRequester().getUserID());

                                    currentRfq.setRequester(user);

                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    log.error("Reloaded  error: ", e);

                } finally {
                    fStore.close();
                }

            }

            // Call the store method in order to store missing quote requests
            // into the DB
            storeMissingQuoteRequestsForDB(rfqByRFQIDForDB, secID);

        }

        /**
         * Mirrors the order recovery for trades. The instrument is taken from the buyer order and
         * set on both sides, and both owners are resolved. The put comes last, so a trade whose
         * enrichment throws is not collected; the exception ends the reading of that file, and
         * trades collected from it and from other files are still stored.
         */
        private void findAndInsertMissingTradesIntoDB() throws Exception {

            if (log.isDebugEnabled()) {
                log.debug("Starting missing data insertions into database for " + secID);
            }

            Map<TradeID, Trade> tradeByTradeIDForDB = new HashMap<TradeID, Trade>();
            for (FileStore<MessageElement> fStore : fileStores) {

                // read all elements from file
                try {
                    fStore.openReadOnly();
                    while (fStore.hasNextElement()) {

                        List<MessageElement> elements = null;
                        elements = fStore.loadNextElements();
                        if (elements == null) {
                            continue;
                        }

                        for (MessageElement element : elements) {
                            if (element instanceof Trade) {

                                Trade currentTrade = ((Trade) element);

                                TradeID currentTradeID = currentTrade.getTradeID();

                                if (missingTradesDB.contains(currentTradeID.getValue())) {

                                    // Update the Trades with instrument and
                                    // user information
                                    SecurityID securityID = currentTrade.getBuyerOrder().getSecurityDefinition()
                                            .getSecurityID();

                                    SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(securityID);

                                    currentTrade.getBuyerOrder().setSecurityDefinition(secDef);

                                    currentTrade.getSellerOrder().setSecurityDefinition(secDef);

                                    User buyer = getUser(currentTrade.getBuyerOrder().getOwner().getUserID());

                                    currentTrade.getBuyerOrder().setOwner(buyer);

                                    User seller = getUser(currentTrade.getSellerOrder().getOwner().getUserID());

                                    currentTrade.getSellerOrder().setOwner(seller);

                                    tradeByTradeIDForDB.put(currentTradeID, currentTrade);

                                }

                            }

                        }
                    }

                } catch (Exception e) {
                    log.error("Reloaded  error: ", e);

                } finally {
                    fStore.close();
                }

            }

            // Call the store method in order to store missing trades into the
            // DB
            storeMissingTradesForDB(tradeByTradeIDForDB, secID);

        }

    }

    /**
     * Times each instrument lookup made during enrichment; it is shared across all tasks.
     */
    protected static final LatencyMonitor instrumentBySecIDLatencyMonitor = Monitor
            .getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");

    private static final LatencyMonitor getUserLatencyMonitor = Monitor
            .getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");

    /**
     * A user ID equal to "0" is not looked up; it becomes a user built from the orchestration
     * controller's user ID. Any other ID is resolved through the timed directory call. When the
     * result is null, a placeholder keeps the original ID with the name "NA", so a user is
     * returned in every case.
     */
    User getUser(UserID userID) {

        User user;

        if (userID.equals(UserID.createUserID("0"))) {

            // orders created and persisted by the Orchestrator
            user = STMessageFactory.newUser(orchestrationController.getOrchestratorUserID(), "Orchestrator");

        } else {

            getUserLatencyMonitor.start();
            try {
                user = directoryProvider.getUser(userID);
            } finally {
                getUserLatencyMonitor.stop();
            }

        }

        if (user == null) {

            log.warn("User " + userID + " cannot be found in the DirectoryProvider");

            user = STMessageFactory.newUser(userID, "NA");

        }

        return user;
    }

    protected static final LatencyMonitor onBeginLatencyMonitor = Monitor
            .getLatencyMonitor("SynchronizerListener_onBeginProcessingLatency");

    protected static final LatencyMonitor onEndLatencyMonitor = Monitor
            .getLatencyMonitor("SynchronizerListener_onEndProcessingLatency");

    /**
     * Collects the identifiers read from the files in the first pass; sets remove duplicates, and
     * one holder is built per call to getAllReliableIdsFromFiles.
     */
    protected class IdentifierHolder {

        Set<OrderID> orderIDs = new HashSet<OrderID>();

        private Set<RFQID> rfqIDs = new HashSet<RFQID>();

        Set<TradeID> tradeIDs = new HashSet<TradeID>();

        public Set<OrderID> getOrderIDs() {
            return orderIDs;
        }

        public void setOrderIDs(Set<OrderID> orderIDs) {
            this.orderIDs = orderIDs;
        }

        public Set<TradeID> getTradeIDs() {
            return tradeIDs;
        }

        public void setTradeIDs(Set<TradeID> tradeIDs) {
            this.tradeIDs = tradeIDs;
        }

        public void clear() {
            this.orderIDs.clear();
            this.rfqIDs.clear();
            this.tradeIDs.clear();
        }

        /**
         * Lays out each set on its own line; this is the text written by the debug log after the
         * first pass.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("\n");

            builder.append("OrdersID:\t" + orderIDs);
            builder.append("\n");
            builder.append("RfqID:\t" + rfqIDs);
            builder.append("\n");
            builder.append("TradeID:\t" + tradeIDs);
            builder.append("\n");
            return builder.toString();
        }

        public void setRfqIDs(Set<RFQID> rfqIDs) {
            this.rfqIDs = rfqIDs;
        }

        public Set<RFQID> getRfqIDs() {
            return rfqIDs;
        }
    }

    /**
     * Placeholder text used for unknown instruments.
     */
    private static final String NA = "NA";

    /**
     * Listeners are notified in the order they were added.
     */
    private final List<SynchronizerListener> listeners = new ArrayList<SynchronizerListener>();

    public void addSynchronizerListener(SynchronizerListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Each listener is timed on its own; catching Throwable means one failing listener neither
     * stops the others nor aborts the synchronization.
     */
    protected void fireOnBegin() {
        for (SynchronizerListener l : listeners) {
            onBeginLatencyMonitor.start();
            try {
                l.onBegin();
            } catch (Throwable th) {
                log.error("", th);
            } finally {
                onBeginLatencyMonitor.stop();
            }
        }
    }

    /**
     * The same isolation as fireOnBegin, applied after the run.
     */
    protected void fireOnEnd() {
        for (SynchronizerListener l : listeners) {
            onEndLatencyMonitor.start();
            try {
                l.onEnd();
            } catch (Throwable th) {
                log.error("", th);
            } finally {
                onEndLatencyMonitor.stop();
            }
        }
    }

    /**
     * Takes effect only if called before afterPropertiesSet, which reads the value once to size
     * the pool.
     */
    public void setThreadNumber(int nb) {
        this.threadNumber = nb;
    }

    /**
     * Must run before startSynchronization, which submits tasks to this executor. The threads are
     * daemon threads, so they do not keep the JVM alive, run at minimum priority, and are named
     * Synchronizer-1, Synchronizer-2 and so on.
     */
    @Override
    public void afterPropertiesSet() throws Exception {

        this.executor = Executors.newFixedThreadPool(this.threadNumber, new ThreadFactory() {
            private int count = 0;

            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setName("Synchronizer-" + (++this.count));
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }
        });
    }

    /**
     * Takes both stores from a DefaultTransactionalStore; any other store type throws the
     * ClassCastException, which is only logged, leaving the fields unchanged so they must be set
     * through the setters instead.
     */
    @Override
    public void setInternalIBusRegistry(InternalIBusRegistry registry) {

        try {
            DefaultTransactionalStore store = (DefaultTransactionalStore) registry.getTransactionalStore();

            this.dbStore = store.getDbStore();
            this.clusterStore = store.getClusterStore();
        } catch (ClassCastException e) {
            log.warn(getClass()
                    + " incorrectly initialized because TransactionalStore is not of type "
                    + DefaultTransactionalStore.class);
        }
    }

    /**
     * Caches the providers used during enrichment and the controller that supplies the
     * orchestrator user ID.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {

        this.instrumentProvider = registry.getInstrumentProvider();

        this.directoryProvider = registry.getDirectoryProvider();

        this.orchestrationController = registry.getOrderOrchestrationController();
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Times the provider lookup. On null it returns a placeholder whose name, class ID and class
     * name are "NA", keeping the given security ID or using "NA" when that is null too; for
     * example, an unknown ID X gives a definition with ID X and all other fields "NA".
     */
    protected SecurityDefinition getInstrumentBySecurityIDMonitored(SecurityID securityID) {

        SecurityDefinition secDef = null;

        instrumentBySecIDLatencyMonitor.start();
        try {
            secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
        } finally {
            instrumentBySecIDLatencyMonitor.stop();
        }

        if (secDef == null) {

            log.warn("Instrument " + securityID + " cannot be found in the InstrumentProvider");

            if (securityID == null) {
                securityID = SecurityID.createSecurityID(NA);
            }

            secDef = STMessageFactory.newSecurityDefinition(securityID, NA);

            secDef.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
            secDef.setSecurityClassName(NA);

        }

        return secDef;

    }

    /**
     * An alternative to setInternalIBusRegistry for supplying the replay source directly.
     */
    public void setClusterFileTransactionalStore(ClusterFileTransactionalStore clusterStore) {
        this.clusterStore = clusterStore;
    }

    /**
     * An alternative way to supply the target store; leaving it null disables synchronization.
     */
    public void setDbStore(JDBCTransactionalStore dbStore) {
        this.dbStore = dbStore;
    }

}
