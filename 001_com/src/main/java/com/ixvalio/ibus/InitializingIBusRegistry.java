package com.ixvalio.ibus;

/**
 * Interface implemented by objects that need to initialize
 * or allocate their resources once the ibusregistry is started.
 * The availability of the registry (IBusAccess.getIBusRegistry())
 * is guaranteed at that point.
 *
 */
public interface InitializingIBusRegistry {

	/**
	 * Called after the registry is available, so lookups through IBusAccess return it.
	 */
	void afterRegistryStarted();

}
