package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ChatActionType. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltChatActionType&gt;1&lt/ChatActionType&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLChatActionTypeCodec implements ChatActionTypeCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */   
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLChatActionTypeCodec</code> with a null listener.
     */
	public XMLChatActionTypeCodec() {}

	/**
	 * Creates a <code>XMLChatActionTypeCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLChatActionTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ChatActionType</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param chatActionType The <code>ChatActionType</code> to marshall.
	 * @param buffer The buffer to which the <code>ChatActionType</code> is appended.
	 */
	public void encode(ChatActionType chatActionType, Object buffer) {
		// A non-StringBuilder buffer is rejected even when the value is null.
		if (buffer instanceof StringBuilder) {
			if (chatActionType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				int value = chatActionType.getValue();
				// The integer value is written as decimal text, so 1 is appended as "1".
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes a <code>ChatActionType</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ChatActionType</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ChatActionType</code> is used.
	 * @return The decoded <code>ChatActionType</code>. 
	 */
	public ChatActionType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ChatActionType";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// The value must start at index 0, so the opening tag has to be consumed before this
			// call.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			
			// Throws NumberFormatException on empty or non-numeric text, and
			// StringIndexOutOfBoundsException when no closing tag exists.
			int value = Integer.parseInt(strBuff.substring(pre, post));
			// Unlike the string codecs, the buffer is left untouched, so the caller must delete
			// the value along with the closing tag.
			return ChatActionType.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Returns the <code>ChatActionType</code> class.
	 */ 	
	public Class<ChatActionType> getRelativeClass() {
		return ChatActionType.class;
	}

}
