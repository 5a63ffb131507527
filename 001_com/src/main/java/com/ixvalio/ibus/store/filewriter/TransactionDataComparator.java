package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;

import java.util.Comparator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Orders transactions by transaction ID, using the date and node name inside the ID when primary
 * and backup are on different nodes.
 */
public class TransactionDataComparator
implements InitializingBean, Comparator<TransactionData> {

	private static final Logger log = LoggerFactory.getLogger(TransactionDataComparator.class);

	protected String primaryEngineNodeName = "";

	protected String backupEngineNodeName = "";

	/** {@inheritDoc} */
	@Override
	public int compare(TransactionData o1, TransactionData o2) {
		// Nulls sort first.
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		} else {
			// With the default empty names, this always takes the plain string compare.
			if (primaryEngineNodeName.equals(backupEngineNodeName)) {
				return o1.getTransactionID().getValue().compareTo(o2.getTransactionID().getValue());
			} else {
				//otherwise we consider primary and backup are deployed on different systems
				// and no other way to compare sequence numbers than by using the time order
				//
				//First compare date
				String dateO1 = o1.getTransactionID().getValue().substring(1, 9);
				String dateO2 = o2.getTransactionID().getValue().substring(1, 9);
				if (dateO1.equals(dateO2)) {
					//if the date is the same then compare the engine node names

					String nodeNameO1 = o1.getTransactionID().getValue().substring(9, 11);
					String nodeNameO2 = o2.getTransactionID().getValue().substring(9, 11);

					if (nodeNameO1.equals(nodeNameO2)) {
						return o1.getTransactionID().getValue().compareTo(o2.getTransactionID().getValue());
					} else {
						// Only primary before backup gives -1; every other mix of different nodes
						// falls through to 1, so the order depends on argument order and swapping
						// them does not reverse the result.
						if (nodeNameO1.equals(primaryEngineNodeName) && (nodeNameO2.equals(backupEngineNodeName))) {
							return -1;
						}
					}

				} else {
					return dateO1.compareTo(dateO2);
				}

				return 1;
			}
		}
	}

	/**
	 * @param primaryEngineNodeName the primaryEngineNodeName to set
	 */
	public void setPrimaryEngineNodeName(String primaryEngineNodeName) {
		this.primaryEngineNodeName = primaryEngineNodeName;
	}

	/**
	 * @param backupEngineNodeName the backupEngineNodeName to set
	 */
	public void setBackupEngineNodeName(String backupEngineNodeName) {
		this.backupEngineNodeName = backupEngineNodeName;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		log.info("primaryEngineNodeName=" + primaryEngineNodeName + ",backupEngineNodeName=" + backupEngineNodeName);
	}

}
