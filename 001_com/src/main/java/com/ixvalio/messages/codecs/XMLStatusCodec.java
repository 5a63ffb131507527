/*
 * Writes a Status as its bare character value into a StringBuilder and reads it back as the first
 * character before the closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLStatusCodec implements StatusCodec {

	protected MarshallingListener listener;


	/**
	 * Constructor with no arguments.
	 */
	public XMLStatusCodec() {
	}

	/**
	 * Constructor with Marshalling Listener.
	 * @param listener the Marshalling Listener.
	 */
	public XMLStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(Status status, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (status != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// Only the character is appended; the enclosing tags are written by the caller.
				char value = status.getValue();
				strBuff.append(value);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Status decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "Status";
			if (context!=null && context instanceof String) {
				relativeName = (String) context;
			}
			
			int pre = 0;
			// Reads from index 0 up to the closing tag named by the context ("Status" by default)
			// without consuming the buffer, e.g. "A</Status>" yields 'A' for
			// getUniqueInstanceByValue.
			int post = strBuff.indexOf("</" + relativeName + ">");
			Character value = strBuff.substring(pre, post).charAt(0);
			return Status.getUniqueInstanceByValue(value);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<Status> getRelativeClass() {
		return Status.class;
	}

}
