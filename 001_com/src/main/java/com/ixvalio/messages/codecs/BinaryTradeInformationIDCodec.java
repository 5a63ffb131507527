/*
 * Writes a TradeInformationID as a short byte-length prefix followed by the bytes
 * ByteUtil.getBytes gives for its value. decode reads that same layout back into a new ID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradeInformationIDCodec implements TradeInformationIDCodec
{

	@Override
	public void encode(TradeInformationID tradeInformationID, Object buffer)
			throws MarshallingException
	{
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null ID throws MarshallingException, so nothing is written for it.
			if (tradeInformationID != null){
				String value = tradeInformationID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				//Encoding of the String
				//put in the buffer the size of the string in short format
				buff.putShort((short)byteStr.length);
				//then, put the string bytes
				buff.put(byteStr);				
			}else{
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
		
	}

	@Override
	public TradeInformationID decode(Object buffer, Object context)
			throws MarshallingException
	{
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// A negative length is rejected. For example, a prefix of 5 reads five bytes and
			// builds the ID from ByteUtil.getString of them.
			int strSize = buff.getShort();
			if (strSize < 0){
				throw new MarshallingException("Invalid string size: " + strSize);
			}
 			byte[] byteStr = new byte[strSize];
 			buff.get(byteStr, 0, strSize);
 			return TradeInformationID.createTradeInformationID(ByteUtil.getString(byteStr));
			
		}else{
			// For a wrong buffer type, decode throws IllegalArgumentException, whereas encode
			// throws MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<TradeInformationID> getRelativeClass()
	{
		return TradeInformationID.class;
	}

}
