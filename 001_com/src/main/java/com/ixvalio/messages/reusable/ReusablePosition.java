/*
 * Holds one position record as a mutable, poolable message in which each field pairs a value with
 * an isSet flag that records whether its setter ran. The Quantity and Price fields also keep a
 * null marker in front of a preset object, while the id and ScaledDecimal fields store null
 * directly. Setters write the value and raise the flag, and getters return the stored value, or
 * null while a marker is up. recycle lowers all twelve flags so a pooled instance can be filled
 * again. The static toString walks the flags to print only fields that were set, and clone hands
 * the copying to PositionDuplicator.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.duplicator.PositionDuplicator;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * isSet and value are independent. A field set to null reports isSet true and a null getter, while
 * a field never set reports isSet false with the same null getter. toString prints the first as
 * "name: null" and leaves the second out.
 */
public class ReusablePosition extends ReusableCustomField implements Position {
    
    /**
     * Resets the base-class state and the isSet flags, null markers and values of this class, so
     * a pooled instance reports no fields of the previous message.
     */
    @Override
    public void recycle(){
        // The base-class reset runs first. Afterwards every flag, marker and nullable field
        // matches a fresh instance; the Quantity and Price objects keep their last values, hidden
        // behind the raised null markers.
        super.recycle();
        this.isSetPositionID = false;
        this.positionID = null;
        this.isSetBuyQuantity = false;
        this.isBuyQuantityNull = true;
        this.isSetBuyAvgRate = false;
        this.isBuyAvgRateNull = true;
        this.isSetSellQuantity = false;
        this.isSellQuantityNull = true;
        this.isSetSellAvgRate = false;
        this.isSellAvgRateNull = true;
        this.isSetRealizedPNL = false;
        this.realizedPNL = null;
        this.isSetUnrealizedPNL = false;
        this.unrealizedPNL = null;
        this.isSetNetQuantity = false;
        this.isNetQuantityNull = true;
        this.isSetNetEquivalentQuantity = false;
        this.isNetEquivalentQuantityNull = true;
        this.isSetNetPNL = false;
        this.netPNL = null;
        this.isSetNetEquivalentPNL = false;
        this.netEquivalentPNL = null;
        this.isSetLastExecID = false;
        this.lastExecID = null;
    }
    
    /**
     * Raised by setPositionID even when the value passed is null; within this class only recycle
     * lowers it again.
     */
    private boolean isSetPositionID = false;
    public boolean isSetPositionID()
    {
        return this.isSetPositionID;
    }
    /**
     * Stored as given, null included; this field has no separate null marker.
     */
    protected PositionID positionID = null;
    
    private boolean isSetBuyQuantity = false;
    public boolean isSetBuyQuantity()
    {
        return this.isSetBuyQuantity;
    }
    /**
     * While true, getBuyQuantity returns null whatever buyQuantity holds. It starts true, so a
     * field that was never set reads as null.
     */
    private boolean isBuyQuantityNull = true;
    /**
     * Preset to -2 (TWO times MINUS_ONE), so the field holds an object from construction. That
     * value stays hidden behind isBuyQuantityNull until setBuyQuantity stores a real one.
     */
    protected Quantity buyQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetBuyAvgRate = false;
    public boolean isSetBuyAvgRate()
    {
        return this.isSetBuyAvgRate;
    }
    private boolean isBuyAvgRateNull = true;
    /**
     * Same hidden -2 preset as buyQuantity, guarded by isBuyAvgRateNull.
     */
    protected Price buyAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetSellQuantity = false;
    public boolean isSetSellQuantity()
    {
        return this.isSetSellQuantity;
    }
    private boolean isSellQuantityNull = true;
    protected Quantity sellQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetSellAvgRate = false;
    public boolean isSetSellAvgRate()
    {
        return this.isSetSellAvgRate;
    }
    private boolean isSellAvgRateNull = true;
    protected Price sellAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetRealizedPNL = false;
    public boolean isSetRealizedPNL()
    {
        return this.isSetRealizedPNL;
    }
    /**
     * The ScaledDecimal PNL fields keep null directly instead of using a marker, so each getter
     * returns exactly what its setter received.
     */
    protected ScaledDecimal realizedPNL = null;
    
    private boolean isSetUnrealizedPNL = false;
    public boolean isSetUnrealizedPNL()
    {
        return this.isSetUnrealizedPNL;
    }
    protected ScaledDecimal unrealizedPNL = null;
    
    private boolean isSetNetQuantity = false;
    public boolean isSetNetQuantity()
    {
        return this.isSetNetQuantity;
    }
    private boolean isNetQuantityNull = true;
    /**
     * Same hidden -2 preset, guarded by isNetQuantityNull. netEquivalentQuantity below follows the
     * same pattern with its own marker.
     */
    protected Quantity netQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetNetEquivalentQuantity = false;
    public boolean isSetNetEquivalentQuantity()
    {
        return this.isSetNetEquivalentQuantity;
    }
    private boolean isNetEquivalentQuantityNull = true;
    protected Quantity netEquivalentQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    
    private boolean isSetNetPNL = false;
    public boolean isSetNetPNL()
    {
        return this.isSetNetPNL;
    }
    protected ScaledDecimal netPNL = null;
    
    private boolean isSetNetEquivalentPNL = false;
    public boolean isSetNetEquivalentPNL()
    {
        return this.isSetNetEquivalentPNL;
    }
    protected ScaledDecimal netEquivalentPNL = null;
    
    private boolean isSetLastExecID = false;
    public boolean isSetLastExecID()
    {
        return this.isSetLastExecID;
    }
    protected ExecutionID lastExecID = null;
    
    /**
     * All state comes from the field initializers, so a new instance looks the same as one just
     * recycled, apart from the hidden Quantity and Price objects.
     */
    public ReusablePosition ()
    {
    }

    @Override
    public PositionID getPositionID() {
        return this.positionID;
    }

    @Override
    public void setPositionID(PositionID value) {
        this.positionID = value;
        this.isSetPositionID = true;
    }

    @Override
    public Quantity getBuyQuantity() {
        if(this.isBuyQuantityNull) {
            return null;
        }
        else {
            return this.buyQuantity;
        }
    }

    @Override
    public void setBuyQuantity(Quantity value) {
        // A null argument only raises the marker and leaves the previous object in buyQuantity.
        // The getter hides that object, and a later non-null call overwrites it.
        if(value == null) {
            this.isBuyQuantityNull = true;
        }
        else {
            this.buyQuantity = value;
            this.isBuyQuantityNull = false;
        }
        // Raised in both branches, so passing null still counts as setting the field, and toString
        // then prints "buyQuantity: null".
        this.isSetBuyQuantity = true;
    }

    @Override
    public Price getBuyAvgRate() {
        if(this.isBuyAvgRateNull) {
            return null;
        }
        else {
            return this.buyAvgRate;
        }
    }

    @Override
    public void setBuyAvgRate(Price value) {
        // Same rule as setBuyQuantity: null raises the marker and keeps the old Price object,
        // which getBuyAvgRate then hides.
        if(value == null) {
            this.isBuyAvgRateNull = true;
        }
        else {
            this.buyAvgRate = value;
            this.isBuyAvgRateNull = false;
        }
        this.isSetBuyAvgRate = true;
    }

    @Override
    public Quantity getSellQuantity() {
        if(this.isSellQuantityNull) {
            return null;
        }
        else {
            return this.sellQuantity;
        }
    }

    @Override
    public void setSellQuantity(Quantity value) {
        if(value == null) {
            this.isSellQuantityNull = true;
        }
        else {
            this.sellQuantity = value;
            this.isSellQuantityNull = false;
        }
        this.isSetSellQuantity = true;
    }

    @Override
    public Price getSellAvgRate() {
        if(this.isSellAvgRateNull) {
            return null;
        }
        else {
            return this.sellAvgRate;
        }
    }

    @Override
    public void setSellAvgRate(Price value) {
        if(value == null) {
            this.isSellAvgRateNull = true;
        }
        else {
            this.sellAvgRate = value;
            this.isSellAvgRateNull = false;
        }
        this.isSetSellAvgRate = true;
    }

    @Override
    public ScaledDecimal getRealizedPNL() {
        return this.realizedPNL;
    }

    @Override
    public void setRealizedPNL(ScaledDecimal value) {
        this.realizedPNL = value;
        this.isSetRealizedPNL = true;
    }

    @Override
    public ScaledDecimal getUnrealizedPNL() {
        return this.unrealizedPNL;
    }

    @Override
    public void setUnrealizedPNL(ScaledDecimal value) {
        this.unrealizedPNL = value;
        this.isSetUnrealizedPNL = true;
    }

    @Override
    public Quantity getNetQuantity() {
        if(this.isNetQuantityNull) {
            return null;
        }
        else {
            return this.netQuantity;
        }
    }

    @Override
    public void setNetQuantity(Quantity value) {
        // Null raises isNetQuantityNull without replacing netQuantity; either way the field counts
        // as set.
        if(value == null) {
            this.isNetQuantityNull = true;
        }
        else {
            this.netQuantity = value;
            this.isNetQuantityNull = false;
        }
        this.isSetNetQuantity = true;
    }

    @Override
    public Quantity getNetEquivalentQuantity() {
        if(this.isNetEquivalentQuantityNull) {
            return null;
        }
        else {
            return this.netEquivalentQuantity;
        }
    }

    @Override
    public void setNetEquivalentQuantity(Quantity value) {
        if(value == null) {
            this.isNetEquivalentQuantityNull = true;
        }
        else {
            this.netEquivalentQuantity = value;
            this.isNetEquivalentQuantityNull = false;
        }
        this.isSetNetEquivalentQuantity = true;
    }

    @Override
    public ScaledDecimal getNetPNL() {
        return this.netPNL;
    }

    @Override
    public void setNetPNL(ScaledDecimal value) {
        this.netPNL = value;
        this.isSetNetPNL = true;
    }

    @Override
    public ScaledDecimal getNetEquivalentPNL() {
        return this.netEquivalentPNL;
    }

    @Override
    public void setNetEquivalentPNL(ScaledDecimal value) {
        this.netEquivalentPNL = value;
        this.isSetNetEquivalentPNL = true;
    }

    @Override
    public ExecutionID getLastExecID() {
        return this.lastExecID;
    }

    @Override
    public void setLastExecID(ExecutionID value) {
        this.lastExecID = value;
        this.isSetLastExecID = true;
    } 

    /**
     * Returns a new instance holding the set values, null markers and custom fields, filled by
     * PositionDuplicator, so changes made through the result are not visible in the original.
     */
    @Override
    public ReusablePosition clone() {
        ReusablePosition copy = new ReusablePosition();
        PositionDuplicator.instance.copyFields(this, copy, true);
        return copy;
    }
    
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[", the runtime class's simple name, "|", then each set field as "name: value"
     * joined by ", ", then the custom-field text and "]". For example, with only positionID P and
     * netPNL set, it begins "[ReusablePosition|positionID: P, netPNL: " followed by the netPNL
     * niceString. A subclass prints its own simple name.
     */
    static public String toString(ReusablePosition reusablePosition) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusablePosition.getClass().getSimpleName());
        
        sb.append('|');
        // first suppresses the separator before the first printed field, and each printed field
        // clears it.
        boolean first = true;
        
        if (reusablePosition.isSetPositionID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("positionID");
            sb.append(": ");
            // Appended as an Object, so a null id prints as "null" without a check.
            sb.append(reusablePosition.getPositionID());
            first = false;
        }
        
        if (reusablePosition.isSetBuyQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("buyQuantity");
            sb.append(": ");
            // Checked before niceString, because calling niceString on a null value would throw.
            // The getter returns null whenever the marker is up.
            if(reusablePosition.getBuyQuantity() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getBuyQuantity().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetBuyAvgRate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("buyAvgRate");
            sb.append(": ");
            if(reusablePosition.getBuyAvgRate() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getBuyAvgRate().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetSellQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sellQuantity");
            sb.append(": ");
            if(reusablePosition.getSellQuantity() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getSellQuantity().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetSellAvgRate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sellAvgRate");
            sb.append(": ");
            if(reusablePosition.getSellAvgRate() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getSellAvgRate().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetRealizedPNL()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("realizedPNL");
            sb.append(": ");
            // The ScaledDecimal fields can hold null directly, so the same guard is needed before
            // niceString.
            if(reusablePosition.getRealizedPNL() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getRealizedPNL().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetUnrealizedPNL()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("unrealizedPNL");
            sb.append(": ");
            if(reusablePosition.getUnrealizedPNL() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getUnrealizedPNL().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetNetQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("netQuantity");
            sb.append(": ");
            if(reusablePosition.getNetQuantity() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getNetQuantity().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetNetEquivalentQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("netEquivalentQuantity");
            sb.append(": ");
            if(reusablePosition.getNetEquivalentQuantity() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getNetEquivalentQuantity().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetNetPNL()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("netPNL");
            sb.append(": ");
            if(reusablePosition.getNetPNL() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getNetPNL().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetNetEquivalentPNL()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("netEquivalentPNL");
            sb.append(": ");
            if(reusablePosition.getNetEquivalentPNL() == null) {
                sb.append("null");
            }
            else {
                sb.append(reusablePosition.getNetEquivalentPNL().niceString());
            }
            first = false;
        }
        
        if (reusablePosition.isSetLastExecID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastExecID");
            sb.append(": ");
            // Appended as an Object like positionID, so null prints as "null".
            sb.append(reusablePosition.getLastExecID());
            first = false;
        }
        
        // Custom fields come after all standard fields and are appended even when no standard
        // field was printed.
        sb.append(customFieldsToString(reusablePosition.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns a constant that differs from the ones the list and request classes in this package
     * return.
     */
    public short getCodecType() {
        return 293;
    }
    
    
    
}
