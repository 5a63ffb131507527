/*
 * Declares how a Basis field is written into an untyped buffer and read back from a buffer and
 * key.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  BasisCodec extends Codec<Basis> {
	public void encode(Basis strObj, Object buffer) throws MarshallingException;
	public Basis decode(Object buffer, Object key) throws MarshallingException;
}
