package com.ixvalio.ibus.remoting;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.NodeController;

/**
 * The remoting starter is in charge of starting the remoting, we don't want to
 * start listening on the socket if the bundle is not yet up. In other words,
 * there is no point in listening for messages when we will not be able to
 * process them ( either because this is a slave or because all bundles are not
 * yet up ).
 */
public class RemotingStarter implements IBusRegistryAware, ActivationListener {

	/**
	 * Records that start has run, so a later activation knows it may enable remoting.
	 */
	private boolean started;

	private NodeController nodeController;

	private RemotingController remotingController;

	/**
	 * setIBusRegistry must be called first, because the controllers are used here. Remoting is
	 * enabled now only on an active node; otherwise onActivation enables it later.
	 */
	public void start() {
		if (this.nodeController.isActive()) {
			this.remotingController.enableRemoting();
		}

		this.started = true;
	}

	/**
	 * @see com.ixvalio.ibus.IBusRegistryAware#setIBusRegistry(com.ixvalio.ibus.IBusRegistry)
	 */
	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		this.nodeController = registry.getNodeController();
		this.remotingController = registry.getRemotingController();
	}

	/**
	 * @see com.ixvalio.ibus.replication.ActivationListener#onActivation()
	 */
	@Override
	public void onActivation() {
		// An activation before start is ignored; start then enables remoting itself because the
		// node is already active.
		if (this.started) {
			this.remotingController.enableRemoting();
		}
	}

	/**
	 * @see com.ixvalio.ibus.replication.ActivationListener#onAfterActivation()
	 */
	@Override
	public void onAfterActivation() {
	}

}
