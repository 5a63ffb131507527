package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Codec for SecurityDefinition structures; decode takes an extra key argument next to the buffer.
 */
public interface  SecurityDefinitionCodec extends StructureCodec<SecurityDefinition> {
	/**
	 * encode returns void, so the encoded SecurityDefinition can only reach the caller through the
	 * buffer argument it passed.
	 */
	public void encode(SecurityDefinition strObj, Object buffer) throws MarshallingException;
	public SecurityDefinition decode(Object buffer, Object key) throws MarshallingException;
}
