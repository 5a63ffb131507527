/*
 * Converts an order list to and from the tagged binary stream used by the other message codecs.
 * Scalar and nested fields follow the same header, value and trailer pattern, with 53 passed to
 * every nested codec call. The orders field is an array: a tag byte, then for tag 2 an element
 * count and each order in turn. Standard fields end at the short 0x8000, and custom fields come
 * after it. decode reads ids until the marker, appends decoded orders one by one, skips unknown
 * ids by their size, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrderListCodec implements OrderListCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryOrderListCodec.class);

    /**
     * Resolves codecs for each nested field, including every element of the orders array, and for
     * the custom fields.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the OrderList that decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * Unlike the setters, the constructor accepts null factories without complaint.
     */
    public BinaryOrderListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }


    /**
     * Update codec factory
     * @param codecFactory
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");

        this.codecFactory = codecFactory;
    }

    /**
     * Update object factory
     *
     * @param objectFactory
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");

        this.objectFactory = objectFactory;
    }

    
	/**
	 * Only fields that are set are written. Each nested value is encoded with 53 and its own field
	 * id, and decode must pass the same pair to read it back.
	 */
	public void encode( OrderList orderList, Object buffer) throws MarshallingException {
        int posBefore;
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (orderList.isSetMessageRouting()) {
                MessageRouting messageRouting = orderList.getMessageRouting();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting,  (short) 53,  (short) 208, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderList.isSetOLReqID()) {
                OLReqID olReqID = orderList.getOLReqID();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 268, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, olReqID,  (short) 53,  (short) 268, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderList.isSetOrders()) {
                        // The header is written before the list is examined, so a flagged but null
                        // or empty list still yields a field, with a one-byte body.
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 269, buff);
                List<Order> orders = orderList.getOrders();
                // A null list and an empty list are both written as the single byte 0, so the two
                // cannot be told apart on the wire.
                if (orders != null && orders.size() > 0) {
                            // Tag 2 marks a counted array: an int element count follows, then each
                            // order in list order. Three orders give byte 2, int 3 and three
                            // encoded orders.
                            buff.put((byte) 2);// write array type value;
                    int messageEltsNb = orders.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++)
                                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orders.get(i),  (short) 53,  (short) 269, buff);
                } else
                            buff.put((byte) 0);

                        // The trailer spans the tag byte, the count and every element, so a reader
                        // that skips this field by its size passes over the whole array.
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderList.isSetStatus()) {
                QueryStatus status = orderList.getStatus();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 270, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status,  (short) 53,  (short) 270, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderList.isSetLastPacket()) {
                boolean lastPacket = orderList.getLastPacket();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 271, buff);
                ByteProtocolUtil.encodeBool(lastPacket, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderList.isSetReason()) {
                String reason = orderList.getReason();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 272, buff);
                ByteProtocolUtil.encodeString(reason, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }
            // (short) 0x8000 is -32768, a value no field id here uses, so decode can stop on it.
            buff.putShort((short) 0x8000); // Marks end of stream

            encodeCustomFields(orderList, buff);
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

	public OrderList decode( Object buffer,  Object context ) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A new list object is created per call, so orders from an earlier decode never leak
            // into this one.
            OrderList res = objectFactory.newOrderList();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                    case (short) 0x8000: // signals end of stream
                        noMoreFields = true;
                        break;


                    case 208:
                        buff.getInt();
                        res.setMessageRouting(( MessageRouting ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 53, fid, buff));
                        break;

                    case 268:
                        buff.getInt();
                        res.setOLReqID(( OLReqID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 53, fid, buff));
                        break;

                    case 269:
                            // As with every known field, the size int is discarded and the value's
                            // own decoding must consume exactly the field's bytes.
                            buff.getInt();
                            // The tag byte decides the layout. Tag 0 passes null to setOrders. Any
                            // other tag reads nothing more, leaving the rest of the field in the
                            // buffer.
                            byte currentBuffer = buff.get();
                            // Each order is decoded with the same 53 and field id the encoder used
                            // and appended with addOrder, so a second orders field adds to the
                            // list rather than replacing it.
                            if (currentBuffer == 2) {
                                int eltNb = buff.getInt();
                                for (int i = 0; i < eltNb; i++)
                                    res.addOrder(( Order ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 53, fid, buff));
                            }
                            else if(currentBuffer == 0)
                                    res.setOrders(null);
                        break;

                    case 270:
                        buff.getInt();
                        res.setStatus(( QueryStatus ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 53, fid, buff));
                        break;

                    case 271:
                        buff.getInt();
                        res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
                        break;

                    case 272:
                        buff.getInt();
                        res.setReason(ByteProtocolUtil.decodeString(buff));
                        break;

                    default:
						if ( log.isDebugEnabled() ) {
							log.debug( new StringBuilder( "Field " ).append( fid ).append( " does not exist, skipped" ).toString() );
						}
                        // The skip is the size minus 5, so a size of 9 skips 4 bytes. Sizes under
                        // 5 would give a negative skip and are rejected.
                        int size = buff.getInt();
                        if (size < 5)
                            throw new MarshallingException("Invalid field size " + size + " for field " + fid);
                        buff.skip(size-5);
                }
                // Custom fields are read only after the marker, matching encode, which writes them
                // after it.
                if (noMoreFields) {
                    decodeCustomFields( res, buff);
                    break;
                }
            }
            return res;
        } else
            throw new IllegalArgumentException("Bad buffer used");
}


    public void encodeCustomFields( OrderList orderList, Object buffer ) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields( orderList, buffer, codecFactory );
    }

    public void decodeCustomFields( OrderList orderList, Object buffer ) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(orderList,buffer,codecFactory);
    }


    @Override
    public Class<OrderList> getRelativeClass()
    {
        return OrderList.class;
    }

}
