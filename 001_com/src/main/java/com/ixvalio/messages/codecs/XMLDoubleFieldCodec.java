/*
 * Converts a DoubleField to and from element content in a StringBuilder: encoding appends the
 * field's toString text, and decoding parses the text before the closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLDoubleFieldCodec implements DoubleFieldCodec {

	protected MarshallingListener listener;

	//Constructors
	public XMLDoubleFieldCodec () 
	{
	}

	public XMLDoubleFieldCodec (MarshallingListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void encode (DoubleField doubleField, Object buffer)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			if (doubleField != null)
			{
				// A null field appends nothing, and any non-StringBuilder buffer is refused.
				String value = doubleField.toString();
				strBuff.append(value);					
			}
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public DoubleField decode (Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder) 
		{
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "DoubleField";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			int pre = 0;
			// Example: context "Price" and buffer "1.5</Price>..." give createDoubleField("1.5");
			// the buffer is not consumed, and a missing closing tag makes substring throw
			// StringIndexOutOfBoundsException.
			int post = strBuff.indexOf("</"+relativeName+">");
			return DoubleField.createDoubleField(strBuff.substring(pre, post));
		}
		else 
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<DoubleField> getRelativeClass ()
	{
		return DoubleField.class;
	}

}
