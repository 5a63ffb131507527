/*
 * Declares encode and decode for CUSReqID values, typed through the generic Codec interface.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public abstract interface CUSReqIDCodec
extends Codec<CUSReqID>
{
	public abstract void encode(CUSReqID cusReqID, Object buffer)
	    throws MarshallingException;

	public abstract CUSReqID decode(Object buffer, Object context)
	    throws MarshallingException;
}
