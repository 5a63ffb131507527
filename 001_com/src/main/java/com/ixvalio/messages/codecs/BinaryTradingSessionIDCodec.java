/*
 * Writes a TradingSessionID into a ByteBuffer as a short length followed by the string's bytes. It
 * reads the identifier back in the same order and rebuilds it with createTradingSessionID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTradingSessionIDCodec implements TradingSessionIDCodec {

    public BinaryTradingSessionIDCodec() {

    }

    public void encode(TradingSessionID tradingSessionID, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // A null identifier is rejected with MarshallingException before anything reaches the
            // buffer.
            if (tradingSessionID != null) {
                String value = tradingSessionID.getValue();
                byte[] byteStr =  ByteUtil.getBytes(value);
                // The prefix is the byte count from ByteUtil, not the character count. A
                // three-byte value writes 3 and then the three bytes, five bytes in all.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    public TradingSessionID decode(Object buffer,Object context) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // decode reads exactly as many bytes as this prefix says, so it must match what encode
            // wrote.
            int strSize = (int)buff.getShort();
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr,0,strSize);
            return TradingSessionID.createTradingSessionID(ByteUtil.getString(byteStr));
        } else {
            // A wrong buffer type fails here with IllegalArgumentException, while encode uses
            // MarshallingException.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public Class<TradingSessionID> getRelativeClass() {
        return TradingSessionID.class;
    }
}
