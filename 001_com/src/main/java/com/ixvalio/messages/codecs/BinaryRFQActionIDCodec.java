package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
* RFQActionIDCodec for encoding and decoding binary RFQActionID objects
*
*/
public class BinaryRFQActionIDCodec implements RFQActionIDCodec  {

	/**
	 * Encodes a RFQActionID object.
	 * 
	 * @param rFQActionID the object to encode.
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encode(RFQActionID rFQActionID, Object buffer) throws MarshallingException { 
		// The layout is a short byte-length followed by the string bytes.
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (rFQActionID != null) {
				String value = rFQActionID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The length is stored as a short. Decode reads it back as a signed short to size
				// its array.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			} else 
				throw new MarshallingException("Null Object");
		} else
			throw new MarshallingException("Bad buffer used");
	}

	/**
	 * Decodes a RFQActionID object.
	 *
	 * @param buffer the object to read from.
	 * @param context the object context.
	 * 
	 * @return the decoded RFQActionID.
	 * @throws MarshallingException
	 */
	@Override
	public RFQActionID decode(Object buffer, Object context) throws MarshallingException { 
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			RFQActionID rFQActionID;
			// This reads exactly as many bytes as encode wrote, using the prefix. An empty string
			// gives a zero-length array.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			// The bytes are converted back with the same ByteUtil helper that encode used.
			rFQActionID = RFQActionID.createRFQActionID(ByteUtil.getString(byteStr));
			return rFQActionID;
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<RFQActionID> getRelativeClass() {
		return RFQActionID.class;
	}
}
