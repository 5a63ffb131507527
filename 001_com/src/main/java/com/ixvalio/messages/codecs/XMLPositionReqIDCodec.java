/*
 * Writes and reads the text value of a PositionReqID as XML character data in a StringBuilder. It
 * escapes &, <, > and " on the way out and reverses them on the way in. decode consumes only the
 * element body and leaves the closing tag for the enclosing codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPositionReqIDCodec implements PositionReqIDCodec
{
  protected MarshallingListener listener;

	public XMLPositionReqIDCodec ()
	{
		super();
	}

	public XMLPositionReqIDCodec (MarshallingListener listener)
	{
		super();
		this.listener = listener;
	}

	@Override
	public void encode(PositionReqID positionReqID, Object buffer)
	{
  	if (!(buffer instanceof StringBuilder))
  	{
  		throw new IllegalArgumentException("Bad buffer used");
  	}
  	
  	if (positionReqID != null)
  	{
  		StringBuilder strBuff = (StringBuilder)buffer;
  		
  		// Ampersands are escaped first so the entities added afterwards are not escaped again,
  		// e.g. a<b&c becomes a&lt;b&amp;c.
  		String value = marshallXML(positionReqID.getValue());
  
  		if (value != null)
        strBuff
        .append(value);
  	}
	}

	protected String marshallXML(String value)
  {
    return value.replaceAll("&", "&amp;")
    .replaceAll("<", "&lt;")
    .replaceAll(">", "&gt;")
    .replaceAll("\"", "&quot;");    
  }

	@Override
	public PositionReqID decode(Object buffer, Object context)
	{
  	if (!(buffer instanceof StringBuilder))
  	{
  		throw new IllegalArgumentException("Bad buffer used");
  	}
  
  	StringBuilder strBuff = (StringBuilder)buffer;
    
  	String relativeName = "PositionReqID";
  	
  	if ((context != null) && (context instanceof String))
  		  relativeName = (String)context;
  		
  	int pre = 0;
  	// If the closing tag is missing, post is -1 and substring throws
  	// StringIndexOutOfBoundsException. XMLPositionReportCodec.decode catches that exception.
  	int post = strBuff.indexOf(new StringBuilder(20).append("</").append(relativeName).append(">").toString());
  	// Matches opening tags with or without attributes. The > 0 test below ignores a match at index
  	// 0.
  	int prePost = strBuff.indexOf(new StringBuilder(20).append("<").append(relativeName).toString());
  	// skip nested elements of the same name to find the matching closing tag
  	while (prePost > 0 && prePost < post)
  	{
  	  post = strBuff.indexOf(new StringBuilder(20).append("</").append(relativeName).append(">").toString(), post + 1);
  	  prePost = strBuff.indexOf(new StringBuilder(20).append("<").append(relativeName).toString(), prePost + 1);
  	}
  	
  	PositionReqID positionReqID = PositionReqID.createPositionReqID(unmarshallXML(strBuff.substring(pre, post)));
  
  	// Deletes only the body, so the buffer now starts at the closing tag.
  	strBuff.delete(pre, post);
  
  	return positionReqID;
	}

  protected String unmarshallXML(String value)
  {
    // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
    return value.replaceAll("&lt;", "<")
    .replaceAll("&gt;", ">")
    .replaceAll("&quot;", "\"")
    .replaceAll("&amp;", "&");    
  }

	@Override
	public Class<PositionReqID> getRelativeClass()
	{
		return PositionReqID.class;
	}

}
