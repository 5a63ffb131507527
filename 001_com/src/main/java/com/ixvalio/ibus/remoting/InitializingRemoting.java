package com.ixvalio.ibus.remoting;

/**
 * Interface defining listener callback that is called once remoting has been
 * enabled.
 */
public interface InitializingRemoting {
	
	/**
	 * Called once remoting has been enabled.
	 */
	public void afterRemotingEnabled();
	
}
