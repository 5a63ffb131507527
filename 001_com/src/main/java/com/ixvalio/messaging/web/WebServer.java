/*
 * Lets callers start, stop and register web applications on a server.
 */
package com.ixvalio.messaging.web;

public interface WebServer {
	
	public void start();
	
	public void stop();
	
	public void addWebApplication(WebApplication webApp);

}
