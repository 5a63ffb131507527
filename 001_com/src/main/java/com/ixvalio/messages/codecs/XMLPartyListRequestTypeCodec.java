package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Handle PartyListRequestTypeCodec for XML protocol
 *
 */
public class XMLPartyListRequestTypeCodec implements PartyListRequestTypeCodec {

    protected MarshallingListener listener;

    public XMLPartyListRequestTypeCodec() {
        // nothing special
    }

    public XMLPartyListRequestTypeCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(PartyListRequestType partyListRequestType, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (partyListRequestType != null) {
                // Cast Object to StringBuilder
                StringBuilder strBuff = (StringBuilder) buffer;

                // The value is written as a single char and is not escaped, so a character such as
                // '<' or '&' is written raw.
                char value = partyListRequestType.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * validate class before cast and use retrieved context to handle buffer data type
     *
     * @param buffer a buffer
     * @param context the context
     * @return PartyListRequestType
     */
    @Override
    public PartyListRequestType decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            // Cast Object to StringBuilder
            StringBuilder strBuff = (StringBuilder) buffer;

            // Get correct field name from context
            String relativeName = "PartyListRequestType";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }

            // value is the first character before the closing tag
            int pre = 0;
            // The closing tag name follows the context, so the field can be decoded under another
            // element name.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            // Only the first character before the closing tag is read. An empty value or a missing
            // tag (post of -1) throws StringIndexOutOfBoundsException.
            Character value = strBuff.substring(pre, post).charAt(0);
            PartyListRequestType partyListRequestType = PartyListRequestType.getUniqueInstanceByValue(value);

            // Nothing is deleted from the buffer, so the caller must remove the value and the
            // closing tag itself.
            return partyListRequestType;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Return the class object that this codec deals with
     *
     * @return the class managed by this object
     */
    @Override
    public Class<PartyListRequestType> getRelativeClass() {
        return PartyListRequestType.class;
    }
}
