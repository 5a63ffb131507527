/*
 * Converts OrderStateReport objects to and from the tagged-field layout on a custom ByteBuffer.
 * encode writes the security definition, routing and order fields when they are set, each framed
 * by ByteProtocolUtil header and trailer calls, then a -32768 end marker and custom fields. decode
 * loops over short field ids until the marker, assigns known fields through setters, skips unknown
 * ones by size, and then reads custom fields. The value 310 is passed on every nested call in both
 * directions and has to stay identical on the two sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the codec and object factories as replaceable state. The setters refuse null, while the
 * constructor stores whatever it is given.
 */
public class BinaryOrderStateReportCodec implements OrderStateReportCodec {
    private final static Logger log = LoggerFactory.getLogger(BinaryOrderStateReportCodec.class);
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryOrderStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
     * Only set fields are written, in the order 209, 208, 977; the decoder does not rely on that
     * order. Any buffer that is not a com.ixvalio.util.ByteBuffer raises IllegalArgumentException.
     */
    public void encode(OrderStateReport orderStateReport, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            int posBefore;
            ByteBuffer buff = (ByteBuffer)buffer;
            if (orderStateReport.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition = orderStateReport.getSecurityDefinition();
                // posBefore from the header call and the position after the body are both passed
                // to the trailer, so these three calls must not be reordered.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)310, (short)209, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderStateReport.isSetMessageRouting()) {
                MessageRouting messageRouting = orderStateReport.getMessageRouting();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)310, (short)208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderStateReport.isSetOrder()) {
                Order order = orderStateReport.getOrder();
                // The whole Order is written as one framed field with id 977 and handed to
                // ByteProtocolUtil together with the codec factory.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)977, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, order, (short)310, (short)977, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short)-32768);
            // Custom fields follow the end marker, which is the same point at which decode reads
            // them.
            this.encodeCustomFields(orderStateReport, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Builds the result from objectFactory, so a null object factory stored by the constructor
     * fails here. Fields are applied as they arrive, and a repeated id overwrites the earlier
     * value. The context argument is ignored.
     */
    public OrderStateReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            OrderStateReport res = this.objectFactory.newOrderStateReport();
            boolean noMoreFields = false;
            while(!noMoreFields) {
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    case 208:
                        // The int after a known id is read and discarded before the body is
                        // decoded.
                        buff.getInt();
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)310, fid, buff));
                        break;
                    case 209:
                        buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)310, fid, buff));
                        break;
                    case 977:
                        buff.getInt();
                        // The cast must agree with what encode wrote for 977; otherwise a
                        // ClassCastException is thrown.
                        res.setOrder((Order)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)310, fid, buff));
                        break;
                    // Unknown ids are skipped using the size int after the id. A size under 5
                    // throws; otherwise size minus 5 bytes are skipped, so a size of 20 skips 15
                    // bytes.
                    default:
                        if(log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                }
            }
            // Custom fields are read only after the end marker has stopped the loop.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Thin delegate that encode calls after writing the end marker.
     */
    public void encodeCustomFields(OrderStateReport orderStateReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(orderStateReport, buffer, codecFactory);
    }

    public void decodeCustomFields(OrderStateReport orderStateReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(orderStateReport, buffer, codecFactory);
    }

    /**
     * Reports the message class this codec handles.
     */
    @Override
    public Class<OrderStateReport> getRelativeClass() {
        return OrderStateReport.class;
    }
}
