/*
 * Converts a NewOrderSingle to and from a tagged binary layout on the project's ByteBuffer, with
 * one self-delimited field per set property. encode walks the properties in a fixed order. For
 * each property whose isSet method reports true, it writes a short field id header, then the value
 * (through codecFactory for structured types, or ByteProtocolUtil primitives), then a trailer
 * built from the header position. It closes with Short.MIN_VALUE and the custom fields. decode
 * reads short ids until it meets Short.MIN_VALUE, routes each id to its setter, skips unknown ids
 * by their recorded size, then reads the custom fields into an object made by objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-message state: each encode or decode call works only on its arguments and the two
 * factory fields, so one instance serves any number of messages.
 */
public class BinaryNewOrderSingleCodec implements NewOrderSingleCodec {
    
    /**
     * Used only in decode's default branch, to report field ids that have no case and are skipped.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryNewOrderSingleCodec.class);
    
    /** Factory */
    protected CodecFactory codecFactory;

    /** Factory. */
    protected STObjectFactory objectFactory;

    /**
     * Constructor with a STObjectFactory.
     * 
     * @param codecFactory
     *            Factory used to retrieve codecs.
     * @param objectFactory
     *            objectFactory used to generate object.
     */
    public BinaryNewOrderSingleCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Stores both factories without the null checks the setters apply. codecFactory feeds
        // every structured-value and custom-field call in both directions, while objectFactory is
        // read only when decode creates its result.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejects null so a replacement can never leave the codec without a factory through this
        // path; a valid factory takes effect on the next encode or decode call.
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // objectFactory is used only at the start of decode, so replacing it changes which factory
        // creates the results of later decodes and has no effect on encode.
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void encode(final NewOrderSingle newOrderSingle, final Object buffer) throws MarshallingException {

        // A null buffer also fails the instanceof test and lands here, so callers get
        // IllegalArgumentException rather than NullPointerException; nothing has been written when
        // this check fails.
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        // Reused for every field: the header call returns a position, and the trailer needs that
        // value plus the position after the value, so each header/trailer pair must bracket
        // exactly one value.
        int posBefore;

        // Each block runs only when the matching isSet reports true, so unset properties take no
        // space and decode leaves them as objectFactory created them. A null newOrderSingle throws
        // NullPointerException here.
        if (newOrderSingle.isSetSecurityDefinition()) {
            SecurityDefinition securityDefinition = newOrderSingle.getSecurityDefinition();
            
            // Ids are cast to short because decode reads them with getShort; every id written
            // here, the largest being 1110, fits the short range.
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
            // The pair of constant 61 and field id given here is passed unchanged to
            // decodeBinarySingleComplex in the matching decode case, so a change to either value
            // must be made on both sides.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 61, (short) 209, buff);
            // posBefore and the position reached after the value bound this field; decode uses the
            // resulting size only to skip ids it does not recognise.
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // MessageRouting (208) is written after SecurityDefinition (209); write order need not
        // follow numeric order, because decode switches on each id and accepts fields in any
        // order.
        if (newOrderSingle.isSetMessageRouting()) {
            MessageRouting messageRouting = newOrderSingle.getMessageRouting();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 61, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Structured fields from here on repeat the header, encodeBinarySingleComplex, trailer
        // pattern; adding a property means a block here plus a decode case with the same id and a
        // cast to the same type.
        if (newOrderSingle.isSetClOrdID()) {
            ClientOrderID clOrdID = newOrderSingle.getClOrdID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 312, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 61, (short) 312, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetSide()) {
            Side side = newOrderSingle.getSide();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 313, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 61, (short) 313, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // OrderQty, MinQty and IcebergPeak share the Quantity type and codec path; only the ids
        // 314, 315 and 317 tell them apart on the wire, so swapping ids would swap the decoded
        // properties.
        if (newOrderSingle.isSetOrderQty()) {
            Quantity orderQty = newOrderSingle.getOrderQty();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 314, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderQty, (short) 61, (short) 314, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetMinQty()) {
            Quantity minQty = newOrderSingle.getMinQty();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 315, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minQty, (short) 61, (short) 315, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetIcebergPeak()) {
            Quantity icebergPeak = newOrderSingle.getIcebergPeak();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 317, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, icebergPeak, (short) 61, (short) 317, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Plain int properties bypass codecFactory: encodeInt here pairs with decodeInt in case
        // 802. Id 802 is written between 317 and 318.
        if (newOrderSingle.isSetIcebergRefillPeriod()) {
            int icebergRefillPeriod = newOrderSingle.getIcebergRefillPeriod();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 802, buff);
            ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetOrdType()) {
            OrdType ordType = newOrderSingle.getOrdType();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 318, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 61, (short) 318, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetTimeInForce()) {
            TimeInForce timeInForce = newOrderSingle.getTimeInForce();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 319, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce, (short) 61, (short) 319, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // A list gets a header even when empty. After it comes a one-byte marker: 2 followed by an
        // int count and that many elements, or 0 alone. Example: two conditions give marker 2,
        // count 2, then two complex values, all inside one header/trailer pair.
        if (newOrderSingle.isSetExecutionConditions()) {
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 320, buff);
            List<ExecutionCondition> executionConditions = newOrderSingle.getExecutionConditions();
            // Null and empty lists are both written as marker 0, which decode turns into
            // setExecutionConditions(null), so an empty list comes back as null.
            if (executionConditions != null && executionConditions.size() > 0) {
                buff.put((byte) 2);
                int messageEltsNb = executionConditions.size();
                buff.putInt(messageEltsNb);
                // Elements are written in list order, each with the list's id 320, and decode adds
                // them back in that order.
                for (int i = 0; i < messageEltsNb; i++) {
                    ExecutionCondition currentExecutionCondition = executionConditions.get(i);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currentExecutionCondition, (short) 61, (short) 320, buff);
                }
            } else {
                buff.put((byte) 0);
            }

            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Price and StopPx (324) share the Price type, so only the id decides which property
        // decode fills.
        if (newOrderSingle.isSetPrice()) {
            Price price = newOrderSingle.getPrice();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 321, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 61, (short) 321, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Booleans skip codecFactory and use encodeBool, matched by decodeBool; Dark (323) and
        // Suspended (657) follow the same path.
        if (newOrderSingle.isSetIndicative()) {
            boolean indicative = newOrderSingle.getIndicative();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 322, buff);
            ByteProtocolUtil.encodeBool(indicative, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetDark()) {
            boolean dark = newOrderSingle.getDark();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 323, buff);
            ByteProtocolUtil.encodeBool(dark, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetStopPx()) {
            Price stopPx = newOrderSingle.getStopPx();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 324, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, stopPx, (short) 61, (short) 324, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // ExpireTimeStamp is an AbsoluteDate, while TransactTimeStamp (327) is a DateField; each
        // decode case casts to the type written here, so changing one side needs the same change
        // on the other.
        if (newOrderSingle.isSetExpireTimeStamp()) {
            AbsoluteDate expireTimeStamp = newOrderSingle.getExpireTimeStamp();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 326, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 61, (short) 326, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetTransactTimeStamp()) {
            DateField transactTimeStamp = newOrderSingle.getTransactTimeStamp();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 327, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 61, (short) 327, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Text is written with encodeString rather than a codec; decode reads it back with
        // decodeString in case 328.
        if (newOrderSingle.isSetText()) {
            String text = newOrderSingle.getText();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 328, buff);
            ByteProtocolUtil.encodeString(text, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // MDEntryID carries id 777 yet sits between 328 and 329 in write order; only decode's
        // switch ties the id to the property.
        if (newOrderSingle.isSetMDEntryID()) {
            MDEntryID mdEntryID = newOrderSingle.getMDEntryID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 777, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdEntryID, (short) 61, (short) 777, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetRFQID()) {
            RFQID rfqID = newOrderSingle.getRFQID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 329, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 61, (short) 329, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Same list layout as ExecutionConditions: marker 2 with a count and elements tagged 331,
        // or marker 0 alone for a null or empty list.
        if (newOrderSingle.isSetTradingConditions()) {
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 331, buff);
            List<TradingCondition> tradingConditions = newOrderSingle.getTradingConditions();
            if (tradingConditions != null && tradingConditions.size() > 0) {
                buff.put((byte) 2);
                int messageEltsNb = tradingConditions.size();
                buff.putInt(messageEltsNb);
                for (int i = 0; i < messageEltsNb; i++) {
                    TradingCondition currentTradingCondition = tradingConditions.get(i);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currentTradingCondition, (short) 61, (short) 331, buff);
                }
            } else {
                buff.put((byte) 0);
            }
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // The only long property; encodeLong here pairs with decodeLong in case 332.
        if (newOrderSingle.isSetAcknowledgeOnTradeTimeout()) {
            long acknowledgeOnTradeTimeout = newOrderSingle.getAcknowledgeOnTradeTimeout();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 332, buff);
            ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // CounterpartMsg is a second encodeString field, read back by decodeString in case 333.
        if (newOrderSingle.isSetCounterpartMsg()) {
            String counterpartMsg = newOrderSingle.getCounterpartMsg();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 333, buff);
            ByteProtocolUtil.encodeString(counterpartMsg, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetClientRFQID()) {
            ClientRFQID clientRFQID = newOrderSingle.getClientRFQID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 334, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 61, (short) 334, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetOrchestrationInformation()) {
            OrchestrationInformation orchestrationInformation = newOrderSingle.getOrchestrationInformation();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 335, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orchestrationInformation, (short) 61, (short) 335, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Client, ExecAuthority and OwnerID are all UserID values; the ids 746, 337 and 1045 alone
        // distinguish them, and Client is written before ExecAuthority despite its larger id.
        if (newOrderSingle.isSetClient()) {
            UserID client = newOrderSingle.getClient();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 746, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 61, (short) 746, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetExecAuthority()) {
            UserID execAuthority = newOrderSingle.getExecAuthority();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 337, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 61, (short) 337, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetDistrib()) {
            Distrib distrib = newOrderSingle.getDistrib();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 338, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 61, (short) 338, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetPeggingKey()) {
            PeggingKey peggingKey = newOrderSingle.getPeggingKey();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 339, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peggingKey, (short) 61, (short) 339, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetDiscretionOffsetValue()) {
            DiscretionOffsetValue discretionOffsetValue = newOrderSingle.getDiscretionOffsetValue();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 340, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, discretionOffsetValue, (short) 61, (short) 340, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Suspended (657) is a boolean written out of numeric sequence; write order is set by the
        // order of these blocks, not by the ids.
        if (newOrderSingle.isSetSuspended()) {
            boolean suspended = newOrderSingle.getSuspended();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 657, buff);
            ByteProtocolUtil.encodeBool(suspended, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetCurrency()) {
            STCurrency currency = newOrderSingle.getCurrency();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 814, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 61, (short) 814, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetOwnerID()) {
            UserID ownerID = newOrderSingle.getOwnerID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1045, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 61, (short) 1045, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetBasketID()) {
            BasketID basketID = newOrderSingle.getBasketID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1050, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, basketID, (short) 61, (short) 1050, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        if (newOrderSingle.isSetTriggerPriceType()) {
            TriggerPriceType triggerPriceType = newOrderSingle.getTriggerPriceType();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1107, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggerPriceType, (short) 61, (short) 1107, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // GoodAfterTime reuses the AbsoluteDate path of ExpireTimeStamp under its own id 1108.
        if (newOrderSingle.isSetGoodAfterTime()) {
            AbsoluteDate goodAfterTime = newOrderSingle.getGoodAfterTime();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1108, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, goodAfterTime, (short) 61, (short) 1108, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Last regular field; after it, encode writes the Short.MIN_VALUE terminator that ends
        // decode's loop.
        if (newOrderSingle.isSetTradingSessionID()) {
            TradingSessionID tradingSessionID = newOrderSingle.getTradingSessionID();
            
            posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1110, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID, (short) 61, (short) 1110, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
    
        }

        // Transmission End
        buff.putShort((short) -32768);

        // Custom fields follow the terminator, so decode must finish its main loop before calling
        // decodeCustomFields; moving this call before the terminator would misalign decoding.
        encodeCustomFields(newOrderSingle, buff);

    }

    /** {@inheritDoc} */
    @Override
    public NewOrderSingle decode(final Object buffer, Object context) throws MarshallingException {

        // Same guard as encode: a null or foreign buffer type gives IllegalArgumentException
        // before anything is read.
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;

        // The result exists before any byte is read; properties absent from the buffer keep
        // whatever values this new object starts with.
        NewOrderSingle res = objectFactory.newNewOrderSingle();
        // The loop has no exit other than the terminator case or an exception, so every encoded
        // message must end with Short.MIN_VALUE.
        boolean noMoreFields = false;

        while (!noMoreFields) {
            // get fid of current field
            short currentFid = buff.getShort();
            // Dispatch depends only on the id, so fields may arrive in any order; a repeated
            // scalar id is decoded again and its setter replaces the earlier value.
            switch (currentFid) {
            // -32768 is Short.MIN_VALUE, the value encode writes after the last field.
            case -32768:
                noMoreFields = true;
                break;

            case 209:
        
                // The int after the id is the field size. Known cases discard it and let the value
                // decoder consume the payload, so the size is not checked against the bytes
                // actually read.
                buff.getInt();
                // The returned Object is cast to the property type encode wrote under id 209; a
                // mismatch here raises ClassCastException.
                res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 208:
        
                buff.getInt();
                res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 312:
        
                buff.getInt();
                res.setClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 313:
        
                buff.getInt();
                res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 314:
        
                buff.getInt();
                res.setOrderQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 315:
        
                buff.getInt();
                res.setMinQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 317:
        
                buff.getInt();
                res.setIcebergPeak((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 802:
        
                buff.getInt();
                // Reads the int payload directly, mirroring encodeInt for id 802.
                res.setIcebergRefillPeriod(ByteProtocolUtil.decodeInt(buff));
                break;
        
            case 318:
        
                buff.getInt();
                res.setOrdType((OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 319:
        
                buff.getInt();
                res.setTimeInForce((TimeInForce) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 320: {
        
                buff.getInt();
                // Marker byte written by encode: 2 means a count and elements follow, 0 means the
                // list was null or empty.
                byte currentBuffer = buff.get();
                if (currentBuffer == 2) {
                    int eltNb = buff.getInt();
                    // A negative count is rejected before the loop; marker 2 with count 0 reads no
                    // elements.
                    if (eltNb < 0)
                        throw new IllegalArgumentException("Invalid element count " + eltNb + " for field " + currentFid);
                    for (int i = 0; i < eltNb; i++) {
                        // Each element goes to addExecutionCondition one at a time, in the order
                        // encode wrote them.
                        res.addExecutionCondition((ExecutionCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));
                    }
                } else if (currentBuffer == 0) {
                    // Marker 0 clears the property to null. Any other marker value reads nothing
                    // further, so the property stays unchanged and the next read starts right
                    // after the marker byte.
                    res.setExecutionConditions(null);
                }

                break;
            }
        
            case 321:
        
                buff.getInt();
                res.setPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 322:
        
                buff.getInt();
                // decodeBool serves ids 322, 323 and 657, mirroring encodeBool on the encode side.
                res.setIndicative(ByteProtocolUtil.decodeBool(buff));
                break;
        
            case 323:
        
                buff.getInt();
                res.setDark(ByteProtocolUtil.decodeBool(buff));
                break;
        
            case 324:
        
                buff.getInt();
                res.setStopPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 326:
        
                buff.getInt();
                res.setExpireTimeStamp((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 327:
        
                buff.getInt();
                res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 328:
        
                buff.getInt();
                // decodeString serves ids 328 and 333, mirroring encodeString.
                res.setText(ByteProtocolUtil.decodeString(buff));
                break;
        
            case 777:
        
                buff.getInt();
                res.setMDEntryID((MDEntryID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 329:
        
                buff.getInt();
                res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 331: {
        
                buff.getInt();
                // Same marker handling as case 320, for the TradingCondition list.
                byte currentBuffer = buff.get();
                if (currentBuffer == 2) {
                    int eltNb = buff.getInt();
                    if (eltNb < 0)
                        throw new IllegalArgumentException("Invalid element count " + eltNb + " for field " + currentFid);
                    for (int i = 0; i < eltNb; i++) {
                        // Elements are added one by one through addTradingCondition, as in case
                        // 320.
                        res.addTradingCondition((TradingCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));
                    }
                } else if (currentBuffer == 0) {
                    // Marker 0 clears TradingConditions to null; other unexpected markers leave it
                    // unchanged.
                    res.setTradingConditions(null);
                }

                break;
            }
        
            case 332:
        
                buff.getInt();
                // Long payload read directly, mirroring encodeLong for id 332.
                res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
                break;
        
            case 333:
        
                buff.getInt();
                res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
                break;
        
            case 334:
        
                buff.getInt();
                res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 335:
        
                buff.getInt();
                res.setOrchestrationInformation((OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 746:
        
                buff.getInt();
                // Ids 746, 337 and 1045 all decode to UserID; the case chosen by the id decides
                // whether Client, ExecAuthority or OwnerID is set.
                res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 337:
        
                buff.getInt();
                res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 338:
        
                buff.getInt();
                res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 339:
        
                buff.getInt();
                res.setPeggingKey((PeggingKey) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 340:
        
                buff.getInt();
                res.setDiscretionOffsetValue((DiscretionOffsetValue) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 657:
        
                buff.getInt();
                res.setSuspended(ByteProtocolUtil.decodeBool(buff));
                break;
        
            case 814:
        
                buff.getInt();
                res.setCurrency((STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 1045:
        
                buff.getInt();
                res.setOwnerID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 1050:
        
                buff.getInt();
                res.setBasketID((BasketID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 1107:
        
                buff.getInt();
                res.setTriggerPriceType((TriggerPriceType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 1108:
        
                buff.getInt();
                res.setGoodAfterTime((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;
        
            case 1110:
        
                buff.getInt();
                // Last known id; anything unlisted falls through to the skip logic below.
                res.setTradingSessionID((TradingSessionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 61, currentFid, buff));

                break;

            default:
                // The debug message is built only when debug logging is on, so skipped fields cost
                // no string building otherwise.
                if (log.isDebugEnabled())
                    log.debug(new StringBuilder().append("Field ").append(currentFid).append(" does not exist, skipped").toString());
                // Unknown fields are skipped by size: a size below 5 is rejected, otherwise size
                // minus 5 more bytes are skipped. Example: size 12 skips 7 bytes; size 4 throws
                // IllegalArgumentException.
                int size = buff.getInt();
                if (size < 5)
                    throw new IllegalArgumentException("Invalid size " + size + " for field " + currentFid);
                buff.skip(size - 5);
                break;
            }
        }

        // Reads the custom fields encode appended after the terminator; the loop has just consumed
        // Short.MIN_VALUE, so the buffer is positioned where encodeCustomFields started writing.
        decodeCustomFields(res, buff);

        // Returns the object from objectFactory with every decoded property applied.
        return res;
    }

    /** {@inheritDoc} */
    @Override
    public void encodeCustomFields(NewOrderSingle newOrderSingle, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it last,
        // after the terminator.
        ByteProtocolUtil.encodeCustomFields(newOrderSingle, buffer, codecFactory);
    }

    /** {@inheritDoc} */
    @Override
    public void decodeCustomFields(NewOrderSingle newOrderSingle, Object buffer) throws MarshallingException {
        // Counterpart of encodeCustomFields, called by decode only after its main loop has ended.
        ByteProtocolUtil.decodeCustomFields(newOrderSingle, buffer, codecFactory);
    }

    /** {@inheritDoc} */
    @Override
    public Class<NewOrderSingle> getRelativeClass() {
        // Reports NewOrderSingle as the class this codec handles.
        return NewOrderSingle.class;
    }
}
