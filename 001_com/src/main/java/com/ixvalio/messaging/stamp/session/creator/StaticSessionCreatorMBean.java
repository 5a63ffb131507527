/*
 * Operations exposed over JMX to add a session or remove one by name.
 */
package com.ixvalio.messaging.stamp.session.creator;

public interface StaticSessionCreatorMBean {

	public void createSession(SessionConfigurationDTO sessionConfiguration);
	public void removeSession(String sessionName);
}
