/*
 * Base for buses that start and stop components through ComponentUtil and keep the running ones in
 * a shared set. startProvider skips null or already started providers, times each start, and
 * records a provider only when startComponent reports success. stopProvider acts only on recorded
 * providers and removes them once stopped. Subclasses implement start and stop with these helpers.
 */
package com.ixvalio.ibus;

import com.ixvalio.container.ComponentUtil;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extremely simple bus for binding most main components.
 */
public abstract class AbstractIBus {

	protected final Logger log = LoggerFactory.getLogger(getClass());

	protected final Set<Object> startedComponents = new HashSet<Object>();

	protected void startProvider(Object provider, String logMessage)
			throws Exception {
		if (provider == null)
			return;
		if (!startedComponents.contains(provider)) {
			long beg = System.nanoTime();
			if (ComponentUtil.startComponent(provider)) {
				long duration = System.nanoTime() - beg;
				// Nanoseconds divided by 1e6 give milliseconds as a double; for example, 2500000
				// ns logs as 2.5 ms.
				log.info(logMessage + " started in " + (duration / 1e6)
						+ " ms");
				// A provider is not recorded when startComponent returns false, so a later call
				// tries again and stopProvider ignores it.
				startedComponents.add(provider);
			}
		}
	}

	protected void stopProvider(Object provider, String logMessage)
			throws Exception {
		if (provider == null)
			return;
		if (startedComponents.contains(provider)) {
			ComponentUtil.stopComponent(provider);
			log.info(logMessage);
			// Removal happens after the stop, so if stopComponent throws, the provider stays
			// recorded.
			startedComponents.remove(provider);
		}
	}

	/**
	 * Starts the bus.
	 */
	abstract public void start() throws Exception;

	/**
	 * Stops the bus and all components.
	 */
	abstract public void stop() throws Exception;

}
