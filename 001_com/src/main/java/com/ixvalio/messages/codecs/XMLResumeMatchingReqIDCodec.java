package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec for ResumeMatchingReqID that writes its value as escaped text content with no surrounding
 * tags. The caller writes the enclosing element.
 */
public class XMLResumeMatchingReqIDCodec implements ResumeMatchingReqIDCodec
{
	protected	MarshallingListener			listener;
	
	public	XMLResumeMatchingReqIDCodec()
	{
	}
	
	public	XMLResumeMatchingReqIDCodec(MarshallingListener	listener)
	{
		this.listener	= listener;
	}
	
	/**
	 * Encode a <code>ResumeMatchingReqID</code> object
	 * into a textual XML representation.
	 * 
	 * @param resumeMatchingReqID The <code>ResumeMatchingReqID</code> 
	 *        instance to serialize.
	 * @param buffer The output serialization buffer where the
	 *        serialized form of the <code>ResumeMatchingReqID</code>
	 *        fields will be stored.
	 */
	public void	encode(ResumeMatchingReqID	resumeMatchingReqID,
					   Object   buffer)
	{
		if (buffer instanceof StringBuilder)
		{
			if (resumeMatchingReqID != null)
			{
				StringBuilder	strBuff = (StringBuilder) buffer;
				
				// marshallXML throws NullPointerException for a null value, so the null check that
				// follows never skips a null value.
				String value = marshallXML(resumeMatchingReqID.getValue());
				if (value != null) {
					strBuff.append(value);
				}
			}
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String marshallXML(String	value)
	{
		// "&" must be escaped first; otherwise the "&" in the entities added later would be
		// escaped again.
		value = value.replaceAll("&", "&amp;");
		value = value.replaceAll("<", "&lt;");
		value = value.replaceAll(">", "&gt;");
		value = value.replaceAll("\"", "&quot;");
		
		return value;
	}
	
	/**
	 * Get a <code>ResumeMatchingReqID</code> object
	 * from a XML <code>ResumeMatchingReqID</code> serialized string.
	 * 
	 * @param buffer The input <code>ResumeMatchingReqID</code> serialized string.
	 * @param context The field name that encloses the ResumeMatchingReqID
	 *        serialized string.
	 * @return The parsed <code>ResumeMatchingReqID</code>.
	 */
	public ResumeMatchingReqID	decode(Object buffer, Object context)
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder	strBuff = (StringBuilder) buffer;
			
			String	relativeName = "ResumeMatchingReqID";
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}
			
			// Decode expects the buffer to start at the element's content. The value runs up to
			// the matching close tag.
			int	pre = 0, post = strBuff.indexOf("</"+relativeName+">");
			int	prePost = strBuff.indexOf("<"+relativeName);
			// This skips nested elements with the same name: while another opening tag appears
			// before the current close tag, it moves on to the next close tag.
			while (!(prePost <= 0 || prePost >= post)) {
				post = strBuff.indexOf("</"+relativeName+">", post+1);
				prePost = strBuff.indexOf("<"+relativeName, prePost+1);
			}
			
			ResumeMatchingReqID	resumeMatchingReqID = ResumeMatchingReqID.
				createResumeMatchingReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the content is removed, and the close tag stays for the caller to consume. If
			// no close tag exists, post is -1 and substring throws.
			strBuff.delete(pre, post);
			
			return	resumeMatchingReqID;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String unmarshallXML(String	value)
	{
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		value = value.replaceAll("&lt;", "<");
		value = value.replaceAll("&gt;", ">");
		value = value.replaceAll("&quot;", "\"");
		value = value.replaceAll("&amp;", "&");
		
		return value;
	}
	
	/**
	 * Get the relative object <code>Class</code>. This method
	 * is used when this object is being intializing in order
	 * to establish the <code>CodecFactory</code> preloadetd codecs.
	 * 
	 * @return the relative object <code>Class</code>.
	 */
	public Class<ResumeMatchingReqID>	getRelativeClass()
	{
		return	ResumeMatchingReqID.class;
	}
}
