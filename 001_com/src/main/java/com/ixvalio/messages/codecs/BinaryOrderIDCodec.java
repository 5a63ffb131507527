/*
 * Writes an OrderID's value as a short byte count followed by the bytes from ByteUtil.getBytes,
 * and reads it back by the same layout into OrderID.createOrderID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryOrderIDCodec implements OrderIDCodec {



    public void encode(OrderID orderID, Object buffer) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A null OrderID is refused with MarshallingException. A non-ByteBuffer also raises
            // MarshallingException here, whereas decode raises IllegalArgumentException.
            if (orderID != null) {
                String value = orderID.getValue();
                byte byteStr[] = ByteUtil.getBytes(value);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);

            } else
                throw new MarshallingException("Null Object");
        } else
            throw new MarshallingException("Bad buffer used");
    }


    public OrderID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // getShort is signed, so a count with its top bit set arrives negative and is rejected
            // before the array is allocated.
            int strSize = buff.getShort();
            if (strSize < 0)
                throw new MarshallingException("Invalid string size: " + strSize);
            byte byteStr[] = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            return OrderID.createOrderID(ByteUtil.getString(byteStr));
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public Class<OrderID> getRelativeClass()
    {
        return OrderID.class;
    }


}
