package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Side field type; it extends Codec rather than StructureCodec.
 */
public interface  SideCodec extends Codec<Side> {
	public void encode(Side strObj, Object buffer) throws MarshallingException;
	/**
	 * The buffer is a plain Object, so a mismatched buffer type is not rejected at compile time.
	 */
	public Side decode(Object buffer, Object key) throws MarshallingException;
}
