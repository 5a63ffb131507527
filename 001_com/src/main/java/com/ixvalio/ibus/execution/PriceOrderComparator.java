/*
 * An Order comparator that is also told the aggressor order to match.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.structures.Order;

import java.util.Comparator;

public interface PriceOrderComparator extends Comparator<Order>{

	public void setOrderToMatch(Order aggressor);

}
