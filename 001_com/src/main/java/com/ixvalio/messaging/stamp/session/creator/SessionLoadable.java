/*
 * Lets a named bean add a session with its allowed user IDs and remove sessions by name.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.stamp4j.SessionConfiguration;

import java.util.Set;

public interface SessionLoadable {
	public String getBeanName();
	public void addSession(SessionConfiguration config, Set<UserID> userIDs) ;
	public void removeSession(String sessionName);
}
