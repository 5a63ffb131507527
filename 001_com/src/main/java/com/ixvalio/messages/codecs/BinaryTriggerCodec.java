/*
 * Writes a Trigger as the single char returned by getValue, and decodes it by reading one char and
 * looking it up with Trigger.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTriggerCodec implements TriggerCodec{

	public BinaryTriggerCodec() {
	}
	
	public void encode(Trigger trigger, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null Trigger raises MarshallingException before any bytes are written.
			if (trigger != null) {
				buff.putChar(trigger.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public Trigger decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Consumes one char, matching the single putChar in encode.
			return Trigger.getUniqueInstanceByValue(buff.getChar());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<Trigger> getRelativeClass() {
		return Trigger.class;
	}
}
