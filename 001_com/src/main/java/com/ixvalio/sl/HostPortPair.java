package com.ixvalio.sl;

import java.io.Serializable;

/**
 * A host name (or address) and a TCP port. Shown over JMX, hence serializable.
 */
public class HostPortPair implements Serializable {

	private static final long serialVersionUID = 1L;

	private String host;

	private int port;

	/**
	 * The port range is not checked here.
	 */
	public HostPortPair(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public String toString() {
		// Gives for example "localhost:8080". An IPv6 address is not bracketed, and a null host
		// prints as "null:8080".
		return host + ":" + port;
	}
}
