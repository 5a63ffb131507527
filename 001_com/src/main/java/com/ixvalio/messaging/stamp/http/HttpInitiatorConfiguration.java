package com.ixvalio.messaging.stamp.http;

/**
 * Settings of an http initiator: where the http acceptor listens, how often a dropped connection
 * is retried and how often the connection polls, https, and the credentials of an http proxy.
 */
public class HttpInitiatorConfiguration {

	/** host of the http acceptor */
	private String host = "localhost";
	/** port of the http acceptor */
	private int port = 8080;
	/** period, in seconds, of the guardian that connects again when no connection is up */
	private int reconnectInterval = 3;
	/** pause, in milliseconds, between two polls of the acceptor */
	private int pollingIntervalMs = 100;
	/** https instead of http */
	private boolean securityEnabled = false;
	/** proxy credentials; the proxy settings are only used when user and password are both set */
	private String proxyUser;
	private String proxyPwd;
	/** put as is into the system property http.proxyPort, hence a String */
	private String proxyPort;

	/**
	 * Defaults are localhost:8080 over plain http, a reconnect check every 3 seconds, a poll every
	 * 100 ms and no proxy.
	 */
	public HttpInitiatorConfiguration() {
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

	public int getReconnectInterval() {
		return reconnectInterval;
	}

	/**
	 * This value is in seconds, unlike pollingIntervalMs.
	 */
	public void setReconnectInterval(int reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}

	public int getPollingIntervalMs() {
		return pollingIntervalMs;
	}

	/**
	 * This value is in milliseconds. The default of 100 allows at most ten polls a second.
	 */
	public void setPollingIntervalMs(int pollingIntervalMs) {
		this.pollingIntervalMs = pollingIntervalMs;
	}

	public boolean isSecurityEnabled() {
		return securityEnabled;
	}

	public void setSecurityEnabled(boolean securityEnabled) {
		this.securityEnabled = securityEnabled;
	}

	public String getProxyUser() {
		return proxyUser;
	}

	public void setProxyUser(String proxyUser) {
		this.proxyUser = proxyUser;
	}

	public String getProxyPwd() {
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd;
	}

	public String getProxyPort() {
		return proxyPort;
	}

	/**
	 * The value is neither parsed nor checked here, so a non-numeric port is kept as given.
	 */
	public void setProxyPort(String proxyPort) {
		this.proxyPort = proxyPort;
	}
}
