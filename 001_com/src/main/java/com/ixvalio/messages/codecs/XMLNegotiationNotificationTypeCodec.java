/*
 * Writes a NegotiationNotificationType as its int value in decimal text and parses it back from
 * the front of a StringBuilder. decode reads the text up to the first closing tag of the element
 * but deletes nothing, so the caller must remove the number along with the closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNegotiationNotificationTypeCodec implements NegotiationNotificationTypeCodec {

    // Variables

    protected MarshallingListener listener;

    // Constructors

    public XMLNegotiationNotificationTypeCodec() {
    }

    public XMLNegotiationNotificationTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    // Public methods

    @Override
    public void encode(NegotiationNotificationType negotiationNotificationType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (negotiationNotificationType != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                int value = negotiationNotificationType.getValue();
                // No escaping is needed, since an int prints only digits and a possible minus
                // sign.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public NegotiationNotificationType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "NegotiationNotificationType";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            // For "3</NegotiationNotificationType>", post is 1 and the value is 3. Whitespace or
            // other text before the tag makes parseInt throw NumberFormatException, and a missing
            // tag gives post -1 and a StringIndexOutOfBoundsException.
            int value = Integer.parseInt(strBuff.substring(pre, post));
            return NegotiationNotificationType.createNegotiationNotificationType(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<NegotiationNotificationType> getRelativeClass() {
        return NegotiationNotificationType.class;
    }
}
