package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RFQID field type; it extends Codec rather than StructureCodec.
 */
public interface  RFQIDCodec extends Codec<RFQID> {
	public void encode(RFQID strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is typed Object, so any value compiles; what it has to be is up to the
	 * implementation.
	 */
	public RFQID decode(Object buffer, Object key) throws MarshallingException;
}
