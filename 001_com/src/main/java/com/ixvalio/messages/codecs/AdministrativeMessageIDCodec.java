/*
 * Declares how an AdministrativeMessageID field is written into an untyped buffer and rebuilt from
 * a buffer and key, as a plain Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  AdministrativeMessageIDCodec extends Codec<AdministrativeMessageID> {
	public void encode(AdministrativeMessageID strObj, Object buffer) throws MarshallingException;
	public AdministrativeMessageID decode(Object buffer, Object key) throws MarshallingException;
}
