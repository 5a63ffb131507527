/*
 * Writes a MarketDataEntry into a com.ixvalio.util.ByteBuffer as a run of tagged fields and
 * rebuilds one from the same layout. encode writes each property whose isSet flag is true inside a
 * header and trailer from ByteProtocolUtil. It then writes a -32768 end marker, followed by the
 * custom fields. decode reads field ids as shorts in a loop until that marker and routes each id
 * to the matching setter on a new entry from objectFactory, then reads the custom fields. Nested
 * values go through ByteProtocolUtil's single-complex helpers with the shared codecFactory, so
 * encode and decode must pass the same ids and constants for a field to round-trip.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.reusable.ReusableMarketDataEntryUtil;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for {@link MarketDataEntry}.
 * 
 * @see ByteProtocolUtil
 */
public class BinaryMarketDataEntryCodec implements MarketDataEntryCodec {
	/** The logger. */
	private static final Logger log = LoggerFactory
			.getLogger(BinaryMarketDataEntryCodec.class);

	/** The codec factory. */
	protected CodecFactory codecFactory;

	/** The object factory. */
	protected STObjectFactory objectFactory;

	/**
	 * <code>BinaryMarketDataEntryCodec</code> constructor.
	 * 
	 * @param codecFactory
	 *            a {@link CodecFactory} object
	 * @param objectFactory
	 *            a {@link STObjectFactory} object
	 */
	public BinaryMarketDataEntryCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// Unlike the two setters below, the constructor stores both factories as given with no
		// null check; decode calls objectFactory directly, and every complex field hands
		// codecFactory on to ByteProtocolUtil.
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// Rejecting null here keeps codecFactory usable by every complex field in encode and
		// decode and by the two custom-field helpers at the end of the class.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		// Within this class objectFactory is used only by decode, to create the entry that the
		// switch fills in, so a null here would fail at that first call.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#encode(MarketDataEntry,
	 *      Object)
	 * @see com.ixvalio.messages.codecs.ByteProtocolUtil
	 */
	@Override
	public void encode(MarketDataEntry marketDataEntry, Object buffer)
			throws MarshallingException {
		// check buffer is used in our transport protocol
		if (buffer instanceof ByteBuffer) {
			// A null marketDataEntry fails at the first isSet call below, since each property is
			// read through a method call on it.
			ByteBuffer buff = (ByteBuffer) buffer;

			// Each block follows one pattern: the header call writes the field id, here 18, and
			// returns a start position, the body is written, and the trailer gets that start and
			// the current position, so the recorded size matches the bytes actually written. A
			// property whose isSet flag is false writes no bytes at all.
			if (marketDataEntry.isSetMDEntryID()) {
				MDEntryID mdEntryID = marketDataEntry.getMDEntryID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 18, buff);
				// Complex values pass the field id a second time along with the constant 7; decode
				// passes the same pair back, so a changed id must be changed in both methods.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						mdEntryID, (short) 7, (short) 18, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetOrderID()) {
				OrderID orderID = marketDataEntry.getOrderID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 19, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						orderID, (short) 7, (short) 19, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetTimeStamp()) {
				DateField timeStamp = marketDataEntry.getTimeStamp();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 20, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						timeStamp, (short) 7, (short) 20, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetDate()) {
				DateField date = marketDataEntry.getDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 21, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date,
						(short) 7, (short) 21, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetOwner()) {
				UserID owner = marketDataEntry.getOwner();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 22, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, owner,
						(short) 7, (short) 22, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetTimeOut()) {
				TimeOut timeOut = marketDataEntry.getTimeOut();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 23, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						timeOut, (short) 7, (short) 23, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetPrice()) {
				Price price = marketDataEntry.getPrice();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 24, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price,
						(short) 7, (short) 24, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetQuantity()) {
				Quantity quantity = marketDataEntry.getQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 25, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						quantity, (short) 7, (short) 25, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// Booleans, ints and strings use the scalar helpers instead of the complex path, and
			// decode reads them back with decodeBool, decodeInt and decodeString under the same
			// ids.
			if (marketDataEntry.isSetIsIndicative()) {
				boolean isIndicative = marketDataEntry.getIsIndicative();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 26, buff);
				ByteProtocolUtil.encodeBool(isIndicative, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetIsActive()) {
				boolean isActive = marketDataEntry.getIsActive();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 27, buff);
				ByteProtocolUtil.encodeBool(isActive, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetLocallyTradable()) {
				boolean locallyTradable = marketDataEntry.getLocallyTradable();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 28, buff);
				ByteProtocolUtil.encodeBool(locallyTradable, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetActivationReason()) {
				String activationReason = marketDataEntry.getActivationReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 29, buff);
				ByteProtocolUtil.encodeString(activationReason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// The header for id 30 is written whenever the flag is set, even for a null or empty
			// list, so such a list still appears on the wire as a header, a single marker byte and
			// a trailer.
			if (marketDataEntry.isSetTradingConditions()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 30, buff);
				List<TradingCondition> tradingConditions = marketDataEntry
						.getTradingConditions();
				// marker 2: element count and elements follow; marker 0: null or empty list
				if (tradingConditions != null && tradingConditions.size() > 0) {
					buff.put((byte) 2);
					int messageEltsNb = tradingConditions.size();
					buff.putInt(messageEltsNb);
					// Example: three conditions give marker 2, the int 3, then three complex
					// bodies, all inside one header and trailer; decode uses that count to know
					// how many bodies to read.
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(
								codecFactory, tradingConditions.get(i),
								(short) 7, (short) 30, buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// Client is written with id 744 between ids 30 and 32; decode dispatches on the id
			// alone, so the order in which fields are written does not change the result.
			if (marketDataEntry.isSetClient()) {
				UserID client = marketDataEntry.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 744, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client,
						(short) 7, (short) 744, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetExecAuthority()) {
				UserID execAuthority = marketDataEntry.getExecAuthority();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 32, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						execAuthority, (short) 7, (short) 32, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetRemoteInformation()) {
				RemoteInformation remoteInformation = marketDataEntry
						.getRemoteInformation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 33, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						remoteInformation, (short) 7, (short) 33,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// depthPosition and orderCount are plain ints, written with encodeInt and read back
			// with decodeInt under ids 658 and 902.
			if (marketDataEntry.isSetDepthPosition()) {
				int depthPosition = marketDataEntry.getDepthPosition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 658, buff);
				ByteProtocolUtil.encodeInt(depthPosition, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetMinQty()) {
				Quantity minQty = marketDataEntry.getMinQty();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 659, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minQty,
						(short) 7, (short) 659, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetUpdateAction()) {
				UpdateAction updateAction = marketDataEntry.getUpdateAction();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 671, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						updateAction, (short) 7, (short) 671, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetLastOperatorID()) {
				UserID lastOperatorID = marketDataEntry.getLastOperatorID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 761, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						lastOperatorID, (short) 7, (short) 761, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetHiddenQty()) {
				Quantity hiddenQty = marketDataEntry.getHiddenQty();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 808, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						hiddenQty, (short) 7, (short) 808, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetCurrency()) {
				STCurrency currency = marketDataEntry.getCurrency();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 810, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						currency, (short) 7, (short) 810, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetOrderCount()) {
				int orderCount = marketDataEntry.getOrderCount();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 902, buff);
				ByteProtocolUtil.encodeInt(orderCount, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetInHouseQuantity()) {
				Quantity inHouseQuantity = marketDataEntry
						.getInHouseQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 966, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						inHouseQuantity, (short) 7, (short) 966,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetReservedQuantity()) {
				Quantity reservedQuantity = marketDataEntry
						.getReservedQuantity();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 1046, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						reservedQuantity, (short) 7, (short) 1046,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			if (marketDataEntry.isSetTiered()) {
				boolean tiered = marketDataEntry.getTiered();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 1056, buff);
				ByteProtocolUtil.encodeBool(tiered, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// This is the last fixed field; after it encode writes the -32768 end marker and then
			// the custom fields, which decode reads only after it has seen that marker.
			if (marketDataEntry.isSetMDEntryRefID()) {
				String mdEntryRefID = marketDataEntry.getMDEntryRefID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 1086, buff);
				ByteProtocolUtil.encodeString(mdEntryRefID, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// end of complex
			buff.putShort((short) -32768);

			// custom fields
			encodeCustomFields(marketDataEntry, buff);
		} else {
			// Only com.ixvalio.util.ByteBuffer is accepted; any other object, or null, fails the
			// instanceof test and is rejected before anything is written.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public MarketDataEntry decode(Object buffer, Object context)
			throws MarshallingException {
		// check buffer is used in our transport protocol
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// The entry from objectFactory is filled in place; properties whose ids never appear
			// in the buffer are left as the factory created them.
			MarketDataEntry res = objectFactory.newMarketDataEntry();
			boolean noMoreFields = false;
			short fid;
			// The loop ends only when the -32768 marker is read or a read throws; each pass
			// consumes one short field id and the field that follows it.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch (fid) {
				// end of complex
				case -32768:
					noMoreFields = true;
					break;

				case 18:
					// Each known case reads the int size written by the header before the body;
					// after a known field the position is advanced by the body decoder, not by
					// this size.
					int size = buff.getInt();
					// Here and for several other fields, a fifth argument taken from res through
					// ReusableMarketDataEntryUtil is handed to the complex decoder; fields without
					// it use the four-argument call.
					res.setMDEntryID((MDEntryID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getMDEntryID(res)));
					break;
				case 19:
					size = buff.getInt();
					res.setOrderID((OrderID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 20:
					size = buff.getInt();
					res.setTimeStamp((DateField) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getTimeStamp(res)));
					break;
				case 21:
					size = buff.getInt();
					res.setDate((DateField) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil.getDate(res)));
					break;
				case 22:
					size = buff.getInt();
					res.setOwner((UserID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 23:
					size = buff.getInt();
					res.setTimeOut((TimeOut) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 24:
					size = buff.getInt();
					res.setPrice((Price) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil.getPrice(res)));
					break;
				case 25:
					size = buff.getInt();
					res.setQuantity((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getQuantity(res)));
					break;
				case 26:
					size = buff.getInt();
					res.setIsIndicative(ByteProtocolUtil.decodeBool(buff));
					break;
				case 27:
					size = buff.getInt();
					res.setIsActive(ByteProtocolUtil.decodeBool(buff));
					break;
				case 28:
					size = buff.getInt();
					res.setLocallyTradable(ByteProtocolUtil.decodeBool(buff));
					break;
				case 29:
					size = buff.getInt();
					res.setActivationReason(ByteProtocolUtil
							.decodeString(buff));
					break;
				case 30:
					size = buff.getInt();
					// The marker byte mirrors encode: 2 means an int count and that many complex
					// bodies follow, and 0 means the list was null or empty. Example: marker 2
					// with count 2 adds two conditions in the order written, while marker 0 stores
					// null, so an empty list comes back as null. Any other marker value reads
					// nothing more for this field.
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
							// Elements are added one at a time through addTradingCondition rather
							// than set as a whole list, and each is decoded with the same id 30
							// and constant 7 that encode used.
							res.addTradingCondition((TradingCondition) ByteProtocolUtil
									.decodeBinarySingleComplex(codecFactory,
											(short) 7, fid, buff));
						}
					} else if (currentBuffer == 0) {
						res.setTradingConditions(null);
					}

					break;
				// Id 31 has no case here, so like any id not listed it falls to default and is
				// skipped by its size.
				case 32:
					size = buff.getInt();
					res.setExecAuthority((UserID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 33:
					size = buff.getInt();
					res.setRemoteInformation((RemoteInformation) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 658:
					size = buff.getInt();
					res.setDepthPosition(ByteProtocolUtil.decodeInt(buff));
					break;
				case 659:
					size = buff.getInt();
					res.setMinQty((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getMinQty(res)));
					break;
				case 671:
					size = buff.getInt();
					res.setUpdateAction((UpdateAction) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 744:
					size = buff.getInt();
					res.setClient((UserID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 761:
					size = buff.getInt();
					res.setLastOperatorID((UserID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 808:
					size = buff.getInt();
					res.setHiddenQty((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getHiddenQty(res)));
					break;
				case 810:
					size = buff.getInt();
					res.setCurrency((STCurrency) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff));
					break;
				case 902:
					size = buff.getInt();
					res.setOrderCount(ByteProtocolUtil.decodeInt(buff));
					break;
				case 966:
					size = buff.getInt();
					res.setInHouseQuantity((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getInHouseQuantity(res)));
					break;
				case 1046:
					size = buff.getInt();
					res.setReservedQuantity((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 7, fid, buff,
									ReusableMarketDataEntryUtil
											.getReservedQuantity(res)));
					break;
				case 1056:
					size = buff.getInt();
					res.setTiered(ByteProtocolUtil.decodeBool(buff));
					break;
				case 1086:
					size = buff.getInt();
					res.setMDEntryRefID(ByteProtocolUtil.decodeString(buff));
					break;
				default:
					// unknown field: skip its content
					if (log.isDebugEnabled()) {
						// The isDebugEnabled check avoids building the message string when debug
						// logging is off, which matters on a path reached for every unknown field.
						log.debug("Field "
								+ fid
								+ " does not exist, skipped");
					}
					// Unknown fields still carry the int size from the same header layout, and
					// that size is the only way to find where the next field id starts.
					size = buff.getInt();
					// Skips the body of a field id this decoder does not know, so entries written
					// with newer fields still decode. The size read here is taken to include the
					// 4-byte length itself and one more byte, hence size minus 5 bytes remain. For
					// example, a size of 9 skips 4 content bytes. The skip relies on the writer
					// using the same header and trailer layout as this class, and a size below 5
					// is rejected.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
				}
			}
			// Custom fields start right after the end marker, matching encode, which writes them
			// only after that marker.
			decodeCustomFields(res, buff);
			return res;
		} else {
			// As in encode, any buffer that is not a com.ixvalio.util.ByteBuffer is rejected
			// before anything is read or created.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#encodeCustomFields(MarketDataEntry,
	 *      Object)
	 * @see com.ixvalio.messages.codecs.ByteProtocolUtil
	 */
	@Override
	public void encodeCustomFields(MarketDataEntry marketDataEntry,
			Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil with this codec's codecFactory, so custom fields use the
		// same factory as the fixed fields; encode calls this after writing the end marker.
		ByteProtocolUtil.encodeCustomFields(marketDataEntry, buffer,
				codecFactory);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#decodeCustomFields(MarketDataEntry,
	 *      Object)
	 * @see com.ixvalio.messages.codecs.ByteProtocolUtil
	 */
	@Override
	public void decodeCustomFields(MarketDataEntry marketDataEntry,
			Object buffer) throws MarshallingException {
		// Counterpart of encodeCustomFields; decode calls it once the loop has consumed the end
		// marker, so the buffer is positioned at the first custom field.
		ByteProtocolUtil.decodeCustomFields(marketDataEntry, buffer,
				codecFactory);
	}

	/**
	 * Returns relative structure class
	 * 
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#getRelativeClass()
	 */
	@Override
	public Class<MarketDataEntry> getRelativeClass() {
		// This is the type that encode accepts and decode returns.
		return MarketDataEntry.class;
	}
}
