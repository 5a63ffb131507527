/*
 * Declares the typed encode and decode pair for CNSReqID values through Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public abstract interface CNSReqIDCodec
	extends Codec<CNSReqID>
{
	public abstract void encode(CNSReqID cnsReqID, Object buffer)
	    throws MarshallingException;

	public abstract CNSReqID decode(Object buffer, Object context)
	    throws MarshallingException;
}
