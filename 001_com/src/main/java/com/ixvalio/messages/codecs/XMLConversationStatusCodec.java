package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This class is the marshalling/unmarshalling facility for messages of type ConversationStatus to XML format.
 */

public class XMLConversationStatusCodec implements ConversationStatusCodec {
	protected MarshallingListener listener;
	
	/**
	 * Default constructor.
	 */
	public XMLConversationStatusCodec() {
		super();
	}
	
	public XMLConversationStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(ConversationStatus conversationStatus, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (conversationStatus != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = conversationStatus.getValue();
				strBuff.append(value);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public ConversationStatus decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ConversationStatus";
			// Update as per context - context may be used if this codec is called from another codec
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			Character value = strBuff.substring(pre, post).charAt(0);
			return ConversationStatus.getUniqueInstanceByValue(value);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ConversationStatus> getRelativeClass() {
		return ConversationStatus.class;
	}

}
