package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OLReqID field type; it extends Codec rather than StructureCodec.
 */
public interface  OLReqIDCodec extends Codec<OLReqID> {
	public void encode(OLReqID strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an OLReqID from buffer; failures come back as MarshallingException.
	 */
	public OLReqID decode(Object buffer, Object key) throws MarshallingException;
}
