package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusablePendingData extends ReusableCustomField implements PendingData
{

//                     clientOrderID
    
    /**
     * client Order ID
     */
    public boolean isSetClientOrderID()
    {
        return this.isSetClientOrderID;
    }

    /**
     * Tracks whether the setter was called, so that an explicit null can be told apart from never
     * assigned. Only recycle clears it.
     */
    private boolean isSetClientOrderID;
    
    /**
     * client Order ID
     * @return handle to value of client Order ID in its default internal representation.
     */
    public
    ClientOrderID 
    getClientOrderID()
    {
        return this.clientOrderID;
    }

    protected
    ClientOrderID 
    clientOrderID = null
    ;

    /**
     * Stores the reference as given, so null is accepted and still counts as set.
     */
    public void setClientOrderID(ClientOrderID value)
    {
        this.clientOrderID = value;
        this.isSetClientOrderID = true;
    }

//                     origClientOrderID
    
    /**
     * original client order id
     */
    public boolean isSetOrigClientOrderID()
    {
        return this.isSetOrigClientOrderID;
    }

    private boolean isSetOrigClientOrderID;
    
    /**
     * original client order id
     * @return handle to value of original client order id in its default internal representation.
     */
    public
    ClientOrderID 
    getOrigClientOrderID()
    {
        return this.origClientOrderID;
    }

    protected
    ClientOrderID 
    origClientOrderID = null
    ;

    /**
     * Stores the reference as given. A null value still marks the field as set.
     */
    public void setOrigClientOrderID(ClientOrderID value)
    {
        this.origClientOrderID = value;
        this.isSetOrigClientOrderID = true;
    }

//                     qty
    
    /**
     * Total order quantity of the order
     */
    public boolean isSetQty()
    {
        return this.isSetQty;
    }

    private boolean isSetQty;
    
    /**
     * Total order quantity of the order
     * @return handle to value of Total order quantity of the order in its default internal representation.
     */
    public
    Quantity 
    getQty()
    {
        // The null flag, not the stored object, decides the result. After setQty(null) the old
        // object is kept but hidden, so this returns null.
        if (this.isQtyNull)
            return null;
        return this.qty;
    }

    private boolean isQtyNull = true;
    /**
     * The value starts as a placeholder of 2 × -1 = -2 so the object exists before any set.
     * getQty never returns it: isQtyNull stays true until a non-null value
     * is stored.
     */
    protected
    Quantity 
    qty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument only raises the null flag and keeps the previous object, but isSetQty still
     * becomes true. An explicit null is therefore "set to null", which toString prints as "qty:
     * null".
     */
    public void setQty(Quantity value)
    {
        if (value == null)
            this.isQtyNull = true;
        else
        {
            this.qty = value;
            this.isQtyNull = false;
        }
        this.isSetQty = true;
    }

//                     leavesQty
    
    /**
     * residual quantity
     */
    public boolean isSetLeavesQty()
    {
        return this.isSetLeavesQty;
    }

    private boolean isSetLeavesQty;
    
    /**
     * residual quantity
     * @return handle to value of residual quantity in its default internal representation.
     */
    public
    Quantity 
    getLeavesQty()
    {
        if (this.isLeavesQtyNull)
            return null;
        return this.leavesQty;
    }

    /**
     * The same -2 placeholder and null-flag rule as qty. The getter returns null until a non-null
     * value is set.
     */
    private boolean isLeavesQtyNull = true;
    protected
    Quantity 
    leavesQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument marks the field as set but null, and the earlier object stays in place
     * without being exposed.
     */
    public void setLeavesQty(Quantity value)
    {
        if (value == null)
            this.isLeavesQtyNull = true;
        else
        {
            this.leavesQty = value;
            this.isLeavesQtyNull = false;
        }
        this.isSetLeavesQty = true;
    }

//                     decimalPrice
    
    /**
     * decimal price
     */
    public boolean isSetDecimalPrice()
    {
        return this.isSetDecimalPrice;
    }

    private boolean isSetDecimalPrice;
    
    /**
     * decimal price
     * @return handle to value of decimal price in its default internal representation.
     */
    public
    Price 
    getDecimalPrice()
    {
        if (this.isDecimalPriceNull)
            return null;
        return this.decimalPrice;
    }

    /**
     * The price is built with the -2 placeholder and stays hidden behind isDecimalPriceNull until
     * a real price is set.
     */
    private boolean isDecimalPriceNull = true;
    protected
    Price 
    decimalPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument marks the price as set but null and does not replace the stored object.
     */
    public void setDecimalPrice(Price value)
    {
        if (value == null)
            this.isDecimalPriceNull = true;
        else
        {
            this.decimalPrice = value;
            this.isDecimalPriceNull = false;
        }
        this.isSetDecimalPrice = true;
    }

//                     timeout
    
    /**
     * Date That the order should be removed from the marketplace
     */
    public boolean isSetTimeout()
    {
        return this.isSetTimeout;
    }

    private boolean isSetTimeout;
    
    /**
     * Date That the order should be removed from the marketplace
     * @return handle to value of Date That the order should be removed from the marketplace in its default internal representation.
     */
    public
    DateField 
    getTimeout()
    {
        if (this.isTimeoutNull)
            return null;
        return this.timeout;
    }

    /**
     * The timeout starts as a DateField of -1 and is hidden until a non-null value is set. recycle
     * restores this same -1.
     */
    private boolean isTimeoutNull = true;
    protected
    DateField 
    timeout = DateField.createDateField(-1)
    ;

    /**
     * A null argument marks the timeout as set but null, and the held DateField stays unchanged.
     */
    public void setTimeout(DateField value)
    {
        if (value == null)
            this.isTimeoutNull = true;
        else
        {
            this.timeout = value;
            this.isTimeoutNull = false;
        }
        this.isSetTimeout = true;
    }

//                     icebergPeak
    
    /**
     * The visible quantity of the whole quantity
     */
    public boolean isSetIcebergPeak()
    {
        return this.isSetIcebergPeak;
    }

    private boolean isSetIcebergPeak;
    
    /**
     * The visible quantity of the whole quantity
     * @return handle to value of The visible quantity of the whole quantity in its default internal representation.
     */
    public
    Quantity 
    getIcebergPeak()
    {
        if (this.isIcebergPeakNull)
            return null;
        return this.icebergPeak;
    }

    /**
     * Same placeholder rule as qty: -2 held, null returned until a value is set.
     */
    private boolean isIcebergPeakNull = true;
    protected
    Quantity 
    icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument marks the peak as set but null and keeps the prior object.
     */
    public void setIcebergPeak(Quantity value)
    {
        if (value == null)
            this.isIcebergPeakNull = true;
        else
        {
            this.icebergPeak = value;
            this.isIcebergPeakNull = false;
        }
        this.isSetIcebergPeak = true;
    }

//                     minimumQuantity
    
    /**
     * Minimum fill quantity
     */
    public boolean isSetMinimumQuantity()
    {
        return this.isSetMinimumQuantity;
    }

    private boolean isSetMinimumQuantity;
    
    /**
     * Minimum fill quantity
     * @return handle to value of Minimum fill quantity in its default internal representation.
     */
    public
    Quantity 
    getMinimumQuantity()
    {
        if (this.isMinimumQuantityNull)
            return null;
        return this.minimumQuantity;
    }

    /**
     * Same placeholder rule as qty: -2 held, null returned until a value is set.
     */
    private boolean isMinimumQuantityNull = true;
    protected
    Quantity 
    minimumQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument marks the minimum as set but null and keeps the prior object.
     */
    public void setMinimumQuantity(Quantity value)
    {
        if (value == null)
            this.isMinimumQuantityNull = true;
        else
        {
            this.minimumQuantity = value;
            this.isMinimumQuantityNull = false;
        }
        this.isSetMinimumQuantity = true;
    }

//                     stopPrice
    
    /**
     * Stop price for Stop orders
     */
    public boolean isSetStopPrice()
    {
        return this.isSetStopPrice;
    }

    private boolean isSetStopPrice;
    
    /**
     * Stop price for Stop orders
     * @return handle to value of Stop price for Stop orders in its default internal representation.
     */
    public
    Price 
    getStopPrice()
    {
        if (this.isStopPriceNull)
            return null;
        return this.stopPrice;
    }

    /**
     * Same placeholder rule as the decimal price: -2 held, null returned until a value is set.
     */
    private boolean isStopPriceNull = true;
    protected
    Price 
    stopPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE))
    ;

    /**
     * A null argument marks the stop price as set but null and keeps the prior object.
     */
    public void setStopPrice(Price value)
    {
        if (value == null)
            this.isStopPriceNull = true;
        else
        {
            this.stopPrice = value;
            this.isStopPriceNull = false;
        }
        this.isSetStopPrice = true;
    }

//                     ordType
    
    /**
     * Order Type. Valid values:
1	Market
2	Limit
3	Stop
4	Stop limit
5	Market on close
6	With or without (due to limitprice, high, low, close prices)
7	Limit or better (due to limitprice, high, low, close prices)
8	Limit with or without (due to limitprice, high, low, close prices)
9	On Basis
A	On Close
B	Limit on Close
C	Forex Market
D	Previously Quoted
E	Previously Indicated
F	Forex Limit
G	Forex Swap
H	Forex Previously Quoted
I	Funari
J	Market If Touched
K	Market With Left Over as Limit
L	Previous Fund Valuation Point
M	Next Fund Valuation Point
N	Pegged
P	Counter Order Selection

     */
    public boolean isSetOrdType()
    {
        return this.isSetOrdType;
    }

    private boolean isSetOrdType;
    
    /**
     * Order Type. Valid values:
1	Market
2	Limit
3	Stop
4	Stop limit
5	Market on close
6	With or without (due to limitprice, high, low, close prices)
7	Limit or better (due to limitprice, high, low, close prices)
8	Limit with or without (due to limitprice, high, low, close prices)
9	On Basis
A	On Close
B	Limit on Close
C	Forex Market
D	Previously Quoted
E	Previously Indicated
F	Forex Limit
G	Forex Swap
H	Forex Previously Quoted
I	Funari
J	Market If Touched
K	Market With Left Over as Limit
L	Previous Fund Valuation Point
M	Next Fund Valuation Point
N	Pegged
P	Counter Order Selection
     * @return handle to value of Order Type. Valid values:
1	Market
2	Limit
3	Stop
4	Stop limit
5	Market on close
6	With or without (due to limitprice, high, low, close prices)
7	Limit or better (due to limitprice, high, low, close prices)
8	Limit with or without (due to limitprice, high, low, close prices)
9	On Basis
A	On Close
B	Limit on Close
C	Forex Market
D	Previously Quoted
E	Previously Indicated
F	Forex Limit
G	Forex Swap
H	Forex Previously Quoted
I	Funari
J	Market If Touched
K	Market With Left Over as Limit
L	Previous Fund Valuation Point
M	Next Fund Valuation Point
N	Pegged
P	Counter Order Selection
 in its default internal representation.
     */
    public
    OrdType 
    getOrdType()
    {
        return this.ordType;
    }

    protected
    OrdType 
    ordType = null
    ;

    /**
     * A null order type is stored and still counts as set. The set flag, not the value, controls
     * whether toString prints it.
     */
    public void setOrdType(OrdType value)
    {
        this.ordType = value;
        this.isSetOrdType = true;
    }

//                     timeInForce
    
    /**
     * Specifies how long the order remains in effect. Absence of this field indicates Day order. Valid values:
0	Day
1	Good till cancel (GTC)
2	At the opening (OPG)
3	Immediate or cancel (IOC)
4	Fill or kill (FOK)
5	Good till crossing (GTX)
6	Good till date
7	At the close
8	Good thru Crossing
9	At Crossing
S	Stop on limit
     */
    public boolean isSetTimeInForce()
    {
        return this.isSetTimeInForce;
    }

    private boolean isSetTimeInForce;
    
    /**
     * Specifies how long the order remains in effect. Absence of this field indicates Day order. Valid values:
0	Day
1	Good till cancel (GTC)
2	At the opening (OPG)
3	Immediate or cancel (IOC)
4	Fill or kill (FOK)
5	Good till crossing (GTX)
6	Good till date
7	At the close
8	Good thru Crossing
9	At Crossing
S	Stop on limit
     * @return handle to value of Specifies how long the order remains in effect. Absence of this field indicates Day order. Valid values:
0	Day
1	Good till cancel (GTC)
2	At the opening (OPG)
3	Immediate or cancel (IOC)
4	Fill or kill (FOK)
5	Good till crossing (GTX)
6	Good till date
7	At the close
8	Good thru Crossing
9	At Crossing
S	Stop on limit
 in its default internal representation.
     */
    public
    TimeInForce 
    getTimeInForce()
    {
        return this.timeInForce;
    }

    protected
    TimeInForce 
    timeInForce = null
    ;

    /**
     * A null value is accepted and marks the field as set.
     */
    public void setTimeInForce(TimeInForce value)
    {
        this.timeInForce = value;
        this.isSetTimeInForce = true;
    }

//                     currency
    
    /**
     * ISO currency code for the order. Expected values: ISO code (eg AUD). For FX swap orders it is invalid and other fields are used instead.
     */
    public boolean isSetCurrency()
    {
        return this.isSetCurrency;
    }

    private boolean isSetCurrency;
    
    /**
     * ISO currency code for the order. Expected values: ISO code (eg AUD). For FX swap orders it is invalid and other fields are used instead.
     * @return handle to value of ISO currency code for the order. Expected values: ISO code (eg AUD). For FX swap orders it is invalid and other fields are used instead. in its default internal representation.
     */
    public
    STCurrency 
    getCurrency()
    {
        return this.currency;
    }

    protected
    STCurrency 
    currency = null
    ;

    /**
     * A null currency is accepted and marks the field as set.
     */
    public void setCurrency(STCurrency value)
    {
        this.currency = value;
        this.isSetCurrency = true;
    }

//                     dark
    
    /**
     * Dark order indicator for a Dark order. The OrdType must also be set to “N” for a Dark order
     */
    public boolean isSetDark()
    {
        return this.isSetDark;
    }

    private boolean isSetDark;
    
    /**
     * Dark order indicator for a Dark order. The OrdType must also be set to “N” for a Dark order
     * @return handle to value of Dark order indicator for a Dark order. The OrdType must also be set to “N” for a Dark order in its default internal representation.
     */
    public
    boolean 
    getDark()
    {
        return this.dark;
    }

    /**
     * The primitive default false cannot be told apart from an explicit false, so isSetDark is the
     * only sign that a value was given.
     */
    protected
    boolean 
    dark = false
    ;

    public void setDark(boolean value)
    {
        this.dark = value;
        this.isSetDark = true;
    }

//                     peggingKey
    
    /**
     * The key value received from the pegging referenced quote price
     */
    public boolean isSetPeggingKey()
    {
        return this.isSetPeggingKey;
    }

    private boolean isSetPeggingKey;
    
    /**
     * The key value received from the pegging referenced quote price
     * @return handle to value of The key value received from the pegging referenced quote price in its default internal representation.
     */
    public
    PeggingKey 
    getPeggingKey()
    {
        return this.peggingKey;
    }

    protected
    PeggingKey 
    peggingKey = null
    ;

    public void setPeggingKey(PeggingKey value)
    {
        this.peggingKey = value;
        this.isSetPeggingKey = true;
    }

//                     acknowledgeOnTradeTimeout
    
    /**
     * The order is allowed to acknowledge upon trade without waiting for the ACK. Represents the delay in nanos from delivering a trade to the user, until we check if the order has been acked. If the ack has not arrived within the timeout then the order will be cancelled. 0 means this is disabled.
     */
    public boolean isSetAcknowledgeOnTradeTimeout()
    {
        return this.isSetAcknowledgeOnTradeTimeout;
    }

    private boolean isSetAcknowledgeOnTradeTimeout;
    
    /**
     * The order is allowed to acknowledge upon trade without waiting for the ACK. Represents the delay in nanos from delivering a trade to the user, until we check if the order has been acked. If the ack has not arrived within the timeout then the order will be cancelled. 0 means this is disabled.
     * @return handle to value of The order is allowed to acknowledge upon trade without waiting for the ACK. Represents the delay in nanos from delivering a trade to the user, until we check if the order has been acked. If the ack has not arrived within the timeout then the order will be cancelled. 0 means this is disabled. in its default internal representation.
     */
    public
    long 
    getAcknowledgeOnTradeTimeout()
    {
        return this.acknowledgeOnTradeTimeout;
    }

    /**
     * A primitive 0 is both the default and a value a caller may set on purpose.
     * isSetAcknowledgeOnTradeTimeout tells the two cases apart.
     */
    protected
    long 
    acknowledgeOnTradeTimeout = 0
    ;

    public void setAcknowledgeOnTradeTimeout(long value)
    {
        this.acknowledgeOnTradeTimeout = value;
        this.isSetAcknowledgeOnTradeTimeout = true;
    }

//                     basketID
    
    /**
     * Basket ID linking together several orders
     */
    public boolean isSetBasketID()
    {
        return this.isSetBasketID;
    }

    private boolean isSetBasketID;
    
    /**
     * Basket ID linking together several orders
     * @return handle to value of Basket ID linking together several orders in its default internal representation.
     */
    public
    BasketID 
    getBasketID()
    {
        return this.basketID;
    }

    protected
    BasketID 
    basketID = null
    ;

    public void setBasketID(BasketID value)
    {
        this.basketID = value;
        this.isSetBasketID = true;
    }

//                     client
    
    /**
     * Client field of order and fill
     */
    public boolean isSetClient()
    {
        return this.isSetClient;
    }

    private boolean isSetClient;
    
    /**
     * Client field of order and fill
     * @return handle to value of Client field of order and fill in its default internal representation.
     */
    public
    UserID 
    getClient()
    {
        return this.client;
    }

    protected
    UserID 
    client = null
    ;

    public void setClient(UserID value)
    {
        this.client = value;
        this.isSetClient = true;
    }

//                     counterpartMsg
    
    /**
     * Coded values representing message given by Market Maker when quoting. (e.g. invitation to meet, out of limits, Read MT separation number due to off MT etc)
     */
    public boolean isSetCounterpartMsg()
    {
        return this.isSetCounterpartMsg;
    }

    private boolean isSetCounterpartMsg;
    
    /**
     * Coded values representing message given by Market Maker when quoting. (e.g. invitation to meet, out of limits, Read MT separation number due to off MT etc)
     * @return handle to value of Coded values representing message given by Market Maker when quoting. (e.g. invitation to meet, out of limits, Read MT separation number due to off MT etc) in its default internal representation.
     */
    public
    String 
    getCounterpartMsg()
    {
        return this.counterpartMsg;
    }

    protected
    String 
    counterpartMsg = null
    ;

    public void setCounterpartMsg(String value)
    {
        this.counterpartMsg = value;
        this.isSetCounterpartMsg = true;
    }

//                     discretionOffsetValue
    
    /**
     * The value for the offset of the order should be performed after trade execution
     */
    public boolean isSetDiscretionOffsetValue()
    {
        return this.isSetDiscretionOffsetValue;
    }

    private boolean isSetDiscretionOffsetValue;
    
    /**
     * The value for the offset of the order should be performed after trade execution
     * @return handle to value of The value for the offset of the order should be performed after trade execution in its default internal representation.
     */
    public
    DiscretionOffsetValue 
    getDiscretionOffsetValue()
    {
        return this.discretionOffsetValue;
    }

    protected
    DiscretionOffsetValue 
    discretionOffsetValue = null
    ;

    public void setDiscretionOffsetValue(DiscretionOffsetValue value)
    {
        this.discretionOffsetValue = value;
        this.isSetDiscretionOffsetValue = true;
    }

//                     distrib
    
    /**
     * Distribution 
     */
    public boolean isSetDistrib()
    {
        return this.isSetDistrib;
    }

    private boolean isSetDistrib;
    
    /**
     * Distribution 
     * @return handle to value of Distribution  in its default internal representation.
     */
    public
    Distrib 
    getDistrib()
    {
        return this.distrib;
    }

    /**
     * There is no initializer, so the field is null until set. recycle also sets it back to null.
     */
    protected
    Distrib 
    distrib
    ;

    public void setDistrib(Distrib value)
    {
        this.distrib = value;
        this.isSetDistrib = true;
    }

//                     executionConditions
    
    /**
     * ST specific - Execution condition (ST specific) on an order for counter party execution e.g. FOK.
     */
    public boolean isSetExecutionConditions()
    {
        return this.isSetExecutionConditions;
    }

    private boolean isSetExecutionConditions;

    
    /**
     * ST specific - Execution condition (ST specific) on an order for counter party execution e.g. FOK.
     * @return handle to list contianing executionConditions in its raw internal representation.
     */
    public
    List<ExecutionCondition> 
    getExecutionConditions()
    {
        return executionConditions;
    }

    /**
     * The list is final and owned by this instance, and the getter returns this same list.
     * Appending through the returned list does not raise isSetExecutionConditions.
     */
    protected final
    List<ExecutionCondition>
    executionConditions = new ArrayList<>()
    ;


    /**
     * Only a null argument is handled here: it marks the field as set and leaves the current
     * contents untouched.
     */
    public void setExecutionConditions(List<ExecutionCondition> list)
    {
        if (list == null)
        {
            this.isSetExecutionConditions = true;
            return;
        }
        throw new NotImplementedException();
    }

    
    /**
     * Counts the elements whether or not the field is marked as set.
     */
    public int getExecutionConditionCount()
    {
        return executionConditions.size();
    }

    
    public boolean hasExecutionCondition(ExecutionCondition execution_condition)
    {
        return executionConditions.contains(execution_condition);
    }

    
    public void setExecutionCondition(ExecutionCondition execution_condition)
    {
        throw new NotImplementedException();
    }

    
    public void appendExecutionConditions(List<ExecutionCondition> execution_conditions)
    {
        throw new NotImplementedException();
    }

    
    /**
     * Appends without checking for duplicates or null, and marks the field as set. Adding the same
     * condition twice stores it twice.
     */
    public void addExecutionCondition(ExecutionCondition execution_condition)
    {
        this.executionConditions.add(execution_condition);
        this.isSetExecutionConditions = true;
    }

    
    public void removeExecutionCondition(ExecutionCondition execution_condition)
    {
        throw new NotImplementedException();
    }

//                     icebergRefillPeriod
    
    /**
     * ST specific - Defines the iceberg refill period that subsequently releases additional hidden quantity to the regulated markets (i.e. monthly)
     */
    public boolean isSetIcebergRefillPeriod()
    {
        return this.isSetIcebergRefillPeriod;
    }

    private boolean isSetIcebergRefillPeriod;
    
    /**
     * ST specific - Defines the iceberg refill period that subsequently releases additional hidden quantity to the regulated markets (i.e. monthly)
     * @return handle to value of ST specific - Defines the iceberg refill period that subsequently releases additional hidden quantity to the regulated markets (i.e. monthly) in its default internal representation.
     */
    public
    int 
    getIcebergRefillPeriod()
    {
        return this.icebergRefillPeriod;
    }

    /**
     * The default 0 is indistinguishable from an explicit 0, so check isSetIcebergRefillPeriod.
     */
    protected
    int 
    icebergRefillPeriod = 0
    ;

    public void setIcebergRefillPeriod(int value)
    {
        this.icebergRefillPeriod = value;
        this.isSetIcebergRefillPeriod = true;
    }

//                     orchestrationInformation
    
    /**
     * Information when order is sent to Orchestrator (or a child orchestration). Will indiciate if order is being chilled. 
     */
    public boolean isSetOrchestrationInformation()
    {
        return this.isSetOrchestrationInformation;
    }

    private boolean isSetOrchestrationInformation;
    
    /**
     * Information when order is sent to Orchestrator (or a child orchestration). Will indiciate if order is being chilled. 
     * @return handle to value of Information when order is sent to Orchestrator (or a child orchestration). Will indiciate if order is being chilled.  in its default internal representation.
     */
    public
    OrchestrationInformation 
    getOrchestrationInformation()
    {
        return this.orchestrationInformation;
    }

    /**
     * The field is null until set, and recycle returns it to null.
     */
    protected
    OrchestrationInformation 
    orchestrationInformation
    ;

    public void setOrchestrationInformation(OrchestrationInformation value)
    {
        this.orchestrationInformation = value;
        this.isSetOrchestrationInformation = true;
    }

//                     tradingConditions
    
    /**
     *  Trading condition (ST specific) on an order for counter party execution e.g. Standard, Fast
     */
    public boolean isSetTradingConditions()
    {
        return this.isSetTradingConditions;
    }

    private boolean isSetTradingConditions;

    
    /**
     *  Trading condition (ST specific) on an order for counter party execution e.g. Standard, Fast
     * @return handle to list contianing tradingConditions in its raw internal representation.
     */
    public
    List<TradingCondition> 
    getTradingConditions()
    {
        return tradingConditions;
    }

    /**
     * The list is final and owned by this instance, and the getter returns this same list. Changes
     * made through the returned list do not raise isSetTradingConditions.
     */
    protected final
    List<TradingCondition>
    tradingConditions = new ArrayList<>()
    ;


    /**
     * Only a null argument is handled here: it marks the field as set and keeps the current
     * elements.
     */
    public void setTradingConditions(List<TradingCondition> list)
    {
        if (list == null)
        {
            this.isSetTradingConditions = true;
            return;
        }
        throw new NotImplementedException();
    }

    
    public int getTradingConditionCount()
    {
        return tradingConditions.size();
    }

    
    public boolean hasTradingCondition(TradingCondition trading_condition)
    {
        return tradingConditions.contains(trading_condition);
    }

    
    public void setTradingCondition(TradingCondition trading_condition)
    {
        throw new NotImplementedException();
    }

    
    public void appendTradingConditions(List<TradingCondition> trading_conditions)
    {
        throw new NotImplementedException();
    }

    
    /**
     * Appends without checking for duplicates or null, and marks the field as set.
     */
    public void addTradingCondition(TradingCondition trading_condition)
    {
        this.tradingConditions.add(trading_condition);
        this.isSetTradingConditions = true;
    }

    
    public void removeTradingCondition(TradingCondition trading_condition)
    {
        throw new NotImplementedException();
    }

//                     triggerPriceType
    
    /**
     * Defines the trigger price type 
     */
    public boolean isSetTriggerPriceType()
    {
        return this.isSetTriggerPriceType;
    }

    private boolean isSetTriggerPriceType;
    
    /**
     * Defines the trigger price type 
     * @return handle to value of Defines the trigger price type  in its default internal representation.
     */
    public
    TriggerPriceType 
    getTriggerPriceType()
    {
        return this.triggerPriceType;
    }

    protected
    TriggerPriceType 
    triggerPriceType = null
    ;

    public void setTriggerPriceType(TriggerPriceType value)
    {
        this.triggerPriceType = value;
        this.isSetTriggerPriceType = true;
    }

//                     securityDefinition
    
    /**
     * Instrument to which this quote refers to
     */
    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }

    private boolean isSetSecurityDefinition;

    
    /**
     * Instrument to which this quote refers to
     * @return handle to Instrument to which this quote refers to in its raw internal representation.
     */
    public
    SecurityDefinition 
    getSecurityDefinition()
    {
        return securityDefinition;
    }

    /**
     * The field is declared as the reusable type so it can be recycled in place. The getter
     * exposes it only through the SecurityDefinition interface.
     */
    protected final
    ReusableSecurityDefinition
    securityDefinition = new ReusableSecurityDefinition()
    ;


    /**
     * Only raises the set flag. The owned definition object is not replaced by the argument.
     */
    public void setSecurityDefinition(SecurityDefinition value)
    {
        this.isSetSecurityDefinition = true;
    }

//                     side
    
    /**
     * The side (direction) of the new pending order (Buy or Sell). See _OTG basic types and enums_ for possible values.
     */
    public boolean isSetSide()
    {
        return this.isSetSide;
    }

    private boolean isSetSide;
    
    /**
     * The side (direction) of the new pending order (Buy or Sell). See _OTG basic types and enums_ for possible values.
     * @return handle to value of The side (direction) of the new pending order (Buy or Sell). See _OTG basic types and enums_ for possible values. in its default internal representation.
     */
    public
    Side 
    getSide()
    {
        return this.side;
    }

    protected
    Side 
    side = null
    ;

    public void setSide(Side value)
    {
        this.side = value;
        this.isSetSide = true;
    }

//                     reason
    
    /**
     * A human readable description of the reason of this pending order. Can be used to show in the client details of this pending order in a textual way, while the 'category' field can be used for automated treatment
     */
    public boolean isSetReason()
    {
        return this.isSetReason;
    }

    private boolean isSetReason;
    
    /**
     * A human readable description of the reason of this pending order. Can be used to show in the client details of this pending order in a textual way, while the 'category' field can be used for automated treatment
     * @return handle to value of A human readable description of the reason of this pending order. Can be used to show in the client details of this pending order in a textual way, while the 'category' field can be used for automated treatment in its default internal representation.
     */
    public
    String 
    getReason()
    {
        return this.reason;
    }

    protected
    String 
    reason = null
    ;

    public void setReason(String value)
    {
        this.reason = value;
        this.isSetReason = true;
    }

//                     goodAfterTime
    
    /**
     * Time before which an order should be kept pending
     */
    public boolean isSetGoodAfterTime()
    {
        return this.isSetGoodAfterTime;
    }

    private boolean isSetGoodAfterTime;
    
    /**
     * Time before which an order should be kept pending
     * @return handle to value of Time before which an order should be kept pending in its default internal representation.
     */
    public
    AbsoluteDate 
    getGoodAfterTime()
    {
        return this.goodAfterTime;
    }

    /**
     * The field is null until set, and recycle returns it to null.
     */
    protected
    AbsoluteDate 
    goodAfterTime
    ;

    public void setGoodAfterTime(AbsoluteDate value)
    {
        this.goodAfterTime = value;
        this.isSetGoodAfterTime = true;
    }

    /**
     * Returns every field to its unset state so the instance can be reused for another message.
     * Each isSet flag is cleared along with its value, so toString and callers that check isSet
     * see nothing from the previous use.
     */
    public void recycle()
    {
        // The base class is reset first so its custom fields are cleared along with the fields
        // below.
        super.recycle();
        this.isSetClientOrderID = false;
        this.clientOrderID = null;
        this.isSetOrigClientOrderID = false;
        this.origClientOrderID = null;
        this.isSetQty = false;
        this.isQtyNull = true;
        // The Quantity and Price holders are replaced by fresh placeholders rather than recycled in
        // place, because after a setter they are the caller's objects. isQtyNull is raised just
        // before, so getQty returns null until a new value is set.
        this.qty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetLeavesQty = false;
        this.isLeavesQtyNull = true;
        this.leavesQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetDecimalPrice = false;
        this.isDecimalPriceNull = true;
        this.decimalPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetTimeout = false;
        this.isTimeoutNull = true;
        // The timeout object is replaced by one at the same -1 it was built with. This keeps a
        // reused instance in the same state as a fresh one.
        this.timeout = DateField.createDateField(-1);
        this.isSetIcebergPeak = false;
        this.isIcebergPeakNull = true;
        this.icebergPeak = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetMinimumQuantity = false;
        this.isMinimumQuantityNull = true;
        this.minimumQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetStopPrice = false;
        this.isStopPriceNull = true;
        this.stopPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetOrdType = false;
        this.ordType = null;
        this.isSetTimeInForce = false;
        this.timeInForce = null;
        this.isSetCurrency = false;
        this.currency = null;
        this.isSetDark = false;
        this.dark = false;
        this.isSetPeggingKey = false;
        this.peggingKey = null;
        this.isSetAcknowledgeOnTradeTimeout = false;
        this.acknowledgeOnTradeTimeout = 0;
        this.isSetBasketID = false;
        this.basketID = null;
        this.isSetClient = false;
        this.client = null;
        this.isSetCounterpartMsg = false;
        this.counterpartMsg = null;
        this.isSetDiscretionOffsetValue = false;
        this.discretionOffsetValue = null;
        this.isSetDistrib = false;
        this.distrib = null;
        this.isSetExecutionConditions = false;
        // The condition lists are final and cleared in place. Any reference a caller kept from
        // getExecutionConditions or getTradingConditions sees the list empty after this.
        this.executionConditions.clear();
        this.isSetIcebergRefillPeriod = false;
        this.icebergRefillPeriod = 0;
        this.isSetOrchestrationInformation = false;
        this.orchestrationInformation = null;
        this.isSetTradingConditions = false;
        this.tradingConditions.clear();
        this.isSetTriggerPriceType = false;
        this.triggerPriceType = null;
        this.isSetSecurityDefinition = false;
        // The security definition is final and owned by this instance, so it is recycled in place
        // and never replaced.
        this.securityDefinition.recycle();
        this.isSetSide = false;
        this.side = null;
        this.isSetReason = false;
        this.reason = null;
        this.isSetGoodAfterTime = false;
        this.goodAfterTime = null;
    }

    /**
     * Returns this same instance, so the result shares every field with the original. Recycling or
     * changing either one affects both.
     */
    public ReusablePendingData clone()
    {
        // don't clone
        return this;
    }
    
    public
    String
    toString()
    {
        return toString(this);
    }

    /**
     * Appends only fields whose isSet flag is true, in declaration order, each separated by ", ".
     * The first flag avoids a leading comma. A fresh instance with no custom fields prints as
     * "[ReusablePendingData|" followed by the custom-field part and "]".
     */
    public
    static
    String
    toString(ReusablePendingData reusablePendingData)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusablePendingData.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusablePendingData.isSetClientOrderID())
        {
            if (!first)
                sb.append(", ");
            sb.append("clientOrderID").append(": ").append(reusablePendingData.getClientOrderID());
            first = false;
        }
        if (reusablePendingData.isSetOrigClientOrderID())
        {
            if (!first)
                sb.append(", ");
            sb.append("origClientOrderID").append(": ").append(reusablePendingData.getOrigClientOrderID());
            first = false;
        }
        if (reusablePendingData.isSetQty())
        {
            if (!first)
                sb.append(", ");
            sb.append("qty").append(": ");
            // The getter is checked for null before calling niceString, because a field set to
            // null still has its flag raised.
            if (reusablePendingData.getQty() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getQty().niceString());
            first = false;
        }
        if (reusablePendingData.isSetLeavesQty())
        {
            if (!first)
                sb.append(", ");
            sb.append("leavesQty").append(": ");
            if (reusablePendingData.getLeavesQty() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getLeavesQty().niceString());
            first = false;
        }
        if (reusablePendingData.isSetDecimalPrice())
        {
            if (!first)
                sb.append(", ");
            sb.append("decimalPrice").append(": ");
            if (reusablePendingData.getDecimalPrice() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getDecimalPrice().niceString());
            first = false;
        }
        if (reusablePendingData.isSetTimeout())
        {
            if (!first)
                sb.append(", ");
            sb.append("timeout").append(": ").append(reusablePendingData.getTimeout());
            first = false;
        }
        if (reusablePendingData.isSetIcebergPeak())
        {
            if (!first)
                sb.append(", ");
            sb.append("icebergPeak").append(": ");
            if (reusablePendingData.getIcebergPeak() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getIcebergPeak().niceString());
            first = false;
        }
        if (reusablePendingData.isSetMinimumQuantity())
        {
            if (!first)
                sb.append(", ");
            sb.append("minimumQuantity").append(": ");
            if (reusablePendingData.getMinimumQuantity() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getMinimumQuantity().niceString());
            first = false;
        }
        if (reusablePendingData.isSetStopPrice())
        {
            if (!first)
                sb.append(", ");
            sb.append("stopPrice").append(": ");
            if (reusablePendingData.getStopPrice() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getStopPrice().niceString());
            first = false;
        }
        if (reusablePendingData.isSetOrdType())
        {
            if (!first)
                sb.append(", ");
            sb.append("ordType").append(": ").append(reusablePendingData.getOrdType());
            first = false;
        }
        if (reusablePendingData.isSetTimeInForce())
        {
            if (!first)
                sb.append(", ");
            sb.append("timeInForce").append(": ").append(reusablePendingData.getTimeInForce());
            first = false;
        }
        if (reusablePendingData.isSetCurrency())
        {
            if (!first)
                sb.append(", ");
            sb.append("currency").append(": ").append(reusablePendingData.getCurrency());
            first = false;
        }
        if (reusablePendingData.isSetDark())
        {
            if (!first)
                sb.append(", ");
            sb.append("dark").append(": ").append(reusablePendingData.getDark());
            first = false;
        }
        if (reusablePendingData.isSetPeggingKey())
        {
            if (!first)
                sb.append(", ");
            sb.append("peggingKey").append(": ").append(reusablePendingData.getPeggingKey());
            first = false;
        }
        if (reusablePendingData.isSetAcknowledgeOnTradeTimeout())
        {
            if (!first)
                sb.append(", ");
            sb.append("acknowledgeOnTradeTimeout").append(": ").append(reusablePendingData.getAcknowledgeOnTradeTimeout());
            first = false;
        }
        if (reusablePendingData.isSetBasketID())
        {
            if (!first)
                sb.append(", ");
            sb.append("basketID").append(": ").append(reusablePendingData.getBasketID());
            first = false;
        }
        if (reusablePendingData.isSetClient())
        {
            if (!first)
                sb.append(", ");
            sb.append("client").append(": ").append(reusablePendingData.getClient());
            first = false;
        }
        if (reusablePendingData.isSetCounterpartMsg())
        {
            if (!first)
                sb.append(", ");
            sb.append("counterpartMsg").append(": ").append(reusablePendingData.getCounterpartMsg());
            first = false;
        }
        if (reusablePendingData.isSetDiscretionOffsetValue())
        {
            if (!first)
                sb.append(", ");
            // The same null guard as the quantities: discretionOffsetValue can be set to null and
            // still be marked as set.
            sb.append("discretionOffsetValue").append(": ");
            if (reusablePendingData.getDiscretionOffsetValue() == null)
                sb.append("null");
            else
                sb.append(reusablePendingData.getDiscretionOffsetValue().niceString());
            first = false;
        }
        if (reusablePendingData.isSetDistrib())
        {
            if (!first)
                sb.append(", ");
            sb.append("distrib").append(": ").append(reusablePendingData.getDistrib());
            first = false;
        }
        if (reusablePendingData.isSetExecutionConditions())
        {
            if (!first)
                sb.append(", ");
            // Lists are printed as "name [a, b]", without the ": " used for single fields. A list
            // marked as set but empty prints as "name []".
            sb.append("executionConditions").append(" [");
            final int size = reusablePendingData.getExecutionConditions().size();
            // The loop compares with != against a size read once. Changing the list while this
            // runs could skip elements or throw.
            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                    sb.append(", ");
                sb.append(reusablePendingData.getExecutionConditions().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (reusablePendingData.isSetIcebergRefillPeriod())
        {
            if (!first)
                sb.append(", ");
            sb.append("icebergRefillPeriod").append(": ").append(reusablePendingData.getIcebergRefillPeriod());
            first = false;
        }
        if (reusablePendingData.isSetOrchestrationInformation())
        {
            if (!first)
                sb.append(", ");
            sb.append("orchestrationInformation").append(": ").append(reusablePendingData.getOrchestrationInformation());
            first = false;
        }
        if (reusablePendingData.isSetTradingConditions())
        {
            if (!first)
                sb.append(", ");
            sb.append("tradingConditions").append(" [");
            final int size = reusablePendingData.getTradingConditions().size();
            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                    sb.append(", ");
                sb.append(reusablePendingData.getTradingConditions().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (reusablePendingData.isSetTriggerPriceType())
        {
            if (!first)
                sb.append(", ");
            sb.append("triggerPriceType").append(": ").append(reusablePendingData.getTriggerPriceType());
            first = false;
        }
        if (reusablePendingData.isSetSecurityDefinition())
        {
            if (!first)
                sb.append(", ");
            sb.append("securityDefinition").append(": ").append(reusablePendingData.getSecurityDefinition());
            first = false;
        }
        if (reusablePendingData.isSetSide())
        {
            if (!first)
                sb.append(", ");
            sb.append("side").append(": ").append(reusablePendingData.getSide());
            first = false;
        }
        if (reusablePendingData.isSetReason())
        {
            if (!first)
                sb.append(", ");
            sb.append("reason").append(": ").append(reusablePendingData.getReason());
            first = false;
        }
        if (reusablePendingData.isSetGoodAfterTime())
        {
            if (!first)
                sb.append(", ");
            sb.append("goodAfterTime").append(": ").append(reusablePendingData.getGoodAfterTime());
            first = false;
        }
        // Custom fields from the base class go last, just before the closing bracket.
        sb.append(customFieldsToString(reusablePendingData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

	/**
	 * Fixed codec type for this message structure. Changing it alters which codec handles the
	 * object.
	 */
	@Override
	public short getCodecType() {
		return 13;
	}
}
