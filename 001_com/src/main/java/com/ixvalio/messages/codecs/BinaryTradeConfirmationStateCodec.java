/*
 * Maps a TradeConfirmationState to a single char in a ByteBuffer and back. encode writes the
 * state's value with putChar, and decode reads one char and returns the shared instance that
 * matches that value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradeConfirmationStateCodec implements TradeConfirmationStateCodec  {

	@Override
	public void encode(TradeConfirmationState tradeConfirmationState, Object buffer) throws MarshallingException {
		// Unlike decode, a wrong buffer type here raises MarshallingException rather than
		// IllegalArgumentException.
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer)	buffer;
		
		if (tradeConfirmationState!=null){
			buff.putChar(tradeConfirmationState.getValue());
				
		} else {
			// A null state is refused with an exception instead of having some placeholder char
			// written for it.
			throw new MarshallingException("Null Object");
		}
	}
	
	@Override
	public TradeConfirmationState decode(Object buffer,Object context) throws MarshallingException{
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		return TradeConfirmationState.getUniqueInstanceByValue(buff.getChar());
	}

	@Override
	public Class<TradeConfirmationState> getRelativeClass() {
		return TradeConfirmationState.class;
	}	
}
