/*
 * Writes a LimitSyncAction as its four-byte int value and reads it back by looking that int up
 * with getUniqueInstanceByValue. Encode and decode agree only through that value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryLimitSyncActionCodec implements LimitSyncActionCodec {

	@Override
	public void encode(LimitSyncAction limitSyncAction, Object buffer)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// A null action throws MarshallingException and writes nothing to the buffer.
			if(limitSyncAction != null){
				buff.putInt(limitSyncAction.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
			
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public LimitSyncAction decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			
			LimitSyncAction limitSyncAction = LimitSyncAction.getUniqueInstanceByValue(buff.getInt());
			
			return limitSyncAction;
		}
		else {
			// For a wrong buffer type, encode throws MarshallingException while decode throws
			// IllegalArgumentException, so callers must be ready for either.
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public Class<LimitSyncAction> getRelativeClass() {
		return LimitSyncAction.class;
	}

}
