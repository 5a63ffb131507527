package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Codec for SecurityClassID as a string: an unsigned 16-bit byte count, then the bytes.
 */
public class BinarySecurityClassIDCodec implements SecurityClassIDCodec {

	/**
	 * Encodes an SecurityClassID simple field object
	 * 
	 * @param securityClassID
	 *            The SecurityClassID simple field object to encode
	 * @param buffer
	 *            The buffer to write to, should be a ByteBuffer for this
	 *            codec
	 * @throws MarshallingException
	 *             If encoding fails
	 */
	public void encode(SecurityClassID securityClassID, 
			Object buffer) 
	throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			if (securityClassID != null) {
				String value = securityClassID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is cast to short, so a value longer than 65535 bytes would write a
				// wrapped count that no longer matches the bytes that follow.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else
				throw new MarshallingException("Null Object");
		} else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * Decodes SecurityClassID simple field from the provided buffer
	 * 
	 * @param buffer
	 *            The buffer to decode from, should be a ByteBuffer for this
	 *            codec
	 * @return the decoded simple field object
	 * @throws MarshallingException
	 *             If decoding failed
	 */
	public SecurityClassID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// The mask reads the count as unsigned, 0 to 65535, which matches the cast in encode;
			// an empty value gives a zero-length array.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return SecurityClassID.createSecurityClassID(ByteUtil.getString(byteStr));
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<SecurityClassID> getRelativeClass() {
		return SecurityClassID.class;
	}

}
