package com.ixvalio.ibus.tick.out;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Tick-data persister on the bus's feed provider: registered for each security, it hands every snapshot to its
 * outputter, in the collection named by the security ID.
 */
@ManagedResource
public class FeedTickDataPersister extends AbstractTickDataPersister {
	/**
	 * Kept beside the base class's copy for the calls below; it is set only through
	 * setIBusRegistry, so that must run before them.
	 */
	private IBusRegistry registry;

	/** The node's name. */
	@Override
	public String getSourceName() {
		return registry.getNodeController().getName();
	}

	@Override
	protected void registerToMarketListener(SecurityDefinition secDef) {
		// Subscribes on the node's own feed provider; unregistering must pass this same listener.
		registry.getFeedProvider().registerMarketListener(STMessageFactory.newMarketDataRequest(secDef), this);
	}

	@Override
	protected void unregisterToMarketListener(SecurityDefinition secDef) {
		registry.getFeedProvider().removeMarketListener(STMessageFactory.newCancelMarketDataRequest(secDef), this);
	}

	@Override
	public void onMarketDataSnapshot(MarketDataSnapshot mds) {
		// The collection is the security ID and the source is the node's name.
		tickDataOutputter.onMarketDataSnapshot(mds, mds.getSecurityDefinition().getSecurityID().getValue(), getSourceName());
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		// The base class gets the registry first, then this class keeps it too.
		super.setIBusRegistry(registry);
		this.registry = registry;
	}
}
