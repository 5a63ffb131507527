/*
 * Encodes an RFQExecType as its single char value, and decodes it by reading the first character
 * before the closing tag without removing anything from the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <b>RFQExecType</b>
 */
public class XMLRFQExecTypeCodec implements RFQExecTypeCodec {

    protected MarshallingListener listener;

    public XMLRFQExecTypeCodec() {
    }

    public XMLRFQExecTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * A null value appends nothing; a buffer that is not a StringBuilder raises
     * IllegalArgumentException.
     */
    @Override
    public void encode(RFQExecType rFQExecType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (rFQExecType != null) {
                StringBuilder buff = (StringBuilder) buffer;
                char value = rFQExecType.getValue();
                buff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads from index 0 up to "</" plus the context (default "RFQExecType"), so "X</RFQExecType>"
     * gives 'X'. An empty element makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    @Override
    public RFQExecType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            String relativeName = "RFQExecType";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = buff.indexOf("</" + relativeName + ">");
            Character value = buff.substring(pre, post).charAt(0);
            // Maps the char to its instance through getUniqueInstanceByValue rather than creating
            // a new object.
            return RFQExecType.getUniqueInstanceByValue(value.charValue());
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<RFQExecType> getRelativeClass() {
        return RFQExecType.class;
    }

}
