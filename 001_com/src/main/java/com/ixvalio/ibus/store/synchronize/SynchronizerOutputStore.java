/*
 * Destination of the synchronization, which writes transactions and is asked which data is already
 * stored or may be persisted.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;

public interface SynchronizerOutputStore {

    public WritingTransaction getWritingTransaction(String storeKey);

    public boolean isTransactionPresent(TransactionData transactionData) throws Throwable;

    public boolean isPersistable(TransactionData transactionData);
}
