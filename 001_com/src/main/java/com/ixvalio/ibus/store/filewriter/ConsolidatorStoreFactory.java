/*
 * Builds each security's store; on an exception, getTasks retries on its next scan.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.messages.fields.SecurityID;

public interface ConsolidatorStoreFactory {
	
	ConsolidatorStore newConsolidatorStore(SecurityID securityID) throws Exception;

}
