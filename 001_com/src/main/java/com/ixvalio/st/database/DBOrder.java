package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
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
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityMessage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * This is a flat, persistable snapshot of one order version. Each versionID identifies one state
 * of an order. Several versions can share one orderID, and pending fields hold the values of a
 * command that has not been acknowledged yet. Apart from the two setters that turn "" into null,
 * every accessor stores or returns the value unchanged, with no validation and no defensive copy.
 */
public class DBOrder implements Serializable, Cloneable
{
	/**
	 * This holds the name of the versionID field as a string, so other code can refer to that
	 * property by name. If the versionID field or its accessors are renamed, this constant must
	 * change with them.
	 */
	public static final String	ID_PROPERTY	= "versionID";

    public StrategyID getStrategyID() {
        return strategyID;
    }

    public void setStrategyID(StrategyID strategyID) {
        this.strategyID = strategyID;
    }

    public ClientStrategyID getClientStrategyID() {
        return clientStrategyID;
    }

    public void setClientStrategyID(ClientStrategyID clientStrategyID) {
        this.clientStrategyID = clientStrategyID;
    }

    public SecurityID getMultiLegSecurityReference() {
        return multiLegSecurityReference;
    }

    public void setMultiLegSecurityReference(SecurityID multiLegSecurityReference) {
        this.multiLegSecurityReference = multiLegSecurityReference;
    }

    /**
	 * Order id + execution id expected order update (ref pattern = {orederID}-{execID}). Each one of them should be unique.
	 *
	 */
	private OrderID		versionID;

	/**
	 * Order id
	 *
	 */
	private OrderID		orderID;

	/**
	 * References parent order if this is child order
	 *
	 */
	private OrderID		parentOrderID;

	/**
	 * References child order. This is only set when splitNmerged is true.
	 *
	 */
	private OrderID		childOrderID;

	/**
	 * Execution id
	 *
	 */
	private ExecutionID	execID;

	/**
	 * Order type
	 *
	 */
	private OrdType		ordType;

	/**
	 * Time in force
	 *
	 */
	private TimeInForce	timeInForce;

	/**
	 * Expected OrdStatus value
	 *
	 */
	private OrdStatus	orderStatus;

	/**
	 * Fields mainly used for counterpart
	 * Sent date
	 *
	 */
	private Date		date;

	/**
	 * If order is forwarded to other participants. This date will not change
	 * Mainly Counterpart needs to know it
	 *
	 */
    private Date        initialDate;

    /**
     * Always keep it as the last cumQty
     *
     */
    private Date		timeStamp;

    /**
     * For the counterpart it should be the member who send the initial order.
     *
     */
    private UserID		client;

    /**
     * Order quantity
     */
    private Quantity	ordQty;

    /**
     * for icebergs orders, Used only for icebergs orders
     */
    private Quantity	icebergPeakQty;
    /**
     * Current leaves qty
     *
     */
    private Quantity	leavesQty;

    /**
     * Current cumulative qty
     *
     */
    private Quantity	cumQty;

    /**
     * At any time, it must stay this price
     *
     */
    private Price		price;

    /**
     * Stop order price. This is the trigger price
     *
     */
    private Price		stopPrice;

    /**
     * fill all or none
     *
     */
    private Quantity	minQty;

    /**
     * Real displayed quantity. Will show sum if splitNmerge is true.
     *
     */
    private Quantity	shownQty;

    /**
     * Simulated hidden quantity. Will show leaves-shownQty
     *
     */
    private Quantity	hiddenQty;

    /**
     * User defined order id. Should be incremental
     *
     */
    private ClientOrderID	clientOrderId;

    /**
     * Original user defined order id
     *
     */
    private ClientOrderID	origClientOrderId;

    /**
     * Order owner: user or client or company
     *
     */
    private UserID		ownerID;

    /**
     * Owner name
     *
     */
    private String		ownerName;

    /**
     * Security name or symbol
     *
     */
    private SecurityID	instrumentID;

    /**
     * Security name or symbol
     *
     */
    private String		instrumentName;

    /**
     * Buy/Sell
     *
     */
    private Side		side;

    /**
     * Order expiration date
     *
     */
    private Date		expirationDate;

    /**
     * This is meaningful when TIF = HC and submitted time is in the future between now and next market opening
     *
     */
    private Date        goodAfterTime;

    /**
     * Order status (InTradeEngine, ...)
     *
     */
    private String		status;

    /**
     * Collaborative status (for collaborative orders)
     *
     */
    private String  collaborativeStatus;

    /**
     * When true counterpart will send acknowledge on trade information
     *
     */
    private boolean	acknowlegdeOnTrade;

    /**
     * When false won't be able to set pre-trades
     *
     */
    private boolean	contribute;

    /**
     * Only best
     *
     */
    private boolean	onlyBest;

    /**
     * Used with Iceberg orders. Leaves are split in displayed order
     *
     */
    private boolean	hiddenSeparated;

    /**
     * This order supports to be combined with matching units sharing same security
     * when true, matching conditions are not re-evaluated every time (speed up)
     *
     */
    private boolean	splitnMerge;

    /**
     * Defines if active order is indicative, used in market view
     *
     */
    private boolean	indicative;

    /**
     * Defines if active order is RFQ, used in market view
     *
     */
    private boolean	RFQ;

    /**
     * Defines if active order is PROXY, used in market view
     *
     */
    private boolean	proxy;

    /**
     * Orchestration information
     *
     */
    private OrchestrationInformation orchestrationInformation;

    /**
     * Orchestration Parent ID
     *
     */
    private NegoID	orchestrationParentID;

    /**
     * Execution Authority for Orchestration
     *
     */
    private UserID	execAuthority;

    /**
     * Orchestration Context
     *
     */
    private OrchestrationContext orchestrationContext;

    /**
     * Used to keep order id of external system
     *
     */
    private ClientOrderID	externalOrderID;

    /**
     * Client RFQ ID
     *
     */
    private ClientRFQID clientRFQID;

    /**
     * RFQ ID
     *
     */
    private RFQID	RFQID;

    /**
     * Engine needs this flag in order to execute synchronous commands and insert
     * more performance pending commands
     *
     */
    private boolean	pending;

    /**
     * Original ClitOrderID when command is done
     *
     */
    private ClientOrderID	pendingClientOrderID;

    /**
     * Original ClientOrigOrderID when command is done
     *
     */
    private ClientOrderID	pendingOrigClientOrderID;

    /**
     * Pending order qtyu
     *
     */
    private Quantity	pendingQty;

    /**
     * This are the pending changed leaves based on the id field
     *
     */
    private Quantity	pendingLeavesQty;

    /**
     * Pending price
     *
     */
    private Price		pendingPrice;

    /**
     * Time when it will automatically cancelled
     *
     */
    private Date		pendingTimeout;

    /**
     * When we change price properties
     *
     */
    private String		pendingPriceProperties;

    /**
     * Command order id
     *
     */
    private Long		pendingCommandOrderID;

    /**
     * Last acknowledge command counter
     *
     */
    private Long		pendingLastAckedCommandCounter;

    /**
     * Pending good after time
     *
     */
    private Date		pendingGoodAfterTime;

    /**
     * Marketdata order status. This is a json property defined as OrderStat
     *
     */
    private String		statusData;

    /**
     * Reserved order qty
     *
     */
    private Quantity	reservedQty;

    /**
     * Average price.
     *
     */
    private Price		avgPrice;

    /**
     * Last shares
     *
     */
    private Quantity	lastShares;

    /**
     * Last price. Same as avergae price but contains last price
     *
     */
    private Price lastPrice;


    /**
     *  Counterpart is sent if cancel quantity is different by 0
     *
     */
    private UserID     counterpart;

    /**
     * If order is rejected this contains the reason
     *
     */
    private String		reason;

    /**
     * Trading conditions
     *
     */
    private List<TradingCondition>		tradingConditions;

    /**
     * Pre trades aligned with portions
     *
     */
    private List<String>	preTrades;

    /**
     * Distribution information
     *
     */
    private Distrib		distrib;

    /**
     * Portions information
     *
     */
    private List<String>	portions;

    /**
     * Key-value custom fields
     *
     */
    private String		customFields;

    /**
     * Creation date of order
     *
     */
    private Date		creationDate;

    /**
     * Specifies the quantity filled in the stateful product,
     * based on which final commands are processed
     *
     */
    private Quantity    pendingFilledQuantity;

    /**
     * It is used to specify relative discretionary price
     * For example buy at bid + 10 or ask + 20
     *
     */
    private DiscretionOffsetValue discretionOffsetValue;

    /**
     * Defines refill period if order is iceberg
     *
     */
    private Integer     icebergRefillPeriod;

    /**
     * If set contains the maximum acknowledge on trade timeout before
     * it will be automatically cancelled
     *
     */
    private Long        acknowledgeOnTradeTimeout;

    /**
     * This contains the counterpart comment message for last operation
     *
     */
    private String      counterpartMsg;

    /**
     * Matching comment for order leading to cancel
     *
     */
    private String      matchingComment;

    /**
     * Associated MarketData entry ID
     *
     */
    private MDEntryID   mdEntryID;

    /**
     * Dark
     *
     */
    private boolean	dark;

    /**
     * pegging key of order
     *
     */
    private PeggingKey	peggingKey;

    /**
     * Last operator of order
     *
     */
    private UserID lastOperatorID;

    /**
     * Free text field. Used mainly to give message when a feedback is sent to other parties
     *
     */
    private String text;

    /**
     * this field contains clientOrderId properly formatted to be used from outside
     *
     */
    private ClientOrderID externalClientOrderID;


    /**
     * Gives the date when the previous event occurred
     *
     */
    private Date transactTimeStamp;

    /**
     * Currency
     *
     */
    private STCurrency currency;

    /**
     * Pending iceberg peak
     *
     */
    private Quantity pendingIcebergPeak;

    /**
     * Pending minimum quantity
     *
     */
    private Quantity pendingMinimumQuantity;

    /**
     * Pending stop price
     *
     */
    private Price pendingStopPrice;

    /**
     * Modified order type
     *
     */
    private OrdType  pendingOrdType;

    /**
     * Pendign timeInForce
     *
     */
    private TimeInForce  pendingTimeInForce;

    /**
     * Currency for a pending command
     *
     */
    private STCurrency pendingCurrency;

    /**
     * Referenced security
     *
     */
    private SecurityID multiLegSecurityReference;

    /**
     * Strategy ID
     *
     */
    private StrategyID strategyID;

    /**
     * Client strategy ID
     *
     */
    private ClientStrategyID clientStrategyID;

    /**
     * Trigger price type
     *
     */
    private TriggerPriceType triggerPriceType;

    /**
     * This is a non DB one.
     * This list of messages that will children pending the parent one
     *
     */
    private List<SecurityMessage> pendingMessages;

    /**
     * Last acked orderStatus
     *
     */
    private OrdStatus lastAckedOrdStatus;

	public OrderID getVersionID()
	{
		return versionID;
	}

	/**
	 * Each stored version is identified by this value. Two versions with the same versionID cannot
	 * be told apart by that ID.
	 */
	public void setVersionID(OrderID versionID)
	{
		this.versionID = versionID;
	}

	public OrderID getOrderID()
	{
		return orderID;
	}

	public void setOrderID(OrderID orderID)
	{
		this.orderID = orderID;
	}

	public ExecutionID getExecID()
	{
		return execID;
	}

	public void setExecID(ExecutionID execID)
	{
		this.execID = execID;
	}

	public OrdType getOrdType()
	{
		return ordType;
	}

	public void setOrdType(OrdType ordType)
	{
		this.ordType = ordType;
	}

	public TimeInForce getTimeInForce()
	{
		return timeInForce;
	}

	public void setTimeInForce(TimeInForce timeInForce)
	{
		this.timeInForce = timeInForce;
	}

	public OrdStatus getOrderStatus()
	{
		return orderStatus;
	}

	public void setOrderStatus(OrdStatus orderStatus)
	{
		this.orderStatus = orderStatus;
	}

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

    public Date getInitialDate() {
        return initialDate;
    }

    /**
     * The field comment says this date stays fixed once the order is forwarded. The setter does
     * not enforce that, so callers must avoid overwriting it.
     */
    public void setInitialDate(Date initialDate) {
        this.initialDate = initialDate;
    }

    /**
     * The Date object itself is returned, so mutating it changes this order's time stamp. The same
     * applies to every Date getter in this class.
     */
    public Date getTimeStamp()
	{
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp)
	{
		this.timeStamp = timeStamp;
	}

	public UserID getClient()
	{
		return client;
	}

	public void setClient(UserID client)
	{
		this.client = client;
	}

	public Quantity getOrdQty()
	{
		return ordQty;
	}

	public void setOrdQty(Quantity ordQty)
	{
		this.ordQty = ordQty;
	}

	public Quantity getLeavesQty()
	{
		return leavesQty;
	}

	/**
	 * Nothing here keeps leavesQty, cumQty and ordQty in step. Whoever updates one is responsible
	 * for the others.
	 */
	public void setLeavesQty(Quantity leavesQty)
	{
		this.leavesQty = leavesQty;
	}

	public Quantity getCumQty()
	{
		return cumQty;
	}

	public void setCumQty(Quantity cumQty)
	{
		this.cumQty = cumQty;
	}

	public Price getPrice()
	{
		return price;
	}

	public void setPrice(Price price)
	{
		this.price = price;
	}

	public Price getStopPrice()
	{
		return stopPrice;
	}

	public void setStopPrice(Price stopPrice)
	{
		this.stopPrice = stopPrice;
	}

	public Quantity getMinQty()
	{
		return minQty;
	}

	public void setMinQty(Quantity minQty)
	{
		this.minQty = minQty;
	}

	public Quantity getShownQty()
	{
		return shownQty;
	}

	/**
	 * The argument is stored in shownQty, whatever the parameter is called. It does not touch
	 * icebergPeakQty, which has its own setter.
	 */
	public void setShownQty(Quantity icebergPeak)
	{
		this.shownQty = icebergPeak;
	}

	public ClientOrderID getClientOrderId()
	{
		return clientOrderId;
	}

	public void setClientOrderId(ClientOrderID clientOrderId)
	{
		this.clientOrderId = clientOrderId;
	}

	public ClientOrderID getOrigClientOrderId() {
		return origClientOrderId;
	}

	public void setOrigClientOrderId(ClientOrderID origClientOrderId) {
		this.origClientOrderId = origClientOrderId;
	}

	public UserID getOwnerID()
	{
		return ownerID;
	}

	public void setOwnerID(UserID ownerID)
	{
		this.ownerID = ownerID;
	}

	public String getOwnerName()
	{
		return ownerName;
	}

	public void setOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
	}

	public SecurityID getInstrumentID()
	{
		return instrumentID;
	}

	public void setInstrumentID(SecurityID instrumentID)
	{
		this.instrumentID = instrumentID;
	}

	public String getInstrumentName()
	{
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName)
	{
		this.instrumentName = instrumentName;
	}

	public Side getSide()
	{
		return side;
	}

	public void setSide(Side side)
	{
		this.side = side;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public Quantity getHiddenQty()
	{
		return hiddenQty;
	}

	/**
	 * This is stored as given and not derived from leavesQty or shownQty. The field comment
	 * describes it as leaves minus shown, so callers must compute and set it themselves.
	 */
	public void setHiddenQty(Quantity hiddenQty)
	{
		this.hiddenQty = hiddenQty;
	}

	public OrderID getParentOrderID() {
		return parentOrderID;
	}

	public void setParentOrderID(OrderID parentOrderID) {
		this.parentOrderID = parentOrderID;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getCollaborativeStatus()
	{
	    return collaborativeStatus;
	}

	public void setCollaborativeStatus(String status)
	{
	    this.collaborativeStatus = status;
	}

	public Quantity getIcebergPeakQty() {
		return icebergPeakQty;
	}

	public void setIcebergPeakQty(Quantity icebergPeakQty) {
		this.icebergPeakQty = icebergPeakQty;
	}

	public boolean isAcknowlegdeOnTrade() {
		return acknowlegdeOnTrade;
	}

	public void setAcknowlegdeOnTrade(boolean acknowlegdeOnTrade) {
		this.acknowlegdeOnTrade = acknowlegdeOnTrade;
	}

	public boolean isContribute()
	{
		return contribute;
	}

	public void setContribute(boolean contribute)
	{
		this.contribute = contribute;
	}

	public boolean isOnlyBest()
	{
		return onlyBest;
	}

	public void setOnlyBest(boolean onlyBest)
	{
		this.onlyBest = onlyBest;
	}

	public boolean isHiddenSeparated()
	{
		return hiddenSeparated;
	}

	public void setHiddenSeparated(boolean hiddenSeparated)
	{
		this.hiddenSeparated = hiddenSeparated;
	}

	public boolean isSplitnMerge()
	{
		return splitnMerge;
	}

	/**
	 * This only sets the flag. It does not set or clear childOrderID or shownQty, which the field
	 * comments tie to it.
	 */
	public void setSplitnMerge(boolean splitnMerge)
	{
		this.splitnMerge = splitnMerge;
	}

	/**
	 * Object.clone makes a shallow copy. The clone shares every Date, List, Quantity, Price and ID
	 * object with this order. Changing one of those objects through either copy shows up in both.
	 * Only reassigning a field through a setter separates them.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public OrchestrationInformation getOrchestrationInformation()
	{
		return orchestrationInformation;
	}

	public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation)
	{
		this.orchestrationInformation = orchestrationInformation;
	}

	public NegoID getOrchestrationParentID()
	{
		return orchestrationParentID;
	}

	public void setOrchestrationParentID(NegoID orchestrationParentID)
	{
		this.orchestrationParentID = orchestrationParentID;
	}

	public UserID getExecAuthority()
	{
		return execAuthority;
	}

	public void setExecAuthority(UserID execAuthority)
	{
		this.execAuthority = execAuthority;
	}

	public OrchestrationContext getOrchestrationContext()
	{
		return orchestrationContext;
	}

	public void setOrchestrationContext(OrchestrationContext orchestrationContext)
	{
		this.orchestrationContext = orchestrationContext;
	}

	public boolean isIndicative()
	{
		return indicative;
	}

	public void setIndicative(boolean indicative)
	{
			this.indicative = indicative;
	}

	public boolean isRFQ()
	{
		return RFQ;
	}

	/**
	 * This writes the boolean field RFQ. The RFQ ID is a separate field, set through setRFQID.
	 */
	public void setRFQ(boolean rFQ)
	{
		RFQ = rFQ;
	}

	public ClientOrderID getExternalOrderID() {
		return externalOrderID;
	}

	public void setExternalOrderID(ClientOrderID externalOrderID) {
		this.externalOrderID = externalOrderID;
	}

	public ClientRFQID getClientRFQID()
	{
		return clientRFQID;
	}

	public void setClientRFQID(ClientRFQID clientRFQID)
	{
		this.clientRFQID = clientRFQID;
	}

	public RFQID getRFQID()
	{
		return RFQID;
	}

	/**
	 * This writes the RFQID field, whose name matches its type. Inside this class the bare name
	 * RFQID refers to the field.
	 */
	public void setRFQID(RFQID rFQID)
	{
		RFQID = rFQID;
	}

	/**
	 * The pending flag and the pending* fields are separate. Setting the flag does not clear or
	 * fill any pending value, so callers must keep them consistent.
	 */
	public boolean isPending()
	{
		return pending;
	}

	public void setPending(boolean pending)
	{
		this.pending = pending;
	}

	public ClientOrderID getPendingClientOrderID()
	{
		return pendingClientOrderID;
	}

	public void setPendingClientOrderID(ClientOrderID pendingClientOrderID)
	{
		this.pendingClientOrderID = pendingClientOrderID;
	}

	public ClientOrderID getPendingOrigClientOrderID()
	{
		return pendingOrigClientOrderID;
	}

	public void setPendingOrigClientOrderID(ClientOrderID pendingOrigClientOrderID)
	{
		this.pendingOrigClientOrderID = pendingOrigClientOrderID;
	}

	public Quantity getPendingQty()
	{
		return pendingQty;
	}

	public void setPendingQty(Quantity pendingQty)
	{
		this.pendingQty = pendingQty;
	}

	public Quantity getPendingLeavesQty()
	{
		return pendingLeavesQty;
	}

	/**
	 * The pending leaves quantity is kept apart from leavesQty. It does not replace leavesQty
	 * until some other code copies it over.
	 */
	public void setPendingLeavesQty(Quantity pendingLeavesQty)
	{
		this.pendingLeavesQty = pendingLeavesQty;
	}

	public Price getPendingPrice()
	{
		return pendingPrice;
	}

	/**
	 * The pending price is kept apart from price, which stays unchanged until the pending change
	 * is applied elsewhere.
	 */
	public void setPendingPrice(Price pendingPrice)
	{
		this.pendingPrice = pendingPrice;
	}

	public Date getPendingTimeout()
	{
		return pendingTimeout;
	}

	/**
	 * This stores the moment the pending command lapses. Nothing in this class acts on it.
	 */
	public void setPendingTimeout(Date pendingTimeout)
	{
		this.pendingTimeout = pendingTimeout;
	}

	public String getPendingPriceProperties()
	{
		return pendingPriceProperties;
	}

	public void setPendingPriceProperties(String pendingPriceProperties)
	{
	    // An empty string is stored as null, so callers never see "" here. Any check on this field
	    // only has to test for null, and a stored empty value reads back as null.
	    if (pendingPriceProperties != null && pendingPriceProperties.length() == 0)
	        this.pendingPriceProperties = null;
	    else
	        this.pendingPriceProperties = pendingPriceProperties;
	}

	public Long getPendingCommandOrderID()
	{
		return pendingCommandOrderID;
	}

	/**
	 * This is a boxed Long, so null means that no command order ID has been set. Unboxing it
	 * without a null check throws a NullPointerException.
	 */
	public void setPendingCommandOrderID(Long pendingCommandOrderID)
	{
		this.pendingCommandOrderID = pendingCommandOrderID;
	}

	public Long getPendingLastAckedCommandCounter()
	{
		return pendingLastAckedCommandCounter;
	}

	/**
	 * This is a boxed Long, and null means no counter has been acknowledged yet. Compare values
	 * with equals or after unboxing, not with ==.
	 */
	public void setPendingLastAckedCommandCounter(Long pendingLastAckedCommandCounter)
	{
		this.pendingLastAckedCommandCounter = pendingLastAckedCommandCounter;
	}

	public String getStatusData()
	{
		return statusData;
	}

	/**
	 * The market-data status is stored as raw text. It is not parsed or checked here.
	 */
	public void setStatusData(String statusData)
	{
		this.statusData = statusData;
	}

	public Quantity getReservedQty()
	{
		return reservedQty;
	}

	public void setReservedQty(Quantity reservedQty)
	{
		this.reservedQty = reservedQty;
	}

	public Price getAvgPrice()
	{
		return avgPrice;
	}

	public void setAvgPrice(Price avgPrice)
	{
		this.avgPrice = avgPrice;
	}

	/**
	 * Unlike most pairs in this class, the setter comes before the getter here. Both work on
	 * lastShares.
	 */
	public void setLastShares(Quantity lastShares)
	{
		this.lastShares = lastShares;
	}

	public Quantity getLastShares()
	{
		return lastShares;
	}

	/**
	 * The parameter is named lastPx, but it is stored in lastPrice.
	 */
	public void setLastPrice(Price lastPx)
	{
		this.lastPrice = lastPx;
	}

	public Price getLastPrice()
	{
		return lastPrice;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getReason()
	{
		return reason;
	}

	/**
	 * The stored list is returned without a copy. The same holds for getPreTrades and getPortions.
	 */
	public List<TradingCondition> getTradingConditions()
	{
		return tradingConditions;
	}

	/**
	 * The list reference is stored as given. Later changes the caller makes to the list show up on
	 * this order.
	 */
	public void setTradingConditions(List<TradingCondition> tradingConditions)
	{
		this.tradingConditions = tradingConditions;
	}

	/**
	 * Pre-trades are kept as a plain list of strings. Their position is what lines them up with
	 * the entries in portions.
	 */
	public List<String> getPreTrades()
	{
		return preTrades;
	}

	public void setPreTrades(List<String> preTrades)
	{
		this.preTrades = preTrades;
	}

	public Distrib getDistrib()
	{
		return distrib;
	}

	public void setDistrib(Distrib distrib)
	{
		this.distrib = distrib;
	}

	/**
	 * Portions are kept as a plain list of strings, position by position, matching the pre-trades
	 * list.
	 */
	public List<String> getPortions()
	{
		return portions;
	}

	public void setPortions(List<String> portions)
	{
		this.portions = portions;
	}

	public String getCustomFields()
	{
		return customFields;
	}

	public void setCustomFields(String customFields)
	{
	    // An empty string is stored as null, as in setPendingPriceProperties. getCustomFields
	    // therefore returns either null or a non-empty string, never "".
	    if (customFields != null && customFields.length() == 0)
	        this.customFields = null;
	    else
	        this.customFields = customFields;
	}

	public void setCreationDate(Date creationDate)
	{
		this.creationDate = creationDate;
	}

	public Date getCreationDate()
	{
		return creationDate;
	}

	/**
	 * This field is only meaningful when splitnMerge is true, according to the field comment. This
	 * setter does not check that flag.
	 */
	public void setChildOrderID(OrderID childOrderID) {
		this.childOrderID = childOrderID;
	}

	public OrderID getChildOrderID() {
		return childOrderID;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DBOrder [childOrderID=");
		builder.append(childOrderID);
		builder.append(", orderID=");
		builder.append(orderID);
		builder.append(", parentOrderID=");
		builder.append(parentOrderID);
		builder.append(", versionID=");
		builder.append(versionID);
		builder.append("]");
		return builder.toString();
	}

	public Quantity getPendingFilledQuantity()
	{
		return pendingFilledQuantity;
	}

	/**
	 * This is a pending value, separate from cumQty, so setting it does not change the cumulative
	 * quantity.
	 */
	public void setPendingFilledQuantity(Quantity pendingFilledQuantity)
	{
		this.pendingFilledQuantity = pendingFilledQuantity;
	}

	public DiscretionOffsetValue getDiscretionOffsetValue()
	{
		return discretionOffsetValue;
	}

	public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue)
	{
		this.discretionOffsetValue = discretionOffsetValue;
	}

	public Integer getIcebergRefillPeriod()
	{
		return icebergRefillPeriod;
	}

	/**
	 * This is a boxed Integer, and null means no refill period has been set.
	 */
	public void setIcebergRefillPeriod(Integer icebergRefillPeriod)
	{
		this.icebergRefillPeriod = icebergRefillPeriod;
	}

	public Long getAcknowledgeOnTradeTimeout()
	{
		return acknowledgeOnTradeTimeout;
	}

	/**
	 * Null means that no timeout has been set. Unboxing it without a check throws a
	 * NullPointerException.
	 */
	public void setAcknowledgeOnTradeTimeout(Long acknowledgeOnTradeTimeout)
	{
		this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
	}

	public String getCounterpartMsg()
	{
	    return counterpartMsg;
	}

	public void setCounterpartMsg(String message)
	{
	    this.counterpartMsg = message;
    }

	public String getMatchingComment()
	{
	    return matchingComment;
	}

	public void setMatchingComment(String comment)
	{
	    this.matchingComment = comment;
    }

	public MDEntryID getMdEntryID()
	{
		return mdEntryID;
	}

	public void setMdEntryID(MDEntryID mdEntryID)
	{
		this.mdEntryID = mdEntryID;
	}

	public boolean isDark() {
		return dark;
	}

	public void setDark(boolean dark) {
		this.dark = dark;
	}

	public PeggingKey getPeggingKey() {
		return peggingKey;
	}

	public void setPeggingKey(PeggingKey peggingKey) {
		this.peggingKey = peggingKey;
	}

    public UserID getLastOperatorID()
    {
        return lastOperatorID;
    }

    public void setLastOperatorID(UserID lastOperatorID)
    {
        this.lastOperatorID = lastOperatorID;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

	public ClientOrderID getExternalClientOrderID()
	{
	    return externalClientOrderID;
	}

	public void setExternalClientOrderID(ClientOrderID externalClientOrderID)
	{
	    this.externalClientOrderID = externalClientOrderID;
	}

	public Date getTransactTimeStamp()
	{
	    return transactTimeStamp;
	}

	public void setTransactTimeStamp(Date transactTimeStamp)
	{
	    this.transactTimeStamp = transactTimeStamp;
	}

	public STCurrency getCurrency()
	{
	    return currency;
	}

	public void setCurrency(STCurrency currency)
	{
	    this.currency = currency;
	}

	public Quantity getPendingIcebergPeak()
	{
	    return pendingIcebergPeak;
	}

	public void setPendingIcebergPeak(Quantity pendingIcebergPeak)
	{
	    this.pendingIcebergPeak = pendingIcebergPeak;
	}

	public Quantity getPendingMinimumQuantity()
	{
	    return pendingMinimumQuantity;
	}

	public void setPendingMinimumQuantity(Quantity pendingMinimumQuantity)
	{
	    this.pendingMinimumQuantity = pendingMinimumQuantity;
	}

	public Price getPendingStopPrice()
	{
	    return pendingStopPrice;
	}

	public void setPendingStopPrice(Price pendingStopPrice)
	{
	    this.pendingStopPrice = pendingStopPrice;
	}

	public OrdType getPendingOrdType()
	{
	    return pendingOrdType;
	}

	public void setPendingOrdType(OrdType pendingOrdType)
	{
	    this.pendingOrdType = pendingOrdType;
	}

	public TimeInForce getPendingTimeInForce()
	{
	    return pendingTimeInForce;
	}

	public void setPendingTimeInForce(TimeInForce pendingTimeInForce)
	{
	    this.pendingTimeInForce = pendingTimeInForce;
	}

	public STCurrency getPendingCurrency()
	{
	    return pendingCurrency;
	}

	/**
	 * The pending currency is kept apart from currency, which stays unchanged until it is set
	 * directly.
	 */
	public void setPendingCurrency(STCurrency pendingCurrency)
	{
	    this.pendingCurrency = pendingCurrency;
	}

    /**
     * The list is returned as stored, not copied. Changes made through the returned reference
     * change this order's pending messages.
     */
    public List<SecurityMessage> getPendingMessages()
    {
        return pendingMessages;
    }

    /**
     * The list reference is kept as given, so the caller and this order share it from then on.
     */
    public void setPendingMessages(List<SecurityMessage> pendingMessages)
    {
        this.pendingMessages = pendingMessages;
    }

    public OrdStatus getLastAckedOrdStatus()
    {
        return lastAckedOrdStatus;
    }

    /**
     * This stores the last acknowledged status, separately from orderStatus, so the two can differ
     * while a command is pending.
     */
    public void setLastAckedOrdStatus(OrdStatus lastAckedOrdStatus)
    {
        this.lastAckedOrdStatus = lastAckedOrdStatus;
    }

    public UserID getCounterpart() {
        return counterpart;
    }

    public void setCounterpart(UserID counterpart) {
        this.counterpart = counterpart;
    }

	public boolean isProxy() {
		return proxy;
	}

	public void setProxy(boolean proxy) {
		this.proxy = proxy;
	}

	/**
	 * This reads the same proxy field as isProxy, so both accessors always return the same value.
	 */
	public boolean getproxy() {
		return proxy;
	}

    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    public void setTriggerPriceType(TriggerPriceType triggerPriceType) {
        this.triggerPriceType = triggerPriceType;
    }

    public Date getGoodAfterTime()
    {
        return goodAfterTime;
    }

    public void setGoodAfterTime(Date goodAfterTime)
    {
        this.goodAfterTime = goodAfterTime;
    }

    public Date getPendingGoodAfterTime()
    {
        return pendingGoodAfterTime;
    }

    /**
     * This is the pending value of goodAfterTime. The active goodAfterTime is not affected until
     * it is set separately.
     */
    public void setPendingGoodAfterTime(Date pendingGoodAfterTime)
    {
        this.pendingGoodAfterTime = pendingGoodAfterTime;
    }

}
