/*
 * Writes a PositionReqID to a ByteBuffer as a short length followed by the bytes ByteUtil produces
 * for its string value, and decode reads that same layout back into a new PositionReqID. A null
 * field, or a buffer that is not a ByteBuffer, fails with an exception.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * PositionReqID Field Codec.
 */
public class BinaryPositionReqIDCodec implements PositionReqIDCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(PositionReqID positionReqID, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(positionReqID!=null){
				String value = positionReqID.getValue();
				
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix is the byte count, not the character count, because decode sizes its
				// array from it before it turns the bytes back into a string.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);	
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PositionReqID decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			PositionReqID positionReqID = PositionReqID.createPositionReqID(ByteUtil.getString(byteStr));
			
			return positionReqID;
		}  else {
			// Decode reports a wrong buffer type with IllegalArgumentException, while encode
			// reports it with MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<PositionReqID> getRelativeClass() {
		return PositionReqID.class;
	}

}
