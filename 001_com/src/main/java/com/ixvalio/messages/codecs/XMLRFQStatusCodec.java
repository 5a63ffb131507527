/*
 * Encodes an RFQStatus as its single character value, with no tags, appended to a StringBuilder,
 * and decodes it by reading the first character before the enclosing closing tag, leaving the
 * buffer unchanged for the parent codec to consume.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * A basic XML {@link RFQStatusCodec}.
 */
public class XMLRFQStatusCodec implements RFQStatusCodec {
    
    // attributes
    protected MarshallingListener listener;

    /**
     * Creates a new instance of the XMLRFQStatusCodec.
     */
    public XMLRFQStatusCodec() {
    }

    /**
     * Creates a new instance of the XMLRFQStatusCodec.
     * 
     * @param listener
     *            the MarshallingListener.
     */
    public XMLRFQStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void encode(RFQStatus rFQStatus, Object buffer) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        // A null status appends nothing; the enclosing tags are the parent's to write.
        if (rFQStatus != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
            char value = rFQStatus.getValue();
            strBuff.append(value);
        }
    }
    
    @Override
    public RFQStatus decode(Object buffer, Object context) {

        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder strBuff = (StringBuilder) buffer;

        // The closing tag defaults to RFQStatus; a parent passes its field name as context.
        String relativeName = "RFQStatus";
        if ((context != null) && (context instanceof String)) {
            relativeName = (String) context;
        }

        int pre = 0;
        // With context "Status" and buffer "N</Status>", post is 1, the substring is "N" and 'N'
        // is looked up; empty content or a missing closing tag throws
        // StringIndexOutOfBoundsException.
        int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
        Character value = strBuff.substring(pre, post).charAt(0);
        return RFQStatus.getUniqueInstanceByValue(value.charValue());
    }

    @Override
    public Class<RFQStatus> getRelativeClass() {
        return RFQStatus.class;
    }
}
