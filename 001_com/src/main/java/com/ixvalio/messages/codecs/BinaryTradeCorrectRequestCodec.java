/*
 * Serializes a TradeCorrectRequest to a ByteBuffer as a run of optional sub-structures, each
 * framed by a short field id and a size, and parses that run back. Encoding writes only the parts
 * that are set, then the 0x8000 end marker, then custom fields through ByteProtocolUtil. Decoding
 * reads ids until that marker and then reads the custom fields, so both directions must keep the
 * same ids and order. Nested values go through ByteProtocolUtil with the codec factory and
 * container id 17.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeCorrectRequestCodec implements TradeCorrectRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryTradeCorrectRequestCodec.class);
    /**
     * The codec factory is passed to ByteProtocolUtil for every nested structure and for the
     * custom fields, and objectFactory supplies the empty request that decode fills. The
     * constructor stores both as given, while the setters below reject null.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryTradeCorrectRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        } else {
            this.codecFactory = codecFactory;
        }
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        } else {
            this.objectFactory = objectFactory;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ixvalio.messages.codecs.TradeCorrectRequestCodec#encode(com.ixvalio.messages.structures.
     * TradeCorrectRequest, java.lang.Object)
     */
    @Override
    public void encode(TradeCorrectRequest tradeCorrectRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            if (tradeCorrectRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = tradeCorrectRequest.getMessageRouting();
                // The header call writes the field id and returns a position; the trailer uses it
                // together with the position after the nested value to complete the field's size.
                // The same three steps repeat for each field, and decode matches on the same id
                // 208.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 17, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeCorrectRequest.isSetTradeReqID()) {
                TradeReqID tradeReqID = tradeCorrectRequest.getTradeReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 138, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReqID, (short) 17, (short) 138, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeCorrectRequest.isSetTrade()) {
                Trade trade = tradeCorrectRequest.getTrade();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 139, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trade, (short) 17, (short) 139, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // The end marker must come after the last standard field and before the custom fields,
            // because decode leaves its field loop on exactly this value and then reads custom
            // fields from there.
            buff.putShort((short) 0x8000);
            encodeCustomFields(tradeCorrectRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.codecs.TradeCorrectRequestCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public TradeCorrectRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            TradeCorrectRequest res = objectFactory.newTradeCorrectRequest();
            boolean noMoreFields = false;
            // Fields may arrive in any order and any may be absent, which leaves that part of the
            // request unset; a repeated id calls its setter again. The loop ends only at the
            // 0x8000 marker, so the stream must contain it.
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                case (short) 0x8000: {
                    noMoreFields = true;
                    break;
                }
                case (short) 208: {

                    // For known fields the stored size is read and thrown away, since the nested
                    // decoder consumes the field's contents itself.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 17, fid, buff));

                    break;
                }
                case (short) 138: {

                    buff.getInt();
                    res.setTradeReqID((TradeReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 17, fid, buff));

                    break;
                }
                case (short) 139: {

                    buff.getInt();
                    res.setTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 17, fid, buff));

                    break;
                }
                default: {
                    // The check avoids building the log text when debug logging is off.
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }

                    // If the field does not exist, we can skip the size and move directly to the next field
                    final int size = buff.getInt();
                    // Unknown fields are stepped over by their stored size: the skip is size minus
                    // 5, so a size of 12 skips 7 bytes past the size int. Sizes below 5, which
                    // would give a negative skip, are rejected with MarshallingException.
                    if (size < 5) {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    // Skip the rest of the unknown field
                    buff.skip(size - 5);
                }
                }
            }

            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(TradeCorrectRequest container, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(container, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(TradeCorrectRequest container, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(container, buffer, codecFactory);
    }

    @Override
    public Class<TradeCorrectRequest> getRelativeClass() {
        return TradeCorrectRequest.class;
    }

}
