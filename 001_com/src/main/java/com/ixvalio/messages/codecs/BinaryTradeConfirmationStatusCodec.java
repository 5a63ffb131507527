/*
 * Converts a TradeConfirmationStatus to and from a single char in a ByteBuffer, with no field id
 * or length around it. Encoding writes the status's char value. Decoding reads one char back and
 * looks the status up by that value, so both sides must agree on the char each status uses.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryTradeConfirmationStatusCodec implements TradeConfirmationStatusCodec {

    /*
     * (non-Javadoc)
     *
     * @see com.ixvalio.messages.codecs.TradeConfirmationStatusCodec#encode(com.ixvalio.messages.fields.
     * TradeConfirmationStatus, java.lang.Object)
     */
    @Override
    public void encode(TradeConfirmationStatus tradeConfirmationStatus, Object buffer) throws MarshallingException {
        // Any buffer that is not a ByteBuffer, null included, fails here with
        // MarshallingException, while decode below throws IllegalArgumentException for the same
        // case.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            if (tradeConfirmationStatus != null) {
                buff.putChar(tradeConfirmationStatus.getValue());
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ixvalio.messages.codecs.TradeConfirmationStatusCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public TradeConfirmationStatus decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            return TradeConfirmationStatus.getUniqueInstanceByValue(buff.getChar());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<TradeConfirmationStatus> getRelativeClass() {
        return TradeConfirmationStatus.class;
    }

}
