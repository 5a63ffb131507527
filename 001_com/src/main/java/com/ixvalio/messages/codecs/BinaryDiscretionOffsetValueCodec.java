/*
 * Encodes a DiscretionOffsetValue in its ScaledDecimal form: one scale byte followed by an 8-byte
 * unscaled long. Decode rebuilds an instance from those two parts.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

public class BinaryDiscretionOffsetValueCodec implements DiscretionOffsetValueCodec {

	@Override
	public void encode(DiscretionOffsetValue discretionOffsetValue, Object buffer) throws MarshallingException{
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			if(discretionOffsetValue != null){
				final ScaledDecimal value = discretionOffsetValue.getValueAsScaledDecimal();
				// Scale is written first and decode reads it first. For example, scale 2 with
				// unscaled 1234 becomes byte 2 then long 1234, nine bytes in all.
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
	public DiscretionOffsetValue decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			final byte scale = buff.get();
			final long unscale = buff.getLong();
			final ScaledDecimal sd = ScaledDecimal.createScaledDecimal(unscale, scale);
			
			// The context argument is ignored, and the result is built from the decoded
			// ScaledDecimal through createDiscretionOffsetValue.
			final DiscretionOffsetValue discretionOffsetValue = DiscretionOffsetValue.createDiscretionOffsetValue(sd);
				
			return discretionOffsetValue;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<DiscretionOffsetValue> getRelativeClass() {
		return DiscretionOffsetValue.class;
	}
}
