/*
 * Writes an IntegerField as the single int from getValue and reads one int back through
 * IntegerField.createIntegerField.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryIntegerFieldCodec implements IntegerFieldCodec {
	public void encode(IntegerField integerField, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null field is refused with MarshallingException. A wrong buffer type also gives
			// MarshallingException here, while decode raises IllegalArgumentException for it.
			if (integerField != null) {
				buff.putInt(integerField.getValue());
			} else throw new MarshallingException("Null Object");
		} else throw new MarshallingException("Bad buffer used");
	}

	public IntegerField decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return IntegerField.createIntegerField(buff.getInt());
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<IntegerField> getRelativeClass() {
		return IntegerField.class;
	}
}
