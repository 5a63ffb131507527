package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SupervisionCancelRequest;

/**
 * Codec for SupervisionCancelRequest structures; decode takes an extra key argument next to the buffer.
 */
public interface  SupervisionCancelRequestCodec extends StructureCodec<SupervisionCancelRequest> {
	/**
	 * As a StructureCodec, it also has factory setters and custom-field encode and decode beyond
	 * these two methods.
	 */
	public void encode(SupervisionCancelRequest strObj, Object buffer) throws MarshallingException;
	public SupervisionCancelRequest decode(Object buffer, Object key) throws MarshallingException;
}
