/*
 * Writes a LocalTradingStatus as a single char taken from getValue, and reads it back by passing
 * the char to LocalTradingStatus.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryLocalTradingStatusCodec implements LocalTradingStatusCodec {
	@Override
	public void encode(LocalTradingStatus localTradingStatus, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

            // A null status throws MarshallingException, so no placeholder char is ever written.
            if (localTradingStatus != null)
                buff.putChar(localTradingStatus.getValue());
            else
                throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	@Override
	public LocalTradingStatus decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A non-ByteBuffer argument is rejected here with IllegalArgumentException, whereas
			// encode uses MarshallingException for the same case.
			return LocalTradingStatus.getUniqueInstanceByValue(buff.getChar());
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<LocalTradingStatus> getRelativeClass() {
		return LocalTradingStatus.class;
	}
}
