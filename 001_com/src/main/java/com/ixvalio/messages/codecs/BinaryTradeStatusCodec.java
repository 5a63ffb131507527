/*
 * Writes a TradeStatus as one char and reads it back with getUniqueInstanceByValue, with no length
 * or framing of its own.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradeStatusCodec implements TradeStatusCodec {

	public BinaryTradeStatusCodec() {
		
	}

	@Override
	public void encode(TradeStatus tradeStatus, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// Null is refused with MarshallingException, so every encoded status occupies exactly
			// one char.
			if(tradeStatus!=null){
				buff.putChar(tradeStatus.getValue());
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	@Override
	public TradeStatus decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// Exactly one char is consumed. A wrong buffer type here raises
			// IllegalArgumentException, while encode raises MarshallingException.
			return TradeStatus.getUniqueInstanceByValue(buff.getChar());
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<TradeStatus> getRelativeClass() {
		return TradeStatus.class;
	}

}
