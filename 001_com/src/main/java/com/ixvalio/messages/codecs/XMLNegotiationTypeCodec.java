/*
 * Writes a NegotiationType as its int value in decimal text and reads it back from the front of a
 * StringBuilder. decode does not consume the buffer and looks the parsed value up with
 * getUniqueInstanceByValue rather than building a new object.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNegotiationTypeCodec implements NegotiationTypeCodec {

    // Variables

    protected MarshallingListener listener;

    // Constructors

    public XMLNegotiationTypeCodec() {
    }

    public XMLNegotiationTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    // Public methods

    @Override
    public void encode(NegotiationType negotiationType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (negotiationType != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                int value = negotiationType.getValue();
                // Only the numeric value is written, so decoding depends on
                // getUniqueInstanceByValue mapping that number back to a type.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public NegotiationType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "NegotiationType";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").
            	toString());
            // For "1</NegotiationType>", post is 1 and 1 is looked up. Text that is not a plain
            // integer throws NumberFormatException, and a missing closing tag throws
            // StringIndexOutOfBoundsException.
            int value = Integer.parseInt(strBuff.substring(pre, post));
            return NegotiationType.getUniqueInstanceByValue(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<NegotiationType> getRelativeClass() {
        return NegotiationType.class;
    }
}
