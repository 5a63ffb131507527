/*
 * Declares the accessors for a change-negotiation-state request. It extends SecurityMessage with a
 * request ID, a negotiation ID and a target negotiation state, each with a presence check, getter
 * and setter, and adds a fixed codec type constant and a typed clone.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;

public interface ChangeNegotiationStateRequest extends SecurityMessage
{
    short ChangeNegotiationStateRequest_CODEC_TYPE = 113;

    @Override
	ChangeNegotiationStateRequest clone();

	boolean isSetCNSReqID();

	CNSReqID getCNSReqID();

	void setCNSReqID(CNSReqID cNSReqID);

	boolean isSetNegotiationID();

	NegotiationID getNegotiationID();

	void setNegotiationID(NegotiationID negotiationID);

	boolean isSetNegotiationState();

	NegotiationState getNegotiationState();

	void setNegotiationState(NegotiationState negotiationState);

}
