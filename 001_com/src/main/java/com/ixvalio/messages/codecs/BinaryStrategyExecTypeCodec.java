/*
 * Encodes a StrategyExecType as the single char returned by getValue, and decodes it by looking
 * that char up with getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryStrategyExecTypeCodec implements StrategyExecTypeCodec {

	public void encode(StrategyExecType strategyExecType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null value raises MarshallingException. A wrong buffer type raises
			// MarshallingException in encode but IllegalArgumentException in decode.
			if (strategyExecType != null) {
				buff.putChar(strategyExecType.getValue());
			} else
				throw new MarshallingException("Null Object");

		} else
			throw new MarshallingException("Bad buffer used");
	}

	public StrategyExecType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return StrategyExecType.getUniqueInstanceByValue(buff.getChar());
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<StrategyExecType> getRelativeClass() {
		return StrategyExecType.class;
	}

}
