package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <p>
 * XML codec for the TradeReportStatus object; provides basic encode & decode
 * methods for the TradeReportStatus object
 */
public class XMLTradeReportStatusCodec implements TradeReportStatusCodec {

	protected MarshallingListener listener;
	
	public XMLTradeReportStatusCodec() {
	}
	
	public XMLTradeReportStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encode method for the XML protocol; the parameters has the meaning:
	 * <ul>
	 * <li><b>tradeReportStatus</b> - the value to be encoded
	 * <li><b>buffer</b> - the Object will be encoded using this buffer; is a
	 * StringBuilder object
	 * </ul>
	 * 
	 * @see TradeReportStatus
	 */
	@Override
	public void encode(TradeReportStatus tradeReportStatus, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (tradeReportStatus != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = tradeReportStatus.getValue();
				// A status is encoded as its single character value, with no tags, since the
				// caller writes the element tags around it.
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decode method for the XML protocol; the parameters has the meaning:
	 * <ul>
	 * <li><b>buffer</b> - the buffer used to decode the Object; it is a
	 * StringBuilder object
	 * <li><b>context</b> - optional name of the enclosing element
	 * </ul>
	 * 
	 * @return the field decoded
	 * @see TradeReportStatus
	 */
	@Override
	public TradeReportStatus decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "TradeReportStatus";
			if(context != null) {
				if(context instanceof String) {
					relativeName = (String) context;
				}
			}
			int pre = 0;
			// The value runs from the start of the buffer to the closing tag; only its first
			// character is used. An empty value or a missing closing tag throws
			// StringIndexOutOfBoundsException.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// Nothing is removed from the buffer here; the caller deletes through the closing tag.
			Character value = strBuff.substring(pre, post)
						.charAt(0);
			TradeReportStatus tradeReportStatus = TradeReportStatus
					.getUniqueInstanceByValue(value.charValue());
			return tradeReportStatus;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see TradeReportStatusCodec#getRelativeClass()
	 */
	@Override
    public Class<TradeReportStatus> getRelativeClass() {
		return TradeReportStatus.class;
	}
}
