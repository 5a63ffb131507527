/*
 * Writes a TradeID as a length-prefixed string in a ByteBuffer and reads it back. The prefix is a
 * short byte count, followed by the bytes from ByteUtil.getBytes, and decode turns them back into
 * text with ByteUtil.getString. Both directions must use the same ByteUtil conversion for the
 * value to round-trip.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradeIDCodec implements TradeIDCodec {

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.codecs.TradeIDCodec#encode(com.ixvalio.messages.fields.TradeID,
     * java.lang.Object)
     */
    @Override
    public void encode(TradeID tradeID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // A null TradeID raises MarshallingException instead of writing an empty string.
            if (tradeID != null) {
                String value = tradeID.getValue();
                byte[] byteStr = ByteUtil.getBytes(value);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.codecs.TradeIDCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public TradeID decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // Masking with 0xFFFF reads the prefix as unsigned, so a stored 0xFFFF gives a length
            // of 65535 rather than -1, and the array is sized exactly to it.
            final int strSize = buff.getShort() & 0xFFFF;
            final byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);

            return TradeID.createTradeID(ByteUtil.getString(byteStr));
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Class<TradeID> getRelativeClass() {
        return TradeID.class;
    }

}
