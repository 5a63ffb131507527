/*
 * Looks up this machine's host names and IPv4 addresses once and caches them in a lazily created
 * singleton. getInstance builds the instance under its class lock. The constructor stores the
 * results of both lookups, and getHostName and getGetHostAddresses return them.
 */
package com.ixvalio.monitoring.system;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkStatus {

	protected Logger log = LoggerFactory.getLogger(NetworkStatus.class);

	private final String hostName;
	private final String getHostAddresses;

	private static NetworkStatus INSTANCE = null;

	public static synchronized NetworkStatus getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new NetworkStatus();
			if (INSTANCE == null) {
				INSTANCE = new NetworkStatus();
			}
		}
		return INSTANCE;
	}

	private NetworkStatus() {
		this.hostName = getHostname();
		this.getHostAddresses = getHostAddresses();
	}

	/**
	 * Recomputes on every call. It collects the canonical name of each address on the interface
	 * bound to the local host address and returns the set's toString. Any failure, including a
	 * missing interface, is logged, and the method returns the names gathered so far, which may be
	 * [].
	 */
	public String getHostname() {
		Set<String> hostname = new HashSet<String>();
		try {
			NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
			while (inetAddresses.hasMoreElements()) {
				InetAddress elem = inetAddresses.nextElement();
				hostname.add(elem.getCanonicalHostName());
			}
			if (log.isDebugEnabled()) {
				log.debug("The host name is " + hostname.toString());
			}
		} catch (Exception e) {
			log.warn("Failed to retrieve the host name: " + e);
		}
		return hostname.toString();
	}

	public String getHostAddresses() {
		StringBuilder hostAddresses = new StringBuilder();
		try {
			Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
			for (NetworkInterface netint : Collections.list(nets)) {
				Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress elem = inetAddresses.nextElement();
					// IPv6 addresses are skipped. A ", " separator is added once an address has
					// already been appended, so the result is a comma-joined list of every
					// interface's IPv4 addresses.
					if (!Inet6Address.class.isAssignableFrom(elem.getClass())) {
						if (hostAddresses.length() > 1) {
							hostAddresses.append(", ");
						}
						hostAddresses.append(elem.getHostAddress());
					}
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("IPV4 addresse(s) found: " + hostAddresses.toString());
			}
		} catch (SocketException e) {
			log.warn("Failed to retrieve IPV4 host adresses: " + e);
		}
		return hostAddresses.toString();
	}

	public String getHostName() {
		return hostName;
	}

	public String getGetHostAddresses() {
		return getHostAddresses;
	}

}
