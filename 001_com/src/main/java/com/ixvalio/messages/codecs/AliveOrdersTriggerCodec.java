/*
 * Declares how an AliveOrdersTrigger field is written into an untyped buffer and rebuilt from a
 * buffer and key, as a Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  AliveOrdersTriggerCodec extends Codec<AliveOrdersTrigger> {
	public void encode(AliveOrdersTrigger strObj, Object buffer) throws MarshallingException;
	public AliveOrdersTrigger decode(Object buffer, Object key) throws MarshallingException;
}
