/*
 * Writes a TradeListRequestType as its single char value into a StringBuilder, and reads it back
 * as the first char before the matching closing tag, mapping that char to a shared instance
 * through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLTradeListRequestTypeCodec implements TradeListRequestTypeCodec {

	protected MarshallingListener listener;

	public XMLTradeListRequestTypeCodec() {

	}

	public XMLTradeListRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(TradeListRequestType tradeListRequestType, Object buff) {
		// A null value appends nothing, but a buffer that is not a StringBuilder is rejected
		// either way.
		if (buff instanceof StringBuilder) {
			if (tradeListRequestType != null) {
				StringBuilder strBuff = (StringBuilder) buff;

				final char value = tradeListRequestType.getValue();

				strBuff.append(value);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public TradeListRequestType decode(Object buff, Object context) {
		if (buff instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buff;

			String relativeName = "TradeListRequestType";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			int pre = 0;
			// Reading starts at index 0, so the caller must already have removed the opening tag.
			// With no closing tag, indexOf gives -1 and substring throws
			// StringIndexOutOfBoundsException. The buffer is left unconsumed.
			int post = strBuff
					.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());

			Character value = strBuff.substring(pre, post).charAt(0);

			TradeListRequestType tradeListRequestType = TradeListRequestType.getUniqueInstanceByValue(value.charValue());

			return tradeListRequestType;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<TradeListRequestType> getRelativeClass() {
		return TradeListRequestType.class;
	}
}
