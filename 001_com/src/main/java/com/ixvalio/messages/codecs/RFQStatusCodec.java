package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQStatus field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQStatusCodec extends Codec<RFQStatus> {
	public void encode(RFQStatus strObj, Object buffer) throws MarshallingException;
	/**
	 * Both methods can throw the checked MarshallingException, which callers of this interface
	 * must handle or declare.
	 */
	public RFQStatus decode(Object buffer, Object key) throws MarshallingException;
}
