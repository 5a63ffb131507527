/*
 * Converts an STCurrency to and from a ByteBuffer as a short byte count followed by the value's
 * bytes. Decode resolves the text through STCurrency's own instance lookup instead of constructing
 * a new object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinarySTCurrencyCodec implements STCurrencyCodec {
	
	public BinarySTCurrencyCodec() {
		super();
	}
	
	public void encode(STCurrency sTCurrency, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		if (sTCurrency != null) {
			String value = sTCurrency.getValue();
			byte[] byteStr = ByteUtil.getBytes(value);
			// Decode reads exactly this many bytes after the prefix, so the count must be written
			// before the bytes and must fit in a short.
			buff.putShort((short) byteStr.length);
			buff.put(byteStr);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public STCurrency decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		int strSize = buff.getShort();
		byte[] byteStr = new byte[strSize];
		buff.get(byteStr, 0, strSize);
		// Unlike the request-id codecs, the decoded string goes to getUniqueInstanceByValue, so
		// the object returned is whatever STCurrency maps that value to.
		return STCurrency.getUniqueInstanceByValue(ByteUtil.getString(byteStr));
	}
	
	public Class<STCurrency> getRelativeClass() {
		return STCurrency.class;
	}
	
}
