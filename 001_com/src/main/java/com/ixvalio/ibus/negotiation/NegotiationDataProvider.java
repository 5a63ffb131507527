package com.ixvalio.ibus.negotiation;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.NegotiationNotification;

import java.util.List;

/**
 * Lets a negotiation pull extra transaction data to be committed with it.
 */
public interface NegotiationDataProvider {
	/**
	 * provide any data required (ie booked trades) abouth this negotiation 
	 * usually once all trades booked this method should be called and applied 
	 * inside the trasaction where the negotiation is booked
	 * 
	 * @param notifications		all the notifications for this negotiations usually one per side 
	 * @param negotiationID		the negotiation ID of the deal
	 * @return transaction data of the trades booked usually the trades with the negotiationID
	 */
	public TransactionData getAdditionalData(List<NegotiationNotification> notifications, SecurityID negotiationID);
}
