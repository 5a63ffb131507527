package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Trigger field type; it extends Codec rather than StructureCodec.
 */
public interface  TriggerCodec extends Codec<Trigger> {
	/**
	 * The buffer is a plain Object, so its kind is not checked at compile time.
	 */
	public void encode(Trigger strObj, Object buffer) throws MarshallingException;
	public Trigger decode(Object buffer, Object key) throws MarshallingException;
}
