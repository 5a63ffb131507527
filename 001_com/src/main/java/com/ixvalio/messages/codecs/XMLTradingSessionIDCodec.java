package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec for the text TradingSessionID field. The value is XML-escaped on write and unescaped on
 * read.
 */
public class XMLTradingSessionIDCodec implements TradingSessionIDCodec {

    protected MarshallingListener listener;

    /**
     * Default constructor.
     */
    public XMLTradingSessionIDCodec() {
    }

    /**
     * Constructor with MarshallingListener.
     *
     * @param listener Reference to a MarshallingListener.
     */
    public XMLTradingSessionIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Encodes a given TradingSessionID object in the specified StringBuilder.
     *
     * @param tradingSessionID the TradingSessionID object to encode.
     * @param buffer           Buffer in which to encode it.
     * @throws IllegalArgumentException Buffer is of wrong type.
     */
    public void encode(TradingSessionID tradingSessionID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (null != tradingSessionID) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(tradingSessionID.getValue());
                // A null result is skipped, so nothing is written. In practice a null value would
                // already have failed inside marshallXML.
                if (null != value) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String marshallXML(String value) {
        // '&' is escaped first so that the ampersands added by the later replacements are not
        // escaped twice.
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    /**
     * Decode a given a StringBuilder buffer
     *
     * @param buffer  Buffer to decode.
     * @param context context.
     * @return Decoded object.
     * @throws IllegalArgumentException Buffer is of wrong type.
     */
    public TradingSessionID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "TradingSessionID";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // skip closing tags belonging to nested elements of the same name
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
            }
            TradingSessionID tradingSessionID = TradingSessionID.createTradingSessionID(unmarshallXML(strBuff.substring(pre, post)));
            // The value text is removed from the buffer, leaving the closing tag for the caller to
            // consume.
            strBuff.delete(pre, post);
            return tradingSessionID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String unmarshallXML(String value) {
        // '&amp;' is unescaped last so that text like "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    /**
     * @return the class associated with this codec.
     */
    public Class<TradingSessionID> getRelativeClass() {
        return TradingSessionID.class;
    }
}
