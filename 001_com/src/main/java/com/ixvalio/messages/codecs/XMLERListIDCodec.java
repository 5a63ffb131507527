/*
 * Converts an ERListID to and from escaped element content in a StringBuilder. Encoding escapes &,
 * <, > and double quotes in the value. Decoding finds the matching closing tag, unescapes the
 * content and deletes it from the buffer, leaving the closing tag in place.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLERListIDCodec implements ERListIDCodec {

	protected MarshallingListener listener;

	//Constructors
	public XMLERListIDCodec () 
	{
	}

	public XMLERListIDCodec (MarshallingListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void encode (ERListID eRListID, Object buffer)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			if (eRListID != null)
			{
				// A null value comes back null from marshallXML, so nothing is appended.
				String value = marshallXML(eRListID.getValue());
				if (value != null)
				{
					strBuff.append(value);
				}
			}
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String marshallXML (String value)
	{
		if (value == null)
			return null;
		// The ampersand goes first so that the entities added afterwards are not escaped again:
		// "a<b" becomes "a&lt;b", not "a&amp;lt;b".
		return value.replaceAll("&",   "&amp;" ).replaceAll("<",   "&lt;"  ).replaceAll(">",   "&gt;"  ).replaceAll("\"",  "&quot;");
	}

	@Override
	public ERListID decode (Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "ERListID";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf("</"+relativeName+">");
			// Example with name "L" and buffer "x<L>y</L>z</L>": post starts at the first </L> and
			// prePost at the <L> before it, so the loop moves post to the second </L> and the
			// content is "x<L>y</L>z".
			int prePost = strBuff.indexOf("<"+relativeName);
			
			// skip nested elements of the same name to find the matching closing tag
			while (prePost > 0 && prePost < post)
			{
				post = strBuff.indexOf("</"+relativeName+">", post + 1);
				prePost = strBuff.indexOf("<"+relativeName, prePost + 1);
			}
			
			ERListID eRListID = ERListID.createERListID(unmarshallXML(strBuff.substring(pre, post)));

			// Only the content is removed; the closing tag stays at the buffer start for the
			// caller to delete.
			strBuff.delete(pre, post);

			return eRListID;
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String unmarshallXML (String value)
	{
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;",   "<"  ).replaceAll("&gt;",   ">"  ).replaceAll("&quot;", "\""  ).replaceAll("&amp;",  "&" );
	}

	@Override
	public Class<ERListID> getRelativeClass ()
	{
		return ERListID.class;
	}

}
