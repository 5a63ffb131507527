/*
 * Writes a LastLiquidityInd as the int from getValue, and decode turns one int back into an
 * instance through LastLiquidityInd.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryLastLiquidityIndCodec implements LastLiquidityIndCodec {
	public void encode(LastLiquidityInd lastLiquidityInd, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null value is refused with MarshallingException, as is a buffer of the wrong type.
			// decode raises IllegalArgumentException for the wrong type instead.
			if (lastLiquidityInd != null) {
				buff.putInt(lastLiquidityInd.getValue());
			} else throw new MarshallingException("Null Object");
		} else throw new MarshallingException("Bad buffer used");
	}

	public LastLiquidityInd decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Whatever getUniqueInstanceByValue returns for the int is passed back unchecked,
			// including for a value with no matching instance.
			return LastLiquidityInd.getUniqueInstanceByValue(buff.getInt());
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<LastLiquidityInd> getRelativeClass() {
		return LastLiquidityInd.class;
	}
}
