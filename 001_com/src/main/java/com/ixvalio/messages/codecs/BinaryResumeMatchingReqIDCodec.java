/*
 * Writes a resume-matching request id as a short length prefix followed by the bytes of its string
 * value. Decodes that layout back into a new id made by createResumeMatchingReqID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryResumeMatchingReqIDCodec implements ResumeMatchingReqIDCodec {

	public BinaryResumeMatchingReqIDCodec() {}

	public void encode(ResumeMatchingReqID resumeMatchingReqID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (resumeMatchingReqID != null) {
				// Get associated String
				String value = resumeMatchingReqID.getValue();

				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts the bytes returned by ByteUtil.getBytes, not characters.
				// decode reads this short back and copies exactly that many bytes.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				// A null id raises MarshallingException here. In decode, a non-ByteBuffer raises
				// IllegalArgumentException instead.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@SuppressWarnings("unused")
	public ResumeMatchingReqID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];

			buff.get(byteStr, 0, strSize);
			ResumeMatchingReqID resumeMatchingReqID = ResumeMatchingReqID.createResumeMatchingReqID(ByteUtil.getString(byteStr));

			return resumeMatchingReqID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<ResumeMatchingReqID> getRelativeClass() {
		return ResumeMatchingReqID.class;
	}
}
