/*
 * Writes a RequestForQuoteListRequestType as its single character value and reads it back from the
 * start of the buffer, up to the closing tag named by the context; both methods accept only a
 * StringBuilder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLRequestForQuoteListRequestTypeCodec implements
		RequestForQuoteListRequestTypeCodec {
	
	protected MarshallingListener listener;

	public XMLRequestForQuoteListRequestTypeCodec() {		
	}
	
	public XMLRequestForQuoteListRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(
			RequestForQuoteListRequestType requestForQuoteListRequestType,
			Object buffer) {
		if(buffer instanceof StringBuilder)
        {
			// A null value appends nothing, which leaves the enclosing element empty.
			if (requestForQuoteListRequestType != null) 
			{
				StringBuilder strBuff = (StringBuilder)buffer;
		   	    char value = requestForQuoteListRequestType.getValue();
				strBuff.append(value);
			}
		}
		else throw new IllegalArgumentException("Bad buffer used");
		
	}

	public RequestForQuoteListRequestType decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder)
        {
   			 StringBuilder strBuff = (StringBuilder)buffer;
       			 
   			 String relativeName = "RequestForQuoteListRequestType";
   			 if (context != null && context instanceof String) {
   				 relativeName = (String) context;
   			 }
   			 // The opening tag must already be removed. Only the first character before the
   			 // closing tag is used, so B</X> gives 'B'. Empty content or a missing closing tag
   			 // makes substring or charAt throw. Nothing is deleted from the buffer.
   			 int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            Character value = strBuff.substring(pre, post).charAt(0);		                                
            
            // Maps the character to the shared instance for that value.
            return RequestForQuoteListRequestType.getUniqueInstanceByValue(value.charValue());
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	


	public Class<RequestForQuoteListRequestType> getRelativeClass() {
		return RequestForQuoteListRequestType.class;
	}

}
