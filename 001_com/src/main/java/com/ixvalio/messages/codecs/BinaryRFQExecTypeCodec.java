package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
* RFQExecTypeCodec for encoding and decoding binary RFQExecType objects
*
*/
public class BinaryRFQExecTypeCodec implements RFQExecTypeCodec  {

	/**
	 * Encodes a RFQExecType object.
	 * 
	 * @param rFQExecType the object to encode.
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encode(RFQExecType rFQExecType, Object buffer) throws MarshallingException { 
		// The value is written as a single char with no length or field header, so decode reads
		// exactly one char.
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null value is rejected instead of being written as a default char.
			if (rFQExecType != null) {
				buff.putChar(rFQExecType.getValue());
			} else 
				throw new MarshallingException("Null Object");
		} else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * Decodes a RFQExecType object.
	 *
	 * @param buffer the object to read from.
	 * @param context the object context.
	 * 
	 * @return the decoded RFQExecType.
	 * @throws MarshallingException
	 */
	@Override
	public RFQExecType decode(Object buffer, Object context) throws MarshallingException { 
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			RFQExecType rFQExecType;
			// The char is mapped back to its shared instance. The result for a char with no
			// matching instance depends on getUniqueInstanceByValue.
			rFQExecType = RFQExecType.getUniqueInstanceByValue(buff.getChar());
			return rFQExecType;
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<RFQExecType> getRelativeClass() {
		return RFQExecType.class;
	}
}
