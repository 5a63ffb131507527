package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * MVLReqID codec (XML) class
 */
public class XMLMVLReqIDCodec implements MVLReqIDCodec {

	/**
	 * Listener of unmarshalling events
	 */
	protected MarshallingListener listener;

	/**
	 * Default constructor
	 */
	public XMLMVLReqIDCodec() {
	}
	
	/**
	 * Constructor
	 * @param listener Listener of unmarshalling events
	 */
	public XMLMVLReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encode MVLReqID to buffer specified
	 * Buffer must be a StringBuilder
	 * @param mVLReqID MVLReqID field 
	 * @param buffer Output encoding buffer
	 */
	public void encode(MVLReqID mVLReqID, final Object buffer) {
		
		// Only a StringBuilder is accepted; any other buffer type, including null, is rejected
		// before the field is checked.
		if (buffer instanceof StringBuilder) {
			
			// A null field writes nothing, so the caller's surrounding tags enclose empty content.
			if (mVLReqID != null) {
				
				StringBuilder strBuff = (StringBuilder)buffer;
				
				String value = marshallXML(mVLReqID.getValue());
				
				if (value != null)
					strBuff.append(value);
				
			}
			
		} 
		else {
			throw new IllegalArgumentException("Bad buffer used"); 
		}
		
	}
	
	/**
	 * Marshall to XML
	 * @param value Value
	 * @return Marshalled value
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		
		// The ampersand must be escaped first; doing it later would turn the "&lt;" just produced
		// into "&amp;lt;". Example: "a<b&c" becomes "a&lt;b&amp;c". Apostrophes are left as they
		// are.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
		
	}

	/**
	 * Decodes MVLReqID from buffer specified
	 * @param buffer MVLReqID field as StringBuilder
	 * @return MVLReqID field
	 */
	public MVLReqID decode(final Object buffer, final Object context) {
		
		if (buffer instanceof StringBuilder) {
			
			StringBuilder strBuff = ((StringBuilder)buffer);
			
			String relativeName = "MVLReqID";
			// A String context replaces the default tag name, so the same codec can read a field
			// stored under another element name.
			if (context != null && context instanceof String) {
				
				relativeName = (String)context;
				
			}
			
			int pre = 0;
			// The value is taken to run from the start of the buffer up to the first matching
			// closing tag; the opening tag must already have been removed by the caller.
			int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
			
			// Each nested opening tag of the same name found before the current closing tag moves
			// the search on to the next closing tag.
			while (prePost > 0 && prePost < post) {
				
				post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(), ++post);
				prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(), ++prePost);
				
			}
			
			// When no closing tag is found, post is -1 and substring throws
			// StringIndexOutOfBoundsException, which the Market decoder catches as truncated
			// input.
			MVLReqID mVLReqID = MVLReqID.createMVLReqID(unmarshallXML(strBuff.substring(pre, post)));
			
			// Only the value is consumed; the closing tag stays at the front of the buffer for the
			// caller to remove.
			strBuff.delete(pre, post);
										
			return mVLReqID;
			
		} 
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
	}
	
	/**
	 * Unmarshall from XML
	 * @param value Value
	 * @return Unmarshalled value
	 */
	protected String unmarshallXML(String value) {
		
		// Entities are reversed in the order they were written, so "&amp;lt;" comes back as "&lt;"
		// and is not turned into "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
		
	}

	public Class<MVLReqID> getRelativeClass() {
		return MVLReqID.class;
	}

}
