/*
 * Writes a TradingSessionListRequestType as its single char value into a StringBuilder and reads
 * it back from the text before the element's closing tag. Decoding removes nothing from the
 * buffer, so the calling codec has to skip past the closing tag itself.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Marshaller TradingSessionListRequestType->StringBuilder
 */
public class XMLTradingSessionListRequestTypeCodec implements TradingSessionListRequestTypeCodec {

    protected MarshallingListener listener;

    public XMLTradingSessionListRequestTypeCodec() {
    }

    public XMLTradingSessionListRequestTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Appends only the char, with no tags. A null value appends nothing, and a buffer that is not
     * a StringBuilder throws IllegalArgumentException.
     */
    @Override
    public void encode(final TradingSessionListRequestType tradingSessionListRequestType, final Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (tradingSessionListRequestType != null) {
                StringBuilder strBuff = (StringBuilder) buffer;

                char value = tradingSessionListRequestType.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public TradingSessionListRequestType decode(final Object buffer, final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = TradingSessionListRequestType.class.getSimpleName();
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // The content must start at index 0. For "Y</RequestType>" with context "RequestType",
            // post is 1 and value is 'Y', which getUniqueInstanceByValue maps to an instance.
            // Empty content or a missing closing tag makes substring or charAt throw
            // StringIndexOutOfBoundsException.
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            Character value = strBuff.substring(pre, post).charAt(0);
            TradingSessionListRequestType tradingSessionListRequestType = TradingSessionListRequestType.getUniqueInstanceByValue(value);

            return tradingSessionListRequestType;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<TradingSessionListRequestType> getRelativeClass() {
        return TradingSessionListRequestType.class;
    }
}
