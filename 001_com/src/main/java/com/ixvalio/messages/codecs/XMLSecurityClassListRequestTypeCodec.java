package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSecurityClassListRequestTypeCodec implements SecurityClassListRequestTypeCodec
{
	protected MarshallingListener listener;
    // Default Constructor
    public XMLSecurityClassListRequestTypeCodec()
    {
    	super();
    }
    
   // Constructor with listener
	public XMLSecurityClassListRequestTypeCodec(MarshallingListener listener)
    {
    	super();
    	this.listener = listener;
    }

	/**
	The SecurityClassListRequestType field specifies the criteria used to request a security class list.
	<ul><li>The format is Encoded Char (character/byte).</li>
	
	</ul>
	@param securityClassListRequestType The SecurityClassListRequestType to be encoded/marshalled/serialized.
	@param buffer The buffer on which to write the encoded SecurityClassListRequestType.
	*/
	public void encode(SecurityClassListRequestType securityClassListRequestType, Object buffer)
	{
		// A StringBuilder is the only accepted buffer. A null or other buffer throws even when the
		// field is null.
		if (buffer instanceof StringBuilder)
		{
	
			// A null field writes nothing, so the buffer is left unchanged.
			if (securityClassListRequestType != null)
			{
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = securityClassListRequestType.getValue();
				strBuff.append(value);
			}
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	The SecurityClassListRequestType field specifies the criteria used to request a security class list.
	<ul><li>The format is Encoded Char (character/byte).</li>
	
	</ul>
	@param buffer The buffer from which to read the encoded SecurityClassListRequestType.
	@param context The SecurityClassListRequestType relative name, if a String. This is the name displayed in XML markup.
	@return The decoded SecurityClassListRequestType.
	*/
	public SecurityClassListRequestType decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder)
		{

			StringBuilder strBuff = (StringBuilder)buffer;
			
			String relativeName = "SecurityClassListRequestType";
			
			// A non-String context is ignored and the default tag name is kept.
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}
			
			int pre = 0;
			
			
			
			// Find the next marker.
			StringBuilder tempBuff = new StringBuilder("</").append(relativeName).append(">");
			// The buffer is expected to start right at the encoded value, so pre stays 0 and the
			// value runs up to the first closing tag.
			int post = strBuff.indexOf(tempBuff.toString());
			
			
		
			// Only the first character before the closing tag is used, and nothing is removed from
			// the buffer. If the closing tag is missing, post is -1 and substring throws. If the
			// tag comes first, the empty substring makes charAt throw.
			Character value = strBuff.substring(pre,post).charAt(0);
			SecurityClassListRequestType securityClassListRequestType = SecurityClassListRequestType.getUniqueInstanceByValue(value.charValue());
			
			
		
			return securityClassListRequestType;
		
		
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<SecurityClassListRequestType> getRelativeClass()
	{
		return SecurityClassListRequestType.class;
	}

}
