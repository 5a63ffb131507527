/*
 * Converts a PendingData object to and from a tagged binary layout held in a ByteBuffer. encode
 * writes each set standard field as a header carrying its numeric id, then the field body, then a
 * trailer, in a fixed order; after those come a 0x8000 end marker and the custom fields. decode
 * reads ids in a loop and sends each to the matching setter, stops at the marker and then reads
 * the custom fields. Complex values are handed to ByteProtocolUtil with the shared codecFactory,
 * and decode gets its empty result object from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state: the two factories are its only instance fields, so one instance can
 * encode and decode many messages in turn, and replacing a factory affects every later call.
 */
public class BinaryPendingDataCodec implements PendingDataCodec
{
	private static final Logger log = LoggerFactory.getLogger(BinaryPendingDataCodec.class);
	/**
	 * Passed into every ByteProtocolUtil complex-value and custom-field call in both directions,
	 * so encoder and decoder need compatible factories for a round trip to rebuild the same
	 * object.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty PendingData that the switch then fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given; the null checks exist only in the two setters below.
	 */
	public BinaryPendingDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Used to set a specific codec factory
	 * 
	 * @param  codecFactory: the new codec factory
	 * 
	 * @throws IllegalArgumentException
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		// Throwing before assignment leaves the previous factory in place when null is passed.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");			
		}
		
		this.codecFactory = codecFactory;
	}

	/**
	 * @param  objectFactory: the new object factory
	 * 
	 * @throws IllegalArgumentException
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException 
	{
		// decode calls newPendingData on this field directly, so rejecting null here keeps a
		// usable factory in place.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	/**
	 * Convert a pending data class to a byte collection
	 * Follows the binary protocol
	 * 
	 * @param  pendingData: object to serialize
	 * @param  buffer: buffer used to store the object
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encode(PendingData pendingData, Object buffer) throws MarshallingException
	{
		// Only this project's ByteBuffer is accepted; any other buffer type falls through to the
		// IllegalArgumentException at the end, not a MarshallingException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Every block below follows the same pattern: a field is written only when reported as
			// set, so an unset field costs no bytes and the decoder never sees its id. Fields go
			// out in ascending id order, 94 up to 1114, though decode accepts them in any order.
			if (pendingData.isSetClientOrderID())
			{
				ClientOrderID clientOrderID = pendingData.getClientOrderID();
				// The header call returns a position that the trailer call later receives together
				// with the end position, giving it the span of bytes written for this field; the
				// same id, 94 here, is also passed to the body encoder and must have a matching
				// case in decode.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 94, buff);
				// The constant 13 is passed unchanged to every complex encode and decode call in
				// this class, alongside the field id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,clientOrderID, (short) 13,(short) 94, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetOrigClientOrderID())
			{
				ClientOrderID origClientOrderID = pendingData.getOrigClientOrderID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 95, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,origClientOrderID, (short) 13,(short) 95, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetQty())
			{
				Quantity qty = pendingData.getQty();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 96, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,qty, (short) 13,(short) 96, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetLeavesQty())
			{
				Quantity leavesQty = pendingData.getLeavesQty();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 97, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,leavesQty, (short) 13,(short) 97, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetDecimalPrice())
			{
				Price decimalPrice = pendingData.getDecimalPrice();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 98, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,decimalPrice, (short) 13,(short) 98, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetTimeout())
			{
				DateField timeout = pendingData.getTimeout();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 99, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,timeout, (short) 13,(short) 99, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetIcebergPeak())
			{
				Quantity icebergPeak = pendingData.getIcebergPeak();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 100, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,icebergPeak, (short) 13,(short) 100, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetMinimumQuantity())
			{
				Quantity minimumQuantity = pendingData.getMinimumQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 101, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,minimumQuantity, (short) 13,(short) 101, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetStopPrice())
			{
				Price stopPrice = pendingData.getStopPrice();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 102, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,stopPrice, (short) 13,(short) 102, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetOrdType())
			{
				OrdType ordType = pendingData.getOrdType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 784, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,ordType, (short) 13,(short) 784, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetTimeInForce())
			{
				TimeInForce timeInForce = pendingData.getTimeInForce();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 795, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,timeInForce, (short) 13,(short) 795, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetCurrency())
			{
				STCurrency currency = pendingData.getCurrency();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 832, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,currency, (short) 13,(short) 832, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Primitive-valued fields such as this boolean bypass the codec factory and use
			// ByteProtocolUtil's direct encoders; decode reads id 939 back with decodeBool, the
			// matching reader.
			if (pendingData.isSetDark())
			{
				boolean dark = pendingData.getDark();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 939, buff);
				ByteProtocolUtil.encodeBool(dark, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetPeggingKey())
			{
				PeggingKey peggingKey = pendingData.getPeggingKey();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 940, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,peggingKey, (short) 13,(short) 940, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Written with encodeLong, so case 1075 in decode reads it with decodeLong; a
			// mismatched pair would shift the position for every field after it.
			if (pendingData.isSetAcknowledgeOnTradeTimeout())
			{
				long acknowledgeOnTradeTimeout = pendingData.getAcknowledgeOnTradeTimeout();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1075, buff);
				ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetBasketID())
			{
				BasketID basketID = pendingData.getBasketID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1076, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,basketID, (short) 13,(short) 1076, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetClient())
			{
				UserID client = pendingData.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1077, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,client, (short) 13,(short) 1077, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Strings go through encodeString and come back through decodeString in case 1078.
			if (pendingData.isSetCounterpartMsg())
			{
				String counterpartMsg = pendingData.getCounterpartMsg();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1078, buff);
				ByteProtocolUtil.encodeString(counterpartMsg, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetDiscretionOffsetValue())
			{
				DiscretionOffsetValue discretionOffsetValue = pendingData.getDiscretionOffsetValue();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1079, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,discretionOffsetValue, (short) 13,(short) 1079, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetDistrib())
			{
				Distrib distrib = pendingData.getDistrib();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1080, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,distrib, (short) 13,(short) 1080, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The header is written before the list is fetched, so a set flag always produces a
			// field here, even when the list itself is null or empty.
			if (pendingData.isSetExecutionConditions())
			{
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1081, buff);
				List<ExecutionCondition> executionConditions = pendingData.getExecutionConditions();
				// Null and empty lists both encode as the single marker byte 0, and decode turns
				// that marker into setExecutionConditions(null), so an empty list comes back as
				// null after a round trip.
				if(executionConditions == null || executionConditions.size() <= 0){ buff.put((byte)0); }
				else
				{
					// Marker 2 announces a counted list: an int element count follows, then each
					// element as a complex value under id 1081. For three conditions the body is
					// the byte 2, the int 3, then three element encodings.
					buff.put((byte)2);
					int messageEltsNb = executionConditions.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++)
					{
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,executionConditions.get(i), (short) 13,(short) 1081, buff);
					}
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Written with encodeInt and read back by decodeInt in case 1082.
			if (pendingData.isSetIcebergRefillPeriod())
			{
				int icebergRefillPeriod = pendingData.getIcebergRefillPeriod();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1082, buff);
				ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetOrchestrationInformation())
			{
				OrchestrationInformation orchestrationInformation = pendingData.getOrchestrationInformation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1083, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,orchestrationInformation, (short) 13,(short) 1083, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Same marker-and-count layout as the execution conditions above, under id 1084.
			if (pendingData.isSetTradingConditions())
			{
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1084, buff);
				List<TradingCondition> tradingConditions = pendingData.getTradingConditions();
				if(tradingConditions == null || tradingConditions.size() <= 0){ buff.put((byte)0); }
				else
				{
					buff.put((byte)2);
					int messageEltsNb = tradingConditions.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++)
					{
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,tradingConditions.get(i), (short) 13,(short) 1084, buff);
					}
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetTriggerPriceType())
			{
				TriggerPriceType triggerPriceType = pendingData.getTriggerPriceType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1110, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,triggerPriceType, (short) 13,(short) 1110, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetSecurityDefinition())
			{
				SecurityDefinition securityDefinition = pendingData.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1111, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,securityDefinition, (short) 13,(short) 1111, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetSide())
			{
				Side side = pendingData.getSide();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1112, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,side, (short) 13,(short) 1112, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetReason())
			{
				String reason = pendingData.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1113, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (pendingData.isSetGoodAfterTime())
			{
				AbsoluteDate goodAfterTime = pendingData.getGoodAfterTime();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1114, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,goodAfterTime, (short) 13,(short) 1114, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// As a short, 0x8000 is -32768, outside the positive ids written above, so decode can
			// tell it from any field id. It must follow the last standard field and precede the
			// custom fields, because decode ends its field loop on it and hands the remaining
			// bytes to decodeCustomFields.
			buff.putShort( (short)0x8000); // indicates the end of the standard fields
			encodeCustomFields(pendingData, buff);
			return;
		}
		// Reached only when the buffer is not a ByteBuffer, before anything has been written.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Convert a byte collection to a pending data object
	 * Follows the binary protocol
	 * 
	 * @param  buffer: byte collection containing the data
	 * @param  context: not used by this codec
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public PendingData decode(Object buffer, Object context) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Fields absent from the input are never touched, so they keep whatever state the
			// factory gives a new object.
			PendingData res = objectFactory.newPendingData();
			short fid;
			byte currentBuffer;
			int size;
			int eltNb;

			boolean noMoreFields = false;
			// The loop ends only on the 0x8000 marker, so the input must carry the marker that
			// encode writes after the standard fields.
			while(!noMoreFields)
			{
				// Each field begins with its short id; every id except the end marker is followed
				// by an int size.
				fid = buff.getShort();
				switch (fid)
				{
				// The end marker has no size after it, so breaking here leaves the buffer at the
				// first custom-field byte.
				case (short)0x8000:
					noMoreFields = true;
					break;

				case 94:
					// Known fields read the size only to move past it; the body decoder decides
					// how many bytes are consumed, so it must read exactly what the matching
					// encoder wrote. The cast must match the setter's type, so a codec yielding
					// another type for this id fails with ClassCastException.
					size = buff.getInt();
					res.setClientOrderID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				// If an id appears more than once, its setter is simply called again with the
				// later value.
				case 95:
					size = buff.getInt();
					res.setOrigClientOrderID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 96:
					size = buff.getInt();
					res.setQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 97:
					size = buff.getInt();
					res.setLeavesQty((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 98:
					size = buff.getInt();
					res.setDecimalPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 99:
					size = buff.getInt();
					res.setTimeout((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 100:
					size = buff.getInt();
					res.setIcebergPeak((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 101:
					size = buff.getInt();
					res.setMinimumQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 102:
					size = buff.getInt();
					res.setStopPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 784:
					size = buff.getInt();
					res.setOrdType((OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 795:
					size = buff.getInt();
					res.setTimeInForce((TimeInForce) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 832:
					size = buff.getInt();
					res.setCurrency((STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 939:
					size = buff.getInt();
					// Mirrors encodeBool in encode; the value goes straight to setDark without the
					// codec factory.
					res.setDark(ByteProtocolUtil.decodeBool(buff));
					break;

				case 940:
					size = buff.getInt();
					res.setPeggingKey((PeggingKey) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1075:
					size = buff.getInt();
					// Mirrors encodeLong from encode for the same id.
					res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
					break;

				case 1076:
					size = buff.getInt();
					res.setBasketID((BasketID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1077:
					size = buff.getInt();
					res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1078:
					size = buff.getInt();
					// Mirrors encodeString from encode; the result goes straight to the setter.
					res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
					break;

				case 1079:
					size = buff.getInt();
					res.setDiscretionOffsetValue((DiscretionOffsetValue) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1080:
					size = buff.getInt();
					res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1081:
					size = buff.getInt();
					// Marker byte as encode writes it: 2 means a count and that many elements
					// follow, 0 means the list was null or empty when encoded.
					currentBuffer = buff.get();
					if(currentBuffer == (byte)0x2)
					{
						// Elements are appended one at a time with addExecutionCondition, each
						// decoded under id 1081; a count of 0 or less runs no iterations.
						eltNb = buff.getInt();
						for(int i=0; i<eltNb; i++)
						{
							res.addExecutionCondition((ExecutionCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
						}
					}
					else if(currentBuffer == (byte)0x0) { res.setExecutionConditions(null); }
					break;

				case 1082:
					size = buff.getInt();
					// Mirrors encodeInt from encode for id 1082.
					res.setIcebergRefillPeriod(ByteProtocolUtil.decodeInt(buff));
					break;

				case 1083:
					size = buff.getInt();
					res.setOrchestrationInformation((OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1084:
					size = buff.getInt();
					currentBuffer = buff.get();
					// Same marker handling as case 1081, here for trading conditions under id
					// 1084.
					if(currentBuffer == (byte)0x2)
					{
						eltNb = buff.getInt();
						for(int i=0; i<eltNb; i++)
						{
							res.addTradingCondition((TradingCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
						}
					}
					else if(currentBuffer == (byte)0x0) { res.setTradingConditions(null); }
					break;

				case 1110:
					size = buff.getInt();
					res.setTriggerPriceType((TriggerPriceType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1111:
					size = buff.getInt();
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1112:
					size = buff.getInt();
					res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				case 1113:
					size = buff.getInt();
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;

				case 1114:
					size = buff.getInt();
					res.setGoodAfterTime((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 13, fid, buff));
					break;

				default:
					// unknown field: read its size and skip its content
					if(log.isDebugEnabled()) { log.debug("Field " + fid + " does not exist, skipped"); }
					// Unknown ids are still expected to carry an int size, which lets the decoder
					// step over fields it does not know without losing its place in the stream.
					size = buff.getInt();
					// Sizes below 5 are rejected before skipping, so skip never receives a
					// negative count.
					if (size < 5) {
						throw new IllegalArgumentException("Invalid size " + size + " for field " + fid);
					}
					// The skip is size minus 5 bytes; for example a size of 12 skips 7 bytes,
					// after which the loop reads the next id.
					buff.skip(size - 5);
				}
			}
			// Runs only after the end marker, matching encode's order of standard fields, marker,
			// then custom fields.
			decodeCustomFields(res, buff);
			return res;
		}
		// Same rejection as encode for any buffer that is not a ByteBuffer.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Writes user-defined custom fields based on the custom fields set in the object's custom data collection
	 * 
	 * @param pendingData
	 * @param buffer
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encodeCustomFields(PendingData pendingData, Object buffer) throws MarshallingException
	{
		// Delegates to the shared utility with this codec's factory; encode calls it right after
		// writing the end marker, so custom fields land directly behind it in the same buffer.
		ByteProtocolUtil.encodeCustomFields(pendingData, buffer, codecFactory);
	}

	/**
	 * Retrieves user-defined custom fields and adds them to the custom field collection
	 * 
	 * @param pendingData
	 * @param buffer
	 * 
	 * @throws MarshallingException
	 */		
	@Override
	public void decodeCustomFields(PendingData pendingData, Object buffer) throws MarshallingException
	{
		// decode calls this with the buffer positioned just past the end marker, so it starts
		// reading where encodeCustomFields started writing.
		ByteProtocolUtil.decodeCustomFields(pendingData, buffer, codecFactory);
	}

	/**
	 * Return the class of the object relative to this codec
	 */
	@Override
	public Class<PendingData> getRelativeClass()
	{
		// Reports PendingData as the one type this codec handles.
		return PendingData.class;
	}

}
