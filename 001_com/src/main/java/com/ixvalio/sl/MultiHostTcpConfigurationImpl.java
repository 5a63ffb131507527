/*
 * Holds TCP connection settings for a list of host/port pairs and tracks which pair is current by
 * its index. Until setHosts is called, the index stays -1, so getHost returns null and getPort
 * returns 0. switchToNextHost steps through the list round-robin, while switchToHost jumps
 * straight to a given index. The SSL flags, connection strategy and local port are simply stored
 * as set. The SSL engine factory is created on first read if none was set.
 */
package com.ixvalio.sl;

import com.ixvalio.sl.ssl.DefaultSSLEngineFactory;
import com.ixvalio.sl.ssl.SSLEngineFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.jmx.export.annotation.ManagedOperation;

public class MultiHostTcpConfigurationImpl implements TcpSocketConfiguration {
	
	/**
	 * Shared by all instances so each one gets a distinct numeric suffix in its name.
	 */
	private static final AtomicInteger increment = new AtomicInteger(0);
	
	private List<HostPortPair> hosts;
	/**
	 * Index into hosts; -1 means no list has been set yet.
	 */
	protected int currentHost = -1;
	private boolean automaticSwitchToNextHost = false;
	private boolean enabled = true;
	private TCPConnectionStrategy tcpConnectionStrategy;
	private int localPort = 0;
	private boolean useSSL = false;

	private boolean SSLNeedClientAuth = false;
	
	private SSLEngineFactory sslContextFactory;
	
	/**
	 * The first instance created gets suffix 0, the next gets 1, and so on.
	 */
	private final String name = this.getClass().getSimpleName()+"-"+increment.getAndIncrement();
	
	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public int getPort() {
		if(currentHost != -1) {
			return hosts.get(currentHost).getPort();
		} else {
			return 0;
		}
	}

	@Override
	public int getLocalPort() {
		return localPort;
	}
	@Override
	public String getHost() {
		if(currentHost != -1) {
			return hosts.get(currentHost).getHost();
		} else {
			return null;
		}
	}
	
	public void setHosts(List<HostPortPair> hosts) {
		if (hosts!=null && !hosts.isEmpty()) {
			this.hosts = hosts;
			
			// Setting a new list resets the selection to the first entry.
			currentHost = 0;
			
		} else {
			throw new IllegalArgumentException("Please set a non null and non empty list");
		}
	}
	
	public List<HostPortPair> getHosts() {
		return hosts;
	}
	
	/**
	 * Sets port of host with index specified
	 * @param index Index of host
	 * @param port Port to set
	 */
	public void setPort(int index, int port) {
		// The index must be within the list; the pair object stored there is changed in place.
		hosts.get(index).setPort(port);
	}
	/**
	 * Sets hostname of host with index specified
	 * @param index Index of host
	 * @param host Hostname to set
	 */
	public void setHost(int index, String host) {
		hosts.get(index).setHost(host);
	}
	
	@Override
	public boolean switchToNextHost() {
		final int oldHost = currentHost; 
		// Wraps around: with three hosts, index 2 moves to 0.
		currentHost = (currentHost + 1) % hosts.size();
		// Returns false when the new entry equals the old one by HostPortPair.equals, for example
		// with a single host, where the index stays 0.
		return !hosts.get(currentHost).equals(hosts.get(oldHost));
	}
	
	@Override
	@ManagedOperation
	public void switchToHost(int hostNumber) {
		// Rejects an index at or beyond the list size, and any index when no list has been set.
		if (hosts==null || hosts.size()<=hostNumber) {
			throw new IndexOutOfBoundsException(
					"Tried to switch to host "+hostNumber+" but there are only "+(hosts == null ? 0 : hosts.size())+" hosts");
		}
		currentHost = hostNumber;
	}
	
	@Override
	public boolean isAutomaticSwitchToNextHost() {
		return automaticSwitchToNextHost;
	}
	public void setAutomaticSwitchToNextHost(boolean automaticSwitchToNextHost) {
		this.automaticSwitchToNextHost = automaticSwitchToNextHost;
	}
	@Override
	public String toString() {
		// Only the host list and the SSL flag are shown.
		return "MultiHostTcpConfigurationImpl [hosts=" + hosts + (useSSL?"(using SSL)":"")
				+ "]";
	}

	@Override
	public boolean useSSL() {
		return useSSL;
	}
	
	@Override
	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	@Override
	public void setSSLNeedClientAuth(boolean sSLNeedClientAuth) {
		SSLNeedClientAuth = sSLNeedClientAuth;
	}
	
	@Override
	public boolean isSSLNeedClientAuth() {
		return SSLNeedClientAuth;
	}

	@Override
	public SSLEngineFactory getSslContextFactory() {
		// Once created, the default factory is kept, so later calls return the same instance.
		if (sslContextFactory == null)
			sslContextFactory = new DefaultSSLEngineFactory();
		return sslContextFactory;
	}
	
	@Override
	public void setSslContextFactory(SSLEngineFactory sslContextFactory) {
		this.sslContextFactory = sslContextFactory;
	}
	
	@Override
	public TCPConnectionStrategy getTCPConnectionStrategy() {
		return tcpConnectionStrategy;
	}
	@Override
	public void setTCPConnectionStrategy(
			TCPConnectionStrategy tcpConnectionStrategy) {
		this.tcpConnectionStrategy = tcpConnectionStrategy;
	}

}
