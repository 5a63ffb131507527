/*
 * Writes a TimeOut's int value as decimal text into a StringBuilder and parses it back from the
 * text before the first matching closing tag, leaving the buffer unchanged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Coder for bean TimeOut, it processes the data with the Component XML syntax
 */
public class XMLTimeOutCodec implements TimeOutCodec { 
	
	protected MarshallingListener listener;
	public XMLTimeOutCodec() {
		
	}
	public XMLTimeOutCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(TimeOut timeOut, Object buffer){
		if (buffer instanceof StringBuilder){
			if (timeOut != null){				
				StringBuilder strBuff = (StringBuilder)buffer;
				int value = timeOut.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}
	
	
	@Override
	public TimeOut decode(Object OBuffer, Object context){		
		if (OBuffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)OBuffer;
			String relativeName = "TimeOut";
			if (context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			// Example: "30</TimeOut>" gives post 2 and the value 30. A sign such as "-5" parses,
			// but empty content, spaces or other characters make parseInt throw
			// NumberFormatException, and a missing tag makes substring throw.
			int value = Integer.parseInt(strBuff.substring(pre, post));
			return TimeOut.createTimeOut(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}

	@Override
	public Class<TimeOut> getRelativeClass() {
		return TimeOut.class;
	}

}
