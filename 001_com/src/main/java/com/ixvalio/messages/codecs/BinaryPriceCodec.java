/*
 * Writes a Price as its scale byte followed by its unscaled long, and decode reads them back in
 * that order. decode either builds a new Price or, when a context is given, fills that Price's own
 * ScaledDecimal and returns the same object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

/**
 * Price Field Codec.
 */
public class BinaryPriceCodec implements PriceCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(Price price, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(price!=null){
				ScaledDecimal value = price.getValueAsScaledDecimal();
				// Scale must be written before the unscaled value, because decode reads the byte
				// first.
				buff.put(value.getScale());
				buff.putLong(value.getUnscaledValue());		
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Price decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			byte scale = buff.get();
			long unscale = buff.getLong();
			Price price;
			
			if(context == null){
				// The arguments go unscaled first, though the wire holds the scale first: a scale
				// of 2 read with an unscaled value of 12345 becomes createScaledDecimal(12345, 2).
				ScaledDecimal sd = ScaledDecimal.createScaledDecimal(unscale, scale);			
				price = Price.createPrice(sd);
			} else {
				// A non-null context must be a Price, or the cast fails.
				price = (Price) context;
				price.getValueAsScaledDecimal().setValues(unscale, scale);
			}
			
			return price;
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<Price> getRelativeClass() {
		return Price.class;
	}

}
