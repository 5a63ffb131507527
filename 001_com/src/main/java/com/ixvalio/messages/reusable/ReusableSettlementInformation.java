package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.structures.SettlementInformation;

/**
 * Pooled holder for a tenor and a broken date. Each field keeps a "set" flag apart from its value,
 * so a field set to null still counts as set.
 */
public class ReusableSettlementInformation extends ReusableCustomField implements SettlementInformation  {
	
	/**
	 * Clears every field for reuse. brokenDate gets a fresh holder with value -1, since the
	 * held one may belong to a caller.
	 */
	public void recycle() {
		super.recycle();
		isSetTenor = false;
		tenor = null;
		isSetBrokenDate = false;
		isBrokenDateNull = true;
		brokenDate = DateField.createDateField(-1L);
	}

	private boolean isSetTenor;
	
	// Field getTenor.
	/**
	 * Returns the value of field 'tenor'.
	 * 
	 * @pre isSetTenor()
	 */
	public Tenor getTenor() {
		return tenor;
	}
	protected Tenor tenor = null;
	

	// Field setTenor.
	/**
	 * Sets the value of field 'tenor'.
	 * 
	 * @post isSetTenor()
	 */
	public void setTenor(final Tenor value) {
		tenor = value;
		isSetTenor = true;
	}
	
	public boolean isSetTenor () {
		return isSetTenor;
	}
	
	private boolean isSetBrokenDate;
	
	// Field getBrokenDate.
	/**
	 * Returns the value of field 'brokenDate'.
	 * 
	 * @pre isSetBrokenDate()
	 */
	public DateField getBrokenDate() {
		// A null broken date is tracked by a flag rather than by the field. The held DateField
		// stays non-null, so it can be reused after a null is set.
		if (isBrokenDateNull) {
			return null;
		}
		return brokenDate;
	}
	
	private boolean isBrokenDateNull = true;
	protected DateField brokenDate = DateField.createDateField(-1L);
	

	// Field setBrokenDate.
	/**
	 * Sets the value of field 'brokenDate'.
	 * 
	 * @post isSetBrokenDate()
	 */
	public void setBrokenDate(final DateField value) {
		// When null is passed, the previous DateField reference is kept but hidden behind the null
		// flag, and the field is still marked as set.
		if (value == null) {
			isBrokenDateNull = true;
		} else {
			brokenDate =  value;
			isBrokenDateNull = false;
		}
		isSetBrokenDate = true;
	}
	
	public boolean isSetBrokenDate () {
		return isSetBrokenDate;
	}
	
	/**
	 * Must be implemented by reusable custom fields.
	 */
	public ReusableSettlementInformation clone() {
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
	public static String toString(final ReusableSettlementInformation settlementInformation) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(settlementInformation.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// Fields are printed only when flagged as set. The "first" flag puts ", " between entries
		// and never before the first one.
		if (settlementInformation.isSetTenor()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("tenor");
			sb.append(": ");
			sb.append(settlementInformation.getTenor());
			first = false;
		}
		if (settlementInformation.isSetBrokenDate()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("brokenDate");
			sb.append(": ");
			sb.append(settlementInformation.getBrokenDate());
			first = false;
		}
		sb.append(customFieldsToString(settlementInformation.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 361;
	}
	

}
