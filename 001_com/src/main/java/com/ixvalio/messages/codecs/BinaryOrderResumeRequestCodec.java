/*
 * Serializes an OrderResumeRequest into a custom ByteBuffer as a series of tagged, framed fields,
 * and rebuilds one from the same layout. encode writes each set field through ByteProtocolUtil
 * header, body and trailer calls, then a -32768 end marker followed by custom fields. decode reads
 * field ids in a loop until that marker, passes known ids to setters, skips unknown ones by their
 * size, and then reads custom fields. Both directions pass the same field ids and the same value
 * 67 to ByteProtocolUtil, and these must stay matched so each side can read the other's output.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec bound to OrderResumeRequest. Both factories can be replaced through the setters after
 * construction. The constructor stores its arguments without the null checks the setters apply.
 */
public class BinaryOrderResumeRequestCodec implements OrderResumeRequestCodec {
    private final static Logger log = LoggerFactory.getLogger(BinaryOrderResumeRequestCodec.class);
    /**
     * Passed into every ByteProtocolUtil call, for nested values and for custom fields in both
     * directions.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty OrderResumeRequest that the field loop fills.
     */
    protected STObjectFactory objectFactory;

    public BinaryOrderResumeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null with IllegalArgumentException, which leaves the previous factory in place.
     */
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
     * Writes fields in a fixed order (security definition, routing, order id, original and current
     * client order ids, order type, owner) and omits any that are not set. A request with nothing
     * set therefore yields only the end marker plus custom fields. A buffer that is not a
     * com.ixvalio.util.ByteBuffer is rejected with IllegalArgumentException, not
     * MarshallingException.
     */
    public void encode(OrderResumeRequest orderResumeRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            // Holds the position returned by the header call, so the trailer can be given the
            // field's start and end positions.
            int posBefore;
            ByteBuffer buff = (ByteBuffer)buffer;
            if (orderResumeRequest.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition = orderResumeRequest.getSecurityDefinition();
                // Header, body and trailer must stay in this order, because the trailer receives
                // posBefore and the position reached after the body.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)67, (short)209, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = orderResumeRequest.getMessageRouting();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)67, (short)208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetOrderID()) {
                OrderID orderID = orderResumeRequest.getOrderID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)434, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short)67, (short)434, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetOrigClOrdID()) {
                ClientOrderID origClOrdID = orderResumeRequest.getOrigClOrdID();
                // The original and current client order ids share the ClientOrderID type and
                // differ only by id, 435 versus 436. Swapping the ids would silently swap the two
                // values on decode.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)435, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClOrdID, (short)67, (short)435, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetClOrdID()) {
                ClientOrderID clOrdID = orderResumeRequest.getClOrdID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)436, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short)67, (short)436, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetOrdType()) {
                OrdType ordType = orderResumeRequest.getOrdType();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)437, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short)67, (short)437, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (orderResumeRequest.isSetOwnerID()) {
                UserID ownerID = orderResumeRequest.getOwnerID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)684, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short)67, (short)684, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short)-32768);
            // Custom fields are written after the end marker, which matches decode: it reads them
            // only once its field loop has stopped.
            this.encodeCustomFields(orderResumeRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Creates an empty request from the object factory, then consumes fields until the -32768
     * marker. Ids may arrive in any order, and a repeated id replaces the earlier value through
     * its setter. A non-ByteBuffer argument throws IllegalArgumentException, and context is not
     * used.
     */
    public OrderResumeRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            OrderResumeRequest res = this.objectFactory.newOrderResumeRequest();
            boolean noMoreFields = false;
            while(!noMoreFields) {
                // Each pass of the loop starts by reading a two-byte id; the end marker occupies
                // the same slot as a field id.
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    case 208:
                        // The int after each known id is read and discarded, so
                        // decodeBinarySingleComplex starts at the field body.
                        buff.getInt();
                        // The cast must match the type that encode wrote for id 208; otherwise a
                        // ClassCastException is thrown here.
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 209:
                        buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 434:
                        buff.getInt();
                        res.setOrderID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 435:
                        buff.getInt();
                        res.setOrigClOrdID((ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 436:
                        buff.getInt();
                        res.setClOrdID((ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 437:
                        buff.getInt();
                        res.setOrdType((OrdType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    case 684:
                        buff.getInt();
                        res.setOwnerID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)67, fid, buff));
                        break;
                    // Unknown ids are skipped rather than rejected, using the int that follows the
                    // id as a size.
                    default:
                        if(log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // Sizes below 5 throw IllegalArgumentException, so the skip count is never
                        // negative.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        // Skips size minus 5 bytes from the position after the size int. For
                        // example, a size of 12 skips 7 bytes before the next id is read.
                        buff.skip(size - 5);
                }
            }
            // Runs only after the end marker, so custom fields must sit after it in the buffer.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's factory; encode calls it after writing the
     * end marker.
     */
    public void encodeCustomFields(OrderResumeRequest orderResumeRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(orderResumeRequest, buffer, codecFactory);
    }

    public void decodeCustomFields(OrderResumeRequest orderResumeRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(orderResumeRequest, buffer, codecFactory);
    }

    /**
     * Reports the message class this codec reads and writes.
     */
    @Override
    public Class<OrderResumeRequest> getRelativeClass() {
        return OrderResumeRequest.class;
    }
}
