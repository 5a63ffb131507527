package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the NegotiationState field type; it extends Codec rather than StructureCodec.
 */
public interface  NegotiationStateCodec extends Codec<NegotiationState> {
	/**
	 * Errors while writing the NegotiationState into buffer are reported as MarshallingException.
	 */
	public void encode(NegotiationState strObj, Object buffer) throws MarshallingException;
	public NegotiationState decode(Object buffer, Object key) throws MarshallingException;
}
