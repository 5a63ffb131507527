/*
 * Writes a MarketID's string as a short byte count followed by the bytes that ByteUtil.getBytes
 * produces. Decoding reads the count, reads that many bytes and rebuilds the MarketID with
 * ByteUtil.getString. Any framing comes from the enclosing message codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Binary MarketID Codec
 */
public class BinaryMarketIDCodec implements MarketIDCodec {
	
	/** {@inheritDoc} */
    @Override
	public void encode(MarketID marketID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (marketID != null) {
				String value = marketID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is cast to short, so it is written unchanged only for up to 32767
				// bytes.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			}	else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}
	
	/** {@inheritDoc} */
    @Override
	public MarketID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// The count read here sizes the array. A negative value makes the allocation throw
			// NegativeArraySizeException before any string bytes are read.
			int strSize = (int)buff.getShort();
			
			byte byteStr[] = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			MarketID marketID = MarketID.createMarketID(ByteUtil.getString(byteStr));
			
			return marketID;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	/** {@inheritDoc} */
    @Override
	public Class<MarketID> getRelativeClass() {
		return MarketID.class;
	}
}
