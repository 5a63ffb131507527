/*
 * Writes a MarketViewChangeType as its single character value and reads it back as the first
 * character before the element's closing tag, which getUniqueInstanceByValue maps to an instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/** MarketViewChangeType element encoder/decoder from XML format **/
public class XMLMarketViewChangeTypeCodec implements MarketViewChangeTypeCodec {

    protected MarshallingListener listener;

    public XMLMarketViewChangeTypeCodec() {
    }

    public XMLMarketViewChangeTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(MarketViewChangeType marketViewChangeType, Object buffer) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // Checked after the buffer type, so a null value with the wrong buffer type still throws;
        // a null value writes nothing.
        if (marketViewChangeType == null) {
            return;
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        char value = marketViewChangeType.getValue();
        strBuff.append(value);
        return;
    }

    @Override
    public MarketViewChangeType decode(Object buffer, Object context) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "MarketViewChangeType";
        if ((context != null) && (context instanceof String)) {
            relativeName = (String) context;
        }

        int pre = 0;
        // The buffer is left unchanged, and the request decoder above deletes through the closing
        // tag itself; for example X</MarketViewChangeType> gives 'X'. A missing closing tag or
        // empty content throws StringIndexOutOfBoundsException.
        int post = strBuff.indexOf("</" + relativeName + ">");
        Character value = strBuff.substring(pre, post).charAt(0);
        return MarketViewChangeType.getUniqueInstanceByValue(value.charValue());
    }

    @Override
    public Class<MarketViewChangeType> getRelativeClass() {
        return MarketViewChangeType.class;
    }
}
