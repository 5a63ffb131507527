/*
 * Declares how an AdministrativeMessage is written into an untyped buffer and rebuilt from a
 * buffer and key, as a structure codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessage;

public interface  AdministrativeMessageCodec extends StructureCodec<AdministrativeMessage> {
	public void encode(AdministrativeMessage strObj, Object buffer) throws MarshallingException;
	public AdministrativeMessage decode(Object buffer, Object key) throws MarshallingException;
}
