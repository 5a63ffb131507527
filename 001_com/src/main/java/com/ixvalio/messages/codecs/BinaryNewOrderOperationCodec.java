/*
 * Turns a NewOrderOperation into a run of optional tagged fields in a ByteBuffer and rebuilds one
 * from such a run. encode walks the fields in one fixed order and writes only those whose isSet
 * flag is true. Each field gets a header from ByteProtocolUtil, a payload and a trailer that
 * receives the header's start position. Structured values go through the codec factory, while int,
 * long, boolean and String values are written directly. A short of -32768 closes the standard
 * fields and the custom fields follow it. decode reads ids in a loop until that terminator, sends
 * each to its setter in any order, skips unknown ids by their recorded size, then reads the custom
 * fields.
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
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class encodes and decodes a NewOrderOperation as a sequence of tagged fields. Each field is
 * a short id followed by a size, then the payload. The sequence ends with a short terminator,
 * after which the custom fields follow. Only the ByteBuffer type from com.ixvalio.util is
 * accepted as the buffer.
 */
public class BinaryNewOrderOperationCodec implements NewOrderOperationCodec
{
	/**
	 * Used only in decode, to report unknown field ids that are skipped; the message is built only
	 * when debug logging is on.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryNewOrderOperationCodec.class);

	/**
	 * Shared by encode and decode: it supplies the codecs behind every encodeBinarySingleComplex
	 * and decodeBinarySingleComplex call, and it is passed on to the custom-field helpers.
	 */
	protected CodecFactory	codecFactory;
	/**
	 * Read only by decode, which asks it for the empty NewOrderOperation that the decoded fields
	 * are set on.
	 */
	protected STObjectFactory	objectFactory;

	/**
	 * Stores both factories as given; the null checks live only in the two setters.
	 */
	public BinaryNewOrderOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		// A null argument throws before the assignment, so the codec factory in use stays
		// unchanged when the call fails.
		if( codecFactory == null )
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		// A null argument throws before the assignment, so the object factory in use stays
		// unchanged when the call fails.
		if( objectFactory == null )
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	/**
	 * Writes every field that is set, then the terminator, then the custom fields. The buffer
	 * position advances past all of it. A null newOrderOperation with a ByteBuffer fails on the
	 * first isSet call, before anything is written.
	 */
	@Override
	public void encode(NewOrderOperation newOrderOperation, Object buffer) throws MarshallingException
	{
		// A null buffer also fails this instanceof test, so it reaches the
		// IllegalArgumentException at the end with nothing written.
		if( buffer instanceof ByteBuffer )
			{
				ByteBuffer buff = (ByteBuffer)buffer;

				// Every block below follows the same pattern. A field whose isSet flag is false is
				// left out entirely. Otherwise the header, the payload and the trailer are written
				// in that order. Each id written here must match a case label in decode, or the
				// reader will skip that field as unknown.
				if( newOrderOperation.isSetSecurityDefinition() )
				{
					final SecurityDefinition securityDefinition = newOrderOperation.getSecurityDefinition();
					// The trailer below receives posBefore and the position after the payload, so
					// the payload must be written between the two calls; anything else written
					// there would fall inside the same span.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
							(short) 337, (short) 186, buff);

					// buff.position() is read after the payload write, so it marks the end of this
					// field's bytes.
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetClOrdID() )
				{
					final ClientOrderID clOrdID = newOrderOperation.getClOrdID();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 312, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 337,
							(short) 312, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetSide() )
				{
					final Side side = newOrderOperation.getSide();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 313, buff);

					ByteProtocolUtil
							.encodeBinarySingleComplex(codecFactory, side, (short) 337, (short) 313, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetOrderQty() )
				{
					final Quantity orderQty = newOrderOperation.getOrderQty();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 314, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderQty, (short) 337,
							(short) 314, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetMinQty() )
				{
					final Quantity minQty = newOrderOperation.getMinQty();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 315, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minQty, (short) 337,
							(short) 315, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetIcebergPeak() )
				{
					final Quantity icebergPeak = newOrderOperation.getIcebergPeak();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 317, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, icebergPeak, (short) 337,
							(short) 317, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				// The refill period is a primitive int and uses encodeInt instead of a codec; case
				// 802 in decode reads it back with decodeInt.
				if( newOrderOperation.isSetIcebergRefillPeriod() )
				{
					final int icebergRefillPeriod = newOrderOperation.getIcebergRefillPeriod();
					// Id 802 is written between 317 and 318. decode dispatches by id, not by
					// position, so the ids in this method do not need to be in ascending order.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 802, buff);

					ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetOrdType() )
				{
					final OrdType ordType = newOrderOperation.getOrdType();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 318, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 337,
							(short) 318, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetTimeInForce() )
				{
					final TimeInForce timeInForce = newOrderOperation.getTimeInForce();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 319, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce, (short) 337,
							(short) 319, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				// List field: its payload is a tag byte, then, for a non-empty list only, an int
				// count and the elements.
				if( newOrderOperation.isSetExecutionConditions() )
				{
					// The header is written before the list is fetched, so a set but null or empty
					// list still produces a field whose payload is a single 0 byte.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 320, buff);
					final List<ExecutionCondition> executionConditions = newOrderOperation.getExecutionConditions();

					// Example: three conditions give tag 2, the int 3, then three encoded
					// elements. A null or empty list gives tag 0 alone, which decode turns into
					// setExecutionConditions(null).
					if( executionConditions != null && executionConditions.size() > 0 )
						{
							buff.put((byte) 2); // 2 = list with elements follows
							final int messageEltsNb = executionConditions.size();
							// The count is a four-byte int; decode rejects a negative count read
							// from this position.
							buff.putInt(messageEltsNb);
							for (int i = 0; i < messageEltsNb; i++ )
								ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionConditions.get(i),
										(short) 337, (short) 320, buff);
						}
						else
						{
							buff.put((byte) 0);
						}

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetPrice() )
				{
					final Price price = newOrderOperation.getPrice();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 321, buff);

					ByteProtocolUtil
							.encodeBinarySingleComplex(codecFactory, price, (short) 337, (short) 321, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetIndicative() )
				{
					// Booleans go through encodeBool; the matching decodeBool call is in case 322.
					final boolean indicative = newOrderOperation.getIndicative();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 322, buff);

					ByteProtocolUtil.encodeBool(indicative, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetDark() )
				{
					// Same boolean layout as indicative, under id 323.
					final boolean dark = newOrderOperation.getDark();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 323, buff);

					ByteProtocolUtil.encodeBool(dark, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetStopPx() )
				{
					final Price stopPx = newOrderOperation.getStopPx();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 324, buff);

					ByteProtocolUtil
							.encodeBinarySingleComplex(codecFactory, stopPx, (short) 337, (short) 324, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetExpireTimeStamp() )
				{
					final AbsoluteDate expireTimeStamp = newOrderOperation.getExpireTimeStamp();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 326, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 337,
							(short) 326, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetTransactTimeStamp() )
				{
					final DateField transactTimeStamp = newOrderOperation.getTransactTimeStamp();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 327, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 337,
							(short) 327, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetText() )
				{
					// The text is written with encodeString and read back in case 328 with
					// decodeString.
					final String text = newOrderOperation.getText();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 328, buff);

					ByteProtocolUtil.encodeString(text, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetMDEntryID() )
				{
					final MDEntryID mdEntryID = newOrderOperation.getMDEntryID();
					// Id 777 is written between 328 and 329; as with 802, decode does not depend
					// on the write order.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 777, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdEntryID, (short) 337,
							(short) 777, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetRFQID() )
				{
					final RFQID rfqID = newOrderOperation.getRFQID();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 329, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 337,
							(short) 329, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				// Same list layout as execution conditions, under id 331: tag 2 with a count and
				// the elements, or tag 0 for a null or empty list.
				if( newOrderOperation.isSetTradingConditions() )
				{
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 331, buff);
					final List<TradingCondition> tradingConditions = newOrderOperation.getTradingConditions();

					if( tradingConditions != null && tradingConditions.size() > 0 )
						{
							buff.put((byte) 2); // 2 = list with elements follows
							final int messageEltsNb = tradingConditions.size();
							buff.putInt(messageEltsNb);
							for (int i = 0; i < messageEltsNb; i++ )
								ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingConditions.get(i),
										(short) 337, (short) 331, buff);
						}
						else
						{
							buff.put((byte) 0);
						}

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetAcknowledgeOnTradeTimeout() )
				{
					// The timeout is a long written by encodeLong; case 332 reads it with
					// decodeLong.
					final long acknowledgeOnTradeTimeout = newOrderOperation.getAcknowledgeOnTradeTimeout();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 332, buff);

					ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetCounterpartMsg() )
				{
					// Written with encodeString, like text, under id 333.
					final String counterpartMsg = newOrderOperation.getCounterpartMsg();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 333, buff);

					ByteProtocolUtil.encodeString(counterpartMsg, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetClientRFQID() )
				{
					final ClientRFQID clientRFQID = newOrderOperation.getClientRFQID();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 334, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 337,
							(short) 334, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetOrchestrationInformation() )
				{
					final OrchestrationInformation orchestrationInformation =
							newOrderOperation.getOrchestrationInformation();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 335, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orchestrationInformation,
							(short) 337, (short) 335, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetClient() )
				{
					final UserID client = newOrderOperation.getClient();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 746, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 337,
							(short) 746, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetExecAuthority() )
				{
					final UserID execAuthority = newOrderOperation.getExecAuthority();
					// The field id 337 is the same value passed as the second argument to
					// encodeBinarySingleComplex in every block of this method.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 337, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 337,
							(short) 337, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetDistrib() )
				{
					final Distrib distrib = newOrderOperation.getDistrib();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 338, buff);

					ByteProtocolUtil
							.encodeBinarySingleComplex(codecFactory, distrib, (short) 337, (short) 338, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetPeggingKey() )
				{
					final PeggingKey peggingKey = newOrderOperation.getPeggingKey();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 339, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peggingKey, (short) 337,
							(short) 339, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetDiscretionOffsetValue() )
				{
					final DiscretionOffsetValue discretionOffsetValue = newOrderOperation.getDiscretionOffsetValue();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 340, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, discretionOffsetValue,
							(short) 337, (short) 340, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetSuspended() )
				{
					// Boolean field under id 657, handled the same way as indicative and dark.
					final boolean suspended = newOrderOperation.getSuspended();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 657, buff);

					ByteProtocolUtil.encodeBool(suspended, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetCurrency() )
				{
					final STCurrency currency = newOrderOperation.getCurrency();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 814, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 337,
							(short) 814, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetOwnerID() )
				{
					final UserID ownerID = newOrderOperation.getOwnerID();
					// Ids above 1000, such as 1045, still fit in the short that
					// encodeBinaryFieldHeader takes.
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1045, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 337,
							(short) 1045, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetBasketID() )
				{
					final BasketID basketID = newOrderOperation.getBasketID();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1050, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, basketID, (short) 337,
							(short) 1050, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetTriggerPriceType() )
				{
					final TriggerPriceType triggerPriceType = newOrderOperation.getTriggerPriceType();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1107, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggerPriceType,
							(short) 337, (short) 1107, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetGoodAfterTime() )
				{
					final AbsoluteDate goodAfterTime = newOrderOperation.getGoodAfterTime();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1108, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, goodAfterTime, (short) 337,
							(short) 1108, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}
				if( newOrderOperation.isSetTradingSessionID() )
				{
					final TradingSessionID tradingSessionID = newOrderOperation.getTradingSessionID();
					final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1110, buff);

					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID,
							(short) 337, (short) 1110, buff);

					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				}

				// Short.MIN_VALUE is -32768, the value matched by the first case in decode, so no
				// standard field may use that id.
				buff.putShort(Short.MIN_VALUE); // End of standard fields, custom fields follow
				// The custom fields must come after the terminator, because decode reads them only
				// once its field loop has ended.
				encodeCustomFields(newOrderOperation, buff);
				return;
			}
			// Reached only when the buffer is not a ByteBuffer, since the success path returns
			// above.
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Reads standard fields until the -32768 terminator, then the custom fields, and returns the
	 * filled object. The context argument is not read. A buffer that is not a ByteBuffer,
	 * including null, is rejected.
	 */
	@Override
	public NewOrderOperation decode(Object buffer, Object context) throws MarshallingException
	{
		if( buffer instanceof ByteBuffer )
			{
				ByteBuffer buff = (ByteBuffer)buffer;
				// Fields absent from the buffer are never touched, so they keep whatever state
				// newNewOrderOperation gives them.
				NewOrderOperation res = objectFactory.newNewOrderOperation();
				boolean noMoreFields = false;

				while (!noMoreFields)
					{
						// Each pass reads a two-byte id and consumes that field fully, leaving the
						// position at the next id or at the terminator.
						final short fid = buff.getShort();
						// Because dispatch is by id, fields may arrive in any order. A repeated id
						// calls its setter again, so for single-valued fields the last occurrence
						// wins.
						switch (fid)
						{
							// -32768 is Short.MIN_VALUE, the terminator encode writes after the
							// last standard field.
							case (short) -32768: // No more standard fields
								noMoreFields = true;
							break;
							case (short) 186:
								// Each known case must read the four-byte size even though it
								// discards it; otherwise the payload decoder would start on the
								// size bytes.
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 337, fid, buff));
							break;
							case (short) 312:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setClOrdID((ClientOrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 313:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setSide((Side)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 314:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setOrderQty((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 315:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setMinQty((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 317:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setIcebergPeak((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 802:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setIcebergRefillPeriod(ByteProtocolUtil.decodeInt(buff));
							break;
							case (short) 318:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setOrdType((OrdType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 319:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setTimeInForce((TimeInForce)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 320:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								{
									// Only tags 2 and 0 are handled. Any other tag value consumes
									// just that byte and leaves the execution conditions as they
									// were.
									final byte listTag = buff.get();
									if( listTag == 2 ) // 2 = list with elements follows
										{
											final int eltNb = buff.getInt();
											// Example: a count of -1 throws
											// IllegalArgumentException with the message "Invalid
											// element count -1 for field 320". A count of 0 with
											// tag 2 adds nothing.
											if( eltNb < 0 )
												throw new IllegalArgumentException(new StringBuilder("Invalid element count ")
														.append(eltNb).append(" for field ").append(fid).toString());
											// Elements are added one at a time through
											// addExecutionCondition, each decoded with the field
											// id 320, as encode wrote them.
											for (int i = 0; i < eltNb; i++ )
												res.addExecutionCondition((ExecutionCondition)ByteProtocolUtil
														.decodeBinarySingleComplex(codecFactory,
																(short) 337, fid, buff));
										}
									else if( listTag == 0 ) // 0 = null or empty list
										res.setExecutionConditions(null);
								}
							break;
							case (short) 321:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 322:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setIndicative(ByteProtocolUtil.decodeBool(buff));
							break;
							case (short) 323:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setDark(ByteProtocolUtil.decodeBool(buff));
							break;
							case (short) 324:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setStopPx((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 326:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setExpireTimeStamp((AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 337, fid, buff));
							break;
							case (short) 327:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setTransactTimeStamp((DateField)ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 337, fid, buff));
							break;
							case (short) 328:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setText(ByteProtocolUtil.decodeString(buff));
							break;
							case (short) 777:
								// The size is read and dropped here too, so
								// decodeBinarySingleComplex starts at the payload.
								buff.getInt();
								res.setMDEntryID((MDEntryID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 329:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 331:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								{
									// Same tag handling as case 320: any tag other than 2 or 0
									// consumes only the tag and leaves the trading conditions
									// unchanged.
									final byte listTag = buff.get();
									if( listTag == 2 ) // 2 = list with elements follows
										{
											final int eltNb = buff.getInt();
											// A negative count throws, with field id 331 in the
											// message.
											if( eltNb < 0 )
												throw new IllegalArgumentException(new StringBuilder("Invalid element count ")
														.append(eltNb).append(" for field ").append(fid).toString());
											// Elements are appended through addTradingCondition,
											// each decoded with id 331.
											for (int i = 0; i < eltNb; i++ )
												res.addTradingCondition((TradingCondition)ByteProtocolUtil
														.decodeBinarySingleComplex(codecFactory,
																(short) 337, fid, buff));
										}
									else if( listTag == 0 ) // 0 = null or empty list
										res.setTradingConditions(null);
								}
							break;
							case (short) 332:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
							break;
							case (short) 333:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
							break;
							case (short) 334:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 335:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setOrchestrationInformation((OrchestrationInformation)ByteProtocolUtil
										.decodeBinarySingleComplex(codecFactory, (short) 337, fid, buff));
							break;
							case (short) 746:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setClient((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							// This id has the same value as the constant passed as the second
							// argument to every decodeBinarySingleComplex call.
							case (short) 337:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setExecAuthority((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 338:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setDistrib((Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 339:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setPeggingKey((PeggingKey)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 340:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setDiscretionOffsetValue((DiscretionOffsetValue)ByteProtocolUtil
										.decodeBinarySingleComplex(codecFactory, (short) 337, fid, buff));
							break;
							case (short) 657:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setSuspended(ByteProtocolUtil.decodeBool(buff));
							break;
							case (short) 814:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setCurrency((STCurrency)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 1045:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setOwnerID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 1050:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setBasketID((BasketID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 1107:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setTriggerPriceType((TriggerPriceType)ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 337, fid, buff));
							break;
							case (short) 1108:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setGoodAfterTime((AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
										(short) 337, fid, buff));
							break;
							case (short) 1110:
								buff.getInt(); // Field size - Should be useful in case of unmarshalling error but not
								// used

								res.setTradingSessionID((TradingSessionID)ByteProtocolUtil.decodeBinarySingleComplex(
										codecFactory, (short) 337, fid, buff));
							break;
							// Unknown ids are skipped instead of rejected, so data written with
							// extra fields can still be read. The size is the only guide to where
							// the next field starts.
							default:
							// The isDebugEnabled guard means the StringBuilder message is built
							// only when debug output is on.
							if( log.isDebugEnabled() )
								log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped")
										.toString());
							// This is the only place where the field size is used rather than
							// discarded.
							final int size = buff.getInt();
							// Example: a size of 12 skips 7 bytes, and a size of 5 skips none. A
							// size of 4 or less throws, which also keeps the skip length from
							// going negative.
							if( size < 5 )
								throw new IllegalArgumentException(new StringBuilder("Invalid size ").append(size)
										.append(" for field ").append(fid).toString());
							// Skips size - 5 bytes from the position just after the size.
							buff.skip(size - 5);

						}
					}
				// Runs once the terminator has been read, so the custom fields are read from the
				// position right after it, which mirrors the order in encode.
				decodeCustomFields(res, buff);
				return res;
			}
			// Reached only when the buffer is not a ByteBuffer; nothing is read from it in that
			// case.
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Hands the whole job to ByteProtocolUtil.encodeCustomFields together with the current codec
	 * factory. encode calls it right after writing the terminator.
	 */
	@Override
	public void encodeCustomFields(NewOrderOperation newOrderOperation, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(newOrderOperation, buffer, codecFactory);
	}

	/**
	 * Hands the whole job to ByteProtocolUtil.decodeCustomFields together with the current codec
	 * factory. decode calls it once the terminator has been read.
	 */
	@Override
	public void decodeCustomFields(NewOrderOperation newOrderOperation, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.decodeCustomFields(newOrderOperation, buffer, codecFactory);
	}

	/**
	 * Reports NewOrderOperation as the class this codec encodes and decodes.
	 */
	@Override
	public Class<NewOrderOperation> getRelativeClass()
	{
		return NewOrderOperation.class;
	}

}
