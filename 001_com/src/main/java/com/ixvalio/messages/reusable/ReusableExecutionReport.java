/*
 * Holds one execution report as a mutable, reusable object that implements ExecutionReport through
 * getter and setter pairs, each backed by a value field and a private isSet flag. A setter stores
 * its value and raises the matching flag. recycle() lowers each flag declared here and restores
 * each field's starting value, so the same instance can carry the next report. Quantity, Price,
 * DateField and MDEntryID fields keep a holder object plus a null flag, so their getters return
 * null until a non-null value arrives. The three lists and the embedded security definition are
 * final objects emptied in place. toString walks the flags in a fixed order and prints the fields
 * that are set, plus the message routing, which it prints in any case.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Pooled execution report: one instance is filled, used and then wiped by recycle() for reuse.
 * Every field carries its own isSet flag, so "set to null" and "never set" are told apart by
 * isSetX(), not by the getter. Fields held as Quantity, Price or DateField objects also carry an
 * isXNull flag, because their holder object is never replaced by null.
 */
public class ReusableExecutionReport extends ReusableCustomField implements ExecutionReport {

	/**
	 * Restores every field of this class to its initial state: isSet flags false, references null,
	 * lists emptied, and boolean and long fields back to false or 0. The embedded
	 * securityDefinition is recycled in place.
	 */
	@Override
	public void recycle() {
		// Hands the reset of inherited state to ReusableCustomField first. Every line after this
		// one touches only fields declared in this class.
		super.recycle();

		// Each field is reset as a pair. Its isSet flag goes back to false, so isSetOrderID() and
		// the like report it as never set, and its value returns to what its declaration starts it
		// with, here null.
		isSetOrderID = false;
			this.orderID= null;
		isSetClOrdID = false;
			this.clOrdID= null;
		isSetOrigClOrdID = false;
			this.origClOrdID= null;
		isSetExecID = false;
			this.execID= null;
		isSetTradeID = false;
			this.tradeID= null;
		isSetNegotiationID = false;
			this.negotiationID= null;
		isSetNegotiationState = false;
			this.negotiationState= null;
		isSetExecType = false;
			this.execType= null;
		isSetOrdStatus = false;
			this.ordStatus= null;
		isSetReason = false;
			this.reason= null;
		isSetSide = false;
			this.side= null;
		isSetOrdType = false;
			this.ordType= null;
		isSetTimeInForce = false;
			this.timeInForce= null;
		isSetExecutionConditions = false;
			// The list field is final, so it is emptied rather than replaced. A reference a caller
			// got earlier from getExecutionConditions() points to this same list and sees it empty
			// afterwards.
			this.executionConditions.clear();
		isSetOrderQty = false;
			// Raising the null flag again is what makes getOrderQty() return null after recycling,
			// even though a holder object stays in the field.
			this.isOrderQtyNull = true;
			// The object setOrderQty() last stored may be an instance the caller passed in and
			// still holds, so it is replaced by a fresh placeholder rather than wiped. The same
			// holds for every holder below.
			this.orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetPrice = false;
			this.isPriceNull = true;
			this.price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetSpreads = false;
			// Emptied in place like executionConditions. The elements are only dropped from the
			// list; they are not recycled themselves.
			this.spreads.clear();
		isSetStopPx = false;
			this.isStopPxNull = true;
			this.stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetCumQty = false;
			this.isCumQtyNull = true;
			this.cumQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetIcebergPeak = false;
			this.isIcebergPeakNull = true;
			this.icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetDark = false;
			// Primitive fields cannot hold null, so false (and 0 for the long fields further down)
			// is the reset value. Only isSetDark tells an unset false from a false that a caller
			// set on purpose.
			this.dark= false;
		isSetMinQty = false;
			this.isMinQtyNull = true;
			this.minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetAvgPx = false;
			this.isAvgPxNull = true;
			this.avgPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetIndicative = false;
			this.indicative= false;
		isSetLocallyTradable = false;
			this.locallyTradable= false;
		isSetAcknowledgeOnTradeTimeout = false;
			// Reset to 0, the same value the declaration gives, so a recycled instance and a new
			// one read alike through getAcknowledgeOnTradeTimeout().
			this.acknowledgeOnTradeTimeout= 0;
		isSetTransactTimeStamp = false;
			this.isTransactTimeStampNull = true;
			// Timestamp holders are replaced by new ones at -1, the value they are created with.
			this.transactTimeStamp = DateField.createDateField(-1);
		isSetOrderCreationDate = false;
			this.isOrderCreationDateNull = true;
			this.orderCreationDate = DateField.createDateField(-1);
		isSetInitOrderDate = false;
			this.isInitOrderDateNull = true;
			this.initOrderDate = DateField.createDateField(-1);
		isSetOrderDate = false;
			this.isOrderDateNull = true;
			this.orderDate = DateField.createDateField(-1);
		isSetOrderTimeStamp = false;
			this.isOrderTimeStampNull = true;
			this.orderTimeStamp = DateField.createDateField(-1);
		isSetText = false;
			this.text= null;
		isSetLeavesQty = false;
			this.isLeavesQtyNull = true;
			this.leavesQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetLastShares = false;
			this.isLastSharesNull = true;
			this.lastShares = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetLastPx = false;
			this.isLastPxNull = true;
			this.lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetExpireTimeStamp = false;
			this.isExpireTimeStampNull = true;
			this.expireTimeStamp = DateField.createDateField(-1);
		isSetRFQID = false;
			this.rFQID= null;
		isSetClientRFQID = false;
			this.clientRFQID= null;
		isSetQuoteID = false;
			this.quoteID= null;
		isSetMDEntryID = false;
			this.isMDEntryIDNull = true;
			// MDEntryID gets a new object from its own factory rather than a numeric starting
			// value, and its null flag hides that object from getMDEntryID() in the same way.
			this.mDEntryID = MDEntryID.createMDEntryID();
		isSetCounterpart = false;
			this.counterpart= null;
		isSetCounterpartClient = false;
			this.counterpartClient= null;
		isSetTradingConditions = false;
			// The third list, emptied in place like the other two.
			this.tradingConditions.clear();
		isSetClient = false;
			this.client= null;
		isSetOrchestrationParentID = false;
			this.orchestrationParentID= null;
		isSetExecAuthority = false;
			this.execAuthority= null;
		isSetDistrib = false;
			// distrib has no initializer in its declaration, so setting it to null here makes a
			// recycled instance match a new one.
			this.distrib= null;
		isSetLastLiquidityInd = false;
			this.lastLiquidityInd= null;
		isSetPeggingKey = false;
			this.peggingKey= null;
		isSetCounterpartMsg = false;
			this.counterpartMsg= null;
		isSetTrigger = false;
			this.trigger= null;
		isSetRoundtripTime = false;
			this.roundtripTime= 0;
		isSetStorageTime = false;
			this.storageTime= 0;
		isSetLastOperatorID = false;
			this.lastOperatorID= null;
		isSetCxlRejResponseTo = false;
			this.cxlRejResponseTo= null;
		isSetOwnerID = false;
			this.ownerID= null;
		isSetCurrency = false;
			this.currency= null;
		isSetMultiLegSecurityReference = false;
			this.multiLegSecurityReference= null;
		isSetBasketID = false;
			this.basketID= null;
		isSetPegPrice = false;
			this.isPegPriceNull = true;
			this.pegPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetTriggerPriceType = false;
			this.triggerPriceType= null;
		isSetStrategyID = false;
			this.strategyID= null;
		isSetGoodAfterTime = false;
			this.goodAfterTime= null;
		isSetClientStrategyID = false;
			this.clientStrategyID= null;
		isSetTradingSessionID = false;
			this.tradingSessionID= null;
		isSetDiscretionOffsetValue = false;
			this.discretionOffsetValue= null;
		isSetSecurityDefinition = false;
			// The embedded definition is final, so it is reset through its own recycle() rather
			// than replaced. Anyone still holding the object from getSecurityDefinition() sees it
			// wiped as well.
			this.securityDefinition.recycle();
		isSetMessageRouting = false;
			// Back to null, so the next getMessageRouting() call builds a new MessageRoutingBean
			// instead of returning the old routing.
			this.messageRouting= null;
	}

	/**
	 * True once setOrderID has been called since creation or since the last recycle(), including a
	 * call with null.
	 */
	@Override
	public boolean isSetOrderID() {
		return isSetOrderID;
	}
	
	/**
	 * Stays null until setOrderID is called, and recycle() puts it back to null.
	 */
	protected OrderID orderID = null;	
	private boolean isSetOrderID;
	
	@Override
	public OrderID getOrderID() {
		return orderID;
	}
	
	/**
	 * Stores the reference as given, with no copy and no null check. After setOrderID(null) the
	 * getter returns null but the field counts as set, so toString prints "orderID: null".
	 */
	@Override
	public void setOrderID(OrderID value) {
	 	this.orderID=value;
		isSetOrderID = true;
	}

	/**
	 * Tracks setClOrdID alone. Setting other identifier fields leaves this flag untouched.
	 */
	@Override
	public boolean isSetClOrdID() {
		return isSetClOrdID;
	}
	
	/**
	 * Kept apart from origClOrdID even though both hold a ClientOrderID. Each has its own flag,
	 * and recycle() resets them separately.
	 */
	protected ClientOrderID clOrdID = null;	
	private boolean isSetClOrdID;
	
	@Override
	public ClientOrderID getClOrdID() {
		return clOrdID;
	}
	
	/**
	 * Plain reference store. A later call replaces the earlier value, and null is accepted and
	 * still counts as set.
	 */
	@Override
	public void setClOrdID(ClientOrderID value) {
	 	this.clOrdID=value;
		isSetClOrdID = true;
	}

	@Override
	public boolean isSetOrigClOrdID() {
		return isSetOrigClOrdID;
	}
	
	/**
	 * Null until setOrigClOrdID is called. It does not follow clOrdID in any setter shown here.
	 */
	protected ClientOrderID origClOrdID = null;	
	private boolean isSetOrigClOrdID;
	
	@Override
	public ClientOrderID getOrigClOrdID() {
		return origClOrdID;
	}
	
	/**
	 * Raises only its own flag. isSetClOrdID stays as it was.
	 */
	@Override
	public void setOrigClOrdID(ClientOrderID value) {
	 	this.origClOrdID=value;
		isSetOrigClOrdID = true;
	}

	@Override
	public boolean isSetExecID() {
		return isSetExecID;
	}
	
	/**
	 * A plain reference with no holder object, so getExecID() returns exactly what was last
	 * stored, null included.
	 */
	protected ExecutionID execID = null;	
	private boolean isSetExecID;
	
	@Override
	public ExecutionID getExecID() {
		return execID;
	}
	
	/**
	 * A second call overwrites the first value. The flag stays true, because only recycle() lowers
	 * it.
	 */
	@Override
	public void setExecID(ExecutionID value) {
	 	this.execID=value;
		isSetExecID = true;
	}

	@Override
	public boolean isSetTradeID() {
		return isSetTradeID;
	}
	
	/**
	 * Null on a new or recycled instance, and isSetTradeID is false until setTradeID runs.
	 */
	protected TradeID tradeID = null;	
	private boolean isSetTradeID;
	
	@Override
	public TradeID getTradeID() {
		return tradeID;
	}
	
	/**
	 * Stores the reference without copying it, so changes the caller makes to that object later
	 * show through getTradeID().
	 */
	@Override
	public void setTradeID(TradeID value) {
	 	this.tradeID=value;
		isSetTradeID = true;
	}

	@Override
	public boolean isSetNegotiationID() {
		return isSetNegotiationID;
	}
	
	/**
	 * Null until set. toString prints it only while isSetNegotiationID is true.
	 */
	protected NegotiationID negotiationID = null;	
	private boolean isSetNegotiationID;
	
	@Override
	public NegotiationID getNegotiationID() {
		return negotiationID;
	}
	
	/**
	 * Plain store that also raises the flag, null included.
	 */
	@Override
	public void setNegotiationID(NegotiationID value) {
	 	this.negotiationID=value;
		isSetNegotiationID = true;
	}

	@Override
	public boolean isSetNegotiationState() {
		return isSetNegotiationState;
	}
	
	/**
	 * Starts null. Its flag goes up on any setNegotiationState call.
	 */
	protected NegotiationState negotiationState = null;	
	private boolean isSetNegotiationState;
	
	@Override
	public NegotiationState getNegotiationState() {
		return negotiationState;
	}
	
	/**
	 * Overwrites any earlier state value. No check ties it to negotiationID.
	 */
	@Override
	public void setNegotiationState(NegotiationState value) {
	 	this.negotiationState=value;
		isSetNegotiationState = true;
	}

	@Override
	public boolean isSetExecType() {
		return isSetExecType;
	}
	
	/**
	 * Null until setExecType runs. The getter gives no hint of whether null was set or never set;
	 * isSetExecType does.
	 */
	protected ExecType execType = null;	
	private boolean isSetExecType;
	
	@Override
	public ExecType getExecType() {
		return execType;
	}
	
	/**
	 * Stores the value as given and raises the flag.
	 */
	@Override
	public void setExecType(ExecType value) {
	 	this.execType=value;
		isSetExecType = true;
	}

	@Override
	public boolean isSetOrdStatus() {
		return isSetOrdStatus;
	}
	
	/**
	 * Independent of execType. Each has its own flag, and nothing here checks that the two agree.
	 */
	protected OrdStatus ordStatus = null;	
	private boolean isSetOrdStatus;
	
	@Override
	public OrdStatus getOrdStatus() {
		return ordStatus;
	}
	
	/**
	 * Plain reference store. A null argument still marks the field as set.
	 */
	@Override
	public void setOrdStatus(OrdStatus value) {
	 	this.ordStatus=value;
		isSetOrdStatus = true;
	}

	@Override
	public boolean isSetReason() {
		return isSetReason;
	}
	
	/**
	 * Free text held as given, with no trimming or length limit. toString appends it raw, so a set
	 * null prints as "reason: null".
	 */
	protected String reason = null;	
	private boolean isSetReason;
	
	@Override
	public String getReason() {
		return reason;
	}
	
	/**
	 * Stores the string and raises the flag.
	 */
	@Override
	public void setReason(String value) {
	 	this.reason=value;
		isSetReason = true;
	}

	@Override
	public boolean isSetSide() {
		return isSetSide;
	}
	
	/**
	 * Null until setSide is called.
	 */
	protected Side side = null;	
	private boolean isSetSide;
	
	@Override
	public Side getSide() {
		return side;
	}
	
	/**
	 * Plain store. The last call wins.
	 */
	@Override
	public void setSide(Side value) {
	 	this.side=value;
		isSetSide = true;
	}

	@Override
	public boolean isSetOrdType() {
		return isSetOrdType;
	}
	
	/**
	 * Null until setOrdType is called, and reset to null by recycle().
	 */
	protected OrdType ordType = null;	
	private boolean isSetOrdType;
	
	@Override
	public OrdType getOrdType() {
		return ordType;
	}
	
	/**
	 * Raises isSetOrdType whatever the argument is.
	 */
	@Override
	public void setOrdType(OrdType value) {
	 	this.ordType=value;
		isSetOrdType = true;
	}

	@Override
	public boolean isSetTimeInForce() {
		return isSetTimeInForce;
	}
	
	/**
	 * Starts null and is reset to null by recycle().
	 */
	protected TimeInForce timeInForce = null;	
	private boolean isSetTimeInForce;
	
	@Override
	public TimeInForce getTimeInForce() {
		return timeInForce;
	}
	
	/**
	 * Plain reference store with its flag.
	 */
	@Override
	public void setTimeInForce(TimeInForce value) {
	 	this.timeInForce=value;
		isSetTimeInForce = true;
	}

	@Override
	public boolean isSetExecutionConditions() {
		return isSetExecutionConditions;
	}
	
	/**
	 * Created once with the instance and kept for its whole life. recycle() clears it, and being
	 * final it is never swapped for another list.
	 */
	protected final List<ExecutionCondition> executionConditions=new ArrayList<ExecutionCondition>(); 	
	private boolean isSetExecutionConditions;
	
	/**
	 * Returns the live list, not a copy. Elements added through this reference show in
	 * getExecutionConditionCount(), but they leave isSetExecutionConditions false, so toString
	 * skips the list until addExecutionCondition or setExecutionConditions(null) raises the flag.
	 */
	@Override
	public List<ExecutionCondition> getExecutionConditions() {
		return this.executionConditions;
	}

	/**
	 * A null argument only raises the flag and leaves the list contents as they are.
	 */
	@Override
	public void setExecutionConditions(List<ExecutionCondition> values) {
		if (values ==null){
			this.isSetExecutionConditions = true;
			return;
		} 
		throw new NotImplementedException();
	}

	/**
	 * Size of the live list. It is 0 after recycle() or on a new instance.
	 */
	@Override
	public int getExecutionConditionCount() {
		return this.executionConditions.size();
	}

	/**
	 * Linear scan through List.contains, which matches by each element's equals.
	 */
	@Override
	public boolean hasExecutionCondition(ExecutionCondition elt) {
		return this.executionConditions.contains(elt);
	}

	@Override
	public void setExecutionCondition(ExecutionCondition elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendExecutionConditions(List<ExecutionCondition> values) {
		throw new NotImplementedException();
	}

	/**
	 * Appends at the end, so toString prints elements in insertion order. ArrayList accepts
	 * duplicates and null, so adding the same condition twice gives a count of 2. The flag is then
	 * raised.
	 */
	@Override
	public void addExecutionCondition(ExecutionCondition elt) {
		this.executionConditions.add(elt);
		this.isSetExecutionConditions = true;
	}

	@Override
	public void removeExecutionCondition(ExecutionCondition elt) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isSetOrderQty() {
		return isSetOrderQty;
	}
	
	/**
	 * Starts true, so on a new instance getOrderQty() returns null even though the holder below
	 * already exists.
	 */
	private boolean isOrderQtyNull= true;
	/**
	 * Starts as a Quantity built from 2 × -1 = -2. That value stays hidden behind isOrderQtyNull
	 * until setOrderQty stores another holder.
	 */
	protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetOrderQty;
	
	/**
	 * Returns null while the null flag is up. Otherwise it returns the stored holder itself, not a
	 * copy, so callers that change it change this report.
	 */
	@Override
	public Quantity getOrderQty() {
		if (isOrderQtyNull){
			return null;
		}
		return orderQty;
	}
	
	/**
	 * On null, only the flag is raised and the previous holder stays in place, hidden from the
	 * getter. On a non-null value, the caller's object becomes the holder, with no copy taken, and
	 * recycle() will later drop it. Either way the field counts as set.
	 */
	@Override
	public void setOrderQty(Quantity value) {
		if(value==null){
		 isOrderQtyNull = true;
		} else {
		 	this.orderQty=value;
			isOrderQtyNull = false;
		}
		isSetOrderQty = true;
	}

	@Override
	public boolean isSetPrice() {
		return isSetPrice;
	}
	
	/**
	 * Null flag for price. It is true on creation and again after recycle().
	 */
	private boolean isPriceNull= true;
	/**
	 * Same -2 starting value as the quantity holders, built through Price.createPrice.
	 */
	protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetPrice;
	
	/**
	 * Null while the flag is up. Otherwise it is the object last passed to setPrice.
	 */
	@Override
	public Price getPrice() {
		if (isPriceNull){
			return null;
		}
		return price;
	}
	
	/**
	 * Follows setOrderQty. Example: after setPrice(p) then setPrice(null), getPrice() gives null,
	 * isSetPrice() stays true and p stays in the field; a later setPrice(q) replaces p and lowers
	 * the null flag.
	 */
	@Override
	public void setPrice(Price value) {
		if(value==null){
		 isPriceNull = true;
		} else {
		 	this.price=value;
			isPriceNull = false;
		}
		isSetPrice = true;
	}

	@Override
	public boolean isSetSpreads() {
		return isSetSpreads;
	}
	
	/**
	 * Final list of Price elements. It lives as long as the instance and is emptied by recycle().
	 */
	protected final List<Price> spreads=new ArrayList<Price>(); 	
	private boolean isSetSpreads;
	
	/**
	 * Live list. Adding through it leaves isSetSpreads as it was, so only the methods below decide
	 * whether toString shows the spreads.
	 */
	@Override
	public List<Price> getSpreads() {
		return this.spreads;
	}

	/**
	 * A null argument marks the spreads as set without touching the list.
	 */
	@Override
	public void setSpreads(List<Price> values) {
		if (values ==null){
			this.isSetSpreads = true;
			return;
		} 
		throw new NotImplementedException();
	}

	/**
	 * Current list size. It is 0 after recycle().
	 */
	@Override
	public int getSpreadCount() {
		return this.spreads.size();
	}

	/**
	 * Matches by Price.equals through List.contains.
	 */
	@Override
	public boolean hasSpread(Price elt) {
		return this.spreads.contains(elt);
	}

	@Override
	public void setSpread(Price elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendSpreads(List<Price> values) {
		throw new NotImplementedException();
	}

	/**
	 * Appends in order and raises the flag. toString prints each element through niceString().
	 */
	@Override
	public void addSpread(Price elt) {
		this.spreads.add(elt);
		this.isSetSpreads = true;
	}

	@Override
	public void removeSpread(Price elt) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isSetStopPx() {
		return isSetStopPx;
	}
	
	/**
	 * Null flag for stopPx. While it is true, getStopPx() returns null whatever the holder holds.
	 */
	private boolean isStopPxNull= true;
	/**
	 * Holder starts at 2 × -1 = -2, like price, and is hidden until a non-null stop price is set.
	 */
	protected Price stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetStopPx;
	
	/**
	 * Returns null or the stored holder, chosen only by the null flag.
	 */
	@Override
	public Price getStopPx() {
		if (isStopPxNull){
			return null;
		}
		return stopPx;
	}
	
	/**
	 * Null keeps the old holder and hides it. A non-null value takes the caller's object as the
	 * new holder. Either way isSetStopPx becomes true.
	 */
	@Override
	public void setStopPx(Price value) {
		if(value==null){
		 isStopPxNull = true;
		} else {
		 	this.stopPx=value;
			isStopPxNull = false;
		}
		isSetStopPx = true;
	}

	@Override
	public boolean isSetCumQty() {
		return isSetCumQty;
	}
	
	/**
	 * True until setCumQty receives a non-null value, and true again after recycle().
	 */
	private boolean isCumQtyNull= true;
	/**
	 * Quantity holder starting at -2, hidden behind the null flag above.
	 */
	protected Quantity cumQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetCumQty;
	
	/**
	 * Gives the caller the holder object itself when the null flag is down.
	 */
	@Override
	public Quantity getCumQty() {
		if (isCumQtyNull){
			return null;
		}
		return cumQty;
	}
	
	/**
	 * Same scheme as setOrderQty: null only raises the null flag, and a value replaces the holder.
	 * Example: setCumQty(q) then getCumQty() returns q itself.
	 */
	@Override
	public void setCumQty(Quantity value) {
		if(value==null){
		 isCumQtyNull = true;
		} else {
		 	this.cumQty=value;
			isCumQtyNull = false;
		}
		isSetCumQty = true;
	}

	@Override
	public boolean isSetIcebergPeak() {
		return isSetIcebergPeak;
	}
	
	/**
	 * Null flag for icebergPeak, initially true.
	 */
	private boolean isIcebergPeakNull= true;
	protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetIcebergPeak;
	
	/**
	 * Null while unset or set to null. Otherwise it returns the last non-null holder passed in.
	 */
	@Override
	public Quantity getIcebergPeak() {
		if (isIcebergPeakNull){
			return null;
		}
		return icebergPeak;
	}
	
	/**
	 * Stores non-null holders by reference and marks the field set in both branches.
	 */
	@Override
	public void setIcebergPeak(Quantity value) {
		if(value==null){
		 isIcebergPeakNull = true;
		} else {
		 	this.icebergPeak=value;
			isIcebergPeakNull = false;
		}
		isSetIcebergPeak = true;
	}

	@Override
	public boolean isSetDark() {
		return isSetDark;
	}
	
	/**
	 * Primitive flag value. It reads false both before any setDark call and after setDark(false).
	 */
	protected boolean dark = false;	
	private boolean isSetDark;
	
	@Override
	public boolean getDark() {
		return dark;
	}
	
	/**
	 * Stores the boolean and raises isSetDark, so toString prints "dark: false" after an explicit
	 * false.
	 */
	@Override
	public void setDark(boolean value) {
	 	this.dark=value;
		isSetDark = true;
	}

	@Override
	public boolean isSetMinQty() {
		return isSetMinQty;
	}
	
	/**
	 * Null flag for minQty, true until a non-null quantity is set.
	 */
	private boolean isMinQtyNull= true;
	/**
	 * Starts at -2 and is replaced, not reused, by recycle().
	 */
	protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetMinQty;
	
	@Override
	public Quantity getMinQty() {
		if (isMinQtyNull){
			return null;
		}
		return minQty;
	}
	
	/**
	 * Null keeps the previous holder in the field but hides it from getMinQty().
	 */
	@Override
	public void setMinQty(Quantity value) {
		if(value==null){
		 isMinQtyNull = true;
		} else {
		 	this.minQty=value;
			isMinQtyNull = false;
		}
		isSetMinQty = true;
	}

	@Override
	public boolean isSetAvgPx() {
		return isSetAvgPx;
	}
	
	/**
	 * Null flag for avgPx. recycle() puts it back to true.
	 */
	private boolean isAvgPxNull= true;
	protected Price avgPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetAvgPx;
	
	/**
	 * Same null-flag rule as the other Price getters.
	 */
	@Override
	public Price getAvgPx() {
		if (isAvgPxNull){
			return null;
		}
		return avgPx;
	}
	
	/**
	 * Same branches as setPrice. The flag ends up true whether or not the value is null.
	 */
	@Override
	public void setAvgPx(Price value) {
		if(value==null){
		 isAvgPxNull = true;
		} else {
		 	this.avgPx=value;
			isAvgPxNull = false;
		}
		isSetAvgPx = true;
	}

	@Override
	public boolean isSetIndicative() {
		return isSetIndicative;
	}
	
	/**
	 * Reads false until setIndicative(true). Only isSetIndicative shows whether false was chosen.
	 */
	protected boolean indicative = false;	
	private boolean isSetIndicative;
	
	@Override
	public boolean getIndicative() {
		return indicative;
	}
	
	/**
	 * Stores the boolean and raises the flag.
	 */
	@Override
	public void setIndicative(boolean value) {
	 	this.indicative=value;
		isSetIndicative = true;
	}

	@Override
	public boolean isSetLocallyTradable() {
		return isSetLocallyTradable;
	}
	
	/**
	 * Primitive boolean, false on a new or recycled instance.
	 */
	protected boolean locallyTradable = false;	
	private boolean isSetLocallyTradable;
	
	@Override
	public boolean getLocallyTradable() {
		return locallyTradable;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setLocallyTradable(boolean value) {
	 	this.locallyTradable=value;
		isSetLocallyTradable = true;
	}

	@Override
	public boolean isSetAcknowledgeOnTradeTimeout() {
		return isSetAcknowledgeOnTradeTimeout;
	}
	
	/**
	 * A long starting at 0. A set 0 and an unset 0 differ only in isSetAcknowledgeOnTradeTimeout.
	 */
	protected long acknowledgeOnTradeTimeout = 0;	
	private boolean isSetAcknowledgeOnTradeTimeout;
	
	@Override
	public long getAcknowledgeOnTradeTimeout() {
		return acknowledgeOnTradeTimeout;
	}
	
	/**
	 * Stores the value and raises the flag, so toString prints it even when it is 0.
	 */
	@Override
	public void setAcknowledgeOnTradeTimeout(long value) {
	 	this.acknowledgeOnTradeTimeout=value;
		isSetAcknowledgeOnTradeTimeout = true;
	}

	@Override
	public boolean isSetTransactTimeStamp() {
		return isSetTransactTimeStamp;
	}
	
	/**
	 * Null flag for transactTimeStamp. While it is true the getter returns null instead of the -1
	 * holder.
	 */
	private boolean isTransactTimeStampNull= true;
	/**
	 * Created at -1; recycle() allocates a new holder at -1.
	 */
	protected DateField transactTimeStamp = DateField.createDateField(-1);	
	private boolean isSetTransactTimeStamp;
	
	/**
	 * Null until a non-null DateField is set. Otherwise it returns that object.
	 */
	@Override
	public DateField getTransactTimeStamp() {
		if (isTransactTimeStampNull){
			return null;
		}
		return transactTimeStamp;
	}
	
	/**
	 * A non-null value becomes the holder by reference. Null only raises the null flag.
	 */
	@Override
	public void setTransactTimeStamp(DateField value) {
		if(value==null){
		 isTransactTimeStampNull = true;
		} else {
		 	this.transactTimeStamp=value;
			isTransactTimeStampNull = false;
		}
		isSetTransactTimeStamp = true;
	}

	@Override
	public boolean isSetOrderCreationDate() {
		return isSetOrderCreationDate;
	}
	
	/**
	 * Null flag for orderCreationDate, true on creation.
	 */
	private boolean isOrderCreationDateNull= true;
	/**
	 * Created at -1 like the other timestamp holders.
	 */
	protected DateField orderCreationDate = DateField.createDateField(-1);	
	private boolean isSetOrderCreationDate;
	
	@Override
	public DateField getOrderCreationDate() {
		if (isOrderCreationDateNull){
			return null;
		}
		return orderCreationDate;
	}
	
	/**
	 * Same two branches as setTransactTimeStamp.
	 */
	@Override
	public void setOrderCreationDate(DateField value) {
		if(value==null){
		 isOrderCreationDateNull = true;
		} else {
		 	this.orderCreationDate=value;
			isOrderCreationDateNull = false;
		}
		isSetOrderCreationDate = true;
	}

	@Override
	public boolean isSetInitOrderDate() {
		return isSetInitOrderDate;
	}
	
	/**
	 * Null flag for initOrderDate.
	 */
	private boolean isInitOrderDateNull= true;
	/**
	 * Starts at -1, the value recycle() also gives it.
	 */
	protected DateField initOrderDate = DateField.createDateField(-1);	
	private boolean isSetInitOrderDate;
	
	@Override
	public DateField getInitOrderDate() {
		if (isInitOrderDateNull){
			return null;
		}
		return initOrderDate;
	}
	
	/**
	 * Null hides the current holder. A value replaces it. Both mark the field set.
	 */
	@Override
	public void setInitOrderDate(DateField value) {
		if(value==null){
		 isInitOrderDateNull = true;
		} else {
		 	this.initOrderDate=value;
			isInitOrderDateNull = false;
		}
		isSetInitOrderDate = true;
	}

	@Override
	public boolean isSetOrderDate() {
		return isSetOrderDate;
	}
	
	/**
	 * Null flag for orderDate.
	 */
	private boolean isOrderDateNull= true;
	protected DateField orderDate = DateField.createDateField(-1);	
	private boolean isSetOrderDate;
	
	@Override
	public DateField getOrderDate() {
		if (isOrderDateNull){
			return null;
		}
		return orderDate;
	}
	
	/**
	 * Same rule: null hides the holder, non-null replaces it.
	 */
	@Override
	public void setOrderDate(DateField value) {
		if(value==null){
		 isOrderDateNull = true;
		} else {
		 	this.orderDate=value;
			isOrderDateNull = false;
		}
		isSetOrderDate = true;
	}

	@Override
	public boolean isSetOrderTimeStamp() {
		return isSetOrderTimeStamp;
	}
	
	/**
	 * Null flag for orderTimeStamp, true until a non-null timestamp is stored.
	 */
	private boolean isOrderTimeStampNull= true;
	protected DateField orderTimeStamp = DateField.createDateField(-1);	
	private boolean isSetOrderTimeStamp;
	
	@Override
	public DateField getOrderTimeStamp() {
		if (isOrderTimeStampNull){
			return null;
		}
		return orderTimeStamp;
	}
	
	/**
	 * Flag handling matches the other DateField setters.
	 */
	@Override
	public void setOrderTimeStamp(DateField value) {
		if(value==null){
		 isOrderTimeStampNull = true;
		} else {
		 	this.orderTimeStamp=value;
			isOrderTimeStampNull = false;
		}
		isSetOrderTimeStamp = true;
	}

	@Override
	public boolean isSetText() {
		return isSetText;
	}
	
	/**
	 * Free text, null until setText is called.
	 */
	protected String text = null;	
	private boolean isSetText;
	
	@Override
	public String getText() {
		return text;
	}
	
	/**
	 * Stored as given. Null counts as set and prints as "text: null".
	 */
	@Override
	public void setText(String value) {
	 	this.text=value;
		isSetText = true;
	}

	@Override
	public boolean isSetLeavesQty() {
		return isSetLeavesQty;
	}
	
	/**
	 * Null flag for leavesQty.
	 */
	private boolean isLeavesQtyNull= true;
	/**
	 * Quantity holder starting at -2, hidden until setLeavesQty stores one.
	 */
	protected Quantity leavesQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetLeavesQty;
	
	@Override
	public Quantity getLeavesQty() {
		if (isLeavesQtyNull){
			return null;
		}
		return leavesQty;
	}
	
	/**
	 * Same scheme as setCumQty. Nothing here checks the value against cumQty or orderQty.
	 */
	@Override
	public void setLeavesQty(Quantity value) {
		if(value==null){
		 isLeavesQtyNull = true;
		} else {
		 	this.leavesQty=value;
			isLeavesQtyNull = false;
		}
		isSetLeavesQty = true;
	}

	@Override
	public boolean isSetLastShares() {
		return isSetLastShares;
	}
	
	/**
	 * Null flag for lastShares, true on a new or recycled instance.
	 */
	private boolean isLastSharesNull= true;
	protected Quantity lastShares = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetLastShares;
	
	@Override
	public Quantity getLastShares() {
		if (isLastSharesNull){
			return null;
		}
		return lastShares;
	}
	
	/**
	 * Null only hides the holder. Non-null replaces it. The set flag is raised either way.
	 */
	@Override
	public void setLastShares(Quantity value) {
		if(value==null){
		 isLastSharesNull = true;
		} else {
		 	this.lastShares=value;
			isLastSharesNull = false;
		}
		isSetLastShares = true;
	}

	@Override
	public boolean isSetLastPx() {
		return isSetLastPx;
	}
	
	/**
	 * Null flag for lastPx.
	 */
	private boolean isLastPxNull= true;
	/**
	 * Starts at -2 like the other Price holders.
	 */
	protected Price lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetLastPx;
	
	@Override
	public Price getLastPx() {
		if (isLastPxNull){
			return null;
		}
		return lastPx;
	}
	
	/**
	 * Same rules as setPrice.
	 */
	@Override
	public void setLastPx(Price value) {
		if(value==null){
		 isLastPxNull = true;
		} else {
		 	this.lastPx=value;
			isLastPxNull = false;
		}
		isSetLastPx = true;
	}

	@Override
	public boolean isSetExpireTimeStamp() {
		return isSetExpireTimeStamp;
	}
	
	/**
	 * Null flag for expireTimeStamp.
	 */
	private boolean isExpireTimeStampNull= true;
	protected DateField expireTimeStamp = DateField.createDateField(-1);	
	private boolean isSetExpireTimeStamp;
	
	@Override
	public DateField getExpireTimeStamp() {
		if (isExpireTimeStampNull){
			return null;
		}
		return expireTimeStamp;
	}
	
	/**
	 * Same two branches as the other timestamp setters.
	 */
	@Override
	public void setExpireTimeStamp(DateField value) {
		if(value==null){
		 isExpireTimeStampNull = true;
		} else {
		 	this.expireTimeStamp=value;
			isExpireTimeStampNull = false;
		}
		isSetExpireTimeStamp = true;
	}

	@Override
	public boolean isSetRFQID() {
		return isSetRFQID;
	}
	
	/**
	 * Null until setRFQID runs.
	 */
	protected RFQID rFQID = null;	
	private boolean isSetRFQID;
	
	@Override
	public RFQID getRFQID() {
		return rFQID;
	}
	
	/**
	 * Plain reference store with its flag.
	 */
	@Override
	public void setRFQID(RFQID value) {
	 	this.rFQID=value;
		isSetRFQID = true;
	}

	@Override
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}
	
	/**
	 * Separate from rFQID, with its own flag and reset.
	 */
	protected ClientRFQID clientRFQID = null;	
	private boolean isSetClientRFQID;
	
	@Override
	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}
	
	/**
	 * Plain store. Null is accepted and counted as set.
	 */
	@Override
	public void setClientRFQID(ClientRFQID value) {
	 	this.clientRFQID=value;
		isSetClientRFQID = true;
	}

	@Override
	public boolean isSetQuoteID() {
		return isSetQuoteID;
	}
	
	/**
	 * Null until setQuoteID runs.
	 */
	protected QuoteID quoteID = null;	
	private boolean isSetQuoteID;
	
	@Override
	public QuoteID getQuoteID() {
		return quoteID;
	}
	
	/**
	 * Stores the reference and raises the flag.
	 */
	@Override
	public void setQuoteID(QuoteID value) {
	 	this.quoteID=value;
		isSetQuoteID = true;
	}

	@Override
	public boolean isSetMDEntryID() {
		return isSetMDEntryID;
	}
	
	/**
	 * Null flag for mDEntryID. While it is true, getMDEntryID() returns null instead of the
	 * factory-made holder.
	 */
	private boolean isMDEntryIDNull= true;
	/**
	 * recycle() replaces it with a new empty one.
	 */
	protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();	
	private boolean isSetMDEntryID;
	
	@Override
	public MDEntryID getMDEntryID() {
		if (isMDEntryIDNull){
			return null;
		}
		return mDEntryID;
	}
	
	/**
	 * Non-null values become the holder by reference. Null only raises the null flag.
	 */
	@Override
	public void setMDEntryID(MDEntryID value) {
		if(value==null){
		 isMDEntryIDNull = true;
		} else {
		 	this.mDEntryID=value;
			isMDEntryIDNull = false;
		}
		isSetMDEntryID = true;
	}

	@Override
	public boolean isSetCounterpart() {
		return isSetCounterpart;
	}
	
	/**
	 * Null until set. Stored by reference.
	 */
	protected UserID counterpart = null;	
	private boolean isSetCounterpart;
	
	@Override
	public UserID getCounterpart() {
		return counterpart;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setCounterpart(UserID value) {
	 	this.counterpart=value;
		isSetCounterpart = true;
	}

	@Override
	public boolean isSetCounterpartClient() {
		return isSetCounterpartClient;
	}
	
	/**
	 * A separate UserID field from counterpart, with its own flag.
	 */
	protected UserID counterpartClient = null;	
	private boolean isSetCounterpartClient;
	
	@Override
	public UserID getCounterpartClient() {
		return counterpartClient;
	}
	
	/**
	 * Plain store. Null is accepted and counted as set.
	 */
	@Override
	public void setCounterpartClient(UserID value) {
	 	this.counterpartClient=value;
		isSetCounterpartClient = true;
	}

	@Override
	public boolean isSetTradingConditions() {
		return isSetTradingConditions;
	}
	
	/**
	 * Final list of trading conditions, emptied in place by recycle().
	 */
	protected final List<TradingCondition> tradingConditions=new ArrayList<TradingCondition>(); 	
	private boolean isSetTradingConditions;
	
	/**
	 * Live list. Adding through it leaves isSetTradingConditions as it was.
	 */
	@Override
	public List<TradingCondition> getTradingConditions() {
		return this.tradingConditions;
	}

	/**
	 * A null argument only raises the flag.
	 */
	@Override
	public void setTradingConditions(List<TradingCondition> values) {
		if (values ==null){
			this.isSetTradingConditions = true;
			return;
		} 
		throw new NotImplementedException();
	}

	/**
	 * Size of the live list.
	 */
	@Override
	public int getTradingConditionCount() {
		return this.tradingConditions.size();
	}

	/**
	 * Linear equals-based lookup through List.contains.
	 */
	@Override
	public boolean hasTradingCondition(TradingCondition elt) {
		return this.tradingConditions.contains(elt);
	}

	@Override
	public void setTradingCondition(TradingCondition elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendTradingConditions(List<TradingCondition> values) {
		throw new NotImplementedException();
	}

	/**
	 * Appends in order, duplicates included, then raises the flag so toString lists the
	 * conditions.
	 */
	@Override
	public void addTradingCondition(TradingCondition elt) {
		this.tradingConditions.add(elt);
		this.isSetTradingConditions = true;
	}

	@Override
	public void removeTradingCondition(TradingCondition elt) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isSetClient() {
		return isSetClient;
	}
	
	/**
	 * Null until setClient is called.
	 */
	protected UserID client = null;	
	private boolean isSetClient;
	
	@Override
	public UserID getClient() {
		return client;
	}
	
	/**
	 * Plain reference store and flag.
	 */
	@Override
	public void setClient(UserID value) {
	 	this.client=value;
		isSetClient = true;
	}

	@Override
	public boolean isSetOrchestrationParentID() {
		return isSetOrchestrationParentID;
	}
	
	/**
	 * Holds a NegoID and starts null.
	 */
	protected NegoID orchestrationParentID = null;	
	private boolean isSetOrchestrationParentID;
	
	@Override
	public NegoID getOrchestrationParentID() {
		return orchestrationParentID;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setOrchestrationParentID(NegoID value) {
	 	this.orchestrationParentID=value;
		isSetOrchestrationParentID = true;
	}

	@Override
	public boolean isSetExecAuthority() {
		return isSetExecAuthority;
	}
	
	/**
	 * Another UserID field, independent of client, counterpart and the owner fields.
	 */
	protected UserID execAuthority = null;	
	private boolean isSetExecAuthority;
	
	@Override
	public UserID getExecAuthority() {
		return execAuthority;
	}
	
	/**
	 * Stores the reference and raises the flag.
	 */
	@Override
	public void setExecAuthority(UserID value) {
	 	this.execAuthority=value;
		isSetExecAuthority = true;
	}

	@Override
	public boolean isSetDistrib() {
		return isSetDistrib;
	}
	
	/**
	 * No initializer, so it starts null like the other reference fields.
	 */
	protected Distrib distrib;	
	private boolean isSetDistrib;
	
	@Override
	public Distrib getDistrib() {
		return distrib;
	}
	
	/**
	 * Plain store. The Distrib object is kept by reference, not copied.
	 */
	@Override
	public void setDistrib(Distrib value) {
	 	this.distrib=value;
		isSetDistrib = true;
	}

	@Override
	public boolean isSetLastLiquidityInd() {
		return isSetLastLiquidityInd;
	}
	
	/**
	 * Null until set.
	 */
	protected LastLiquidityInd lastLiquidityInd = null;	
	private boolean isSetLastLiquidityInd;
	
	@Override
	public LastLiquidityInd getLastLiquidityInd() {
		return lastLiquidityInd;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setLastLiquidityInd(LastLiquidityInd value) {
	 	this.lastLiquidityInd=value;
		isSetLastLiquidityInd = true;
	}

	@Override
	public boolean isSetPeggingKey() {
		return isSetPeggingKey;
	}
	
	/**
	 * Null until setPeggingKey runs.
	 */
	protected PeggingKey peggingKey = null;	
	private boolean isSetPeggingKey;
	
	@Override
	public PeggingKey getPeggingKey() {
		return peggingKey;
	}
	
	/**
	 * Stores the key and raises the flag.
	 */
	@Override
	public void setPeggingKey(PeggingKey value) {
	 	this.peggingKey=value;
		isSetPeggingKey = true;
	}

	@Override
	public boolean isSetCounterpartMsg() {
		return isSetCounterpartMsg;
	}
	
	/**
	 * Free text, null until set.
	 */
	protected String counterpartMsg = null;	
	private boolean isSetCounterpartMsg;
	
	@Override
	public String getCounterpartMsg() {
		return counterpartMsg;
	}
	
	/**
	 * Stored as given with its flag.
	 */
	@Override
	public void setCounterpartMsg(String value) {
	 	this.counterpartMsg=value;
		isSetCounterpartMsg = true;
	}

	@Override
	public boolean isSetTrigger() {
		return isSetTrigger;
	}
	
	/**
	 * Null until setTrigger runs.
	 */
	protected Trigger trigger = null;	
	private boolean isSetTrigger;
	
	@Override
	public Trigger getTrigger() {
		return trigger;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setTrigger(Trigger value) {
	 	this.trigger=value;
		isSetTrigger = true;
	}

	@Override
	public boolean isSetRoundtripTime() {
		return isSetRoundtripTime;
	}
	
	/**
	 * A long starting at 0. Only isSetRoundtripTime separates a set 0 from the default.
	 */
	protected long roundtripTime = 0;	
	private boolean isSetRoundtripTime;
	
	@Override
	public long getRoundtripTime() {
		return roundtripTime;
	}
	
	/**
	 * Stores the value and raises the flag.
	 */
	@Override
	public void setRoundtripTime(long value) {
	 	this.roundtripTime=value;
		isSetRoundtripTime = true;
	}

	@Override
	public boolean isSetStorageTime() {
		return isSetStorageTime;
	}
	
	/**
	 * A long starting at 0, reset to 0 by recycle().
	 */
	protected long storageTime = 0;	
	private boolean isSetStorageTime;
	
	@Override
	public long getStorageTime() {
		return storageTime;
	}
	
	/**
	 * Stores the value and raises the flag.
	 */
	@Override
	public void setStorageTime(long value) {
	 	this.storageTime=value;
		isSetStorageTime = true;
	}

	@Override
	public boolean isSetLastOperatorID() {
		return isSetLastOperatorID;
	}
	
	/**
	 * Null until set.
	 */
	protected UserID lastOperatorID = null;	
	private boolean isSetLastOperatorID;
	
	@Override
	public UserID getLastOperatorID() {
		return lastOperatorID;
	}
	
	/**
	 * Plain reference store.
	 */
	@Override
	public void setLastOperatorID(UserID value) {
	 	this.lastOperatorID=value;
		isSetLastOperatorID = true;
	}

	@Override
	public boolean isSetCxlRejResponseTo() {
		return isSetCxlRejResponseTo;
	}
	
	/**
	 * Null until setCxlRejResponseTo runs.
	 */
	protected CxlRejResponseTo cxlRejResponseTo = null;	
	private boolean isSetCxlRejResponseTo;
	
	@Override
	public CxlRejResponseTo getCxlRejResponseTo() {
		return cxlRejResponseTo;
	}
	
	/**
	 * Stores the value with its flag.
	 */
	@Override
	public void setCxlRejResponseTo(CxlRejResponseTo value) {
	 	this.cxlRejResponseTo=value;
		isSetCxlRejResponseTo = true;
	}

	@Override
	public boolean isSetOwnerID() {
		return isSetOwnerID;
	}
	
	/**
	 * Null until set.
	 */
	protected UserID ownerID = null;	
	private boolean isSetOwnerID;
	
	@Override
	public UserID getOwnerID() {
		return ownerID;
	}
	
	/**
	 * Plain store. A null argument still marks the field set.
	 */
	@Override
	public void setOwnerID(UserID value) {
	 	this.ownerID=value;
		isSetOwnerID = true;
	}

	@Override
	public boolean isSetCurrency() {
		return isSetCurrency;
	}
	
	/**
	 * Null until setCurrency runs. It is not linked to the Price fields in any code here.
	 */
	protected STCurrency currency = null;	
	private boolean isSetCurrency;
	
	@Override
	public STCurrency getCurrency() {
		return currency;
	}
	
	/**
	 * Stores the currency and raises the flag.
	 */
	@Override
	public void setCurrency(STCurrency value) {
	 	this.currency=value;
		isSetCurrency = true;
	}

	@Override
	public boolean isSetMultiLegSecurityReference() {
		return isSetMultiLegSecurityReference;
	}
	
	/**
	 * A SecurityID reference, separate from the embedded securityDefinition object.
	 */
	protected SecurityID multiLegSecurityReference = null;	
	private boolean isSetMultiLegSecurityReference;
	
	@Override
	public SecurityID getMultiLegSecurityReference() {
		return multiLegSecurityReference;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setMultiLegSecurityReference(SecurityID value) {
	 	this.multiLegSecurityReference=value;
		isSetMultiLegSecurityReference = true;
	}

	@Override
	public boolean isSetBasketID() {
		return isSetBasketID;
	}
	
	/**
	 * Null until set.
	 */
	protected BasketID basketID = null;	
	private boolean isSetBasketID;
	
	@Override
	public BasketID getBasketID() {
		return basketID;
	}
	
	/**
	 * Plain reference store.
	 */
	@Override
	public void setBasketID(BasketID value) {
	 	this.basketID=value;
		isSetBasketID = true;
	}

	@Override
	public boolean isSetPegPrice() {
		return isSetPegPrice;
	}
	
	/**
	 * Null flag for pegPrice, true on creation and after recycle().
	 */
	private boolean isPegPriceNull= true;
	/**
	 * Price holder starting at -2 like the others.
	 */
	protected Price pegPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));	
	private boolean isSetPegPrice;
	
	@Override
	public Price getPegPrice() {
		if (isPegPriceNull){
			return null;
		}
		return pegPrice;
	}
	
	/**
	 * Same rules as setPrice: null hides the holder, a value replaces it.
	 */
	@Override
	public void setPegPrice(Price value) {
		if(value==null){
		 isPegPriceNull = true;
		} else {
		 	this.pegPrice=value;
			isPegPriceNull = false;
		}
		isSetPegPrice = true;
	}

	@Override
	public boolean isSetTriggerPriceType() {
		return isSetTriggerPriceType;
	}
	
	/**
	 * Null until setTriggerPriceType runs.
	 */
	protected TriggerPriceType triggerPriceType = null;	
	private boolean isSetTriggerPriceType;
	
	@Override
	public TriggerPriceType getTriggerPriceType() {
		return triggerPriceType;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setTriggerPriceType(TriggerPriceType value) {
	 	this.triggerPriceType=value;
		isSetTriggerPriceType = true;
	}

	@Override
	public boolean isSetStrategyID() {
		return isSetStrategyID;
	}
	
	/**
	 * Null until set.
	 */
	protected StrategyID strategyID = null;	
	private boolean isSetStrategyID;
	
	@Override
	public StrategyID getStrategyID() {
		return strategyID;
	}
	
	/**
	 * Stores the reference and raises the flag.
	 */
	@Override
	public void setStrategyID(StrategyID value) {
	 	this.strategyID=value;
		isSetStrategyID = true;
	}

	@Override
	public boolean isSetGoodAfterTime() {
		return isSetGoodAfterTime;
	}
	
	/**
	 * No initializer, so it starts null. Unlike the DateField timestamps it has no holder or null
	 * flag.
	 */
	protected AbsoluteDate goodAfterTime;	
	private boolean isSetGoodAfterTime;
	
	@Override
	public AbsoluteDate getGoodAfterTime() {
		return goodAfterTime;
	}
	
	/**
	 * Plain reference store. The getter returns exactly this object.
	 */
	@Override
	public void setGoodAfterTime(AbsoluteDate value) {
	 	this.goodAfterTime=value;
		isSetGoodAfterTime = true;
	}

	@Override
	public boolean isSetClientStrategyID() {
		return isSetClientStrategyID;
	}
	
	/**
	 * Null until set.
	 */
	protected ClientStrategyID clientStrategyID = null;	
	private boolean isSetClientStrategyID;
	
	@Override
	public ClientStrategyID getClientStrategyID() {
		return clientStrategyID;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setClientStrategyID(ClientStrategyID value) {
	 	this.clientStrategyID=value;
		isSetClientStrategyID = true;
	}

	@Override
	public boolean isSetTradingSessionID() {
		return isSetTradingSessionID;
	}
	
	/**
	 * Null until setTradingSessionID runs.
	 */
	protected TradingSessionID tradingSessionID = null;	
	private boolean isSetTradingSessionID;
	
	@Override
	public TradingSessionID getTradingSessionID() {
		return tradingSessionID;
	}
	
	/**
	 * Stores the value and raises the flag.
	 */
	@Override
	public void setTradingSessionID(TradingSessionID value) {
	 	this.tradingSessionID=value;
		isSetTradingSessionID = true;
	}

	@Override
	public boolean isSetDiscretionOffsetValue() {
		return isSetDiscretionOffsetValue;
	}
	
	/**
	 * Null until set. toString prints it through niceString() when it is not null.
	 */
	protected DiscretionOffsetValue discretionOffsetValue = null;	
	private boolean isSetDiscretionOffsetValue;
	
	@Override
	public DiscretionOffsetValue getDiscretionOffsetValue() {
		return discretionOffsetValue;
	}
	
	/**
	 * Plain store with its flag.
	 */
	@Override
	public void setDiscretionOffsetValue(DiscretionOffsetValue value) {
	 	this.discretionOffsetValue=value;
		isSetDiscretionOffsetValue = true;
	}

	
	/**
	 * True only after setSecurityDefinition. The embedded object exists whether or not this flag
	 * is up.
	 */
	@Override
	public boolean isSetSecurityDefinition(){
		return isSetSecurityDefinition;
	}
	
	/**
	 * Created once per instance and recycled in place by recycle(). Callers fill it through the
	 * object returned by getSecurityDefinition().
	 */
	protected final ReusableSecurityDefinition securityDefinition  = new ReusableSecurityDefinition();
	private boolean isSetSecurityDefinition;
	
	/**
	 * Returns the embedded object even while isSetSecurityDefinition is false.
	 */
	@Override
	public SecurityDefinition getSecurityDefinition(){
		return securityDefinition;
	}
	
	/**
	 * The argument is neither stored nor copied. This call only raises the flag, so data must be
	 * written into the object from getSecurityDefinition().
	 */
	@Override
	public void setSecurityDefinition(SecurityDefinition value){
		//NE rien faire car déja set
		isSetSecurityDefinition = true;
	}
	
	/**
	 * True only after setMessageRouting. The lazy creation in the getter leaves it false.
	 */
	@Override
	public boolean isSetMessageRouting(){
		return isSetMessageRouting;
	}
	
	
	/**
	 * Starts null and is built on demand by getMessageRouting().
	 */
	protected MessageRouting messageRouting;
	private boolean isSetMessageRouting;
	
	/**
	 * Does not return null. When the field is empty it stores a new MessageRoutingBean and returns
	 * it, without raising isSetMessageRouting.
	 */
	@Override
	public MessageRouting getMessageRouting(){
		if (messageRouting==null){			
			messageRouting= new MessageRoutingBean();
		}
		return messageRouting;
	}
	
	/**
	 * Stores the given routing, null included, and raises the flag. After a null, the next get
	 * builds a new bean.
	 */
	@Override
	public void setMessageRouting(MessageRouting value){
		messageRouting= value;
		isSetMessageRouting = true;
	}	

	
	@Override
	public ReusableExecutionReport clone() {
		return this;
	}
	
	
	/**
	 * Delegates to the static helper so that the format lives in one place.
	 */
	@Override
	public String toString() {
		return toString(this);
	}
	
	
	/**
	 * Dereferences its argument at once, so a null report throws NullPointerException. Example: a
	 * new report after setExecType(x) and setOrderQty(null) gives
	 * "[ReusableExecutionReport|messageRouting: <routing>, execType: <x>, orderQty: null" followed
	 * by the custom fields and "]". Fields come in code order, not call order.
	 */
	public static String toString(
			final ReusableExecutionReport reusableExecutionReport) {
		final StringBuilder sb = new StringBuilder();
		// Opens with the runtime simple class name, so a subclass instance prints its own name.
		sb.append('[');
		sb.append(reusableExecutionReport.getClass().getSimpleName());
		sb.append('|');
		// Decides whether a ", " separator is needed. It turns false after the first entry that is
		// written.
		boolean first=true;
			
			// Printed only when flagged, and first in the output.
			if (reusableExecutionReport.isSetSecurityDefinition()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("securityDefinition");
				sb.append(": ");
				
					sb.append(reusableExecutionReport.getSecurityDefinition());
									
									
				first = false;
			}
			
				// This entry has no isSet check, so it appears on every call. Through
				// getMessageRouting(), a null field gets a new bean stored while the flag stays
				// false.
				if (!first) {
					sb.append(", ");
				}
				sb.append("messageRouting");
				sb.append(": ");
				
					sb.append(reusableExecutionReport.getMessageRouting());
									
									
				first = false;
			
			
			// From here on each entry follows one pattern: skip when unflagged; otherwise write a
			// separator if needed, then "name: value".
			if (reusableExecutionReport.isSetOrderID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrderID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetClOrdID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("clOrdID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getClOrdID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrigClOrdID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("origClOrdID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrigClOrdID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetExecID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("execID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getExecID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetTradeID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradeID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTradeID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetNegotiationID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("negotiationID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getNegotiationID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetNegotiationState()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("negotiationState");
				sb.append(": ");
					sb.append(reusableExecutionReport.getNegotiationState());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetExecType()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("execType");
				sb.append(": ");
					sb.append(reusableExecutionReport.getExecType());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrdStatus()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("ordStatus");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrdStatus());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetReason()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("reason");
				sb.append(": ");
					sb.append(reusableExecutionReport.getReason());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetSide()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("side");
				sb.append(": ");
					sb.append(reusableExecutionReport.getSide());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrdType()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("ordType");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrdType());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetTimeInForce()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("timeInForce");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTimeInForce());
									
				first = false;
			}
			
			// Lists print as "name [a, b]" with no colon, and "executionConditions []" when the
			// flag is up but the list is empty.
			if (reusableExecutionReport.isSetExecutionConditions()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("executionConditions");
				sb.append(" [");
				// The size is read once before the loop, which runs while i differs from that
				// size.
				final int size=reusableExecutionReport.getExecutionConditions().size();
				for (int i=0;i!=size;i++) {
					if (i != 0) {
						sb.append(", ");
					}
					
					sb.append(reusableExecutionReport.getExecutionConditions().get(i));
										
				}
				sb.append(']');
				
				first = false;
			}
			
			// Quantity and Price values go through niceString(). The null test catches a field
			// whose null flag is up and prints "null" instead.
			if (reusableExecutionReport.isSetOrderQty()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderQty");
				sb.append(": ");
				
					if(reusableExecutionReport.getOrderQty()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getOrderQty().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetPrice()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("price");
				sb.append(": ");
				
					if(reusableExecutionReport.getPrice()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getPrice().niceString());
					}
									
				first = false;
			}
			
			// Same list layout as executionConditions, with each element printed through
			// niceString().
			if (reusableExecutionReport.isSetSpreads()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("spreads");
				sb.append(" [");
				final int size=reusableExecutionReport.getSpreads().size();
				for (int i=0;i!=size;i++) {
					if (i != 0) {
						sb.append(", ");
					}
					
					if(reusableExecutionReport.getSpreads()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getSpreads().get(i).niceString());
					}
										
				}
				sb.append(']');
				
				first = false;
			}
			
			if (reusableExecutionReport.isSetStopPx()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("stopPx");
				sb.append(": ");
				
					if(reusableExecutionReport.getStopPx()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getStopPx().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCumQty()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("cumQty");
				sb.append(": ");
				
					if(reusableExecutionReport.getCumQty()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getCumQty().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetIcebergPeak()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("icebergPeak");
				sb.append(": ");
				
					if(reusableExecutionReport.getIcebergPeak()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getIcebergPeak().niceString());
					}
									
				first = false;
			}
			
			// Printed only when flagged, so a default false is left out but an explicit
			// setDark(false) prints "dark: false".
			if (reusableExecutionReport.isSetDark()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("dark");
				sb.append(": ");
					sb.append(reusableExecutionReport.getDark());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetMinQty()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("minQty");
				sb.append(": ");
				
					if(reusableExecutionReport.getMinQty()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getMinQty().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetAvgPx()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("avgPx");
				sb.append(": ");
				
					if(reusableExecutionReport.getAvgPx()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getAvgPx().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetIndicative()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("indicative");
				sb.append(": ");
					sb.append(reusableExecutionReport.getIndicative());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLocallyTradable()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("locallyTradable");
				sb.append(": ");
					sb.append(reusableExecutionReport.getLocallyTradable());
									
				first = false;
			}
			
			// The long is appended in decimal through StringBuilder.append(long).
			if (reusableExecutionReport.isSetAcknowledgeOnTradeTimeout()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("acknowledgeOnTradeTimeout");
				sb.append(": ");
				sb.append(reusableExecutionReport.getAcknowledgeOnTradeTimeout());
									
				first = false;
			}
			
			// DateField values use append(Object): their own toString, or "null" when the getter
			// returns null.
			if (reusableExecutionReport.isSetTransactTimeStamp()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("transactTimeStamp");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTransactTimeStamp());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrderCreationDate()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderCreationDate");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrderCreationDate());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetInitOrderDate()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("initOrderDate");
				sb.append(": ");
					sb.append(reusableExecutionReport.getInitOrderDate());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrderDate()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderDate");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrderDate());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrderTimeStamp()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orderTimeStamp");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrderTimeStamp());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetText()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("text");
				sb.append(": ");
					sb.append(reusableExecutionReport.getText());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLeavesQty()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("leavesQty");
				sb.append(": ");
				
					if(reusableExecutionReport.getLeavesQty()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getLeavesQty().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLastShares()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastShares");
				sb.append(": ");
				
					if(reusableExecutionReport.getLastShares()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getLastShares().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLastPx()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastPx");
				sb.append(": ");
				
					if(reusableExecutionReport.getLastPx()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getLastPx().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetExpireTimeStamp()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("expireTimeStamp");
				sb.append(": ");
					sb.append(reusableExecutionReport.getExpireTimeStamp());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetRFQID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("rFQID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getRFQID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetClientRFQID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("clientRFQID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getClientRFQID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetQuoteID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("quoteID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getQuoteID());
									
				first = false;
			}
			
			// Appended as an object, which gives "null" while the MDEntryID null flag is up.
			if (reusableExecutionReport.isSetMDEntryID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("mDEntryID");
				sb.append(": ");
				
					sb.append(reusableExecutionReport.getMDEntryID());
									
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCounterpart()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("counterpart");
				sb.append(": ");
					sb.append(reusableExecutionReport.getCounterpart());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCounterpartClient()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("counterpartClient");
				sb.append(": ");
					sb.append(reusableExecutionReport.getCounterpartClient());
									
				first = false;
			}
			
			// Same list layout, with elements printed through their own toString.
			if (reusableExecutionReport.isSetTradingConditions()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradingConditions");
				sb.append(" [");
				final int size=reusableExecutionReport.getTradingConditions().size();
				for (int i=0;i!=size;i++) {
					if (i != 0) {
						sb.append(", ");
					}
					
					sb.append(reusableExecutionReport.getTradingConditions().get(i));
										
				}
				sb.append(']');
				
				first = false;
			}
			
			if (reusableExecutionReport.isSetClient()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("client");
				sb.append(": ");
					sb.append(reusableExecutionReport.getClient());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOrchestrationParentID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("orchestrationParentID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOrchestrationParentID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetExecAuthority()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("execAuthority");
				sb.append(": ");
					sb.append(reusableExecutionReport.getExecAuthority());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetDistrib()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("distrib");
				sb.append(": ");
					sb.append(reusableExecutionReport.getDistrib());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLastLiquidityInd()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastLiquidityInd");
				sb.append(": ");
					sb.append(reusableExecutionReport.getLastLiquidityInd());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetPeggingKey()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("peggingKey");
				sb.append(": ");
					sb.append(reusableExecutionReport.getPeggingKey());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCounterpartMsg()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("counterpartMsg");
				sb.append(": ");
					sb.append(reusableExecutionReport.getCounterpartMsg());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetTrigger()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("trigger");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTrigger());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetRoundtripTime()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("roundtripTime");
				sb.append(": ");
				sb.append(reusableExecutionReport.getRoundtripTime());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetStorageTime()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("storageTime");
				sb.append(": ");
				sb.append(reusableExecutionReport.getStorageTime());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetLastOperatorID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastOperatorID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getLastOperatorID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCxlRejResponseTo()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("cxlRejResponseTo");
				sb.append(": ");
					sb.append(reusableExecutionReport.getCxlRejResponseTo());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetOwnerID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("ownerID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getOwnerID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetCurrency()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("currency");
				sb.append(": ");
					sb.append(reusableExecutionReport.getCurrency());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetMultiLegSecurityReference()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("multiLegSecurityReference");
				sb.append(": ");
					sb.append(reusableExecutionReport.getMultiLegSecurityReference());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetBasketID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("basketID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getBasketID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetPegPrice()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("pegPrice");
				sb.append(": ");
				
					if(reusableExecutionReport.getPegPrice()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getPegPrice().niceString());
					}
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetTriggerPriceType()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("triggerPriceType");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTriggerPriceType());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetStrategyID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("strategyID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getStrategyID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetGoodAfterTime()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("goodAfterTime");
				sb.append(": ");
					sb.append(reusableExecutionReport.getGoodAfterTime());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetClientStrategyID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("clientStrategyID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getClientStrategyID());
									
				first = false;
			}
			
			if (reusableExecutionReport.isSetTradingSessionID()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradingSessionID");
				sb.append(": ");
					sb.append(reusableExecutionReport.getTradingSessionID());
									
				first = false;
			}
			
			// The last field entry. It uses niceString() on a non-null value.
			if (reusableExecutionReport.isSetDiscretionOffsetValue()){
				if (!first) {
					sb.append(", ");
				}
				sb.append("discretionOffsetValue");
				sb.append(": ");
				
					if(reusableExecutionReport.getDiscretionOffsetValue()==null){
						sb.append("null");
					} else {
						sb.append(reusableExecutionReport.getDiscretionOffsetValue().niceString());
					}
									
				first = false;
			}
			
		
		// The custom fields text from the inherited customFieldsToString is appended right after
		// the last entry, with no separator added here, then the closing bracket.
		sb.append(customFieldsToString(reusableExecutionReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}


	/**
	 * Returns the constant 62 whatever fields are set.
	 */
	@Override
	public short getCodecType() {
		return 62;
	}
	
}
