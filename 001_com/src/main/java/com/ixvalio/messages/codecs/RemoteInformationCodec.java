package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RemoteInformation;

/**
 * Codec for RemoteInformation structures; decode takes an extra key argument next to the buffer.
 */
public interface  RemoteInformationCodec extends StructureCodec<RemoteInformation> {
	/**
	 * Both methods declare MarshallingException, a checked exception that callers must catch or
	 * pass on themselves.
	 */
	public void encode(RemoteInformation strObj, Object buffer) throws MarshallingException;
	public RemoteInformation decode(Object buffer, Object key) throws MarshallingException;
}
