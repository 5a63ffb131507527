/*
 * Writes a SecurityChangeAction into a ByteBuffer as a single four-byte int taken from getValue.
 * Decode reads one int and maps it back through getUniqueInstanceByValue, so both sides depend on
 * the same int values.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinarySecurityChangeActionCodec implements SecurityChangeActionCodec {
	
	public BinarySecurityChangeActionCodec() {
		super();
	}
	
	public void encode(SecurityChangeAction securityChangeAction, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		if (securityChangeAction != null) {
			int value = securityChangeAction.getValue();
			buff.putInt(value);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public SecurityChangeAction decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			// A wrong buffer type fails here with IllegalArgumentException, while encode uses
			// MarshallingException, so a caller that catches only MarshallingException sees the
			// difference.
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		return SecurityChangeAction.getUniqueInstanceByValue(buff.getInt());
	}
	
	public Class<SecurityChangeAction> getRelativeClass() {
		return SecurityChangeAction.class;
	}
	
}
