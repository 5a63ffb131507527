/*
 * Converts a QuoteExecType to and from a single character in a StringBuilder. encode appends the
 * value's char, and decode maps the first character of the buffer back through
 * QuoteExecType.getUniqueInstanceByValue without changing the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLQuoteExecTypeCodec implements QuoteExecTypeCodec
{
	/** The MarshallingListener */
	protected MarshallingListener listener;
	
	public XMLQuoteExecTypeCodec()
	{}
    
    public XMLQuoteExecTypeCodec(MarshallingListener listener)
	{
		this.listener = listener;
	}
	
	
	
	@Override
	public void encode(QuoteExecType quoteExecType, Object buffer)
	{
		if (buffer instanceof StringBuilder)
		{
			if (quoteExecType != null)
			{
				StringBuilder strBuff = (StringBuilder)buffer;
				
				char value = quoteExecType.getValue();
			
				strBuff.append(value);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public QuoteExecType decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			
			String relativeName = "QuoteExecType";
			
			if ((context != null) && (context instanceof String))
				relativeName = (String)context;
			
			int pre = 0;
			
			int post = strBuff.indexOf("</" + relativeName + ">");
			
			// Expects the buffer to start at the element content, followed by the closing tag
			// named by context (QuoteExecType by default). Only the first character is used, so
			// x</QuoteExecType> gives 'x'. A missing closing tag makes post -1 and substring
			// throw.
			Character value = strBuff.substring(pre, post).charAt(0);
			
			QuoteExecType quoteExecType = QuoteExecType.getUniqueInstanceByValue(value);

			return quoteExecType;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public Class<QuoteExecType> getRelativeClass()
	{
		return QuoteExecType.class;
	}
}
