package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ClientOrderID. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltClientOrderID&gt;border&lt/ClientOrderID&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLClientOrderIDCodec implements ClientOrderIDCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */    
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLClientOrderIDCodec</code> with a null listener.
     */
	public XMLClientOrderIDCodec() {}

	/**
	 * Creates a <code>XMLClientOrderIDCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLClientOrderIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ClientOrderID</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param clientOrderID The <code>ClientOrderID</code> to marshall.
	 * @param buffer The buffer to which the <code>ClientOrderID</code> is appended.
	 */
	public void encode(ClientOrderID clientOrderID, Object buffer) {
		// Only a StringBuilder buffer is accepted; any other buffer type, including null, is
		// rejected before the value is looked at.
		if (buffer instanceof StringBuilder) {
			// A null ClientOrderID appends nothing, so an empty element results.
			if (clientOrderID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// Values are escaped before being appended so the decoder's search for tags is not
				// confused by markup characters.
				String value = marshallXML(clientOrderID.getValue());
				if (value != null) {
					strBuff.append(value);
				}
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Takes care to escape reserved XML characters in the <code>value</code> String.
	 * @param value The String to escape.
	 * @return The escaped String. 
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// "&" must be replaced first, or the other entities would be escaped twice.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/**
	 * Decodes a <code>ClientOrderID</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ClientOrderID</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ClientOrderID</code> is used.
	 * @return The decoded <code>ClientOrderID</code>. 
	 */
	public ClientOrderID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ClientOrderID";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// Decoding expects the opening tag to be already removed, so the value starts at index
			// 0.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			
			// Each nested opening tag with the same name found before the current end pushes the
			// end to the next closing tag.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}
			
			// Throws StringIndexOutOfBoundsException when no closing tag exists, since post is
			// then -1.
			ClientOrderID clientOrderID = ClientOrderID.createClientOrderID(unmarshallXML(strBuff.substring(pre, post)));
			// The closing tag is left in the buffer for the caller to remove.
			strBuff.delete(pre, post);
			return clientOrderID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Takes care to replace all escaped XML reserved characters in the <code>value</code> String.
	 * @param value The String to replace.
	 * @return The replaced String. 
	 */
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	/**
	 * Returns the ClientOrderID class.
	 * @return The <code>Class</code> of the <code>ClientOrderID</code>.
	 */
	public Class<ClientOrderID> getRelativeClass() {
		return ClientOrderID.class;
	}

}
