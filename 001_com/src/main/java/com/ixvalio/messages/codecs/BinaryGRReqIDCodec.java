/*
 * Writes a GRReqID as the bytes of its string value behind a two-byte length, and reads it back
 * using the same layout.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryGRReqIDCodec implements GRReqIDCodec {
	@Override
	public void encode(final GRReqID gRReqID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
                        if (gRReqID != null) {
                            final String value = gRReqID.getValue();
                            final byte[] byteStr = ByteUtil.getBytes(value);
                            // The length is written as a short and decode masks it with 0xFFFF, so
                            // lengths from 32768 to 65535 survive; e.g. 40000 is stored as -25536
                            // and read back as 40000.
                            buff.putShort((short) byteStr.length);
                            buff.put(byteStr);
                        } else {
                            // This layout has no null marker, so a null value cannot be written
                            // and fails with MarshallingException.
                            throw new MarshallingException("Null Object");
                        }
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public GRReqID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			final int strSize = buff.getShort() & 0xFFFF;
			final byte[] byteStr = new byte[strSize];
			// Reads exactly strSize bytes, so the buffer ends up positioned at the byte that
			// follows the string.
			buff.get(byteStr, 0, strSize);
			return GRReqID.createGRReqID(ByteUtil.getString(byteStr));
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<GRReqID> getRelativeClass() {
		return GRReqID.class;
	}
}
