package com.ixvalio.container;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper which can be use to call start method on any component.
 * 
 */
public class StartWrapper {
	/**
	 * Calls a configured method on a configured object and logs the outcome without propagating
	 * failures. Both setters must be called before start.
	 */
	private static final Logger log = LoggerFactory.getLogger(StartWrapper.class);

	private String startMethod;
	private Object object;

	/**
	 * Executes start method on wrapper object
	 */
	public void start() {

		boolean succeed = false;

		try {
			succeed = ComponentUtil.executeMethodIfAvailable(object, startMethod);
		} catch(final Exception e) {
			log.error("Cannot start " + object, e);//$NON-NLS-1$
		}

		// A false result also covers the case where no public no-argument method with that name
		// exists.
		if(!succeed) {
			log.warn("Cannot start " + object);//$NON-NLS-1$
		} else {
			log.info(object + " started.");//$NON-NLS-1$
		}
	}

	/**
	 * Set Start method for wrapper object
	 * 
	 * @param startMethod Name of start method
	 */
	public void setStartMethod(final String startMethod) {
		this.startMethod = startMethod;
	}

	/**
	 * Sets object to start
	 * 
	 * @param object Object to start
	 */
	public void setObject(final Object object) {
		this.object = object;
	}
}
