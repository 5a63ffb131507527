/*
 * Keeps the set of instrument-change listeners and fans security definition create, update and
 * delete events out to them, timing each listener call on a per-event latency monitor. Subclasses
 * call the notify methods when their instruments change, and one flag can silence all three. A
 * listener that throws is logged and skipped, so the remaining listeners are still told.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>A partial implementation of an instrument provider capable of notifying its registered instrument listeners.</p>
 */
public abstract class AbstractInstrumentProvider implements InstrumentProvider, InstrumentProviderChangeNotifier
{

	private static final Logger log = LoggerFactory.getLogger(AbstractInstrumentProvider.class);

	/**
	 * Copy-on-write list: the notify loops iterate a snapshot, so listeners may add or remove
	 * themselves during a callback without disturbing the loop; duplicates are kept, so a listener
	 * added twice is notified twice.
	 */
	protected final CopyOnWriteArrayList<InstrumentProviderChangeListener> instrumentProviderChangeListeners = new CopyOnWriteArrayList<InstrumentProviderChangeListener>();

	/**
	 * Static, so the timings are shared by every provider instance; one sample is recorded per
	 * listener per event.
	 */
	private static final LatencyMonitor onSecurityDefCreatedLatencyMonitor = Monitor
			.getLatencyMonitor("InstrumentProviderChangeListener_onSecurityDefinitionCreatedProcessingLatency");
	private static final LatencyMonitor onSecurityDefUpdatedLatencyMonitor = Monitor
			.getLatencyMonitor("InstrumentProviderChangeListener_onSecurityDefinitionUpdatedProcessingLatency");
	private static final LatencyMonitor onSecurityDefDeletedLatencyMonitor = Monitor
			.getLatencyMonitor("InstrumentProviderChangeListener_onSecurityDefinitionDeletedProcessingLatency");

	/**
	 * When false, all three notify methods return at once and events raised meanwhile are dropped,
	 * not queued.
	 */
	private boolean notifyInstrumentChangeListeners = true;

	@Override
	public final void addInstrumentProviderChangeListener(InstrumentProviderChangeListener l)
	{
		instrumentProviderChangeListeners.add(l);
	}

	@Override
	public final void removeInstrumentProviderChangeListener(InstrumentProviderChangeListener l)
	{
		instrumentProviderChangeListeners.remove(l);
	}

	public void notifyInstrumentCreated(SecurityDefinition sd)
	{
		if (!notifyInstrumentChangeListeners)
			return;
		for (InstrumentProviderChangeListener listener : instrumentProviderChangeListeners)
		{
			// Started before the try so the finally always stops it, even when the listener
			// throws.
			onSecurityDefCreatedLatencyMonitor.start();
			try
			{
				listener.onSecurityDefinitionCreated(sd);
			} catch (Throwable e)
			{
				log.error("Failed invoking onSecurityDefinitionCreated on " + listener, e);
			} finally
			{
				onSecurityDefCreatedLatencyMonitor.stop();
			}
		}
	}

	public void notifyInstrumentUpdated(SecurityDefinition sd)
	{
		if (!notifyInstrumentChangeListeners)
			return;
		for (InstrumentProviderChangeListener listener : instrumentProviderChangeListeners)
		{
			onSecurityDefUpdatedLatencyMonitor.start();
			try
			{
				listener.onSecurityDefinitionUpdated(sd);
			} catch (Throwable e)
			{
				log.error("Failed invoking onSecurityDefinitionUpdated on " + listener, e);
			} finally
			{
				onSecurityDefUpdatedLatencyMonitor.stop();
			}
		}
	}

	public void notifyInstrumentDeleted(SecurityDefinition sd)
	{
		if (!notifyInstrumentChangeListeners)
			return;
		for (InstrumentProviderChangeListener listener : instrumentProviderChangeListeners)
		{
			onSecurityDefDeletedLatencyMonitor.start();
			try
			{
				listener.onSecurityDefinitionDeleted(sd);
			} catch (Throwable e)
			{
				log.error("Failed invoking onSecurityDefinitionDeleted on " + listener, e);
			} finally
			{
				onSecurityDefDeletedLatencyMonitor.stop();
			}
		}
	}

	/**
	 * Answers false for every security; subclasses may override.
	 */
	@Override
	public boolean isWarmupInstrument(SecurityID securityID)
	{
		return false;
	}

	@Override
	public boolean isNotifyInstrumentChangeListeners()
	{
		return notifyInstrumentChangeListeners;
	}

	@Override
	public void setNotifyInstrumentChangeListeners(boolean notifyInstrumentChangeListeners)
	{
		this.notifyInstrumentChangeListeners = notifyInstrumentChangeListeners;
	}

}
