package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;

/**
 * Controls the replication of transactions between nodes
 */
public interface ReplicationController {
	
	/**
	 * Replicate single transaction
	 * @param transactionData Transaction data to replicate
	 * @throws Throwable If replicating the transaction fails
	 */
	void replicateTransactionData(final TransactionData transactionData) throws Throwable;
	
	/**
	 * Handle the startup replication
	 */
	void fireActivation();
	
	/**
	 * Notify end of synchronization to the clients
	 */
	void notifyEndOfSynchronization();
	

	/**
	 * Add a Transaction data listener
	 */
	void addTransactionDataListener(TransactionDataListener l);

}
