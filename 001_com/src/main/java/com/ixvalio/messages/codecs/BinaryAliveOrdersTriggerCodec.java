/*
 * Writes an AliveOrdersTrigger as the single char returned by getValue. On decode it reads one
 * char and returns the instance that AliveOrdersTrigger.getUniqueInstanceByValue maps it to.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryAliveOrdersTriggerCodec	implements AliveOrdersTriggerCodec {
	
	@Override
	public void encode(AliveOrdersTrigger aliveOrdersTrigger, Object buffer) throws MarshallingException {

		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if(aliveOrdersTrigger != null) {
				// putChar writes two bytes, and decode reads exactly one getChar, which keeps the
				// stream aligned for whatever follows.
				buff.putChar(aliveOrdersTrigger.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public AliveOrdersTrigger decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer) {
				ByteBuffer buff = (ByteBuffer) buffer;

				return AliveOrdersTrigger.getUniqueInstanceByValue(buff.getChar());
			} else {
			throw new IllegalArgumentException("Bad buffer used");
		} 
	}
	
	@Override
	public Class<AliveOrdersTrigger> getRelativeClass() {
		return AliveOrdersTrigger.class;
	}
}
