package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Pooled holder for one spread tier: upper quantity, bid spread and offer spread. Each field has
 * its own "set" flag and "null" flag.
 */
public class ReusableSpreadInterval extends ReusableCustomField implements SpreadInterval  {
	
	/**
	 * Each value holder is replaced by a fresh placeholder rather than recycled in place, since it
	 * may be an object a caller passed in.
	 */
	public void recycle() {
		super.recycle();
		isSetUpperQuantity = false;
		isUpperQuantityNull = true;
		upperQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetBidSpread = false;
		isBidSpreadNull = true;
		bidSpread = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
		isSetOfferSpread = false;
		isOfferSpreadNull = true;
		offerSpread = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	}

	private boolean isSetUpperQuantity;
	
	// Field getUpperQuantity.
	/**
	 * Returns the value of field 'upperQuantity'.
	 * 
	 * @pre isSetUpperQuantity()
	 */
	public Quantity getUpperQuantity() {
		// The null flag decides what is returned. upperQuantity itself is never null, because it
		// is built at construction.
		if (isUpperQuantityNull) {
			return null;
		}
		return upperQuantity;
	}
	
	private boolean isUpperQuantityNull = true;
	/**
	 * The placeholder value is TWO times MINUS_ONE, that is -2. It is not visible while the null
	 * flag is set.
	 */
	protected Quantity upperQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	

	// Field setUpperQuantity.
	/**
	 * Sets the value of field 'upperQuantity'.
	 * 
	 * @post isSetUpperQuantity()
	 */
	public void setUpperQuantity(final Quantity value) {
		// On null, the previous object is kept.
		if (value == null) {
			isUpperQuantityNull = true;
		} else {
			// This keeps the caller's instance; a later recycle() drops it.
			upperQuantity =  value;
			isUpperQuantityNull = false;
		}
		isSetUpperQuantity = true;
	}
	
	public boolean isSetUpperQuantity () {
		return isSetUpperQuantity;
	}
	
	private boolean isSetBidSpread;
	
	// Field getBidSpread.
	/**
	 * Returns the value of field 'bidSpread'.
	 * 
	 * @pre isSetBidSpread()
	 */
	public Price getBidSpread() {
		if (isBidSpreadNull) {
			return null;
		}
		return bidSpread;
	}
	
	private boolean isBidSpreadNull = true;
	/**
	 * Starts at -2 (TWO times MINUS_ONE), the same placeholder as upperQuantity.
	 */
	protected Price bidSpread = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	

	// Field setBidSpread.
	/**
	 * Sets the value of field 'bidSpread'.
	 * 
	 * @post isSetBidSpread()
	 */
	public void setBidSpread(final Price value) {
		if (value == null) {
			isBidSpreadNull = true;
		} else {
			bidSpread =  value;
			isBidSpreadNull = false;
		}
		isSetBidSpread = true;
	}
	
	public boolean isSetBidSpread () {
		return isSetBidSpread;
	}
	
	private boolean isSetOfferSpread;
	
	// Field getOfferSpread.
	/**
	 * Returns the value of field 'offerSpread'.
	 * 
	 * @pre isSetOfferSpread()
	 */
	public Price getOfferSpread() {
		if (isOfferSpreadNull) {
			return null;
		}
		return offerSpread;
	}
	
	private boolean isOfferSpreadNull = true;
	/**
	 * Starts at -2 (TWO times MINUS_ONE), the same placeholder as bidSpread.
	 */
	protected Price offerSpread = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	

	// Field setOfferSpread.
	/**
	 * Sets the value of field 'offerSpread'.
	 * 
	 * @post isSetOfferSpread()
	 */
	public void setOfferSpread(final Price value) {
		if (value == null) {
			isOfferSpreadNull = true;
		} else {
			offerSpread =  value;
			isOfferSpreadNull = false;
		}
		isSetOfferSpread = true;
	}
	
	public boolean isSetOfferSpread () {
		return isSetOfferSpread;
	}
	
	/**
	 * Must be implemented by reusable custom fields.
	 */
	public ReusableSpreadInterval clone() {
		return this; // Do NOT change this.
	}
	
	public String toString() {
		return toString(this);
	}
	
	/**
	 * Utility method that converts custom fields objects to
	 * human readable strings.
	 * 
	 */
	public static String toString(final ReusableSpreadInterval spreadInterval) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadInterval.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (spreadInterval.isSetUpperQuantity()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("upperQuantity");
			sb.append(": ");
			// A set-but-null field prints "null". Otherwise niceString() is used instead of
			// toString().
			if (spreadInterval.getUpperQuantity() == null) {
				sb.append("null");
			} else {
				sb.append(spreadInterval.getUpperQuantity().niceString());
			}
			first = false;
		}
		if (spreadInterval.isSetBidSpread()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("bidSpread");
			sb.append(": ");
			if (spreadInterval.getBidSpread() == null) {
				sb.append("null");
			} else {
				sb.append(spreadInterval.getBidSpread().niceString());
			}
			first = false;
		}
		if (spreadInterval.isSetOfferSpread()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("offerSpread");
			sb.append(": ");
			if (spreadInterval.getOfferSpread() == null) {
				sb.append("null");
			} else {
				sb.append(spreadInterval.getOfferSpread().niceString());
			}
			first = false;
		}
		sb.append(customFieldsToString(spreadInterval.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 29;
	}
	

}
