/*
 * Converts an EndPointType to and from its integer value as element content in a StringBuilder.
 * Decoding parses the text before the closing tag and maps it through getUniqueInstanceByValue,
 * leaving the buffer unchanged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLEndPointTypeCodec implements EndPointTypeCodec {

	protected MarshallingListener listener;

	//Constructors
	public XMLEndPointTypeCodec () 
	{
	}

	public XMLEndPointTypeCodec (MarshallingListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void encode (EndPointType endPointType, Object buffer)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			if (endPointType != null)
			{
				// The int is appended in decimal; a null type appends nothing.
				int value = endPointType.getValue();
				strBuff.append(value);					
			}
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public EndPointType decode (Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "EndPointType";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf("</"+relativeName+">");
			// Example: "3</EndPointType>" parses to 3; empty or non-numeric content throws
			// NumberFormatException.
			int value = Integer.parseInt(strBuff.substring(pre, post));
			EndPointType endPointType = EndPointType.getUniqueInstanceByValue(value);

			return endPointType;
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<EndPointType> getRelativeClass ()
	{
		return EndPointType.class;
	}

}
