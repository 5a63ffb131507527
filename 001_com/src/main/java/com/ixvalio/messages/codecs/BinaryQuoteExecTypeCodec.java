/*
 * Encodes a QuoteExecType as its single char value in the ByteBuffer, and decodes by looking up
 * the unique instance for the char read back.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryQuoteExecTypeCodec implements QuoteExecTypeCodec {
	
	@Override
	public void encode(QuoteExecType quoteExecType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if(quoteExecType != null) {
				buff.putChar(quoteExecType.getValue());
			} else throw new MarshallingException("Null Object");
		} else throw new MarshallingException("Bad buffer used");
	}
	
	@Override
	public QuoteExecType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return QuoteExecType.getUniqueInstanceByValue(buff.getChar());
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<QuoteExecType> getRelativeClass() {
		return QuoteExecType.class;
	}

}
