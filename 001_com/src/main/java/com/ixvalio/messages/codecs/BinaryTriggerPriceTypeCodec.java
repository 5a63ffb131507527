/*
 * Writes a TriggerPriceType as the one char returned by getValue, and decodes it by reading one
 * char and passing it to TriggerPriceType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTriggerPriceTypeCodec implements TriggerPriceTypeCodec{

	public BinaryTriggerPriceTypeCodec() {
	}
	
	public void encode(TriggerPriceType triggerPriceType, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null value raises MarshallingException and leaves the buffer untouched.
			if (triggerPriceType != null) {
				buff.putChar(triggerPriceType.getValue());
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public TriggerPriceType decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Reads a single char, matching the width encode wrote, so the next field starts right
			// after it.
			return TriggerPriceType.getUniqueInstanceByValue(buff.getChar());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<TriggerPriceType> getRelativeClass() {
		return TriggerPriceType.class;
	}
}
