package com.ixvalio.system.container;

/** lifecycle callbacks invoked by the container.
 */
public interface LifeCycleManager {
	/**
	 * Called on every manager before any start(), so start code may rely on all managers being
	 * initialized.
	 */
	public void initialize() throws Exception;
    public void start() throws Exception;
    public void stop() throws Exception;
}
