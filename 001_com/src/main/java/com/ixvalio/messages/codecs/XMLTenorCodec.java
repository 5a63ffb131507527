/*
 * Writes a Tenor's single char value into a StringBuilder and reads it back from text whose
 * content starts at index 0 and ends at a closing tag; encoding does no escaping and decoding
 * leaves the buffer unchanged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Coder for bean Tenor, it processes the data with the Component XML syntax
 */
public class XMLTenorCodec implements TenorCodec { 
	
	protected MarshallingListener listener;
	public XMLTenorCodec() {
		
	}
	public XMLTenorCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(Tenor tenor, Object buffer){
		if (buffer instanceof StringBuilder){
			if (tenor != null){				
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = tenor.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}
	
	
	@Override
	public Tenor decode(Object OBuffer, Object context){		
		if (OBuffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)OBuffer;
			String relativeName = "Tenor";
			if (context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			// Example: "X</Tenor>" gives post 1 and content "X". With no closing tag, post is -1
			// and substring throws, and empty content makes charAt(0) throw.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			Character value = strBuff.substring(pre, post).charAt(0);
			return Tenor.getUniqueInstanceByValue(value.charValue());
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}

	@Override
	public Class<Tenor> getRelativeClass() {
		return Tenor.class;
	}

}
