/*
 * Writes a SecurityListRequestType as its single char value into a StringBuilder, and reads it
 * back as the first char before the element's closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This class is an implementation of the SecurityListRequestTypeCodec for the XML protocol
 * 
 */
public class XMLSecurityListRequestTypeCodec implements SecurityListRequestTypeCodec {

    protected MarshallingListener listener;

    public XMLSecurityListRequestTypeCodec() {
    }

    public XMLSecurityListRequestTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(SecurityListRequestType securityListRequestType, Object buffer) {
        // Only a StringBuilder buffer is accepted; a null value appends nothing, so the enclosing
        // element is left empty.
        if (buffer instanceof StringBuilder) {
            if (securityListRequestType != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                char value = securityListRequestType.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public SecurityListRequestType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = "SecurityListRequestType";

            // A String context replaces the default element name used to find the closing tag; any
            // other context type is ignored.
            if (context != null) {
                if (context instanceof String) {
                    relativeName = (String) context;
                }
            }

            int pre = 0;
            // The value is read from index 0, so the caller must already have removed the opening
            // tag; the buffer itself is not modified. For example, "x</SecurityListRequestType>"
            // yields 'x'. A missing closing tag makes indexOf return -1 and substring throw, and
            // an empty value makes charAt(0) throw.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            Character value = strBuff.substring(pre, post).charAt(0);

            SecurityListRequestType securityListRequestType = SecurityListRequestType.getUniqueInstanceByValue(value);

            return securityListRequestType;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<SecurityListRequestType> getRelativeClass() {
        return SecurityListRequestType.class;
    }
}
