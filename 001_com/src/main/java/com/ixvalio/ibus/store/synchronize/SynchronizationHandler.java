/*
 * Links replication activation to synchronizer progress: activation calls the subclass's
 * startSynchronization, and the synchronizer's end event notifies the replication controller.
 * setSynchronizer registers this handler as the synchronizer's listener. setInternalIBusRegistry
 * must run before onEnd fires, because it supplies the controller that onEnd calls.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.ReplicationController;

public abstract class SynchronizationHandler implements ActivationListener, SynchronizerListener, InternalIBusRegistryAware {
	protected Synchronizer synchronizer;
	private ReplicationController replicationController;
	protected IBusRegistry registry;
	protected InternalIBusRegistry internalRegistry;

	public SynchronizationHandler() {
	}

	public Synchronizer getSynchronizer() {
		return synchronizer;
	}

	public void setSynchronizer(Synchronizer synchronizer) {
		this.synchronizer = synchronizer;
		synchronizer.addSynchronizerListener(this);
	}

	@Override
	public void onActivation() {
		startSynchronization();
	}

	public abstract void startSynchronization();

	@Override
	public void setInternalIBusRegistry(InternalIBusRegistry registry) {
		this.internalRegistry = registry;
		this.replicationController = registry.getReplicationController();
	}

	// SynchronizerListener method
	@Override
	public void onBegin() {
	}

	// SynchronizerListener method
	@Override
	public void onEnd() {
		// replicationController is set only by setInternalIBusRegistry, so an end event before
		// that call fails with NullPointerException.
		replicationController.notifyEndOfSynchronization();
	}
}
