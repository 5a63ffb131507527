package com.ixvalio.ibus.replication;

import com.ixvalio.data.monitor.STMonitorDictionary;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Status and replication of a node: the same bean is the bus's node controller and its replication controller.
 * <ul>
 * <li>NONE (standalone) and ACTIVE nodes are active from the start; BACKUP and AUTO_DETECT nodes become active
 * when the replication initiator fires the activation (the other node is gone, or it started later).</li>
 * <li>The activation, done once, calls onActivation then onAfterActivation on every ActivationListener bean of
 * the node. It is the passive-to-active transition only: on a node active from its start, the listeners do their
 * work in their start(), which looks at isActive().</li>
 * <li>A replicated transaction is stored in the node's transactional store, then handed to the transaction data
 * listeners.</li>
 * </ul>
 */
@ManagedResource
public class DefaultNodeController implements NodeController, ReplicationController, ReplicationControllerAdminMBean,
		InternalIBusRegistryAware, ApplicationContextAware {

	private static final Logger log = LoggerFactory.getLogger(DefaultNodeController.class);

	private static final LatencyMonitor onSynchronizationLatencyMonitor = Monitor
			.getLatencyMonitor(STMonitorDictionary.SynchronizationListener_onSynchronizationProcessingLatency);

	private String name = "node";
	private ReplicationMode mode = ReplicationMode.NONE;
	/**
	 * Starts true to match the default mode NONE; setMode resets it.
	 */
	private final AtomicBoolean active = new AtomicBoolean(true);
	private boolean guaranteedDeliveryEnabled;
	private boolean backupStorageEnabled;
	private InternalIBusRegistry internalIBusRegistry;
	private ApplicationContext applicationContext;
	/**
	 * Copy-on-write, so listeners can be added while a replication is iterating over them.
	 */
	private final List<TransactionDataListener> transactionDataListeners = new CopyOnWriteArrayList<TransactionDataListener>();

	@Override
	public boolean isSynchronized() {
		// replication keeps the node's store in step; a synchronization started by an activation is reported to
		// the SynchronizationListeners when it ends
		return true;
	}

	@Override
	public boolean isActive() {
		return active.get();
	}

	@Override
	public boolean isAutoDetectActive() {
		// True in AUTO_DETECT mode whether or not the node has been activated yet.
		return mode == ReplicationMode.AUTO_DETECT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isGuaranteedDeliveryEnabled() {
		return guaranteedDeliveryEnabled;
	}

	@Override
	public boolean isBackupStorageEnabled() {
		return backupStorageEnabled;
	}

	@Override
	public void replicateTransactionData(final TransactionData transactionData) throws Throwable {
		// the store is taken from the registry on each call: the registry holds this controller and is not
		// complete yet when it is handed to it
		internalIBusRegistry.getTransactionalStore().store(transactionData);
		// Listeners see the data only after it is stored; a store failure throws before any
		// listener runs, and a listener that throws skips the rest.
		for (TransactionDataListener listener : transactionDataListeners) {
			listener.onTransactionData(transactionData);
		}
	}

	@Override
	public void fireActivation() {
		// compareAndSet lets exactly one caller run the activation; an already active node,
		// including one started active, only logs.
		if (!active.compareAndSet(false, true)) {
			log.info("Node " + name + " is already active");
			return;
		}
		log.info("Node " + name + " is now ACTIVE");
		// listeners may call fireActivation again, which returns above
		for (ActivationListener listener : applicationContext.getBeansOfType(ActivationListener.class).values()) {
			listener.onActivation();
		}
		// Every listener's onActivation completes before any onAfterActivation; the beans are
		// looked up again for this second pass.
		for (ActivationListener listener : applicationContext.getBeansOfType(ActivationListener.class).values()) {
			listener.onAfterActivation();
		}
	}

	@Override
	public void notifyEndOfSynchronization() {
		log.info("Node " + name + ": end of synchronization");
		// Each listener's call is timed on its own; one that throws stops the remaining listeners,
		// after its timer is stopped.
		for (SynchronizationListener listener : applicationContext.getBeansOfType(SynchronizationListener.class).values()) {
			onSynchronizationLatencyMonitor.start();
			try {
				listener.onSynchronization();
			} finally {
				onSynchronizationLatencyMonitor.stop();
			}
		}
	}

	@Override
	public void addTransactionDataListener(TransactionDataListener l) {
		transactionDataListeners.add(l);
	}

	@Override
	@ManagedAttribute
	public boolean isActiveNode() {
		return isActive();
	}

	@Override
	@ManagedAttribute
	public boolean isSynchronizedNode() {
		return isSynchronized();
	}

	public void setName(String name) {
		this.name = name;
	}

	/** NONE and ACTIVE nodes start active, BACKUP and AUTO_DETECT nodes wait for the activation. */
	public void setMode(ReplicationMode mode) {
		this.mode = mode;
		// Calling this on a node already activated puts a BACKUP or AUTO_DETECT node back to
		// passive.
		active.set(mode == ReplicationMode.NONE || mode == ReplicationMode.ACTIVE);
	}

	public void setGuaranteedDeliveryEnabled(boolean guaranteedDeliveryEnabled) {
		this.guaranteedDeliveryEnabled = guaranteedDeliveryEnabled;
	}

	public void setBackupStorageEnabled(boolean backupStorageEnabled) {
		this.backupStorageEnabled = backupStorageEnabled;
	}

	@Override
	public void setInternalIBusRegistry(InternalIBusRegistry internalIBusRegistry) {
		this.internalIBusRegistry = internalIBusRegistry;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
