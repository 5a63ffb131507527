package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NegotiationType field type; it extends Codec rather than StructureCodec.
 */
public interface  NegotiationTypeCodec extends Codec<NegotiationType> {
	/**
	 * Takes an untyped buffer; a buffer of the wrong kind is caught only at run time.
	 */
	public void encode(NegotiationType strObj, Object buffer) throws MarshallingException;
	public NegotiationType decode(Object buffer, Object key) throws MarshallingException;
}
