package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryNegotiationTypeCodec implements NegotiationTypeCodec {

	/**
	 * Main Constructor
	 */
	public BinaryNegotiationTypeCodec() {
	}

	/**
	 * Encode value that needs to be serialized
	 * 
	 * @param negotiationType The NegotiationType that needs to be serialized
	 * @param buffer to serialize negotiationType to
	 * @exception MarshallingException if the encoding fails
	 */
	@Override
	public void encode(NegotiationType negotiationType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (negotiationType != null) {
				// The value is written as a 4-byte int, and null is refused with
				// MarshallingException.
				buff.putInt(negotiationType.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			// Encode reports a wrong buffer as MarshallingException, while decode throws
			// IllegalArgumentException.
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * Deserialize NegotiationType from buffer
	 * 
	 * @param buffer to deserialize NegotiationType from
	 * @return negotiationType the object deserialized
	 * @exception MarshallingException if the decoding fails
	 */

	@Override
	public NegotiationType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			// This reads back the 4-byte int from encode. Unlike the other type codecs, it looks
			// up an instance by value with getUniqueInstanceByValue.
			return NegotiationType.getUniqueInstanceByValue(buff.getInt());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Get the relative Class of the object
	 * 
	 * @return class Relative Class
	 */
	@Override
	public Class<NegotiationType> getRelativeClass() {
		return NegotiationType.class;
	}

}
