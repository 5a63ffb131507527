/*
 * Connects a TickDataOutputter to the market feed when tick data is enabled and this node is
 * active. It initializes the outputter once with the subclass's source name. It then registers the
 * subclass's market listener for each configured security, or for every instrument when no list is
 * given. setIBusRegistry must run before any lifecycle call, because the node controller and
 * instrument provider come from it. Activation, remoting start and JMX all reach the same init and
 * subscribe steps, and two atomic flags keep each step from running twice.
 */
package com.ixvalio.ibus.tick.out;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.remoting.InitializingRemoting;
import com.ixvalio.ibus.replication.ActivationListener;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;

/**
 * Abstract tick-data persister common logic
 */
public abstract class AbstractTickDataPersister implements MarketListener, ActivationListener, IBusRegistryAware, InitializingRemoting, InitializingBean {
	private final Logger log = LoggerFactory.getLogger(getClass());
	/**
	 * Set by subscribe and cleared by unsubscribe through getAndSet, so repeated activation or
	 * remoting callbacks register listeners only once.
	 */
	private final AtomicBoolean subscribed = new AtomicBoolean(false);
	/**
	 * Never cleared, so the outputter is initialized at most once, even across a disable and
	 * re-enable.
	 */
	private final AtomicBoolean initialized = new AtomicBoolean(false);
	private NodeController nodeController;
	private InstrumentProvider instrumentProvider;
	protected TickDataOutputter tickDataOutputter;
	/**
	 * Null means every instrument is persisted; the add and remove operations change only a
	 * non-null list.
	 */
	private List<SecurityID> securities;
	private boolean enabled;
	
	//#########################################
	//#         Life Cycle Listeners          #
	//#########################################

	/**
	 * Does the whole initialization and connection
	 */
	@Override
	public void onActivation() {
		init();
		// init runs first so the outputter has its source before any listener can deliver data.
		subscribe();
	}
	
	public abstract String getSourceName();

	private void init() {
		// The same checks are repeated in subscribe, because subscribe is also called on its own.
		if(!enabled  || !nodeController.isActive()) {
			return;
		}
		if(!initialized.getAndSet(true))
			tickDataOutputter.init(getSourceName());
	}

	/**
	 * Registering to the market feed to receive instruments markets
	 */
	protected void subscribe() {
		if(!enabled  || !nodeController.isActive()) {
			return;
		}
		if(!subscribed.getAndSet(true)) {
			if (securities != null) {
				for(SecurityID secID:securities) {
					SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(secID);
					registerToMarketListener(secDef);
				}
			} else {
				// load data for all
				for (SecurityDefinition secDef : instrumentProvider.getAllInstruments()) {
					registerToMarketListener(secDef);
				}
			}
		}
	}
	
	/**
	 * Unregistering from the market feed
	 */
	protected void unsubscribe() {
		// Unlike subscribe, this ignores the enabled flag, because enableTickData(false) clears
		// enabled before calling it.
		if(!nodeController.isActive()) {
			return;
		}
		// Unregisters only if a subscription is recorded, and clears the flag so that a later
		// subscribe registers again.
		if(subscribed.getAndSet(false)) {
			if (securities != null) {
				for(SecurityID secID:securities) {
					SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(secID);
					unregisterToMarketListener(secDef);
				}
			} else {
				// unregister all instruments
				for (SecurityDefinition secDef : instrumentProvider.getAllInstruments()) {
					unregisterToMarketListener(secDef);
				}
			}
		}
	}
	
	
	/**
	 * register to MarketListener
	 */
	protected abstract void registerToMarketListener(SecurityDefinition secDef);	
	
	/**
	 * unregister to MarketListener
	 */
	protected abstract void unregisterToMarketListener(SecurityDefinition secDef);

	@Override
	public void onAfterActivation() {
		subscribe();
	}

	@Override
	public void onMarketDataReport(MarketDataReport marketDataReport) {
		// do nothing
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		this.nodeController = registry.getNodeController();
		this.instrumentProvider = registry.getInstrumentProvider();
	}

	@Override
	public void afterRemotingEnabled() {
		// Only active nodes subscribe; subscribe also checks enabled.
		if(nodeController.isActive()) {
			subscribe();
		}
	}
	
	@Override
	public void afterPropertiesSet() throws Exception {
		// Required at startup because init and setDepthSize call the outputter without a null
		// check.
		if (tickDataOutputter == null) {
			throw new IllegalArgumentException("tickDataOutputter property not set");
		}
	}
	
	/**
	 * Use this method to restrict instruments. If this option is not used then tick data persistence is done for all instruments.
	 * @param securities
	 */
	public void setSecurities(List<SecurityID> securities) {
		this.securities = securities;
	}
	
	public void setTickDataOutputter(TickDataOutputter tickDataOutputter) {
		this.tickDataOutputter = tickDataOutputter;
	}
	
	@ManagedAttribute
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Enable or disable tick data
	 * 
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@ManagedOperation(description="Activate or deactivate tick data")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="enable", description="boolean")
	})
	public void enableTickData(boolean enable) {
		// Enabling runs init and then subscribe, which still do nothing on an inactive node.
		// Disabling only unregisters and leaves the outputter initialized.
		this.enabled = enable;
		if (enabled) {
			init();
			subscribe();
		}
		else {
			unsubscribe();
		}
	}
	
	@ManagedOperation(description="Activate tick data for an instrument")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="secID", description="Security ID")
	})
	public void addTickDataSecurity(String secID) {
		SecurityID securityID = SecurityID.createSecurityID(secID);
		SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
		// Unknown IDs are rejected before the list is touched.
		if (secDef == null) {
			throw new IllegalArgumentException("Invalid security:" + securityID);
		}
		// With no list configured, meaning all instruments, nothing is added and only the warning
		// is logged. Otherwise the ID is appended and its listener is registered at once.
		if (securities != null && !securities.contains(securityID)) {
			securities.add(securityID);
			registerToMarketListener(secDef);
		}
		else {
			log.warn("Security " + securityID + " already subscribed");
		}
	}

	@ManagedOperation(description="Disable tick data for an instrument")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="secID", description="Security ID")
	})
	public void removeTickDataSecurity(String secID) {
		SecurityID securityID = SecurityID.createSecurityID(secID);
		SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
		if (secDef == null) {
			throw new IllegalArgumentException("Invalid security:" + securityID);
		}
		if (securities != null && securities.contains(securityID)) {
			log.info("Un-subscribing for " + securityID);
			// The listener is removed first, then the ID. With a null list only the warning is
			// logged.
			unregisterToMarketListener(secDef);
			securities.remove(securityID);
		}
		else {
			log.warn("Security " + securityID + " not subscribed");
		}
	}	
	
	@ManagedAttribute
	public String getTickDataSecurities() {
		// Returns null rather than an empty string when no restriction is set. Otherwise it
		// returns the IDs joined by commas, for example A,B.
		if (securities == null || securities.isEmpty()) {
			return null;
		}
		String ret = "";
		for(SecurityID securityID:securities) {
			if (!ret.isEmpty())
				ret += ",";
			ret += securityID.toString();
		}
		return ret;
	}

	@ManagedAttribute
	public void setDepthSize(int size) {
		// Forwarded unchanged to the outputter; nothing is stored here.
		tickDataOutputter.setDepthSize(size);
	}	
}
