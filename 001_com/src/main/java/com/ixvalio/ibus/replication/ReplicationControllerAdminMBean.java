/*
 * Management view reporting whether this node is active and synchronized.
 */
package com.ixvalio.ibus.replication;

public interface ReplicationControllerAdminMBean {

	public boolean isActiveNode();
	
	public boolean isSynchronizedNode();
	
}
