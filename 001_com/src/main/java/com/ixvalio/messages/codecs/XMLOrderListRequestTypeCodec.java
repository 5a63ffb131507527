/*
 * Writes an OrderListRequestType as its single character value into a StringBuilder. It reads the
 * value back as the first character before the closing tag and maps it to the matching instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLOrderListRequestTypeCodec implements OrderListRequestTypeCodec {
	protected MarshallingListener listener;

	public XMLOrderListRequestTypeCodec() {		
	}
	
	public XMLOrderListRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(OrderListRequestType orderListRequestType, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null value writes nothing.
			if (orderListRequestType !=null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = orderListRequestType.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public OrderListRequestType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "OrderListRequestType";
			if(context != null && context instanceof String) {
				relativeName = (String)context;
			}
			// Reading starts at index 0, so the opening tag must already be removed. The closing
			// tag name comes from a String context, defaulting to OrderListRequestType. Example:
			// "B</Side>" with context Side gives 'B'.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			Character value = strBuff.substring(pre, post).charAt(0);
			return OrderListRequestType.getUniqueInstanceByValue(value.charValue());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public Class<OrderListRequestType> getRelativeClass() {
		return OrderListRequestType.class;
	}
}
