/*
 * Writes a Quantity as one scale byte followed by an 8-byte unscaled long, 9 bytes in all. decode
 * reads these back either into a new Quantity or into one supplied as the context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

/**
 * Codec of type <tt>Quantity</tt> for binary protocol.
 *
 */
public class BinaryQuantityCodec implements QuantityCodec {

    public void encode(Quantity quantity, Object buffer)
            throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new MarshallingException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        if (quantity != null) {
            ScaledDecimal value = quantity.getValueAsScaledDecimal();
            // The scale goes first, and decode reads the byte before the long, so this order must
            // stay the same on both sides.
            buff.put(value.getScale());
            buff.putLong(value.getUnscaledValue());
        }
        else {
            throw new MarshallingException("Null Object");
        }

    }

    public Quantity decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer)buffer;
        Quantity quantity;
        byte scale = buff.get();
        long unscale = buff.getLong();
        // With no context, a fresh ScaledDecimal and Quantity are built from the two values just
        // read.
        if (context == null) {
            ScaledDecimal sd = ScaledDecimal.createScaledDecimal(unscale, scale);
            quantity = Quantity.createQuantity(sd);
        }
        else {
            // A non-null context must be a Quantity; its ScaledDecimal is updated in place and the
            // same object is returned, so anyone holding that object sees the new value.
            quantity = (Quantity) context;
            quantity.getValueAsScaledDecimal().setValues(unscale, scale);
        }

        return quantity;
    }

    public Class<Quantity> getRelativeClass() {
        return Quantity.class;
    }

}
