package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OcoOperation;

/**
 * Codec for OcoOperation structures; decode takes an extra key argument next to the buffer.
 */
public interface  OcoOperationCodec extends StructureCodec<OcoOperation> {
	/**
	 * Writes the OcoOperation into buffer; a wrong buffer kind fails only at run time.
	 */
	public void encode(OcoOperation strObj, Object buffer) throws MarshallingException;
	public OcoOperation decode(Object buffer, Object key) throws MarshallingException;
}
