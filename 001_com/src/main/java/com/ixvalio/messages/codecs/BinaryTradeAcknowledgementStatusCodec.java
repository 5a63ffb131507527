/*
 * Encodes a TradeAcknowledgementStatus as a single char and decodes it by looking up the unique
 * instance for the char read back; it holds no state and adds no field framing of its own.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * The {@link TradeAcknowledgementStatus} codec for binary format.
 */
public class BinaryTradeAcknowledgementStatusCodec implements TradeAcknowledgementStatusCodec {
	/**
	 * A null status or a non-ByteBuffer buffer raises MarshallingException here, whereas decode
	 * raises IllegalArgumentException for a wrong buffer.
	 */
	@Override
	public void encode(TradeAcknowledgementStatus tradeAcknowledgementStatus, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (tradeAcknowledgementStatus != null) {
				buff.putChar(tradeAcknowledgementStatus.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * Consumes exactly one char and ignores the context argument.
	 */
	@Override
	public TradeAcknowledgementStatus decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return TradeAcknowledgementStatus.getUniqueInstanceByValue(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<TradeAcknowledgementStatus> getRelativeClass() {
		return TradeAcknowledgementStatus.class;
	}
}
