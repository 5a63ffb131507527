package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Tenor field type; it extends Codec rather than StructureCodec.
 */
public interface  TenorCodec extends Codec<Tenor> {
	/**
	 * Any object compiles as the buffer, so whether a kind is accepted is up to the
	 * implementation.
	 */
	public void encode(Tenor strObj, Object buffer) throws MarshallingException;
	public Tenor decode(Object buffer, Object key) throws MarshallingException;
}
