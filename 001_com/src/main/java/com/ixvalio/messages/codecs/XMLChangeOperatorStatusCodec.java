/*
 * Encodes a ChangeOperatorStatus as its single character value, and decodes it back into the
 * matching unique instance. Encoding appends only the character, so the caller writes the
 * surrounding tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLChangeOperatorStatusCodec implements ChangeOperatorStatusCodec {

    protected MarshallingListener listener;

    public XMLChangeOperatorStatusCodec() {
    }

    public XMLChangeOperatorStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(ChangeOperatorStatus changeOperatorStatus, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (changeOperatorStatus != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                char value = changeOperatorStatus.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public ChangeOperatorStatus decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "ChangeOperatorStatus";
            if (context != null && context instanceof String) {
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            Character value = strBuff.substring(pre, post).charAt(0);
            return ChangeOperatorStatus.getUniqueInstanceByValue(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<ChangeOperatorStatus> getRelativeClass() {
        return ChangeOperatorStatus.class;
    }
}
