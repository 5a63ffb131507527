/*
 * Writes an UpdateAction as the single char returned by getValue, and decodes it by reading one
 * char and passing it to UpdateAction.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryUpdateActionCodec implements UpdateActionCodec{

	public BinaryUpdateActionCodec() {
	}
	
	public void encode(UpdateAction updateAction, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null action raises MarshallingException before anything reaches the buffer.
			if (updateAction != null) {
				buff.putChar(updateAction.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public UpdateAction decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Reads exactly one char, the same width that encode writes.
			return UpdateAction.getUniqueInstanceByValue(buff.getChar());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<UpdateAction> getRelativeClass() {
		return UpdateAction.class;
	}
}
