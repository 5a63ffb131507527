package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQExecType field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQExecTypeCodec extends Codec<RFQExecType> {
	/**
	 * The buffer is an Object, so the compiler cannot check the buffer class passed in.
	 */
	public void encode(RFQExecType strObj, Object buffer) throws MarshallingException;
	public RFQExecType decode(Object buffer, Object key) throws MarshallingException;
}
