package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Quote;

/**
 * Codec for Quote structures; decode takes an extra key argument next to the buffer.
 */
public interface  QuoteCodec extends StructureCodec<Quote> {
	/**
	 * The buffer is an Object, so the compiler does not check its type.
	 */
	public void encode(Quote strObj, Object buffer) throws MarshallingException;
	public Quote decode(Object buffer, Object key) throws MarshallingException;
}
