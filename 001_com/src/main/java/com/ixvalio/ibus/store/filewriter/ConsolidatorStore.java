/*
 * Sink for consolidated transactions: seeds chaining, stores each one, flushes when idle, closes
 * at stop.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;

import java.io.IOException;

public interface ConsolidatorStore
{
	void store(TransactionData transactionData) throws IOException;
	TransactionData getLastTransactionData();
	void close() throws IOException;
	void flush() throws IOException;
}
