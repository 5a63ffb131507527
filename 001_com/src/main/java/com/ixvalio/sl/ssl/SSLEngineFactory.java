/*
 * Contract for producing SSLEngine instances, with or without a peer host and port.
 */
package com.ixvalio.sl.ssl;

import javax.net.ssl.SSLEngine;

public interface SSLEngineFactory {

	public SSLEngine createSSLEngine();
	
	public SSLEngine createSSLEngine(String host, int port);
	
}
