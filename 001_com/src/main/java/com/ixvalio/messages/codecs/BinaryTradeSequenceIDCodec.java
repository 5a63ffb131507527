/*
 * Writes a TradeSequenceID as a length-prefixed byte string and reads it back. The prefix is a
 * short holding the byte count of ByteUtil.getBytes(value), followed by those bytes, which decode
 * turns into text with ByteUtil.getString and passes to createTradeSequenceID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradeSequenceIDCodec implements TradeSequenceIDCodec {

	public BinaryTradeSequenceIDCodec() {
		
	}

	@Override
	public void encode(TradeSequenceID tradeSequenceID, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null ID raises MarshallingException, so a null value is never written with an
			// empty or placeholder prefix.
			if(tradeSequenceID!=null){
				String value = tradeSequenceID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts bytes after conversion, not characters, and decode reads it as
				// unsigned.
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
	public TradeSequenceID decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// Masking with 0xFFFF turns a stored short such as -25536 back into 40000, so a
			// negative array size cannot occur here.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			// Reads exactly the announced number of bytes, which is zero for an empty value,
			// leaving the buffer right after the string.
			buff.get(byteStr, 0, strSize);
			return TradeSequenceID.createTradeSequenceID(ByteUtil.getString(byteStr));
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<TradeSequenceID> getRelativeClass() {
		return TradeSequenceID.class;
	}

}
