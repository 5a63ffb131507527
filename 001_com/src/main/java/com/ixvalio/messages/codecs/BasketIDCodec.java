/*
 * Declares how a BasketID field is written into an untyped buffer and read back from a buffer and
 * key.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  BasketIDCodec extends Codec<BasketID> {
	public void encode(BasketID strObj, Object buffer) throws MarshallingException;
	public BasketID decode(Object buffer, Object key) throws MarshallingException;
}
