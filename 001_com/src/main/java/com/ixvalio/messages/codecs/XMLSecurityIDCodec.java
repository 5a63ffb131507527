package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSecurityIDCodec implements SecurityIDCodec
{
	protected MarshallingListener listener;
    // Default Constructor
    public XMLSecurityIDCodec()
    {
    	super();
    }
    
   // Constructor with listener
	public XMLSecurityIDCodec(MarshallingListener listener)
    {
    	super();
    	this.listener = listener;
    }

	/**
	The SecurityID field specifies the value of the associated SecurityIDSource(22) identifier. 
	<ul><li>The format is Nvarstring (string).</li>
	
	</ul>
	@param securityID The SecurityID to be encoded/marshalled/serialized.
	@param buffer The buffer on which to write the encoded SecurityID.
	*/
	public void encode(SecurityID securityID, Object buffer)
	{
		if (buffer instanceof StringBuilder)
		{
	
			if (securityID != null)
			{
				StringBuilder strBuff = (StringBuilder)buffer;
				// A null value from getValue would throw inside marshallXML before the null check
				// is reached.
				String value = marshallXML(securityID.getValue());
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
	
	protected String marshallXML(String value)
	{
		// "&" is replaced first, so the ampersands produced by the later replacements are not
		// escaped twice.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	/**
	The SecurityID field specifies the value of the associated SecurityIDSource(22) identifier. 
	<ul><li>The format is Nvarstring (string).</li>
	
	</ul>
	@param buffer The buffer from which to read the encoded SecurityID.
	@param context The SecurityID relative name, if a String. This is the name displayed in XML markup.
	@return The decoded SecurityID.
	*/
	public SecurityID decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder)
		{

			StringBuilder strBuff = (StringBuilder)buffer;
			
			String relativeName = "SecurityID";
			
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}
			
			int pre = 0;
			
			// Find the next marker.
			StringBuilder tempBuff = new StringBuilder("</").append(relativeName).append(">");
			int post = strBuff.indexOf(tempBuff.toString());
			
			StringBuilder prePostExp = new StringBuilder("<").append(relativeName);
			
			int prePost = strBuff.indexOf(prePostExp.toString());
			
			// Each opening tag with the same name found before the current closing tag (other than
			// at index 0) pushes the end to the next closing tag. This way nested elements of the
			// same name stay inside the value.
			while(prePost > 0 && prePost < post)
			{
			
				tempBuff = new StringBuilder("</").append(relativeName).append(">");
				post = strBuff.indexOf(tempBuff.toString(),post + 1);
				
				prePostExp = new StringBuilder("<").append(relativeName);
				 prePost = strBuff.indexOf(prePostExp.toString(),prePost + 1);
				
			}
			
			// The text from the start up to the matching closing tag is unescaped. The closing tag
			// itself stays in the buffer.
			SecurityID securityID = SecurityID.createSecurityID(unmarshallXML(strBuff.substring(pre,post)));
			// Removing the consumed text leaves the buffer starting at the closing tag for the
			// caller.
			strBuff.delete(pre, post);
		
			return securityID;
		
		
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String unmarshallXML(String value)
	{
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	public Class<SecurityID> getRelativeClass()
	{
		return SecurityID.class;
	}

}
