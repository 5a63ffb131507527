/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.Connection;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.stamp4j.TransportSessionBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Binds sessions to socket configurations: a bound session only goes over connections of its configuration. */
public class TcpSocketTransportSessionBinderImpl implements TransportSessionBinder {

	private final Map<String, TcpSocketConfiguration> bindings = new ConcurrentHashMap<String, TcpSocketConfiguration>();

	public void addBinding(String sessionName, TcpSocketConfiguration socketConfiguration) {
		bindings.put(sessionName, socketConfiguration);
	}

	public TcpSocketConfiguration removeBinding(String sessionName) {
		return bindings.remove(sessionName);
	}

	@Override
	public boolean canBind(String sessionName, Object connectionCtx) {
		TcpSocketConfiguration bound = bindings.get(sessionName);
		if (bound == null) {
			return !(connectionCtx instanceof Connection) || !bindings.containsValue(((Connection) connectionCtx).getTcpSocketConfiguration());
		}
		return connectionCtx instanceof Connection && ((Connection) connectionCtx).getTcpSocketConfiguration() == bound;
	}
}
