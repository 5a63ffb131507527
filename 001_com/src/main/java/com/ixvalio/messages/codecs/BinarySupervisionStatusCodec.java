/*
 * Writes a SupervisionStatus as its 4-byte int value and reads it back by looking up the instance
 * for that int with getUniqueInstanceByValue. encode and decode must use the same 4-byte width, or
 * the parent codec's field framing falls out of step.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Field codec class used to convert the class SupervisionStatus to/from protocol Binary
 */
public class BinarySupervisionStatusCodec implements SupervisionStatusCodec {

	/**
	 * Default constructor
	 */
	public BinarySupervisionStatusCodec() {
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(SupervisionStatus supervisionStatus, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null status is refused with MarshallingException instead of writing nothing,
			// because the field would then have no value bytes.
			if (supervisionStatus != null) {
				buff.putInt(supervisionStatus.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			// encode reports a wrong buffer type as MarshallingException, but decode below throws
			// IllegalArgumentException for the same case.
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SupervisionStatus decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Reads exactly 4 bytes and leaves the buffer positioned at the next field.
			return SupervisionStatus.getUniqueInstanceByValue(buff.getInt());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<SupervisionStatus> getRelativeClass() {
		return SupervisionStatus.class;
	}

}
