package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TimeInForce field type; it extends Codec rather than StructureCodec.
 */
public interface  TimeInForceCodec extends Codec<TimeInForce> {
	/**
	 * The buffer parameter is Object, so a mismatched buffer kind is not caught at compile time.
	 */
	public void encode(TimeInForce strObj, Object buffer) throws MarshallingException;
	public TimeInForce decode(Object buffer, Object key) throws MarshallingException;
}
