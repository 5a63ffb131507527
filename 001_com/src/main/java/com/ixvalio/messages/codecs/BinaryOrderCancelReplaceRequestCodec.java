/*
 * Converts an OrderCancelReplaceRequest to and from a binary form held in a
 * com.ixvalio.util.ByteBuffer, as a run of tagged fields. encode writes each field whose isSet
 * flag is true as a short field id, a size, and a payload, passing nested values through
 * ByteProtocolUtil with the shared CodecFactory. After the last field it writes a -32768 end
 * marker, followed by the custom fields. decode reads ids in a loop and sends each known id to the
 * matching setter on an object from the STObjectFactory. It skips unknown ids by their size, and
 * reads the custom fields once it hits the marker. The two factories are the only state the two
 * directions share.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state: buffer positions and the partially built result live in locals of
 * encode and decode, so the two factories are the only instance data.
 */
public class BinaryOrderCancelReplaceRequestCodec implements OrderCancelReplaceRequestCodec {
	/**
	 * Used only in decode's unknown-field branch, and only at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryOrderCancelReplaceRequestCodec.class);
	/**
	 * Handed to every ByteProtocolUtil call that encodes or decodes a nested value or the custom
	 * fields, so replacing it changes how all of those payloads are read and written.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Read only by decode, to create the instance that the decoded fields are set on.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Unlike the two setters below, performs no null check on either argument and stores them as
	 * given.
	 */
	public BinaryOrderCancelReplaceRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Rejects null with IllegalArgumentException before assigning, so a failed call leaves the
	 * previous factory in place.
	 */
	@Override
	public void setCodecFactory(final CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * Same null rule as setCodecFactory; the new factory takes effect on the next decode call.
	 */
	@Override
	public void setObjectFactory(final STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	

	/**
	 * Fields are written in a fixed order, but decode dispatches each id on its own, so order only
	 * matters for the end marker and the custom fields that must come last. An unset field
	 * produces no bytes at all rather than a default value.
	 */
	@Override
	public void encode(final OrderCancelReplaceRequest orderCancelReplaceRequest, final Object buffer)
			throws MarshallingException {
		// The interface types the buffer as Object; anything other than this project's ByteBuffer
		// is rejected before a single byte is written.
		if (!(buffer instanceof ByteBuffer))
			throw new IllegalArgumentException("Bad buffer used");
		final ByteBuffer buff = (ByteBuffer) buffer;

		// Every field follows the same three steps: header, payload, trailer. decode reads a short
		// id and then an int size before each payload, so this header and trailer pair must
		// produce that layout. SecurityDefinition (209) is written before MessageRouting (208),
		// which decode accepts because ids are matched, not counted.
		if (orderCancelReplaceRequest.isSetSecurityDefinition()) {
			SecurityDefinition securityDefinition = orderCancelReplaceRequest.getSecurityDefinition();
			// posBefore has to be taken before the payload is written, because the trailer needs
			// it together with the position after the payload to settle this field's size.
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
		    // The (short)65 argument is passed unchanged to every complex encode and decode call
		    // in this class. The field id is repeated here as well as in the header.
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityDefinition, (short)65, (short)209, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetMessageRouting()) {
			MessageRouting messageRouting = orderCancelReplaceRequest.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short)65, (short)208, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetOrderID()) {
			OrderID orderID = orderCancelReplaceRequest.getOrderID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)405, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orderID, (short)65, (short)405, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // OrigClOrdID (406) and ClOrdID (407) share the ClientOrderID type and differ only by id,
	    // so swapping the ids in either direction would silently swap the original and the new
	    // client order id.
	    if (orderCancelReplaceRequest.isSetOrigClOrdID()) {
			ClientOrderID origClOrdID = orderCancelReplaceRequest.getOrigClOrdID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)406, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, origClOrdID, (short)65, (short)406, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetClOrdID()) {
			ClientOrderID clOrdID = orderCancelReplaceRequest.getClOrdID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)407, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clOrdID, (short)65, (short)407, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetSide()) {
			Side side = orderCancelReplaceRequest.getSide();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)408, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, side, (short)65, (short)408, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // Quantity is used for three ids: OrderQty 409, MinQty 410 and IcebergPeak 412. As with
	    // the client order ids, only the id tells them apart on decode.
	    if (orderCancelReplaceRequest.isSetOrderQty()) {
			Quantity orderQty = orderCancelReplaceRequest.getOrderQty();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)409, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orderQty, (short)65, (short)409, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetMinQty()) {
			Quantity minQty = orderCancelReplaceRequest.getMinQty();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)410, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, minQty, (short)65, (short)410, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetIcebergPeak()) {
			Quantity icebergPeak = orderCancelReplaceRequest.getIcebergPeak();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)412, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, icebergPeak, (short)65, (short)412, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // IcebergRefillPeriod is a primitive int that uses id 803, out of numeric sequence between
	    // 412 and 413. It is written with encodeInt rather than a nested codec, and decode must
	    // read it with decodeInt to match.
	    if (orderCancelReplaceRequest.isSetIcebergRefillPeriod()) {
		    int icebergRefillPeriod = orderCancelReplaceRequest.getIcebergRefillPeriod();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)803, buff);
		    ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetOrdType()) {
			OrdType ordType = orderCancelReplaceRequest.getOrdType();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)413, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, ordType, (short)65, (short)413, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetTimeInForce()) {
			TimeInForce timeInForce = orderCancelReplaceRequest.getTimeInForce();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)414, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, timeInForce, (short)65, (short)414, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // List fields use their own layout inside the field: a marker byte, then for a non-empty
	    // list an int count and each element. For example, three conditions give byte 2, int 3 and
	    // then three element payloads.
	    if (orderCancelReplaceRequest.isSetExecutionConditions()) {
		    int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)415, buff);
		    java.util.List<ExecutionCondition> executionConditions = orderCancelReplaceRequest.getExecutionConditions();
		    // A null list and an empty list both collapse to the single 0 marker byte with no
		    // count, so decode cannot tell them apart and yields null in both cases.
		    if (executionConditions != null && executionConditions.size() > 0) {
			    buff.put((byte)2);
			    final int messageEltsNb = executionConditions.size();
			    buff.putInt(messageEltsNb);
				// Each element is encoded with the list's own field id 415; there is no separate
				// per-element id.
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, executionConditions.get(i), (short)65, (short)415, buff);
				}
		    } else
			    buff.put((byte)0);
		    // One trailer covers the marker, count and every element, so the whole list is a
		    // single sized field that a decoder can skip in one jump.
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetStopPx()) {
			Price stopPx = orderCancelReplaceRequest.getStopPx();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)416, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, stopPx, (short)65, (short)416, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // StopPx (416) and Price (417) are both Price values distinguished only by their ids.
	    if (orderCancelReplaceRequest.isSetPrice()) {
			Price price = orderCancelReplaceRequest.getPrice();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)417, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, price, (short)65, (short)417, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetIndicative()) {
		    boolean indicative = orderCancelReplaceRequest.getIndicative();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)418, buff);
		    // Booleans go through encodeBool, and decode reads them back with decodeBool under the
		    // same id.
		    ByteProtocolUtil.encodeBool(indicative, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetDark()) {
		    boolean dark = orderCancelReplaceRequest.getDark();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)419, buff);
		    ByteProtocolUtil.encodeBool(dark, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetExpireTimeStamp()) {
			AbsoluteDate expireTimeStamp = orderCancelReplaceRequest.getExpireTimeStamp();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)421, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, expireTimeStamp, (short)65, (short)421, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetText()) {
		    java.lang.String text = orderCancelReplaceRequest.getText();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)422, buff);
		    // Text (422) and CounterpartMsg (425) are both plain Strings written with
		    // encodeString, and they are told apart only by id.
		    ByteProtocolUtil.encodeString(text, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // Same marker, count and elements layout as ExecutionConditions, under id 423. Null and
	    // empty lists behave the same way as there.
	    if (orderCancelReplaceRequest.isSetTradingConditions()) {
		    int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)423, buff);
		    java.util.List<com.ixvalio.messages.fields.TradingCondition> tradingConditions = orderCancelReplaceRequest.getTradingConditions();
		    if (tradingConditions != null && tradingConditions.size() > 0) {
			    buff.put((byte)2);
			    final int messageEltsNb = tradingConditions.size();
			    buff.putInt(messageEltsNb);
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, tradingConditions.get(i), (short)65, (short)423, buff);
				}
		    } else
			    buff.put((byte)0);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetAcknowledgeOnTradeTimeout()) {
		    long acknowledgeOnTradeTimeout = orderCancelReplaceRequest.getAcknowledgeOnTradeTimeout();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)424, buff);
		    // Written as a long via encodeLong. decode must use decodeLong for id 424, or every
		    // following field would be read at the wrong offset.
		    ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetCounterpartMsg()) {
		    java.lang.String counterpartMsg = orderCancelReplaceRequest.getCounterpartMsg();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)425, buff);
		    ByteProtocolUtil.encodeString(counterpartMsg, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetOrchestrationInformation()) {
			OrchestrationInformation orchestrationInformation = orderCancelReplaceRequest.getOrchestrationInformation();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)426, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orchestrationInformation, (short)65, (short)426, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // UserID is used for Client (750) and OwnerID (682). Client is written between 426 and 428
	    // despite its higher id, which decode tolerates since order is not checked.
	    if (orderCancelReplaceRequest.isSetClient()) {
			UserID client = orderCancelReplaceRequest.getClient();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)750, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, client, (short)65, (short)750, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetDistrib()) {
			Distrib distrib = orderCancelReplaceRequest.getDistrib();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)428, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, distrib, (short)65, (short)428, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetDiscretionOffsetValue()) {
			DiscretionOffsetValue discretionOffsetValue = orderCancelReplaceRequest.getDiscretionOffsetValue();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)429, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, discretionOffsetValue, (short)65, (short)429, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetOwnerID()) {
			UserID ownerID = orderCancelReplaceRequest.getOwnerID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)682, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, ownerID, (short)65, (short)682, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetPeggingKey()) {
			PeggingKey peggingKey = orderCancelReplaceRequest.getPeggingKey();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)801, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, peggingKey, (short)65, (short)801, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetCurrency()) {
			STCurrency currency = orderCancelReplaceRequest.getCurrency();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)831, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, currency, (short)65, (short)831, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // TransactTimeStamp uses DateField, whereas ExpireTimeStamp and GoodAfterTime use
	    // AbsoluteDate. The cast in decode for each id must name the same type used here.
	    if (orderCancelReplaceRequest.isSetTransactTimeStamp()) {
			DateField transactTimeStamp = orderCancelReplaceRequest.getTransactTimeStamp();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)899, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, transactTimeStamp, (short)65, (short)899, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetBasketID()) {
			BasketID basketID = orderCancelReplaceRequest.getBasketID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1052, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, basketID, (short)65, (short)1052, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetTriggerPriceType()) {
			TriggerPriceType triggerPriceType = orderCancelReplaceRequest.getTriggerPriceType();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1108, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, triggerPriceType, (short)65, (short)1108, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    if (orderCancelReplaceRequest.isSetGoodAfterTime()) {
			AbsoluteDate goodAfterTime = orderCancelReplaceRequest.getGoodAfterTime();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1109, buff);
		    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, goodAfterTime, (short)65, (short)1109, buff);
		    ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
	    }
	    // end-of-fields marker
	    buff.putShort((short)-32768);
		// Custom fields follow the -32768 marker written just above. decode calls
		// decodeCustomFields only after its loop has consumed that marker, so the two calls line
		// up only while this stays last.
		encodeCustomFields(orderCancelReplaceRequest, buff);
	}

	
	/**
	 * Accepts fields in any order. A repeated scalar id overwrites through its setter, while a
	 * repeated list id appends through its add method. The context argument is not read here.
	 */
	@Override
	public OrderCancelReplaceRequest decode(final Object buffer, Object context)
			throws MarshallingException {
		// Same buffer type check as encode, raised before the result object is created.
		if (!(buffer instanceof ByteBuffer))
			throw new IllegalArgumentException("Bad buffer used");
		final ByteBuffer buff = (ByteBuffer) buffer;
		// Fields absent from the buffer are never touched, so they keep whatever state the factory
		// gave the new instance.
		final OrderCancelReplaceRequest res = this.objectFactory.newOrderCancelReplaceRequest();
		boolean noMoreFields = false;
		// The loop has no exit other than the end marker or an exception from a read, a size check
		// or a nested decode.
		while (!noMoreFields) {
			// Each iteration must begin exactly at a field id. Every branch is therefore
			// responsible for leaving the buffer at the next id.
			final short fid = buff.getShort();
			switch (fid) {
				// -32768 is Short.MIN_VALUE, the value encode writes with putShort after its last
				// field.
				case -32768:
				noMoreFields = true;
				break;

				case 208:
					{
						// For fixed-layout fields the size is read and thrown away. The nested
						// decoder must consume exactly the bytes encode wrote, because nothing
						// realigns the position to the declared size.
						buff.getInt();
						res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 209:
					{
						buff.getInt();
						res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 405:
					{
						buff.getInt();
						res.setOrderID((com.ixvalio.messages.fields.OrderID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 406:
					{
						buff.getInt();
						res.setOrigClOrdID((com.ixvalio.messages.fields.ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 407:
					{
						buff.getInt();
						res.setClOrdID((com.ixvalio.messages.fields.ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 408:
					{
						buff.getInt();
						res.setSide((com.ixvalio.messages.fields.Side)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 409:
					{
						buff.getInt();
						res.setOrderQty((com.ixvalio.messages.fields.Quantity)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 410:
					{
						buff.getInt();
						res.setMinQty((com.ixvalio.messages.fields.Quantity)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 412:
					{
						buff.getInt();
						res.setIcebergPeak((com.ixvalio.messages.fields.Quantity)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 803:
					{
						// Reads back the int written by encodeInt for IcebergRefillPeriod; the
						// size in front of it is discarded like the others.
						buff.getInt();
						res.setIcebergRefillPeriod(ByteProtocolUtil.decodeInt(buff));
					}
					break;
				case 413:
					{
						buff.getInt();
						res.setOrdType((com.ixvalio.messages.fields.OrdType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 414:
					{
						buff.getInt();
						res.setTimeInForce((com.ixvalio.messages.fields.TimeInForce)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 415:
					{
						// Unlike scalar fields, the size is kept here to bound the element count
						// read below.
						final int fieldSize = buff.getInt();
						// The marker byte is 2 when a count and elements follow, and 0 when encode
						// saw a null or empty list.
						byte currentBuffer = buff.get();
						if (currentBuffer == 2) {
						    final int eltNb = buff.getInt();
						    // The count is checked against the field's byte size before the loop
						    // runs. For example, with fieldSize 9, a count of 10 or -1 throws,
						    // while a count of 3 passes.
						    checkElementCount(fid, eltNb, fieldSize);
						    // Elements are appended, so a second 415 field in the same buffer adds
						    // to the conditions already decoded instead of replacing them.
						    for (int i = 0; i < eltNb; i++) {
						    	res.addExecutionCondition((com.ixvalio.messages.fields.ExecutionCondition)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
						    }
						} else if (currentBuffer == 0) {
							// Sets null rather than an empty list, so an empty list sent by encode
							// comes back as null.
							res.setExecutionConditions(null);
						}
					}
					break;
				case 416:
					{
						buff.getInt();
						res.setStopPx((com.ixvalio.messages.fields.Price)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 417:
					{
						buff.getInt();
						res.setPrice((com.ixvalio.messages.fields.Price)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 418:
					{
						buff.getInt();
						// Mirrors encodeBool for Indicative; Dark at 419 uses the same pair.
						res.setIndicative(ByteProtocolUtil.decodeBool(buff));
					}
					break;
				case 419:
					{
						buff.getInt();
						res.setDark(ByteProtocolUtil.decodeBool(buff));
					}
					break;
				case 421:
					{
						buff.getInt();
						res.setExpireTimeStamp((com.ixvalio.messages.structures.AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 422:
					{
						buff.getInt();
						// Mirrors encodeString; CounterpartMsg at 425 is decoded the same way.
						res.setText(ByteProtocolUtil.decodeString(buff));
					}
					break;
				case 423:
					{
						final int fieldSize = buff.getInt();
						byte currentBuffer = buff.get();
						if (currentBuffer == 2) {
						    final int eltNb = buff.getInt();
						    // Same bound as for ExecutionConditions: the count must lie between 0
						    // and the field's byte size.
						    checkElementCount(fid, eltNb, fieldSize);
						    for (int i = 0; i < eltNb; i++) {
						    	res.addTradingCondition((com.ixvalio.messages.fields.TradingCondition)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
						    }
						} else if (currentBuffer == 0) {
							// As for ExecutionConditions, a 0 marker leaves TradingConditions
							// null, not empty.
							res.setTradingConditions(null);
						}
					}
					break;
				case 424:
					{
						buff.getInt();
						// Must stay decodeLong to match the eight-byte encodeLong used in encode
						// for id 424.
						res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
					}
					break;
				case 425:
					{
						buff.getInt();
						res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
					}
					break;
				case 426:
					{
						buff.getInt();
						res.setOrchestrationInformation((com.ixvalio.messages.structures.OrchestrationInformation)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 750:
					{
						buff.getInt();
						res.setClient((com.ixvalio.messages.fields.UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 428:
					{
						buff.getInt();
						res.setDistrib((com.ixvalio.messages.structures.Distrib)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 429:
					{
						buff.getInt();
						res.setDiscretionOffsetValue((com.ixvalio.messages.fields.DiscretionOffsetValue)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 682:
					{
						buff.getInt();
						res.setOwnerID((com.ixvalio.messages.fields.UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 801:
					{
						buff.getInt();
						res.setPeggingKey((com.ixvalio.messages.fields.PeggingKey)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 831:
					{
						buff.getInt();
						res.setCurrency((com.ixvalio.messages.fields.STCurrency)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 899:
					{
						buff.getInt();
						res.setTransactTimeStamp((com.ixvalio.messages.fields.DateField)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 1052:
					{
						buff.getInt();
						res.setBasketID((com.ixvalio.messages.fields.BasketID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 1108:
					{
						buff.getInt();
						res.setTriggerPriceType((com.ixvalio.messages.fields.TriggerPriceType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				case 1109:
					{
						buff.getInt();
						res.setGoodAfterTime((com.ixvalio.messages.structures.AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)65, fid, buff));
					}
					break;
				// Handles any id not mapped above, so a buffer may carry fields this decoder does
				// not know without failing.
				default:
					{
						// The isDebugEnabled guard avoids building the message string when debug
						// logging is off.
						if (BinaryOrderCancelReplaceRequestCodec.log.isDebugEnabled())
							BinaryOrderCancelReplaceRequestCodec.log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						// Unknown fields can only be passed over using their declared size, so
						// here the size is essential rather than discarded.
						final int size = buff.getInt();
						// A size below 5 is rejected, and otherwise size-5 bytes are skipped after
						// the length int. For example, size 12 skips 7 bytes, size 5 skips none,
						// and size 4 throws.
						if (size < 5)
							throw new IllegalArgumentException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
						// Returns to the loop test, just as break does in the known-id branches.
						continue;
					}
			}
		}
		// Runs only after the marker has been consumed, which mirrors encode writing the custom
		// fields after it.
		decodeCustomFields(res, buff);
		return res;
	}
	
	/**
	 * Delegates to ByteProtocolUtil with this codec's CodecFactory, so replacing the factory also
	 * changes custom-field encoding.
	 */
	@Override
	public void encodeCustomFields(final OrderCancelReplaceRequest orderCancelReplaceRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(orderCancelReplaceRequest, buffer, this.codecFactory);
	}

	/**
	 * Expects the buffer to sit just past the end marker, which decode guarantees by calling this
	 * only after its loop ends.
	 */
	@Override
	public void decodeCustomFields(final OrderCancelReplaceRequest orderCancelReplaceRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(orderCancelReplaceRequest, buffer, this.codecFactory);
	}

	/**
	 * Reports OrderCancelReplaceRequest as the one type this codec reads and writes.
	 */
	@Override
	public Class<OrderCancelReplaceRequest> getRelativeClass() {
		return OrderCancelReplaceRequest.class;
	}

	/**
	 * Rejects a negative count or one larger than the field's declared byte size. Since each loop
	 * iteration decodes one element, this caps how many iterations a single list field can
	 * request.
	 */
	private static void checkElementCount(final short fid, final int eltNb, final int fieldSize) {
		if (eltNb < 0 || eltNb > fieldSize)
			throw new IllegalArgumentException(new StringBuilder("Invalid element count ").append(eltNb).append(" for field ").append(fid).toString());
	}
}
