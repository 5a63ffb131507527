/*
 * Writes a DateField to a ByteBuffer as a single 8-byte long taken from getValueAsLong. On decode
 * it reads that long back, either into a new DateField or into the one passed as the decode
 * context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryDateFieldCodec implements DateFieldCodec {

	@Override
	public void encode(DateField dateField, Object buffer) throws MarshallingException{
		// A target that is not a ByteBuffer, or a null field, fails with MarshallingException
		// before any byte is written.
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			if(dateField != null){
				buff.putLong(dateField.getValueAsLong());
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public DateField decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)buffer;
			
			DateField dateField = null;
			// A non-null context is cast to DateField and its value is overwritten in place, so
			// callers must pass a DateField or null.
			if(context == null){
				dateField = DateField.createDateField(buff.getLong());
			} else {
				dateField = (DateField)context;
				dateField.setValue(buff.getLong());
			}
				
			return dateField;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<DateField> getRelativeClass() {
		return DateField.class;
	}
}
