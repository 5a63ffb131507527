/*
 * Writes a Trend as the single char returned by getValue, and decodes it by reading one char and
 * passing it to Trend.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTrendCodec implements TrendCodec{

	public BinaryTrendCodec() {
	}
	
	public void encode(Trend trend, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null Trend raises MarshallingException before anything reaches the buffer.
			if (trend != null) {
				buff.putChar(trend.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public Trend decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Reads exactly one char, the same width that encode writes.
			return Trend.getUniqueInstanceByValue(buff.getChar());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<Trend> getRelativeClass() {
		return Trend.class;
	}
}
