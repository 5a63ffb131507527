/*
 * Writes a SuspendMatchingReqID's string value as escaped text and reads it back. decode consumes
 * only the content, leaving the closing tag for the caller to delete.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSuspendMatchingReqIDCodec implements SuspendMatchingReqIDCodec
{
	protected MarshallingListener listener;

	public XMLSuspendMatchingReqIDCodec() 
	{
		//do nothing
	}

	public XMLSuspendMatchingReqIDCodec(MarshallingListener listener) 
	{
		this.listener = listener;
	}
	
	public void encode(SuspendMatchingReqID suspendMatchingReqID, Object buffer) {
		if(buffer instanceof StringBuilder) 
		{
			if(suspendMatchingReqID != null) {			

				StringBuilder strBuff = (StringBuilder) buffer;

				// The value is escaped so that its '<' and '>' cannot be read as tags when the
				// surrounding decoder scans for '>'.
				String value = marshallXML(suspendMatchingReqID.getValue());	
				if(value != null)
				{
					strBuff.append(value);
				}

			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String marshallXML(String value)
	{
		// '&' is escaped first; escaping it later would turn "&lt;" from the earlier steps into
		// "&amp;lt;".
		value = value.replaceAll("&", "&amp;")
			    	 .replaceAll("<", "&lt;")
			    	 .replaceAll(">", "&gt;")
			    	 .replaceAll("\"", "&quot;");
		return value;
	}
	
	public SuspendMatchingReqID decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "SuspendMatchingReqID";
			if(context != null && context instanceof String) 
			{
				relativeName = (String) context;
			}

			int pre = 0;
			// If the closing tag is absent this is -1, and substring below throws
			// StringIndexOutOfBoundsException.
			int post = strBuff.indexOf("</"+relativeName+">");
            
            int prePost = strBuff.indexOf("<"+relativeName);
            // Each same-named opening tag found before the current closing tag moves post on to
            // the next closing tag. Only opening tags at an index greater than 0 are counted.
            while(prePost > 0 && prePost < post)
            {
            	post = strBuff.indexOf("</"+relativeName+">" , post+1);
            	prePost = strBuff.indexOf("<"+relativeName, prePost+1);
            }
            
			SuspendMatchingReqID p = SuspendMatchingReqID.createSuspendMatchingReqID(unmarshallXML(strBuff.substring(pre, post)));
			// E.g. buffer "abc</X>" with context "X": post is 3, "abc" is decoded, and "</X>"
			// remains.
			strBuff.delete(pre, post);
			return p;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String unmarshallXML(String value)
	{
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		value = value.replaceAll("&lt;", "<")
			    	 .replaceAll("&gt;", ">")
			    	 .replaceAll("&quot;", "\"")
			    	 .replaceAll("&amp;", "&");
		return value;
	}
	
	@Override
	public Class<SuspendMatchingReqID> getRelativeClass() {
		return com.ixvalio.messages.fields.SuspendMatchingReqID.class;
	}
}
