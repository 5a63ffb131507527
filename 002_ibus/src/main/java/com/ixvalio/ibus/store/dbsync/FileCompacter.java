/*
 * Sets up the inherited flat-file store with versioning off and its maximum file size and time at
 * zero, then compacts orders and trades and ends the JVM.
 */
package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.ibus.store.file.SingleFlatFileTransactionalStore;

public class FileCompacter extends SingleFlatFileTransactionalStore {
	
	
	@Override
	public void afterPropertiesSet() throws Exception {
		setVersionned(false);
		setMaxFileSize( 0L );
		setMaxTime( 0L );
		super.afterPropertiesSet();
	}
	
	public void start(){
		compactOrdersAndTrades();
		System.exit(0);
	}

}
