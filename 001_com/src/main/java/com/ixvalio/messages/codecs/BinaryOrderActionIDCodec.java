/*
 * Writes an OrderActionID as a 2-byte length followed by the bytes from ByteUtil.getBytes, and
 * reads it back in the same way; the codec keeps no fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryOrderActionIDCodec implements OrderActionIDCodec {

	public BinaryOrderActionIDCodec() {
	}

	@Override
	public void encode(OrderActionID orderActionID, Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new MarshallingException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;
		// A null id throws MarshallingException instead of writing an empty value.
		if (orderActionID != null) {
					String value = orderActionID.getValue();
					byte[] byteStr = ByteUtil.getBytes(value);
					buff.putShort((short) byteStr.length);
					buff.put(byteStr);

		} else {
			throw new MarshallingException("Null Object");
		}
	}

	@Override
	public OrderActionID decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;
			int strSize = buff.getShort();
			// A negative length is rejected before the array is allocated; a length of zero yields
			// an id built from an empty byte array.
			if (strSize < 0) throw new MarshallingException("Invalid string length: " + strSize);
			byte byteStr[] = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return OrderActionID.createOrderActionID(ByteUtil.getString(byteStr));
	}

	@Override
	public Class<OrderActionID> getRelativeClass() {
		return OrderActionID.class;
	}
}
