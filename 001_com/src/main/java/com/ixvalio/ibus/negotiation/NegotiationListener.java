/*
 * Callback notified on a negotiation state change and on transaction commit, with a rollback flag.
 */
package com.ixvalio.ibus.negotiation;

import com.ixvalio.messages.structures.Negotiation;

public interface NegotiationListener {
	
	public void onNegotiationStateChange(Negotiation nego);
	
	
	public void onCommitTransaction(Negotiation nego , boolean rollbackNego);
}
