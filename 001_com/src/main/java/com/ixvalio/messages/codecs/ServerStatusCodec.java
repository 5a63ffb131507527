package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the ServerStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  ServerStatusCodec extends Codec<ServerStatus> {
	/**
	 * Both methods can throw the checked MarshallingException, which callers must catch or declare
	 * in turn.
	 */
	public void encode(ServerStatus strObj, Object buffer) throws MarshallingException;
	public ServerStatus decode(Object buffer, Object key) throws MarshallingException;
}
