package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Text;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Text field type; it extends Codec rather than StructureCodec.
 */
public interface  TextCodec extends Codec<Text> {
	public void encode(Text strObj, Object buffer) throws MarshallingException;
	/**
	 * Decode takes the buffer first and the key second, and both are untyped Objects.
	 */
	public Text decode(Object buffer, Object key) throws MarshallingException;
}
