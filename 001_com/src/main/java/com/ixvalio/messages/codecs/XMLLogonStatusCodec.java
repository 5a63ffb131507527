/*
 * Converts a LogonStatus to and from its integer value as decimal text in a StringBuilder; encode
 * appends the number without tags, and decode parses the text before the closing tag and maps it
 * back through getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLogonStatusCodec implements LogonStatusCodec {

    protected MarshallingListener listener;

    public XMLLogonStatusCodec() {}

    public XMLLogonStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    public void encode(LogonStatus logonStatus, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (logonStatus != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                int value = logonStatus.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The buffer must start at the content and is not shortened: 3</LogonStatus> gives
     * getUniqueInstanceByValue(3). Empty or non-numeric content makes parseInt throw
     * NumberFormatException, and a missing closing tag makes substring throw.
     */
    public LogonStatus decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "LogonStatus";
            if(context != null && context instanceof String) {
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            int value = Integer.parseInt(strBuff.substring(pre, post));
            return LogonStatus.getUniqueInstanceByValue(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<LogonStatus> getRelativeClass() {
        return LogonStatus.class;
    }
}
