package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the StringField field type; it extends Codec rather than StructureCodec.
 */
public interface  StringFieldCodec extends Codec<StringField> {
	/**
	 * The buffer is a plain Object, so a wrong buffer kind gets past compile-time checks.
	 */
	public void encode(StringField strObj, Object buffer) throws MarshallingException;
	public StringField decode(Object buffer, Object key) throws MarshallingException;
}
