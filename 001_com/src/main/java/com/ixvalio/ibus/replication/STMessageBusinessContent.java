package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.stamp4j.BusinessContent;

/**
 * Business content carrying one TransactionData; reliability is always required.
 */
public class STMessageBusinessContent implements BusinessContent {
	protected TransactionData transactionData;

	/**
	 * @param transactionData
	 *            the {@link TransactionData} to set
	 */
	public void setTransactionData(TransactionData transactionData) {
		this.transactionData = transactionData;
	}

	/**
	 * @return the {@link TransactionData}
	 */
	public TransactionData getTransactionData() {
		return transactionData;
	}

	/**
	 * @see com.ixvalio.stamp4j.BusinessContent#getBusinessClass()
	 */
	@Override
	public String getBusinessClass() {
		return STMessageBusinessContent.class.getSimpleName();
	}

	/**
	 * @return always true
	 */
	public boolean isReliabilityRequired() {
		return true;
	}

	/** @see Object */
	@Override
	public String toString() {
		// Prints "null" rather than failing when no transaction data is set.
		if (transactionData == null) {
			return "null";
		} else {
			return transactionData.toString();
		}
	}

	/**
	 * returns a copy of the current object sharing the same transaction data
	 * 
	 * @return copy
	 */
	@Override
	public STMessageBusinessContent clone() {
		// Shallow copy: both instances refer to the same TransactionData, so changes through one
		// show through the other.
		STMessageBusinessContent bc = new STMessageBusinessContent();
		bc.setTransactionData(this.transactionData);// the transaction data
													// is shared, not cloned

		return bc;
	}

}
