package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UpdateAction field type; it extends Codec rather than StructureCodec.
 */
public interface  UpdateActionCodec extends Codec<UpdateAction> {
	public void encode(UpdateAction strObj, Object buffer) throws MarshallingException;
	/**
	 * Both arguments are plain Objects, so the compiler does not check their order.
	 */
	public UpdateAction decode(Object buffer, Object key) throws MarshallingException;
}
