package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This Codec allows implementers to convert the Quantity memory object into 
 * its string representation and do the reverse operation too.
 */
public class XMLQuantityCodec implements QuantityCodec {

    /**
     * Contains the listener used for unknown fileds.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without parameters.
     */
    
    public XMLQuantityCodec() {
    }
    
    
    /**
     * Constructor with one parameter.
     *
     * @param  newListener the listener used to process unknown fields.
     */
    
    public XMLQuantityCodec(final MarshallingListener newListener) {
        this.listener = newListener;
    }

    /**
     * {@inheritDoc}
     */
     public void encode(final Quantity quantity, 
         final Object buffer) {
         if (buffer instanceof StringBuilder) {
            if (quantity != null) { 
                StringBuilder strBuff = (StringBuilder) buffer;
                // The encoded text is whatever toString gives, so createQuantity must accept that
                // same form for a round trip to work.
                String value = quantity.toString(); 
                strBuff.append(value);
            }

            return;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Quantity decode(final Object buffer, 
        final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "Quantity";
            if (context != null && context instanceof String) { 
                //let's suppose we have a name in the context
                relativeName = (String)context;
            }
            int pre = 0;
            // Like the ID codec, this reads up to the closing tag and leaves the buffer unchanged.
            int post = strBuff.indexOf("</" + relativeName + ">");            
            
            Quantity quantity = Quantity.
                createQuantity(strBuff.substring(pre, post));
            return quantity;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<Quantity> getRelativeClass() {
        return Quantity.class;
    }
}
