/*
 * Holds one spread interval: an upper Quantity bound with a bid and an offer Price spread. Each
 * value is paired with a flag that its setter raises, so callers and toString can tell "never set"
 * apart from "set to null". Copying, equality and hashing work on the three values. The static
 * toString can render any SpreadInterval implementation, not just this bean.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;

public class SpreadIntervalBean extends AbstractStructure implements SpreadInterval {
	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Starts from super.clone(), then passes each non-null value back through its setter, which
	 * marks it set on the copy. The Quantity and Price objects are shared with the original, not
	 * cloned.
	 */
	@Override
	public SpreadIntervalBean clone() {
		SpreadIntervalBean cloned = (SpreadIntervalBean) super.clone();
		if (this.upperQuantity != null) cloned.setUpperQuantity(this.upperQuantity);
		if (this.bidSpread != null) cloned.setBidSpread(this.bidSpread);
		if (this.offerSpread != null) cloned.setOfferSpread(this.offerSpread);
		return cloned;
	}

	/**
	 * Accepts any SpreadInterval and reads its values through getters. Set flags and custom fields
	 * play no part, so an unset field and a field set to null compare alike.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SpreadInterval)) return false;
		SpreadInterval other = (SpreadInterval) obj;

		if (this.upperQuantity == null) {
			if (other.getUpperQuantity() != null) return false;
		} else if (!this.upperQuantity.equals(other.getUpperQuantity())) return false;
		if (this.bidSpread == null) {
			if (other.getBidSpread() != null) return false;
		} else if (!this.bidSpread.equals(other.getBidSpread())) return false;
		if (this.offerSpread == null) {
			if (other.getOfferSpread() != null) return false;
		} else if (!this.offerSpread.equals(other.getOfferSpread())) return false;
		return true;
	}

	/**
	 * Sums super.hashCode() with each non-null field's hash; null fields add nothing and int
	 * overflow simply wraps.
	 */
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.upperQuantity != null) result += this.upperQuantity.hashCode();
		if (this.bidSpread != null) result += this.bidSpread.hashCode();
		if (this.offerSpread != null) result += this.offerSpread.hashCode();
		return result;
	}

	public String toString() {
		return SpreadIntervalBean.toString(this);
	}

	/**
	 * Lists only fields whose set flag is true, so a field set to null prints as "null" while an
	 * unset one is left out. With only bidSpread set, the result is
	 * "[SpreadIntervalBean|bidSpread: <niceString>", then the custom-field text, then "]".
	 */
	public static String toString(SpreadInterval spreadInterval) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadInterval.getClass().getSimpleName());
		sb.append('|');

		// Keeps ", " from leading the list; it turns false after the first printed field.
		boolean first = true;
		if (spreadInterval.isSetUpperQuantity()) {
			if (!first) sb.append(", ");
			sb.append("upperQuantity");
			sb.append(": ");
			if (spreadInterval.getUpperQuantity() == null)
				sb.append("null");
			else
				sb.append(spreadInterval.getUpperQuantity().niceString());
			first = false;
		}
		if (spreadInterval.isSetBidSpread()) {
			if (!first) sb.append(", ");
			sb.append("bidSpread");
			sb.append(": ");
			if (spreadInterval.getBidSpread() == null)
				sb.append("null");
			else
				sb.append(spreadInterval.getBidSpread().niceString());
			first = false;
		}
		if (spreadInterval.isSetOfferSpread()) {
			if (!first) sb.append(", ");
			sb.append("offerSpread");
			sb.append(": ");
			if (spreadInterval.getOfferSpread() == null)
				sb.append("null");
			else
				sb.append(spreadInterval.getOfferSpread().niceString());
			first = false;
		}
		sb.append(AbstractStructure.customFieldsToString(spreadInterval.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	public boolean isSetUpperQuantity() {
		return this.isSetUpperQuantity;
	}

	protected Quantity upperQuantity = null;
	protected boolean isSetUpperQuantity;

	public Quantity getUpperQuantity() {
		return this.upperQuantity;
	}

	public void setUpperQuantity(Quantity upperQuantity) {
		this.upperQuantity = upperQuantity;
		this.isSetUpperQuantity = true;
	}

	public boolean isSetBidSpread() {
		return this.isSetBidSpread;
	}

	protected Price bidSpread = null;
	protected boolean isSetBidSpread;

	public Price getBidSpread() {
		return this.bidSpread;
	}

	public void setBidSpread(Price bidSpread) {
		this.bidSpread = bidSpread;
		this.isSetBidSpread = true;
	}

	public boolean isSetOfferSpread() {
		return this.isSetOfferSpread;
	}

	protected Price offerSpread = null;
	protected boolean isSetOfferSpread;

	public Price getOfferSpread() {
		return this.offerSpread;
	}

	public void setOfferSpread(Price offerSpread) {
		this.offerSpread = offerSpread;
		this.isSetOfferSpread = true;
	}

	public short getCodecType() {
		return 29;
	}

	/**
	 * Returns a bean with no field set, so every getter returns null and every isSet check is
	 * false.
	 */
	public static SpreadIntervalBean createDefault() {
		return new SpreadIntervalBean();
	}
}
