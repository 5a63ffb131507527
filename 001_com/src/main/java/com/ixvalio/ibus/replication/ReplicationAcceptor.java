package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;

/**
 * Replication acceptor receives and processes replicated transaction data
 */
public interface ReplicationAcceptor {
	
	/**
	 * Replicate the specified transaction data
	 * @param transactionData Transaction to replicate
	 */
	void replicate(TransactionData transactionData);
	
	/**
	 * Halt this replication acceptor
	 */
	void halt();

}
