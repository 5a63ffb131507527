/*
 * Holds one trade report as a set of optional fields, each paired with an isSet flag that its
 * setters raise and recycle lowers, so a single instance can be filled, read and reset for reuse.
 * The date, time, quantity and price fields also carry an is...Null flag. Their holders start as
 * placeholders, the shown code never leaves them null, and each getter returns null while its null
 * flag is true. The security definition and the post-trade ID list are final objects that are
 * changed in place rather than replaced. clone copies through ReusableTradeInformationDuplicator
 * into a new instance, and toString lists only fields whose isSet flag is raised.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableTradeInformationDuplicator;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableTradeInformation extends ReusableCustomField implements TradeInformation  {
    @Override
    public void recycle() {
        // The base class is reset first. Then each field follows one pattern, lowering its isSet
        // flag and then dropping or replacing its value, so after recycle every isSet method of
        // this class returns false and toString lists none of its fields.
        super.recycle();
        isSetTradeSequenceID = false;
        tradeSequenceID = null;
        isSetExecAuthority = false;
        execAuthority = null;
        isSetDate = false;
        isDateNull = true;
        // The holder is replaced by a new one at -1. isDateNull stays the only sign of absence,
        // and the getter returns null while it is true.
        date = DateField.createDateField(-1L);
        isSetQuantity = false;
        isQuantityNull = true;
        // Quantity and price are replaced by fresh placeholders. Callers that kept the object
        // returned by a getter or passed to a setter keep its value.
        quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetPrice = false;
        isPriceNull = true;
        price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetAggressorSide = false;
        aggressorSide = null;
        isSetPriceType = false;
        priceType = null;
        isSetSecurityDefinition = false;
        // The security definition is final, so it is recycled in place rather than replaced. A
        // reference obtained earlier from getSecurityDefinition is the same object and sees
        // whatever that recycle leaves.
        securityDefinition.recycle();
        isSetTrend = false;
        trend = null;
        isSetMarketTime = false;
        isMarketTimeNull = true;
        marketTime = DateField.createDateField(-1L);
        isSetGatewayTime = false;
        isGatewayTimeNull = true;
        gatewayTime = DateField.createDateField(-1L);
        isSetTradeInformationID = false;
        tradeInformationID = null;
        isSetOrderID = false;
        orderID = null;
        isSetPostTradeIDs = false;
        // The list is final and cleared in place, so a list returned earlier by getPostTradeIDs is
        // emptied too.
        postTradeIDs.clear();
        isSetReversal = false;
        reversal = false;
        isSetPublishTime = false;
        isPublishTimeNull = true;
        publishTime = DateField.createDateField(-1L);
        isSetTradeStatus = false;
        tradeStatus = null;
    }

    /**
     * Each isSet flag in this class is private, starts false, is raised only by that field's
     * setters and is lowered only by recycle, so it records whether a value was ever supplied
     * rather than whether the value is null.
     */
    private boolean isSetTradeSequenceID;
    @Override
    public boolean isSetTradeSequenceID() {
        return isSetTradeSequenceID;
    }

    protected TradeSequenceID tradeSequenceID = null;

    private boolean isSetExecAuthority;
    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }

    protected UserID execAuthority = null;

    private boolean isSetDate;
    @Override
    public boolean isSetDate() {
        return isSetDate;
    }

    /**
     * Starts true, so getDate returns null until a non-null setDate. The -1 holder beside it is
     * never handed out by the getter.
     */
    private boolean isDateNull = true;
    protected DateField date = DateField.createDateField(-1L);

    private boolean isSetQuantity;
    @Override
    public boolean isSetQuantity() {
        return isSetQuantity;
    }

    private boolean isQuantityNull = true;

    /**
     * The placeholder is ScaledDecimal.TWO multiplied by MINUS_ONE. getQuantity hides it while
     * isQuantityNull is true, and recycle builds a new one instead of reusing this object.
     */
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    private boolean isSetPrice;
    @Override
    public boolean isSetPrice() {
        return isSetPrice;
    }

    private boolean isPriceNull = true;
    protected Price price = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    private boolean isSetAggressorSide;
    @Override
    public boolean isSetAggressorSide() {
        return isSetAggressorSide;
    }

    protected Side aggressorSide = null;

    private boolean isSetPriceType;
    @Override
    public boolean isSetPriceType() {
        return isSetPriceType;
    }

    protected PriceType priceType = null;

    private boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Created with the instance and never reassigned, so getSecurityDefinition always returns this
     * same non-null object, whether or not isSetSecurityDefinition is raised.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    private boolean isSetTrend;
    @Override
    public boolean isSetTrend() {
        return isSetTrend;
    }

    protected Trend trend = null;

    private boolean isSetMarketTime;
    @Override
    public boolean isSetMarketTime() {
        return isSetMarketTime;
    }

    private boolean isMarketTimeNull = true;

    protected DateField marketTime = DateField.createDateField(-1L);

    private boolean isSetGatewayTime;
    @Override
    public boolean isSetGatewayTime() {
        return isSetGatewayTime;
    }

    private boolean isGatewayTimeNull = true;

    protected DateField gatewayTime = DateField.createDateField(-1L);

    private boolean isSetTradeInformationID;
    @Override
    public boolean isSetTradeInformationID() {
        return isSetTradeInformationID;
    }

    protected TradeInformationID tradeInformationID = null;

    private boolean isSetOrderID;
    @Override
    public boolean isSetOrderID() {
        return isSetOrderID;
    }

    protected OrderID orderID = null;

    private boolean isSetPostTradeIDs;
    @Override
    public boolean isSetPostTradeIDs() {
        return isSetPostTradeIDs;
    }

    /**
     * Created with the instance and never reassigned, so every getPostTradeIDs call returns this
     * live list rather than a copy.
     */
    protected final List<PostTradeID> postTradeIDs = new ArrayList<PostTradeID>();

    private boolean isSetReversal;
    @Override
    public boolean isSetReversal() {
        return isSetReversal;
    }

    protected boolean reversal = false;

    private boolean isSetPublishTime;
    @Override
    public boolean isSetPublishTime() {
        return isSetPublishTime;
    }

    private boolean isPublishTimeNull = true;

    protected DateField publishTime = DateField.createDateField(-1L);

    private boolean isSetTradeStatus;
    @Override
    public boolean isSetTradeStatus() {
        return isSetTradeStatus;
    }

    protected TradeStatus tradeStatus = null;

    public TradeSequenceID getTradeSequenceID() {
        return tradeSequenceID;
    }

    public void setTradeSequenceID(TradeSequenceID value) {
        tradeSequenceID = value;
        isSetTradeSequenceID = true;
    }

    public UserID getExecAuthority() {
        return execAuthority;
    }

    public void setExecAuthority(UserID value) {
        execAuthority = value;
        isSetExecAuthority = true;
    }

    /**
     * The holder is returned only while isDateNull is false. After setDate(null) the previous
     * holder is still stored but hidden, and a later non-null setDate replaces it.
     */
    public DateField getDate() {
        if (isDateNull) {
            return null;
        } else {
            return date;
        }
    }

    /**
     * A null value raises both isSetDate and isDateNull, so the field counts as set and toString
     * prints date: null.
     */
    public void setDate(DateField value) {
        if (value == null) {
            isDateNull = true;
        } else {
            // The caller's object is stored rather than copied. A later recycle drops it without
            // changing the caller's instance.
            date = value;
            isDateNull = false;
        }
        isSetDate = true;
    }

    public Quantity getQuantity() {
        if (isQuantityNull) {
            return null;
        } else {
            return quantity;
        }
    }

    public void setQuantity(Quantity value) {
        if (value == null) {
            isQuantityNull = true;
        } else {
            // The caller's Quantity is stored by reference. A later recycle drops it without
            // changing it.
            this.quantity = value;
            isQuantityNull = false;
        }
        isSetQuantity = true;
    }

    public Price getPrice() {
        if (isPriceNull) {
            return null;
        } else {
            return price;
        }
    }

    public void setPrice(Price value) {
        if (value == null) {
            isPriceNull = true;
        } else {
            // The caller's Price is stored by reference. A later recycle drops it without
            // changing it.
            this.price = value;
            isPriceNull = false;
        }
        isSetPrice = true;
    }

    public Side getAggressorSide() {
        return aggressorSide;
    }

    public void setAggressorSide(Side value) {
        aggressorSide = value;
        isSetAggressorSide = true;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType value) {
        priceType = value;
        isSetPriceType = true;
    }

    /**
     * Returns the embedded object itself, so anything done through this reference acts on the
     * instance that recycle and clone work with.
     */
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    public void setSecurityDefinition(SecurityDefinition value) {
        // TODO: not implemented yet
        isSetSecurityDefinition = true;
    }

    public Trend getTrend() {
        return trend;
    }

    public void setTrend(Trend value) {
        trend = value;
        isSetTrend = true;
    }

    public DateField getMarketTime() {
        if (isMarketTimeNull) {
            return null;
        } else {
            return marketTime;
        }
    }

    /**
     * Same null-flag pattern as setDate. A null value hides the stored holder without discarding
     * it, and a non-null value is kept by reference.
     */
    public void setMarketTime(DateField value) {
        if (value == null) {
            isMarketTimeNull = true;
        } else {
            marketTime = value;
            isMarketTimeNull = false;
        }
        isSetMarketTime = true;
    }

    public DateField getGatewayTime() {
        if (isGatewayTimeNull) {
            return null;
        } else {
            return gatewayTime;
        }
    }

    public void setGatewayTime(DateField value) {
        if (value == null) {
            isGatewayTimeNull = true;
        } else {
            gatewayTime = value;
            isGatewayTimeNull = false;
        }
        isSetGatewayTime = true;
    }

    public TradeInformationID getTradeInformationID() {
        return tradeInformationID;
    }

    public void setTradeInformationID(TradeInformationID value) {
        tradeInformationID = value;
        isSetTradeInformationID = true;
    }

    public OrderID getOrderID() {
        return orderID;
    }

    public void setOrderID(OrderID value) {
        orderID = value;
        isSetOrderID = true;
    }

    /**
     * The live list is returned, so elements added through it are stored but leave
     * isSetPostTradeIDs unchanged. If the flag is still false, toString omits them.
     */
    public List<PostTradeID> getPostTradeIDs() {
        return postTradeIDs;
    }

    public void setPostTradeIDs(List<PostTradeID> values) {
        // TODO: not implemented yet
        if(values == null)
            isSetPostTradeIDs = true;
        else
            throw new NotImplementedException();
    }

    /**
     * Reads the list directly, independent of the flag, so the count can be non-zero while
     * isSetPostTradeIDs is false.
     */
    public int getPostTradeIDCount() {
        return postTradeIDs.size();
    }
    /**
     * Membership uses PostTradeID's equals through ArrayList.contains.
     */
    public boolean hasPostTradeID(PostTradeID elt) {
        return postTradeIDs.contains(elt);
    }

    public void setPostTradeID(PostTradeID elt) {
        // TODO: not implemented yet
        throw new NotImplementedException();
    }

    public void appendPostTradeIDs(List<PostTradeID> values) {
        // TODO: not implemented yet
        throw new NotImplementedException();
    }

    /**
     * ArrayList accepts duplicates and null, so adding the same ID twice gives a count of 2, and
     * each call raises the flag.
     */
    public void addPostTradeID(PostTradeID elt) {
        postTradeIDs.add(elt);
        isSetPostTradeIDs = true;
    }

    public void removePostTradeID(PostTradeID elt) {
        // TODO: not implemented yet
        throw new NotImplementedException();
    }

    /**
     * Returns false both when the field is unset and when it was set to false. Only isSetReversal
     * tells the two apart, and recycle restores false with the flag lowered.
     */
    public boolean getReversal() {
        return reversal;
    }

    public void setReversal(boolean value) {
        reversal = value;
        isSetReversal = true;
    }

    public DateField getPublishTime() {
        if (isPublishTimeNull) {
            return null;
        } else {
            return publishTime;
        }
    }

    public void setPublishTime(DateField value) {
        if (value == null) {
            isPublishTimeNull = true;
        } else {
            publishTime = value;
            isPublishTimeNull = false;
        }
        isSetPublishTime = true;
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(TradeStatus value) {
        tradeStatus = value;
        isSetTradeStatus = true;
    }

    @Override
    public ReusableTradeInformation clone() {
        // The fresh instance has its own final securityDefinition and postTradeIDs objects, so the
        // copy fills those rather than sharing this instance's objects.
        ReusableTradeInformation cloned = new ReusableTradeInformation();
        ReusableTradeInformationDuplicator.instance.copyFields(this, cloned, true);
        return cloned;
    }

    @Override
    public String toString() {
        return ReusableTradeInformation.toString(this);
    }

    public static String toString(ReusableTradeInformation reusableTradeInformation) {
        StringBuilder sb = new StringBuilder();
        sb.append('['); sb.append(reusableTradeInformation.getClass().getSimpleName()); sb.append('|');
        // first controls the separator. For example, with only date and price set, the text reads
        // [ReusableTradeInformation|date: …, price: … followed by any custom fields and ].
        boolean first = true;

        if(reusableTradeInformation.isSetTradeSequenceID()) {
            if (!first) sb.append(", ");
            sb.append("tradeSequenceID"); sb.append(": "); sb.append(reusableTradeInformation.getTradeSequenceID());
            first = false;
        }

        if(reusableTradeInformation.isSetExecAuthority()) {
            if (!first) sb.append(", ");
            sb.append("execAuthority"); sb.append(": "); sb.append(reusableTradeInformation.getExecAuthority());
            first = false;
        }

        if(reusableTradeInformation.isSetDate()) {
            if (!first) sb.append(", ");
            sb.append("date"); sb.append(": "); sb.append(reusableTradeInformation.getDate());
            first = false;
        }

        if(reusableTradeInformation.isSetQuantity()) {
            if (!first) sb.append(", ");
            sb.append("quantity"); sb.append(": ");
            // The null check is needed because a quantity set to null makes the getter return
            // null, and niceString cannot be called on it. Such a field prints as quantity: null.
            if(reusableTradeInformation.getQuantity() == null)
                sb.append("null");
            else
                sb.append(reusableTradeInformation.getQuantity().niceString());
            first = false;
        }

        if(reusableTradeInformation.isSetPrice()) {
            if (!first) sb.append(", ");
            sb.append("price"); sb.append(": ");
            if(reusableTradeInformation.getPrice() == null)
                sb.append("null");
            else
                sb.append(reusableTradeInformation.getPrice().niceString());
            first = false;
        }

        if(reusableTradeInformation.isSetAggressorSide()) {
            if (!first) sb.append(", ");
            sb.append("aggressorSide"); sb.append(": "); sb.append(reusableTradeInformation.getAggressorSide());
            first = false;
        }

        if(reusableTradeInformation.isSetPriceType()) {
            if (!first) sb.append(", ");
            sb.append("priceType"); sb.append(": "); sb.append(reusableTradeInformation.getPriceType());
            first = false;
        }

        // Printed through the embedded object's own toString, and only when the flag is raised.
        if(reusableTradeInformation.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition"); sb.append(": "); sb.append(reusableTradeInformation.getSecurityDefinition());
            first = false;
        }

        if(reusableTradeInformation.isSetTrend()) {
            if (!first) sb.append(", ");
            sb.append("trend"); sb.append(": "); sb.append(reusableTradeInformation.getTrend());
            first = false;
        }

        if(reusableTradeInformation.isSetMarketTime()) {
            if (!first) sb.append(", ");
            sb.append("marketTime"); sb.append(": "); sb.append(reusableTradeInformation.getMarketTime());
            first = false;
        }

        if(reusableTradeInformation.isSetGatewayTime()) {
            if (!first) sb.append(", ");
            sb.append("gatewayTime"); sb.append(": "); sb.append(reusableTradeInformation.getGatewayTime());
            first = false;
        }

        if(reusableTradeInformation.isSetTradeInformationID()) {
            if (!first) sb.append(", ");
            sb.append("tradeInformationID"); sb.append(": "); sb.append(reusableTradeInformation.getTradeInformationID());
            first = false;
        }

        if(reusableTradeInformation.isSetOrderID()) {
            if (!first) sb.append(", ");
            sb.append("orderID"); sb.append(": "); sb.append(reusableTradeInformation.getOrderID());
            first = false;
        }

        if(reusableTradeInformation.isSetPostTradeIDs()) {
            {
                if (!first) sb.append(", ");
                // Unlike the other fields there is no colon. IDs print as postTradeIDs [a, b], and
                // an empty list prints as postTradeIDs [].
                sb.append("postTradeIDs"); sb.append(" [");
                final int size = reusableTradeInformation.getPostTradeIDs().size();
                // The size is read once before the loop, and each element is read again through
                // the getter.
                for(int i = 0; i != size; ++i) {
                    if (i != 0) sb.append(", ");
                    sb.append(reusableTradeInformation.getPostTradeIDs().get(i));
                }
                sb.append(']');
            }
            first = false;
        }

        if(reusableTradeInformation.isSetReversal()) {
            if (!first) sb.append(", ");
            sb.append("reversal"); sb.append(": "); sb.append(reusableTradeInformation.getReversal());
            first = false;
        }

        if(reusableTradeInformation.isSetPublishTime()) {
            if (!first) sb.append(", ");
            sb.append("publishTime"); sb.append(": "); sb.append(reusableTradeInformation.getPublishTime());
            first = false;
        }

        if(reusableTradeInformation.isSetTradeStatus()) {
            if (!first) sb.append(", ");
            sb.append("tradeStatus"); sb.append(": "); sb.append(reusableTradeInformation.getTradeStatus());
            first = false;
        }


        // Custom fields from the base class follow the listed fields, before the closing bracket.
        sb.append(customFieldsToString(reusableTradeInformation.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A fixed value, the same for every instance and unaffected by which fields are set.
        return 0x012e;
    }
}
