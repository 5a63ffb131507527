/*
 * Holds one order operation as a mutable, reusable message object: a nested security definition,
 * scalar identifiers, quantities, prices, timestamps, two condition lists and several user and
 * session fields. Each field has an isSet flag that its setter raises even when the value is null,
 * so "set to null" and "never set" stay distinct. The quantity, price, transact-time and
 * market-data-entry fields also carry a separate null flag in front of a preallocated object, so
 * their getters can report null without dropping the held reference. recycle() returns every field
 * and flag to its unset state so one instance can be filled again. clone() and toString() walk the
 * same fields in declaration order, and toString prints only the fields whose flag is raised.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * This message represents an order operation.
 */
public class ReusableOrderOperation extends ReusableCustomField implements OrderOperation {

    // -------------------------------------------------------------------
    // Recycling
    // -------------------------------------------------------------------

    /**
     * @see Reusable#recycle()
     */
    @Override
    public void recycle() {
        // Resets every field of this class to its unset default after the parent's recycle logic.
        super.recycle();
        // The security definition field is final and owned by this object, so it is recycled in
        // place instead of replaced. getSecurityDefinition() returns the same instance before and
        // after reuse, now emptied.
        isSetSecurityDefinition = false; securityDefinition.recycle();
        previousOperationID = null; isSetPreviousOperationID = false;
        operationID = null; isSetOperationID = false;
        clOrdID = null; isSetClOrdID = false;
        side = null; isSetSide = false;
        // For the null-flagged fields only the flag is reset, and orderQty keeps its last object.
        // The getter still yields null until setOrderQty is called again, so the old quantity is
        // not visible to callers after recycling.
        isOrderQtyNull = true; isSetOrderQty = false;
        isMinQtyNull = true; isSetMinQty = false;
        isIcebergPeakNull = true; isSetIcebergPeak = false;
        // Primitive fields go back to 0 or false, which are also values a caller could set on
        // purpose. Only the cleared isSet flag tells an unset icebergRefillPeriod of 0 apart from
        // one explicitly set to 0.
        icebergRefillPeriod = 0; isSetIcebergRefillPeriod = false;
        ordType = null; isSetOrdType = false;
        timeInForce = null; isSetTimeInForce = false;
        // Both condition lists are final, so they are emptied rather than reassigned. A list
        // reference obtained earlier from getExecutionConditions() sees the same clearing, because
        // it is this very list.
        executionConditions.clear(); isSetExecutionConditions = false;
        isPriceNull = true; isSetPrice = false;
        // The boolean fields indicative, dark and suspended return to false here. Their getters
        // return that false whether or not a setter ran, so callers must consult the matching
        // isSet flag.
        indicative = false; isSetIndicative = false;
        dark = false; isSetDark = false;
        isStopPxNull = true; isSetStopPx = false;
        expireTimeStamp = null; isSetExpireTimeStamp = false;
        // The transact timestamp uses the same null-flag scheme as the quantities. After this line
        // getTransactTimeStamp() returns null even though the DateField object from the last
        // setter is still referenced.
        isTransactTimeStampNull = true; isSetTransactTimeStamp = false;
        text = null; isSetText = false;
        // The market-data entry ID follows the null-flag scheme too. The object in mDEntryID is
        // kept, but the getter hides it until setMDEntryID receives a non-null value.
        isMDEntryIDNull = true; isSetMDEntryID = false;
        rFQID = null; isSetRFQID = false;
        tradingConditions.clear(); isSetTradingConditions = false;
        // The acknowledgement timeout resets to 0L, the same value the field starts with at
        // construction. A freshly built instance and a recycled one therefore report identical
        // values and flags for it.
        acknowledgeOnTradeTimeout = 0L; isSetAcknowledgeOnTradeTimeout = false;
        counterpartMsg = null; isSetCounterpartMsg = false;
        clientRFQID = null; isSetClientRFQID = false;
        // Plain reference fields are simply dropped to null. Any objects they pointed to are not
        // recycled here, so whoever passed them in still owns them after this object is reused.
        orchestrationInformation = null; isSetOrchestrationInformation = false;
        client = null; isSetClient = false;
        execAuthority = null; isSetExecAuthority = false;
        distrib = null; isSetDistrib = false;
        peggingKey = null; isSetPeggingKey = false;
        discretionOffsetValue = null; isSetDiscretionOffsetValue = false;
        suspended = false; isSetSuspended = false;
        currency = null; isSetCurrency = false;
        ownerID = null; isSetOwnerID = false;
        basketID = null; isSetBasketID = false;
        triggerPriceType = null; isSetTriggerPriceType = false;
        goodAfterTime = null; isSetGoodAfterTime = false;
        // This is the last field reset, and it leaves the instance in the same observable state as
        // a new one. Every isSet query is false, every reference getter returns null, and both
        // lists are empty.
        tradingSessionID = null; isSetTradingSessionID = false;
    }

    // --------------------------------------------------------------------
    // Field: SecurityDefinition
    // --------------------------------------------------------------------

    private boolean isSetSecurityDefinition;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetSecurityDefinition() {
        // The getter always returns the owned instance, so this flag is the only signal that a
        // definition was supplied. toString() prints the definition only when the flag is true.
        return isSetSecurityDefinition;
    }

    /**
     * SecurityDefinition
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    /**
     * {@inheritDoc}
     */
    @Override
    public SecurityDefinition getSecurityDefinition() {
        // Hands out the internal mutable instance, not a copy. Changes made through the returned
        // object change this operation, and a later recycle() also wipes what the caller is
        // holding.
        return securityDefinition;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        // Another definition is copied in. The securityDefinition instance is final and is the one
        // getSecurityDefinition() always returns.
        if (value != null && value != securityDefinition) {
            // Recycling first empties the owned instance, so content left from an earlier
            // definition cannot mix with the fields copied from value. Only then is value
            // duplicated into it.
            securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
        }
        // The flag is raised in every case, including null or the owned instance itself.
        // setSecurityDefinition(null) therefore marks the field as set while keeping whatever the
        // owned instance already holds.
        isSetSecurityDefinition = true;
    }

    // --------------------------------------------------------------------
    // Field: PreviousOperationID
    // --------------------------------------------------------------------

    private boolean isSetPreviousOperationID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetPreviousOperationID() {
        // True after any setPreviousOperationID call, including one with null. In that case this
        // returns true while getPreviousOperationID() returns null, and toString prints
        // "previousOperationID: null".
        return isSetPreviousOperationID;
    }

    /**
     * Identifier of the previous operation.
     */
    protected OperationID previousOperationID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public OperationID getPreviousOperationID() {

        return previousOperationID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreviousOperationID(OperationID value) {
        // Stores the caller's reference as is, with no copy or validation. A null value is
        // accepted and recorded as an explicit null.
        this.previousOperationID = value;
        isSetPreviousOperationID = true;
    }

    // --------------------------------------------------------------------
    // Field: OperationID
    // --------------------------------------------------------------------

    private boolean isSetOperationID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetOperationID() {
        return isSetOperationID;
    }

    /**
     * Identifies order
     */
    protected OperationID operationID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public OperationID getOperationID() {

        return operationID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOperationID(OperationID value) {
        // The operation ID is stored by reference like the other identifier fields. recycle()
        // later drops the reference without touching the object.
        this.operationID = value;
        isSetOperationID = true;
    }

    // --------------------------------------------------------------------
    // Field: ClOrdID
    // --------------------------------------------------------------------

    private boolean isSetClOrdID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetClOrdID() {
        return isSetClOrdID;
    }

    /**
     * Client identification of the order.
     */
    protected ClientOrderID clOrdID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientOrderID getClOrdID() {

        return clOrdID;


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClOrdID(ClientOrderID value) {
        // The client order ID is kept by reference, and a null argument still raises isSetClOrdID.
        this.clOrdID = value;
        isSetClOrdID = true;
    }

    // --------------------------------------------------------------------
    // Field: Side
    // --------------------------------------------------------------------

    private boolean isSetSide;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetSide() {
        return isSetSide;
    }

    /**
     * Side
     */
    protected Side side = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public Side getSide() {
        return side;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSide(Side value) {
        // Side is kept by reference. Passing null marks the side as set while getSide() returns
        // null.
        this.side = value;
        isSetSide = true;
    }

    // --------------------------------------------------------------------
    // Field: OrderQty
    // --------------------------------------------------------------------

    private boolean isSetOrderQty;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetOrderQty() {
        return isSetOrderQty;
    }

    /**
     * Order amount
     */
    private boolean isOrderQtyNull = true;
    /**
     * The initial Quantity is built from ScaledDecimal.TWO multiplied by ScaledDecimal.MINUS_ONE.
     * getOrderQty() never returns it while isOrderQtyNull is true, and the setter overwrites it
     * before clearing that flag.
     */
    protected Quantity orderQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * {@inheritDoc}
     */
    @Override
    public Quantity getOrderQty() {
        // Presence is decided by the null flag, not by the field. After setOrderQty(q) and then
        // setOrderQty(null), this returns null even though orderQty still refers to q.
        if (isOrderQtyNull) {
            return null;
        } else {
            return orderQty;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrderQty(Quantity value) {
        // A null argument only raises the null flag and leaves the previous object in the field. A
        // non-null argument is stored by reference, without copying.
        if (value == null) {
            isOrderQtyNull = true;
        }  else {
            orderQty = value;
            isOrderQtyNull = false;
        }
        // Raised in both branches, so isSetOrderQty() becomes true even for setOrderQty(null).
        // toString then prints "orderQty: null".
        isSetOrderQty = true;
    }

    // --------------------------------------------------------------------
    // Field: MinQty
    // --------------------------------------------------------------------

    private boolean isSetMinQty;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetMinQty() {
        return isSetMinQty;
    }

    /**
     * MinQty
     */
    private boolean isMinQtyNull = true;
    /**
     * Same null-flag arrangement as orderQty. The initial object is never returned by getMinQty()
     * because isMinQtyNull starts true.
     */
    protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * {@inheritDoc}
     */
    @Override
    public Quantity getMinQty() {
        if (isMinQtyNull) {
            return null;
        } else {
            return minQty;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMinQty(Quantity value) {
        if (value == null) {
            isMinQtyNull = true;
        }  else {
            minQty = value;
            // Storing a non-null value clears the null flag, so getMinQty() returns exactly this
            // reference until the next null set or recycle.
            isMinQtyNull = false;
        }
        isSetMinQty = true;
    }

    // --------------------------------------------------------------------
    // Field: IcebergPeak
    // --------------------------------------------------------------------

    private boolean isSetIcebergPeak;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetIcebergPeak() {
        return isSetIcebergPeak;
    }

    /**
     * A visible quantity for an iceberg order to be show to public
     */
    private boolean isIcebergPeakNull = true;
    /**
     * The iceberg peak uses the same arrangement. The preallocated Quantity stays hidden until
     * setIcebergPeak stores a caller's value.
     */
    protected Quantity icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * {@inheritDoc}
     */
    @Override
    public Quantity getIcebergPeak() {
        if (isIcebergPeakNull) {
            return null;
        } else {
            return icebergPeak;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIcebergPeak(Quantity value) {
        if (value == null) {
            isIcebergPeakNull = true;
        }  else {
            icebergPeak = value;
            // Once a non-null peak is stored, getIcebergPeak() returns that reference. A later
            // setIcebergPeak(null) hides it again without discarding it.
            isIcebergPeakNull = false;
        }
        isSetIcebergPeak = true;
    }

    // --------------------------------------------------------------------
    // Field: IcebergRefillPeriod
    // --------------------------------------------------------------------

    private boolean isSetIcebergRefillPeriod;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetIcebergRefillPeriod() {
        return isSetIcebergRefillPeriod;
    }

    /**
     * Period between IcebergPeak refills
     */
    protected int icebergRefillPeriod = 0;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIcebergRefillPeriod() {


        // Returns 0 both when unset and when explicitly set to 0. isSetIcebergRefillPeriod() is
        // the only way to tell these apart.
        return icebergRefillPeriod;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIcebergRefillPeriod(int value) {
        this.icebergRefillPeriod = value;
        isSetIcebergRefillPeriod = true;
    }

    // --------------------------------------------------------------------
    // Field: OrdType
    // --------------------------------------------------------------------

    private boolean isSetOrdType;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetOrdType() {
        return isSetOrdType;
    }

    /**
     * Order type
     */
    protected OrdType ordType = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public OrdType getOrdType() {

        // The order type is returned as stored, and it is null until setOrdType is called with a
        // non-null value.
        return ordType;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrdType(OrdType value) {
        this.ordType = value;
        isSetOrdType = true;
    }

    // --------------------------------------------------------------------
    // Field: TimeInForce
    // --------------------------------------------------------------------

    private boolean isSetTimeInForce;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetTimeInForce() {
        return isSetTimeInForce;
    }

    /**
     * TimeInForce
     */
    protected TimeInForce timeInForce = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public TimeInForce getTimeInForce() {

        // Time in force is returned as stored, null when never set or set to null.
        return timeInForce;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTimeInForce(TimeInForce value) {
        this.timeInForce = value;
        isSetTimeInForce = true;
    }

    // --------------------------------------------------------------------
    // Field: ExecutionConditions
    // --------------------------------------------------------------------

    private boolean isSetExecutionConditions;

    /**
     * Repeating group of execution conditions
     */
    protected final List<ExecutionCondition> executionConditions = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetExecutionConditions() {
        return isSetExecutionConditions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ExecutionCondition> getExecutionConditions() {
        // Returns the live internal list. Elements added through this reference do not raise
        // isSetExecutionConditions, so toString() omits them unless addExecutionCondition was also
        // used.
        return executionConditions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExecutionConditions(List<ExecutionCondition> values) {
        if (values == null) {
            isSetExecutionConditions = true;
            return;
        }

        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getExecutionConditionCount() {
        // The count is the live list size. It includes elements added directly through
        // getExecutionConditions(), whatever the isSet flag says.
        return executionConditions.size();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasExecutionCondition(ExecutionCondition elt) {
        // Membership is checked with the elements' equals through ArrayList.contains, so an equal
        // but distinct condition object counts as present.
        return executionConditions.contains(elt);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExecutionCondition(ExecutionCondition elt) {
        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void appendExecutionConditions(List<ExecutionCondition> values) {
        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addExecutionCondition(ExecutionCondition elt) {
        // ArrayList accepts duplicates and null, so adding the same condition twice stores two
        // entries. Each call raises the isSet flag.
        executionConditions.add(elt);
        isSetExecutionConditions = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeExecutionCondition(ExecutionCondition elt) {
        throw new NotImplementedException();
    }

    // --------------------------------------------------------------------
    // Field: Price
    // --------------------------------------------------------------------

    private boolean isSetPrice;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }

    /**
     * A price for limit order
     */
    private boolean isPriceNull = true;
    /**
     * The price uses the null-flag arrangement. The initial Price object is never returned while
     * isPriceNull is true.
     */
    protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * {@inheritDoc}
     */
    @Override
    public Price getPrice() {
        // Returns null until setPrice receives a non-null value. After setPrice(null) it is null
        // again, with isSetPrice still true.
        if (isPriceNull) {
            return null;
        } else {
            return price;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPrice(Price value) {
        if (value == null) {
            isPriceNull = true;
        }  else {
            price = value;
            isPriceNull = false;
        }
        isSetPrice = true;
    }

    // --------------------------------------------------------------------
    // Field: Indicative
    // --------------------------------------------------------------------

    private boolean isSetIndicative;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetIndicative() {
        return isSetIndicative;
    }

    /**
     * True – indicative order, false – committed order
     */
    protected boolean indicative = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getIndicative() {


        // Returns false both when unset and when set to false. Use isSetIndicative() to tell
        // which.
        return indicative;


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIndicative(boolean value) {
        this.indicative = value;
        isSetIndicative = true;
    }

    // --------------------------------------------------------------------
    // Field: Dark
    // --------------------------------------------------------------------

    private boolean isSetDark;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetDark() {
        return isSetDark;
    }

    /**
     * True – 100% Iceberg order, false – Iceberg order that has a visible part
     */
    protected boolean dark = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getDark() {


        // The dark flag is reported as stored, defaulting to false.
        return dark;


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDark(boolean value) {
        this.dark = value;
        isSetDark = true;
    }

    // --------------------------------------------------------------------
    // Field: StopPx
    // --------------------------------------------------------------------

    private boolean isSetStopPx;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetStopPx() {
        return isSetStopPx;
    }

    /**
     * A price for stop order
     */
    private boolean isStopPxNull = true;
    /**
     * The stop price uses the same arrangement as price, starting hidden behind isStopPxNull.
     */
    protected Price stopPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * {@inheritDoc}
     */
    @Override
    public Price getStopPx() {
        // Returns null whenever the null flag is up, whether the field was never set, set to null,
        // or recycled.
        if (isStopPxNull) {
            return null;
        } else {
            return stopPx;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStopPx(Price value) {
        if (value == null) {
            isStopPxNull = true;
        }  else {
            stopPx = value;
            isStopPxNull = false;
        }
        isSetStopPx = true;
    }

    // --------------------------------------------------------------------
    // Field: ExpireTimeStamp
    // --------------------------------------------------------------------

    private boolean isSetExpireTimeStamp;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

    /**
     * Date and time after which the order expires
     */
    protected AbsoluteDate expireTimeStamp;


    /**
     * {@inheritDoc}
     */
    @Override
    public AbsoluteDate getExpireTimeStamp() {


        // Returned directly with no null flag. The field has no initializer and starts as null.
        return expireTimeStamp;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExpireTimeStamp(AbsoluteDate value) {
        this.expireTimeStamp = value;
        isSetExpireTimeStamp = true;
    }

    // --------------------------------------------------------------------
    // Field: TransactTimeStamp
    // --------------------------------------------------------------------

    private boolean isSetTransactTimeStamp;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }

    /**
     * Order creation date
     */
    private boolean isTransactTimeStampNull = true;
    /**
     * The initial DateField is created from -1L and is never returned while
     * isTransactTimeStampNull is true. Only a value passed to setTransactTimeStamp becomes
     * visible.
     */
    protected DateField transactTimeStamp = DateField.createDateField(-1L);

    /**
     * {@inheritDoc}
     */
    @Override
    public DateField getTransactTimeStamp() {
        // Presence comes from the null flag, which starts true and is cleared only by a non-null
        // setTransactTimeStamp argument.
        if (isTransactTimeStampNull) {
            return null;
        } else {
            return transactTimeStamp;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTransactTimeStamp(DateField value) {
        if (value == null) {
            isTransactTimeStampNull = true;
        }  else {
            transactTimeStamp = value;
            isTransactTimeStampNull = false;
        }
        isSetTransactTimeStamp = true;
    }

    // --------------------------------------------------------------------
    // Field: Text
    // --------------------------------------------------------------------

    private boolean isSetText;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetText() {
        return isSetText;
    }

    /**
     * Human-readable text describing the order
     */
    protected String text = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getText() {

        return text;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setText(String value) {
        this.text = value;
        isSetText = true;
    }

    // --------------------------------------------------------------------
    // Field: MDEntryID
    // --------------------------------------------------------------------

    private boolean isSetMDEntryID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetMDEntryID() {
        return isSetMDEntryID;
    }

    /**
     * Market data entry ID
     */
    private boolean isMDEntryIDNull = true;
    /**
     * Created through the MDEntryID factory and kept hidden by isMDEntryIDNull until a non-null
     * value is set.
     */
    protected MDEntryID mDEntryID = MDEntryID.createMDEntryID();

    /**
     * {@inheritDoc}
     */
    @Override
    public MDEntryID getMDEntryID() {
        // Returns null unless setMDEntryID last stored a non-null value since construction or the
        // last recycle.
        if (isMDEntryIDNull) {
            return null;
        } else {
            return mDEntryID;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMDEntryID(MDEntryID value) {
        if (value == null) {
            isMDEntryIDNull = true;
        }  else {
            mDEntryID = value;
            isMDEntryIDNull = false;
        }
        isSetMDEntryID = true;
    }

    // --------------------------------------------------------------------
    // Field: RFQID
    // --------------------------------------------------------------------

    private boolean isSetRFQID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    /**
     * Identifier of the RFQ
     */
    protected RFQID rFQID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQID getRFQID() {

        return rFQID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRFQID(RFQID value) {
        // The RFQ identifier is stored by reference, and a null value is recorded as set.
        this.rFQID = value;
        isSetRFQID = true;
    }

    // --------------------------------------------------------------------
    // Field: TradingConditions
    // --------------------------------------------------------------------

    private boolean isSetTradingConditions;

    /**
     * Repeating group of trading conditions
     */
    protected final List<TradingCondition> tradingConditions = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetTradingConditions() {
        return isSetTradingConditions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<TradingCondition> getTradingConditions() {
        // Returns the live internal list, with the same caveat as the execution conditions. Direct
        // additions through this reference leave isSetTradingConditions unchanged.
        return tradingConditions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTradingConditions(List<TradingCondition> values) {
        if (values == null) {
            isSetTradingConditions = true;
            return;
        }

        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTradingConditionCount() {
        // Counts every element in the live list, including elements added directly through
        // getTradingConditions().
        return tradingConditions.size();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasTradingCondition(TradingCondition elt) {
        // Uses the elements' equals, so an equal but distinct trading condition is reported as
        // present.
        return tradingConditions.contains(elt);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTradingCondition(TradingCondition elt) {
        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void appendTradingConditions(List<TradingCondition> values) {
        throw new NotImplementedException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addTradingCondition(TradingCondition elt) {
        // Appends without checking for duplicates or null, and marks the group as set.
        tradingConditions.add(elt);
        isSetTradingConditions = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTradingCondition(TradingCondition elt) {
        throw new NotImplementedException();
    }

    // --------------------------------------------------------------------
    // Field: AcknowledgeOnTradeTimeout
    // --------------------------------------------------------------------

    private boolean isSetAcknowledgeOnTradeTimeout;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetAcknowledgeOnTradeTimeout() {
        return isSetAcknowledgeOnTradeTimeout;
    }

    /**
     * Timeout for acknowledgement from counterpart on trade
     */
    protected long acknowledgeOnTradeTimeout = 0L;

    /**
     * {@inheritDoc}
     */
    @Override
    public long getAcknowledgeOnTradeTimeout() {


        // Returns 0L when unset, matching both the initializer and the value recycle() restores.
        return acknowledgeOnTradeTimeout;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAcknowledgeOnTradeTimeout(long value) {
        this.acknowledgeOnTradeTimeout = value;
        isSetAcknowledgeOnTradeTimeout = true;
    }

    // --------------------------------------------------------------------
    // Field: CounterpartMsg
    // --------------------------------------------------------------------

    private boolean isSetCounterpartMsg;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetCounterpartMsg() {
        return isSetCounterpartMsg;
    }

    /**
     * Transcribed response from the counterpart
     */
    protected String counterpartMsg = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCounterpartMsg() {

        return counterpartMsg;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCounterpartMsg(String value) {
        // The counterpart message text is stored as given, null included.
        this.counterpartMsg = value;
        isSetCounterpartMsg = true;
    }

    // --------------------------------------------------------------------
    // Field: ClientRFQID
    // --------------------------------------------------------------------

    private boolean isSetClientRFQID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    /**
     * Client identifier of the RFQ
     */
    protected ClientRFQID clientRFQID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientRFQID getClientRFQID() {

        return clientRFQID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClientRFQID(ClientRFQID value) {
        // The client RFQ identifier is stored by reference, like the RFQ ID above.
        this.clientRFQID = value;
        isSetClientRFQID = true;
    }

    // --------------------------------------------------------------------
    // Field: OrchestrationInformation
    // --------------------------------------------------------------------

    private boolean isSetOrchestrationInformation;
    /**
     * No initializer, so this starts as null and getOrchestrationInformation() returns null until
     * a setter runs.
     */
    protected OrchestrationInformation orchestrationInformation;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetOrchestrationInformation() {
        return isSetOrchestrationInformation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OrchestrationInformation getOrchestrationInformation() {


        return orchestrationInformation;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrchestrationInformation(OrchestrationInformation value) {
        // Keeps the caller's object by reference. recycle() only drops the reference and does not
        // recycle the object.
        this.orchestrationInformation = value;
        isSetOrchestrationInformation = true;
    }

    // --------------------------------------------------------------------
    // Field: Client
    // --------------------------------------------------------------------

    private boolean isSetClient;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    /**
     * The client on whose behalf the order is placed
     */
    protected UserID client = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public UserID getClient() {

        return client;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClient(UserID value) {
        // The client and execAuthority fields are separate UserID references. Setting one does not
        // affect the other.
        this.client = value;
        isSetClient = true;
    }

    // --------------------------------------------------------------------
    // Field: ExecAuthority
    // --------------------------------------------------------------------

    private boolean isSetExecAuthority;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }

    /**
     * Authority placing the order
     */
    protected UserID execAuthority = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public UserID getExecAuthority() {

        return execAuthority;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExecAuthority(UserID value) {
        this.execAuthority = value;
        isSetExecAuthority = true;
    }

    // --------------------------------------------------------------------
    // Field: Distrib
    // --------------------------------------------------------------------

    private boolean isSetDistrib;
    /**
     * Starts as null because there is no initializer. The object stored by setDistrib is shared
     * with the caller.
     */
    protected Distrib distrib;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Distrib getDistrib() {


        return distrib;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDistrib(Distrib value) {
        this.distrib = value;
        isSetDistrib = true;
    }

    // --------------------------------------------------------------------
    // Field: PeggingKey
    // --------------------------------------------------------------------

    private boolean isSetPeggingKey;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetPeggingKey() {
        return isSetPeggingKey;
    }

    /**
     * Unique link between the Pegged Order and the related Order.
     */
    protected PeggingKey peggingKey = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public PeggingKey getPeggingKey() {

        return peggingKey;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPeggingKey(PeggingKey value) {
        // The pegging key is stored by reference, with null allowed.
        this.peggingKey = value;
        isSetPeggingKey = true;
    }

    // --------------------------------------------------------------------
    // Field: DiscretionOffsetValue
    // --------------------------------------------------------------------

    private boolean isSetDiscretionOffsetValue;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetDiscretionOffsetValue() {
        return isSetDiscretionOffsetValue;
    }

    /**
     * Offset value of the pegged order
     */
    protected DiscretionOffsetValue discretionOffsetValue = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public DiscretionOffsetValue getDiscretionOffsetValue() {

        return discretionOffsetValue;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDiscretionOffsetValue(DiscretionOffsetValue value) {
        // Stored by reference. toString guards it for null before calling niceString.
        this.discretionOffsetValue = value;
        isSetDiscretionOffsetValue = true;
    }

    // --------------------------------------------------------------------
    // Field: Suspended
    // --------------------------------------------------------------------

    private boolean isSetSuspended;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetSuspended() {
        return isSetSuspended;
    }

    /**
     * if this field is set to true order should be suspended in excecution scope
     */
    protected boolean suspended = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getSuspended() {


        return suspended;


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSuspended(boolean value) {
        // Records the suspension state, whose default of false is indistinguishable from an
        // explicit false without isSetSuspended().
        this.suspended = value;
        isSetSuspended = true;
    }

    // --------------------------------------------------------------------
    // Field: Currency
    // --------------------------------------------------------------------

    private boolean isSetCurrency;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetCurrency() {
        return isSetCurrency;
    }

    /**
     * Currency for the given market.
     */
    protected STCurrency currency = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public STCurrency getCurrency() {

        return currency;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCurrency(STCurrency value) {
        // The currency is stored by reference, like the other identifier fields.
        this.currency = value;
        isSetCurrency = true;
    }

    // --------------------------------------------------------------------
    // Field: OwnerID
    // --------------------------------------------------------------------

    private boolean isSetOwnerID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }

    /**
     * ownerID field
     */
    protected UserID ownerID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public UserID getOwnerID() {

        return ownerID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOwnerID(UserID value) {
        // The owner is a third UserID field, independent of client and execAuthority.
        this.ownerID = value;
        isSetOwnerID = true;
    }

    // --------------------------------------------------------------------
    // Field: BasketID
    // --------------------------------------------------------------------

    private boolean isSetBasketID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetBasketID() {
        return isSetBasketID;
    }

    /**
     * Optional id for grouping orders
     */
    protected BasketID basketID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public BasketID getBasketID() {

        return basketID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBasketID(BasketID value) {
        // The basket ID is stored as given, with no grouping logic here.
        this.basketID = value;
        isSetBasketID = true;
    }

    // --------------------------------------------------------------------
    // Field: TriggerPriceType
    // --------------------------------------------------------------------

    private boolean isSetTriggerPriceType;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetTriggerPriceType() {
        return isSetTriggerPriceType;
    }

    /**
     * Trigger Price for a order
     */
    protected TriggerPriceType triggerPriceType = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public TriggerPriceType getTriggerPriceType() {

        return triggerPriceType;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTriggerPriceType(TriggerPriceType value) {
        // The trigger price type is stored by reference, with null recorded as set.
        this.triggerPriceType = value;
        isSetTriggerPriceType = true;
    }

    // --------------------------------------------------------------------
    // Field: GoodAfterTime
    // --------------------------------------------------------------------

    private boolean isSetGoodAfterTime;
    /**
     * No initializer, so this starts as null, like expireTimeStamp, which shares the AbsoluteDate
     * type.
     */
    protected AbsoluteDate goodAfterTime;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetGoodAfterTime() {
        return isSetGoodAfterTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbsoluteDate getGoodAfterTime() {


        return goodAfterTime;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setGoodAfterTime(AbsoluteDate value) {
        this.goodAfterTime = value;
        isSetGoodAfterTime = true;
    }

    // --------------------------------------------------------------------
    // Field: TradingSessionID
    // --------------------------------------------------------------------

    private boolean isSetTradingSessionID;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSetTradingSessionID() {
        return isSetTradingSessionID;
    }

    /**
     * This field define sessionId for order.
     */
    protected TradingSessionID tradingSessionID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public TradingSessionID getTradingSessionID() {

        return tradingSessionID;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTradingSessionID(TradingSessionID value) {
        // The last field setter, following the store-then-flag pattern of the plain reference
        // fields.
        this.tradingSessionID = value;
        isSetTradingSessionID = true;
    }

    // --------------------------------------------------------------------
    // -------------------------------------------------------------------
    // Clone method
    // -------------------------------------------------------------------
    // -------------------------------------------------------------------

    /**
     * Returns a new operation holding the same fields, flags and custom fields, with lists and a
     * security definition of its own, so recycling or changing one leaves the other alone.
     *
     * @return the copy
     */
    @Override
    public ReusableOrderOperation clone() {
        // Built with the constructor, so the copy starts with its own empty lists and its own
        // empty security definition before any field is copied.
        final ReusableOrderOperation copy = new ReusableOrderOperation();
        // Custom fields are copied through the inherited helper before any typed field is filled
        // in.
        copy.copyCustomFieldsFrom(this);
        copy.isSetSecurityDefinition = this.isSetSecurityDefinition;
        // The definition is duplicated into the copy's own final instance rather than shared, so
        // recycling either operation leaves the other's definition intact.
        ReusableSecurityDefinitionDuplicator.instance.copyFields(this.securityDefinition, copy.securityDefinition, true);
        copy.isSetPreviousOperationID = this.isSetPreviousOperationID;
        copy.previousOperationID = this.previousOperationID;
        copy.isSetOperationID = this.isSetOperationID;
        copy.operationID = this.operationID;
        copy.isSetClOrdID = this.isSetClOrdID;
        copy.clOrdID = this.clOrdID;
        copy.isSetSide = this.isSetSide;
        copy.side = this.side;
        copy.isSetOrderQty = this.isSetOrderQty;
        copy.isOrderQtyNull = this.isOrderQtyNull;
        // Both the null flag and the reference are copied, so a hidden previous quantity stays
        // hidden in the copy. The Quantity object itself is shared between the two operations.
        copy.orderQty = this.orderQty;
        copy.isSetMinQty = this.isSetMinQty;
        copy.isMinQtyNull = this.isMinQtyNull;
        copy.minQty = this.minQty;
        copy.isSetIcebergPeak = this.isSetIcebergPeak;
        copy.isIcebergPeakNull = this.isIcebergPeakNull;
        copy.icebergPeak = this.icebergPeak;
        copy.isSetIcebergRefillPeriod = this.isSetIcebergRefillPeriod;
        copy.icebergRefillPeriod = this.icebergRefillPeriod;
        copy.isSetOrdType = this.isSetOrdType;
        copy.ordType = this.ordType;
        copy.isSetTimeInForce = this.isSetTimeInForce;
        copy.timeInForce = this.timeInForce;
        copy.isSetExecutionConditions = this.isSetExecutionConditions;
        // addAll fills the copy's own list with the same element references. Later adds or clears
        // on one list do not affect the other, but the condition objects are shared.
        copy.executionConditions.addAll(this.executionConditions);
        copy.isSetPrice = this.isSetPrice;
        copy.isPriceNull = this.isPriceNull;
        copy.price = this.price;
        copy.isSetIndicative = this.isSetIndicative;
        copy.indicative = this.indicative;
        copy.isSetDark = this.isSetDark;
        copy.dark = this.dark;
        copy.isSetStopPx = this.isSetStopPx;
        copy.isStopPxNull = this.isStopPxNull;
        copy.stopPx = this.stopPx;
        copy.isSetExpireTimeStamp = this.isSetExpireTimeStamp;
        copy.expireTimeStamp = this.expireTimeStamp;
        copy.isSetTransactTimeStamp = this.isSetTransactTimeStamp;
        copy.isTransactTimeStampNull = this.isTransactTimeStampNull;
        copy.transactTimeStamp = this.transactTimeStamp;
        copy.isSetText = this.isSetText;
        copy.text = this.text;
        copy.isSetMDEntryID = this.isSetMDEntryID;
        copy.isMDEntryIDNull = this.isMDEntryIDNull;
        copy.mDEntryID = this.mDEntryID;
        copy.isSetRFQID = this.isSetRFQID;
        copy.rFQID = this.rFQID;
        copy.isSetTradingConditions = this.isSetTradingConditions;
        // Same shallow list copy as for execution conditions, into the copy's separate final list.
        copy.tradingConditions.addAll(this.tradingConditions);
        copy.isSetAcknowledgeOnTradeTimeout = this.isSetAcknowledgeOnTradeTimeout;
        copy.acknowledgeOnTradeTimeout = this.acknowledgeOnTradeTimeout;
        copy.isSetCounterpartMsg = this.isSetCounterpartMsg;
        copy.counterpartMsg = this.counterpartMsg;
        copy.isSetClientRFQID = this.isSetClientRFQID;
        copy.clientRFQID = this.clientRFQID;
        copy.isSetOrchestrationInformation = this.isSetOrchestrationInformation;
        // Reference fields such as orchestrationInformation and distrib are shared with the copy,
        // not duplicated.
        copy.orchestrationInformation = this.orchestrationInformation;
        copy.isSetClient = this.isSetClient;
        copy.client = this.client;
        copy.isSetExecAuthority = this.isSetExecAuthority;
        copy.execAuthority = this.execAuthority;
        copy.isSetDistrib = this.isSetDistrib;
        copy.distrib = this.distrib;
        copy.isSetPeggingKey = this.isSetPeggingKey;
        copy.peggingKey = this.peggingKey;
        copy.isSetDiscretionOffsetValue = this.isSetDiscretionOffsetValue;
        copy.discretionOffsetValue = this.discretionOffsetValue;
        copy.isSetSuspended = this.isSetSuspended;
        copy.suspended = this.suspended;
        copy.isSetCurrency = this.isSetCurrency;
        copy.currency = this.currency;
        copy.isSetOwnerID = this.isSetOwnerID;
        copy.ownerID = this.ownerID;
        copy.isSetBasketID = this.isSetBasketID;
        copy.basketID = this.basketID;
        copy.isSetTriggerPriceType = this.isSetTriggerPriceType;
        copy.triggerPriceType = this.triggerPriceType;
        copy.isSetGoodAfterTime = this.isSetGoodAfterTime;
        copy.goodAfterTime = this.goodAfterTime;
        copy.isSetTradingSessionID = this.isSetTradingSessionID;
        copy.tradingSessionID = this.tradingSessionID;
        // The copy carries every flag of the source, so toString on both produces the same field
        // text.
        return copy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Delegates to the static form so that other code can format an instance through the same
        // routine.
        return toString(this);
    }

    /**
     * Builds "[SimpleName|name: value, ...]" from the set fields only, in declaration order,
     * followed by the custom fields and a closing bracket. For example, with only side set and
     * orderQty set to null, it yields "[ReusableOrderOperation|side: <side>, orderQty: null", then
     * the custom-field text, then "]".
     */
    public static String toString(ReusableOrderOperation reusableOrderOperation) {
        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        // Uses the runtime class, so a subclass instance prints its own simple name here.
        sb.append(reusableOrderOperation.getClass().getSimpleName());
        sb.append('|');
        {
            // Tracks whether any field has been written yet, so ", " goes only between entries and
            // never before the first.
            boolean first = true;

            if (reusableOrderOperation.isSetSecurityDefinition()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("securityDefinition");
                sb.append(": ");
                // Appends the nested definition through its own toString, since
                // getSecurityDefinition() never returns null.
                sb.append(reusableOrderOperation.getSecurityDefinition());
                first = false;
            }
            if (reusableOrderOperation.isSetPreviousOperationID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("previousOperationID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getPreviousOperationID());
                first = false;
            }
            if (reusableOrderOperation.isSetOperationID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("operationID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getOperationID());
                first = false;
            }
            if (reusableOrderOperation.isSetClOrdID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("clOrdID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getClOrdID());
                first = false;
            }
            if (reusableOrderOperation.isSetSide()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("side");
                sb.append(": ");
                sb.append(reusableOrderOperation.getSide());
                first = false;
            }
            if (reusableOrderOperation.isSetOrderQty()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("orderQty");
                sb.append(": ");
                // The null check is needed because the field can be set while its getter returns
                // null. Calling niceString on that result would throw.
                if (reusableOrderOperation.getOrderQty() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getOrderQty().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetMinQty()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("minQty");
                sb.append(": ");
                if (reusableOrderOperation.getMinQty() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getMinQty().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetIcebergPeak()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("icebergPeak");
                sb.append(": ");
                if (reusableOrderOperation.getIcebergPeak() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getIcebergPeak().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetIcebergRefillPeriod()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("icebergRefillPeriod");
                sb.append(": ");
                sb.append(reusableOrderOperation.getIcebergRefillPeriod());
                first = false;
            }
            if (reusableOrderOperation.isSetOrdType()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("ordType");
                sb.append(": ");
                sb.append(reusableOrderOperation.getOrdType());
                first = false;
            }
            if (reusableOrderOperation.isSetTimeInForce()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("timeInForce");
                sb.append(": ");
                sb.append(reusableOrderOperation.getTimeInForce());
                first = false;
            }
            if (reusableOrderOperation.isSetExecutionConditions()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("executionConditions");
                // List groups are printed as "name [a, b]", with no colon, in contrast to the
                // "name: value" form of the other fields.
                sb.append(" [");
                int size = reusableOrderOperation.getExecutionConditions().size();
                // Walks by index up to the size read once before the loop. An empty list prints
                // "executionConditions []".
                for(int i = 0; i != size; i++) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    sb.append(reusableOrderOperation.getExecutionConditions().get(i));
                }
                sb.append(']');
                first = false;
            }
            if (reusableOrderOperation.isSetPrice()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("price");
                sb.append(": ");
                if (reusableOrderOperation.getPrice() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getPrice().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetIndicative()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("indicative");
                sb.append(": ");
                sb.append(reusableOrderOperation.getIndicative());
                first = false;
            }
            if (reusableOrderOperation.isSetDark()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("dark");
                sb.append(": ");
                sb.append(reusableOrderOperation.getDark());
                first = false;
            }
            if (reusableOrderOperation.isSetStopPx()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("stopPx");
                sb.append(": ");
                if (reusableOrderOperation.getStopPx() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getStopPx().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetExpireTimeStamp()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("expireTimeStamp");
                sb.append(": ");
                sb.append(reusableOrderOperation.getExpireTimeStamp());
                first = false;
            }
            if (reusableOrderOperation.isSetTransactTimeStamp()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("transactTimeStamp");
                sb.append(": ");
                // The transact timestamp is appended directly, so a set-but-null value prints as
                // "null" through StringBuilder.append rather than through niceString.
                sb.append(reusableOrderOperation.getTransactTimeStamp());
                first = false;
            }
            if (reusableOrderOperation.isSetText()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("text");
                sb.append(": ");
                sb.append(reusableOrderOperation.getText());
                first = false;
            }
            if (reusableOrderOperation.isSetMDEntryID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("mDEntryID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getMDEntryID());
                first = false;
            }
            if (reusableOrderOperation.isSetRFQID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("rFQID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getRFQID());
                first = false;
            }
            if (reusableOrderOperation.isSetTradingConditions()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("tradingConditions");
                sb.append(" [");
                int size = reusableOrderOperation.getTradingConditions().size();
                for(int i = 0; i != size; i++) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    // Each trading condition is rendered by its own toString, separated by ", ".
                    sb.append(reusableOrderOperation.getTradingConditions().get(i));
                }
                sb.append(']');
                first = false;
            }
            if (reusableOrderOperation.isSetAcknowledgeOnTradeTimeout()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("acknowledgeOnTradeTimeout");
                sb.append(": ");
                sb.append(reusableOrderOperation.getAcknowledgeOnTradeTimeout());
                first = false;
            }
            if (reusableOrderOperation.isSetCounterpartMsg()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("counterpartMsg");
                sb.append(": ");
                sb.append(reusableOrderOperation.getCounterpartMsg());
                first = false;
            }
            if (reusableOrderOperation.isSetClientRFQID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("clientRFQID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getClientRFQID());
                first = false;
            }
            if (reusableOrderOperation.isSetOrchestrationInformation()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("orchestrationInformation");
                sb.append(": ");
                sb.append(reusableOrderOperation.getOrchestrationInformation());
                first = false;
            }
            if (reusableOrderOperation.isSetClient()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("client");
                sb.append(": ");
                sb.append(reusableOrderOperation.getClient());
                first = false;
            }
            if (reusableOrderOperation.isSetExecAuthority()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("execAuthority");
                sb.append(": ");
                sb.append(reusableOrderOperation.getExecAuthority());
                first = false;
            }
            if (reusableOrderOperation.isSetDistrib()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("distrib");
                sb.append(": ");
                sb.append(reusableOrderOperation.getDistrib());
                first = false;
            }
            if (reusableOrderOperation.isSetPeggingKey()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("peggingKey");
                sb.append(": ");
                sb.append(reusableOrderOperation.getPeggingKey());
                first = false;
            }
            if (reusableOrderOperation.isSetDiscretionOffsetValue()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("discretionOffsetValue");
                sb.append(": ");
                // Like the quantity and price fields, this value can be null while set, so it is
                // checked before niceString is called.
                if (reusableOrderOperation.getDiscretionOffsetValue() == null) {
                    sb.append("null");
                } else {
                    sb.append(reusableOrderOperation.getDiscretionOffsetValue().niceString());
                }
                first = false;
            }
            if (reusableOrderOperation.isSetSuspended()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("suspended");
                sb.append(": ");
                sb.append(reusableOrderOperation.getSuspended());
                first = false;
            }
            if (reusableOrderOperation.isSetCurrency()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("currency");
                sb.append(": ");
                sb.append(reusableOrderOperation.getCurrency());
                first = false;
            }
            if (reusableOrderOperation.isSetOwnerID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("ownerID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getOwnerID());
                first = false;
            }
            if (reusableOrderOperation.isSetBasketID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("basketID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getBasketID());
                first = false;
            }
            if (reusableOrderOperation.isSetTriggerPriceType()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("triggerPriceType");
                sb.append(": ");
                sb.append(reusableOrderOperation.getTriggerPriceType());
                first = false;
            }
            if (reusableOrderOperation.isSetGoodAfterTime()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("goodAfterTime");
                sb.append(": ");
                sb.append(reusableOrderOperation.getGoodAfterTime());
                first = false;
            }
            if (reusableOrderOperation.isSetTradingSessionID()) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append("tradingSessionID");
                sb.append(": ");
                sb.append(reusableOrderOperation.getTradingSessionID());
                first = false;
            }
        }
        // Custom-field text from the inherited helper is appended after the last typed field and
        // before the closing bracket.
        sb.append(customFieldsToString(reusableOrderOperation.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    // --------------------------------------------------------------------
    // --------------------------------------------------------------------
    // Codec type
    // --------------------------------------------------------------------
    // --------------------------------------------------------------------

    /**
     * @see Codeable#getCodecType()
     */
    @Override
    public short getCodecType() {
        // A constant returned for every instance of this class, whatever its fields hold.
        return 387;
    }
}
