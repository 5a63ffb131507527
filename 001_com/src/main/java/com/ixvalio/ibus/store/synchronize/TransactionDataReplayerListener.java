package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;

/**
 * Listener used to receive TransactionData replayed by the TransactionDataReplayer
 * @see TransactionDataReplayer
 */
public interface TransactionDataReplayerListener {
	
	/**
	 * TransactionData replayed
	 * @param transactionData
	 */
	void onTransactionDataReplayed(TransactionData transactionData);

}
