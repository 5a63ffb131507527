package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.User;

/**
 * Adds observerClient, a UserID, alongside the User observer, order and embedded
 * securityDefinition.
 */
public class ReusableSpreadRequestForMatching extends ReusableCustomField implements SpreadRequestForMatching  {
	
	/**
	 * Clears observerClient, observer, order and securityDefinition together with their set flags.
	 */
	public void recycle() {
		super.recycle();
		isSetObserverClient = false;
		observerClient = null;
		isSetObserver = false;
		observer = null;
		isSetOrder = false;
		order = null;
		isSetSecurityDefinition = false;
		securityDefinition.recycle();
	}

	private boolean isSetObserverClient;
	
	// Field getObserverClient.
	/**
	 * Returns the value of field 'observerClient'.
	 * 
	 * @pre isSetObserverClient()
	 */
	public UserID getObserverClient() {
		return observerClient;
	}
	protected UserID observerClient = null;
	

	// Field setObserverClient.
	/**
	 * Sets the value of field 'observerClient'.
	 * 
	 * @post isSetObserverClient()
	 */
	public void setObserverClient(final UserID value) {
		observerClient = value;
		isSetObserverClient = true;
	}
	
	public boolean isSetObserverClient () {
		return isSetObserverClient;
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
	public ReusableSpreadRequestForMatching clone() {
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
	public static String toString(final ReusableSpreadRequestForMatching spreadRequestForMatching) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadRequestForMatching.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// Print order is observer, order, securityDefinition, then observerClient. Declaration
		// order is not followed.
		if (spreadRequestForMatching.isSetObserver()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getObserver());
			first = false;
		}
		if (spreadRequestForMatching.isSetOrder()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("order");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getOrder());
			first = false;
		}
		if (spreadRequestForMatching.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getSecurityDefinition());
			first = false;
		}
		if (spreadRequestForMatching.isSetObserverClient()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("observerClient");
			sb.append(": ");
			sb.append(spreadRequestForMatching.getObserverClient());
			first = false;
		}
		sb.append(customFieldsToString(spreadRequestForMatching.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 330;
	}
	

}
