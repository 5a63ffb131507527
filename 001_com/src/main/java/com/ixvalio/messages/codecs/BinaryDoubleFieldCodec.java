/*
 * Writes a DoubleField as its ScaledDecimal parts, a one-byte scale followed by an 8-byte unscaled
 * long. On decode it creates a DoubleField from those parts and ignores the context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

public class BinaryDoubleFieldCodec implements DoubleFieldCodec {

	@Override
	public void encode(DoubleField doubleField, Object buffer) throws MarshallingException{
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			// A null field throws MarshallingException before any byte is written, so no partial
			// value is left in the buffer.
			if(doubleField != null){
				final ScaledDecimal value = doubleField.getValueAsScaledDecimal();
				buff.put(value.getScale());
				buff.putLong(value.getUnscaledValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public DoubleField decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			// The read order must match encode: scale 3 with unscaled 500 comes back as
			// createScaledDecimal(500, 3).
			final byte scale = buff.get();
			final long unscale = buff.getLong();
			final ScaledDecimal sd = ScaledDecimal.createScaledDecimal(unscale, scale);
			
			final DoubleField doubleField = DoubleField.createDoubleField(sd);
				
			return doubleField;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<DoubleField> getRelativeClass() {
		return DoubleField.class;
	}
}
