package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the TimeOut field type; it extends Codec rather than StructureCodec.
 */
public interface  TimeOutCodec extends Codec<TimeOut> {
	public void encode(TimeOut strObj, Object buffer) throws MarshallingException;
	/**
	 * Both parameters are Object, so the compiler cannot catch them being swapped.
	 */
	public TimeOut decode(Object buffer, Object key) throws MarshallingException;
}
