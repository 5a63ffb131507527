/*
 * Encodes a SecurityClassDefinitionChangeAction into a ByteBuffer as one char from getValue, and
 * decodes one char back through getUniqueInstanceByValue. Both sides therefore share the same char
 * codes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinarySecurityClassDefinitionChangeActionCodec implements
		SecurityClassDefinitionChangeActionCodec {
	
	public BinarySecurityClassDefinitionChangeActionCodec() {
		super();
	}
	
	public void encode(SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction, Object buffer)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new MarshallingException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		if (securityClassDefinitionChangeAction != null) {
			char value = securityClassDefinitionChangeAction.getValue();
			// Decode reads exactly one char with getChar, so a change to this width must also be
			// made in decode.
			buff.putChar(value);
		} else {
			throw new MarshallingException("Null Object");
		}
	}
	
	public SecurityClassDefinitionChangeAction decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			// Decode reports a wrong buffer type with IllegalArgumentException, whereas encode
			// reports it with MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		return SecurityClassDefinitionChangeAction.getUniqueInstanceByValue(buff.getChar());
	}
	
	public Class<SecurityClassDefinitionChangeAction> getRelativeClass() {
		return SecurityClassDefinitionChangeAction.class;
	}
	
}
