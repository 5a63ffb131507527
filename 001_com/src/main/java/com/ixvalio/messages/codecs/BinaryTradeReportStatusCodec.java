/*
 * Writes a TradeReportStatus as its single char value and reads it back with
 * getUniqueInstanceByValue, with no id, size or framing of its own.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradeReportStatusCodec implements TradeReportStatusCodec {

	public BinaryTradeReportStatusCodec() {
		
	}

	@Override
	public void encode(TradeReportStatus tradeReportStatus, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null status is refused with MarshallingException instead of being written as a
			// placeholder.
			if(tradeReportStatus!=null){
				buff.putChar(tradeReportStatus.getValue());
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	@Override
	public TradeReportStatus decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// Exactly one char is read. A wrong buffer type here raises IllegalArgumentException,
			// while encode raises MarshallingException.
			return TradeReportStatus.getUniqueInstanceByValue(buff.getChar());
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<TradeReportStatus> getRelativeClass() {
		return TradeReportStatus.class;
	}

}
