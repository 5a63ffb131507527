/*
 * Converts an OrderOperation to and from a tagged binary layout held in a
 * com.ixvalio.util.ByteBuffer. Encoding walks the operation's optional fields in a fixed order and
 * writes only those that are set, each as a framed entry with a numeric field id. After the last
 * field it writes the marker -32768 and then the custom fields. Decoding reads ids in a loop until
 * that marker, dispatching each id to the matching setter and skipping ids it has no case for,
 * then reads the custom fields. Nested values are encoded and decoded through the shared
 * CodecFactory, and decode builds its result through the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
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
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for OrderOperation behind the OrderOperationCodec interface. Its two factory fields are
 * the only state it holds, and they are read on every call. codecFactory is handed to each nested
 * encode or decode, while objectFactory is used only by decode to create the result object.
 */
public class BinaryOrderOperationCodec implements OrderOperationCodec {
    /**
     * Used only by decode's default branch, to log at debug level a field id that has no case.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryOrderOperationCodec.class);

    /**
     * Passed to every ByteProtocolUtil single-complex call and to the custom-field helpers, so it
     * must be able to resolve codecs for every nested type this class writes or reads.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty OrderOperation that decode fills. Encode does not use it.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories exactly as given. Unlike the two setters below, it does not check
     * either argument for null.
     */
    public BinaryOrderOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(OrderOperation orderOperation, Object buffer) throws MarshallingException {
        // Only com.ixvalio.util.ByteBuffer is accepted. Any other object, including null, fails
        // here before anything is written.
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        
        // The same buffer is written by every field block, the marker and the custom fields, so
        // its position advances through the whole message.
        final ByteBuffer buff = (ByteBuffer) buffer;
        
        // Every field block follows one pattern. The header writes the id and returns a start
        // position, then the body is written, then the trailer gets that start and the current
        // position. Decode reads a short id and an int size ahead of each body, which is the
        // framing these three calls produce. A body must not be written outside this header and
        // trailer pair.
        if (orderOperation.isSetSecurityDefinition()) {
            SecurityDefinition securityDefinition = orderOperation.getSecurityDefinition();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186, buff);
            // The value 387 is passed unchanged to every single-complex call in this class, in
            // both directions. The field id is passed with it, and it also goes to the matching
            // decode call.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 387, (short) 186, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Ids 1 and 2 both carry an OperationID. Only the id tells them apart: decode maps 1 to
        // the previous operation and 2 to the current one, so swapping the ids here swaps the two
        // values after a round trip.
        if (orderOperation.isSetPreviousOperationID()) {
            com.ixvalio.messages.fields.OperationID previousOperationID = orderOperation.getPreviousOperationID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, previousOperationID, (short) 387, (short) 1, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetOperationID()) {
            com.ixvalio.messages.fields.OperationID operationID = orderOperation.getOperationID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, operationID, (short) 387, (short) 2, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetClOrdID()) {
            ClientOrderID clOrdID = orderOperation.getClOrdID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 312, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 387, (short) 312, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetSide()) {
            Side side = orderOperation.getSide();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 313, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 387, (short) 313, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Ids 314, 315 and 317 all carry a Quantity. As with the OperationID pair, the decode case
        // chosen by id decides which setter receives the value.
        if (orderOperation.isSetOrderQty()) {
            Quantity orderQty = orderOperation.getOrderQty();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 314, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderQty, (short) 387, (short) 314, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetMinQty()) {
            Quantity minQty = orderOperation.getMinQty();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 315, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minQty, (short) 387, (short) 315, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetIcebergPeak()) {
            Quantity icebergPeak = orderOperation.getIcebergPeak();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 317, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, icebergPeak, (short) 387, (short) 317, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Written here, between 317 and 318, although its id 802 is much larger. Decode dispatches
        // each field by id, so this write order has no effect on reading.
        if (orderOperation.isSetIcebergRefillPeriod()) {
            int icebergRefillPeriod = orderOperation.getIcebergRefillPeriod();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 802, buff);
            // A plain int is written directly with encodeInt instead of through a nested codec.
            // Case 802 in decode reads it back with decodeInt inside the same header and size
            // framing.
            ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetOrdType()) {
            OrdType ordType = orderOperation.getOrdType();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 318, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 387, (short) 318, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetTimeInForce()) {
            TimeInForce timeInForce = orderOperation.getTimeInForce();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 319, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce, (short) 387, (short) 319, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // The header is written before the list is inspected, so a set but null or empty list
        // still produces a framed entry holding only the marker byte.
        if (orderOperation.isSetExecutionConditions()) {
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 320, buff);
            List<ExecutionCondition> executionConditions = orderOperation.getExecutionConditions();
            // A null list and an empty list take the same branch. Both are written as marker 0,
            // and decode sets the list to null in that case, so an empty list comes back as null.
            if (executionConditions != null && executionConditions.size() > 0) {
                // Marker 2 is followed by a four-byte element count. Decode reads the count right
                // after this marker and then decodes that many elements.
                buff.put((byte) 2);
                final int messageEltsNb = executionConditions.size();
                buff.putInt(messageEltsNb);
                for(int i=0; i < messageEltsNb; i++) {
                    // Every element is encoded with the list's own id, 320, rather than a
                    // per-element id. The elements sit back to back inside the single framed
                    // entry, with no marker between them.
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionConditions.get(i), (short) 387, (short) 320, buff);
                }
            } else {
                // Marker 0 has no count after it. Decode reads only this byte for the empty case.
                buff.put((byte) 0);
            }
            // The trailer spans the marker, the count and all elements, because its start position
            // was taken before the marker was written.
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetPrice()) {
            Price price = orderOperation.getPrice();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 321, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 387, (short) 321, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Booleans go through encodeBool with no nested codec. Ids 322, 323 and 657 all use this
        // form, and decode reads them back with decodeBool.
        if (orderOperation.isSetIndicative()) {
            boolean indicative = orderOperation.getIndicative();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 322, buff);
            ByteProtocolUtil.encodeBool(indicative, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetDark()) {
            boolean dark = orderOperation.getDark();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 323, buff);
            ByteProtocolUtil.encodeBool(dark, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetStopPx()) {
            Price stopPx = orderOperation.getStopPx();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 324, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, stopPx, (short) 387, (short) 324, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Id 326 holds an AbsoluteDate, while the next block, id 327, holds a DateField. The
        // decode casts for these two ids use the same two types, so they must stay paired this
        // way.
        if (orderOperation.isSetExpireTimeStamp()) {
            com.ixvalio.messages.structures.AbsoluteDate expireTimeStamp = orderOperation.getExpireTimeStamp();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 326, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 387, (short) 326, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetTransactTimeStamp()) {
            DateField transactTimeStamp = orderOperation.getTransactTimeStamp();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 327, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 387, (short) 327, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Strings are written with encodeString, here and for id 333. Decode reads both back with
        // decodeString.
        if (orderOperation.isSetText()) {
            String text = orderOperation.getText();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 328, buff);
            ByteProtocolUtil.encodeString(text, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Id 777 is written between 328 and 329, matching the block order in this method rather
        // than numeric order.
        if (orderOperation.isSetMDEntryID()) {
            MDEntryID mdEntryID = orderOperation.getMDEntryID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 777, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdEntryID, (short) 387, (short) 777, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetRFQID()) {
            RFQID rfqID = orderOperation.getRFQID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 329, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 387, (short) 329, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Same layout as the execution-condition list at 320: marker 2 with a count and elements,
        // or marker 0 alone. Each element here carries id 331.
        if (orderOperation.isSetTradingConditions()) {
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 331, buff);
            List<TradingCondition> tradingConditions = orderOperation.getTradingConditions();
            if (tradingConditions != null && tradingConditions.size() > 0) {
                buff.put((byte) 2);
                final int messageEltsNb = tradingConditions.size();
                buff.putInt(messageEltsNb);
                for(int i=0; i < messageEltsNb; i++) {
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingConditions.get(i), (short) 387, (short) 331, buff);
                }
            } else {
                buff.put((byte) 0);
            }
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // A long goes through encodeLong. Case 332 in decode reads it back with decodeLong.
        if (orderOperation.isSetAcknowledgeOnTradeTimeout()) {
            long acknowledgeOnTradeTimeout = orderOperation.getAcknowledgeOnTradeTimeout();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 332, buff);
            ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetCounterpartMsg()) {
            String counterpartMsg = orderOperation.getCounterpartMsg();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 333, buff);
            ByteProtocolUtil.encodeString(counterpartMsg, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetClientRFQID()) {
            ClientRFQID clientRFQID = orderOperation.getClientRFQID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 334, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 387, (short) 334, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetOrchestrationInformation()) {
            OrchestrationInformation orchestrationInformation = orderOperation.getOrchestrationInformation();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 335, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orchestrationInformation, (short) 387, (short) 335, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Id 746 is written here, between 335 and 337. It is one of three UserID fields, with 337
        // and 1045, that only their ids tell apart on decode.
        if (orderOperation.isSetClient()) {
            UserID client = orderOperation.getClient();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 746, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 387, (short) 746, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetExecAuthority()) {
            UserID execAuthority = orderOperation.getExecAuthority();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 337, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 387, (short) 337, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetDistrib()) {
            Distrib distrib = orderOperation.getDistrib();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 338, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 387, (short) 338, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetPeggingKey()) {
            com.ixvalio.messages.fields.PeggingKey peggingKey = orderOperation.getPeggingKey();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 339, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peggingKey, (short) 387, (short) 339, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetDiscretionOffsetValue()) {
            com.ixvalio.messages.fields.DiscretionOffsetValue discretionOffsetValue = orderOperation.getDiscretionOffsetValue();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 340, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, discretionOffsetValue, (short) 387, (short) 340, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Third boolean field, id 657, framed like 322 and 323.
        if (orderOperation.isSetSuspended()) {
            boolean suspended = orderOperation.getSuspended();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 657, buff);
            ByteProtocolUtil.encodeBool(suspended, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetCurrency()) {
            STCurrency currency = orderOperation.getCurrency();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 814, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 387, (short) 814, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // Id 1045 is the third UserID field. Decode case 1045 routes it to setOwnerID.
        if (orderOperation.isSetOwnerID()) {
            UserID ownerID = orderOperation.getOwnerID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1045, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 387, (short) 1045, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetBasketID()) {
            BasketID basketID = orderOperation.getBasketID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1050, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, basketID, (short) 387, (short) 1050, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetTriggerPriceType()) {
            TriggerPriceType triggerPriceType = orderOperation.getTriggerPriceType();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1107, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggerPriceType, (short) 387, (short) 1107, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetGoodAfterTime()) {
            com.ixvalio.messages.structures.AbsoluteDate goodAfterTime = orderOperation.getGoodAfterTime();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1108, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, goodAfterTime, (short) 387, (short) 1108, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        if (orderOperation.isSetTradingSessionID()) {
            TradingSessionID tradingSessionID = orderOperation.getTradingSessionID();
            final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1110, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID, (short) 387, (short) 1110, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        
        // end-of-fields marker, followed by the custom fields
        buff.putShort((short) -32768);
        // Custom fields come after the -32768 marker. Decode stops its field loop on that same
        // marker before reading them, so the marker must stay between the two parts and no regular
        // field can use id -32768.
        encodeCustomFields(orderOperation, buff);
    }

    @Override
    public OrderOperation decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        
        final ByteBuffer buff = (ByteBuffer) buffer;
        // A field that does not appear in the buffer is left as the fresh object from
        // newOrderOperation holds it.
        final OrderOperation res = objectFactory.newOrderOperation();
        short fid;
        boolean noMoreFields = false;

        // Runs until the end marker is read. The loop has no other exit apart from an exception.
        while(!noMoreFields) {
            // Reading the id assumes the buffer sits exactly on a field boundary, which holds only
            // if the previous case consumed its whole body.
            fid = buff.getShort();
            switch(fid) {
                case 186 : { //fid = 186 for SecurityDefinition
                    // The size is read and discarded for every known id. The body decoder that
                    // follows must consume exactly the bytes the encoder wrote, or the next id is
                    // read from the wrong position.
                    buff.getInt(); //fsize
                    // Read a single complex field
                    SecurityDefinition securityDefinition = (com.ixvalio.messages.structures.SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setSecurityDefinition(securityDefinition);
                    // Inside the switch, continue goes back to the while test and reads the next
                    // id.
                    continue;
                }
                
                case 1 : { //fid = 1 for OperationID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.fields.OperationID previousOperationID = (com.ixvalio.messages.fields.OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    // If an id occurs twice, the later value replaces the earlier one, because
                    // each single-value case just calls the setter again.
                    res.setPreviousOperationID(previousOperationID);
                    continue;
                }
                
                case 2 : { //fid = 2 for OperationID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.fields.OperationID operationID = (com.ixvalio.messages.fields.OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setOperationID(operationID);
                    continue;
                }
                
                case 312 : { //fid = 312 for ClientOrderID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    ClientOrderID clOrdID = (com.ixvalio.messages.fields.ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setClOrdID(clOrdID);
                    continue;
                }
                
                case 313 : { //fid = 313 for Side
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Side side = (com.ixvalio.messages.fields.Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setSide(side);
                    continue;
                }
                
                case 314 : { //fid = 314 for Quantity
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Quantity orderQty = (com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setOrderQty(orderQty);
                    continue;
                }
                
                case 315 : { //fid = 315 for Quantity
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Quantity minQty = (com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setMinQty(minQty);
                    continue;
                }
                
                case 317 : { //fid = 317 for Quantity
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Quantity icebergPeak = (com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setIcebergPeak(icebergPeak);
                    continue;
                }
                
                case 318 : { //fid = 318 for OrdType
                    buff.getInt(); //fsize
                    // Read a single complex field
                    OrdType ordType = (com.ixvalio.messages.fields.OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setOrdType(ordType);
                    continue;
                }
                
                case 319 : { //fid = 319 for TimeInForce
                    buff.getInt(); //fsize
                    // Read a single complex field
                    TimeInForce timeInForce = (com.ixvalio.messages.fields.TimeInForce) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setTimeInForce(timeInForce);
                    continue;
                }
                
                case 320 : { //fid = 320 for ExecutionCondition
                    buff.getInt(); //fsize
                    // Reads the list marker that encode wrote: 2 for a list with elements and 0
                    // for a null or empty one. Any other value reads nothing more and leaves the
                    // list untouched.
                    byte currentBuffer = buff.get();
                    if (currentBuffer == 2) {
                        // The count is read once, in the loop initializer. For example, a count of
                        // 3 decodes three elements, each with fid 320.
                        for(int eltNb = buff.getInt(), i=0 ; i < eltNb ; ++i) {
                            // Elements are appended one by one. If id 320 occurs twice, the second
                            // list is added to the first instead of replacing it.
                            res.addExecutionCondition((ExecutionCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff));
                        }
                    } else if (currentBuffer == 0)  {
                        // Marker 0 sets the list to null, so an empty list written by encode
                        // becomes null after a round trip.
                        res.setExecutionConditions(null);
                    }
                    continue;

                }
                
                case 321 : { //fid = 321 for Price
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Price price = (com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setPrice(price);
                    continue;
                }
                
                case 322 : { //fid = 322 for boolean
                    buff.getInt(); //fsize
                    // Read a simple field
                    boolean indicative = ByteProtocolUtil.decodeBool(buff);
                    // Boolean bodies are read with decodeBool and have no nested codec, matching
                    // encodeBool on the encode side.
                    res.setIndicative(indicative);
                    continue;
                }
                
                case 323 : { //fid = 323 for boolean
                    buff.getInt(); //fsize
                    // Read a simple field
                    boolean dark = ByteProtocolUtil.decodeBool(buff);
                    res.setDark(dark);
                    continue;
                }
                
                case 324 : { //fid = 324 for Price
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Price stopPx = (com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setStopPx(stopPx);
                    continue;
                }
                
                case 326 : { //fid = 326 for AbsoluteDate
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.structures.AbsoluteDate expireTimeStamp = (com.ixvalio.messages.structures.AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setExpireTimeStamp(expireTimeStamp);
                    continue;
                }
                
                case 327 : { //fid = 327 for DateField
                    buff.getInt(); //fsize
                    // Read a single complex field
                    DateField transactTimeStamp = (com.ixvalio.messages.fields.DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setTransactTimeStamp(transactTimeStamp);
                    continue;
                }
                
                case 328 : { //fid = 328 for String
                    buff.getInt(); //fsize
                    // Read a simple field
                    String text = ByteProtocolUtil.decodeString(buff);
                    res.setText(text);
                    continue;
                }
                
                case 329 : { //fid = 329 for RFQID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    RFQID rfqID = (com.ixvalio.messages.fields.RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setRFQID(rfqID);
                    continue;
                }
                
                case 331 : { //fid = 331 for TradingCondition
                    buff.getInt(); //fsize
                    byte currentBuffer = buff.get();
                    if (currentBuffer == 2) {
                        for(int eltNb = buff.getInt(), i=0 ; i < eltNb ; ++i) {
                            // Same append rule as case 320. Repeated 331 entries accumulate
                            // trading conditions.
                            res.addTradingCondition((TradingCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff));
                        }
                    } else if (currentBuffer == 0)  {
                        // As at 320, marker 0 ends up as a null list.
                        res.setTradingConditions(null);
                    }
                    continue;

                }
                
                case 332 : { //fid = 332 for long
                    buff.getInt(); //fsize
                    // Read a simple field
                    long acknowledgeOnTradeTimeout = ByteProtocolUtil.decodeLong(buff);
                    // The long from decodeLong is stored as is. Ranges are checked only where the
                    // setter does so.
                    res.setAcknowledgeOnTradeTimeout(acknowledgeOnTradeTimeout);
                    continue;
                }
                
                case 333 : { //fid = 333 for String
                    buff.getInt(); //fsize
                    // Read a simple field
                    String counterpartMsg = ByteProtocolUtil.decodeString(buff);
                    res.setCounterpartMsg(counterpartMsg);
                    continue;
                }
                
                case 334 : { //fid = 334 for ClientRFQID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    ClientRFQID clientRFQID = (com.ixvalio.messages.fields.ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setClientRFQID(clientRFQID);
                    continue;
                }
                
                case 335 : { //fid = 335 for OrchestrationInformation
                    buff.getInt(); //fsize
                    // Read a single complex field
                    OrchestrationInformation orchestrationInformation = (com.ixvalio.messages.structures.OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setOrchestrationInformation(orchestrationInformation);
                    continue;
                }
                
                case 337 : { //fid = 337 for UserID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    UserID execAuthority = (com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setExecAuthority(execAuthority);
                    continue;
                }
                
                case 338 : { //fid = 338 for Distrib
                    buff.getInt(); //fsize
                    // Read a single complex field
                    Distrib distrib = (com.ixvalio.messages.structures.Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setDistrib(distrib);
                    continue;
                }
                
                case 339 : { //fid = 339 for PeggingKey
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.fields.PeggingKey peggingKey = (com.ixvalio.messages.fields.PeggingKey) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setPeggingKey(peggingKey);
                    continue;
                }
                
                case 340 : { //fid = 340 for DiscretionOffsetValue
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.fields.DiscretionOffsetValue discretionOffsetValue = (com.ixvalio.messages.fields.DiscretionOffsetValue) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setDiscretionOffsetValue(discretionOffsetValue);
                    continue;
                }
                
                case 657 : { //fid = 657 for boolean
                    buff.getInt(); //fsize
                    // Read a simple field
                    boolean suspended = ByteProtocolUtil.decodeBool(buff);
                    res.setSuspended(suspended);
                    continue;
                }
                
                case 777 : { //fid = 777 for MDEntryID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    MDEntryID mdEntryID = (com.ixvalio.messages.fields.MDEntryID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setMDEntryID(mdEntryID);
                    continue;
                }
                
                // The int body for id 802 is read with decodeInt, matching encodeInt on the encode
                // side.
                case 802 : { //fid = 802 for int
                    buff.getInt(); //fsize
                    // Read a simple field
                    int icebergRefillPeriod = ByteProtocolUtil.decodeInt(buff);
                    res.setIcebergRefillPeriod(icebergRefillPeriod);
                    continue;
                }
                
                case 814 : { //fid = 814 for STCurrency
                    buff.getInt(); //fsize
                    // Read a single complex field
                    STCurrency currency = (STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setCurrency(currency);
                    continue;
                }
                
                case 1045 : { //fid = 1045 for UserID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    UserID ownerID = (com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setOwnerID(ownerID);
                    continue;
                }
                
                case 1050 : { //fid = 1050 for BasketID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    BasketID basketID = (com.ixvalio.messages.fields.BasketID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setBasketID(basketID);
                    continue;
                }
                
                // The order of the cases does not matter. Id 746 is listed after 1050 here but is
                // matched only by its value.
                case 746 : { //fid = 746 for UserID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    UserID client = (com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setClient(client);
                    continue;
                }
                
                case 1107 : { //fid = 1107 for TriggerPriceType
                    buff.getInt(); //fsize
                    // Read a single complex field
                    TriggerPriceType triggerPriceType = (com.ixvalio.messages.fields.TriggerPriceType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setTriggerPriceType(triggerPriceType);
                    continue;
                }
                
                case 1108 : { //fid = 1108 for AbsoluteDate
                    buff.getInt(); //fsize
                    // Read a single complex field
                    com.ixvalio.messages.structures.AbsoluteDate goodAfterTime = (com.ixvalio.messages.structures.AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setGoodAfterTime(goodAfterTime);
                    continue;
                }
                
                case 1110 : { //fid = 1110 for TradingSessionID
                    buff.getInt(); //fsize
                    // Read a single complex field
                    TradingSessionID tradingSessionID = (com.ixvalio.messages.fields.TradingSessionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 387, fid, buff);
                    res.setTradingSessionID(tradingSessionID);
                    continue;
                }
                
                // -32768 is Short.MIN_VALUE, the marker that encode writes after the last field.
                // It sets the flag so that the while test ends the loop.
                case -32768: // end message
                    noMoreFields = true;
                    continue;
                // Unknown ids are skipped instead of failing, so a buffer can carry fields this
                // codec has no case for. The skip uses only the size in the field's own framing.
                default :
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    // For an unknown id the size is the only guide to where the next field starts,
                    // so it is read here instead of being discarded.
                    int size = buff.getInt();
                    // A size below 5 would make the skip below negative, so it is rejected with an
                    // exception that names the size and the field id.
                    if (size < 5) {
                        throw new IllegalArgumentException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
                    }
                    // Skips size minus 5 bytes. For example, a size of 12 skips 7 bytes, and the
                    // next loop pass then reads the following id.
                    buff.skip(size - 5);
            }
        }
        // Runs only after the end marker, so the buffer is already positioned just past it, where
        // encode placed the custom fields.
        decodeCustomFields(res, buff);
        // The object is returned only after both the regular and the custom fields have been read.
        return res;
    }

    @Override
    public void encodeCustomFields(OrderOperation orderOperation, Object buffer) throws MarshallingException {
        // Custom-field encoding is delegated to ByteProtocolUtil with this codec's factory. It
        // must be called only after the end marker, as encode does.
        ByteProtocolUtil.encodeCustomFields(orderOperation, buffer, codecFactory);
    }
    
    @Override
    public void decodeCustomFields(OrderOperation orderOperation, Object buffer) throws MarshallingException {
        // Counterpart of encodeCustomFields. It fills the given operation from the buffer's
        // current position.
        ByteProtocolUtil.decodeCustomFields(orderOperation, buffer, codecFactory);
    }

    @Override
    public Class<OrderOperation> getRelativeClass() {
        // Reports OrderOperation as the type this codec handles, the same type that encode takes
        // and decode returns.
        return OrderOperation.class;
    }
}
