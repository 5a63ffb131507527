package com.ixvalio.messages.structures;

import java.util.List;

/**
 * 
 * Queries the current limit of a user for a given security and trading book
 * 
 */


public interface LimitRequest extends SecurityRelatedStructure {
	/**
	 * Codec type number for this structure; LimitRequestBean returns the same value.
	 */
	public static final short LimitRequest_CODEC_TYPE = 35;
	@Override
	public LimitRequest clone();
	public boolean isSetObserver();
	public User getObserver();
	public void setObserver(User value);
	/**
	 * The orders list is read through getOrders, which may return an empty list rather than null
	 * in implementations.
	 */
	public boolean isSetOrders();
	public void setOrders(List<Order> values);
	public int getOrderCount();
	public boolean hasOrder(Order elt);
	public List<Order> getOrders();
	public void setOrder(Order elt);
	public void appendOrders(List<Order> values);
	public void addOrder(Order elt);
	public void removeOrder(Order elt);
}
