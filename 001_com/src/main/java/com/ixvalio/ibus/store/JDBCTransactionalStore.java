/*
 * Persists the contents of one TransactionData (orders, trades, quote requests, messages, a
 * strategy and a conversation) through per-kind JDBC sub-stores inside a single Hibernate
 * transaction, and hands out the various IDs. Each sub-store is optional. When one is absent, its
 * writes are skipped, its reads return empty lists and its ID method falls back to UID.next().
 * Spring calls the setters first and then afterPropertiesSet, which pushes the session factory
 * into the sub-stores. setClusterConfiguration forwards the cluster settings and creates the
 * transaction ID generator, so it must run before getNextTransactionID.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.util.IDGenerator;
import com.ixvalio.util.UID;

import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Built by Spring through its setters. Cluster settings arrive through ConfigurationAware, and
 * afterPropertiesSet wires the sub-stores once the setters are done.
 */
public class JDBCTransactionalStore implements TransactionalStore, InitializingBean, ConfigurationAware {
    private final static Logger log = LoggerFactory.getLogger(JDBCTransactionalStore.class);

    /**
     * Visible to subclasses, unlike the other sub-stores.
     */
    protected JDBCOrderTransactionalStore orderStore;
    private JDBCQuoteRequestTransactionalStore rfqStore;
    private JDBCTradeTransactionalStore tradeStore;
    private JDBCMessageTransactionalStore messageStore;

    private JDBCStrategyTransactionalStore strategyStore;
    private JDBCConversationTransactionalStore conversationStore;

    /**
     * While true, store() returns at once and writes nothing. It is toggled only through
     * setHalted.
     */
    private boolean halted = false;

    /**
     * Held for subclasses and set through setTransactionDataListener.
     */
    protected TransactionDataListener reloader;

    /**
     * Stays null until setClusterConfiguration creates it.
     */
    private IDGenerator transactionIDGenerator;

    private SessionFactory sessionFactory;

    /**
     * Writes the orders in list order. With no order store or an empty list nothing is written. A
     * null list is not accepted, because isEmpty would throw.
     */
    protected void storeOrders(List<Order> writtenOrders) {
        if (orderStore == null || writtenOrders.isEmpty()) {
            return;
        }
        for (Order order : writtenOrders) {
            orderStore.write(order);
        }
    }

    protected void storeTrades(List<Trade> writtenTrades) {
        if (tradeStore == null || writtenTrades.isEmpty()) {
            return;
        }
        for (Trade trade : writtenTrades) {
            tradeStore.write(trade);
        }
    }

    protected void storeRFQs(List<RequestForQuote> writtenRFQs) {
        if (rfqStore == null || writtenRFQs.isEmpty()) {
            return;
        }
        for (RequestForQuote rfq : writtenRFQs) {
            rfqStore.write(rfq);
        }
    }

    protected void storeMessages(List<Message> writtenMessages) {
        if (messageStore == null || writtenMessages.isEmpty()) {
            return;
        }
        for (Message message : writtenMessages) {
            messageStore.write(message);
        }
    }

    /**
     * Unlike the list-based writers, this takes a single optional object, and a null strategy is
     * simply skipped.
     */
    protected void storeStrategy(Strategy writtenStrategy) {
        if (strategyStore == null || writtenStrategy == null) {
            return;
        }
        strategyStore.write(writtenStrategy);
    }

    protected void storeConversation(Conversation writtenConversation) {
        if (conversationStore == null || writtenConversation == null) {
            return;
        }
        conversationStore.write(writtenConversation);
    }

    @Override
    public void store(TransactionData transactionData) {
        // The halted check comes before prepareToStore, so a halted store does not call the hook
        // either.
        if (isHalted()) {
            return;
        }
        // Runs before beginTransaction, so the hook works outside the database transaction.
        prepareToStore(transactionData);
        List<Order> writtenOrders = transactionData.getOrders();
        List<Trade> writtenTrades = transactionData.getTrades();
        List<RequestForQuote> writtenRFQs = transactionData.getRFQs();
        List<Message> writtenMessages = transactionData.getMessages();
        sessionFactory.getCurrentSession().beginTransaction();
        try {
            storeOrders(writtenOrders);
            storeTrades(writtenTrades);
            storeRFQs(writtenRFQs);
            storeMessages(writtenMessages);
            storeStrategy(transactionData.getStrategy());
            storeConversation(transactionData.getConversation());
            // Flushing sends the pending SQL while still inside the try, so database errors raised
            // here reach the rollback branches rather than escaping from commit alone.
            sessionFactory.getCurrentSession().flush();
            sessionFactory.getCurrentSession().getTransaction().commit();
        } catch (NullPointerException e) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw e;
        } catch (ConstraintViolationException e) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw e;
        } catch (NumberFormatException e) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw e;
        } catch (Exception e) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
            throw new PersistenceException("JDBCTransactionalStore failed to validate the transaction", e);
        }
    }

    /**
     * Extension point for subclasses, called by store() before the transaction opens. It does
     * nothing here.
     */
    protected void prepareToStore(TransactionData transactionData) {
    }

    @Override
    public OrderID getNextOrderID() {
        // Without an order store, IDs come from UID.next() rather than from the store's own
        // sequence. The RFQ and trade ID methods below follow the same pattern.
        if (orderStore == null) {
            return (OrderID.createOrderID(UID.next()));
        }
        return (orderStore.getNextOrderID());
    }

    @Override
    public RFQID getNextRequestForQuoteID() {
        if (rfqStore == null) {
            return (RFQID.createRFQID(UID.next()));
        }
        return (rfqStore.getNextRequestForQuoteID());
    }

    @Override
    public TradeID getNextTradeID() {
        if (tradeStore == null) {
            return (TradeID.createTradeID(UID.next()));
        }
        return tradeStore.getNextTradeID();
    }

    @Override
    public TransactionID getNextTransactionID() {
        // Draws from the generator built in setClusterConfiguration. Before that call the field is
        // null and this throws NullPointerException.
        return TransactionID.createTransactionID(transactionIDGenerator.getNextID());
    }

    @Override
    public ContextData getActiveContext() {
        // Only active orders, active quote requests and active RFQ orders come from sub-stores.
        // The other five parts (market data requests, instrument stats, pending trades,
        // strategies, conversations) are empty lists here. The argument order must match the
        // ContextData constructor.
        return new ContextData(getActiveOrders(), getActiveQuoteRequests(), getActiveRFQOrders(), getActiveMarketDataRequests(),
            getInstrumentStatsList(), getPendingTrades(), getStrategies(), getConversations());
    }

    private List<InstrumentStats> getInstrumentStatsList() {
        return Collections.emptyList();
    }

    private List<PendingTrade> getPendingTrades() {
        return Collections.emptyList();
    }

    private List<Strategy> getStrategies() {
        return Collections.emptyList();
    }

    private List<Conversation> getConversations() {
        return Collections.emptyList();
    }

    private List<Order> getActiveOrders() {
        if (orderStore == null) {
            return Collections.emptyList();
        }
        return (orderStore.getActiveOrders());
    }

    private List<RequestForQuote> getActiveQuoteRequests() {
        if (rfqStore == null) {
            return Collections.emptyList();
        }
        return rfqStore.getActiveRequestForQuotes();
    }

    /**
     * Uses the same order store as getActiveOrders, but through its RFQ-order query.
     */
    private List<Order> getActiveRFQOrders() {
        if (orderStore == null) {
            return Collections.emptyList();
        }
        return orderStore.getActiveRFQOrders();
    }

    public JDBCTradeTransactionalStore getTradeStore() {
        return tradeStore;
    }

    @Override
    public List<Order> getLastOrdersVersionForUser(UserID userID) {
        if (orderStore == null) {
            return Collections.emptyList();
        }
        // Delegates the per-user latest-version query to the order store. It is empty when there
        // is none.
        return orderStore.getLastOrdersVersionForUser(userID);
    }

    public JDBCOrderTransactionalStore getOrderStore() {
        return orderStore;
    }

    public List<MarketDataRequest> getActiveMarketDataRequests() {
        return Collections.emptyList();
    }

    /**
     * This method cleans up previous run data: Orders, Trades, QuoteRequests, Strategies, Conversations
     *
     */
    @Override
    public void cleanup(boolean cleanupPreviousRun) {
        // Each present sub-store is cleaned in turn inside one transaction. The message store is
        // not part of it. Any exception rolls back the whole cleanup and is only logged, not
        // rethrown, so the caller gets no signal that it failed.
        sessionFactory.getCurrentSession().beginTransaction();
        try {
            if (orderStore != null) {
                orderStore.cleanup(cleanupPreviousRun);
            }
            if (tradeStore != null) {
                tradeStore.cleanup(cleanupPreviousRun);
            }
            if (rfqStore != null) {
                rfqStore.cleanup(cleanupPreviousRun);
            }
            if (strategyStore != null) {
                strategyStore.cleanup(cleanupPreviousRun);
            }
            if (conversationStore != null) {
                conversationStore.cleanup(cleanupPreviousRun);
            }
            sessionFactory.getCurrentSession().getTransaction().commit();
        } catch (Exception e) {
            log.error("Cannot clean up previous run.", e);
            sessionFactory.getCurrentSession().getTransaction().rollback();
        }
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void setOrderStore(JDBCOrderTransactionalStore orderStore) {
        this.orderStore = orderStore;
    }

    public JDBCMessageTransactionalStore getMessageStore() {
        return messageStore;
    }

    public void setMessageStore(JDBCMessageTransactionalStore messageStore) {
        this.messageStore = messageStore;
    }

    public void setQuoteRequestStore(JDBCQuoteRequestTransactionalStore quoteRequestStore) {
        this.rfqStore = quoteRequestStore;
    }

    public void setTradeStore(JDBCTradeTransactionalStore tradeStore) {
        this.tradeStore = tradeStore;
    }

    @Override
    public NegotiationID getNextNegotiationID() {
        return null;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after all setters, so the session factory from setSessionFactory is
        // propagated to each order, trade, quote-request, strategy and conversation store that was
        // set.
        if (orderStore != null) {
            orderStore.setSessionFactory(sessionFactory);
        }
        if (tradeStore != null) {
            tradeStore.setSessionFactory(sessionFactory);
        }
        if (rfqStore != null) {
            rfqStore.setSessionFactory(sessionFactory);
        }
        if (strategyStore != null) {
            strategyStore.setSessionFactory(sessionFactory);
        }
        if (conversationStore != null) {
            conversationStore.setSessionFactory(sessionFactory);
        }
    }

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        // Each present sub-store receives the same configuration. The configuration must not be
        // null, since getNodeName is called on it unconditionally.
        if (orderStore != null) {
            orderStore.setClusterConfiguration(configuration);
        }
        if (tradeStore != null) {
            tradeStore.setClusterConfiguration(configuration);
        }
        if (rfqStore != null) {
            rfqStore.setClusterConfiguration(configuration);
        }
        if (strategyStore != null) {
            strategyStore.setClusterConfiguration(configuration);
        }
        if (conversationStore != null) {
            conversationStore.setClusterConfiguration(configuration);
        }

        // The generator is rebuilt from the node name on every call, so calling this again
        // restarts transaction IDs from the new generator.
        transactionIDGenerator = new IDGenerator('T', configuration.getNodeName(), 0L);

    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public boolean isHalted() {
        return halted;
    }

    public void setHalted(boolean halted) {
        this.halted = halted;
    }

    @Override
    public ExecutionID getNextExecutionID() {
        // Execution, strategy and conversation IDs always come from UID.next(), whether or not a
        // sub-store is configured.
        return ExecutionID.createExecutionID(UID.next());
    }

    @Override
    public StrategyID getNextStrategyID() {
        return StrategyID.createStrategyID(UID.next());
    }

    public void setStrategyStore(JDBCStrategyTransactionalStore strategyStore) {
        this.strategyStore = strategyStore;
    }

    @Override
    public ConversationID getNextConversationID() {
        return ConversationID.createConversationID(UID.next());
    }

    public void setConversationStore(JDBCConversationTransactionalStore conversationStore) {
        this.conversationStore = conversationStore;
    }

    @Override
    public boolean isReloadingDirectlyInMemory() {
        return false;
    }

    @Override
    public void setTransactionDataListener(TransactionDataListener transactionDataListener) {
        this.reloader = transactionDataListener;
    }

}
