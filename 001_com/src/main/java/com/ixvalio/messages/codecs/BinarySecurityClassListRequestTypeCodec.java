package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec for SecurityClassListRequestType, written as one 2-byte char value.
 */
public class BinarySecurityClassListRequestTypeCodec implements SecurityClassListRequestTypeCodec {

	/**
	 * Encodes an SecurityClassListRequestType simple field object
	 * 
	 * @param securityClassListRequestType
	 *            The SecurityClassListRequestType simple field object to encode
	 * @param buffer
	 *            The buffer to write to, should be a ByteBuffer for this
	 *            codec
	 * @throws MarshallingException
	 *             If encoding fails
	 */
	public void encode(SecurityClassListRequestType securityClassListRequestType, 
			Object buffer) 
	throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			if (securityClassListRequestType != null) {
				// Only the char returned by getValue is written, so both ends must map chars to
				// instances the same way.
				buff.putChar(securityClassListRequestType.getValue());
			} else
				throw new MarshallingException("Null Object");
		} else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * Decodes SecurityClassListRequestType simple field from the provided buffer
	 * 
	 * @param buffer
	 *            The buffer to decode from, should be a ByteBuffer for this
	 *            codec
	 * @return the decoded simple field object
	 * @throws MarshallingException
	 *             If decoding failed
	 */
	public SecurityClassListRequestType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// The instance is looked up by its char; what happens with an unknown char depends on
			// getUniqueInstanceByValue.
			return SecurityClassListRequestType.getUniqueInstanceByValue(buff.getChar());
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<SecurityClassListRequestType> getRelativeClass() {
		return SecurityClassListRequestType.class;
	}
	
}
