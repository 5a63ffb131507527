/*
 * Writes a VenueType as its char value and reads it back by looking that char up with
 * getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryVenueTypeCodec implements VenueTypeCodec {
	public void encode(VenueType venueType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Null throws MarshallingException("Null Object"), so a null never reaches the buffer.
			if (venueType != null)
				buff.putChar(venueType.getValue());
			else
				throw new MarshallingException("Null Object");
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * Reads exactly one char and resolves it through VenueType; a non-ByteBuffer argument throws
	 * IllegalArgumentException.
	 */
	public VenueType decode(Object buffer, Object context) throws MarshallingException {
		VenueType venueType;
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			venueType = VenueType.getUniqueInstanceByValue(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return venueType;
	}

	public Class<VenueType> getRelativeClass() {
		return VenueType.class;
	}
}
