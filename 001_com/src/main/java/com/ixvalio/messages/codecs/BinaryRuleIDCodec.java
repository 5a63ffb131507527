/*
 * Writes a rule id as a short length prefix followed by the bytes of its string value, and reads
 * that layout back into a new id made by RuleID.createRuleID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryRuleIDCodec implements RuleIDCodec {
	public void encode(RuleID ruleID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (ruleID != null) {
				// Get associated String
				String value = ruleID.getValue();

				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix is the byte count from ByteUtil.getBytes, not the character count.
				// decode reads it back and copies exactly that many bytes before building the
				// string.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				// A null id fails with MarshallingException, whereas decode reports a wrong buffer
				// type with IllegalArgumentException.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@SuppressWarnings("unused")
	public RuleID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];

			buff.get(byteStr, 0, strSize);
			RuleID ruleID = RuleID.createRuleID(ByteUtil.getString(byteStr));

			return ruleID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<RuleID> getRelativeClass() {
		return RuleID.class;
	}
}
