package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.fields.MDReqID}.
 */

public class BinaryMDReqIDCodec implements MDReqIDCodec {
    
    /**
     * Encodes a given object of the message type
     * 
     * @param mDReqID
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(MDReqID mDReqID, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if(mDReqID != null){
                String value = mDReqID.getValue();
                byte[] valueBytes_0 = ByteUtil.getBytes(value);
                // The short prefix caps the encoded length at 32767 bytes for the decoder to read
                // it back correctly.
                buff.putShort((short) valueBytes_0.length);
                buff.put(valueBytes_0);
            }
            else{
                throw new MarshallingException("Null Object");
            }
        }
        else{
            throw new MarshallingException("Bad buffer used");
        }
    }
    
    /**
     * Decodes a new object from the given buffer.
     * 
     * @param buffer
     *            the buffer to decode
     * @param context
     *            not used
     * @return the decoded object
     * @throws MarshallingException
     *             in all the decoding problems
     */
    public MDReqID decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The prefix is read as a signed short; a negative value makes the array allocation
            // fail.
            int strSize = buff.getShort();
            byte[] byteStr = new byte[strSize];
            // The read takes exactly strSize bytes, leaving the buffer positioned at the next
            // field.
            buff.get(byteStr, 0, strSize);
            return MDReqID.createMDReqID(ByteUtil.getString(byteStr));
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<MDReqID> getRelativeClass() {
        return MDReqID.class;
    }
}
