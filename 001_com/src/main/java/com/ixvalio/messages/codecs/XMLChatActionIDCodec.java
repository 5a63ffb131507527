package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ChatActionID. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltChatActionID&gt;border&lt/ChatActionID&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLChatActionIDCodec implements ChatActionIDCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */  
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLChatActionIDCodec</code> with a null listener.
     */
	public XMLChatActionIDCodec() {}

	/**
	 * Creates a <code>XMLChatActionIDCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLChatActionIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ChatActionID</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param chatActionID The <code>ChatActionID</code> to marshall.
	 * @param buffer The buffer to which the <code>ChatActionID</code> is appended.
	 */
	public void encode(ChatActionID chatActionID, Object buffer) {
		// Only a StringBuilder buffer is accepted; any other buffer type, including null, is
		// rejected before the value is looked at.
		if (buffer instanceof StringBuilder) {
			// A null ChatActionID appends nothing, so the caller's surrounding tags end up empty.
			if (chatActionID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// Escaping runs before the append so a value holding markup characters cannot
				// close or open tags in the buffer.
				String value = marshallXML(chatActionID.getValue());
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
		// The ampersand is replaced first; doing it later would turn the "&lt;" produced for "<"
		// into "&amp;lt;". Single quotes are left as they are.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/**
	 * Decodes a <code>ChatActionID</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ChatActionID</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ChatActionID</code> is used.
	 * @return The decoded <code>ChatActionID</code>. 
	 */
	public ChatActionID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ChatActionID";
			
			// Any non-String context, including null, keeps the default tag name.
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// The value is expected to start at index 0, so the caller must already have removed
			// the opening tag.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			
			// Skips past nested elements with the same name: each opening tag found before the
			// current closing tag pushes the search to the next closing tag. A buffer of
			// "a<X>b</X>c</X>" ends with post at the second closing tag.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
			}
			
			// If no closing tag is found, post is -1 and substring throws
			// StringIndexOutOfBoundsException.
			ChatActionID chatActionID = ChatActionID.createChatActionID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the value text is removed; the closing tag stays at the front of the buffer for
			// the caller to consume.
			strBuff.delete(pre, post);
			return chatActionID;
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
	 * Returns the <code>ChatActionID</code> class.
	 */ 
	public Class<ChatActionID> getRelativeClass() {
		return ChatActionID.class;
	}

}
