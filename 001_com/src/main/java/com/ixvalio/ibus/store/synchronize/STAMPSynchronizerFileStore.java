/*
 * Adapts a StampFileStore to the synchronizer input-store contract. next() yields the
 * TransactionData from each message in turn, and returns null once no element remains or a load
 * gives no message.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.StampFileStore;

public class STAMPSynchronizerFileStore extends AbstractSynchronizerFileStore<StampFileStore> {

	public STAMPSynchronizerFileStore(StampFileStore fileStore) {
		super(fileStore);
	}

	@Override
	public TransactionData next() {
		TransactionData transactionData = null;

		if (fileStore.hasNextElement()) {
			
			Msg msg = fileStore.loadNextElements();
			if (msg == null) {
				return null;
			}
			
			transactionData = ((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData();
		}
		
		return transactionData;
	}
}
