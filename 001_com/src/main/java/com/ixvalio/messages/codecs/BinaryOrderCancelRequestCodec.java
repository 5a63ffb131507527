/*
 * Converts an order-cancel request to and from a tagged binary stream held in a ByteBuffer. encode
 * goes through the request's optional fields in a fixed order and, for each one that is set,
 * writes a header carrying its numeric id, then the value, then a trailer. Strings and booleans
 * are written directly, while every other value type goes through ByteProtocolUtil with the shared
 * codecFactory. The short 0x8000 closes the standard fields, and custom fields follow it. decode
 * reads ids until that marker, hands each to the matching setter on an object from objectFactory,
 * skips unknown ids by their size, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Its only instance state is the two factory fields, so one instance can serve message after
 * message.
 */
public class BinaryOrderCancelRequestCodec implements OrderCancelRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryOrderCancelRequestCodec.class);

    /**
     * Looks up the codecs for every nested field and for the custom fields, in both directions.
     * Replacing it through setCodecFactory affects the next encode or decode call.
     */
    protected CodecFactory codecFactory;

    /**
     * Only decode uses it, to obtain the empty OrderCancelRequest that decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * Unlike the two setters, the constructor does not reject null arguments.
     */
    public BinaryOrderCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }


    /**
     * Update codec factory
     * @param codecFactory
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
        // A null is refused here, so the factory already held stays in place when the argument is
        // null.
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");

        this.codecFactory = codecFactory;
    }

    /**
     * Update object factory
     *
     * @param objectFactory
     */
    public void setObjectFactory(STObjectFactory objectFactory)throws IllegalArgumentException {
        // Same null rule as setCodecFactory; the new factory supplies the objects for later decode
        // calls.
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");

        this.objectFactory = objectFactory;
    }

    
	/**
	 * Fields that are not set are left out of the stream entirely, so decode never calls their
	 * setters. The write order need not match decode, which dispatches on each id as it arrives.
	 */
	public void encode( OrderCancelRequest orderCancelRequest, Object buffer) throws MarshallingException {
        int posBefore;
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (orderCancelRequest.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition = orderCancelRequest.getSecurityDefinition();
                        // Each field takes the same three steps. The header writes the id and
                        // returns a start position, the value is written, and the trailer is given
                        // that start and the position after the value. decode's default branch
                        // reads the int after an id as the field size, so header and trailer must
                        // leave a usable size there.
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 209, buff);
                // Every complex field in this codec passes 64 as the second argument and its own
                // id as the third. decode passes the same 64 and the id it read, so changing
                // either value on one side only breaks the round trip.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,  (short) 64,  (short) 209, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = orderCancelRequest.getMessageRouting();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting,  (short) 64,  (short) 208, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetOrderID()) {
                OrderID orderID = orderCancelRequest.getOrderID();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 397, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID,  (short) 64,  (short) 397, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetOrigClOrdID()) {
                ClientOrderID origClOrdID = orderCancelRequest.getOrigClOrdID();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 398, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClOrdID,  (short) 64,  (short) 398, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetClOrdID()) {
                ClientOrderID clOrdID = orderCancelRequest.getClOrdID();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 399, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID,  (short) 64,  (short) 399, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetOrdType()) {
                OrdType ordType = orderCancelRequest.getOrdType();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 400, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType,  (short) 64,  (short) 400, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetTimeInForce()) {
                TimeInForce timeInForce = orderCancelRequest.getTimeInForce();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 401, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce,  (short) 64,  (short) 401, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetText()) {
                String text = orderCancelRequest.getText();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 402, buff);
                // Text is written inline with encodeString rather than through the codec factory;
                // decode mirrors this with decodeString.
                ByteProtocolUtil.encodeString(text, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetClient()) {
                UserID client = orderCancelRequest.getClient();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 749, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client,  (short) 64,  (short) 749, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetForceDestroy()) {
                boolean forceDestroy = orderCancelRequest.getForceDestroy();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 404, buff);
                // Booleans, here and for id 1047, use encodeBool, matched by decodeBool in decode.
                ByteProtocolUtil.encodeBool(forceDestroy, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetOwnerID()) {
                UserID ownerID = orderCancelRequest.getOwnerID();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 685, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID,  (short) 64,  (short) 685, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetSide()) {
                Side side = orderCancelRequest.getSide();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 782, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side,  (short) 64,  (short) 782, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetOrderQty()) {
                Quantity orderQty = orderCancelRequest.getOrderQty();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 783, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderQty,  (short) 64,  (short) 783, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetCurrency()) {
                STCurrency currency = orderCancelRequest.getCurrency();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 830, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency,  (short) 64,  (short) 830, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetTransactTimeStamp()) {
                DateField transactTimeStamp = orderCancelRequest.getTransactTimeStamp();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 900, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp,  (short) 64,  (short) 900, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }

            if (orderCancelRequest.isSetQueueMessage()) {
                boolean queueMessage = orderCancelRequest.getQueueMessage();
                        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader( ( short ) 1047, buff);
                ByteProtocolUtil.encodeBool(queueMessage, buff);
                        ByteProtocolUtil.encodeBinaryFieldTrailer( buff, posBefore, buff.position());
            }
            // Ids are written as shorts, and (short) 0x8000 is -32768, a value no field id here
            // uses, so decode can stop on it without taking it for a field.
            buff.putShort((short) 0x8000); // Marks end of stream

            // Custom fields come after the marker, so they are read only once decode has consumed
            // the marker.
            encodeCustomFields(orderCancelRequest, buff);
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

	/**
	 * Fields may arrive in any order, and a repeated id calls the same setter again. Decoding
	 * stops only at the 0x8000 marker, so the stream must contain one.
	 */
	public OrderCancelRequest decode( Object buffer,  Object context ) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // A fresh object is created on every call, so nothing carries over from one decode to
            // the next.
            OrderCancelRequest res = objectFactory.newOrderCancelRequest();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Each pass starts on a field boundary and reads a two-byte id.
                short fid = buff.getShort();
                switch (fid) {
                    case (short) 0x8000: // signals end of stream
                        noMoreFields = true;
                        break;


                    case 209:
                        // For known ids the size int is read and discarded. The value decoder that
                        // follows must consume exactly the field's bytes, so that the next
                        // getShort lands on an id.
                        buff.getInt();
                        // The helper returns an untyped object, so the cast relies on the codec
                        // resolved for 64 and id 209 producing a SecurityDefinition. Any other
                        // type fails here with ClassCastException.
                        res.setSecurityDefinition(( SecurityDefinition ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 208:
                        buff.getInt();
                        res.setMessageRouting(( MessageRouting ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 397:
                        buff.getInt();
                        res.setOrderID(( OrderID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 398:
                        buff.getInt();
                        res.setOrigClOrdID(( ClientOrderID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 399:
                        buff.getInt();
                        res.setClOrdID(( ClientOrderID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 400:
                        buff.getInt();
                        res.setOrdType(( OrdType ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 401:
                        buff.getInt();
                        res.setTimeInForce(( TimeInForce ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 402:
                        buff.getInt();
                        // Text is the only string field and is read straight from the buffer,
                        // matching encodeString.
                        res.setText(ByteProtocolUtil.decodeString(buff));
                        break;

                    case 749:
                        buff.getInt();
                        res.setClient(( UserID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 404:
                        buff.getInt();
                        res.setForceDestroy(ByteProtocolUtil.decodeBool(buff));
                        break;

                    case 685:
                        buff.getInt();
                        res.setOwnerID(( UserID ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 782:
                        buff.getInt();
                        res.setSide(( Side ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 783:
                        buff.getInt();
                        res.setOrderQty(( Quantity ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 830:
                        buff.getInt();
                        res.setCurrency(( STCurrency ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 900:
                        buff.getInt();
                        res.setTransactTimeStamp(( DateField ) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,  (short) 64, fid, buff));
                        break;

                    case 1047:
                        buff.getInt();
                        res.setQueueMessage(ByteProtocolUtil.decodeBool(buff));
                        break;

                    // Unknown ids do not stop decoding, so a stream carrying fields this codec
                    // does not handle can still be read.
                    default:
						if ( log.isDebugEnabled() ) {
							log.debug( new StringBuilder( "Field " ).append( fid ).append( " does not exist, skipped" ).toString() );
						}
                        // The skip is the size minus 5, so a size of 12 skips 7 bytes. A size
                        // under 5 would make the skip negative and is rejected instead.
                        int size = buff.getInt();
                        if (size < 5)
                            throw new MarshallingException("Invalid field size " + size + " for field " + fid);
                        buff.skip(size-5);
                }
                // The custom fields sit right after the marker, mirroring encode, and the break
                // leaves the loop at once.
                if (noMoreFields) {
                    decodeCustomFields( res, buff);
                    break;
                }
            }
            return res;
        } else
            throw new IllegalArgumentException("Bad buffer used");
}


    /**
     * Delegates to ByteProtocolUtil with this codec's factory. encode calls it after writing the
     * 0x8000 marker.
     */
    public void encodeCustomFields( OrderCancelRequest orderCancelRequest, Object buffer ) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields( orderCancelRequest, buffer, codecFactory );
    }

    /**
     * Called by decode only after the marker has been read, so the buffer is already positioned at
     * the custom fields.
     */
    public void decodeCustomFields( OrderCancelRequest orderCancelRequest, Object buffer ) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(orderCancelRequest,buffer,codecFactory);
    }


    @Override
    public Class<OrderCancelRequest> getRelativeClass()
    {
        return OrderCancelRequest.class;
    }

}
