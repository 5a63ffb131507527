/*
 * Callbacks used during matching: whether an OCO process is ongoing for a security, delivery of a
 * transaction's pending trades that need acknowledgement, and whether an order is subject to
 * deletion given pending trades.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;

import java.util.Collection;

public interface OCOMatchingListener {

	public boolean isOCOOngoing(SecurityID securityID);
	
    /**
     * 
     * @param securityID
     * @param transactionID
     * @param pendingTrade
     */
    void onMatchingToAcknowledge(SecurityID securityID, TransactionID transactionID, Collection<PendingTrade> pendingTrade);
    
    /**
     * 
     * @param pendingTrades
     * @param order
     */
    boolean isOrderSubjectToBeDeleted(Collection<PendingTrade> pendingTrades, Order order);
    
}
