/*
 * Looks up session configurations by server adapter name and partition name.
 */
package com.ixvalio.messaging.stamp.session.creator;

import java.util.List;

public interface SessionProvider {
	public List<SessionConfigurationDTO> findSessionForServerAdapter(String serverAdapterName, String partitionName);
}
