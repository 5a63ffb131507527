package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PeerID field type; it extends Codec rather than StructureCodec.
 */
public interface  PeerIDCodec extends Codec<PeerID> {
	public void encode(PeerID strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded PeerID and throws MarshallingException if the buffer cannot be decoded.
	 */
	public PeerID decode(Object buffer, Object key) throws MarshallingException;
}
