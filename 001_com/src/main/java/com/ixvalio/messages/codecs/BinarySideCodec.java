/*
 * Writes a Side as a single char taken from its value and reads it back by looking up the unique
 * Side instance for that char. Encode reports both a null Side and a non-ByteBuffer with
 * MarshallingException, while decode signals a wrong buffer type with IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinarySideCodec implements SideCodec {
	public BinarySideCodec() {
		super();
	}

	public void encode(Side side, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (side != null) {
				buff.putChar(side.getValue());
			}
			else
				throw new MarshallingException("Null Object");
		}
		else
			throw new MarshallingException("Bad buffer used");
	}

	public Side decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			return Side.getUniqueInstanceByValue(buff.getChar());
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public Class<Side> getRelativeClass() {
		return Side.class;
	}

}
