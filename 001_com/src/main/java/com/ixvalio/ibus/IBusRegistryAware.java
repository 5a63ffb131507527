package com.ixvalio.ibus;

/**
 * Implemented by objects that are given the registry reference instead of looking it up through
 * IBusAccess.
 */
public interface IBusRegistryAware {

	/**
	 * @param iBusRegistry
	 *            The reference to put into this object.
	 */
	void setIBusRegistry(IBusRegistry iBusRegistry);

}
