/*
 * Encodes a NegotiationID as a length-prefixed byte string: a short holding the byte count from
 * ByteUtil.getBytes, followed by those bytes. decode reads the short, copies that many bytes and
 * rebuilds the id with NegotiationID.createNegotiationID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryNegotiationIDCodec implements NegotiationIDCodec {

	@Override
	public void encode(final NegotiationID negotiationID, final Object buffer) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new MarshallingException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		if(negotiationID!=null){
			final String value = negotiationID.getValue();
			final byte[] byteStr = ByteUtil.getBytes(value);
			buff.putShort((short)byteStr.length);
			buff.put(byteStr);
		}else{
			throw new MarshallingException("Null Object");
		}
	}

	@Override
	public NegotiationID decode(final Object buffer, final Object context) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		// The length has to be read first, because the byte array must be sized before the bytes
		// are copied into it.
		final int strSize = buff.getShort();
		final byte[] byteStr = new byte[strSize];
		buff.get(byteStr, 0, strSize);
		final NegotiationID negotiationID = NegotiationID.createNegotiationID(ByteUtil.getString(byteStr));

		return negotiationID;
	}

	@Override
	public Class<NegotiationID> getRelativeClass(){
		return NegotiationID.class;
	}
}
