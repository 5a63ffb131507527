/*
 * Writes a TradingCondition as a length-prefixed byte string and reads it back. The prefix is a
 * short count of the bytes produced by ByteUtil.getBytes, followed by the bytes themselves, which
 * decode reads back with ByteUtil.getString into createTradingCondition.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradingConditionCodec implements TradingConditionCodec {

	public BinaryTradingConditionCodec() {
		
	}

	@Override
	public void encode(TradingCondition tradingCondition, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null condition raises MarshallingException instead of being encoded as an empty
			// string.
			if(tradingCondition!=null){
				String value = tradingCondition.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is stored as a short and read back unsigned, so values from 0 to
				// 65535 round-trip, for example 50000 becomes -15536 on the wire and 50000 again
				// on read.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	@Override
	public TradingCondition decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// The 0xFFFF mask removes sign extension from the short prefix before it sizes the
			// array.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			// Consumes exactly strSize bytes, so the buffer is left at the next field; a zero
			// length reads nothing.
			buff.get(byteStr, 0, strSize);
			return TradingCondition.createTradingCondition(ByteUtil.getString(byteStr));
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<TradingCondition> getRelativeClass() {
		return TradingCondition.class;
	}

}
