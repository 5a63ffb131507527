package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.User;

/**
 * Same fields as ReusableSpreadRequest, but a different codec type, and printed with
 * securityDefinition last.
 */
public class ReusableSpreadRequestForMarketData extends ReusableCustomField implements SpreadRequestForMarketData  {
	
	/**
	 * Resets the base state, the observer, order and securityDefinition values and their set
	 * flags, so a recycled instance reports no fields as set.
	 */
	public void recycle() {
		super.recycle();
		observer = null;
		isSetObserver = false;
		order = null;
		isSetOrder = false;
		isSetSecurityDefinition = false;
		securityDefinition.recycle();
	}

	private boolean isSetObserver;
	
	// Field getObserver.
	/**
	 * Returns the value of field 'observer'.
	 * 
	 * @pre isSetObserver()
	 */
	public User getObserver() {
		return observer;
	}
	protected User observer = null;
	

	// Field setObserver.
	/**
	 * Sets the value of field 'observer'.
	 * 
	 * @post isSetObserver()
	 */
	public void setObserver(final User value) {
		observer = value;
		isSetObserver = true;
	}
	
	public boolean isSetObserver () {
		return isSetObserver;
	}
	
	private boolean isSetOrder;
	
	// Field getOrder.
	/**
	 * Returns the value of field 'order'.
	 * 
	 * @pre isSetOrder()
	 */
	public Order getOrder() {
		return order;
	}
	protected Order order = null;
	

	// Field setOrder.
	/**
	 * Sets the value of field 'order'.
	 * 
	 * @post isSetOrder()
	 */
	public void setOrder(final Order value) {
		order = value;
		isSetOrder = true;
	}
	
	public boolean isSetOrder () {
		return isSetOrder;
	}
	
	private boolean isSetSecurityDefinition;
	
	// Field getSecurityDefinition.
	/**
	 * Returns the value of field 'securityDefinition'.
	 * 
	 * @pre isSetSecurityDefinition()
	 */
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}
	
	/**
	 * One embedded instance is kept for the life of this object; the setter never replaces it.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	

	// Field setSecurityDefinition.
	/**
	 * Marks field 'securityDefinition' as set; the given value is not copied.
	 * 
	 * @post isSetSecurityDefinition()
	 */
	public void setSecurityDefinition(final SecurityDefinition value) {
		isSetSecurityDefinition = true;
	}
	
	public boolean isSetSecurityDefinition () {
		return isSetSecurityDefinition;
	}
	
	/**
	 * Must be implemented by reusable custom fields.
	 */
	public ReusableSpreadRequestForMarketData clone() {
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
	public static String toString(final ReusableSpreadRequestForMarketData spreadRequestForMarketData) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadRequestForMarketData.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (spreadRequestForMarketData.isSetObserver()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getObserver());
			first = false;
		}
		if (spreadRequestForMarketData.isSetOrder()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("order");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getOrder());
			first = false;
		}
		// securityDefinition comes last here, after observer and order.
		if (spreadRequestForMarketData.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadRequestForMarketData.getSecurityDefinition());
			first = false;
		}
		sb.append(customFieldsToString(spreadRequestForMarketData.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 329;
	}
	

}
