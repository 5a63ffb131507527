package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.TransactionID;

import java.util.Collection;

/**
 * Resolves pending OCO matches by transaction, confirming or rejecting a set of baskets.
 */
public interface OCOMatchingController {

	/**
	 * Confirm matching of BasketIDS for the given Transaction.
	 */
	public void confirmMatching(TransactionID transactionID, Collection<BasketID> basketIDs);

	/**
	 * Reject matching of BasketIDS for the given Transaction.
	 */
	public void rejectMatching(TransactionID transactionID, Collection<BasketID> basketIDs);
	
	public void deleteAllOrdersWithBasketID();
	
	public void rejectAllPendingTransactions();
	
}
