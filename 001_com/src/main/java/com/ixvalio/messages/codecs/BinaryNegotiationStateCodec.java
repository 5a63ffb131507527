package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryNegotiationStateCodec implements NegotiationStateCodec {

	/**
	 * Main Constructor
	 */
	public BinaryNegotiationStateCodec() {
	}

	/**
	 * Encode value that needs to be serialized
	 * 
	 * @param negotiationState The NegotiationState that needs to be serialized
	 * @param buffer to serialize negotiationState to
	 * @exception MarshallingException if the encoding fails
	 */
	@Override
	public void encode(NegotiationState negotiationState, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (negotiationState != null) {
				// The value is written as a 4-byte int, and null is refused with
				// MarshallingException.
				buff.putInt(negotiationState.getValue());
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
	 * Deserialize NegotiationState from buffer
	 * 
	 * @param buffer to deserialize NegotiationState from
	 * @return negotiationState the object deserialized
	 * @exception MarshallingException if the decoding fails
	 */

	@Override
	public NegotiationState decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			// This reads exactly the 4 bytes that encode wrote. Unknown values are handled by
			// createNegotiationState.
			return NegotiationState.createNegotiationState(buff.getInt());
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
	public Class<NegotiationState> getRelativeClass() {
		return NegotiationState.class;
	}

}
