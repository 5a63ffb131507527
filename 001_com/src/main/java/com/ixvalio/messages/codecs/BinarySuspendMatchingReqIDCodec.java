/*
 * Writes a SuspendMatchingReqID as a 2-byte length followed by the bytes of its String value from
 * ByteUtil.getBytes. It reads the ID back by taking that many bytes and rebuilding the value with
 * ByteUtil.getString and createSuspendMatchingReqID. The length counts bytes, not characters, so
 * both directions must use the same ByteUtil conversion.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Field codec class used to convert the class SuspendMatchingReqID to/from protocol Binary
 */
public class BinarySuspendMatchingReqIDCodec implements SuspendMatchingReqIDCodec {

	/**
	 * Default constructor
	 */
	public BinarySuspendMatchingReqIDCodec() {
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(SuspendMatchingReqID suspendMatchingReqID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			byte[] byteStr;

			if (suspendMatchingReqID != null) {
				String value = suspendMatchingReqID.getValue();
				// The prefix is taken from the byte array, so it holds the byte count rather than
				// the String length.
				byteStr = ByteUtil.getBytes(value);
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				// A null ID is refused, because there would be no length prefix for decode to
				// read.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SuspendMatchingReqID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			byte[] byteStr;
			int strSize;

			// The mask reads the prefix as unsigned: bytes 0x80 0x00 give -32768 as a short but
			// 32768 after masking, so lengths from 0 to 65535 are supported.
			strSize = buff.getShort() & 0xFFFF;
			byteStr = new byte[strSize];
			// Exactly strSize bytes are consumed; a zero prefix gives an empty array and no bytes
			// are read.
			buff.get(byteStr, 0, strSize);

			return SuspendMatchingReqID.createSuspendMatchingReqID(ByteUtil.getString(byteStr));
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<SuspendMatchingReqID> getRelativeClass() {
		return SuspendMatchingReqID.class;
	}

}
