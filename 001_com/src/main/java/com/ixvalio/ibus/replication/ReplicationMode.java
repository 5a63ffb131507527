/*
 * Four replication modes a node can take, including AUTO_DETECT.
 */
package com.ixvalio.ibus.replication;

public enum ReplicationMode {
	NONE,
	ACTIVE,
	BACKUP,
	AUTO_DETECT;
}
