/*
 * Holds in memory the latest version of each order, quote request, RFQ order, market data request,
 * instrument statistics entry, pending trade, orchestration state, strategy and conversation. Each
 * kind has its own map, keyed by that element's ID field. Every add or remove call writes both to
 * the map for its type and to allElements, so an element can be found by type and in the combined
 * index. All maps are synchronized LinkedHashMaps, so each single put or remove is atomic and
 * iteration follows first-insertion order. The getters return the maps' live value views rather
 * than snapshots.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is used by stores that keeps in memory the latest versions of all elements (orders, trades, RFQ, MarketData ...).
 * 
 */
public class ContextData{

    /**
     * Keyed by OrderID. The map is protected, so subclasses can reach it directly, but a direct
     * put or remove here does not touch allElements.
     */
    protected final Map<OrderID, Order> activeOrders = Collections.synchronizedMap(new LinkedHashMap<OrderID, Order>());

    protected final Map<RFQID, RequestForQuote> quoteRequests = Collections.synchronizedMap(new LinkedHashMap<RFQID, RequestForQuote>());

    /**
     * RFQ orders use the same OrderID key type as activeOrders, and both are mirrored into the
     * single allElements map. An active order and an RFQ order with equal IDs therefore share one
     * allElements entry: the one added last is stored there, and removing either one drops that
     * entry.
     */
    protected final Map<OrderID, Order> rfqOrders = Collections.synchronizedMap(new LinkedHashMap<OrderID, Order>());

    protected final Map<MDReqID, MarketDataRequest> marketDataRequests = Collections.synchronizedMap(new LinkedHashMap<MDReqID, MarketDataRequest>());

    /**
     * Keyed by SecurityID, so there is at most one statistics entry per instrument. Adding new
     * statistics for the same security replaces the old entry in place.
     */
    protected final Map<SecurityID, InstrumentStats> instrumentStatsBySecurityID = Collections.synchronizedMap(new LinkedHashMap<SecurityID, InstrumentStats>());

    protected final Map<TradeID, PendingTrade> pendingTrades = Collections.synchronizedMap(new LinkedHashMap<TradeID, PendingTrade>());

    protected final Map<OrchestrationStateID, OrchestrationState> orchestrationStates = Collections
            .synchronizedMap(new LinkedHashMap<OrchestrationStateID, OrchestrationState>());

    private final Map<StrategyID, Strategy> strategies = Collections.synchronizedMap(new LinkedHashMap<StrategyID, Strategy>());
    private final Map<ConversationID, Conversation> conversations = Collections.synchronizedMap(new LinkedHashMap<ConversationID, Conversation>());

    /**
     * Cross-type index fed by every add and remove method below. getAllElements returns its values
     * in first-insertion order across all element types.
     */
    protected final Map<AbstractField, MessageElement> allElements = Collections.synchronizedMap(new LinkedHashMap<AbstractField, MessageElement>());

    public ContextData(){

    }

    /**
     * Loads each element through its matching add method, so allElements is filled too.
     * Orchestration states are not a parameter and have to be added afterwards with
     * addOrchestrationState. A null collection throws NullPointerException in its loop. The order
     * of the loops fixes the cross-type order later seen in getAllElements.
     */
    public ContextData(Collection<Order> activeOrders, Collection<RequestForQuote> quoteRequests, Collection<Order> rfqOrders,
            Collection<MarketDataRequest> mdrs, Collection<InstrumentStats> instrumentStatsList, Collection<PendingTrade> pendingTrades,
            Collection<Strategy> strategies, Collection<Conversation> conversations){
        for(final Order order : activeOrders){
            addActiveOrder(order);
        }
        for(final RequestForQuote rfq : quoteRequests){
            addQuoteRequest(rfq);
        }
        for(final Order order : rfqOrders){
            addRfqOrder(order);
        }
        for(final MarketDataRequest mdr : mdrs){
            addMarketDataRequest(mdr);
        }
        for(final InstrumentStats instrumentStats : instrumentStatsList){
            addInstrumentStats(instrumentStats);
        }
        for(final PendingTrade pendingTrade : pendingTrades){
            addPendingTrade(pendingTrade);
        }
        for(final Strategy strategy : strategies){
            addStrategy(strategy);
        }
        for(final Conversation conversation : conversations){
            addConversation(conversation);
        }
    }

    /**
     * Replaces any strategy with the same StrategyID. A LinkedHashMap keeps a re-put key at its
     * original position: adding A, then B, then a newer A still iterates A, B. A null strategy
     * throws NullPointerException before either map changes.
     */
    public void addStrategy(Strategy strategy){
        strategies.put(strategy.getStrategyID(), strategy);
        allElements.put(strategy.getStrategyID(), strategy);

    }

    /**
     * Removal goes by StrategyID only, so any stored strategy with that ID is removed, even if it
     * is a different object from the argument. An unknown ID leaves both maps unchanged.
     */
    public void removeStrategy(Strategy strategy){
        strategies.remove(strategy.getStrategyID());
        allElements.remove(strategy.getStrategyID());
    }

    /**
     * Live view backed by the synchronized map: later adds and removes show up in it, and
     * iterating it while another thread adds can throw ConcurrentModificationException unless the
     * caller holds the map's lock.
     */
    public Collection<Strategy> getStrategies(){
        return strategies.values();
    }

    public void addConversation(Conversation conversation){
        conversations.put(conversation.getConversationID(), conversation);
        allElements.put(conversation.getConversationID(), conversation);

    }

    public void removeConversation(Conversation conversation){
        conversations.remove(conversation.getConversationID());
        allElements.remove(conversation.getConversationID());
    }

    public Collection<Conversation> getConversations(){
        return conversations.values();
    }

    public Collection<Order> getActiveOrders(){
        return activeOrders.values();
    }

    public void addPendingTrade(PendingTrade pendingTrade){
        pendingTrades.put(pendingTrade.getTradeID(), pendingTrade);
        allElements.put(pendingTrade.getTradeID(), pendingTrade);
    }

    public void removePendingTrade(PendingTrade pendingTrade){
        pendingTrades.remove(pendingTrade.getTradeID());
        allElements.remove(pendingTrade.getTradeID());
    }

    public Collection<PendingTrade> getPendingTrades(){
        return pendingTrades.values();
    }

    /**
     * Orchestration states can be added and read, but this class offers no method that removes
     * them.
     */
    public void addOrchestrationState(OrchestrationState orchestrationState){
        orchestrationStates.put(orchestrationState.getOrchestrationStateID(), orchestrationState);
        allElements.put(orchestrationState.getOrchestrationStateID(), orchestrationState);
    }

    public Collection<OrchestrationState> getOrchestrationStates(){
        return orchestrationStates.values();
    }

    /**
     * Adds an order or replaces the stored one with the same OrderID. A newer version of an order
     * keeps the iteration position of the first version.
     */
    public void addActiveOrder(Order activeOrder){
        activeOrders.put(activeOrder.getOrderID(), activeOrder);
        allElements.put(activeOrder.getOrderID(), activeOrder);
    }

    public void removeActiveOrder(Order activeOrder){
        activeOrders.remove(activeOrder.getOrderID());
        allElements.remove(activeOrder.getOrderID());

    }

    public Collection<RequestForQuote> getQuoteRequests(){
        return quoteRequests.values();
    }

    public void addQuoteRequest(RequestForQuote rfq){
        quoteRequests.put(rfq.getRFQID(), rfq);
        allElements.put(rfq.getRFQID(), rfq);
    }

    public void removeQuoteRequest(RequestForQuote rfq){
        quoteRequests.remove(rfq.getRFQID());
        allElements.remove(rfq.getRFQID());
    }

    public Collection<Order> getRfqOrders(){
        return rfqOrders.values();
    }

    public void addRfqOrder(Order order){
        rfqOrders.put(order.getOrderID(), order);
        allElements.put(order.getOrderID(), order);
    }

    public void removeRfqOrder(Order order){
        rfqOrders.remove(order.getOrderID());
        allElements.remove(order.getOrderID());
    }

    public Collection<MarketDataRequest> getMarketDataRequests(){
        return marketDataRequests.values();
    }

    public void addMarketDataRequest(MarketDataRequest mdr){
        marketDataRequests.put(mdr.getMDReqID(), mdr);
        allElements.put(mdr.getMDReqID(), mdr);
    }

    /**
     * Removal is keyed by the cancel request's MDReqID, so a cancel message removes the
     * MarketDataRequest it refers to. An MDReqID with no stored request leaves both maps
     * unchanged.
     */
    public void removeMarketDataRequest(CancelMarketDataRequest cmdr){
        marketDataRequests.remove(cmdr.getMDReqID());
        allElements.remove(cmdr.getMDReqID());
    }

    public Collection<InstrumentStats> getInstrumentStats(){
        return instrumentStatsBySecurityID.values();
    }

    public void addInstrumentStats(InstrumentStats instrumentStats){
        instrumentStatsBySecurityID.put(instrumentStats.getSecurityID(), instrumentStats);
        allElements.put(instrumentStats.getSecurityID(), instrumentStats);
    }

    public void removeInstrumentStats(InstrumentStats stats){
        instrumentStatsBySecurityID.remove(stats.getSecurityID());
        allElements.remove(stats.getSecurityID());
    }

    /**
     * Values of every element type together, in first-insertion order across types. Like the other
     * getters, this is a live view, not a copy.
     */
    public Collection<MessageElement> getAllElements(){
        return allElements.values();
    }
}
