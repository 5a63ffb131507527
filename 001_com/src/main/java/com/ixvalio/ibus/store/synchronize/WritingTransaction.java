package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;

/**
 * A transaction defines the sequence of written TransactionData as a whole;
 * Transaction has a possible set of operations:
 * <ul>
 * <li> Start transaction </li>
 * <li> Write a TransactionData </li>
 * <li> Flush data</li>
 * <li> commit the transaction</li>
 * <li> rollback the transaction
 * </ul>
 */
public interface WritingTransaction {

	/**
	 * Starts a transaction
	 */
	public void begin();

	/**
	 * Writes a TransactionData as a part of the transaction
	 * @param transactionData
	 * @throws Throwable
	 */
	public void write(TransactionData transactionData) throws Throwable;
	
	/**
	 * Flush data (at transaction level)
	 *
	 */
	public void flush();
	
	/**
	 * Commits the transaction
	 * @throws Throwable
	 */
	public void commit() throws Throwable;

	/**
	 * Rolls back the transaction
	 */
	public void rollback();
}
