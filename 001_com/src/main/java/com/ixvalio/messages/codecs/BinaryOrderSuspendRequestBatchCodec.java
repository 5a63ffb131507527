/*
 * Marshals OrderSuspendRequestBatch messages onto a custom ByteBuffer and back. encode emits the
 * routing, query and batch request id when they are set, each as a framed field from
 * ByteProtocolUtil, then a -32768 end marker followed by custom fields. decode reads short ids
 * until that marker, hands known ids to setters, skips unknown ones by their declared size, and
 * then decodes custom fields. The value 69 goes into every nested call on both sides and must
 * match between them.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps both factories as replaceable state. The setters reject null, while the constructor
 * assigns its arguments unchecked.
 */
public class BinaryOrderSuspendRequestBatchCodec implements OrderSuspendRequestBatchCodec {
    private final static Logger log = LoggerFactory.getLogger(BinaryOrderSuspendRequestBatchCodec.class);
    /**
     * Shared with ByteProtocolUtil for nested fields and custom fields in both directions.
     */
    protected CodecFactory codecFactory;
    /**
     * Needed only by decode, which asks it for the empty batch object.
     */
    protected STObjectFactory objectFactory;

    public BinaryOrderSuspendRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null){
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null){
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Writes only the set fields, in the order 208, 439, 1060, so an empty batch produces the end
     * marker and custom fields alone. A buffer that is not a com.ixvalio.util.ByteBuffer causes
     * IllegalArgumentException.
     */
    public void encode(OrderSuspendRequestBatch orderSuspendRequestBatch, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            int posBefore;
            ByteBuffer buff = (ByteBuffer)buffer;
            if (orderSuspendRequestBatch.isSetMessageRouting()) {
                MessageRouting messageRouting = orderSuspendRequestBatch.getMessageRouting();
                // The header call returns the start position that the trailer later pairs with the
                // position after the body, so header, body and trailer have to stay in sequence.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)69, (short)208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderSuspendRequestBatch.isSetQuery()) {
                Query query = orderSuspendRequestBatch.getQuery();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)439, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)69, (short)439, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderSuspendRequestBatch.isSetBatchReqID()) {
                BatchReqID batchReqID = orderSuspendRequestBatch.getBatchReqID();
                // The batch request id is the last framed field written before the end marker.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1060, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, batchReqID, (short)69, (short)1060, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short)-32768);
            // Custom fields go after the marker because decode reads them only once its loop ends.
            this.encodeCustomFields(orderSuspendRequestBatch, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields are accepted in any order, and a repeated id replaces the earlier value through its
     * setter. Non-ByteBuffer input throws IllegalArgumentException, and context is unused.
     */
    public OrderSuspendRequestBatch decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            OrderSuspendRequestBatch res = this.objectFactory.newOrderSuspendRequestBatch();
            boolean noMoreFields = false;
            while(!noMoreFields) {
                // Every loop pass begins with a two-byte id, and the end marker occupies the same
                // slot.
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    case 208:
                        // The int after each known id is consumed and not used before the body is
                        // decoded.
                        buff.getInt();
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)69, fid, buff));
                        break;
                    case 439:
                        buff.getInt();
                        // The cast must match the type written for 439; otherwise a
                        // ClassCastException is thrown.
                        res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)69, fid, buff));
                        break;
                    case 1060:
                        buff.getInt();
                        res.setBatchReqID((BatchReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)69, fid, buff));
                        break;
                    // Unrecognised ids are skipped instead of failing the decode, with only a
                    // debug log entry.
                    default:
                        if(log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // A size below 5 is rejected, so the skip count is never negative. For a
                        // size of 9, 4 bytes are skipped after the size int.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                }
            }
            // Reached only after the end marker, so custom fields are expected right after it.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(OrderSuspendRequestBatch orderSuspendRequestBatch, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(orderSuspendRequestBatch, buffer, codecFactory);
    }

    /**
     * Thin delegate that decode calls once the field loop ends.
     */
    public void decodeCustomFields(OrderSuspendRequestBatch orderSuspendRequestBatch, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(orderSuspendRequestBatch, buffer, codecFactory);
    }

    /**
     * Returns the message class this codec handles.
     */
    @Override
    public Class<OrderSuspendRequestBatch> getRelativeClass() {
        return OrderSuspendRequestBatch.class;
    }
}
