/*
 * Writes a NegotiationState as its int value in decimal text and parses it back from the front of
 * a StringBuilder. decode leaves the buffer unchanged, so the caller deletes the number together
 * with the closing tag, as XMLNegotiationCodec does.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNegotiationStateCodec implements NegotiationStateCodec {

    // Variables

    protected MarshallingListener listener;

    // Constructors

    public XMLNegotiationStateCodec() {
    }

    public XMLNegotiationStateCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    // Public methods

    @Override
    public void encode(NegotiationState negotiationState, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (negotiationState != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                int value = negotiationState.getValue();
                // A null state appends nothing, which gives an empty element; decoding an empty
                // element then fails in parseInt.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public NegotiationState decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "NegotiationState";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").
            	toString());
            // For "2</NegotiationState>", post is 1 and the state is built from 2. Padding or
            // non-digits throw NumberFormatException, and a missing closing tag throws
            // StringIndexOutOfBoundsException.
            int value = Integer.parseInt(strBuff.substring(pre, post));
            return NegotiationState.createNegotiationState(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<NegotiationState> getRelativeClass() {
        return NegotiationState.class;
    }
}
