/*
 * Codec contract for FailoverData structures: encode into an untyped buffer, and decode from one
 * using a string cache, raising MarshallingException on failure.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.FailoverData;

public interface FailoverDataCodec extends StructureCodec<FailoverData> {
	public void encode(FailoverData data, Object buff)throws MarshallingException;
	public FailoverData decode(Object buff, Object stringCache)throws MarshallingException;
}
