package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;

/**
 * listener from the replication system
 */
public interface TransactionDataListener
{
    /**
     * Callback invoked when a transactionData is received.
     */
    public void onTransactionData(TransactionData transactionData);
}
