/*
 * Writes a CharField's value with ByteBuffer.putChar and rebuilds it from getChar. On encode, a
 * null field or any other buffer type raises MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryCharFieldCodec implements CharFieldCodec {

	@Override
	public void encode(CharField charField, Object buffer)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (charField != null) {
				buff.putChar(charField.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public CharField decode(Object buffer, Object context)
			throws MarshallingException {
		// Decode reports a wrong buffer type with IllegalArgumentException, unlike encode.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return CharField.createCharField(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<CharField> getRelativeClass() {
		return CharField.class;
	}

}
