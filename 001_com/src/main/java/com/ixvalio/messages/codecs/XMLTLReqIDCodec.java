package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Coder for bean TLReqID, it processes the data with the Component XML syntax
 */
public class XMLTLReqIDCodec implements TLReqIDCodec { 
	
	protected MarshallingListener listener;
	public XMLTLReqIDCodec() {
		
	}
	public XMLTLReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(TLReqID tLReqID, Object buffer){
		if (buffer instanceof StringBuilder){
			if (tLReqID != null){				
				StringBuilder strBuff = (StringBuilder)buffer;
				// Escapes the field value so it can sit as text between the element tags; a null
				// value from the bean would fail inside marshallXML, not at the null check below.
				String value = marshallXML(tLReqID.getValue());
				if (value != null){
					strBuff.append(value);
				}
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}
	
	protected String marshallXML(String value){
		// "&" must be replaced first, otherwise the "&" inside "&lt;" and the others would be
		// escaped again, e.g. "<" would become "&amp;lt;".
		return value.replaceAll("&", "&amp;").replaceAll("<", 
			    "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	@Override
	public TLReqID decode(Object OBuffer, Object context){		
		if (OBuffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)OBuffer;
			
			String relativeName = "TLReqID";
			if (context != null && context instanceof String){
				relativeName = (String)context;
			}
			int pre = 0;
			// Decoding expects the buffer to start at the element's text content and ends it at
			// the first matching closing tag; if none is found, post is -1 and substring throws.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			// skip over nested elements carrying the same name
			while (prePost > 0 && prePost < post){
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}  
			// Only the text content is removed from the buffer, leaving the closing tag in place
			// for the caller to consume.
			TLReqID tLReqID = TLReqID.createTLReqID(unmarshallXML(strBuff.substring(pre, post)));
			strBuff.delete(pre, post);
			return tLReqID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");		
		}
	}

	protected String unmarshallXML(String value){
		// "&amp;" is restored last so that text such as "&amp;lt;" decodes to "&lt;" instead of
		// "<".
		return value.replaceAll("&lt;", 
			    "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}
	@Override
	public Class<TLReqID> getRelativeClass() {
		return TLReqID.class;
	}

}
