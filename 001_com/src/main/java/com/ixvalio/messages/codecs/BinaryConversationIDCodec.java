package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Writes a ConversationID as an unsigned 16-bit byte length followed by the string bytes from
 * ByteUtil.
 */
public  class BinaryConversationIDCodec implements ConversationIDCodec
{
    public BinaryConversationIDCodec()
    {
    }

    /**
     * Encode a ConversationID using the given Marshaller
     * 
     * @param conversationID ConversationID to encode
     * @param buffer Marshaller Buffer
     * @exception MarshallingException issue when encoding
     */
public void encode(ConversationID conversationID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // A null ID cannot be written, so it throws MarshallingException rather than writing
            // an empty length.
            if (conversationID != null) {
                String value = conversationID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                // The length goes out as a short. Decode reads it back unsigned, so 40000 is
                // written as -25536 and read back as 40000.
                buff.putShort((short)byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }


    /**
     * Decode a ConversationID using the given Marshaller
     * 
     * @param buffer Marshaller Buffer
     * @param context Context can be used to store context between several
     * invocation of this method
     * @return new ConversationID
     * @exception MarshallingException issue when decoding
     */
    public ConversationID decode(Object buffer,
                         Object context) throws
        MarshallingException {
        if (buffer instanceof ByteBuffer) {

            ByteBuffer buff = (ByteBuffer)buffer;
            // Masking with 0xFFFF reads the length as 0 to 65535 instead of a negative value.
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            // Exactly strSize bytes are consumed, which leaves the buffer positioned at the next
            // field.
            buff.get(byteStr, 0, strSize);
            return ConversationID.createConversationID(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    public Class<ConversationID> getRelativeClass() {
        return ConversationID.class;
    }
}
