package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Trend field type; it extends Codec rather than StructureCodec.
 */
public interface  TrendCodec extends Codec<Trend> {
	public void encode(Trend strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so a swap still compiles.
	 */
	public Trend decode(Object buffer, Object key) throws MarshallingException;
}
