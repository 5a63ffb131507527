package com.ixvalio.ibus;

/**
 * Interface implemented by objects that need to initialize
 * or allocate their resources once the ibus engine is started.
 *
 */
public interface InitializingEngine {

	/**
	 * Called once the engine has started.
	 */
	void afterEngineStarted();

}
