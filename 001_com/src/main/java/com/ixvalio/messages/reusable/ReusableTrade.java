/*
 * Holds one trade message as a mutable object that setters fill, getters read and recycle empties,
 * so one instance can carry trade after trade. Each field has an isSet flag that its setter turns
 * on even when given null. The date, quantity and price also keep a separate null flag, so their
 * objects stay allocated across uses. The two market snapshot lists and the security definition
 * are final objects made once: getNext methods append snapshots to a list, and the definition is
 * reached through its getter. toString checks the isSet flags in a fixed order, prints only the
 * fields that were set, then prints the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable version of Trade.
 */
public class ReusableTrade extends ReusableCustomField implements Trade 
{
    /**
     * Returns this object to its unset state so one instance can carry many trades. Every isSet
     * flag goes false, and references are dropped. The quantity, price and date get fresh
     * placeholders; the owned security definition is reset in place rather than replaced.
     */
    @Override
    public void recycle() 
    {
        // Lets the superclass reset its own state before the trade fields below are cleared.
        super.recycle();
        
        isSetTradeID = false;
        tradeID = null;
        isSetNegotiationID = false;
        negotiationID = null;
        isSetDate = false;
        isDateNull = true;
        // The date object is replaced by a new one at -1 rather than nulled. getDate still returns
        // null because isDateNull is true.
        date = DateField.createDateField(-1L);
        isSetSeqNum = false;
        seqNum = 0;
        isSetQuantity = false;
        isQuantityNull = true;
        // Quantity and price are rebuilt as new objects holding two times minus one, that is -2;
        // getQuantity and getPrice still return null because their null flags are set to true just
        // before.
        quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetPrice = false;
        isPriceNull = true;
        price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetBuyerOrder = false;
        buyerOrder = null;
        isSetSellerOrder = false;
        sellerOrder = null;
        isSetRequestForQuote = false;
        requestForQuote = null;
        isSetPostTradeID = false;
        postTradeID = null;
        isSetPostTradeStatus = false;
        postTradeStatus = null;
        isSetInternalMarketSnapshots = false;
        // Only the contents are cleared, because the list fields are final and stay the same
        // objects; a list obtained earlier from getInternalMarketSnapshots or
        // getExternalMarketSnapshots is emptied as well.
        internalMarketSnapshots.clear();
        isSetExternalMarketSnapshots = false;
        externalMarketSnapshots.clear();
        isSetAggressorSide = false;
        aggressorSide = null;
        isSetTradeStatus = false;
        tradeStatus = null;
        isSetBuyerExecID = false;
        buyerExecID = null;
        isSetSellerExecID = false;
        sellerExecID = null;
        isSetSecurityDefinition = false;
        // The definition field is final, so it is recycled in place rather than replaced, and any
        // reference obtained earlier from getSecurityDefinition sees the reset.
        securityDefinition.recycle();
    }

    /**
     * An isSet flag records that a setter ran, whatever the value: setTradeID(null) leaves tradeID
     * null but makes isSetTradeID true, and toString then prints tradeID: null.
     */
    private boolean isSetTradeID;
    @Override
    public boolean isSetTradeID() { return isSetTradeID; }
    protected TradeID tradeID = null;
    @Override
    public TradeID getTradeID() { return tradeID; }
    @Override
    public void setTradeID(TradeID value) 
    { 
        this.tradeID = value; 
        isSetTradeID = true;
    }

    private boolean isSetNegotiationID;
    @Override
    public boolean isSetNegotiationID() { return isSetNegotiationID; }
    protected NegotiationID negotiationID = null;
    @Override
    public NegotiationID getNegotiationID() { return negotiationID; }
    @Override
    public void setNegotiationID(NegotiationID value) 
    { 
        this.negotiationID = value; 
        isSetNegotiationID = true;
    }

    private boolean isSetDate;
    @Override
    public boolean isSetDate() { return isSetDate; }
    /**
     * The absence of a date is marked by this flag, not by a null reference, so the date object
     * can stay allocated; it starts true to match the state after recycle.
     */
    private boolean isDateNull = true;
    protected DateField date = DateField.createDateField(-1L);
    @Override
    public DateField getDate()
    {
        // Example: after setDate(d) and then setDate(null), date still refers to d, but isDateNull
        // is true, so null is returned here.
        if (isDateNull) 
            return null;
        return date;
    }
    @Override
    public void setDate(DateField value)
    {
        // A null value keeps the previous date object and only flips the flag, so no new object is
        // made.
        if (value == null)
            isDateNull = true;
        else
        {
            date = value;
            isDateNull = false;
        }
        // The field counts as set in both branches, so a date cleared with null still shows up in
        // toString as date: null.
        isSetDate = true;
    }

    private boolean isSetSeqNum;
    @Override
    public boolean isSetSeqNum() { return isSetSeqNum; }
    /**
     * seqNum has no null state, and 0 is both its start value and its recycled value, so only
     * isSetSeqNum tells an explicit 0 apart from an unset one.
     */
    protected int seqNum = 0;
    @Override
    public int getSeqNum() { return seqNum; }
    @Override
    public void setSeqNum(int value) 
    { 
        this.seqNum = value; 
        isSetSeqNum = true;
    }

    private boolean isSetQuantity;
    @Override
    public boolean isSetQuantity() { return isSetQuantity; }
    private boolean isQuantityNull = true;
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    @Override
    public Quantity getQuantity()
    {
        if (isQuantityNull) 
            return null;
        return quantity;
    }
    @Override
    public void setQuantity(Quantity value)
    {
        // Same pattern as setDate: null flips isQuantityNull and keeps the old Quantity object,
        // and isSetQuantity turns true either way.
        if (value == null)
            isQuantityNull = true;
        else
        {
            quantity = value;
            isQuantityNull = false;
        }
        isSetQuantity = true;
    }

    private boolean isSetPrice;
    @Override
    public boolean isSetPrice() { return isSetPrice; }
    private boolean isPriceNull = true;
    /**
     * Starts as a Price of two times minus one with isPriceNull true, so getPrice returns null
     * until setPrice is given a non-null value.
     */
    protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    @Override
    public Price getPrice()
    {
        if (isPriceNull) 
            return null;
        return price;
    }
    @Override
    public void setPrice(Price value)
    {
        // Same pattern as setDate and setQuantity: null only flips isPriceNull, and isSetPrice
        // turns true either way.
        if (value == null)
            isPriceNull = true;
        else
        {
            price = value;
            isPriceNull = false;
        }
        isSetPrice = true;
    }

    /**
     * The orders, quote, IDs, statuses and side below store the reference passed in and have no
     * null flag of their own; a null argument leaves the field null but marked set.
     */
    private boolean isSetBuyerOrder;
    protected Order buyerOrder;
    @Override
    public boolean isSetBuyerOrder() { return isSetBuyerOrder; }
    @Override
    public Order getBuyerOrder() { return buyerOrder; }
    @Override
    public void setBuyerOrder(Order value) 
    { 
        this.buyerOrder = value; 
        isSetBuyerOrder = true;
    }

    private boolean isSetSellerOrder;
    protected Order sellerOrder;
    @Override
    public boolean isSetSellerOrder() { return isSetSellerOrder; }
    @Override
    public Order getSellerOrder() { return sellerOrder; }
    @Override
    public void setSellerOrder(Order value) 
    { 
        this.sellerOrder = value; 
        isSetSellerOrder = true;
    }

    private boolean isSetRequestForQuote;
    protected RequestForQuote requestForQuote;
    @Override
    public boolean isSetRequestForQuote() { return isSetRequestForQuote; }
    @Override
    public RequestForQuote getRequestForQuote() { return requestForQuote; }
    @Override
    public void setRequestForQuote(RequestForQuote value) 
    { 
        this.requestForQuote = value; 
        isSetRequestForQuote = true;
    }

    private boolean isSetPostTradeID;
    @Override
    public boolean isSetPostTradeID() { return isSetPostTradeID; }
    protected PostTradeID postTradeID = null;
    @Override
    public PostTradeID getPostTradeID() { return postTradeID; }
    @Override
    public void setPostTradeID(PostTradeID value) 
    { 
        this.postTradeID = value; 
        isSetPostTradeID = true;
    }

    private boolean isSetPostTradeStatus;
    @Override
    public boolean isSetPostTradeStatus() { return isSetPostTradeStatus; }
    protected PostTradeStatus postTradeStatus = null;
    @Override
    public PostTradeStatus getPostTradeStatus() { return postTradeStatus; }
    @Override
    public void setPostTradeStatus(PostTradeStatus value) 
    { 
        this.postTradeStatus = value; 
        isSetPostTradeStatus = true;
    }

    private boolean isSetInternalMarketSnapshots;
    @Override
    public boolean isSetInternalMarketSnapshots() { return isSetInternalMarketSnapshots; }
    /**
     * The list is final and built over a 200-entry ReusableMarketDataSnapshot array; the getter
     * below returns this live list, so changes made through it are changes to this trade.
     */
    protected final List<MarketDataSnapshot> internalMarketSnapshots = new Collections.ArrayList<>(new ReusableMarketDataSnapshot[200]);

    @Override
    public List<MarketDataSnapshot> getInternalMarketSnapshots() {
        return internalMarketSnapshots;
    }
    @Override
    public void setInternalMarketSnapshots(List<MarketDataSnapshot> values) 
    {
        // A null argument only marks the field set and leaves the list's contents as they are.
        if(values == null)
            isSetInternalMarketSnapshots = true;
        else
            throw new NotImplementedException();
    }
    @Override
    public int getInternalMarketSnapshotCount()
    {
        return internalMarketSnapshots.size();
    }
    @Override
    public boolean hasInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        return internalMarketSnapshots.contains(elt);
    }
    @Override
    public void setInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        throw new NotImplementedException();
    }
    @Override
    public void appendInternalMarketSnapshots(List<MarketDataSnapshot> values)
    {
        throw new NotImplementedException();
    }
    @Override
    public void addInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        isSetInternalMarketSnapshots = true;
        // TODO: elt need to be of class ReusableMarketDataSnapshot as well, 
        // append it to the list.
    }
    @Override
    public void removeInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        throw new NotImplementedException();
    }
    public MarketDataSnapshot getNextInternalMarketSnapshot()
    {
        // Reads the entry at index size(), just past the current end; a null there leads to a new
        // snapshot object, and a non-null one is recycled and reused instead of allocating.
        MarketDataSnapshot r = internalMarketSnapshots.get(internalMarketSnapshots.size());
        if (r == null)
            r = new ReusableMarketDataSnapshot();
        else
            ((ReusableMarketDataSnapshot)r).recycle();
        // The chosen snapshot is appended before it is returned, so the count rises by one and the
        // caller fills in the returned object in place.
        internalMarketSnapshots.add(r);
        return r;
        
    }
    
    private boolean isSetExternalMarketSnapshots;
    @Override
    public boolean isSetExternalMarketSnapshots() { return isSetExternalMarketSnapshots; }
    /**
     * Built the same way as internalMarketSnapshots, and also cleared by recycle rather than
     * replaced.
     */
    protected final List<MarketDataSnapshot> externalMarketSnapshots = new Collections.ArrayList<>(new ReusableMarketDataSnapshot[200]);

    @Override
    public List<MarketDataSnapshot> getExternalMarketSnapshots() {
        return externalMarketSnapshots;
    }
    @Override
    public void setExternalMarketSnapshots(List<MarketDataSnapshot> values) 
    {
        // As with the internal list, a null argument only marks the field set and leaves the
        // contents as they are.
        if(values == null)
            isSetExternalMarketSnapshots = true;
        else
            throw new NotImplementedException();
    }
    @Override
    public int getExternalMarketSnapshotCount()
    {
        return externalMarketSnapshots.size();
    }
    @Override
    public boolean hasExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        return externalMarketSnapshots.contains(elt);
    }
    @Override
    public void setExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        throw new NotImplementedException();
    }
    @Override
    public void appendExternalMarketSnapshots(List<MarketDataSnapshot> values)
    {
        throw new NotImplementedException();
    }
    @Override
    public void addExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        isSetExternalMarketSnapshots = true;
        // TODO: elt need to be of class ReusableMarketDataSnapshot as well, 
        // append it to the list.
    }
    @Override
    public void removeExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        throw new NotImplementedException();
    }
    public MarketDataSnapshot getNextExternalMarketSnapshot()
    {
        // Same steps as getNextInternalMarketSnapshot, applied to the external list: read at index
        // size(), recycle or create, then append.
        MarketDataSnapshot r = externalMarketSnapshots.get(externalMarketSnapshots.size());
        if (r == null)
            r = new ReusableMarketDataSnapshot();
        else
            ((ReusableMarketDataSnapshot)r).recycle();
        externalMarketSnapshots.add(r);
        return r;
    }
    
    private boolean isSetAggressorSide;
    @Override
    public boolean isSetAggressorSide() { return isSetAggressorSide; }
    protected Side aggressorSide = null;
    @Override
    public Side getAggressorSide() { return aggressorSide; }
    @Override
    public void setAggressorSide(Side value) 
    { 
        this.aggressorSide = value; 
        isSetAggressorSide = true;
    }

    private boolean isSetTradeStatus;
    @Override
    public boolean isSetTradeStatus() { return isSetTradeStatus; }
    protected TradeStatus tradeStatus = null;
    @Override
    public TradeStatus getTradeStatus() { return tradeStatus; }
    @Override
    public void setTradeStatus(TradeStatus value) 
    { 
        this.tradeStatus = value; 
        isSetTradeStatus = true;
    }

    private boolean isSetBuyerExecID;
    @Override
    public boolean isSetBuyerExecID() { return isSetBuyerExecID; }
    protected ExecutionID buyerExecID = null;
    @Override
    public ExecutionID getBuyerExecID() { return buyerExecID; }
    @Override
    public void setBuyerExecID(ExecutionID value) 
    { 
        this.buyerExecID = value; 
        isSetBuyerExecID = true;
    }

    private boolean isSetSellerExecID;
    @Override
    public boolean isSetSellerExecID() { return isSetSellerExecID; }
    protected ExecutionID sellerExecID = null;
    @Override
    public ExecutionID getSellerExecID() { return sellerExecID; }
    @Override
    public void setSellerExecID(ExecutionID value) 
    { 
        this.sellerExecID = value; 
        isSetSellerExecID = true;
    }
    
    private boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition() { return isSetSecurityDefinition; }
    /**
     * The one owned definition object; getSecurityDefinition hands out this same instance, so
     * changes made through it land here.
     */
    protected final ReusableSecurityDefinition securityDefinition = 
            new ReusableSecurityDefinition();
    /**
     * Returns the owned instance even while isSetSecurityDefinition is false, so the result is
     * never null.
     */
    @Override
    public SecurityDefinition getSecurityDefinition() { return securityDefinition; }
    @Override
    public void setSecurityDefinition(SecurityDefinition value) 
    { 
        // The value is ignored; only the flag is set.
        isSetSecurityDefinition = true;
    }

    @Override
    public ReusableTrade clone() 
    {
        return this;
    }

    @Override
    public String toString()
    {
    	return toString(this);
    }
    
    /**
     * Builds text of the form [ClassName|name: value, ...] followed by the custom fields and a
     * closing bracket. Fields appear in a fixed order and only when their isSet flag is true.
     * Example: with only seqNum set to 5 and price set to null, the field part reads seqNum: 5,
     * price: null.
     */
    public static String toString(ReusableTrade reusableTrade)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // getSimpleName reports the runtime class, so an instance of a subclass prints its own
        // class name here.
        sb.append(reusableTrade.getClass().getSimpleName()).append('|');
        // first keeps the separator off the first printed field, and every branch clears it after
        // appending.
        boolean    first = true;
        if (reusableTrade.isSetTradeID())
        {
            if (!first) sb.append(", ");
            sb.append("tradeID").append(": ").append(reusableTrade.getTradeID());
            first = false;
        }
        if (reusableTrade.isSetNegotiationID())
        {
            if (!first) sb.append(", ");
            sb.append("negotiationID").append(": ").append(reusableTrade.getNegotiationID());
            first = false;
        }
        if (reusableTrade.isSetDate())
        {
            if (!first) sb.append(", ");
            sb.append("date").append(": ").append(reusableTrade.getDate());
            first = false;
        }
        if (reusableTrade.isSetSeqNum())
        {
            if (!first) sb.append(", ");
            sb.append("seqNum").append(": ").append(reusableTrade.getSeqNum());
            first = false;
        }
        if (reusableTrade.isSetQuantity())
        {
            if (!first) sb.append(", ");
            sb.append("quantity").append(": ");
            // Quantity and price are printed through niceString, so null has to be handled here
            // before that call; the other fields go through StringBuilder.append, which prints
            // null by itself.
            if (reusableTrade.getQuantity() == null) 
                sb.append("null");
            else
                sb.append(reusableTrade.getQuantity().niceString());
            first = false;
        }
        if (reusableTrade.isSetPrice())
        {
            if (!first) sb.append(", ");
            sb.append("price").append(": ");
            if (reusableTrade.getPrice() == null)
                sb.append("null");
            else
                sb.append(reusableTrade.getPrice().niceString());
            first = false;
        }
        if (reusableTrade.isSetBuyerOrder())
        {
            if (!first) sb.append(", ");
            sb.append("buyerOrder").append(": ").append(reusableTrade.getBuyerOrder());
            first = false;
        }
        if (reusableTrade.isSetSellerOrder())
        {
            if (!first) sb.append(", ");
            sb.append("sellerOrder").append(": ").append(reusableTrade.getSellerOrder());
            first = false;
        }
        if (reusableTrade.isSetRequestForQuote())
        {
            if (!first) sb.append(", ");
            sb.append("requestForQuote").append(": ").append(reusableTrade.getRequestForQuote());
            first = false;
        }
        if (reusableTrade.isSetPostTradeID())
        {
            if (!first) sb.append(", ");
            sb.append("postTradeID").append(": ").append(reusableTrade.getPostTradeID());
            first = false;
        }
        if (reusableTrade.isSetPostTradeStatus())
        {
            if (!first) sb.append(", ");
            sb.append("postTradeStatus").append(": ").append(reusableTrade.getPostTradeStatus());
            first = false;
        }
        if (reusableTrade.isSetInternalMarketSnapshots())
        {
            if (!first) sb.append(", ");
            sb.append("internalMarketSnapshots").append(" [");
            final int count = reusableTrade.getInternalMarketSnapshots().size();
            // Lists print as a name followed by [a, b] with no colon; a list that is set but empty
            // prints as internalMarketSnapshots [].
            for ( int n = 0; n != count; ++n)
            {
                if (n != 0) sb.append(", ");
                sb.append(reusableTrade.getInternalMarketSnapshots().get(n));
            }
            sb.append(']');
            first = false;
        }
        if (reusableTrade.isSetExternalMarketSnapshots())
        {
            if (!first) sb.append(", ");
            sb.append("externalMarketSnapshots").append(" [");
            final int count = reusableTrade.getExternalMarketSnapshots().size();
            for ( int n = 0; n != count; ++n)
            {
                if (n != 0) sb.append(", ");
                sb.append(reusableTrade.getExternalMarketSnapshots().get(n));
            }
            sb.append(']');
            first = false;
        }
        if (reusableTrade.isSetAggressorSide())
        {
            if (!first) sb.append(", ");
            sb.append("aggressorSide").append(": ").append(reusableTrade.getAggressorSide());
            first = false;
        }
        if (reusableTrade.isSetTradeStatus())
        {
            if (!first) sb.append(", ");
            sb.append("tradeStatus").append(": ").append(reusableTrade.getTradeStatus());
            first = false;
        }
        if (reusableTrade.isSetBuyerExecID())
        {
            if (!first) sb.append(", ");
            sb.append("buyerExecID").append(": ").append(reusableTrade.getBuyerExecID());
            first = false;
        }
        if (reusableTrade.isSetSellerExecID())
        {
            if (!first) sb.append(", ");
            sb.append("sellerExecID").append(": ").append(reusableTrade.getSellerExecID());
            first = false;
        }
        if (reusableTrade.isSetSecurityDefinition())
        {
            if (!first) sb.append(", ");
            sb.append("securityDefinition").append(": ").append(reusableTrade.getSecurityDefinition());
            first = false;
        }
        // The custom fields from the superclass are appended after all trade fields, still inside
        // the outer brackets.
        sb.append(customFieldsToString(reusableTrade.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // The code is a constant that does not depend on any field, so every ReusableTrade reports
        // the same value.
        return 16;
    }
}
