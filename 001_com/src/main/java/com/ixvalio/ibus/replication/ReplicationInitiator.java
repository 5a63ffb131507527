package com.ixvalio.ibus.replication;

/**
 * Initiator of the replication 
 */
public interface ReplicationInitiator {
	
}
