/*
 * Relays activation to the replication controller taken from the internal registry, at most once
 * per listener instance; onAfterActivation does nothing.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.ReplicationController;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDReplicationRemotingActivationListener implements ActivationListener, InternalIBusRegistryAware
{

	private ReplicationController replicationController;
	private final AtomicBoolean activated = new AtomicBoolean(false);

	@Override
	public void onActivation()
	{
		// compareAndSet lets only the first of any repeated or concurrent calls fire;
		// setInternalIBusRegistry must have run first, or the controller is still null.
		if (activated.compareAndSet(false, true))
		{
			replicationController.fireActivation();
		}
	}

	@Override
	public void onAfterActivation()
	{}

	@Override
	public void setInternalIBusRegistry(InternalIBusRegistry internalIBusRegistry)
	{
		replicationController = internalIBusRegistry.getReplicationController();

	}

}
