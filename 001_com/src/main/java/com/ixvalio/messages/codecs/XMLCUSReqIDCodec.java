package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLCUSReqIDCodec implements CUSReqIDCodec
{
	/**
	 * Only stored here; encode and decode never read it.
	 */
	protected MarshallingListener listener;

	/***************************************************************************
	 * Constructor
	 **************************************************************************/
	public XMLCUSReqIDCodec()
	{
		super();
	}

	/***************************************************************************
	 * Constructor
	 * 
	 * @param listener MarshallingListener
	 **************************************************************************/
	public XMLCUSReqIDCodec(MarshallingListener listener)
	{
		this.listener = listener;
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 * 
	 * @param cUSReqID CUSReqID
	 * @param buffer Object
	 **************************************************************************/
	@Override
	public void encode(final CUSReqID cUSReqID, final Object buffer)
	{
		// A null field writes nothing and returns normally. Any buffer that is not a StringBuilder
		// is rejected, even when the field is null.
		if (buffer instanceof StringBuilder) {
			if (cUSReqID != null) {
				
				StringBuilder strBuff = (StringBuilder) buffer;
				
				String value = marshallXML(cUSReqID.getValue());
				if (value != null)
					strBuff.append(value);
			}
			
			return;
		}
		
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	protected String marshallXML(String value)
	{
		if (value == null)
			return null;
		// The ampersand is escaped first so that the ampersands added by the later replacements
		// are not escaped again. For example, "<" becomes "&lt;", not "&amp;lt;". None of the
		// patterns holds a regex metacharacter, so replaceAll matches them literally.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 * 
	 * @param buffer Object
	 * @param context Object
	 * @return CUSReqID
	 **************************************************************************/
	@Override
	public CUSReqID decode(final Object buffer, final Object context)
	{
		if (buffer instanceof StringBuilder) {
			
			StringBuilder strBuff = (StringBuilder) buffer;
			
			String relativeName = "CUSReqID";
			if (context != null && context instanceof String)
				relativeName = (String) context;
			
			// The search assumes the buffer starts just after this element's opening tag. A nested
			// opening tag of the same name that comes before the current close tag moves both
			// searches forward. This pairs each close tag with its own open tag.
			int pre = 0, post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString()), prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}
			
			// The text from the start of the buffer up to the matching close tag is taken as the
			// value, and only that part is removed. The close tag stays in the buffer for the
			// caller to strip. If no close tag is found, post is -1 and substring throws
			// StringIndexOutOfBoundsException.
			CUSReqID cUSReqID = CUSReqID.createCUSReqID(unmarshallXML(strBuff.substring(pre, post)));
			strBuff.delete(pre, post);
			return cUSReqID;
		}
		
		throw new IllegalArgumentException("Bad buffer used");
	}

	protected String unmarshallXML(String value)
	{
		// The ampersand is restored last, so "&amp;lt;" decodes to "&lt;" and not to "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 * 
	 * @return Class
	 **************************************************************************/
	@Override
	public Class<CUSReqID> getRelativeClass()
	{
		return CUSReqID.class;
	}
}
