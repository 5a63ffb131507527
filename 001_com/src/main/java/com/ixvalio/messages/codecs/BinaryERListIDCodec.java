/*
 * Writes and reads an ERListID as a length-prefixed string. Encode turns the value into bytes with
 * ByteUtil, writes the byte count as a short and then the bytes. Decode reads the count back,
 * copies that many bytes and rebuilds the field through ERListID.createERListID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryERListIDCodec implements ERListIDCodec {

    @Override
    public void encode(ERListID eRListID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null field is refused rather than written as an empty string.
            if (eRListID != null) {                
                // Convert value to bytes and write it
                String value = eRListID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                // The prefix counts the bytes returned by ByteUtil.getBytes, not the characters of
                // the string, so it matches what decode copies back.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
                
                return;
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public ERListID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            
            // Read value as bytes and convert to String
            int strSize = buff.getShort() & 0xFFFF;
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            ERListID eRListID = ERListID.createERListID(ByteUtil.getString(byteStr));
            
            return eRListID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    @Override
    public Class<ERListID> getRelativeClass() {
        return ERListID.class;
    }
}
