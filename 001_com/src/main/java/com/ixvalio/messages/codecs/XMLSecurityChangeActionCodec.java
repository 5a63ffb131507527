/*
 * Writes a SecurityChangeAction as its integer value in decimal, and reads it back by parsing the
 * text before the first closing tag and looking the action up with getUniqueInstanceByValue. Any
 * buffer other than a StringBuilder throws IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSecurityChangeActionCodec implements SecurityChangeActionCodec {

    protected MarshallingListener listener;

    public XMLSecurityChangeActionCodec() {
    }

    public XMLSecurityChangeActionCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    public void encode(SecurityChangeAction securityChangeAction, Object buffer) {
        if (buffer instanceof StringBuilder) {
            // A null action writes nothing.
            if (securityChangeAction != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                int value = securityChangeAction.getValue();
                strBuff.append(value);
            }
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    public SecurityChangeAction decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "SecurityChangeAction";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0, post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            // Unlike the string codecs, decode neither allows for nested tags nor deletes anything
            // from the buffer. The notification codec deletes through the closing tag itself.
            // Non-numeric text throws NumberFormatException, and a missing closing tag makes
            // substring throw.
            int value = Integer.parseInt(strBuff.substring(pre, post));
            SecurityChangeAction securityChangeAction = SecurityChangeAction.getUniqueInstanceByValue(value);
            return securityChangeAction;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    public Class<SecurityChangeAction> getRelativeClass() {
        return SecurityChangeAction.class;
    }
}
