/*
 * Converts an ExecType to and from a single character of element content in a StringBuilder.
 * Decoding reads the first character before the closing tag and maps it through
 * getUniqueInstanceByValue, without consuming the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLExecTypeCodec implements ExecTypeCodec {

	protected MarshallingListener listener;

	//Constructors
	public XMLExecTypeCodec () 
	{
	}

	public XMLExecTypeCodec (MarshallingListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void encode (ExecType execType, Object buffer)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			if (execType != null)
			{
				// The char is appended as that one character; a null value appends nothing.
				char value = execType.getValue();
				strBuff.append(value);					
			}
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public ExecType decode (Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "ExecType";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			int pre = 0;
			int post = strBuff.indexOf("</"+relativeName+">");
			// Only the first character counts, so "Fxyz</ExecType>" gives 'F'; empty content makes
			// charAt(0) throw StringIndexOutOfBoundsException.
			Character value = strBuff.substring(pre, post).charAt(0);
			return ExecType.getUniqueInstanceByValue(value.charValue());
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ExecType> getRelativeClass ()
	{
		return ExecType.class;
	}

}
