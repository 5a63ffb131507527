package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryNegotiationNotificationTypeCodec implements NegotiationNotificationTypeCodec {

	/**
	 * Main Constructor
	 */
	public BinaryNegotiationNotificationTypeCodec() {
	}

	/**
	 * Encode value that needs to be serialized
	 * 
	 * @param negotiationNotificationType The NegotiationNotificationType that needs to be serialized
	 * @param buffer to serialize negotiationNotificationType to
	 * @exception MarshallingException if the encoding fails
	 */
	@Override
	public void encode(NegotiationNotificationType negotiationNotificationType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (negotiationNotificationType != null) {
				// The value is written as a 4-byte int. A null value cannot be written and fails
				// with MarshallingException.
				buff.putInt(negotiationNotificationType.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			// Encode rejects a wrong buffer with MarshallingException, while decode uses
			// IllegalArgumentException.
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * Deserialize NegotiationNotificationType from buffer
	 * 
	 * @param buffer to deserialize NegotiationNotificationType from
	 * @return negotiationNotificationType the object deserialized
	 * @exception MarshallingException if the decoding fails
	 */

	@Override
	public NegotiationNotificationType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			NegotiationNotificationType negotiationNotificationType = NegotiationNotificationType
					.createNegotiationNotificationType(buff.getInt());
			return negotiationNotificationType;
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
	public Class<NegotiationNotificationType> getRelativeClass() {
		return NegotiationNotificationType.class;
	}

}
