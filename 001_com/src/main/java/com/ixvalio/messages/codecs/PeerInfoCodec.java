package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PeerInfo;

/**
 * Codec for PeerInfo structures; decode takes an extra key argument next to the buffer.
 */
public interface  PeerInfoCodec extends StructureCodec<PeerInfo> {
	/**
	 * Writes strObj into an untyped buffer; errors are thrown as the checked MarshallingException.
	 */
	public void encode(PeerInfo strObj, Object buffer) throws MarshallingException;
	public PeerInfo decode(Object buffer, Object key) throws MarshallingException;
}
