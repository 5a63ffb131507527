/*
 * Business content for distributed transactions; getTransactionData casts the inherited field, so
 * any other stored type throws ClassCastException.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.filewriter.DistributedTransactionData;

public class DistributedMessageBusinessContent extends
		STMessageBusinessContent {

	public DistributedTransactionData getTransactionData() {
		return (DistributedTransactionData) transactionData;
	}
	
	@Override
	public String getBusinessClass() {
		return DistributedMessageBusinessContent.class.getSimpleName();
	}

}
