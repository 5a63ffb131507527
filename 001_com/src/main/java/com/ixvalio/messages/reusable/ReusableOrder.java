/*
 * Holds one order message as a mutable object that can be filled, read, reset and filled again.
 * Nearly every field has a private set flag that its setter raises, and toString() prints only the
 * fields whose flag is up. Price, quantity, DateField and MDEntryID fields also carry a null flag,
 * so a preallocated holder can stay in the field while the getter reports null. recycle() puts
 * every flag and value back to its starting state, while clone() builds a second order with its
 * own lists and security definition that shares the other field values.
 */
package com.ixvalio.messages.reusable;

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
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Each field follows one pattern: a private set flag that starts false, a value field, a getter,
 * and a setter that raises the flag. The flag, not the value, decides whether toString() prints
 * the field. A field set explicitly to null, zero or false is therefore printed, while an
 * untouched one is left out. Value fields are protected, so a subclass can read them directly and
 * bypass the null flags that the getters apply.
 */
public class ReusableOrder extends ReusableCustomField implements Order {
    /**
     * Brings the order back to the state a new instance starts in, so a pooled instance can be
     * refilled. Every set flag goes back to false and every null flag to true. Plain references
     * become null, primitives become 0 or false, and the owned lists and definition are emptied in
     * place. After recycle(), isSetQuantity() is false, getQuantity() is null and toString()
     * prints none of this class's fields.
     */
    @Override
    public void recycle() {
        // The inherited state is reset before this class clears its own fields.
        super.recycle();
        
        // Both the flag and the value are cleared because clone() copies the value field even when
        // the flag is false. An old value left here would be carried into the next clone.
        isSetOrdType = false;
        this.ordType = null;
        isSetTimeInForce = false;
        this.timeInForce = null;
        isSetExecutionConditions = false;
        // The list is final, so it is emptied instead of replaced. A reference obtained earlier
        // through getExecutionConditions() now sees an empty list.
        this.executionConditions.clear();
        isSetOrdStatus = false;
        this.ordStatus = null;
        isSetCreationDate = false;
        // The null flag must go back to true so that getCreationDate() returns null even though a
        // holder object stays in the field.
        isCreationDateNull = true;
        // The holder is replaced by a new one at the same -1L it was built with. If
        // setCreationDate() had stored a caller's DateField, that caller's object is left alone.
        this.creationDate = DateField.createDateField(-1L);
        isSetDate = false;
        isDateNull = true;
        this.date = DateField.createDateField(-1L);
        isSetInitialDate = false;
        isInitialDateNull = true;
        this.initialDate = DateField.createDateField(-1L);
        isSetTimeStamp = false;
        isTimeStampNull = true;
        this.timeStamp = DateField.createDateField(-1L);
        isSetClient = false;
        this.client = null;
        isSetQuantity = false;
        isQuantityNull = true;
        // Whatever Quantity the field holds now is replaced. After setQuantity(v), that is v
        // itself, so the caller's object is left alone.
        this.quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        // The leaves, cumulated and pending-filled quantities are reset the same way as quantity.
        // Each gets a fresh holder built from ScaledDecimal.TWO times ScaledDecimal.MINUS_ONE,
        // that is -2, and its null flag raised, so all three getters return null.
        isSetLeavesQuantity = false;
        isLeavesQuantityNull = true;
        this.leavesQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetCumulatedQuantity = false;
        isCumulatedQuantityNull = true;
        this.cumulatedQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetPendingFilledQuantity = false;
        isPendingFilledQuantityNull = true;
        this.pendingFilledQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetSpreads = false;
        // spreads is final and is emptied instead of reassigned. A clone made earlier keeps its
        // elements, since clone() filled a separate list.
        this.spreads.clear();
        isSetPrice = false;
        isPriceNull = true;
        // A new Price holder replaces the current one instead of changing it. A Price passed to
        // setPrice() earlier, and any clone sharing it, is therefore left as it was.
        this.price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetStopPrice = false;
        isStopPriceNull = true;
        this.stopPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetDiscretionOffsetValue = false;
        this.discretionOffsetValue = null;
        isSetMinimumQuantity = false;
        isMinimumQuantityNull = true;
        this.minimumQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetIcebergPeak = false;
        isIcebergPeakNull = true;
        this.icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetIcebergRefillPeriod = false;
        // The two primitives return to 0 with their flags cleared, so toString() omits them.
        // Before this reset, an explicit setIcebergRefillPeriod(0) would have printed
        // "icebergRefillPeriod: 0".
        this.icebergRefillPeriod = 0;
        isSetAcknowledgeOnTradeTimeout = false;
        this.acknowledgeOnTradeTimeout = 0;
        isSetOrderID = false;
        this.orderID = null;
        isSetClientOrderID = false;
        this.clientOrderID = null;
        isSetOrigClientOrderID = false;
        this.origClientOrderID = null;
        isSetOwner = false;
        this.owner = null;
        isSetSecurityDefinition = false;
        // The owned definition is reset through its own recycle() instead of replaced, because the
        // field is final and getSecurityDefinition() hands out this same object.
        this.securityDefinition.recycle();
        isSetSide = false;
        this.side = null;
        isSetDistrib = false;
        this.distrib = null;
        isSetTradingConditions = false;
        this.tradingConditions.clear();
        isSetIndicative = false;
        // Boolean fields go back to false. Only the set flag tells this untouched false apart from
        // a false that was set explicitly.
        this.indicative = false;
        isSetLocallyTradable = false;
        this.locallyTradable = false;
        isSetExpireTimeStamp = false;
        this.expireTimeStamp = null;
        isSetCounterpartMsg = false;
        this.counterpartMsg = null;
        isSetMatchingComment = false;
        this.matchingComment = null;
        isSetClientRFQID = false;
        this.clientRFQID = null;
        isSetRFQID = false;
        this.rFQID = null;
        isSetMDEntryID = false;
        isMDEntryIDNull = true;
        // The identifier holder is replaced by an empty one. The null flag above is what makes
        // getMDEntryID() return null.
        this.mDEntryID = MDEntryID.createMDEntryID();
        // The orchestration, authority and failover references are only dropped, not recycled. An
        // object that was passed in keeps its own contents and may still be held elsewhere.
        isSetOrchestrationContext = false;
        this.orchestrationContext = null;
        isSetOrchestrationInformation = false;
        this.orchestrationInformation = null;
        isSetOrchestrationParentID = false;
        this.orchestrationParentID = null;
        isSetExecAuthority = false;
        this.execAuthority = null;
        isSetFailoverData = false;
        this.failoverData = null;
        isSetDark = false;
        this.dark = false;
        isSetPeggingKey = false;
        this.peggingKey = null;
        isSetLastOperatorID = false;
        this.lastOperatorID = null;
        isSetText = false;
        this.text = null;
        isSetExternalClientOrderID = false;
        this.externalClientOrderID = null;
        isSetExternalClientOrderIDPrefix = false;
        this.externalClientOrderIDPrefix = null;
        isSetTransactTimeStamp = false;
        isTransactTimeStampNull = true;
        // This gets the same reset as the other DateField fields: a new holder built from -1L and
        // the null flag raised. getTransactTimeStamp() returns null until the field is set again.
        this.transactTimeStamp = DateField.createDateField(-1L);
        isSetCurrency = false;
        this.currency = null;
        isSetAvgPx = false;
        isAvgPxNull = true;
        // avgPx, lastShares and lastPx each get a new -2 holder with their null flags raised.
        // After recycle none of them appears in toString(), and all three getters return null.
        this.avgPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetLastShares = false;
        isLastSharesNull = true;
        this.lastShares = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetLastPx = false;
        isLastPxNull = true;
        this.lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetReason = false;
        this.reason = null;
        isSetLastLiquidityInd = false;
        this.lastLiquidityInd = null;
        isSetMultiLegSecurityReference = false;
        this.multiLegSecurityReference = null;
        isSetCounterpart = false;
        this.counterpart = null;
        isSetCollaborativeStatus = false;
        this.collaborativeStatus = null;
        isSetNegotiationID = false;
        this.negotiationID = null;
        isSetExecID = false;
        this.execID = null;
        isSetBasketID = false;
        this.basketID = null;
        isSetPegPrice = false;
        isPegPriceNull = true;
        this.pegPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetProxy = false;
        // proxy and circuitBroken return to false with their flags cleared, matching their
        // initializers.
        this.proxy = false;
        isSetCircuitBroken = false;
        this.circuitBroken = false;
        isSetTriggerPriceType = false;
        this.triggerPriceType = null;
        isSetStrategyID = false;
        this.strategyID = null;
        isSetGoodAfterTime = false;
        this.goodAfterTime = null;
        isSetClientStrategyID = false;
        this.clientStrategyID = null;
        isSetTradingSessionID = false;
        this.tradingSessionID = null;
        isSetTriggeredPrice = false;
        isTriggeredPriceNull = true;
        // triggeredPrice is the last field reset here. Each field in this class is reset in
        // recycle(), copied in clone() and printed in toString(). A field reset nowhere would let
        // a reused instance carry its old value.
        this.triggeredPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    }
	
	//Begin of ordType part
    private boolean	isSetOrdType;

    /**
     * Reports whether setOrdType() has been called since construction or the last recycle(), even
     * if the value passed was null.
     */
    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }

    protected OrdType ordType = null;

    /**
     * Returns the stored reference as it is. The result is null both when the field was never set
     * and when it was set to null, so isSetOrdType() is needed to tell the two apart.
     */
    @Override
    public OrdType getOrdType() {
        return ordType;
    }

    /**
     * Stores the reference without copying it and raises the flag. A second call overwrites the
     * value, and the flag stays true.
     */
    @Override
    public void setOrdType(final OrdType value) {
        this.ordType = value;
        this.isSetOrdType = true;
    }
    //End of ordType part	//Begin of timeInForce part
    private boolean	isSetTimeInForce;

    @Override
    public boolean isSetTimeInForce() {
        return isSetTimeInForce;
    }

    protected TimeInForce timeInForce = null;

    @Override
    public TimeInForce getTimeInForce() {
        return timeInForce;
    }

    /**
     * A null value still raises the flag, so toString() then prints "timeInForce: null" instead of
     * leaving the field out.
     */
    @Override
    public void setTimeInForce(final TimeInForce value) {
        this.timeInForce = value;
        this.isSetTimeInForce = true;
    }
    //End of timeInForce part	//Begin of executionConditions part
    private boolean	isSetExecutionConditions;

    @Override
    public boolean isSetExecutionConditions() {
        return isSetExecutionConditions;
    }

    /**
     * An owned list, created once per instance and never reassigned. recycle() clears it, and
     * clone() copies its element references into the copy's own list. ArrayList accepts null and
     * duplicate elements, so both can appear here.
     */
    protected final List<ExecutionCondition> executionConditions = new ArrayList<>();

    /**
     * Returns the live list, not a copy. Elements added or removed through it change this order
     * directly but do not raise isSetExecutionConditions. toString() prints such elements only
     * after the flag has been raised some other way.
     */
    @Override
    public List<ExecutionCondition> getExecutionConditions() {
        return executionConditions;
    }

    @Override
    public void setExecutionConditions(final List<ExecutionCondition> values) {
        if(values == null) {
            this.isSetExecutionConditions = true;
            return;
        }
        throw new NotImplementedException();
    }

    /**
     * Duplicates are counted. After adding the same condition twice, the result is 2.
     */
    @Override
    public int getExecutionConditionCount() {
        return executionConditions.size();
    }

    /**
     * Membership is tested with equals() through ArrayList.contains, so the result depends on how
     * ExecutionCondition defines equality. A null argument matches a stored null element.
     */
    @Override
    public boolean hasExecutionCondition(final ExecutionCondition elt) {
        return executionConditions.contains(elt);
    }

    @Override
    public void setExecutionCondition(final ExecutionCondition elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendExecutionConditions(final List<ExecutionCondition> values) {
        throw new NotImplementedException();
    }
    
    /**
     * Appends at the end, so toString() prints conditions in the order they were added. The flag
     * is raised even when the element is null or already present.
     */
    @Override
    public void addExecutionCondition(final ExecutionCondition elt) {
        executionConditions.add(elt);
        this.isSetExecutionConditions = true;
    }

    @Override
    public void removeExecutionCondition(final ExecutionCondition elt) {
        throw new NotImplementedException();
    }
    //End of executionConditions part	//Begin of ordStatus part
    private boolean	isSetOrdStatus;

    /**
     * True once setOrdStatus() has run, whatever value it received. recycle() puts it back to
     * false.
     */
    @Override
    public boolean isSetOrdStatus() {
        return isSetOrdStatus;
    }

    protected OrdStatus ordStatus = null;

    @Override
    public OrdStatus getOrdStatus() {
        return ordStatus;
    }

    /**
     * The status is kept by reference. clone() later shares this same OrdStatus object with the
     * copy.
     */
    @Override
    public void setOrdStatus(final OrdStatus value) {
        this.ordStatus = value;
        this.isSetOrdStatus = true;
    }
    //End of ordStatus part	//Begin of creationDate part
    private boolean	isSetCreationDate;

    /**
     * True after any setCreationDate() call, including setCreationDate(null). getCreationDate()
     * can therefore return null while this is true.
     */
    @Override
    public boolean isSetCreationDate() {
        return isSetCreationDate;
    }

    /**
     * Starts true, and only a non-null setCreationDate() clears it. getCreationDate() checks this
     * flag, not the field, to decide whether to return null.
     */
    private boolean isCreationDateNull = true;
    /**
     * The getter never hands out this initial holder, because the null flag turns false only in
     * setCreationDate(), which replaces the holder first. Subclasses can still reach it through
     * the protected field, and clone() shares it.
     */
    protected DateField creationDate = DateField.createDateField(-1L);

    /**
     * Returns null whenever the null flag is raised, whatever the field holds. For example,
     * setCreationDate(d) followed by setCreationDate(null) gives null, although d is still stored
     * in the field.
     */
    @Override
    public DateField getCreationDate() {
        if(isCreationDateNull) {
            return null;
        }
        else {
            return creationDate;
        }
    }

    @Override
    public void setCreationDate(final DateField value) {
        // On null the old holder is left in place and only flagged null. A later recycle() drops
        // it.
        if(value == null) {
            isCreationDateNull = true;
        }
        else {
            // The caller's object is kept by reference, not copied. Later changes to it show
            // through this order, and recycle() drops it.
            this.creationDate = value;
            isCreationDateNull = false;
        }
        this.isSetCreationDate = true;
    }
    //End of creationDate part	//Begin of date part
    
    @Override
    public boolean isSetDate() {
        return isSetDate;
    }
    
    private boolean isDateNull = true;
    protected DateField date = DateField.createDateField(-1L);
    
    private boolean	isSetDate;

    @Override
    public DateField getDate() {
        if(isDateNull) {
            return null;
        }
        else {
            return date;
        }
    }

    /**
     * Works like setCreationDate(): a non-null value replaces the holder by reference and clears
     * the null flag, while null only raises the null flag. Both branches raise isSetDate, so
     * toString() prints "date: null" after setDate(null).
     */
    @Override
    public void setDate(final DateField value) {
        if(value == null) {
            isDateNull = true;
        }
        else {
            this.date = value;
            isDateNull = false;
        }
        this.isSetDate = true;
    }
    //End of date part	//Begin of initialDate part
    private boolean	isSetInitialDate;

    @Override
    public boolean isSetInitialDate() {
        return isSetInitialDate;
    }

    private boolean isInitialDateNull = true;
    protected DateField initialDate = DateField.createDateField(-1L);

    /**
     * On a new order this returns null and isSetInitialDate() is false. After setInitialDate(null)
     * it still returns null, but the flag is true.
     */
    @Override
    public DateField getInitialDate() {
        if(isInitialDateNull) {
            return null;
        }
        else {
            return initialDate;
        }
    }

    @Override
    public void setInitialDate(final DateField value) {
        if(value == null) {
            isInitialDateNull = true;
        }
        else {
            this.initialDate = value;
            isInitialDateNull = false;
        }
        this.isSetInitialDate = true;
    }
    //End of initialDate part	//Begin of timeStamp part
    private boolean	isSetTimeStamp;

    @Override
    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    private boolean isTimeStampNull = true;
    protected DateField timeStamp = DateField.createDateField(-1L);

    @Override
    public DateField getTimeStamp() {
        if(isTimeStampNull) {
            return null;
        }
        else {
            return timeStamp;
        }
    }

    /**
     * A null argument leaves the previous timestamp object in the field and only hides it from
     * getTimeStamp(). A later non-null call replaces it.
     */
    @Override
    public void setTimeStamp(final DateField value) {
        if(value == null) {
            isTimeStampNull = true;
        }
        else {
            this.timeStamp = value;
            isTimeStampNull = false;
        }
        this.isSetTimeStamp = true;
    }
    //End of timeStamp part	//Begin of client part
    private boolean	isSetClient;

    /**
     * Tells an explicit setClient(null) apart from a client that was never set, since getClient()
     * returns null in both cases.
     */
    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    @Override
    public UserID getClient() {
        return client;
    }

    /**
     * The UserID is stored as given. Null is accepted and counts as set.
     */
    @Override
    public void setClient(final UserID value) {
        this.client = value;
        this.isSetClient = true;
    }
    //End of client part	//Begin of quantity part
    private boolean	isSetQuantity;

    @Override
    public boolean isSetQuantity() {
        return isSetQuantity;
    }

    private boolean isQuantityNull = true;
    /**
     * Starts as a holder built from TWO times MINUS_ONE, which is -2. The getter never returns it,
     * because setQuantity() replaces it before clearing isQuantityNull.
     */
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns the Quantity last passed to setQuantity(), by reference. It returns null if no value
     * was passed or if the last call passed null.
     */
    @Override
    public Quantity getQuantity() {
        if(isQuantityNull) {
            return null;
        }
        else {
            return quantity;
        }
    }

    /**
     * For example, setQuantity(q) stores q and clears the null flag. A later setQuantity(null)
     * raises the null flag but keeps q in the field, so clone() still shares q with the copy while
     * both getters return null.
     */
    @Override
    public void setQuantity(final Quantity value) {
        if(value == null) {
            isQuantityNull = true;
        }
        else {
            this.quantity = value;
            isQuantityNull = false;
        }
        this.isSetQuantity = true;
    }
    //End of quantity part	//Begin of leavesQuantity part
    private boolean	isSetLeavesQuantity;

    @Override
    public boolean isSetLeavesQuantity() {
        return isSetLeavesQuantity;
    }

    private boolean isLeavesQuantityNull = true;
    protected Quantity leavesQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns null while isLeavesQuantityNull is raised. toString() checks for that null before
     * calling niceString().
     */
    @Override
    public Quantity getLeavesQuantity() {
        if(isLeavesQuantityNull) {
            return null;
        }
        else {
            return leavesQuantity;
        }
    }

    @Override
    public void setLeavesQuantity(final Quantity value) {
        if(value == null) {
            isLeavesQuantityNull = true;
        }
        else {
            this.leavesQuantity = value;
            isLeavesQuantityNull = false;
        }
        this.isSetLeavesQuantity = true;
    }
    //End of leavesQuantity part	//Begin of cumulatedQuantity part
    private boolean	isSetCumulatedQuantity;

    @Override
    public boolean isSetCumulatedQuantity() {
        return isSetCumulatedQuantity;
    }

    private boolean isCumulatedQuantityNull = true;
    protected Quantity cumulatedQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getCumulatedQuantity() {
        if(isCumulatedQuantityNull) {
            return null;
        }
        else {
            return cumulatedQuantity;
        }
    }

    /**
     * No copy is made: the object returned by getCumulatedQuantity() is the caller's own object.
     */
    @Override
    public void setCumulatedQuantity(final Quantity value) {
        if(value == null) {
            isCumulatedQuantityNull = true;
        }
        else {
            this.cumulatedQuantity = value;
            isCumulatedQuantityNull = false;
        }
        this.isSetCumulatedQuantity = true;
    }
    //End of cumulatedQuantity part	//Begin of pendingFilledQuantity part
    private boolean	isSetPendingFilledQuantity;

    @Override
    public boolean isSetPendingFilledQuantity() {
        return isSetPendingFilledQuantity;
    }

    private boolean isPendingFilledQuantityNull = true;
    protected Quantity pendingFilledQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getPendingFilledQuantity() {
        if(isPendingFilledQuantityNull) {
            return null;
        }
        else {
            return pendingFilledQuantity;
        }
    }

    /**
     * This setter always leaves isSetPendingFilledQuantity true and derives the null flag from the
     * argument. clone(), by contrast, copies both flags exactly as they are.
     */
    @Override
    public void setPendingFilledQuantity(final Quantity value) {
        if(value == null) {
            isPendingFilledQuantityNull = true;
        }
        else {
            this.pendingFilledQuantity = value;
            isPendingFilledQuantityNull = false;
        }
        this.isSetPendingFilledQuantity = true;
    }
    //End of pendingFilledQuantity part	//Begin of spreads part
    private boolean	isSetSpreads;

    @Override
    public boolean isSetSpreads() {
        return isSetSpreads;
    }

    /**
     * An owned list of Price elements, cleared by recycle() and copied element by element by
     * clone(). The Price objects themselves are shared with the copy.
     */
    protected final List<Price> spreads = new ArrayList<>();

    /**
     * Returns the live list. Writing to it directly skips isSetSpreads, so such elements stay out
     * of toString() until addSpread() raises the flag.
     */
    @Override
    public List<Price> getSpreads() {
        return spreads;
    }

    @Override
    public void setSpreads(final List<Price> values) {
        if(values == null) {
            this.isSetSpreads = true;
            return;
        }
        throw new NotImplementedException();
    }

    /**
     * The size of the list, with duplicates and null elements included.
     */
    @Override
    public int getSpreadCount() {
        return spreads.size();
    }

    /**
     * Compares with equals() through ArrayList.contains, so the result depends on how Price
     * defines equality, not on reference identity.
     */
    @Override
    public boolean hasSpread(final Price elt) {
        return spreads.contains(elt);
    }

    @Override
    public void setSpread(final Price elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendSpreads(final List<Price> values) {
        throw new NotImplementedException();
    }
    
    /**
     * Appends and raises the flag. A null element is stored, and toString() prints it as "null"
     * because it checks each element before calling niceString().
     */
    @Override
    public void addSpread(final Price elt) {
        spreads.add(elt);
        this.isSetSpreads = true;
    }

    @Override
    public void removeSpread(final Price elt) {
        throw new NotImplementedException();
    }
    //End of spreads part	//Begin of price part
    private boolean	isSetPrice;

    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }

    /**
     * This flag is separate from isSetPrice. isSetPrice says that a setter ran, while isPriceNull
     * says that the last value was null. A new order has isSetPrice false and isPriceNull true.
     */
    private boolean isPriceNull = true;
    protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getPrice() {
        if(isPriceNull) {
            return null;
        }
        else {
            return price;
        }
    }

    /**
     * For example, setPrice(p) makes getPrice() return p. A later setPrice(null) makes getPrice()
     * return null while isSetPrice() stays true.
     */
    @Override
    public void setPrice(final Price value) {
        if(value == null) {
            isPriceNull = true;
        }
        else {
            this.price = value;
            isPriceNull = false;
        }
        this.isSetPrice = true;
    }
    //End of price part	//Begin of stopPrice part
    private boolean	isSetStopPrice;

    @Override
    public boolean isSetStopPrice() {
        return isSetStopPrice;
    }

    private boolean isStopPriceNull = true;
    protected Price stopPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getStopPrice() {
        if(isStopPriceNull) {
            return null;
        }
        else {
            return stopPrice;
        }
    }

    /**
     * Independent of price: setting one leaves the other's flags untouched, so an order can have a
     * stop price set while its price is unset.
     */
    @Override
    public void setStopPrice(final Price value) {
        if(value == null) {
            isStopPriceNull = true;
        }
        else {
            this.stopPrice = value;
            isStopPriceNull = false;
        }
        this.isSetStopPrice = true;
    }
    //End of stopPrice part	//Begin of discretionOffsetValue part
    private boolean	isSetDiscretionOffsetValue;

    @Override
    public boolean isSetDiscretionOffsetValue() {
        return isSetDiscretionOffsetValue;
    }

    /**
     * A plain reference with no null flag. toString() still checks it for null, because it calls
     * niceString() on the value.
     */
    protected DiscretionOffsetValue discretionOffsetValue = null;

    @Override
    public DiscretionOffsetValue getDiscretionOffsetValue() {
        return discretionOffsetValue;
    }

    @Override
    public void setDiscretionOffsetValue(final DiscretionOffsetValue value) {
        this.discretionOffsetValue = value;
        this.isSetDiscretionOffsetValue = true;
    }
    //End of discretionOffsetValue part	//Begin of minimumQuantity part
    private boolean	isSetMinimumQuantity;

    @Override
    public boolean isSetMinimumQuantity() {
        return isSetMinimumQuantity;
    }

    private boolean isMinimumQuantityNull = true;
    protected Quantity minimumQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns null until setMinimumQuantity() has been given a non-null value, and again after
     * recycle().
     */
    @Override
    public Quantity getMinimumQuantity() {
        if(isMinimumQuantityNull) {
            return null;
        }
        else {
            return minimumQuantity;
        }
    }

    @Override
    public void setMinimumQuantity(final Quantity value) {
        if(value == null) {
            isMinimumQuantityNull = true;
        }
        else {
            this.minimumQuantity = value;
            isMinimumQuantityNull = false;
        }
        this.isSetMinimumQuantity = true;
    }
    //End of minimumQuantity part	//Begin of icebergPeak part
    private boolean	isSetIcebergPeak;

    @Override
    public boolean isSetIcebergPeak() {
        return isSetIcebergPeak;
    }

    private boolean isIcebergPeakNull = true;
    protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getIcebergPeak() {
        if(isIcebergPeakNull) {
            return null;
        }
        else {
            return icebergPeak;
        }
    }

    /**
     * Stored without copying, so clone() shares this Quantity between both orders.
     */
    @Override
    public void setIcebergPeak(final Quantity value) {
        if(value == null) {
            isIcebergPeakNull = true;
        }
        else {
            this.icebergPeak = value;
            isIcebergPeakNull = false;
        }
        this.isSetIcebergPeak = true;
    }
    //End of icebergPeak part	//Begin of icebergRefillPeriod part
    private boolean	isSetIcebergRefillPeriod;

    @Override
    public boolean isSetIcebergRefillPeriod() {
        return isSetIcebergRefillPeriod;
    }

    /**
     * A primitive that defaults to 0. Only isSetIcebergRefillPeriod tells an explicit 0 from an
     * unset field. Any int is accepted, including negatives.
     */
    protected int icebergRefillPeriod = 0;

    @Override
    public int getIcebergRefillPeriod() {
        return icebergRefillPeriod;
    }

    @Override
    public void setIcebergRefillPeriod(final int value) {
        this.icebergRefillPeriod = value;
        this.isSetIcebergRefillPeriod = true;
    }
    //End of icebergRefillPeriod part	//Begin of acknowledgeOnTradeTimeout part
    private boolean	isSetAcknowledgeOnTradeTimeout;

    @Override
    public boolean isSetAcknowledgeOnTradeTimeout() {
        return isSetAcknowledgeOnTradeTimeout;
    }

    /**
     * A long field that follows the same pattern. If set to 0 it prints
     * "acknowledgeOnTradeTimeout: 0"; if never set it is not printed at all.
     */
    protected long acknowledgeOnTradeTimeout = 0;

    @Override
    public long getAcknowledgeOnTradeTimeout() {
        return acknowledgeOnTradeTimeout;
    }

    @Override
    public void setAcknowledgeOnTradeTimeout(final long value) {
        this.acknowledgeOnTradeTimeout = value;
        this.isSetAcknowledgeOnTradeTimeout = true;
    }
    //End of acknowledgeOnTradeTimeout part	//Begin of orderID part
    private boolean	isSetOrderID;

    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }

    /**
     * Starts null, and recycle() puts it back to null. getOrderID() returns it unchanged.
     */
    protected OrderID orderID = null;

    @Override
    public OrderID getOrderID() {
        return orderID;
    }

    @Override
    public void setOrderID(final OrderID value) {
        this.orderID = value;
        this.isSetOrderID = true;
    }
    //End of orderID part	//Begin of clientOrderID part
    private boolean	isSetClientOrderID;

    /**
     * Raised by setClientOrderID() alone. origClientOrderID and externalClientOrderID have flags
     * of their own.
     */
    @Override
    public boolean isSetClientOrderID() {
        return isSetClientOrderID;
    }

    protected ClientOrderID clientOrderID = null;

    @Override
    public ClientOrderID getClientOrderID() {
        return clientOrderID;
    }

    @Override
    public void setClientOrderID(final ClientOrderID value) {
        this.clientOrderID = value;
        this.isSetClientOrderID = true;
    }
    //End of clientOrderID part	//Begin of origClientOrderID part
    private boolean	isSetOrigClientOrderID;

    @Override
    public boolean isSetOrigClientOrderID() {
        return isSetOrigClientOrderID;
    }

    /**
     * Same type as clientOrderID but a separate field with its own flag. Setting one never changes
     * the other.
     */
    protected ClientOrderID origClientOrderID = null;

    @Override
    public ClientOrderID getOrigClientOrderID() {
        return origClientOrderID;
    }

    @Override
    public void setOrigClientOrderID(final ClientOrderID value) {
        this.origClientOrderID = value;
        this.isSetOrigClientOrderID = true;
    }
    //End of origClientOrderID part	//Begin of owner part
    private boolean	isSetOwner;
    /**
     * Has no initializer, so it starts null by Java's default, the same value recycle() restores.
     */
    protected User owner;
    
    @Override
    public boolean isSetOwner() {
        return isSetOwner;
    }

    @Override
    public User getOwner() {
        return owner;
    }

    @Override
    public void setOwner(final User value) {
        this.owner = value;
        this.isSetOwner = true;
    }
    //End of owner part	//Begin of securityDefinition part
    private boolean	isSetSecurityDefinition;

    /**
     * The only sign that a definition was supplied, because getSecurityDefinition() never returns
     * null.
     */
    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Owned, final and never null. getSecurityDefinition() returns this object whether or not a
     * definition was set.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    /**
     * Returns the owned mutable object. Changes made through it alter this order's definition
     * without raising the set flag.
     */
    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * Copies the definition instead of storing it, so the caller's object itself is not kept. A
     * null value only raises the flag and leaves the owned definition's earlier content in place,
     * and getSecurityDefinition() still returns that content.
     */
    @Override
    public void setSecurityDefinition(final SecurityDefinition value) {
        // Another definition is copied into the owned one; the owned one itself is only flagged.
        if (value != null && value != this.securityDefinition) {
            // Recycling first clears whatever an earlier definition left behind before the
            // duplicator writes the new one. The identity check above matters here: recycling the
            // owned object when it is also the source would wipe the fields about to be copied.
            this.securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, this.securityDefinition, true);
        }
        this.isSetSecurityDefinition = true;
    }
    //End of securityDefinition part	//Begin of side part
    private boolean	isSetSide;

    /**
     * Raised by any setSide() call, null included.
     */
    @Override
    public boolean isSetSide() {
        return isSetSide;
    }

    protected Side side = null;

    @Override
    public Side getSide() {
        return side;
    }

    @Override
    public void setSide(final Side value) {
        this.side = value;
        this.isSetSide = true;
    }
    //End of side part	//Begin of distrib part
    private boolean	isSetDistrib;
    /**
     * No initializer, so it starts null like owner.
     */
    protected Distrib distrib;
    
    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    @Override
    public Distrib getDistrib() {
        return distrib;
    }

    @Override
    public void setDistrib(final Distrib value) {
        this.distrib = value;
        this.isSetDistrib = true;
    }
    //End of distrib part	//Begin of tradingConditions part
    private boolean	isSetTradingConditions;

    @Override
    public boolean isSetTradingConditions() {
        return isSetTradingConditions;
    }

    /**
     * An owned list like executionConditions. It is never reassigned, recycle() clears it, and
     * clone() fills the copy's list with the same element references.
     */
    protected final List<TradingCondition> tradingConditions = new ArrayList<>();

    /**
     * Live list; direct edits through it bypass isSetTradingConditions.
     */
    @Override
    public List<TradingCondition> getTradingConditions() {
        return tradingConditions;
    }

    @Override
    public void setTradingConditions(final List<TradingCondition> values) {
        if(values == null) {
            this.isSetTradingConditions = true;
            return;
        }
        throw new NotImplementedException();
    }

    /**
     * Each duplicate is counted, so two addTradingCondition(c) calls give 2.
     */
    @Override
    public int getTradingConditionCount() {
        return tradingConditions.size();
    }

    @Override
    public boolean hasTradingCondition(final TradingCondition elt) {
        return tradingConditions.contains(elt);
    }

    @Override
    public void setTradingCondition(final TradingCondition elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendTradingConditions(final List<TradingCondition> values) {
        throw new NotImplementedException();
    }
    
    /**
     * Appends in call order and raises the flag. No check is made for duplicates or null.
     */
    @Override
    public void addTradingCondition(final TradingCondition elt) {
        tradingConditions.add(elt);
        this.isSetTradingConditions = true;
    }

    @Override
    public void removeTradingCondition(final TradingCondition elt) {
        throw new NotImplementedException();
    }
    //End of tradingConditions part	//Begin of indicative part
    private boolean	isSetIndicative;

    @Override
    public boolean isSetIndicative() {
        return isSetIndicative;
    }

    /**
     * false is both the default and a possible explicit value. isSetIndicative decides whether
     * toString() prints it.
     */
    protected boolean indicative = false;

    @Override
    public boolean getIndicative() {
        return indicative;
    }

    @Override
    public void setIndicative(final boolean value) {
        this.indicative = value;
        this.isSetIndicative = true;
    }
    //End of indicative part	//Begin of locallyTradable part
    private boolean	isSetLocallyTradable;

    @Override
    public boolean isSetLocallyTradable() {
        return isSetLocallyTradable;
    }

    protected boolean locallyTradable = false;

    @Override
    public boolean getLocallyTradable() {
        return locallyTradable;
    }

    /**
     * On a new order, setLocallyTradable(false) leaves the value as it was but raises the flag, so
     * toString() then prints "locallyTradable: false".
     */
    @Override
    public void setLocallyTradable(final boolean value) {
        this.locallyTradable = value;
        this.isSetLocallyTradable = true;
    }
    //End of locallyTradable part	//Begin of expireTimeStamp part
    private boolean	isSetExpireTimeStamp;
    /**
     * AbsoluteDate is held by a plain reference with no null flag, unlike the DateField fields.
     * The getter returns the field directly, which is null when unset.
     */
    protected AbsoluteDate expireTimeStamp;
    
    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

    @Override
    public AbsoluteDate getExpireTimeStamp() {
        return expireTimeStamp;
    }

    @Override
    public void setExpireTimeStamp(final AbsoluteDate value) {
        this.expireTimeStamp = value;
        this.isSetExpireTimeStamp = true;
    }
    //End of expireTimeStamp part	//Begin of counterpartMsg part
    private boolean	isSetCounterpartMsg;

    @Override
    public boolean isSetCounterpartMsg() {
        return isSetCounterpartMsg;
    }

    protected String counterpartMsg = null;

    @Override
    public String getCounterpartMsg() {
        return counterpartMsg;
    }

    /**
     * Strings are stored as given. An empty string counts as set, just as null does.
     */
    @Override
    public void setCounterpartMsg(final String value) {
        this.counterpartMsg = value;
        this.isSetCounterpartMsg = true;
    }
    //End of counterpartMsg part	//Begin of matchingComment part
    private boolean	isSetMatchingComment;

    @Override
    public boolean isSetMatchingComment() {
        return isSetMatchingComment;
    }

    protected String matchingComment = null;

    @Override
    public String getMatchingComment() {
        return matchingComment;
    }

    @Override
    public void setMatchingComment(final String value) {
        this.matchingComment = value;
        this.isSetMatchingComment = true;
    }
    //End of matchingComment part	//Begin of clientRFQID part
    private boolean	isSetClientRFQID;

    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;

    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    @Override
    public void setClientRFQID(final ClientRFQID value) {
        this.clientRFQID = value;
        this.isSetClientRFQID = true;
    }
    //End of clientRFQID part	//Begin of rFQID part
    private boolean	isSetRFQID;

    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * Separate from clientRFQID. Both may be set at once, and each is printed under its own name.
     */
    @Override
    public void setRFQID(final RFQID value) {
        this.rFQID = value;
        this.isSetRFQID = true;
    }
    //End of rFQID part	//Begin of mDEntryID part
    private boolean	isSetMDEntryID;

    @Override
    public boolean isSetMDEntryID() {
        return isSetMDEntryID;
    }

    /**
     * Has the same role as the other null flags: getMDEntryID() returns null while this is true,
     * and only a non-null setMDEntryID() clears it.
     */
    private boolean isMDEntryIDNull = true;
    /**
     * Preallocated holder. recycle() replaces it with an empty one.
     */
    protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();

    @Override
    public MDEntryID getMDEntryID() {
        if(isMDEntryIDNull) {
            return null;
        }
        else {
            return mDEntryID;
        }
    }

    /**
     * A non-null argument replaces the preallocated holder by reference. A null argument keeps the
     * current holder and only raises the null flag.
     */
    @Override
    public void setMDEntryID(final MDEntryID value) {
        if(value == null) {
            isMDEntryIDNull = true;
        }
        else {
            this.mDEntryID = value;
            isMDEntryIDNull = false;
        }
        this.isSetMDEntryID = true;
    }
    //End of mDEntryID part	//Begin of orchestrationContext part
    private boolean	isSetOrchestrationContext;
    /**
     * A plain reference with no initializer. recycle() drops it without changing the object it
     * pointed to.
     */
    protected OrchestrationContext orchestrationContext;
    
    @Override
    public boolean isSetOrchestrationContext() {
        return isSetOrchestrationContext;
    }

    @Override
    public OrchestrationContext getOrchestrationContext() {
        return orchestrationContext;
    }

    @Override
    public void setOrchestrationContext(final OrchestrationContext value) {
        this.orchestrationContext = value;
        this.isSetOrchestrationContext = true;
    }
    //End of orchestrationContext part	//Begin of orchestrationInformation part
    private boolean	isSetOrchestrationInformation;
    protected OrchestrationInformation orchestrationInformation;
    
    @Override
    public boolean isSetOrchestrationInformation() {
        return isSetOrchestrationInformation;
    }

    @Override
    public OrchestrationInformation getOrchestrationInformation() {
        return orchestrationInformation;
    }

    @Override
    public void setOrchestrationInformation(final OrchestrationInformation value) {
        this.orchestrationInformation = value;
        this.isSetOrchestrationInformation = true;
    }
    //End of orchestrationInformation part	//Begin of orchestrationParentID part
    private boolean	isSetOrchestrationParentID;

    @Override
    public boolean isSetOrchestrationParentID() {
        return isSetOrchestrationParentID;
    }

    /**
     * Typed NegoID, unlike negotiationID further down, which is a NegotiationID. The two fields
     * are independent.
     */
    protected NegoID orchestrationParentID = null;

    @Override
    public NegoID getOrchestrationParentID() {
        return orchestrationParentID;
    }

    @Override
    public void setOrchestrationParentID(final NegoID value) {
        this.orchestrationParentID = value;
        this.isSetOrchestrationParentID = true;
    }
    //End of orchestrationParentID part	//Begin of execAuthority part
    private boolean	isSetExecAuthority;

    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }

    protected UserID execAuthority = null;

    @Override
    public UserID getExecAuthority() {
        return execAuthority;
    }

    @Override
    public void setExecAuthority(final UserID value) {
        this.execAuthority = value;
        this.isSetExecAuthority = true;
    }
    //End of execAuthority part	//Begin of failoverData part
    private boolean	isSetFailoverData;
    /**
     * Held by reference, so clone() shares the same object with the copy.
     */
    protected FailoverData failoverData;
    
    @Override
    public boolean isSetFailoverData() {
        return isSetFailoverData;
    }

    @Override
    public FailoverData getFailoverData() {
        return failoverData;
    }

    @Override
    public void setFailoverData(final FailoverData value) {
        this.failoverData = value;
        this.isSetFailoverData = true;
    }
    //End of failoverData part	//Begin of dark part
    private boolean	isSetDark;

    @Override
    public boolean isSetDark() {
        return isSetDark;
    }

    protected boolean dark = false;

    @Override
    public boolean getDark() {
        return dark;
    }

    /**
     * Raises the flag whatever the value, so calling setDark(false) differs from never calling
     * setDark() only in isSetDark().
     */
    @Override
    public void setDark(final boolean value) {
        this.dark = value;
        this.isSetDark = true;
    }
    //End of dark part	//Begin of peggingKey part
    private boolean	isSetPeggingKey;

    @Override
    public boolean isSetPeggingKey() {
        return isSetPeggingKey;
    }

    /**
     * Starts null and is stored as given, with no copy.
     */
    protected PeggingKey peggingKey = null;

    @Override
    public PeggingKey getPeggingKey() {
        return peggingKey;
    }

    @Override
    public void setPeggingKey(final PeggingKey value) {
        this.peggingKey = value;
        this.isSetPeggingKey = true;
    }
    //End of peggingKey part	//Begin of lastOperatorID part
    private boolean	isSetLastOperatorID;

    @Override
    public boolean isSetLastOperatorID() {
        return isSetLastOperatorID;
    }

    protected UserID lastOperatorID = null;

    @Override
    public UserID getLastOperatorID() {
        return lastOperatorID;
    }

    @Override
    public void setLastOperatorID(final UserID value) {
        this.lastOperatorID = value;
        this.isSetLastOperatorID = true;
    }
    //End of lastOperatorID part	//Begin of text part
    private boolean	isSetText;

    @Override
    public boolean isSetText() {
        return isSetText;
    }

    protected String text = null;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(final String value) {
        this.text = value;
        this.isSetText = true;
    }
    //End of text part	//Begin of externalClientOrderID part
    private boolean	isSetExternalClientOrderID;

    @Override
    public boolean isSetExternalClientOrderID() {
        return isSetExternalClientOrderID;
    }

    /**
     * Independent of clientOrderID and of externalClientOrderIDPrefix; no code here combines them.
     */
    protected ClientOrderID externalClientOrderID = null;

    @Override
    public ClientOrderID getExternalClientOrderID() {
        return externalClientOrderID;
    }

    @Override
    public void setExternalClientOrderID(final ClientOrderID value) {
        this.externalClientOrderID = value;
        this.isSetExternalClientOrderID = true;
    }
    //End of externalClientOrderID part	//Begin of externalClientOrderIDPrefix part
    private boolean	isSetExternalClientOrderIDPrefix;

    @Override
    public boolean isSetExternalClientOrderIDPrefix() {
        return isSetExternalClientOrderIDPrefix;
    }

    protected String externalClientOrderIDPrefix = null;

    @Override
    public String getExternalClientOrderIDPrefix() {
        return externalClientOrderIDPrefix;
    }

    @Override
    public void setExternalClientOrderIDPrefix(final String value) {
        this.externalClientOrderIDPrefix = value;
        this.isSetExternalClientOrderIDPrefix = true;
    }
    //End of externalClientOrderIDPrefix part	//Begin of transactTimeStamp part
    private boolean	isSetTransactTimeStamp;

    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }

    /**
     * Raised at construction and by recycle(), and cleared only by a non-null
     * setTransactTimeStamp().
     */
    private boolean isTransactTimeStampNull = true;
    protected DateField transactTimeStamp = DateField.createDateField(-1L);

    /**
     * toString() prints this getter's result, so a transact timestamp set to null shows as
     * "transactTimeStamp: null".
     */
    @Override
    public DateField getTransactTimeStamp() {
        if(isTransactTimeStampNull) {
            return null;
        }
        else {
            return transactTimeStamp;
        }
    }

    @Override
    public void setTransactTimeStamp(final DateField value) {
        if(value == null) {
            isTransactTimeStampNull = true;
        }
        else {
            this.transactTimeStamp = value;
            isTransactTimeStampNull = false;
        }
        this.isSetTransactTimeStamp = true;
    }
    //End of transactTimeStamp part	//Begin of currency part
    private boolean	isSetCurrency;

    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }

    /**
     * A plain reference with no null flag. toString() appends it through
     * StringBuilder.append(Object), which prints "null" for a null value.
     */
    protected STCurrency currency = null;

    @Override
    public STCurrency getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(final STCurrency value) {
        this.currency = value;
        this.isSetCurrency = true;
    }
    //End of currency part	//Begin of avgPx part
    private boolean	isSetAvgPx;

    @Override
    public boolean isSetAvgPx() {
        return isSetAvgPx;
    }

    private boolean isAvgPxNull = true;
    /**
     * The initial -2 holder is never returned by getAvgPx(), because setAvgPx() replaces it before
     * clearing the null flag.
     */
    protected Price avgPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getAvgPx() {
        if(isAvgPxNull) {
            return null;
        }
        else {
            return avgPx;
        }
    }

    @Override
    public void setAvgPx(final Price value) {
        if(value == null) {
            isAvgPxNull = true;
        }
        else {
            this.avgPx = value;
            isAvgPxNull = false;
        }
        this.isSetAvgPx = true;
    }
    //End of avgPx part	//Begin of lastShares part
    private boolean	isSetLastShares;

    @Override
    public boolean isSetLastShares() {
        return isSetLastShares;
    }

    private boolean isLastSharesNull = true;
    protected Quantity lastShares = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getLastShares() {
        if(isLastSharesNull) {
            return null;
        }
        else {
            return lastShares;
        }
    }

    /**
     * On null, lastShares keeps its previous holder and only the null flag changes. A non-null
     * value replaces the holder by reference.
     */
    @Override
    public void setLastShares(final Quantity value) {
        if(value == null) {
            isLastSharesNull = true;
        }
        else {
            this.lastShares = value;
            isLastSharesNull = false;
        }
        this.isSetLastShares = true;
    }
    //End of lastShares part	//Begin of lastPx part
    private boolean	isSetLastPx;

    @Override
    public boolean isSetLastPx() {
        return isSetLastPx;
    }

    private boolean isLastPxNull = true;
    protected Price lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getLastPx() {
        if(isLastPxNull) {
            return null;
        }
        else {
            return lastPx;
        }
    }

    /**
     * lastPx is independent of price and avgPx, and each has its own set and null flags.
     */
    @Override
    public void setLastPx(final Price value) {
        if(value == null) {
            isLastPxNull = true;
        }
        else {
            this.lastPx = value;
            isLastPxNull = false;
        }
        this.isSetLastPx = true;
    }
    //End of lastPx part	//Begin of reason part
    private boolean	isSetReason;

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    /**
     * Free text, stored as given and printed as is.
     */
    protected String reason = null;

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(final String value) {
        this.reason = value;
        this.isSetReason = true;
    }
    //End of reason part	//Begin of lastLiquidityInd part
    private boolean	isSetLastLiquidityInd;

    @Override
    public boolean isSetLastLiquidityInd() {
        return isSetLastLiquidityInd;
    }

    protected LastLiquidityInd lastLiquidityInd = null;

    @Override
    public LastLiquidityInd getLastLiquidityInd() {
        return lastLiquidityInd;
    }

    @Override
    public void setLastLiquidityInd(final LastLiquidityInd value) {
        this.lastLiquidityInd = value;
        this.isSetLastLiquidityInd = true;
    }
    //End of lastLiquidityInd part	//Begin of multiLegSecurityReference part
    private boolean	isSetMultiLegSecurityReference;

    @Override
    public boolean isSetMultiLegSecurityReference() {
        return isSetMultiLegSecurityReference;
    }

    /**
     * A SecurityID reference kept apart from the owned securityDefinition. Setting it does not
     * touch the definition.
     */
    protected SecurityID multiLegSecurityReference = null;

    @Override
    public SecurityID getMultiLegSecurityReference() {
        return multiLegSecurityReference;
    }

    @Override
    public void setMultiLegSecurityReference(final SecurityID value) {
        this.multiLegSecurityReference = value;
        this.isSetMultiLegSecurityReference = true;
    }
    //End of multiLegSecurityReference part	//Begin of counterpart part
    private boolean	isSetCounterpart;

    @Override
    public boolean isSetCounterpart() {
        return isSetCounterpart;
    }

    protected UserID counterpart = null;

    @Override
    public UserID getCounterpart() {
        return counterpart;
    }

    @Override
    public void setCounterpart(final UserID value) {
        this.counterpart = value;
        this.isSetCounterpart = true;
    }
    //End of counterpart part	//Begin of collaborativeStatus part
    private boolean	isSetCollaborativeStatus;

    @Override
    public boolean isSetCollaborativeStatus() {
        return isSetCollaborativeStatus;
    }

    /**
     * Stored as a String with no validation. Any value, null included, counts as set.
     */
    protected String collaborativeStatus = null;

    @Override
    public String getCollaborativeStatus() {
        return collaborativeStatus;
    }

    @Override
    public void setCollaborativeStatus(final String value) {
        this.collaborativeStatus = value;
        this.isSetCollaborativeStatus = true;
    }
    //End of collaborativeStatus part	//Begin of negotiationID part
    private boolean	isSetNegotiationID;

    @Override
    public boolean isSetNegotiationID() {
        return isSetNegotiationID;
    }

    protected NegotiationID negotiationID = null;

    @Override
    public NegotiationID getNegotiationID() {
        return negotiationID;
    }

    @Override
    public void setNegotiationID(final NegotiationID value) {
        this.negotiationID = value;
        this.isSetNegotiationID = true;
    }
    //End of negotiationID part	//Begin of execID part
    private boolean	isSetExecID;

    @Override
    public boolean isSetExecID() {
        return isSetExecID;
    }

    /**
     * An ExecutionID reference, shared with any clone.
     */
    protected ExecutionID execID = null;

    @Override
    public ExecutionID getExecID() {
        return execID;
    }

    @Override
    public void setExecID(final ExecutionID value) {
        this.execID = value;
        this.isSetExecID = true;
    }
    //End of execID part	//Begin of basketID part
    private boolean	isSetBasketID;

    @Override
    public boolean isSetBasketID() {
        return isSetBasketID;
    }

    protected BasketID basketID = null;

    @Override
    public BasketID getBasketID() {
        return basketID;
    }

    @Override
    public void setBasketID(final BasketID value) {
        this.basketID = value;
        this.isSetBasketID = true;
    }
    //End of basketID part	//Begin of pegPrice part
    private boolean	isSetPegPrice;

    @Override
    public boolean isSetPegPrice() {
        return isSetPegPrice;
    }

    private boolean isPegPriceNull = true;
    /**
     * Follows the same null-flag pattern as price but is independent of it, starting at -2 behind
     * a raised null flag.
     */
    protected Price pegPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getPegPrice() {
        if(isPegPriceNull) {
            return null;
        }
        else {
            return pegPrice;
        }
    }

    /**
     * For example, setPegPrice(p) makes getPegPrice() return p. setPegPrice(null) then returns
     * null while p stays in the field.
     */
    @Override
    public void setPegPrice(final Price value) {
        if(value == null) {
            isPegPriceNull = true;
        }
        else {
            this.pegPrice = value;
            isPegPriceNull = false;
        }
        this.isSetPegPrice = true;
    }
    //End of pegPrice part	//Begin of proxy part
    private boolean	isSetProxy;

    @Override
    public boolean isSetProxy() {
        return isSetProxy;
    }

    protected boolean proxy = false;

    @Override
    public boolean getProxy() {
        return proxy;
    }

    @Override
    public void setProxy(final boolean value) {
        this.proxy = value;
        this.isSetProxy = true;
    }
    //End of proxy part	//Begin of circuitBroken part
    private boolean	isSetCircuitBroken;

    @Override
    public boolean isSetCircuitBroken() {
        return isSetCircuitBroken;
    }

    /**
     * Defaults to false. isSetCircuitBroken tells an explicit false from an untouched one.
     */
    protected boolean circuitBroken = false;

    @Override
    public boolean getCircuitBroken() {
        return circuitBroken;
    }

    @Override
    public void setCircuitBroken(final boolean value) {
        this.circuitBroken = value;
        this.isSetCircuitBroken = true;
    }
    //End of circuitBroken part	//Begin of triggerPriceType part
    private boolean	isSetTriggerPriceType;

    @Override
    public boolean isSetTriggerPriceType() {
        return isSetTriggerPriceType;
    }

    /**
     * Held by reference with no null flag, and printed through append(Object).
     */
    protected TriggerPriceType triggerPriceType = null;

    @Override
    public TriggerPriceType getTriggerPriceType() {
        return triggerPriceType;
    }

    @Override
    public void setTriggerPriceType(final TriggerPriceType value) {
        this.triggerPriceType = value;
        this.isSetTriggerPriceType = true;
    }
    //End of triggerPriceType part	//Begin of strategyID part
    private boolean	isSetStrategyID;

    @Override
    public boolean isSetStrategyID() {
        return isSetStrategyID;
    }

    protected StrategyID strategyID = null;

    @Override
    public StrategyID getStrategyID() {
        return strategyID;
    }

    @Override
    public void setStrategyID(final StrategyID value) {
        this.strategyID = value;
        this.isSetStrategyID = true;
    }
    //End of strategyID part	//Begin of goodAfterTime part
    private boolean	isSetGoodAfterTime;
    /**
     * An AbsoluteDate like expireTimeStamp: a plain reference that is null until set.
     */
    protected AbsoluteDate goodAfterTime;
    
    @Override
    public boolean isSetGoodAfterTime() {
        return isSetGoodAfterTime;
    }

    @Override
    public AbsoluteDate getGoodAfterTime() {
        return goodAfterTime;
    }

    @Override
    public void setGoodAfterTime(final AbsoluteDate value) {
        this.goodAfterTime = value;
        this.isSetGoodAfterTime = true;
    }
    //End of goodAfterTime part	//Begin of clientStrategyID part
    private boolean	isSetClientStrategyID;

    @Override
    public boolean isSetClientStrategyID() {
        return isSetClientStrategyID;
    }

    protected ClientStrategyID clientStrategyID = null;

    @Override
    public ClientStrategyID getClientStrategyID() {
        return clientStrategyID;
    }

    @Override
    public void setClientStrategyID(final ClientStrategyID value) {
        this.clientStrategyID = value;
        this.isSetClientStrategyID = true;
    }
    //End of clientStrategyID part	//Begin of tradingSessionID part
    private boolean	isSetTradingSessionID;

    @Override
    public boolean isSetTradingSessionID() {
        return isSetTradingSessionID;
    }

    /**
     * Starts null, and recycle() restores null.
     */
    protected TradingSessionID tradingSessionID = null;

    @Override
    public TradingSessionID getTradingSessionID() {
        return tradingSessionID;
    }

    @Override
    public void setTradingSessionID(final TradingSessionID value) {
        this.tradingSessionID = value;
        this.isSetTradingSessionID = true;
    }
    //End of tradingSessionID part	//Begin of triggeredPrice part
    private boolean	isSetTriggeredPrice;

    @Override
    public boolean isSetTriggeredPrice() {
        return isSetTriggeredPrice;
    }

    private boolean isTriggeredPriceNull = true;
    /**
     * The initial -2 holder, hidden behind isTriggeredPriceNull until a non-null
     * setTriggeredPrice() replaces it.
     */
    protected Price triggeredPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getTriggeredPrice() {
        if(isTriggeredPriceNull) {
            return null;
        }
        else {
            return triggeredPrice;
        }
    }

    /**
     * Raises isSetTriggeredPrice in both branches. Only a non-null value clears the null flag.
     */
    @Override
    public void setTriggeredPrice(final Price value) {
        if(value == null) {
            isTriggeredPriceNull = true;
        }
        else {
            this.triggeredPrice = value;
            isTriggeredPriceNull = false;
        }
        this.isSetTriggeredPrice = true;
    }
    //End of triggeredPrice part
	
    /**
     * Returns a new order holding the same field values, flags and custom fields. Its lists and
     * security definition are its own; the field values in them are shared.
     */
    @Override
    public ReusableOrder clone() {
        // A fresh ReusableOrder is built whatever the runtime class of this object, so cloning a
        // subclass instance gives a plain ReusableOrder.
        final ReusableOrder copy = new ReusableOrder();
        // Custom fields are copied first; the remaining steps touch only fields declared in this
        // class.
        copy.copyCustomFieldsFrom(this);
        // Flags and values are copied as they stand, even for fields whose set flag is false. The
        // copy therefore answers every isSet and get call the same way as this order.
        copy.isSetOrdType = this.isSetOrdType;
        copy.ordType = this.ordType;
        copy.isSetTimeInForce = this.isSetTimeInForce;
        copy.timeInForce = this.timeInForce;
        copy.isSetExecutionConditions = this.isSetExecutionConditions;
        // addAll puts the same element references into the copy's own list, so adding to one
        // order's list later does not change the other's.
        copy.executionConditions.addAll(this.executionConditions);
        copy.isSetOrdStatus = this.isSetOrdStatus;
        copy.ordStatus = this.ordStatus;
        copy.isSetCreationDate = this.isSetCreationDate;
        copy.isCreationDateNull = this.isCreationDateNull;
        // The DateField holder is shared, not copied. recycle() on either order swaps in a new
        // holder instead of changing this one, so it leaves the other order's date intact.
        copy.creationDate = this.creationDate;
        copy.isDateNull = this.isDateNull;
        copy.date = this.date;
        copy.isSetDate = this.isSetDate;
        copy.isSetInitialDate = this.isSetInitialDate;
        copy.isInitialDateNull = this.isInitialDateNull;
        copy.initialDate = this.initialDate;
        copy.isSetTimeStamp = this.isSetTimeStamp;
        copy.isTimeStampNull = this.isTimeStampNull;
        copy.timeStamp = this.timeStamp;
        copy.isSetClient = this.isSetClient;
        copy.client = this.client;
        copy.isSetQuantity = this.isSetQuantity;
        copy.isQuantityNull = this.isQuantityNull;
        // Quantity holders are shared in the same way. Only a change made inside the Quantity
        // object itself would be seen by both orders.
        copy.quantity = this.quantity;
        copy.isSetLeavesQuantity = this.isSetLeavesQuantity;
        copy.isLeavesQuantityNull = this.isLeavesQuantityNull;
        copy.leavesQuantity = this.leavesQuantity;
        copy.isSetCumulatedQuantity = this.isSetCumulatedQuantity;
        copy.isCumulatedQuantityNull = this.isCumulatedQuantityNull;
        copy.cumulatedQuantity = this.cumulatedQuantity;
        copy.isSetPendingFilledQuantity = this.isSetPendingFilledQuantity;
        copy.isPendingFilledQuantityNull = this.isPendingFilledQuantityNull;
        copy.pendingFilledQuantity = this.pendingFilledQuantity;
        copy.isSetSpreads = this.isSetSpreads;
        // The copy's spreads list is its own, while the Price elements in it are the same objects.
        copy.spreads.addAll(this.spreads);
        copy.isSetPrice = this.isSetPrice;
        copy.isPriceNull = this.isPriceNull;
        copy.price = this.price;
        copy.isSetStopPrice = this.isSetStopPrice;
        copy.isStopPriceNull = this.isStopPriceNull;
        copy.stopPrice = this.stopPrice;
        copy.isSetDiscretionOffsetValue = this.isSetDiscretionOffsetValue;
        copy.discretionOffsetValue = this.discretionOffsetValue;
        copy.isSetMinimumQuantity = this.isSetMinimumQuantity;
        copy.isMinimumQuantityNull = this.isMinimumQuantityNull;
        copy.minimumQuantity = this.minimumQuantity;
        copy.isSetIcebergPeak = this.isSetIcebergPeak;
        copy.isIcebergPeakNull = this.isIcebergPeakNull;
        copy.icebergPeak = this.icebergPeak;
        copy.isSetIcebergRefillPeriod = this.isSetIcebergRefillPeriod;
        copy.icebergRefillPeriod = this.icebergRefillPeriod;
        copy.isSetAcknowledgeOnTradeTimeout = this.isSetAcknowledgeOnTradeTimeout;
        copy.acknowledgeOnTradeTimeout = this.acknowledgeOnTradeTimeout;
        copy.isSetOrderID = this.isSetOrderID;
        copy.orderID = this.orderID;
        copy.isSetClientOrderID = this.isSetClientOrderID;
        copy.clientOrderID = this.clientOrderID;
        copy.isSetOrigClientOrderID = this.isSetOrigClientOrderID;
        copy.origClientOrderID = this.origClientOrderID;
        copy.isSetOwner = this.isSetOwner;
        copy.owner = this.owner;
        copy.isSetSecurityDefinition = this.isSetSecurityDefinition;
        // The copy's definition is filled by the duplicator from this order's definition, unlike
        // the plain fields, so the two orders hold separate definition objects. This runs even
        // when isSetSecurityDefinition is false.
        ReusableSecurityDefinitionDuplicator.instance.copyFields(this.securityDefinition, copy.securityDefinition, true);
        copy.isSetSide = this.isSetSide;
        copy.side = this.side;
        copy.isSetDistrib = this.isSetDistrib;
        copy.distrib = this.distrib;
        copy.isSetTradingConditions = this.isSetTradingConditions;
        copy.tradingConditions.addAll(this.tradingConditions);
        copy.isSetIndicative = this.isSetIndicative;
        copy.indicative = this.indicative;
        copy.isSetLocallyTradable = this.isSetLocallyTradable;
        copy.locallyTradable = this.locallyTradable;
        copy.isSetExpireTimeStamp = this.isSetExpireTimeStamp;
        copy.expireTimeStamp = this.expireTimeStamp;
        copy.isSetCounterpartMsg = this.isSetCounterpartMsg;
        copy.counterpartMsg = this.counterpartMsg;
        copy.isSetMatchingComment = this.isSetMatchingComment;
        copy.matchingComment = this.matchingComment;
        copy.isSetClientRFQID = this.isSetClientRFQID;
        copy.clientRFQID = this.clientRFQID;
        copy.isSetRFQID = this.isSetRFQID;
        copy.rFQID = this.rFQID;
        copy.isSetMDEntryID = this.isSetMDEntryID;
        copy.isMDEntryIDNull = this.isMDEntryIDNull;
        // The MDEntryID holder is shared, together with its null flag.
        copy.mDEntryID = this.mDEntryID;
        copy.isSetOrchestrationContext = this.isSetOrchestrationContext;
        copy.orchestrationContext = this.orchestrationContext;
        copy.isSetOrchestrationInformation = this.isSetOrchestrationInformation;
        copy.orchestrationInformation = this.orchestrationInformation;
        copy.isSetOrchestrationParentID = this.isSetOrchestrationParentID;
        copy.orchestrationParentID = this.orchestrationParentID;
        copy.isSetExecAuthority = this.isSetExecAuthority;
        copy.execAuthority = this.execAuthority;
        copy.isSetFailoverData = this.isSetFailoverData;
        copy.failoverData = this.failoverData;
        copy.isSetDark = this.isSetDark;
        copy.dark = this.dark;
        copy.isSetPeggingKey = this.isSetPeggingKey;
        copy.peggingKey = this.peggingKey;
        copy.isSetLastOperatorID = this.isSetLastOperatorID;
        copy.lastOperatorID = this.lastOperatorID;
        copy.isSetText = this.isSetText;
        copy.text = this.text;
        copy.isSetExternalClientOrderID = this.isSetExternalClientOrderID;
        copy.externalClientOrderID = this.externalClientOrderID;
        copy.isSetExternalClientOrderIDPrefix = this.isSetExternalClientOrderIDPrefix;
        copy.externalClientOrderIDPrefix = this.externalClientOrderIDPrefix;
        copy.isSetTransactTimeStamp = this.isSetTransactTimeStamp;
        copy.isTransactTimeStampNull = this.isTransactTimeStampNull;
        copy.transactTimeStamp = this.transactTimeStamp;
        copy.isSetCurrency = this.isSetCurrency;
        copy.currency = this.currency;
        copy.isSetAvgPx = this.isSetAvgPx;
        copy.isAvgPxNull = this.isAvgPxNull;
        copy.avgPx = this.avgPx;
        copy.isSetLastShares = this.isSetLastShares;
        copy.isLastSharesNull = this.isLastSharesNull;
        copy.lastShares = this.lastShares;
        copy.isSetLastPx = this.isSetLastPx;
        copy.isLastPxNull = this.isLastPxNull;
        copy.lastPx = this.lastPx;
        copy.isSetReason = this.isSetReason;
        copy.reason = this.reason;
        copy.isSetLastLiquidityInd = this.isSetLastLiquidityInd;
        copy.lastLiquidityInd = this.lastLiquidityInd;
        copy.isSetMultiLegSecurityReference = this.isSetMultiLegSecurityReference;
        copy.multiLegSecurityReference = this.multiLegSecurityReference;
        copy.isSetCounterpart = this.isSetCounterpart;
        copy.counterpart = this.counterpart;
        copy.isSetCollaborativeStatus = this.isSetCollaborativeStatus;
        copy.collaborativeStatus = this.collaborativeStatus;
        copy.isSetNegotiationID = this.isSetNegotiationID;
        copy.negotiationID = this.negotiationID;
        copy.isSetExecID = this.isSetExecID;
        copy.execID = this.execID;
        copy.isSetBasketID = this.isSetBasketID;
        copy.basketID = this.basketID;
        copy.isSetPegPrice = this.isSetPegPrice;
        copy.isPegPriceNull = this.isPegPriceNull;
        copy.pegPrice = this.pegPrice;
        copy.isSetProxy = this.isSetProxy;
        copy.proxy = this.proxy;
        copy.isSetCircuitBroken = this.isSetCircuitBroken;
        copy.circuitBroken = this.circuitBroken;
        copy.isSetTriggerPriceType = this.isSetTriggerPriceType;
        copy.triggerPriceType = this.triggerPriceType;
        copy.isSetStrategyID = this.isSetStrategyID;
        copy.strategyID = this.strategyID;
        copy.isSetGoodAfterTime = this.isSetGoodAfterTime;
        copy.goodAfterTime = this.goodAfterTime;
        copy.isSetClientStrategyID = this.isSetClientStrategyID;
        copy.clientStrategyID = this.clientStrategyID;
        copy.isSetTradingSessionID = this.isSetTradingSessionID;
        copy.tradingSessionID = this.tradingSessionID;
        copy.isSetTriggeredPrice = this.isSetTriggeredPrice;
        copy.isTriggeredPriceNull = this.isTriggeredPriceNull;
        copy.triggeredPrice = this.triggeredPrice;
        // The copy is fully independent in its flags, lists and definition. Reference-typed values
        // remain shared with this order.
        return copy;
    }

    /**
     * Delegates to the static form, so both give the same output.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleClassName|name: value, ..." from the fields whose set flag is raised, in
     * declaration order, then appends the custom-field text and "]". For example, an order with
     * only setOrdType(t) and setQuantity(null) prints "[ReusableOrder|ordType: ", then t, then ",
     * quantity: null", then the custom-field text and "]".
     */
    public static String toString(final ReusableOrder reusableOrder) {
        StringBuilder sb = new StringBuilder();

        // getSimpleName() names the runtime class, so a subclass prints its own name.
        sb.append('[').append(reusableOrder.getClass().getSimpleName()).append('|');
        // first suppresses the ", " before the first printed field. It turns false once any field
        // has been written.
        boolean first = true;
              if(reusableOrder.isSetOrdType()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // append(Object) writes "null" for a null value and otherwise the value's
                  // toString().
                  sb.append("ordType").append(": ").append(reusableOrder.getOrdType());

                  first = false;
              }      if(reusableOrder.isSetTimeInForce()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("timeInForce").append(": ").append(reusableOrder.getTimeInForce());

                  first = false;
              }      if(reusableOrder.isSetExecutionConditions()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // Lists are printed with a space and brackets instead of ": ", for example
                  // "executionConditions [a, b]". An empty list whose flag is raised prints
                  // "executionConditions []".
                  sb.append("executionConditions").append(" [");
                  final int executionConditionsSize = reusableOrder.getExecutionConditions().size();
                  // The size is read once before the loop. Since i counts up from 0, the test with
                  // != stops at the same point as one with <.
                  for(int i = 0; i != executionConditionsSize; ++i) {
                      if(i!=0) {
                          sb.append(", ");
                      }
                      sb.append(reusableOrder.getExecutionConditions().get(i));
                  }
                  sb.append(']');
                  first = false;
              }      if(reusableOrder.isSetOrdStatus()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("ordStatus").append(": ").append(reusableOrder.getOrdStatus());

                  first = false;
              }      if(reusableOrder.isSetCreationDate()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // getCreationDate() applies the null flag, so a creation date set to null prints
                  // as "null" even though a holder is still stored.
                  sb.append("creationDate").append(": ").append(reusableOrder.getCreationDate());

                  first = false;
              }      if(reusableOrder.isSetDate()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("date").append(": ").append(reusableOrder.getDate());

                  first = false;
              }      if(reusableOrder.isSetInitialDate()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("initialDate").append(": ").append(reusableOrder.getInitialDate());

                  first = false;
              }      if(reusableOrder.isSetTimeStamp()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("timeStamp").append(": ").append(reusableOrder.getTimeStamp());

                  first = false;
              }      if(reusableOrder.isSetClient()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("client").append(": ").append(reusableOrder.getClient());

                  first = false;
              }      if(reusableOrder.isSetQuantity()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("quantity").append(": ");
          // Quantity and Price values are printed through niceString(), which needs a non-null
          // receiver, hence the explicit null branch.
          if (reusableOrder.getQuantity() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getQuantity().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetLeavesQuantity()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("leavesQuantity").append(": ");
          if (reusableOrder.getLeavesQuantity() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getLeavesQuantity().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetCumulatedQuantity()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("cumulatedQuantity").append(": ");
          if (reusableOrder.getCumulatedQuantity() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getCumulatedQuantity().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetPendingFilledQuantity()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("pendingFilledQuantity").append(": ");
          if (reusableOrder.getPendingFilledQuantity() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getPendingFilledQuantity().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetSpreads()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("spreads").append(" [");
                  final int spreadsSize = reusableOrder.getSpreads().size();
                  for(int i = 0; i != spreadsSize; ++i) {
                      if(i!=0) {
                          sb.append(", ");
                      }
                      // Each spread element is checked for null, since addSpread() accepts null.
                      if (reusableOrder.getSpreads().get(i) == null) {
                          sb.append("null");
                      }
                      else {
                          sb.append(reusableOrder.getSpreads().get(i).niceString());
                      }
                  }
                  sb.append(']');
                  first = false;
              }      if(reusableOrder.isSetPrice()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("price").append(": ");
          if (reusableOrder.getPrice() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getPrice().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetStopPrice()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("stopPrice").append(": ");
          if (reusableOrder.getStopPrice() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getStopPrice().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetDiscretionOffsetValue()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("discretionOffsetValue").append(": ");
          // discretionOffsetValue has no null flag, so its plain field can be null here and is
          // checked the same way.
          if (reusableOrder.getDiscretionOffsetValue() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getDiscretionOffsetValue().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetMinimumQuantity()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("minimumQuantity").append(": ");
          if (reusableOrder.getMinimumQuantity() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getMinimumQuantity().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetIcebergPeak()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("icebergPeak").append(": ");
          if (reusableOrder.getIcebergPeak() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getIcebergPeak().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetIcebergRefillPeriod()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // Primitives are appended directly, so an int or long prints in decimal form,
                  // for example 0.
                  sb.append("icebergRefillPeriod").append(": ").append(reusableOrder.getIcebergRefillPeriod());

                  first = false;
              }      if(reusableOrder.isSetAcknowledgeOnTradeTimeout()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("acknowledgeOnTradeTimeout").append(": ").append(reusableOrder.getAcknowledgeOnTradeTimeout());

                  first = false;
              }      if(reusableOrder.isSetOrderID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("orderID").append(": ").append(reusableOrder.getOrderID());

                  first = false;
              }      if(reusableOrder.isSetClientOrderID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("clientOrderID").append(": ").append(reusableOrder.getClientOrderID());

                  first = false;
              }      if(reusableOrder.isSetOrigClientOrderID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("origClientOrderID").append(": ").append(reusableOrder.getOrigClientOrderID());

                  first = false;
              }      if(reusableOrder.isSetOwner()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("owner").append(": ").append(reusableOrder.getOwner());

                  first = false;
              }      if(reusableOrder.isSetSecurityDefinition()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // The owned definition is never null. Its toString() is printed whenever the
                  // flag is raised, even when setSecurityDefinition(null) was the call that raised
                  // it.
                  sb.append("securityDefinition").append(": ").append(reusableOrder.getSecurityDefinition());

                  first = false;
              }      if(reusableOrder.isSetSide()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("side").append(": ").append(reusableOrder.getSide());

                  first = false;
              }      if(reusableOrder.isSetDistrib()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("distrib").append(": ").append(reusableOrder.getDistrib());

                  first = false;
              }      if(reusableOrder.isSetTradingConditions()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("tradingConditions").append(" [");
                  final int tradingConditionsSize = reusableOrder.getTradingConditions().size();
                  for(int i = 0; i != tradingConditionsSize; ++i) {
                      if(i!=0) {
                          sb.append(", ");
                      }
                      // Trading conditions go through append(Object), so a null element prints as
                      // "null" without a separate check.
                      sb.append(reusableOrder.getTradingConditions().get(i));
                  }
                  sb.append(']');
                  first = false;
              }      if(reusableOrder.isSetIndicative()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // Booleans print as true or false.
                  sb.append("indicative").append(": ").append(reusableOrder.getIndicative());

                  first = false;
              }      if(reusableOrder.isSetLocallyTradable()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("locallyTradable").append(": ").append(reusableOrder.getLocallyTradable());

                  first = false;
              }      if(reusableOrder.isSetExpireTimeStamp()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("expireTimeStamp").append(": ").append(reusableOrder.getExpireTimeStamp());

                  first = false;
              }      if(reusableOrder.isSetCounterpartMsg()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("counterpartMsg").append(": ").append(reusableOrder.getCounterpartMsg());

                  first = false;
              }      if(reusableOrder.isSetMatchingComment()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("matchingComment").append(": ").append(reusableOrder.getMatchingComment());

                  first = false;
              }      if(reusableOrder.isSetClientRFQID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("clientRFQID").append(": ").append(reusableOrder.getClientRFQID());

                  first = false;
              }      if(reusableOrder.isSetRFQID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("rFQID").append(": ").append(reusableOrder.getRFQID());

                  first = false;
              }      if(reusableOrder.isSetMDEntryID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // Printed through append(Object) instead of niceString(), so the getter's null
                  // becomes "null".
                  sb.append("mDEntryID").append(": ").append(reusableOrder.getMDEntryID());

                  first = false;
              }      if(reusableOrder.isSetOrchestrationContext()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("orchestrationContext").append(": ").append(reusableOrder.getOrchestrationContext());

                  first = false;
              }      if(reusableOrder.isSetOrchestrationInformation()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("orchestrationInformation").append(": ").append(reusableOrder.getOrchestrationInformation());

                  first = false;
              }      if(reusableOrder.isSetOrchestrationParentID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("orchestrationParentID").append(": ").append(reusableOrder.getOrchestrationParentID());

                  first = false;
              }      if(reusableOrder.isSetExecAuthority()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("execAuthority").append(": ").append(reusableOrder.getExecAuthority());

                  first = false;
              }      if(reusableOrder.isSetFailoverData()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("failoverData").append(": ").append(reusableOrder.getFailoverData());

                  first = false;
              }      if(reusableOrder.isSetDark()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("dark").append(": ").append(reusableOrder.getDark());

                  first = false;
              }      if(reusableOrder.isSetPeggingKey()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("peggingKey").append(": ").append(reusableOrder.getPeggingKey());

                  first = false;
              }      if(reusableOrder.isSetLastOperatorID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("lastOperatorID").append(": ").append(reusableOrder.getLastOperatorID());

                  first = false;
              }      if(reusableOrder.isSetText()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("text").append(": ").append(reusableOrder.getText());

                  first = false;
              }      if(reusableOrder.isSetExternalClientOrderID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("externalClientOrderID").append(": ").append(reusableOrder.getExternalClientOrderID());

                  first = false;
              }      if(reusableOrder.isSetExternalClientOrderIDPrefix()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("externalClientOrderIDPrefix").append(": ").append(reusableOrder.getExternalClientOrderIDPrefix());

                  first = false;
              }      if(reusableOrder.isSetTransactTimeStamp()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  // The null flag is applied by the getter, so a hidden holder is never printed.
                  sb.append("transactTimeStamp").append(": ").append(reusableOrder.getTransactTimeStamp());

                  first = false;
              }      if(reusableOrder.isSetCurrency()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("currency").append(": ").append(reusableOrder.getCurrency());

                  first = false;
              }      if(reusableOrder.isSetAvgPx()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("avgPx").append(": ");
          if (reusableOrder.getAvgPx() == null) {
              sb.append("null");
          }
          else {
              // avgPx uses the same null branch as the other Price fields.
              sb.append(reusableOrder.getAvgPx().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetLastShares()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("lastShares").append(": ");
          if (reusableOrder.getLastShares() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getLastShares().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetLastPx()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("lastPx").append(": ");
          if (reusableOrder.getLastPx() == null) {
              sb.append("null");
          }
          else {
              sb.append(reusableOrder.getLastPx().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetReason()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("reason").append(": ").append(reusableOrder.getReason());

                  first = false;
              }      if(reusableOrder.isSetLastLiquidityInd()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("lastLiquidityInd").append(": ").append(reusableOrder.getLastLiquidityInd());

                  first = false;
              }      if(reusableOrder.isSetMultiLegSecurityReference()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("multiLegSecurityReference").append(": ").append(reusableOrder.getMultiLegSecurityReference());

                  first = false;
              }      if(reusableOrder.isSetCounterpart()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("counterpart").append(": ").append(reusableOrder.getCounterpart());

                  first = false;
              }      if(reusableOrder.isSetCollaborativeStatus()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("collaborativeStatus").append(": ").append(reusableOrder.getCollaborativeStatus());

                  first = false;
              }      if(reusableOrder.isSetNegotiationID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("negotiationID").append(": ").append(reusableOrder.getNegotiationID());

                  first = false;
              }      if(reusableOrder.isSetExecID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("execID").append(": ").append(reusableOrder.getExecID());

                  first = false;
              }      if(reusableOrder.isSetBasketID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("basketID").append(": ").append(reusableOrder.getBasketID());

                  first = false;
              }      if(reusableOrder.isSetPegPrice()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("pegPrice").append(": ");
          if (reusableOrder.getPegPrice() == null) {
              sb.append("null");
          }
          else {
              // pegPrice prints "null" while its null flag is raised, even if an earlier price is
              // still stored.
              sb.append(reusableOrder.getPegPrice().niceString());
          }

                  first = false;
              }      if(reusableOrder.isSetProxy()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("proxy").append(": ").append(reusableOrder.getProxy());

                  first = false;
              }      if(reusableOrder.isSetCircuitBroken()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("circuitBroken").append(": ").append(reusableOrder.getCircuitBroken());

                  first = false;
              }      if(reusableOrder.isSetTriggerPriceType()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("triggerPriceType").append(": ").append(reusableOrder.getTriggerPriceType());

                  first = false;
              }      if(reusableOrder.isSetStrategyID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("strategyID").append(": ").append(reusableOrder.getStrategyID());

                  first = false;
              }      if(reusableOrder.isSetGoodAfterTime()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("goodAfterTime").append(": ").append(reusableOrder.getGoodAfterTime());

                  first = false;
              }      if(reusableOrder.isSetClientStrategyID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("clientStrategyID").append(": ").append(reusableOrder.getClientStrategyID());

                  first = false;
              }      if(reusableOrder.isSetTradingSessionID()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("tradingSessionID").append(": ").append(reusableOrder.getTradingSessionID());

                  first = false;
              }      if(reusableOrder.isSetTriggeredPrice()) {
                  if(!first) {
                      sb.append(", ");
                  }
                  sb.append("triggeredPrice").append(": ");
          if (reusableOrder.getTriggeredPrice() == null) {
              sb.append("null");
          }
          else {
              // triggeredPrice is the last field printed. Any field added to this class would need
              // its own block here to appear in the output.
              sb.append(reusableOrder.getTriggeredPrice().niceString());
          }

                  first = false;
              }      
        // The custom-field text is appended after the last field of this class and before the
        // closing bracket. customFieldsToString() alone decides its format, including any
        // separator.
        sb.append(customFieldsToString(reusableOrder.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * Returns the same constant for every instance, whatever fields are set. clone() and recycle()
     * do not affect it.
     */
    @Override
	public short getCodecType() {
		return 12;
	}	
}
