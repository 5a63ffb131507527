package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec for the single-character TradingSessionChangeAction field in the XML format; the value is
 * written and read as one bare char with no surrounding tag.
 */
public class XMLTradingSessionChangeActionCodec implements TradingSessionChangeActionCodec {

    protected MarshallingListener listener;

    /**
     * Default constructor.
     */
    public XMLTradingSessionChangeActionCodec() {
    }

    /**
     * Constructor with MarshallingListener.
     *
     * @param listener Reference to a MarshallingListener.
     */
    public XMLTradingSessionChangeActionCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Encodes a given TradingSessionChangeAction object in the specified StringBuilder.
     *
     * @param tradingSessionChangeAction the TradingSessionChangeAction object to encode.
     * @param buffer                     Buffer in which to encode it.
     * @throws IllegalArgumentException Buffer is of wrong type.
     */
    public void encode(TradingSessionChangeAction tradingSessionChangeAction, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (null != tradingSessionChangeAction) {
                StringBuilder strBuff = (StringBuilder) buffer;
                char value = tradingSessionChangeAction.getValue();
                // Only the raw character is appended; the enclosing element tags are written by
                // the parent codec.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decode a given a StringBuilder buffer
     *
     * @param buffer  Buffer to decode.
     * @param context context.
     * @return Decoded object.
     * @throws IllegalArgumentException Buffer is of wrong type.
     */
    public TradingSessionChangeAction decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "TradingSessionChangeAction";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            // The closing tag name comes from the context string when one is given, so a field
            // nested under another element name still finds its end.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());

            // Only the first character before the closing tag is used, so the value is assumed to
            // start at position 0. The buffer is not consumed here; the caller deletes up to the
            // closing tag.
            Character value = strBuff.substring(pre, post).charAt(0);
            TradingSessionChangeAction tradingSessionChangeAction = TradingSessionChangeAction.getUniqueInstanceByValue(value);

            return tradingSessionChangeAction;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * @return the class associated with this codec.
     */
    public Class<TradingSessionChangeAction> getRelativeClass() {
        return TradingSessionChangeAction.class;
    }
}
