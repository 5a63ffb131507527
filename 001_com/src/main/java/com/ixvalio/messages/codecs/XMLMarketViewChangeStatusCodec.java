/*
 * Writes a MarketViewChangeStatus as its single character value and reads it back as the first
 * character before the element's closing tag, which getUniqueInstanceByValue maps to an instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/** MarketViewChangeStatus element encoder/decoder from XML format **/
public class XMLMarketViewChangeStatusCodec implements MarketViewChangeStatusCodec {

    protected MarshallingListener listener;

    public XMLMarketViewChangeStatusCodec() {
    }

    public XMLMarketViewChangeStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(MarketViewChangeStatus marketViewChangeStatus, Object buffer) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // Checked after the buffer type, so a null value with the wrong buffer type still throws;
        // a null value writes nothing.
        if (marketViewChangeStatus == null) {
            return;
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        char value = marketViewChangeStatus.getValue();
        strBuff.append(value);
        return;
    }

    @Override
    public MarketViewChangeStatus decode(Object buffer, Object context) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "MarketViewChangeStatus";
        if ((context != null) && (context instanceof String)) {
            relativeName = (String) context;
        }

        int pre = 0;
        // The buffer is left unchanged, so the caller must delete through the closing tag; for
        // example X</MarketViewChangeStatus> gives 'X'. A missing closing tag (indexOf -1) or
        // empty content makes substring or charAt throw StringIndexOutOfBoundsException.
        int post = strBuff.indexOf("</" + relativeName + ">");
        Character value = strBuff.substring(pre, post).charAt(0);
        return MarketViewChangeStatus.getUniqueInstanceByValue(value.charValue());
    }

    @Override
    public Class<MarketViewChangeStatus> getRelativeClass() {
        return MarketViewChangeStatus.class;
    }
}
