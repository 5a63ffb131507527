package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Status field type; it extends Codec rather than StructureCodec.
 */
public interface  StatusCodec extends Codec<Status> {
	/**
	 * encode returns void, so the encoded Status can only go into the caller's buffer.
	 */
	public void encode(Status strObj, Object buffer) throws MarshallingException;
	public Status decode(Object buffer, Object key) throws MarshallingException;
}
