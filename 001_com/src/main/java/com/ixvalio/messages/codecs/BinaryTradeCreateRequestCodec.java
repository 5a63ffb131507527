/*
 * Serializes a TradeCreateRequest to a ByteBuffer as optional sub-structures, each framed by a
 * short field id and a size, and parses them back. Encoding writes only the parts that are set, in
 * the order routing, request id, trade, then the 0x8000 end marker, then custom fields through
 * ByteProtocolUtil. Decoding reads ids until the marker and then the custom fields, so the ids
 * 208, 689 and 690 and container id 252 must match on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeCreateRequestCodec implements TradeCreateRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryTradeCreateRequestCodec.class);
    /**
     * Both factories are stored unchecked by the constructor, though the setters refuse null. The
     * codec factory resolves nested codecs inside ByteProtocolUtil, and the object factory builds
     * the empty request that decode fills.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryTradeCreateRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
     * com.ixvalio.messages.codecs.TradeCreateRequestCodec#encode(com.ixvalio.messages.structures.
     * TradeCreateRequest, java.lang.Object)
     */
    @Override
    public void encode(TradeCreateRequest tradeCreateRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            if (tradeCreateRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = tradeCreateRequest.getMessageRouting();
                // The position returned by the header is handed to the trailer together with the
                // position after the nested value, so the field's size can be completed once its
                // contents are written. Each set field repeats this header, value and trailer
                // sequence.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 252, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeCreateRequest.isSetTradeReqID()) {
                TradeReqID tradeReqID = tradeCreateRequest.getTradeReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 689, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReqID, (short) 252, (short) 689, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (tradeCreateRequest.isSetTrade()) {
                Trade trade = tradeCreateRequest.getTrade();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 690, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trade, (short) 252, (short) 690, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Decode stops reading standard fields on this exact value and then reads custom
            // fields, so the marker must sit between the two.
            buff.putShort((short) 0x8000);
            encodeCustomFields(tradeCreateRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.codecs.TradeCreateRequestCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public TradeCreateRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            TradeCreateRequest res = objectFactory.newTradeCreateRequest();
            boolean noMoreFields = false;
            // Any subset of fields may appear, in any order; missing ones stay unset, and a
            // repeated id simply calls its setter again. Without the 0x8000 marker the loop would
            // not end.
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                case (short) 0x8000: {
                    noMoreFields = true;
                    break;
                }
                case (short) 208: {

                    // The size is consumed and ignored here because the nested decoder reads the
                    // whole field body by itself.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 252, fid, buff));

                    break;
                }
                case (short)689: {

                    buff.getInt();
                    res.setTradeReqID((TradeReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)252, fid, buff));

                    break;
                }
                case (short)690: {

                    buff.getInt();
                    res.setTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 252, fid, buff));

                    break;
                }
                default: {
                    // The guard skips building the message string when debug logging is disabled.
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }

                    // If the field does not exist, we can skip the size and move directly to the next field
                    final int size = buff.getInt();
                    // The skip length is size minus 5: a stored size of 9 skips 4 bytes after the
                    // size int. A size under 5 would mean a negative skip, so it is rejected
                    // instead of misaligning the read.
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
    public void encodeCustomFields(TradeCreateRequest container, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(container, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(TradeCreateRequest container, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(container, buffer, codecFactory);
    }

    @Override
    public Class<TradeCreateRequest> getRelativeClass() {
        return TradeCreateRequest.class;
    }

}
