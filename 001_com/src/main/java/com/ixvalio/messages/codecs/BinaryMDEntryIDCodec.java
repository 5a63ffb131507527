package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.fields.MDEntryID}.
 */

public class BinaryMDEntryIDCodec implements MDEntryIDCodec {
    
    /**
     * Encodes a given object of the message type
     * 
     * @param mDEntryID
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(MDEntryID mDEntryID, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if(mDEntryID != null){
                // The value is a reusable byte array whose live length is getSize, not the array
                // length.
                byte[] byteStr = (byte[])mDEntryID.getValueAsObject();
                // The size must fit in a short to be written correctly as the length prefix.
                buff.putShort((short) mDEntryID.getSize());
                buff.put(byteStr, 0, mDEntryID.getSize());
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
     * Decodes a object from the given buffer. If the context object is
     * provided, the method will try to decode into this object, otherwise a new
     * object will be created
     * 
     * @param buffer
     *            the buffer to decode
     * @param context
     *            the context object can be provided
     * @return the decoded object
     * @throws MarshallingException
     *             in all the decoding problems
     */
    public MDEntryID decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            int strSize = buff.getShort();
            MDEntryID mDEntryID;
            // If a context object is given, decode fills it in place instead of creating a new
            // MDEntryID, so its earlier contents are overwritten.
            if (context == null) {
                mDEntryID = MDEntryID.createMDEntryID();
            } else {
                mDEntryID = (MDEntryID) context;
            }
            byte[] byteStr = (byte[])mDEntryID.getValueAsObject();
            // The bytes are copied into the existing array, so a length that is negative or larger
            // than that array is rejected here.
            if (strSize < 0 || strSize > byteStr.length) {
                throw new MarshallingException("Invalid MDEntryID size: " + strSize);
            }
            buff.get(byteStr, 0, strSize);
            // Bytes past strSize are left over from earlier use, so the size must be set to mark
            // where the valid data ends.
            mDEntryID.setSize(strSize);
            return mDEntryID;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<MDEntryID> getRelativeClass() {
        return MDEntryID.class;
    }
}
