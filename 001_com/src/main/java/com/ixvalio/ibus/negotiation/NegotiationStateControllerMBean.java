package com.ixvalio.ibus.negotiation;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;

/**
 * Management interface exposing a manual negotiation state change.
 */
public interface NegotiationStateControllerMBean {
	/**
	 * Change the state of a negotiation.
	 * 
	 * @param securityID 
	 * @param negotiationID 
	 * @param negotiationState
	 */
	public void changeNegotiationState(SecurityID securityID, NegotiationID negotiationID, NegotiationState negotiationState);
}
