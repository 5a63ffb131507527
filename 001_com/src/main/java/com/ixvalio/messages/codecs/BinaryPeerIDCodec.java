package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * PeerID Codec.
 */
public class BinaryPeerIDCodec implements PeerIDCodec {

    /**
     * Encode PeerID to buffer.
     * @param peerID instance of PeerID to encode.
     * @param buffer output buffer.
     * @throws MarshallingException if the buffer is not a ByteBuffer or the parameter is null.
     */
    @Override
    public void encode(PeerID peerID, Object buffer) throws MarshallingException {
        // Same layout as the other string-valued field codecs: a short byte length followed by the
        // bytes.
        if (!(buffer instanceof ByteBuffer)) throw new MarshallingException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        if (peerID != null) {
            String value = peerID.getValue();
            byte[] byteStr = ByteUtil.getBytes(value);
            // A byte length over 32767 does not fit the short prefix; decode would read it back
            // negative.
            buff.putShort((short) byteStr.length);
            buff.put(byteStr);
        } else throw new MarshallingException("Null Object");
    }

    /**
     * Decode PeerID from buffer.
     * @param buffer input buffer.
     * @param context context for the codecs.
     * @return decoded PeerID.
     */
    @Override
    public PeerID decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        // The short prefix is sign-extended; a value of -1 fails the array allocation below.
        int strSize = buff.getShort();
        byte[] byteStr = new byte[strSize];
        buff.get(byteStr, 0, strSize);
        // The string is rebuilt from exactly strSize bytes, leaving the buffer at the start of the
        // next item.
        PeerID peerID = PeerID.createPeerID(ByteUtil.getString(byteStr));

        return peerID;
    }

    @Override
    public Class<PeerID> getRelativeClass() {
        return PeerID.class;
    }
}
