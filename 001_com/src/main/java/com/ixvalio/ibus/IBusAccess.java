/*
 * Keeps two static, process-wide references, the public registry and an internal registry.
 * Package-private setters write them and public getters read them. Each getter returns null until
 * its setter runs, and a second set replaces the first after logging.
 */
package com.ixvalio.ibus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to domain registry.
 */
public class IBusAccess {

	private static InternalIBusRegistry internalIbus = null;

    private static IBusRegistry          ibus         = null;

	private static Logger log = LoggerFactory.getLogger(IBusAccess.class);

    /**
     * Retrieves ibus reference.
     *
     * @return IBusRegistry
     */
    public static IBusRegistry getIBusRegistry() {

        return ibus;

    }

    /**
     * Method to set the IBusRegistry instance.
     *
     * @param ibusPrm IBusRegistry
     */
	static void setIBusRegistry(final IBusRegistry ibusPrm) {

		// Only warns, then overwrites, so the most recently constructed IBus becomes the registry.
		if ((ibus != null) && log.isWarnEnabled()) {
			log.warn("IBus already set: previous=" + ibus + ", new=" + ibusPrm + ". Thread=" + Thread.currentThread().getName() + ", classLoader=" +
					Thread.currentThread().getContextClassLoader());
		}

        ibus = ibusPrm;

    }

	public static InternalIBusRegistry getInternalIBusRegistry () {
		return internalIbus;
	}

	static void setInternalIBusRegistry(final InternalIBusRegistry iibus) {

		if (internalIbus != null) {
			log.error("InternalIBus already set, ignoring");
		}
		// Runs whether or not a value was already held, so the newer internal registry replaces
		// the old one.
		internalIbus = iibus;
	}


}
