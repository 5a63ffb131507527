package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the QuoteExecType field type; it extends Codec rather than StructureCodec.
 */
public interface  QuoteExecTypeCodec extends Codec<QuoteExecType> {
	public void encode(QuoteExecType strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded value and throws MarshallingException when the buffer cannot be read.
	 */
	public QuoteExecType decode(Object buffer, Object key) throws MarshallingException;
}
