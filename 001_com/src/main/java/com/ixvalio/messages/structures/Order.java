package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Order
 * 
 */
public interface Order extends StructureInterface
{

    /**
     * the codec type.
     */
    short Order_CODEC_TYPE = 12;

    /**
     * {@inheritDoc}
     */
    Order clone();

    /**
     * Order Type
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrdType();

    /**
     * Order Type
     * 
     * @return
     */
    OrdType getOrdType();

    /**
     * Order Type
     * 
     * @return
     */
    void setOrdType(OrdType aOrdType);

    /**
     * Time In Force
     * 
     * @return true if field is set in bean
     */
    boolean isSetTimeInForce();

    /**
     * Time In Force
     * 
     * @return
     */
    TimeInForce getTimeInForce();

    /**
     * Time In Force
     * 
     * @return
     */
    void setTimeInForce(TimeInForce aTimeInForce);

    /**
     * Bitmask for execution conditions
     * 
     * @return true if field is set in bean
     */
    boolean isSetExecutionConditions();

    /**
     * Bitmask for execution conditions
     * 
     * @param aExecutionConditions
     */
    void setExecutionConditions(List<ExecutionCondition> aExecutionConditions);

    /**
     * Returns the number of repeatingGroup entries
     * 
     * @return
     */
    int getExecutionConditionCount();

    /**
     * @param execCondition
     *            the condition to test
     * @return true if the condition is set; false otherwise
     */
    boolean hasExecutionCondition(final ExecutionCondition execCondition);

    /**
     * Bitmask for execution conditions
     * 
     * @return
     */
    List<ExecutionCondition> getExecutionConditions();

    /**
     * Bitmask for execution conditions
     * 
     * @return
     */
    void setExecutionCondition(ExecutionCondition aExecutionCondition);

    /**
     * Bitmask for execution conditions
     * 
     * @param aExecutionCondition
     */
    void appendExecutionConditions(List<ExecutionCondition> aExecutionConditions);

    /**
     * Bitmask for execution conditions
     * 
     * @param aExecutionCondition
     */
    void addExecutionCondition(ExecutionCondition aExecutionCondition);

    /**
     * Bitmask for execution conditions
     * 
     * @param aExecutionCondition
     */
    void removeExecutionCondition(ExecutionCondition aExecutionCondition);

    /**
     * Order Status
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrdStatus();

    /**
     * Order Status
     * 
     * @return
     */
    OrdStatus getOrdStatus();

    /**
     * Order Status
     * 
     * @return
     */
    void setOrdStatus(OrdStatus aOrdStatus);

    /**
     * Date when order was created
     * 
     * @return true if field is set in bean
     */
    boolean isSetCreationDate();

    /**
     * Date when order was created
     * 
     * @return
     */
    DateField getCreationDate();

    /**
     * Date when order was created
     * 
     * @return
     */
    void setCreationDate(DateField aCreationDate);

    /**
     * Time stamp when order was created/sent/received
     * 
     * @return true if field is set in bean
     */
    boolean isSetDate();

    /**
     * Time stamp when order was created/sent/received
     * 
     * @return
     */
    DateField getDate();

    /**
     * Time stamp when order was created/sent/received
     * 
     * @return
     */
    void setDate(DateField aDate);

    /**
     * Time stamp when order was created
     * 
     * @return true if field is set in bean
     */
    boolean isSetInitialDate();

    /**
     * Time stamp when order was created
     * 
     * @return
     */
    DateField getInitialDate();

    /**
     * Time stamp when order was created
     * 
     * @return
     */
    void setInitialDate(DateField aInitialDate);

    /**
     * Time stamp when order is created/sent/received
     * 
     * @return true if field is set in bean
     */
    boolean isSetTimeStamp();

    /**
     * Time stamp when order is created/sent/received
     * 
     * @return
     */
    DateField getTimeStamp();

    /**
     * Time stamp when order is created/sent/received
     * 
     * @return
     */
    void setTimeStamp(DateField aTimeStamp);

    /**
     * User who initially entered order
     * 
     * @return true if field is set in bean
     */
    boolean isSetClient();

    /**
     * User who initially entered order
     * 
     * @return
     */
    UserID getClient();

    /**
     * User who initially entered order
     * 
     * @return
     */
    void setClient(UserID aClient);

    /**
     * Order quantity
     * 
     * @return true if field is set in bean
     */
    boolean isSetQuantity();

    /**
     * Order quantity
     * 
     * @return
     */
    Quantity getQuantity();

    /**
     * Order quantity
     * 
     * @return
     */
    void setQuantity(Quantity aQuantity);

    /**
     * Number of shares available to execute
     * 
     * @return true if field is set in bean
     */
    boolean isSetLeavesQuantity();

    /**
     * Number of shares available to execute
     * 
     * @return
     */
    Quantity getLeavesQuantity();

    /**
     * Number of shares available to execute
     * 
     * @return
     */
    void setLeavesQuantity(Quantity aLeavesQuantity);

    /**
     * Total amount of shares (cumulated over all fills) traded for this order
     * 
     * @return true if field is set in bean
     */
    boolean isSetCumulatedQuantity();

    /**
     * Total amount of shares (cumulated over all fills) traded for this order
     * 
     * @return
     */
    Quantity getCumulatedQuantity();

    /**
     * Total amount of shares (cumulated over all fills) traded for this order
     * 
     * @return
     */
    void setCumulatedQuantity(Quantity aCumulatedQuantity);

    /**
     * Income before pending fills arrive
     * 
     * @return true if field is set in bean
     */
    boolean isSetPendingFilledQuantity();

    /**
     * Income before pending fills arrive
     * 
     * @return
     */
    Quantity getPendingFilledQuantity();

    /**
     * Income before pending fills arrive
     * 
     * @return
     */
    void setPendingFilledQuantity(Quantity aPendingFilledQuantity);

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @return true if field is set in bean
     */
    boolean isSetSpreads();

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @param aSpreads
     */
    void setSpreads(List<Price> aSpreads);

    /**
     * Returns the number of repeatingGroup entries
     * 
     * @return
     */
    int getSpreadCount();

    /**
     * @param spread
     *            the price to test
     * @return true if the price is set; false otherwise
     */
    boolean hasSpread(final Price spread);

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @return
     */
    List<Price> getSpreads();

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @return
     */
    void setSpread(Price aSpread);

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @param aSpread
     */
    void appendSpreads(List<Price> aSpreads);

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @param aSpread
     */
    void addSpread(Price aSpread);

    /**
     * Used for spreads - provides any necessary separator character between
     * instruments for a particular market
     * 
     * @param aSpread
     */
    void removeSpread(Price aSpread);

    /**
     * Order price
     * 
     * @return true if field is set in bean
     */
    boolean isSetPrice();

    /**
     * Order price
     * 
     * @return
     */
    Price getPrice();

    /**
     * Order price
     * 
     * @return
     */
    void setPrice(Price aPrice);

    /**
     * Order Stop Price
     * 
     * @return true if field is set in bean
     */
    boolean isSetStopPrice();

    /**
     * Order Stop Price
     * 
     * @return
     */
    Price getStopPrice();

    /**
     * Order Stop Price
     * 
     * @return
     */
    void setStopPrice(Price aStopPrice);

    /**
     * Order Discretion Offset Value
     * 
     * @return true if field is set in bean
     */
    boolean isSetDiscretionOffsetValue();

    /**
     * Order Discretion Offset Value
     * 
     * @return
     */
    DiscretionOffsetValue getDiscretionOffsetValue();

    /**
     * Order Discretion Offset Value
     * 
     * @return
     */
    void setDiscretionOffsetValue(DiscretionOffsetValue aDiscretionOffsetValue);

    /**
     * Mininimum quantity later on traded on the order
     * 
     * @return true if field is set in bean
     */
    boolean isSetMinimumQuantity();

    /**
     * Mininimum quantity later on traded on the order
     * 
     * @return
     */
    Quantity getMinimumQuantity();

    /**
     * Mininimum quantity later on traded on the order
     * 
     * @return
     */
    void setMinimumQuantity(Quantity aMinimumQuantity);

    /**
     * The maximum size of each piece of order on the market at any given time;
     * used for display Icebergs
     * 
     * @return true if field is set in bean
     */
    boolean isSetIcebergPeak();

    /**
     * The maximum size of each piece of order on the market at any given time;
     * used for display Icebergs
     * 
     * @return
     */
    Quantity getIcebergPeak();

    /**
     * The maximum size of each piece of order on the market at any given time;
     * used for display Icebergs
     * 
     * @return
     */
    void setIcebergPeak(Quantity aIcebergPeak);

    /**
     * Iceberg subsequent portion refreshment (at random or fixed time interval
     * within a period indicated by MaxFloor)
     * 
     * @return true if field is set in bean
     */
    boolean isSetIcebergRefillPeriod();

    /**
     * Iceberg subsequent portion refreshment (at random or fixed time interval
     * within a period indicated by MaxFloor)
     * 
     * @return
     */
    int getIcebergRefillPeriod();

    /**
     * Iceberg subsequent portion refreshment (at random or fixed time interval
     * within a period indicated by MaxFloor)
     * 
     * @return
     */
    void setIcebergRefillPeriod(int aIcebergRefillPeriod);

    /**
     * timeout in msec after which trades not acknowledged on order are assumed
     * lost on order; default (if not set on order) taken from system
     * configuration
     * 
     * @return true if field is set in bean
     */
    boolean isSetAcknowledgeOnTradeTimeout();

    /**
     * timeout in msec after which trades not acknowledged on order are assumed
     * lost on order; default (if not set on order) taken from system
     * configuration
     * 
     * @return
     */
    long getAcknowledgeOnTradeTimeout();

    /**
     * timeout in msec after which trades not acknowledged on order are assumed
     * lost on order; default (if not set on order) taken from system
     * configuration
     * 
     * @return
     */
    void setAcknowledgeOnTradeTimeout(long aAcknowledgeOnTradeTimeout);

    /**
     * CLOb order id
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrderID();

    /**
     * CLOb order id
     * 
     * @return
     */
    OrderID getOrderID();

    /**
     * CLOb order id
     * 
     * @return
     */
    void setOrderID(OrderID aOrderID);

    /**
     * Client Order Id
     * 
     * @return true if field is set in bean
     */
    boolean isSetClientOrderID();

    /**
     * Client Order Id
     * 
     * @return
     */
    ClientOrderID getClientOrderID();

    /**
     * Client Order Id
     * 
     * @return
     */
    void setClientOrderID(ClientOrderID aClientOrderID);

    /**
     * The client supplied original id of the order (i.e. used for identifying
     * the order during amendments)
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrigClientOrderID();

    /**
     * The client supplied original id of the order (i.e. used for identifying
     * the order during amendments)
     * 
     * @return
     */
    ClientOrderID getOrigClientOrderID();

    /**
     * The client supplied original id of the order (i.e. used for identifying
     * the order during amendments)
     * 
     * @return
     */
    void setOrigClientOrderID(ClientOrderID aOrigClientOrderID);

    /**
     * Owner information (e.g. operator or a system name)
     * 
     * @return true if field is set in bean
     */
    boolean isSetOwner();

    /**
     * Owner information (e.g. operator or a system name)
     * 
     * @return
     */
    User getOwner();

    /**
     * Owner information (e.g. operator or a system name)
     * 
     * @return
     */
    void setOwner(User aOwner);

    /**
     * Security Definition
     * 
     * @return true if field is set in bean
     */
    boolean isSetSecurityDefinition();

    /**
     * Security Definition
     * 
     * @return
     */
    SecurityDefinition getSecurityDefinition();

    /**
     * Security Definition
     * 
     * @return
     */
    void setSecurityDefinition(SecurityDefinition aSecurityDefinition);

    /**
     * Order Side
     * 
     * @return true if field is set in bean
     */
    boolean isSetSide();

    /**
     * Order Side
     * 
     * @return
     */
    Side getSide();

    /**
     * Order Side
     * 
     * @return
     */
    void setSide(Side aSide);

    /**
     * Distribution Channel
     * 
     * @return true if field is set in bean
     */
    boolean isSetDistrib();

    /**
     * Distribution Channel
     * 
     * @return
     */
    Distrib getDistrib();

    /**
     * Distribution Channel
     * 
     * @return
     */
    void setDistrib(Distrib aDistrib);

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @return true if field is set in bean
     */
    boolean isSetTradingConditions();

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @param aTradingConditions
     */
    void setTradingConditions(List<TradingCondition> aTradingConditions);

    /**
     * Returns the number of repeatingGroup entries
     * 
     * @return
     */
    int getTradingConditionCount();

    /**
     * @param tradingCondition
     *            the condition to test
     * @return true if the condition is set; false otherwise
     */
    boolean hasTradingCondition(final TradingCondition tradingCondition);

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @return
     */
    List<TradingCondition> getTradingConditions();

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @return
     */
    void setTradingCondition(TradingCondition aTradingCondition);

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @param aTradingCondition
     */
    void appendTradingConditions(List<TradingCondition> aTradingConditions);

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @param aTradingCondition
     */
    void addTradingCondition(TradingCondition aTradingCondition);

    /**
     * A custom bitmask for extra features associated with the order (as these
     * features depends on the destination market where the order is being
     * sent/traded)
     * 
     * @param aTradingCondition
     */
    void removeTradingCondition(TradingCondition aTradingCondition);

    /**
     * A flag indicating that this order should be used to e.g. collect
     * indication of interest from counterparts
     * 
     * @return true if field is set in bean
     */
    boolean isSetIndicative();

    /**
     * A flag indicating that this order should be used to e.g. collect
     * indication of interest from counterparts
     * 
     * @return
     */
    boolean getIndicative();

    /**
     * A flag indicating that this order should be used to e.g. collect
     * indication of interest from counterparts
     * 
     * @return
     */
    void setIndicative(boolean aIndicative);

    /**
     * A flag indicating if the orders are locally tradable (bypassing external
     * gateways)
     * 
     * @return true if field is set in bean
     */
    boolean isSetLocallyTradable();

    /**
     * A flag indicating if the orders are locally tradable (bypassing external
     * gateways)
     * 
     * @return
     */
    boolean getLocallyTradable();

    /**
     * A flag indicating if the orders are locally tradable (bypassing external
     * gateways)
     * 
     * @return
     */
    void setLocallyTradable(boolean aLocallyTradable);

    /**
     * Expiration time if order has not been traded. (read only)
     * 
     * @return true if field is set in bean
     */
    boolean isSetExpireTimeStamp();

    /**
     * Expiration time if order has not been traded. (read only)
     * 
     * @return
     */
    AbsoluteDate getExpireTimeStamp();

    /**
     * Expiration time if order has not been traded. (read only)
     * 
     * @return
     */
    void setExpireTimeStamp(AbsoluteDate aExpireTimeStamp);

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    boolean isSetCounterpartMsg();

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    String getCounterpartMsg();

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    void setCounterpartMsg(String aCounterpartMsg);

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    boolean isSetMatchingComment();

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    String getMatchingComment();

    /**
     * A free text information about the order match.
     * 
     * @return
     */
    void setMatchingComment(String aMatchingComment);

    /**
     * Client provided RFP ID
     * 
     * @return true if field is set in bean
     */
    boolean isSetClientRFQID();

    /**
     * Client provided RFP ID
     * 
     * @return
     */
    ClientRFQID getClientRFQID();

    /**
     * Client provided RFP ID
     * 
     * @return
     */
    void setClientRFQID(ClientRFQID aClientRFQID);

    /**
     * RFQ ID
     * 
     * @return true if field is set in bean
     */
    boolean isSetRFQID();

    /**
     * RFQ ID
     * 
     * @return
     */
    RFQID getRFQID();

    /**
     * RFQ ID
     * 
     * @return
     */
    void setRFQID(RFQID aRFQID);

    /**
     * Market Data entry id
     * 
     * @return true if field is set in bean
     */
    boolean isSetMDEntryID();

    /**
     * Market Data entry id
     * 
     * @return
     */
    MDEntryID getMDEntryID();

    /**
     * Market Data entry id
     * 
     * @return
     */
    void setMDEntryID(MDEntryID aMDEntryID);

    /**
     * bits defining context of order derived from on which strategy panel it
     * was created etc.
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrchestrationContext();

    /**
     * bits defining context of order derived from on which strategy panel it
     * was created etc.
     * 
     * @return
     */
    OrchestrationContext getOrchestrationContext();

    /**
     * bits defining context of order derived from on which strategy panel it
     * was created etc.
     * 
     * @return
     */
    void setOrchestrationContext(OrchestrationContext aOrchestrationContext);

    /**
     * Complex structure containing information for execution
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrchestrationInformation();

    /**
     * Complex structure containing information for execution
     * 
     * @return
     */
    OrchestrationInformation getOrchestrationInformation();

    /**
     * Complex structure containing information for execution
     * 
     * @return
     */
    void setOrchestrationInformation(OrchestrationInformation aOrchestrationInformation);

    /**
     * parent refers to orchID or tradeRequestID of a request this execution is
     * for (may be a target or an initiator part depending on direction of
     * execution flow)
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrchestrationParentID();

    /**
     * parent refers to orchID or tradeRequestID of a request this execution is
     * for (may be a target or an initiator part depending on direction of
     * execution flow)
     * 
     * @return
     */
    NegoID getOrchestrationParentID();

    /**
     * parent refers to orchID or tradeRequestID of a request this execution is
     * for (may be a target or an initiator part depending on direction of
     * execution flow)
     * 
     * @return
     */
    void setOrchestrationParentID(NegoID aOrchestrationParentID);

    /**
     * Execution authority
     * 
     * @return true if field is set in bean
     */
    boolean isSetExecAuthority();

    /**
     * Execution authority
     * 
     * @return
     */
    UserID getExecAuthority();

    /**
     * Execution authority
     * 
     * @return
     */
    void setExecAuthority(UserID aExecAuthority);

    /**
     * Failover Data
     * 
     * @return true if field is set in bean
     */
    boolean isSetFailoverData();

    /**
     * Failover Data
     * 
     * @return
     */
    FailoverData getFailoverData();

    /**
     * Failover Data
     * 
     * @return
     */
    void setFailoverData(FailoverData aFailoverData);

    /**
     * A flag indicating that order should be on dark pool or not. <br/>
     * If null or not present, then not restricted.
     * 
     * @return true if field is set in bean
     */
    boolean isSetDark();

    /**
     * A flag indicating that order should be on dark pool or not. <br/>
     * If null or not present, then not restricted.
     * 
     * @return
     */
    boolean getDark();

    /**
     * A flag indicating that order should be on dark pool or not. <br/>
     * If null or not present, then not restricted.
     * 
     * @return
     */
    void setDark(boolean aDark);

    /**
     * An internal key used to keep track of pegged orders - allowing the market
     * data plugins to route export feeds
     * 
     * @return true if field is set in bean
     */
    boolean isSetPeggingKey();

    /**
     * An internal key used to keep track of pegged orders - allowing the market
     * data plugins to route export feeds
     * 
     * @return
     */
    PeggingKey getPeggingKey();

    /**
     * An internal key used to keep track of pegged orders - allowing the market
     * data plugins to route export feeds
     * 
     * @return
     */
    void setPeggingKey(PeggingKey aPeggingKey);

    /**
     * The ID of the operator that has handled the last update of the order
     * 
     * @return true if field is set in bean
     */
    boolean isSetLastOperatorID();

    /**
     * The ID of the operator that has handled the last update of the order
     * 
     * @return
     */
    UserID getLastOperatorID();

    /**
     * The ID of the operator that has handled the last update of the order
     * 
     * @return
     */
    void setLastOperatorID(UserID aLastOperatorID);

    /**
     * This field is used to display a text from an admin command in the SA.
     * 
     * @return true if field is set in bean
     */
    boolean isSetText();

    /**
     * This field is used to display a text from an admin command in the SA.
     * 
     * @return
     */
    String getText();

    /**
     * This field is used to display a text from an admin command in the SA.
     * 
     * @return
     */
    void setText(String aText);

    /**
     * Also known as AppID, this field uniquely identifies a client, a strategy,
     * or other market participant.
     * 
     * @return true if field is set in bean
     */
    boolean isSetExternalClientOrderID();

    /**
     * Also known as AppID, this field uniquely identifies a client, a strategy,
     * or other market participant.
     * 
     * @return
     */
    ClientOrderID getExternalClientOrderID();

    /**
     * Also known as AppID, this field uniquely identifies a client, a strategy,
     * or other market participant.
     * 
     * @return
     */
    void setExternalClientOrderID(ClientOrderID aExternalClientOrderID);

    /**
     * Sama as External Client Order ID, but provided for convenience. It
     * represents just the initial part of the identifier which is identical
     * through all the orders and cancel messages. The identifier will allows
     * smartApp to identify incoming message from a strategy/function.
     * 
     */
    boolean isSetExternalClientOrderIDPrefix();

    /**
     * Sama as External Client Order ID, but provided for convenience. It
     * represents just the initial part of the identifier which is identical
     * through all the orders and cancel messages. The identifier will allows
     * smartApp to identify incoming message from a strategy/function.
     * 
     */
    String getExternalClientOrderIDPrefix();

    /**
     * Sama as External Client Order ID, but provided for convenience. It
     * represents just the initial part of the identifier which is identical
     * through all the orders and cancel messages. The identifier will allows
     * smartApp to identify incoming message from a strategy/function.
     * 
     */
    void setExternalClientOrderIDPrefix(String aExternalClientOrderIDPrefix);

    /**
     * Time of execution/order creation (expressed with UTC timezone). Format is
     * YYYYMMDD-HH:MM:SS.sss (milliseconds resolution), including trailing
     * zeros. Pass zero to secondsSinceEpoch in order to encode value.
     * 
     * @return true if field is set in bean
     */
    boolean isSetTransactTimeStamp();

    /**
     * Time of execution/order creation (expressed with UTC timezone). Format is
     * YYYYMMDD-HH:MM:SS.sss (milliseconds resolution), including trailing
     * zeros. Pass zero to secondsSinceEpoch in order to encode value.
     * 
     * @return
     */
    DateField getTransactTimeStamp();

    /**
     * Time of execution/order creation (expressed with UTC timezone). Format is
     * YYYYMMDD-HH:MM:SS.sss (milliseconds resolution), including trailing
     * zeros. Pass zero to secondsSinceEpoch in order to encode value.
     * 
     * @return
     */
    void setTransactTimeStamp(DateField aTransactTimeStamp);

    /**
     * Currency of the traded order
     * 
     * @return true if field is set in bean
     */
    boolean isSetCurrency();

    /**
     * Currency of the traded order
     * 
     * @return
     */
    STCurrency getCurrency();

    /**
     * Currency of the traded order
     * 
     * @return
     */
    void setCurrency(STCurrency aCurrency);

    /**
     * Calculated average price of all fills on this order. Field is optional in
     * this message by they may be required by certain market destinations.Order
     * price (or volume-weighted average price in case of a block).
     * 
     * @return true if field is set in bean
     */
    boolean isSetAvgPx();

    /**
     * Calculated average price of all fills on this order. Field is optional in
     * this message by they may be required by certain market destinations.Order
     * price (or volume-weighted average price in case of a block).
     * 
     * @return
     */
    Price getAvgPx();

    /**
     * Calculated average price of all fills on this order. Field is optional in
     * this message by they may be required by certain market destinations.Order
     * price (or volume-weighted average price in case of a block).
     * 
     * @return
     */
    void setAvgPx(Price aAvgPx);

    /**
     * Quantity of shares bought/sold on this (last) fill.
     * 
     * @return true if field is set in bean
     */
    boolean isSetLastShares();

    /**
     * Quantity of shares bought/sold on this (last) fill.
     * 
     * @return
     */
    Quantity getLastShares();

    /**
     * Quantity of shares bought/sold on this (last) fill.
     * 
     * @return
     */
    void setLastShares(Quantity aLastShares);

    /**
     * Price of this (last) fill. Optional within this message because required
     * by some market destinations.
     * 
     * @return true if field is set in bean
     */
    boolean isSetLastPx();

    /**
     * Price of this (last) fill. Optional within this message because required
     * by some market destinations.
     * 
     * @return
     */
    Price getLastPx();

    /**
     * Price of this (last) fill. Optional within this message because required
     * by some market destinations.
     * 
     * @return
     */
    void setLastPx(Price aLastPx);

    /**
     * Description (or error message) for the order Status. Not required, but
     * string is supported by OMS and client apps.
     * 
     * @return true if field is set in bean
     */
    boolean isSetReason();

    /**
     * Description (or error message) for the order Status. Not required, but
     * string is supported by OMS and client apps.
     * 
     * @return
     */
    String getReason();

    /**
     * Description (or error message) for the order Status. Not required, but
     * string is supported by OMS and client apps.
     * 
     * @return
     */
    void setReason(String aReason);

    /**
     * Indicates if the order has acted as liquidity provider/taker or is
     * unknown at this point.
     * 
     * @return true if field is set in bean
     */
    boolean isSetLastLiquidityInd();

    /**
     * Indicates if the order has acted as liquidity provider/taker or is
     * unknown at this point.
     * 
     * @return
     */
    LastLiquidityInd getLastLiquidityInd();

    /**
     * Indicates if the order has acted as liquidity provider/taker or is
     * unknown at this point.
     * 
     * @return
     */
    void setLastLiquidityInd(LastLiquidityInd aLastLiquidityInd);

    /**
     * Reference the multi-leg security definition.
     * 
     * @return true if field is set in bean
     */
    boolean isSetMultiLegSecurityReference();

    /**
     * Reference the multi-leg security definition.
     * 
     * @return
     */
    SecurityID getMultiLegSecurityReference();

    /**
     * Reference the multi-leg security definition.
     * 
     * @return
     */
    void setMultiLegSecurityReference(SecurityID aMultiLegSecurityReference);

    /**
     * Tells the counterpart of the executed order.
     * 
     * @return true if field is set in bean
     */
    boolean isSetCounterpart();

    /**
     * Tells the counterpart of the executed order.
     * 
     * @return
     */
    UserID getCounterpart();

    /**
     * Tells the counterpart of the executed order.
     * 
     * @return
     */
    void setCounterpart(UserID aCounterpart);

    /**
     * The status of the parent negotiation.
     * 
     * @return true if field is set in bean
     */
    boolean isSetCollaborativeStatus();

    /**
     * The status of the parent negotiation.
     * 
     * @return
     */
    String getCollaborativeStatus();

    /**
     * The status of the parent negotiation.
     * 
     * @return
     */
    void setCollaborativeStatus(String aCollaborativeStatus);

    /**
     * The ID of the parent negotiation.
     * 
     * @return true if field is set in bean
     */
    boolean isSetNegotiationID();

    /**
     * The ID of the parent negotiation.
     * 
     * @return
     */
    NegotiationID getNegotiationID();

    /**
     * The ID of the parent negotiation.
     * 
     * @return
     */
    void setNegotiationID(NegotiationID aNegotiationID);

    /**
     * The ID of the parent execution.
     * 
     * @return true if field is set in bean
     */
    boolean isSetExecID();

    /**
     * The ID of the parent execution.
     * 
     * @return
     */
    ExecutionID getExecID();

    /**
     * The ID of the parent execution.
     * 
     * @return
     */
    void setExecID(ExecutionID aExecID);

    /**
     * The ID of the parent basket request.
     * 
     * @return true if field is set in bean
     */
    boolean isSetBasketID();

    /**
     * The ID of the parent basket request.
     * 
     * @return
     */
    BasketID getBasketID();

    /**
     * The ID of the parent basket request.
     * 
     * @return
     */
    void setBasketID(BasketID aBasketID);

    /**
     * The offset from the current BBO used for pegging the considered price
     * level.
     * 
     * @return true if field is set in bean
     */
    boolean isSetPegPrice();

    /**
     * The offset from the current BBO used for pegging the considered price
     * level.
     * 
     * @return
     */
    Price getPegPrice();

    /**
     * The offset from the current BBO used for pegging the considered price
     * level.
     * 
     * @return
     */
    void setPegPrice(Price aPegPrice);

    /**
     * Indicates that this is a proxy order. Proxy orders are used when an
     * external party has submitted the order which must therefore be executed
     * regardless of limit price and destination associated with instructions.
     * 
     * @return true if field is set in bean
     */
    boolean isSetProxy();

    /**
     * Indicates that this is a proxy order. Proxy orders are used when an
     * external party has submitted the order which must therefore be executed
     * regardless of limit price and destination associated with instructions.
     * 
     * @return
     */
    boolean getProxy();

    /**
     * Indicates that this is a proxy order. Proxy orders are used when an
     * external party has submitted the order which must therefore be executed
     * regardless of limit price and destination associated with instructions.
     * 
     * @return
     */
    void setProxy(boolean aProxy);

    /**
     * Flag indicating that the order trigger circuit breaker has triggered.
     * 
     * @return true if field is set in bean
     */
    boolean isSetCircuitBroken();

    /**
     * Flag indicating that the order trigger circuit breaker has triggered.
     * 
     * @return
     */
    boolean getCircuitBroken();

    /**
     * Flag indicating that the order trigger circuit breaker has triggered.
     * 
     * @return
     */
    void setCircuitBroken(boolean aCircuitBroken);

    /**
     * The price type used to trigger the circuit breaker
     * 
     * @return true if field is set in bean
     */
    boolean isSetTriggerPriceType();

    /**
     * The price type used to trigger the circuit breaker
     * 
     * @return
     */
    TriggerPriceType getTriggerPriceType();

    /**
     * The price type used to trigger the circuit breaker
     * 
     * @return
     */
    void setTriggerPriceType(TriggerPriceType aTriggerPriceType);

    /**
     * link to the strategy exec ID when the order was placed
     * 
     * @return true if field is set in bean
     */
    boolean isSetStrategyID();

    /**
     * link to the strategy exec ID when the order was placed
     * 
     * @return
     */
    StrategyID getStrategyID();

    /**
     * link to the strategy exec ID when the order was placed
     * 
     * @return
     */
    void setStrategyID(StrategyID aStrategyID);

    /**
     * Flags that order as must be executed after the provided time. This field
     * is optional and is used only if the time in force (field 59) is set to
     * GTD or GTC. But if you set field 427 then, field 427 will be taken into
     * account instead of field 59.
     * 
     * @return true if field is set in bean
     */
    boolean isSetGoodAfterTime();

    /**
     * Flags that order as must be executed after the provided time. This field
     * is optional and is used only if the time in force (field 59) is set to
     * GTD or GTC. But if you set field 427 then, field 427 will be taken into
     * account instead of field 59.
     * 
     * @return
     */
    AbsoluteDate getGoodAfterTime();

    /**
     * Flags that order as must be executed after the provided time. This field
     * is optional and is used only if the time in force (field 59) is set to
     * GTD or GTC. But if you set field 427 then, field 427 will be taken into
     * account instead of field 59.
     * 
     * @return
     */
    void setGoodAfterTime(AbsoluteDate aGoodAfterTime);

    /**
     * link to the client strategy ID when the order was placed
     * 
     * @return true if field is set in bean
     */
    boolean isSetClientStrategyID();

    /**
     * link to the client strategy ID when the order was placed
     * 
     * @return
     */
    ClientStrategyID getClientStrategyID();

    /**
     * link to the client strategy ID when the order was placed
     * 
     * @return
     */
    void setClientStrategyID(ClientStrategyID aClientStrategyID);

    /**
     * TradingSession of an order, read only
     * 
     * @return true if field is set in bean
     */
    boolean isSetTradingSessionID();

    /**
     * TradingSession of an order, read only
     * 
     * @return
     */
    TradingSessionID getTradingSessionID();

    /**
     * TradingSession of an order, read only
     * 
     * @return
     */
    void setTradingSessionID(TradingSessionID aTradingSessionID);

    /**
     * TriggerPrice
     * 
     * @return true if field is set in bean
     */
    boolean isSetTriggeredPrice();

    /**
     * TriggerPrice
     * 
     * @return
     */
    Price getTriggeredPrice();

    /**
     * TriggerPrice
     * 
     * @return
     */
    void setTriggeredPrice(Price aTriggeredPrice);

}
