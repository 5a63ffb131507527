package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * Queries the current limit of a user for a given security and trading book
 * 
 */

@SuppressWarnings("unused")

public class LimitRequestBean extends AbstractStructure implements LimitRequest {
	private static final long serialVersionUID = 10275539472837495L;
	
	@Override
	public LimitRequestBean clone() {
		LimitRequestBean cloned = (LimitRequestBean)super.clone();
		if (observer != null) {
			cloned.setObserver(observer.clone());
		}
		if (orders != null) {
			// Null entries in the source list are dropped, so the cloned list can be shorter than
			// the original.
			List<Order> ordersCopy = new ArrayList<Order>(orders.size());
			for (int i = 0; i < orders.size(); i++) {
				Order elt = orders.get(i);
				if (elt != null) {
					ordersCopy.add(elt.clone());
				}
			}
			// The copied list is always a new list, so it is never the EMPTY_LIST constant and is
			// stored as is.
			cloned.setOrders(ordersCopy);
		}
		if (securityDefinition != null) {
			cloned.setSecurityDefinition(securityDefinition.clone());
		}
		return cloned;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LimitRequest)) {
			return false;
		}
		LimitRequest other = (LimitRequest)obj;
		if (observer == null) {
			if (other.getObserver() != null) {
				return false;
			}
		} else if (!observer.equals(other.getObserver())) {
			return false;
		}
		// A null list equals an empty list on the other side, since getOrders returns an empty
		// list for null. hashCode adds nothing for a null list or an empty list, so both hash
		// alike.
		if (orders == null) {
			if (!other.getOrders().isEmpty()) {
				return false;
			}
		} else if (!orders.equals(other.getOrders())) {
			return false;
		}
				if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}
				return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (observer != null) {
			result+=observer.hashCode();
		}
		if (orders != null && !orders.isEmpty()) {
			result+=orders.hashCode();
		}
		if (securityDefinition != null) {
			result+=securityDefinition.hashCode();
		}
		return result;
	}
	
	@Override
	public String toString() {
		return toString(this);
	}
	public static String toString(LimitRequest limitRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(limitRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (limitRequest.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			{
				sb.append(limitRequest.getSecurityDefinition());
			}
			first = false;
		}if (limitRequest.isSetObserver()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("observer");
			sb.append(": ");
			{
				sb.append(limitRequest.getObserver());
			}
			first = false;
		}if (limitRequest.isSetOrders()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("orders");
			sb.append(" [");
			// The size is read once, so the list must not change while it is being printed.
			int size = limitRequest.getOrders().size();
			for (int i = 0; i != size; i++) {
				if (i != 0) {
					sb.append(", ");
				}
				{
					sb.append(limitRequest.getOrders().get(i));
				}
			}
			sb.append(']');
			first = false;
		}
		sb.append(customFieldsToString(limitRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/** isSetObserver 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetObserver;
	
	public boolean isSetObserver() {
		return isSetObserver;
	} 
	
	/** 
	 * Trader for which the limit is required.
	 *  */
	protected User observer = null;
	
	/** 
	 * Trader for which the limit is required.
	 *  */
	public User getObserver() {
		return this.observer;
	} 
		
	public void setObserver(User value) {
		observer = value;
		isSetObserver = true;
	}
	/** isSetOrders 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetOrders;
	
	public boolean isSetOrders() {
		return isSetOrders;
	} 
	
	/** 
	 * If non empty, the limit will be updated with this list of quotes.
	 *  */
	protected List<Order> orders = null;
	
	/** 
	 * If non empty, the limit will be updated with this list of quotes.
	 *  */
	public List<Order> getOrders() {
		// Callers never get null. They may get the shared immutable empty list, which must not be
		// modified.
		if (orders != null) {
			return orders;
		} else {
			return java.util.Collections.<Order>emptyList();
		}
	} 
	
	public void setOrders(List<Order> values) {
		// Passing the shared Collections.EMPTY_LIST is treated as clearing the list. Other empty
		// lists are stored as given. The list is not copied, so the caller's later changes show
		// through.
		if (values == Collections.EMPTY_LIST) {
			orders = null;
		} else {
			orders = values;
		}
		isSetOrders = true;
	}
	
	public int getOrderCount() {
		if (orders != null) {
			return orders.size();
		} else {
			return 0;
		}
	}
	
	public boolean hasOrder(Order elt) {
		if ((elt == null) || (orders == null)) {
			return false;
		} else {
			return orders.contains(elt);
		}
	}
		
	/**
	 * Replaces the whole list with the single element. A null element leaves the list unchanged
	 * but still marks the field as set.
	 */
	public void setOrder(Order elt) {
		if (elt != null) {
			if (orders == null) {
				orders = new ArrayList<Order>();
			} else {
				orders.clear();
			}
			orders.add(elt);
		} 
		isSetOrders = true;
	}
	
	public void appendOrders(List<Order> values) {
		// Passing null as values throws from addAll after the list has been created.
		if (orders == null) {
			orders = new ArrayList<Order>();
		}
		orders.addAll(values);
		isSetOrders = true;
	}
	
	public void addOrder(Order elt) {
		if (elt != null) {
			if (orders == null) {
				orders = new ArrayList<Order>();
			}
			orders.add(elt);
		} 
		isSetOrders = true;
	}
	
	/**
	 * Removes the first equal element. The isSet flag stays true even if the list becomes empty.
	 */
	public void removeOrder(Order elt) {
		if ((elt != null) && (orders != null)) {
			orders.remove(elt);
		} 
	}
	/** isSetSecurityDefinition 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetSecurityDefinition;
	
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	} 
	
	/** 
	 * Describes the security to which this limit request applies.
	 *  */
	protected SecurityDefinition securityDefinition = null;
	
	/** 
	 * Describes the security to which this limit request applies.
	 *  */
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	} 
		
	public void setSecurityDefinition(SecurityDefinition value) {
		securityDefinition = value;
		isSetSecurityDefinition = true;
	}
	
	
	
	@Override
	public short getCodecType() {
		return 35;
	}
	
	public static LimitRequestBean createDefault() {
		LimitRequestBean value = new LimitRequestBean();
		value.setObserver(UserBean.createDefault());
		// The default request carries one default order, so getOrderCount returns 1.
		Order orders = OrderBean.createDefault();
		value.addOrder(orders);
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
