/*
 * Encodes a QuoteID's string as a short length prefix followed by the bytes from ByteUtil, and
 * decode reads both back to rebuild the QuoteID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryQuoteIDCodec implements QuoteIDCodec {
	
	@Override
	public void encode(QuoteID quoteID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if(quoteID != null) {
				String value = quoteID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else throw new MarshallingException("Null Object");
		} else throw new MarshallingException("Bad buffer used");
	}
	
	@Override
	public QuoteID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Masking with 0xFFFF reads the prefix as unsigned, so lengths from 0 to 65535
			// round-trip: a length of 40000, written as the short -25536, decodes as 40000.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return QuoteID.createQuoteID(ByteUtil.getString(byteStr));
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<QuoteID> getRelativeClass() {
		return QuoteID.class;
	}

}
