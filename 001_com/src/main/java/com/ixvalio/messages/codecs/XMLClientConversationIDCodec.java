package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ClientConversationID. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltClientConversationID&gt;border&lt/ClientConversationID&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLClientConversationIDCodec implements ClientConversationIDCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */ 
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLClientConversationIDCodec</code> with a null listener.
     */
	public XMLClientConversationIDCodec() {}

	/**
	 * Creates a <code>XMLClientConversationIDCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLClientConversationIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ClientConversationID</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param clientConversationID The <code>ClientConversationID</code> to marshall.
	 * @param buffer The buffer to which the <code>ClientConversationID</code> is appended.
	 */
	public void encode(ClientConversationID clientConversationID, Object buffer) {
		// Only a StringBuilder buffer is accepted; any other buffer type, including null, is
		// rejected before the value is looked at.
		if (buffer instanceof StringBuilder) {
			// A null ClientConversationID appends nothing, which leaves an empty element between
			// the caller's tags.
			if (clientConversationID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// Escaping before the append keeps markup characters in the value from being read
				// as tags when decoding.
				String value = marshallXML(clientConversationID.getValue());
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
		// The ampersand is escaped first so the entities added for "<", ">" and '"' are not
		// escaped a second time.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/**
	 * Decodes a <code>ClientConversationID</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ClientConversationID</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ClientConversationID</code> is used.
	 * @return The decoded <code>ClientConversationID</code>. 
	 */
	public ClientConversationID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ClientConversationID";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// The value must start at index 0, with the opening tag already removed by the caller.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			
			// Each opening tag with the same name found before the current closing tag moves the
			// end to the next closing tag, so one level of nesting per match stays inside the
			// value.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}
			
			// A missing closing tag leaves post at -1, and substring then throws.
			ClientConversationID clientConversationID = ClientConversationID.createClientConversationID(unmarshallXML(strBuff.substring(pre, post)));
			// Removes only the value; the caller still has to delete the closing tag.
			strBuff.delete(pre, post);
			return clientConversationID;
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
	 * Returns the <code>ClientConversationID</code> class.
	 */ 
	public Class<ClientConversationID> getRelativeClass() {
		return ClientConversationID.class;
	}

}
