package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the OrchestratorType field type; it extends Codec rather than StructureCodec.
 */
public interface  OrchestratorTypeCodec extends Codec<OrchestratorType> {
	/**
	 * The buffer is untyped Object, so a buffer of the wrong kind fails only at run time.
	 */
	public void encode(OrchestratorType strObj, Object buffer) throws MarshallingException;
	public OrchestratorType decode(Object buffer, Object key) throws MarshallingException;
}
