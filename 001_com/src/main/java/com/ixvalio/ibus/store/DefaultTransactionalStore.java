/*
 * Persists each transaction in two stages. First it writes synchronously to the cluster file
 * store. Then, if an async store is configured and the node is active, it hands a filtered copy of
 * the transaction to the async store. The store* flags decide what reaches each stage: the orders,
 * trades and market data flags are pushed into the file store manager at start, while the trades,
 * orders, quote request, negotiation and orchestration flags filter the async copy. ID generation,
 * the active context and per-user order queries are delegated to the cluster store. The cluster
 * store and setIBusRegistry have to be set before start and store, since both dereference the
 * cluster store and store also uses the instrument provider.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.stamp4j.MessageStoreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultTransactionalStore implements TransactionalStore, ConfigurationAware, IBusRegistryAware, ActivationListener{

    private static final Logger log = LoggerFactory.getLogger(DefaultTransactionalStore.class);

    private ClusterFileTransactionalStore clusterStore;
    private AsyncTransactionalStore asyncStore;

    /**
     * Gates only the async stage. It starts true, is overwritten from the node controller in
     * setIBusRegistry and is set back to true by onActivation, so a node that is inactive at
     * registration writes to the cluster store only until it is activated.
     */
    private boolean isActive = true;

    private boolean storeTrades = true;
    private boolean storeOrders = true;
    private boolean storeQuoteRequests = true;
    private boolean storeNegotiations = true;
    private boolean storeMarketDataRequests = true;
    private boolean storeCancelMarketDataRequests = true;
    private final boolean storePendingTrades = true;
    /**
     * Off by default, unlike the other flags, so orchestration states reach the async store only
     * when this is enabled.
     */
    private boolean storeOrchestrationStates = false;

    /**
     * Shared immutable empty lists used in place of a copy when a type is filtered out. Adding to
     * one of them throws UnsupportedOperationException, so the async store must not modify the
     * lists it receives.
     */
    private final List<Trade> emptyTradeList = Collections.emptyList();
    private final List<Order> emptyOrderList = Collections.emptyList();
    private final List<RequestForQuote> emptyQuoteRequestList = Collections.emptyList();
    private final List<Negotiation> emptyNegotiationList = Collections.emptyList();
    private final List<PendingTrade> emptyPendingTradeList = Collections.emptyList();
    private final List<OrchestrationState> emptyOrchestrationStateList = Collections.emptyList();

    private InstrumentProvider instrumentProvider;

    protected TransactionDataListener reloader;

    public DefaultTransactionalStore(){

    }

    public AsyncTransactionalStore getAsyncStore(){
        return asyncStore;
    }

    public void setAsyncStore(AsyncTransactionalStore asyncStore){
        this.asyncStore = asyncStore;
    }

    public ClusterFileTransactionalStore getClusterStore(){
        return clusterStore;
    }

    public void setClusterStore(ClusterFileTransactionalStore clusterStore){
        this.clusterStore = clusterStore;
    }

    /**
     * Pushes the flags into the file store manager before clusterStore.start, so they apply from
     * the first write. Market data requests are stored there only when both the request flag and
     * the cancel flag are true. If starting fails, the error is logged and rethrown, and the async
     * store is never started.
     */
    public void start() throws Exception{
        log.info("Starting TransactionalStore");

        try{
            clusterStore.getFileStoreManager().setStoreOrders(storeOrders);
            clusterStore.getFileStoreManager().setStoreTrades(storeTrades);

            clusterStore.getFileStoreManager().setStoreMarketDataRequests(storeMarketDataRequests && storeCancelMarketDataRequests);

            clusterStore.start();
            if(asyncStore != null){
                asyncStore.start();
            }
        }catch(Exception e){
            log.error("Error while starting clusterStore", e);
            throw e;
        }

        log.info("TransactionalStore started.");
    }

    /**
     * Transactions on warmup instruments are dropped before either stage. The cluster write comes
     * first and its exception propagates, so a transaction whose cluster write failed never
     * reaches the async store.
     */
    public void store(TransactionData transactionData) throws MessageStoreException{
        // instrumentProvider is assigned only in setIBusRegistry, so calling store before it
        // throws NullPointerException.
        if(instrumentProvider.isWarmupInstrument(transactionData.getSecurityID())){
            return;
        }
        if(clusterStore != null){
            clusterStore.store(transactionData);

            if(log.isDebugEnabled()){
                log.debug("Cluster store done");
            }
            if(asyncStore != null && isActive){

                // Each kept list is copied into a new ArrayList, so the async copy does not hold
                // the transaction's own lists. The elements themselves are shared, not copied.
                List<Trade> asyncTrades = storeTrades ? new ArrayList<Trade>(transactionData.getTrades()) : emptyTradeList;
                final List<Order> asyncOrders;
                // With trades kept but orders filtered out, orders are still rebuilt from the
                // trades. A transaction with 2 trades yields 4 orders, the buyer and seller order
                // of each in trade order, even if the transaction's own order list is empty. An
                // order that takes part in two trades appears twice.
                if(storeTrades && !storeOrders && asyncTrades.size() > 0){
                    asyncOrders = new ArrayList<Order>();
                    for(final Trade t : transactionData.getTrades()){
                        asyncOrders.add(t.getBuyerOrder());
                        asyncOrders.add(t.getSellerOrder());
                    }
                }else{
                    // Otherwise orders follow storeOrders alone. When storeTrades is false,
                    // asyncTrades is the empty list and this branch is always taken.
                    asyncOrders = storeOrders ? new ArrayList<Order>(transactionData.getOrders()) : emptyOrderList;
                }
                final List<RequestForQuote> asyncQuoteReq = storeQuoteRequests ? new ArrayList<RequestForQuote>(transactionData.getRFQs())
                        : emptyQuoteRequestList;
                final List<Negotiation> asyncNegotiation = storeNegotiations ? new ArrayList<Negotiation>(transactionData.getNegotiations())
                        : emptyNegotiationList;

                // Pending trades are always copied; no flag is consulted here.
                final List<PendingTrade> asyncPendingTrades = new ArrayList(transactionData.getPendingTrades());

                final List<OrchestrationState> asyncOrchestrationStates = storeOrchestrationStates ? new ArrayList<OrchestrationState>(
                        transactionData.getOrchestrationStates())
                        : emptyOrchestrationStateList;

                // The copy is built from the original transaction ID and then given the six
                // filtered lists below.
                TransactionData asyncTransactionData = new TransactionData(transactionData.getTransactionID());
                asyncTransactionData.setOrders(asyncOrders);
                asyncTransactionData.setTrades(asyncTrades);
                asyncTransactionData.setPendingTrades(asyncPendingTrades);
                asyncTransactionData.setOrchestrationStates(asyncOrchestrationStates);
                asyncTransactionData.setRFQs(asyncQuoteReq);
                asyncTransactionData.setNegotiations(asyncNegotiation);

                asyncStore.store(asyncTransactionData);

            }
        }
    }

    /**
     * Delegates entirely to the cluster store; the async store gets no cleanup call here.
     */
    @Override
    public void cleanup(boolean isRecovery){
        clusterStore.cleanup(isRecovery);
    }

    public ContextData getActiveContext(){
        return clusterStore.getActiveContext();
    }

    public List<Order> getLastOrdersVersionForUser(UserID userID){
        return clusterStore.getLastOrdersVersionForUser(userID);
    }

    public OrderID getNextOrderID(){
        return clusterStore.getNextOrderID();
    }

    public RFQID getNextRequestForQuoteID(){
        return clusterStore.getNextRequestForQuoteID();
    }

    public TradeID getNextTradeID(){
        return clusterStore.getNextTradeID();
    }

    public NegotiationID getNextNegotiationID(){
        return clusterStore.getNextNegotiationID();
    }

    public ExecutionID getNextExecutionID(){
        return clusterStore.getNextExecutionID();
    }

    public TransactionID getNextTransactionID(){
        return clusterStore.getNextTransactionID();
    }

    /**
     * Ignored without error when no cluster store has been set yet, so the cluster store has to be
     * injected before the configuration arrives for it to take effect.
     */
    public void setClusterConfiguration(ClusterConfiguration configuration){
        if(clusterStore != null){
            clusterStore.setClusterConfiguration(configuration);
        }
    }

    /**
     * Null when no async store is configured; otherwise the async store's database store.
     */
    public JDBCTransactionalStore getDbStore(){
        if(asyncStore == null){
            return null;
        }
        return asyncStore.getDbStore();
    }

    /**
     * The only place instrumentProvider is assigned, so it has to run before store. It also
     * records whether the node is active at this moment.
     */
    public void setIBusRegistry(IBusRegistry registry){
        clusterStore.setIBusRegistry(registry);
        instrumentProvider = registry.getInstrumentProvider();
        this.isActive = registry.getNodeController().isActive();
    }

    @Override
    public void onActivation(){
        this.isActive = true;

    }

    @Override
    public void onAfterActivation(){
    }

    /**
     * @param storeTrades the storeTrades to set
     */
    public void setStoreTrades(boolean storeTrades){
        this.storeTrades = storeTrades;
    }

    /**
     * @param storeOrders the storeOrders to set
     */
    public void setStoreOrders(boolean storeOrders){
        this.storeOrders = storeOrders;
    }

    public void setStoreQuoteRequests(boolean storeQuoteRequests){
        this.storeQuoteRequests = storeQuoteRequests;
    }

    public void setStoreNegotiations(boolean storeNegotiations){
        this.storeNegotiations = storeNegotiations;
    }

    public void setStoreMarketDataRequests(boolean storeMarketDataRequests){
        this.storeMarketDataRequests = storeMarketDataRequests;
    }

    public void setStoreCancelMarketDataRequests(boolean storeCancelMarketDataRequests){
        this.storeCancelMarketDataRequests = storeCancelMarketDataRequests;
    }

    /**
     * @param storeOrchestrationStates the storeOrchestrationStates to set
     */
    public void setStoreOrchestrationStates(boolean storeOrchestrationStates){
        this.storeOrchestrationStates = storeOrchestrationStates;
    }

    /**
     * Returns null: this store hands out no strategy IDs, and getNextConversationID below does the
     * same for conversations.
     */
    @Override
    public StrategyID getNextStrategyID(){
        return null;
    }

    @Override
    public ConversationID getNextConversationID(){
        return null;
    }

    /**
     * The listener is kept in the protected reloader field, where subclasses can reach it.
     */
    @Override
    public void setTransactionDataListener(TransactionDataListener transactionDataListener){
        this.reloader = transactionDataListener;
    }

    @Override
    public boolean isReloadingDirectlyInMemory(){
        return true;
    }

}
