/*
 * Converts an EndPointDismissedReason to and from its integer value as element content in a
 * StringBuilder. Decoding parses the text before the closing tag and returns whatever instance
 * getUniqueInstanceByValue gives for that number, without consuming the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLEndPointDismissedReasonCodec implements EndPointDismissedReasonCodec {

	protected MarshallingListener listener;

	//Constructors
	public XMLEndPointDismissedReasonCodec () 
	{
	}

	public XMLEndPointDismissedReasonCodec (MarshallingListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void encode (EndPointDismissedReason endPointDismissedReason, Object buffer)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			if (endPointDismissedReason != null)
			{
				// The int is appended in decimal, e.g. 2 becomes "2"; a null reason appends
				// nothing.
				int value = endPointDismissedReason.getValue();
				strBuff.append(value);					
			}
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public EndPointDismissedReason decode (Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "EndPointDismissedReason";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf("</"+relativeName+">");
			// Integer.parseInt throws NumberFormatException on empty, non-numeric or space-padded
			// text; without the closing tag, substring throws first.
			int value = Integer.parseInt(strBuff.substring(pre, post));
			EndPointDismissedReason endPointDismissedReason = EndPointDismissedReason.getUniqueInstanceByValue(value);

			return endPointDismissedReason;
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<EndPointDismissedReason> getRelativeClass ()
	{
		return EndPointDismissedReason.class;
	}

}
