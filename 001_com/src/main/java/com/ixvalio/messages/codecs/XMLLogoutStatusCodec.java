/*
 * Writes a LogoutStatus as its integer value in decimal text and reads it back from the front of
 * the buffer, up to the field's closing tag, mapping the number to an instance through
 * LogoutStatus.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLogoutStatusCodec implements LogoutStatusCodec {

	protected MarshallingListener listener;

	public XMLLogoutStatusCodec() {

	}

	public XMLLogoutStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(LogoutStatus logoutStatus, Object buffer) {
		if (buffer instanceof StringBuilder) {

			// A null status writes nothing, but only after the buffer type has been accepted.
			if (logoutStatus == null) {
				return;
			}

			StringBuilder strBuff = ((StringBuilder) buffer);
			int value = logoutStatus.getValue();
			strBuff.append(value);
			return;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Parses from the start of the buffer up to '</' plus the context name, without removing
	 * anything; the caller deletes the value and closing tag. A missing closing tag gives -1 and
	 * substring throws StringIndexOutOfBoundsException, and non-numeric text throws
	 * NumberFormatException.
	 */
	@Override
	public LogoutStatus decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "LogoutStatus";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int value = Integer.parseInt(strBuff.substring(pre, post));
			return LogoutStatus.getUniqueInstanceByValue(value);
		}
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public Class<LogoutStatus> getRelativeClass() {
		return LogoutStatus.class;
	}

}
