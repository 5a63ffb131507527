/*
 * Converts a ConversationListRequestType to and from its single-character XML body in a
 * StringBuilder. encode appends only the character and leaves the tags to the caller. decode reads
 * the first character before the closing tag named by the context and maps it back to its shared
 * instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This class is the marshalling/unmarshalling facility for messages of type ConversationListRequestType to XML format.
 */

public class XMLConversationListRequestTypeCodec implements ConversationListRequestTypeCodec {
	protected MarshallingListener listener;
	
	/**
	 * Default constructor.
	 */
	public XMLConversationListRequestTypeCodec() {
		super();
	}
	
	public XMLConversationListRequestTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(ConversationListRequestType conversationListRequestType, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null value appends nothing; a non-StringBuilder buffer is still rejected.
			if (conversationListRequestType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = conversationListRequestType.getValue();
				strBuff.append(value);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public ConversationListRequestType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ConversationListRequestType";
			// Update as per context - context may be used if this codec is called from another codec
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			int pre = 0;
			// The body is assumed to start at index 0, and the buffer is not consumed, so the
			// caller removes the closing tag. For "A</ConversationListRequestType>", post is 1 and
			// the value read is 'A'.
			int post = strBuff.indexOf("</" + relativeName + ">");
			Character value = strBuff.substring(pre, post).charAt(0);
			return ConversationListRequestType.getUniqueInstanceByValue(value);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ConversationListRequestType> getRelativeClass() {
		return ConversationListRequestType.class;
	}

}
