/*
 * Writes a TradeReqID as a length-prefixed byte string and reads it back: a short byte count
 * followed by the bytes from ByteUtil.getBytes, decoded with ByteUtil.getString into a new
 * instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradeReqIDCodec implements TradeReqIDCodec {

	public BinaryTradeReqIDCodec() {
		
	}

	@Override
	public void encode(TradeReqID tradeReqID, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			if(tradeReqID!=null){
				String value = tradeReqID.getValue();
				// The count written is the number of bytes, not characters, so it depends on how
				// ByteUtil.getBytes converts the text.
				byte[] byteStr = ByteUtil.getBytes(value);
				// Decode reads this short as unsigned, so lengths up to 65535 round-trip; for
				// example, 40000 is stored as -25536 and read back as 40000.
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
	public TradeReqID decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// The 0xFFFF mask undoes sign extension, so a prefix of -1 becomes 65535 rather than a
			// negative array size.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			// Exactly strSize bytes are consumed; a length of zero gives an empty array and moves
			// no further.
			buff.get(byteStr, 0, strSize);
			return TradeReqID.createTradeReqID(ByteUtil.getString(byteStr));
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<TradeReqID> getRelativeClass() {
		return TradeReqID.class;
	}

}
