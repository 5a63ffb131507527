/*
 * Assigns identifiers for orders, quote requests, trades, negotiations and transactions, and
 * rebuilds in-memory state by replaying message elements read from lists of FileStore objects.
 * Computed identifiers combine a letter, the current date, the node name and an eight-digit
 * counter. At startup, initIdentifiersFromFileAndDB scans the files, and optionally asks the JDBC
 * stores, to resume each counter past the highest number already used today. The reload methods
 * open each store read-only, apply the elements in file order so later records override earlier
 * ones, and always close the store. Concrete subclasses decide which message kinds are stored and
 * may narrow order handling through validateOrder.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.ibus.store.JDBCQuoteRequestTransactionalStore;
import com.ixvalio.ibus.store.JDBCTradeTransactionalStore;
import com.ixvalio.ibus.store.TransactionalStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.UID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Abstract base for file-backed transactional stores; it holds the shared ID counters and replay
 * logic, while subclasses supply the isStore flags and any Spring InitializingBean startup work.
 */
public abstract class AbstractFileTransactionalStore implements TransactionalStore, InitializingBean, ConfigurationAware {
    private static final Logger log = LoggerFactory.getLogger(AbstractFileTransactionalStore.class);

    /**
     * Order-like states indicating that an order is currently part of
     * the list of active orders
     */
    protected static final String ACTIVE = "A";

    /**
     * Prefix-only formats: a letter, then the four-digit year and two-digit month and day taken
     * from the same Calendar argument, then the node name right-aligned to at least two characters
     * with leading spaces; they select IDs of the current day and node when scanning files.
     */
    protected static final String MINORDID_FORMAT = "O%1$tY%1$tm%1$td%2$2s";
    protected static final String MINRFQID_FORMAT = "R%1$tY%1$tm%1$td%2$2s";
    protected static final String MINTRDID_FORMAT = "T%1$tY%1$tm%1$td%2$2s";
    protected static final String MINNEGID_FORMAT = "N%1$tY%1$tm%1$td%2$2s";
    protected static final String MINTRANSACTIONID_FORMAT = "X%1$tY%1$tm%1$td%2$2s";

    /**
     * Full formats add the counter zero-padded to eight digits, e.g. node "7" and counter 42 give
     * the letter, the yyyymmdd date, " 7" and "00000042"; with a shared prefix and fixed width,
     * string order matches numeric order, which the startup scan relies on.
     */
    private static final String ORDID_FORMAT = "O%1$tY%1$tm%1$td%2$2s%3$08d";
    private static final String RFQID_FORMAT = "R%1$tY%1$tm%1$td%2$2s%3$08d";
    private static final String TRDID_FORMAT = "T%1$tY%1$tm%1$td%2$2s%3$08d";
    private static final String NEGID_FORMAT = "N%1$tY%1$tm%1$td%2$2s%3$08d";
    private static final String TRANSACTIONID_FORMAT = "X%1$tY%1$tm%1$td%2$2s%3$08d";

    /**
     * Separators used by getPendingTradeID to read strings of the form "key:value,key:value".
     */
    private static final String FIELD_SEP = ",";
    private static final String TRADEID_FIELD = "Trd";
    private static final String ASSIGN_OPE = ":";

    /**
     * Each counter holds the next number its getNext method will hand out; they stay null until
     * initIdentifiersFromFileAndDB assigns them, so with calculateId true that method must run
     * before any ID is requested.
     */
    protected AtomicLong orderSeqNum;
    protected AtomicLong requestForQuoteSeqNum;
    protected AtomicLong tradeSeqNum;
    protected AtomicLong negotiationSeqNum;
    protected AtomicLong transactionSeqNum;

    /**
     * Gap added to a resumed counter at startup, and the value a counter is reset to when its
     * message kind is not stored; default 1.
     */
    protected long startupIncrement = 1;

    /**
     * Optional database stores consulted at startup; when one is null its counter is resumed from
     * the files alone.
     */
    protected JDBCOrderTransactionalStore orderTransactionalStore;
    protected JDBCQuoteRequestTransactionalStore requestForQuoteTransactionalStore;
    protected JDBCTradeTransactionalStore tradeTransactionalStore;

    /**
     * True selects date, node and counter IDs; false makes every getNext method return a
     * UID.next() value instead.
     */
    protected boolean calculateId = true;

    /**
     * Part of every computed ID; set by setClusterConfiguration or setNodeName, and whichever is
     * called last wins.
     */
    protected String nodeName;

    protected boolean versionned;

    protected long maxFileSize;

    @Deprecated
    protected boolean syncWrites;

    @Deprecated
    protected boolean storeTrades = true;

    @Deprecated
    protected boolean storeOrders = true;

    @Deprecated
    protected boolean storeRFQs = true;

    @Deprecated
    protected boolean storeNegotiations = true;

    @Deprecated
    protected boolean storeMarketDataRequest = true;

    @Deprecated
    protected boolean lazyCreation = true;

    @Deprecated
    protected String workingDir;

    /**
     * Default codec, replaceable through setCodecFactory.
     */
    protected CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());

    /**
     * These flags drive initIdentifiersFromFileAndDB: true resumes the counter from history, false
     * resets it to startupIncrement.
     */
    protected abstract boolean isStoreOrders();

    protected abstract boolean isStoreRequestForQuotes();

    protected abstract boolean isStoreTrades();

    protected abstract boolean isStoreMarketDataRequest();

    @Override
    public ContextData getActiveContext() {
        return new ContextData();
    }

    @Override
    public OrderID getNextOrderID() {
        // getAndIncrement returns the current value and then bumps it atomically, so concurrent
        // callers get distinct numbers and the first ID after startup carries the value chosen by
        // initIdentifiersFromFileAndDB.
        if (calculateId) {
            String nextOrderID = String.format(ORDID_FORMAT, Calendar.getInstance(), getNodeName(), orderSeqNum.getAndIncrement());
            return OrderID.createOrderID(nextOrderID);
        }
        // Used only when calculateId is false; the counter is left untouched.
        return OrderID.createOrderID(UID.next());
    }

    @Override
    public RFQID getNextRequestForQuoteID() {
        if (calculateId) {
            // Same scheme as getNextOrderID, with the R prefix and the quote-request counter.
            String nextRFQID = String.format(RFQID_FORMAT, Calendar.getInstance(), getNodeName(), requestForQuoteSeqNum.getAndIncrement());
            return RFQID.createRFQID(nextRFQID);
        }
        return RFQID.createRFQID(UID.next());
    }

    @Override
    public TradeID getNextTradeID() {
        if (calculateId) {
            // Same scheme with the T prefix and the trade counter, which startup also raises from
            // PendingTrade records.
            String nextTradeID = String.format(TRDID_FORMAT, Calendar.getInstance(), getNodeName(), tradeSeqNum.getAndIncrement());
            return TradeID.createTradeID(nextTradeID);
        }

        return TradeID.createTradeID(UID.next());
    }

    @Override
    public NegotiationID getNextNegotiationID() {
        if (calculateId) {
            // Same scheme with the N prefix and the negotiation counter.
            String nextTradeID = String.format(NEGID_FORMAT, Calendar.getInstance(), getNodeName(), negotiationSeqNum.getAndIncrement());
            return NegotiationID.createNegotiationID(nextTradeID);
        }
        return NegotiationID.createNegotiationID(UID.next());
    }

    @Override
    public TransactionID getNextTransactionID() {
        if (calculateId) {
            // Same scheme with the X prefix and the transaction counter.
            String transactionID = String.format(TRANSACTIONID_FORMAT, Calendar.getInstance(), getNodeName(), transactionSeqNum.getAndIncrement());
            return TransactionID.createTransactionID(transactionID);
        }
        return TransactionID.createTransactionID(UID.next());
    }

    /**
     * Finds, for each kind, the highest ID in the files carrying today's prefix for this node,
     * turns its last eight digits into a counter, then reconciles orders, quote requests and
     * trades with the matching JDBC store and the isStore flags.
     */
    protected void initIdentifiersFromFileAndDB(List<FileStore<MessageElement>> fileStores) {
        // Only IDs starting with these prefixes count, so IDs from earlier days or other nodes are
        // ignored and a new day's counter starts from nothing found.
        String currentOrderID = String.format(MINORDID_FORMAT, Calendar.getInstance(), getNodeName());
        String currentQuoteID = String.format(MINRFQID_FORMAT, Calendar.getInstance(), getNodeName());
        String currentTradeID = String.format(MINTRDID_FORMAT, Calendar.getInstance(), getNodeName());
        String currentTransacID = String.format(MINTRANSACTIONID_FORMAT, Calendar.getInstance(), getNodeName());

        // These stay empty when no matching ID is found, which the checks after the loop test for.
        String maxOrderID = "";
        String maxQuoteID = "";
        String maxTradeID = "";
        String maxTransacID = "";

        for (FileStore<MessageElement> aFile : fileStores) {
            List<MessageElement> elements;
            try {
                // An exception stops reading the rest of this file but keeps the maxima found so
                // far; the finally block closes the file and the loop moves on to the next one.
                aFile.openReadOnly();
                while (aFile.hasNextElement()) {
                    elements = aFile.loadNextElements();
                    // A null batch is skipped and reading goes on with the next one.
                    if (elements == null)
                        continue;
                    for (MessageElement element : elements) {
                        if (element instanceof RequestForQuote) {
                            RequestForQuote rfq = (RequestForQuote) element;
                            // Quote requests and orders are measured by their failover version ID,
                            // not by the RFQ or order ID field.
                            String quoteID = rfq.getFailoverData().getVersionID().getValue();
                            if (quoteID.startsWith(currentQuoteID) && (quoteID.compareTo(maxQuoteID) > 0))
                                maxQuoteID = quoteID;
                        } else if (element instanceof Order) {
                            Order order = (Order) element;
                            FailoverData failoverData = order.getFailoverData();
                            // Orders without failover data take no part in the order maximum.
                            if (failoverData != null) {
                                String orderID = failoverData.getVersionID().getValue();
                                if (orderID.startsWith(currentOrderID) && orderID.compareTo(maxOrderID) > 0) {
                                    maxOrderID = orderID;
                                }
                            }
                        } else if (element instanceof PendingTrade) {
                            PendingTrade trade = (PendingTrade) element;
                            // Pending and completed trades share one maximum, so both resume the
                            // same trade counter.
                            String tradeID = trade.getTradeID().getValue();
                            if (tradeID.startsWith(currentTradeID) && tradeID.compareTo(maxTradeID) > 0)
                                maxTradeID = tradeID;
                        } else if (element instanceof Trade) {
                            Trade trade = (Trade) element;
                            String tradeID = trade.getTradeID().getValue();
                            if (tradeID.startsWith(currentTradeID) && tradeID.compareTo(maxTradeID) > 0)
                                maxTradeID = tradeID;
                        } else if (element instanceof TransactionID) {
                            // Transaction IDs are stored as elements in their own right, so their
                            // value is read directly.
                            String transactionID = ((TransactionID) element).getValue();
                            if (transactionID.startsWith(currentTransacID) && transactionID.compareTo(maxTransacID) > 0)
                                maxTransacID = transactionID;
                        }
                    }
                }
            } catch (Exception e) {
                log.error("Error while finding identifiers into files: ", e);
            } finally {
                aFile.close();
            }
        }

        if (maxOrderID.equals(""))
            orderSeqNum = new AtomicLong(0);
        else {
            // The last eight characters are the counter, e.g. an ID ending in "00000041" yields
            // 41; the startupIncrement step below then moves past it.
            long numOrder = Long.parseLong(maxOrderID.substring(maxOrderID.length() - 8, maxOrderID.length()));
            orderSeqNum = new AtomicLong(numOrder);
        }

        if (maxQuoteID.equals(""))
            requestForQuoteSeqNum = new AtomicLong(0);
        else {
            long numQuote = Long.parseLong(maxQuoteID.substring(maxQuoteID.length() - 8, maxQuoteID.length()));
            requestForQuoteSeqNum = new AtomicLong(numQuote);
        }

        if (maxTradeID.equals(""))
            tradeSeqNum = new AtomicLong(0);
        else {
            long numTrade = Long.parseLong(maxTradeID.substring(maxTradeID.length() - 8, maxTradeID.length()));
            tradeSeqNum = new AtomicLong(numTrade);
        }

        if (maxTransacID.equals(""))
            transactionSeqNum = new AtomicLong(0);
        else {
            long numTransac = Long.parseLong(maxTransacID.substring(maxTransacID.length() - 8, maxTransacID.length()));
            transactionSeqNum = new AtomicLong(numTransac + startupIncrement);
        }

        // Example with startupIncrement 1 and file maximum 41: a database value of 50 gives 51, a
        // database value of 30 gives 42, and with no order store the result is 42.
        if (isStoreOrders()) {
            if (orderTransactionalStore == null)
                orderSeqNum.addAndGet(startupIncrement);
            else {
                long currentDBOrderID = orderTransactionalStore.getCurrentOrderID();
                long fileOrderID = orderSeqNum.get();

                if (currentDBOrderID > fileOrderID)
                    orderSeqNum.set(currentDBOrderID + startupIncrement);
                else
                    orderSeqNum.addAndGet(startupIncrement);
            }
        } else {
            // When orders are not stored, any file maximum is discarded and the counter restarts
            // at startupIncrement.
            orderSeqNum.set(startupIncrement);
        }

        if (isStoreRequestForQuotes()) {
            if (requestForQuoteTransactionalStore == null)
                requestForQuoteSeqNum.addAndGet(startupIncrement);
            else {
                // Same reconciliation as for orders, using the quote store's current quote ID
                // against the file maximum.
                long currentDBOrderID = requestForQuoteTransactionalStore.getCurrentQuoteID();
                long fileQuoteID = requestForQuoteSeqNum.get();

                if (currentDBOrderID > fileQuoteID)
                    requestForQuoteSeqNum.set(currentDBOrderID + startupIncrement);
                else
                    requestForQuoteSeqNum.addAndGet(startupIncrement);
            }
        } else {
            requestForQuoteSeqNum.set(startupIncrement);
        }

        // Negotiation and transaction counters get no DB step here. The transaction counter
        // resumes at the file max plus startupIncrement when the files hold one.
        // negotiationSeqNum is never set in this method.
        if (isStoreTrades()) {
            if (tradeTransactionalStore == null)
                tradeSeqNum.addAndGet(startupIncrement);
            else {
                // Same reconciliation for trades against the trade store's current trade ID.
                long currentDBTradeID = tradeTransactionalStore.getCurrentTradeID();
                long fileTradeID = tradeSeqNum.get();

                if (currentDBTradeID > fileTradeID)
                    tradeSeqNum.set(currentDBTradeID + startupIncrement);
                else
                    tradeSeqNum.addAndGet(startupIncrement);
            }
        } else {
            tradeSeqNum.set(startupIncrement);
        }
    }

    /**
     * Returns the value of the "Trd" field from a comma-separated list of key:value pairs, e.g.
     * "Qty:5,Trd:T9" gives "T9"; returns null when no field has that key.
     */
    protected String getPendingTradeID(String pendingPreTrade) {
        String[] fields = Pattern.compile(FIELD_SEP, Pattern.MULTILINE).split(pendingPreTrade);
        for (String aField : fields) {
            String[] keyValue = Pattern.compile(ASSIGN_OPE, Pattern.MULTILINE).split(aField);
            if (keyValue[0].equals(TRADEID_FIELD)) {
                return keyValue[1];
            }
        }
        return null;
    }

    protected void fillContextData(ContextData contextData, List<FileStore<MessageElement>> fileStores) {

        for (FileStore<MessageElement> fStore : fileStores) {
            try {
                fStore.openReadOnly();
                while (fStore.hasNextElement()) {
                    List<MessageElement> elements = fStore.loadNextElements();
                    if (elements == null)
                        continue;
                    for (MessageElement element : elements) {
                        // Because each element adds or removes by activity, the last record seen
                        // for an item decides whether it stays in the context.
                        fillContextData(contextData, element);
                    }
                }
            } catch (Exception exc) {
                log.error("Reloading Context data failed: " + exc, exc);
            } finally {
                fStore.close();
            }
        }
    }

    /**
     * Routes one element to the matching ContextData collection; element types not tested here are
     * ignored.
     */
    protected void fillContextData(ContextData contextData, MessageElement element) {
        if (element instanceof Order) {
            Order order = (Order) element;

            // Orders rejected by the validateOrder hook leave the context unchanged.
            if (!validateOrder(order))
                return;

            // Orders linked to a quote request are kept apart from plain active orders, and each
            // is added while active and removed once inactive.
            if (order.getRFQID() != null) {
                if (isActiveOrder(order)) {
                    contextData.addRfqOrder(order);
                } else {
                    contextData.removeRfqOrder(order);
                }
            } else {
                if (isActiveOrder(order)) {
                    contextData.addActiveOrder(order);
                } else {
                    contextData.removeActiveOrder(order);
                }
            }
        } else if (element instanceof MarketDataRequest) {
            MarketDataRequest mdr = (MarketDataRequest) element;
            // A market data request is always added, and a matching cancel request removes it.
            contextData.addMarketDataRequest(mdr);
        } else if (element instanceof CancelMarketDataRequest) {
            CancelMarketDataRequest cmdr = (CancelMarketDataRequest) element;
            contextData.removeMarketDataRequest(cmdr);
        } else if (element instanceof RequestForQuote) {
            RequestForQuote rfq = (RequestForQuote) element;

            // Quote requests follow the same add-or-remove rule through isActiveRFQ.
            if (isActiveRFQ(rfq))
                contextData.addQuoteRequest(rfq);
            else
                contextData.removeQuoteRequest(rfq);
        } else if (element instanceof PendingTrade) {
            PendingTrade pTrade = (PendingTrade) element;

            if (isActivePendingTrade(pTrade))
                contextData.addPendingTrade(pTrade);
            else
                contextData.removePendingTrade(pTrade);
        } else if (element instanceof OrchestrationState) {
            OrchestrationState orchState = (OrchestrationState) element;
            // Orchestration states are added with no activity test.
            contextData.addOrchestrationState(orchState);
        }
    }

    /**
     * A pending trade counts as active unless its confirmation state is ALLOCATED or REJECTED,
     * compared by reference.
     */
    private boolean isActivePendingTrade(PendingTrade pTrade) {
        return !(pTrade.getTradeConfirmation() == TradeConfirmationState.ALLOCATED() || pTrade.getTradeConfirmation() == TradeConfirmationState.REJECTED());
    }

    /**
     * Rebuilds the set of open market data requests by replaying requests and cancellations from
     * every store, keyed by MDReqID.
     */
    protected List<MarketDataRequest> reloadActiveMDRsFromFile(List<FileStore<MessageElement>> marketDataRequestFileStores) {
        Map<MDReqID, MarketDataRequest> activeMDRs = new HashMap<MDReqID, MarketDataRequest>();

        long startTimeMillis = 0L;

        // Timing is taken only when debug logging is on, so the duration log below is meaningful
        // only then.
        if (log.isDebugEnabled())
            startTimeMillis = System.currentTimeMillis();

        for (FileStore<MessageElement> mdrStore : marketDataRequestFileStores) {
            try {
                mdrStore.openReadOnly();
                while (mdrStore.hasNextElement()) {
                    List<MessageElement> elements = null;

                    elements = mdrStore.loadNextElements();
                    if (elements == null)
                        continue;
                    if (log.isDebugEnabled()) {
                        log.debug("Reloading marketDataRequests: " + elements);
                    }
                    for (MessageElement element : elements) {
                        if (element instanceof MarketDataRequest) {
                            MarketDataRequest mdr = (MarketDataRequest) element;
                            MDReqID mdrID = mdr.getMDReqID();
                            // A later request with the same ID replaces the earlier one, and a
                            // cancel removes it even if the request is seen again in a later file.
                            activeMDRs.put(mdrID, (MarketDataRequest) element);
                        } else if (element instanceof CancelMarketDataRequest) {
                            CancelMarketDataRequest cmdr = (CancelMarketDataRequest) element;
                            MDReqID mdrID = cmdr.getMDReqID();
                            activeMDRs.remove(mdrID);
                        }
                    }
                }

            } catch (Exception e) {
                log.error("Reloading stored MarketDataRequests failed: " + e, e);
            } finally {
                mdrStore.close();
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("Reloading duration: " + (System.currentTimeMillis() - startTimeMillis) + " ms");
            log.debug("Reloaded " + activeMDRs.size() + " active MarketDataRequests");
        }

        // Returns a new list whose order follows the HashMap and so carries no file order.
        return new ArrayList<MarketDataRequest>(activeMDRs.values());
    }

    /**
     * Returns the latest version of each surviving order; with an owner given, every valid order
     * of that owner is kept whatever its database status, otherwise only orders whose failover
     * status is ACTIVE.
     */
    protected List<Order> reloadActiveOrdersFromFile(List<FileStore<MessageElement>> fileStores, UserID ownerID) {
        // LinkedHashMap keeps orders in first-insertion order; replacing an existing key keeps its
        // place, while a remove followed by a put moves it to the end.
        Map<OrderID, Order> liveOrdersMap = new LinkedHashMap<OrderID, Order>();

        long before = 0L;

        if (log.isDebugEnabled())
            before = System.currentTimeMillis();

        for (FileStore<MessageElement> fStore : fileStores) {
            try {
                fStore.openReadOnly();
                while (fStore.hasNextElement()) {
                    List<MessageElement> elements = fStore.loadNextElements();
                    if (elements == null)
                        continue;
                    if (log.isDebugEnabled()) {
                        log.debug("Reloading order: " + elements);
                    }
                    for (MessageElement element : elements) {
                        if (element instanceof Order) {
                            Order order = (Order) element;

                            if (!validateOrder(order))
                                continue;

                            OrderID orderID = order.getOrderID();

                            // In owner mode nothing is ever removed, so a closed order of that
                            // owner still appears in the result.
                            if (ownerID != null) {
                                if (ownerID.equals(order.getOwner().getUserID()))
                                    liveOrdersMap.put(orderID, order);
                            } else {
                                // In general mode a later non-ACTIVE record drops an order that an
                                // earlier record added.
                                if (order.getFailoverData().getDBStatus().equals(ACTIVE))
                                    liveOrdersMap.put(orderID, order);
                                else
                                    liveOrdersMap.remove(orderID);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The count logged is the number of orders gathered before the failure; the
                // finally block still closes the store.
                log.error("Reloaded orders error: " + liveOrdersMap.size(), e);
            } finally {
                fStore.close();
            }
        }
        if (log.isDebugEnabled()) {
            long after = System.currentTimeMillis();
            log.debug("Reloaded order count: " + liveOrdersMap.size());
            log.debug("Reloading duration: " + (after - before) + " ms");
        }
        return new ArrayList<Order>(liveOrdersMap.values());
    }

    /**
     * Hook that accepts every order; subclasses may override it to filter orders during both
     * context replay and order reload.
     */
    protected boolean validateOrder(Order order) {
        return true;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    /**
     * Accepted for configuration compatibility, but the value is discarded after a warning.
     */
    @Deprecated
    public void setMaxTime(long maxTime) {
        log.warn("MaxTime property is deprecated");
    }

    public void setVersionned(boolean versionned) {
        this.versionned = versionned;
    }

    /**
     * Takes only the node name from the cluster configuration, replacing any value given through
     * setNodeName.
     */
    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        this.nodeName = configuration.getNodeName();
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setOrderTransactionalStore(JDBCOrderTransactionalStore orderTransactionalStore) {
        this.orderTransactionalStore = orderTransactionalStore;
    }

    public void setRequestForQuoteTransactionalStore(JDBCQuoteRequestTransactionalStore requestForQuoteTransactionalStore) {
        this.requestForQuoteTransactionalStore = requestForQuoteTransactionalStore;
    }

    public void setTradeTransactionalStore(JDBCTradeTransactionalStore tradeTransactionalStore) {
        this.tradeTransactionalStore = tradeTransactionalStore;
    }

    /**
     * Must be set before initIdentifiersFromFileAndDB runs, since the counters read it there.
     */
    public void setStartupIncrement(long startupIncrement) {
        this.startupIncrement = startupIncrement;
    }

    /**
     * Affects every later getNext call except getNextExecutionID, which always uses UID.
     */
    public void setCalculateId(boolean calculateId) {
        this.calculateId = calculateId;
    }

    public void setCodecFactory(CodecFactory codecFactory) {
        this.codecFactory = codecFactory;
    }

    /**
     * Orders with a collaborative status are active until their failover data is flagged deleted;
     * other orders are active unless their status is canceled, rejected, filled, expired or done
     * for day.
     */
    protected boolean isActiveOrder(Order order) {
        if (order.getCollaborativeStatus() != null) {
            return !order.getFailoverData().getDeleted();
        } else {
            return !(OrdStatus.CANCELED() == order.getOrdStatus()
                    || OrdStatus.REJECTED() == order.getOrdStatus()
                    || OrdStatus.FILLED() == order.getOrdStatus()
                    || OrdStatus.EXPIRED() == order.getOrdStatus()
                    || OrdStatus.DONE_FOR_DAY() == order.getOrdStatus());
        }
    }

    /**
     * Quote requests follow the same split: a collaborative status checks the deleted flag,
     * otherwise rejected, canceled and both executed statuses count as inactive.
     */
    protected boolean isActiveRFQ(RequestForQuote requestForQuote) {
        if (requestForQuote.getCollaborativeStatus() != null) {
            return !requestForQuote.getFailoverData().getDeleted();
        } else {
            return !(requestForQuote.getRFQStatus() == RFQStatus.REJECTED()
                    || requestForQuote.getRFQStatus() == RFQStatus.CANCELED()
                    || requestForQuote.getRFQStatus() == RFQStatus.EXECUTED_ME()
                    || requestForQuote.getRFQStatus() == RFQStatus.EXECUTED_OTHER());
        }
    }

    @Deprecated
    public String getWorkingDir() {
        return workingDir;
    }

    @Deprecated
    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }

    @Deprecated
    public boolean isSyncWrites() {
        return syncWrites;
    }

    @Deprecated
    public void setSyncWrites(boolean syncWrites) {
        this.syncWrites = syncWrites;
    }

    @Deprecated
    public void setStoreTrades(boolean storeTrades) {
        this.storeTrades = storeTrades;
    }

    @Deprecated
    public void setStoreOrders(boolean storeOrders) {
        this.storeOrders = storeOrders;
    }

    @Deprecated
    public void setStoreRFQs(boolean storeRFQs) {
        this.storeRFQs = storeRFQs;
    }

    @Deprecated
    public void setStoreNegotiations(boolean storeNegotiations) {
        this.storeNegotiations = storeNegotiations;
    }

    @Deprecated
    public void setLazyCreation(boolean lazyCreation) {
        this.lazyCreation = lazyCreation;
    }

    @Override
    public ExecutionID getNextExecutionID() {
        return ExecutionID.createExecutionID(UID.next());
    }
}
