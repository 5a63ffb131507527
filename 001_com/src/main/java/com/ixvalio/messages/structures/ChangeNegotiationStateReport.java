/*
 * Declares the accessors for a change-negotiation-state report: a request ID and a status, each
 * with a presence check, plus a fixed codec type constant and a typed clone.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;

public interface ChangeNegotiationStateReport extends Message
{
    short ChangeNegotiationStateReport_CODEC_TYPE = 114;

    @Override
	ChangeNegotiationStateReport clone();

	boolean isSetCNSReqID();

	CNSReqID getCNSReqID();

	void setCNSReqID(CNSReqID cNSReqID);

	boolean isSetStatus();

	ChangeNegotiationStateStatus getStatus();

	void setStatus(ChangeNegotiationStateStatus status);

}
