package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.replication.NodeController;

/**
 * Node controller of a standalone node (no replication partner): always active and synchronized, no automatic
 * detection of the active node, no guaranteed delivery nor backup storage.
 */
public class StandaloneNodeController implements NodeController {

	private String name = "node";

	@Override
	public boolean isSynchronized() {
		return true;
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public boolean isAutoDetectActive() {
		return false;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean isGuaranteedDeliveryEnabled() {
		return false;
	}

	@Override
	public boolean isBackupStorageEnabled() {
		return false;
	}
}
