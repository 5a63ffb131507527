/*
 * Encodes a PLReqID as the bytes of its string preceded by a 16-bit length, and decodes that form
 * back into a PLReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * @see PLReqIDCodec
 */
public class BinaryPLReqIDCodec implements PLReqIDCodec {
	/**
	 * @see PLReqIDCodec#encode(com.ixvalio.messages.fields.PLReqID,
	 *      java.lang.Object)
	 */
	@Override
	public void encode(PLReqID pLReqID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null PLReqID is rejected with MarshallingException before anything is written.
			if (pLReqID != null) {
				String value = pLReqID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else
				throw new MarshallingException("Null Object");
		} else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * @see PLReqIDCodec#decode(java.lang.Object,
	 *      java.lang.Object)
	 */
	@Override
	public PLReqID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The mask reads the length as unsigned, so a prefix of 0x8000 gives 32768 rather than
			// -32768. A length of 0 yields an empty array, and nothing more is read for the value.
			int strSize = buff.getShort() & 0xFFFF;
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return PLReqID.createPLReqID(ByteUtil.getString(byteStr));
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<PLReqID> getRelativeClass() {
		return PLReqID.class;
	}
}
