package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ServerInfo;

/**
 * Codec for ServerInfo structures; decode takes an extra key argument next to the buffer.
 */
public interface  ServerInfoCodec extends StructureCodec<ServerInfo> {
	public void encode(ServerInfo strObj, Object buffer) throws MarshallingException;
	/**
	 * Buffer and key are both Object, so the compiler cannot catch the two arguments being
	 * swapped.
	 */
	public ServerInfo decode(Object buffer, Object key) throws MarshallingException;
}
