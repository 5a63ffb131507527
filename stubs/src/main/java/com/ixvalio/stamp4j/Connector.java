/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.List;

/** Holds sessions and the transport that carries them. */
public interface Connector {
	void setBeanName(String name);

	void setTransportFactory(TransportFactory transportFactory);

	void setSessionIDFactory(SessionIDFactory sessionIDFactory);

	void setSessionConfigurations(List<? extends SessionConfiguration> sessionConfigurations);

	void setAcceptor(boolean acceptor);

	void setEnableJMX(boolean enableJMX);

	void addSessionLifeCycleListener(SessionLifeCycleListener listener);

	void addTransportListener(TransportListener listener);

	void init();

	void start();

	void stop();

	/** Stops the transport at once, without signing the sessions off. */
	void stopImmediate();

	Transport getTransport();

	Session lookupSession(String sessionName);

	List<Session> getAllSessions();

	void addSession(SessionConfiguration sessionConfiguration);

	void removeSession(String sessionName);
}
