package com.ixvalio.ibus.ordercontrol;

public interface OrderBookMBean {
	/**
	 * count only supposed to trade 
	 */
	public abstract int getLiveOrderCount();
	/**
	 * Has no javadoc, unlike the live order count above.
	 */
	public abstract int getLiveOutsideOrderCount();
	/**
	 * Dump the live orders of the order book
	 */
	public abstract void dumpLiveOrders();
}
