package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Implementation of ChangeNegotiationStateStatus XML codec.
 * 
 */

public class XMLChangeNegotiationStateStatusCodec
    implements
        ChangeNegotiationStateStatusCodec {

    /** The listener to notify in case of unknown fields being received or in case of decoding problems. */
    protected MarshallingListener listener;

    /** Creates an instance of XMLChangeNegotiationStateStatusCodec. */
    public XMLChangeNegotiationStateStatusCodec() {

    }

    /** Creates an instance of XMLChangeNegotiationStateStatusCodec.
     *
     * @param listener - The listener to notify in case of unknown fields being received or in case of
     * decoding problems.
     */
    public XMLChangeNegotiationStateStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(ChangeNegotiationStateStatus changeNegotiationStateStatus, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (changeNegotiationStateStatus != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                char value = changeNegotiationStateStatus.getValue();
                // The status is written as its single char value, with no surrounding tags; the
                // enclosing codec writes those.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public ChangeNegotiationStateStatus decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "ChangeNegotiationStateStatus";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            // The value runs from the start of the buffer up to the closing tag named by the
            // context. Only its first character is used, so padding after it is ignored, but
            // leading whitespace would be read as the value. If the closing tag is missing,
            // substring throws StringIndexOutOfBoundsException, and an empty value makes charAt
            // throw. This method does not consume the buffer; the caller deletes up to the closing
            // tag.
            int post = strBuff.indexOf("</" + relativeName + ">");
            Character value = strBuff.substring(pre, post).charAt(0);
            ChangeNegotiationStateStatus changeNegotiationStateStatus = ChangeNegotiationStateStatus
                .getUniqueInstanceByValue(value.charValue());
            return changeNegotiationStateStatus;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

@Override
public Class<ChangeNegotiationStateStatus> getRelativeClass() {
    return ChangeNegotiationStateStatus.class;
}

}
