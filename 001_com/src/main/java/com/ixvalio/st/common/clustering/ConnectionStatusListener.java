/*
 * Callback that receives a ConnectionState when a connection's state changes.
 */
package com.ixvalio.st.common.clustering;

public interface ConnectionStatusListener {
	
	public void onConnectionStateChange(ConnectionState state);
	
}
