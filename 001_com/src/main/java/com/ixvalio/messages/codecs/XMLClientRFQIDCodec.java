package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ClientRFQID. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltClientRFQID&gt;border&lt/ClientRFQID&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLClientRFQIDCodec implements ClientRFQIDCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */    
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLClientRFQIDCodec</code> with a null listener.
     */
	public XMLClientRFQIDCodec() {}

	/**
	 * Creates a <code>XMLClientRFQIDCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLClientRFQIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ClientRFQID</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param clientRFQID The <code>ClientRFQID</code> to marshall.
	 * @param buffer The buffer to which the <code>ClientRFQID</code> is appended.
	 */
	public void encode(ClientRFQID clientRFQID, Object buffer) {
		// Only a StringBuilder buffer is accepted; any other buffer type, including null, is
		// rejected before the value is looked at.
		if (buffer instanceof StringBuilder) {
			// A null ClientRFQID writes nothing between the caller's tags.
			if (clientRFQID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// The value is escaped so characters like "<" do not break the tag search when
				// decoding.
				String value = marshallXML(clientRFQID.getValue());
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
		// The ampersand goes first so entities created by the later replacements stay intact.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/**
	 * Decodes a <code>ClientRFQID</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ClientRFQID</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ClientRFQID</code> is used.
	 * @return The decoded <code>ClientRFQID</code>. 
	 */
	public ClientRFQID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ClientRFQID";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// The value is read from index 0, so the caller must strip the opening tag beforehand.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			
			// Skips nested elements with the same name by advancing to the next closing tag for
			// each opening tag found before it.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}
			
			// If the closing tag is missing, post is -1 and substring throws
			// StringIndexOutOfBoundsException.
			ClientRFQID clientRFQID = ClientRFQID.createClientRFQID(unmarshallXML(strBuff.substring(pre, post)));
			// Deletes only the value text; the closing tag is left for the caller.
			strBuff.delete(pre, post);
			return clientRFQID;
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
	 * Returns the <code>ClientRFQID</code> class.
	 */ 
	public Class<ClientRFQID> getRelativeClass() {
		return ClientRFQID.class;
	}

}
