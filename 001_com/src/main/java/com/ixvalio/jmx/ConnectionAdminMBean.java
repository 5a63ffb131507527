/*
 * Management interface that ConnectionAdmin implements, exposing its getters and its disconnect
 * operation through JMX.
 */
package com.ixvalio.jmx;

public interface ConnectionAdminMBean
{
	boolean isConnected();
	
	boolean isSecuredConnection();
	
	void disconnect(); 
	
	String getRemoteAddress();
	
	String getLocalAddress();
}
