/*
 * Converts a LocalTradingStatus to and from a single character of XML text in a StringBuilder.
 * encode appends the character without tags, and decode reads the first character before the
 * closing tag and maps it back through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLocalTradingStatusCodec implements LocalTradingStatusCodec {

    protected MarshallingListener listener;

    public XMLLocalTradingStatusCodec() {}

    public XMLLocalTradingStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    public void encode(LocalTradingStatus localTradingStatus, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (localTradingStatus != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                char value = localTradingStatus.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The buffer must start at the element content; it is read but not shortened, so the caller
     * has to remove the content and closing tag. A String context replaces the default tag name.
     */
    public LocalTradingStatus decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "LocalTradingStatus";
            if(context != null && context instanceof String) {
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            // Only the first character counts: AB</LocalTradingStatus> decodes as A. Empty content
            // makes charAt(0) throw, and a missing closing tag makes substring(0, -1) throw
            // StringIndexOutOfBoundsException.
            Character value = strBuff.substring(pre, post).charAt(0);
            return LocalTradingStatus.getUniqueInstanceByValue(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<LocalTradingStatus> getRelativeClass() {
        return LocalTradingStatus.class;
    }
}
