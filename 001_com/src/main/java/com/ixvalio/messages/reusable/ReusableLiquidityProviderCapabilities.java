/*
 * Holds a reusable record of liquidity-provider capabilities: flags, three lists of supported
 * order settings, optional quantity, price and date limits, a venue type and a timeout. Every
 * field is paired with an isSet flag that its setter or add method raises. toString reads that
 * flag to decide whether to print the field. Quantity, Price and DateField fields also carry a
 * null flag, so the getter can return null while the field still holds an object. recycle() puts
 * all of this back to its construction defaults, so one instance can be filled, read and reset
 * over and over.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Quantity, Price and DateField fields have three states: unset, set to null, and set to a value.
 * Primitive fields have only two, set and unset. Their getters return the default false or 0 in
 * both cases, so only the isSet method tells an unset field from one set to its default.
 */
public class ReusableLiquidityProviderCapabilities extends ReusableCustomField implements LiquidityProviderCapabilities{
	
    @Override
    public void recycle() {
	// The superclass is reset first, so its custom fields are cleared along with the fields below.
	super.recycle();
	
	isSetSupportedTimeInForces = false;
	// The lists are final and are handed out by their getters, so they are cleared in place rather
	// than replaced. A caller that kept a reference from getSupportedTimeInForces() sees that same
	// list become empty.
	supportedTimeInForces.clear();
	isSetSupportedOrdTypes = false;
	supportedOrdTypes.clear();
	isSetSupportIceberg = false;
	supportIceberg = false;
	isSetMinQty = false;
	// Raising the null flag is what makes getMinQty() return null again. The object in the field
	// is only a placeholder from here on.
	isMinQtyNull = true;
	// Each nullable object field is marked null and its held object, which after a setter is the
	// caller's own, is replaced by a fresh placeholder.
	minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	isSetQuantityIncrement = false;
	isQuantityIncrementNull = true;
	quantityIncrement = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	isSetSupportMinQty = false;
	supportMinQty = false;
	isSetMDEntryIDMandatory = false;
	mDEntryIDMandatory = false;
	isSetSupportRHD = false;
	supportRHD = false;
	isSetOrdListRequestTypes = false;
	ordListRequestTypes.clear();
	isSetTiered = false;
	tiered = false;
	isSetAgressiveOrderTimeOut = false;
	agressiveOrderTimeOut = 0L;
	isSetPriceIncrement = false;
	isPriceIncrementNull = true;
	priceIncrement = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	isSetEndOfDay = false;
	isEndOfDayNull = true;
	// endOfDay gets a new DateField of -1, matching the value it is built with. If setEndOfDay
	// stored a caller's DateField, that object is left untouched.
	endOfDay = DateField.createDateField(-1L);
	isSetVenueType = false;
	// venueType has no separate null flag, so null itself marks it as absent.
	venueType = null;
	isSetMaxQty = false;
	isMaxQtyNull = true;
	maxQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	isSetRejectOCRR = false;
	rejectOCRR = false;
	isSetSupportRFQ = false;
	supportRFQ = false;
    }

    
	/**
	 * Becomes true on any setter or add call, whatever the value. toString prints the list only
	 * when this is true.
	 */
	private boolean isSetSupportedTimeInForces;
    
	@Override
    public boolean isSetSupportedTimeInForces() {
        return isSetSupportedTimeInForces;
    }
	
	/**
	 * The getter returns this list directly, so a caller can change it without touching the isSet
	 * flag. For example, getSupportedTimeInForces().add(x) leaves isSetSupportedTimeInForces
	 * false, and toString then leaves the list out even though it holds x.
	 */
	protected final List<TimeInForce> supportedTimeInForces = new ArrayList<>();
	
	@Override
    public List<TimeInForce> getSupportedTimeInForces() {
        return this.supportedTimeInForces;
    }
	
	@Override
    public void setSupportedTimeInForces(List<TimeInForce> values) {
        if(values == null) {
            this.isSetSupportedTimeInForces = true;
        } else {
        	// TODO Copy
            throw new NotImplementedException();
        }
    }
	
	@Override
    public int getSupportedTimeInForceCount() {
        // Reads the list size and ignores the isSet flag, so it is 0 both when the list is unset
        // and when it is set but empty.
        return this.supportedTimeInForces.size();
    }
	
	@Override
    public boolean hasSupportedTimeInForce(TimeInForce elt) {
        // contains compares with equals, and a null argument matches a stored null element.
        return this.supportedTimeInForces.contains(elt);
    }
	
	@Override
    public void setSupportedTimeInForce(TimeInForce elt) {
		throw new NotImplementedException();
    }
	
	@Override
    public void appendSupportedTimeInForces(List<TimeInForce> values) {
		throw new NotImplementedException();
    }
	
	@Override
    public void addSupportedTimeInForce(TimeInForce elt) {
        // ArrayList accepts duplicates and nulls. Adding the same TimeInForce twice makes
        // getSupportedTimeInForceCount() return 2.
        this.supportedTimeInForces.add(elt);
        // The flag is raised after the add, so a list filled only through this method is always
        // reported as set.
        this.isSetSupportedTimeInForces = true;
    }
	
	@Override
    public void removeSupportedTimeInForce(TimeInForce elt) {
		throw new NotImplementedException();
    }
	
	
	private boolean isSetSupportedOrdTypes;
    
	@Override
    public boolean isSetSupportedOrdTypes() {
        return isSetSupportedOrdTypes;
    }
	
	/**
	 * Works like supportedTimeInForces: final, handed out by its getter, and cleared in place by
	 * recycle().
	 */
	protected final List<OrdType> supportedOrdTypes = new ArrayList<>();
	
	@Override
    public List<OrdType> getSupportedOrdTypes() {
        return this.supportedOrdTypes;
    }
	
	@Override
    public void setSupportedOrdTypes(List<OrdType> values) {
        if(values == null) {
            this.isSetSupportedOrdTypes = true;
        } else {
        	// TODO Copy
            throw new NotImplementedException();
        }
    }
	
	@Override
    public int getSupportedOrdTypeCount() {
        return this.supportedOrdTypes.size();
    }
	
	@Override
    public boolean hasSupportedOrdType(OrdType elt) {
        return this.supportedOrdTypes.contains(elt);
    }
	
	@Override
    public void setSupportedOrdType(OrdType elt) {
		throw new NotImplementedException();
    }
	
	@Override
    public void appendSupportedOrdTypes(List<OrdType> values) {
		throw new NotImplementedException();
    }
	
	@Override
    public void addSupportedOrdType(OrdType elt) {
        // Duplicates are kept, and each call raises the isSet flag.
        this.supportedOrdTypes.add(elt);
        this.isSetSupportedOrdTypes = true;
    }
	
	@Override
    public void removeSupportedOrdType(OrdType elt) {
		throw new NotImplementedException();
    }
	
	
	private boolean isSetSupportIceberg;
    
	@Override
    public boolean isSetSupportIceberg() {
        return isSetSupportIceberg;
    }
	
	/**
	 * The getter returns false both before any set and after setSupportIceberg(false).
	 * isSetSupportIceberg() is the only way to tell the two apart.
	 */
	protected boolean supportIceberg = false;
	
	@Override
    public boolean getSupportIceberg() {
        return this.supportIceberg;
    }
	
	@Override
    public void setSupportIceberg(boolean value) {
        this.supportIceberg = value;
        this.isSetSupportIceberg = true;
    }
	
	
	private boolean isSetMinQty;
    
	@Override
    public boolean isSetMinQty() {
        return isSetMinQty;
    }
	
	/**
	 * Starts true, so getMinQty() returns null until a non-null Quantity is set.
	 */
	private boolean isMinQtyNull = true;
	/**
	 * The placeholder is TWO times MINUS_ONE, which is -2. It is never returned while isMinQtyNull
	 * is true.
	 */
	protected Quantity minQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	
	@Override
    public Quantity getMinQty() {
        // The null flag decides the result, not the field, which is never itself null.
        if(isMinQtyNull) {
        return null;}
        return this.minQty;
    }
	
	@Override
    public void setMinQty(Quantity value) {
        if(value == null) { 
        	// A null argument only raises the flag and leaves the old object in the field. For
        	// example, after setMinQty(q) and then setMinQty(null), minQty still refers to q, but
        	// getMinQty() returns null.
        	isMinQtyNull = true;  
        } else {
        	// The caller's object is stored by reference; a later recycle() of this instance
        	// drops it.
        	this.minQty = value;
        	isMinQtyNull = false;
        }
        // The flag is raised in both branches, so an explicit null counts as set. toString then
        // prints "minQty: null".
        this.isSetMinQty = true;
    }
	
	
	private boolean isSetQuantityIncrement;
    
	@Override
    public boolean isSetQuantityIncrement() {
        return isSetQuantityIncrement;
    }
	
	/**
	 * Starts true, so getQuantityIncrement() returns null until a non-null value is stored.
	 */
	private boolean isQuantityIncrementNull = true;
	protected Quantity quantityIncrement = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	
	@Override
    public Quantity getQuantityIncrement() {
        if(isQuantityIncrementNull) {
        return null;}
        return this.quantityIncrement;
    }
	
	@Override
    public void setQuantityIncrement(Quantity value) {
        if(value == null) { 
        	// As with minQty, the previously stored Quantity stays in the field, hidden behind the
        	// flag.
        	isQuantityIncrementNull = true;  
        } else {
        	this.quantityIncrement = value;
        	isQuantityIncrementNull = false;
        }
        // Raised for null too, so toString shows "quantityIncrement: null" after
        // setQuantityIncrement(null).
        this.isSetQuantityIncrement = true;
    }
	
	
	private boolean isSetSupportMinQty;
    
	@Override
    public boolean isSetSupportMinQty() {
        return isSetSupportMinQty;
    }
	
	/**
	 * The getter cannot tell unset from an explicit false, so check isSetSupportMinQty().
	 */
	protected boolean supportMinQty = false;
	
	@Override
    public boolean getSupportMinQty() {
        return this.supportMinQty;
    }
	
	@Override
    public void setSupportMinQty(boolean value) {
        this.supportMinQty = value;
        this.isSetSupportMinQty = true;
    }
	
	
	private boolean isSetMDEntryIDMandatory;
    
	@Override
    public boolean isSetMDEntryIDMandatory() {
        return isSetMDEntryIDMandatory;
    }
	
	/**
	 * Same two-state rule as the other boolean fields: false when unset and false when set to
	 * false.
	 */
	protected boolean mDEntryIDMandatory = false;
	
	@Override
    public boolean getMDEntryIDMandatory() {
        return this.mDEntryIDMandatory;
    }
	
	@Override
    public void setMDEntryIDMandatory(boolean value) {
        this.mDEntryIDMandatory = value;
        this.isSetMDEntryIDMandatory = true;
    }
	
	
	private boolean isSetSupportRHD;
    
	@Override
    public boolean isSetSupportRHD() {
        return isSetSupportRHD;
    }
	
	protected boolean supportRHD = false;
	
	@Override
    public boolean getSupportRHD() {
        return this.supportRHD;
    }
	
	@Override
    public void setSupportRHD(boolean value) {
        this.supportRHD = value;
        this.isSetSupportRHD = true;
    }
	
	
	private boolean isSetOrdListRequestTypes;
    
	@Override
    public boolean isSetOrdListRequestTypes() {
        return isSetOrdListRequestTypes;
    }
	
	/**
	 * Final and returned directly by its getter. The count and has methods below read this same
	 * list.
	 */
	protected final List<OrderListRequestType> ordListRequestTypes = new ArrayList<>();
	
	@Override
    public List<OrderListRequestType> getOrdListRequestTypes() {
        return this.ordListRequestTypes;
    }
	
	@Override
    public void setOrdListRequestTypes(List<OrderListRequestType> values) {
        if(values == null) {
            this.isSetOrdListRequestTypes = true;
        } else {
        	// TODO Copy
            throw new NotImplementedException();
        }
    }
	
	@Override
    public int getOrderListRequestTypeCount() {
        // Counts elements whatever the isSet flag says.
        return this.ordListRequestTypes.size();
    }
	
	@Override
    public boolean hasOrderListRequestType(OrderListRequestType elt) {
        return this.ordListRequestTypes.contains(elt);
    }
	
	@Override
    public void setOrderListRequestType(OrderListRequestType elt) {
		throw new NotImplementedException();
    }
	
	@Override
    public void appendOrdListRequestTypes(List<OrderListRequestType> values) {
		throw new NotImplementedException();
    }
	
	@Override
    public void addOrderListRequestType(OrderListRequestType elt) {
        // Duplicates are allowed, and the flag is raised after the append.
        this.ordListRequestTypes.add(elt);
        this.isSetOrdListRequestTypes = true;
    }
	
	@Override
    public void removeOrderListRequestType(OrderListRequestType elt) {
		throw new NotImplementedException();
    }
	
	
	private boolean isSetTiered;
    
	@Override
    public boolean isSetTiered() {
        return isSetTiered;
    }
	
	/**
	 * false both when unset and when set to false. isSetTiered() separates the two.
	 */
	protected boolean tiered = false;
	
	@Override
    public boolean getTiered() {
        return this.tiered;
    }
	
	@Override
    public void setTiered(boolean value) {
        this.tiered = value;
        this.isSetTiered = true;
    }
	
	
	private boolean isSetAgressiveOrderTimeOut;
    
	@Override
    public boolean isSetAgressiveOrderTimeOut() {
        return isSetAgressiveOrderTimeOut;
    }
	
	/**
	 * 0 when unset, so a timeout explicitly set to 0 differs from an unset one only through
	 * isSetAgressiveOrderTimeOut().
	 */
	protected long agressiveOrderTimeOut = 0L;
	
	@Override
    public long getAgressiveOrderTimeOut() {
        return this.agressiveOrderTimeOut;
    }
	
	@Override
    public void setAgressiveOrderTimeOut(long value) {
        this.agressiveOrderTimeOut = value;
        this.isSetAgressiveOrderTimeOut = true;
    }
	
	
	private boolean isSetPriceIncrement;
    
	@Override
    public boolean isSetPriceIncrement() {
        return isSetPriceIncrement;
    }
	
	/**
	 * Starts true, so getPriceIncrement() returns null until a non-null Price arrives.
	 */
	private boolean isPriceIncrementNull = true;
	/**
	 * Placeholder of 2 times -1, which is -2. It stays hidden while isPriceIncrementNull is true.
	 */
	protected Price priceIncrement = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	
	@Override
    public Price getPriceIncrement() {
        if(isPriceIncrementNull) {
        return null;}
        return this.priceIncrement;
    }
	
	@Override
    public void setPriceIncrement(Price value) {
        if(value == null) { 
        	// The earlier Price object is kept in the field but hidden by the flag.
        	isPriceIncrementNull = true;  
        } else {
        	this.priceIncrement = value;
        	isPriceIncrementNull = false;
        }
        // Set in both branches, so a null price increment still shows in toString.
        this.isSetPriceIncrement = true;
    }
	
	
	private boolean isSetEndOfDay;
    
	@Override
    public boolean isSetEndOfDay() {
        return isSetEndOfDay;
    }
	
	/**
	 * Starts true, so getEndOfDay() returns null until a non-null DateField is stored.
	 */
	private boolean isEndOfDayNull = true;
	/**
	 * The default -1 is the same value recycle() puts back. The getter hides it behind the null
	 * flag.
	 */
	protected DateField endOfDay = DateField.createDateField(-1L);
	
	@Override
    public DateField getEndOfDay() {
        if(isEndOfDayNull) {
        return null;}
        return this.endOfDay;
    }
	
	@Override
    public void setEndOfDay(DateField value) {
        if(value == null) { 
        	// The previous DateField stays in the field, but the getter returns null.
        	isEndOfDayNull = true;  
        } else {
        	this.endOfDay = value;
        	isEndOfDayNull = false;
        }
        this.isSetEndOfDay = true;
    }
	
	
	private boolean isSetVenueType;
    
	@Override
    public boolean isSetVenueType() {
        return isSetVenueType;
    }
	
	/**
	 * null serves both as the unset default and as an explicit value. setVenueType(null) raises
	 * the flag, and toString prints "venueType: null".
	 */
	protected VenueType venueType = null;
	
	@Override
    public VenueType getVenueType() {
        return this.venueType;
    }
	
	@Override
    public void setVenueType(VenueType value) {
        // No null check is made, so null is stored as is and still counts as set.
        this.venueType = value;
        this.isSetVenueType = true;
    }
	
	
	private boolean isSetMaxQty;
    
	@Override
    public boolean isSetMaxQty() {
        return isSetMaxQty;
    }
	
	/**
	 * Starts true, so getMaxQty() returns null until a non-null Quantity is set.
	 */
	private boolean isMaxQtyNull = true;
	/**
	 * Placeholder of 2 times -1, which is -2, never returned while isMaxQtyNull is true.
	 */
	protected Quantity maxQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	
	@Override
    public Quantity getMaxQty() {
        if(isMaxQtyNull) {
        return null;}
        return this.maxQty;
    }
	
	@Override
    public void setMaxQty(Quantity value) {
        if(value == null) { 
        	// The old maxQty object is kept and only hidden by the flag.
        	isMaxQtyNull = true;  
        } else {
        	this.maxQty = value;
        	isMaxQtyNull = false;
        }
        // Raised for null as well, so toString prints "maxQty: null" after setMaxQty(null).
        this.isSetMaxQty = true;
    }
	
	
	private boolean isSetRejectOCRR;
    
	@Override
    public boolean isSetRejectOCRR() {
        return isSetRejectOCRR;
    }
	
	/**
	 * false when unset and when set to false. isSetRejectOCRR() tells them apart.
	 */
	protected boolean rejectOCRR = false;
	
	@Override
    public boolean getRejectOCRR() {
        return this.rejectOCRR;
    }
	
	@Override
    public void setRejectOCRR(boolean value) {
        this.rejectOCRR = value;
        this.isSetRejectOCRR = true;
    }
	
	
	private boolean isSetSupportRFQ;
    
	@Override
    public boolean isSetSupportRFQ() {
        return isSetSupportRFQ;
    }
	
	/**
	 * Same rule: getSupportRFQ() returns false until set, and isSetSupportRFQ() shows whether it
	 * was set.
	 */
	protected boolean supportRFQ = false;
	
	@Override
    public boolean getSupportRFQ() {
        return this.supportRFQ;
    }
	
	@Override
    public void setSupportRFQ(boolean value) {
        this.supportRFQ = value;
        this.isSetSupportRFQ = true;
    }
	
	
    @Override
    public short getCodecType() {
        // The same constant is returned for every instance, whatever its field values.
        return 305;
    }
    
    @Override
    public ReusableLiquidityProviderCapabilities clone() {
    	// returns the same instance, no copy is made
        return this;
    }
    
    @Override
    public String toString() {
    	return toString(this);
    }
    
    /**
     * Builds "[SimpleName|" and then each set field in declaration order, separated by ", ". For
     * example, with only supportIceberg set to true and tiered set to false, the text starts
     * "[ReusableLiquidityProviderCapabilities|supportIceberg: true, tiered: false".
     * customFieldsToString's output and "]" follow. Unset fields are left out entirely, not
     * printed as defaults.
     */
    public static String toString(ReusableLiquidityProviderCapabilities reusableLiquidityProviderCapabilities) {
        StringBuilder sb = new StringBuilder();
        // getSimpleName comes from the runtime class, so a subclass prints its own name here.
        sb.append('[').append(reusableLiquidityProviderCapabilities.getClass().getSimpleName()).append('|');
        
        // first stays true until a field is printed, which keeps a leading ", " out of the output.
        boolean first = true;
        if(reusableLiquidityProviderCapabilities.isSetSupportedTimeInForces()) {
            if(!first) sb.append(", ");
            sb.append("supportedTimeInForces").append(" [");
            // The size is read once, and each element is fetched through the getter. With an empty
            // but set list the output is "supportedTimeInForces []".
            int size = reusableLiquidityProviderCapabilities.getSupportedTimeInForces().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) sb.append(", ");
                 sb.append(reusableLiquidityProviderCapabilities.getSupportedTimeInForces().get(i)); 
            } 
            sb.append(']');
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetSupportedOrdTypes()) {
            if(!first) sb.append(", ");
            sb.append("supportedOrdTypes").append(" [");
            int size = reusableLiquidityProviderCapabilities.getSupportedOrdTypes().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) sb.append(", ");
                 sb.append(reusableLiquidityProviderCapabilities.getSupportedOrdTypes().get(i)); 
            } 
            sb.append(']');
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetSupportIceberg()) {
            if(!first) sb.append(", ");
            sb.append("supportIceberg").append(": ").append(reusableLiquidityProviderCapabilities.getSupportIceberg());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetMinQty()) {
            if(!first) sb.append(", ");
            sb.append("minQty").append(": ");
            // The getter returns null whenever the null flag is up, so an explicitly nulled minQty
            // prints "null" instead of the hidden placeholder.
            if(reusableLiquidityProviderCapabilities.getMinQty() == null) {
            	sb.append("null");
            }else {
            	// Quantity values are printed with niceString rather than their toString.
            	sb.append(reusableLiquidityProviderCapabilities.getMinQty().niceString());
            }
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetQuantityIncrement()) {
            if(!first) sb.append(", ");
            sb.append("quantityIncrement").append(": ");
            if(reusableLiquidityProviderCapabilities.getQuantityIncrement() == null) {
            	sb.append("null");
            }else {
            	sb.append(reusableLiquidityProviderCapabilities.getQuantityIncrement().niceString());
            }
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetSupportMinQty()) {
            if(!first) sb.append(", ");
            sb.append("supportMinQty").append(": ").append(reusableLiquidityProviderCapabilities.getSupportMinQty());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetMDEntryIDMandatory()) {
            if(!first) sb.append(", ");
            sb.append("mDEntryIDMandatory").append(": ").append(reusableLiquidityProviderCapabilities.getMDEntryIDMandatory());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetSupportRHD()) {
            if(!first) sb.append(", ");
            sb.append("supportRHD").append(": ").append(reusableLiquidityProviderCapabilities.getSupportRHD());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetOrdListRequestTypes()) {
            if(!first) sb.append(", ");
            sb.append("ordListRequestTypes").append(" [");
            // Same rendering as the other lists: brackets around comma-separated elements, each
            // printed through StringBuilder.append(Object).
            int size = reusableLiquidityProviderCapabilities.getOrdListRequestTypes().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) sb.append(", ");
                 sb.append(reusableLiquidityProviderCapabilities.getOrdListRequestTypes().get(i)); 
            } 
            sb.append(']');
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetTiered()) {
            if(!first) sb.append(", ");
            sb.append("tiered").append(": ").append(reusableLiquidityProviderCapabilities.getTiered());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetAgressiveOrderTimeOut()) {
            if(!first) sb.append(", ");
            sb.append("agressiveOrderTimeOut").append(": ").append(reusableLiquidityProviderCapabilities.getAgressiveOrderTimeOut());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetPriceIncrement()) {
            if(!first) sb.append(", ");
            sb.append("priceIncrement").append(": ");
            if(reusableLiquidityProviderCapabilities.getPriceIncrement() == null) {
            	sb.append("null");
            }else {
            	// Price values are printed with niceString, just as the quantities are.
            	sb.append(reusableLiquidityProviderCapabilities.getPriceIncrement().niceString());
            }
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetEndOfDay()) {
            if(!first) sb.append(", ");
            // Unlike the quantity and price fields, endOfDay goes through append(Object). A null
            // result prints "null" without an explicit check, and a value prints through its own
            // toString.
            sb.append("endOfDay").append(": ").append(reusableLiquidityProviderCapabilities.getEndOfDay());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetVenueType()) {
            if(!first) sb.append(", ");
            // append(Object) prints "null" when venueType was set to null.
            sb.append("venueType").append(": ").append(reusableLiquidityProviderCapabilities.getVenueType());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetMaxQty()) {
            if(!first) sb.append(", ");
            sb.append("maxQty").append(": ");
            if(reusableLiquidityProviderCapabilities.getMaxQty() == null) {
            	sb.append("null");
            }else {
            	sb.append(reusableLiquidityProviderCapabilities.getMaxQty().niceString());
            }
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetRejectOCRR()) {
            if(!first) sb.append(", ");
            sb.append("rejectOCRR").append(": ").append(reusableLiquidityProviderCapabilities.getRejectOCRR());
            first = false;
        }
        
        if(reusableLiquidityProviderCapabilities.isSetSupportRFQ()) {
            if(!first) sb.append(", ");
            sb.append("supportRFQ").append(": ").append(reusableLiquidityProviderCapabilities.getSupportRFQ());
            first = false;
        }
        // The superclass's custom fields are added after all declared fields and before the
        // closing bracket. No separator is added here, so any spacing comes from
        // customFieldsToString.
        sb.append(customFieldsToString(reusableLiquidityProviderCapabilities.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

}
