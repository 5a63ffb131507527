package com.ixvalio.messaging;

import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.services.BaseInvokationService;

/**
 * Interface indicating that the class requests the "in point" to be injected.
 */
public interface STTPInAware {

	/**
	 * Called to inject the invocation service and peer manager.
	 */
	void setIn(BaseInvokationService service, AbstractPeerManager manager);
	
}
