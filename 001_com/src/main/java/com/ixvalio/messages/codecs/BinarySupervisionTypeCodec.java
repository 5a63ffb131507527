/*
 * Writes a SupervisionType as its char value, which takes 2 bytes, and reads it back by looking up
 * the matching instance with getUniqueInstanceByValue. Both directions use the same 2-byte width,
 * so the buffer position stays aligned for the parent message codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Field codec class used to convert the class SupervisionType to/from protocol Binary
 */
public class BinarySupervisionTypeCodec implements SupervisionTypeCodec {

	/**
	 * Default constructor
	 */
	public BinarySupervisionTypeCodec() {
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(SupervisionType supervisionType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null type is refused with MarshallingException, so the parent field never ends up
			// with an empty value.
			if (supervisionType != null) {
				buff.putChar(supervisionType.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			// A wrong buffer type is a MarshallingException here, while decode throws
			// IllegalArgumentException for it.
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SupervisionType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Consumes exactly 2 bytes, the width of a Java char.
			return SupervisionType.getUniqueInstanceByValue(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<SupervisionType> getRelativeClass() {
		return SupervisionType.class;
	}

}
