package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrdStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  OrdStatusCodec extends Codec<OrdStatus> {
	public void encode(OrdStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * Reads an OrdStatus from buffer; unreadable data raises MarshallingException.
	 */
	public OrdStatus decode(Object buffer, Object key) throws MarshallingException;
}
