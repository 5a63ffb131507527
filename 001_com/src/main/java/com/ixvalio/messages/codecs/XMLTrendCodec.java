/*
 * Writes a Trend as its single character value and reads it back from the text before the
 * enclosing closing tag. decode looks up the instance by that character with
 * getUniqueInstanceByValue and leaves the buffer unchanged. The listener is stored, but neither
 * method uses it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML codec for {@link Trend} native objects
 * encoding/decoding
 */
public class XMLTrendCodec implements TrendCodec {
    /** Marshalling listener */
    protected MarshallingListener listener;

    public XMLTrendCodec() {
    }

    /**
     * Formal constructor allowing to set marshalling listener
     *
     * @param listener Marshalling listener
     */
    public XMLTrendCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(Trend trend, final Object buffer) {
        if (buffer instanceof StringBuilder) {
            // trend can be null
            if (trend != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                char value = trend.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    @SuppressWarnings({"deprecation"})
    public Trend decode(final Object buffer, final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;

            
            // A String context replaces the closing tag name that is searched for.
            String relativeName = "Trend";

            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            int pre = 0;
            // If the closing tag is absent, post is -1 and substring throws
            // StringIndexOutOfBoundsException; empty content makes charAt(0) throw the same.
            int post = strBuff.indexOf("</" + relativeName + ">");

            Character value = (strBuff.substring(pre, post)).charAt(0);
            return Trend.getUniqueInstanceByValue(value.charValue());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<Trend> getRelativeClass() {
        return Trend.class;
    }

}
