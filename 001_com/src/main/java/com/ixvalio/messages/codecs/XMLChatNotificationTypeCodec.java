package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>This class takes care to serialize/deserialize the fields of type ChatNotificationType. 
 * The expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltChatNotificationType&gt;1&lt/ChatNotificationType&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLChatNotificationTypeCodec implements ChatNotificationTypeCodec {

	/** 
	 * The listener for Marshalling Events. 
	 */  
    protected MarshallingListener listener;

    /**
     * Creates a <code>XMLChatNotificationTypeCodec</code> with a null listener.
     */
	public XMLChatNotificationTypeCodec() {}

	/**
	 * Creates a <code>XMLChatNotificationTypeCodec</code> with provided <code>listener</code>.
	 * @param listener The <code>MarshallingListener</code>
	 */
	public XMLChatNotificationTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes a <code>ChatNotificationType</code> by appending it to the <code>buffer</code> in the expected format.
	 * @param chatNotificationType The <code>ChatNotificationType</code> to marshall.
	 * @param buffer The buffer to which the <code>ChatNotificationType</code> is appended.
	 */
	public void encode(ChatNotificationType chatNotificationType, Object buffer) {
		// A non-StringBuilder buffer is rejected even when the value is null.
		if (buffer instanceof StringBuilder) {
			if (chatNotificationType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				int value = chatNotificationType.getValue();
				// The integer value is appended as plain decimal text with no escaping, since
				// digits need none.
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes a <code>ChatNotificationType</code> from the provided <code>buffer</code>. 
	 * The <code>buffer must</code> be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>ChatNotificationType</code> from. 
	 * @param context The name of the enclosing tag; when not a <code>String</code>, <code>ChatNotificationType</code> is used.
	 * @return The decoded <code>ChatNotificationType</code>. 
	 */
	public ChatNotificationType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ChatNotificationType";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			// Parsing assumes the value starts at index 0, with the opening tag already stripped
			// by the caller.
			int pre = 0;
			// Only the first closing tag is looked for; nested tags with the same name are not
			// handled here.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			
			// Throws NumberFormatException on empty or non-numeric text, and
			// StringIndexOutOfBoundsException when the closing tag is missing.
			int value = Integer.parseInt(strBuff.substring(pre, post));
			// The decoded text is not removed from the buffer; the caller deletes up to and
			// including the closing tag.
			return ChatNotificationType.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Returns the <code>ChatNotificationType</code> class.
	 */
	public Class<ChatNotificationType> getRelativeClass() {
		return ChatNotificationType.class;
	}

}
