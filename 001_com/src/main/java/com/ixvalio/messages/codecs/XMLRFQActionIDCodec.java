/*
 * Writes an RFQActionID's string value as escaped text. It reads the value back from the front of
 * a StringBuilder up to the matching closing tag, which it leaves for the caller to remove.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLRFQActionIDCodec implements RFQActionIDCodec
{
    protected MarshallingListener listener;

	public XMLRFQActionIDCodec()
	{}

	public XMLRFQActionIDCodec(MarshallingListener listener)
	{
        this.listener = listener;
	}
    
	public void encode(RFQActionID rFQActionID , Object buffer)
	{
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		if (rFQActionID == null)
			return;

		StringBuilder strBuff = (StringBuilder)buffer;
		String value = marshallXML(rFQActionID.getValue());
		
		if (value != null)
			strBuff.append(value);
	}
	
	/**
	 * '&' is escaped first so the entities added after it are not escaped again; for example, a<b
	 * becomes a&lt;b.
	 */
	protected String marshallXML(String value)
	{
		return value.
			replaceAll("&", "&amp;").
			replaceAll("<", "&lt;").
			replaceAll(">", "&gt;").
			replaceAll("\"", "&quot;");
	}
	
	public RFQActionID decode(Object buffer, Object context)
	{
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder strBuff = (StringBuilder)buffer;
		
		String relativeName = "RFQActionID";
		if (context != null && context instanceof String)
			relativeName = (String) context;

		RFQActionID rFQActionID = null;
		int pre = 0;
		// pre stays 0, so the value is taken from the start of the buffer; the caller has already
		// removed the opening tag.
		int post = strBuff.indexOf("</" + relativeName + ">");
		// An opening tag at position 0 is not counted as nested.
		int prePost = strBuff.indexOf("<" + relativeName);

		// skip nested elements of the same name to find the matching closing tag
		while( prePost > 0 && prePost < post)
		{
			post = strBuff.indexOf("</" + relativeName + ">",post+1);
			prePost = strBuff.indexOf("<" + relativeName,prePost+1);
		}

		rFQActionID = RFQActionID.createRFQActionID(unmarshallXML(strBuff.substring(pre, post)));
		// Only the value is deleted; the closing tag remains and is removed by the parent codec.
		strBuff.delete(pre, post);
		
		return rFQActionID;
	}

	/**
	 * "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
	 */
	protected String unmarshallXML(String value)
	{
		return value.
			replaceAll("&lt;", "<").
			replaceAll("&gt;", ">").
			replaceAll("&quot;", "\"").
			replaceAll("&amp;", "&");
	}
	
	public Class<RFQActionID> getRelativeClass()
	{
		return RFQActionID.class;
	}
}
