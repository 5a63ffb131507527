/*
 * Declares operations on negotiations keyed by security ID: reacting to a failover change, looking
 * up a negotiation, and changing a negotiation's state with a returned status.
 */
package com.ixvalio.ibus.negotiation;

import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.Negotiation;

public interface NegotiationController {	
	
	public void onFailover(SecurityID securityID, boolean becomesFailOver);
	
	public Negotiation lookupNegotiation(SecurityID negotiationRequestID);
	
	public ChangeNegotiationStateStatus changeNegotiationState(
			SecurityID securityID, NegotiationID negotiationID, NegotiationState negotiationState);
}
