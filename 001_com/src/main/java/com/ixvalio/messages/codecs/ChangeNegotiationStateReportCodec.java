/*
 * Declares encode and decode for ChangeNegotiationStateReport, which is typed as a structure
 * through StructureCodec rather than plain Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;

public abstract interface ChangeNegotiationStateReportCodec
extends StructureCodec<ChangeNegotiationStateReport>
{
	public abstract void encode(ChangeNegotiationStateReport changeNegotiationStateReport, Object buffer)
	    throws MarshallingException;

	public abstract ChangeNegotiationStateReport decode(Object buffer, Object context)
	    throws MarshallingException;
}
