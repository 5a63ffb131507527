/*
 * Turns a MarketDataRequest into a binary field stream on a ByteBuffer and reads one back. The
 * encoder writes each optional field only when its isSet flag is true, framing it with a short
 * field id and a header/trailer pair. After the last field it writes the 0x8000 end marker, then
 * hands off to the shared custom-field encoding. The decoder reads field ids until it meets that
 * marker, dispatches each id to the matching setter and skips ids it doesn't know, then decodes
 * custom fields. Nested values go through codecFactory and the new result comes from
 * objectFactory, so both factories must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary MarketDataRequest Codec
 */
public class BinaryMarketDataRequestCodec implements MarketDataRequestCodec {
	/**
	 * Used only to report skipped field ids, and only when debug logging is on.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryMarketDataRequestCodec.class);
	
	/**
	 * Used by every nested value encode and decode and by the custom-field helpers. The object
	 * factory is used only by decode, to create the result.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Unlike the setters below, the constructor accepts null factories without checking them.
	 */
	public BinaryMarketDataRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

	/** {@inheritDoc} */
    @Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/** {@inheritDoc} */
    @Override
	public void encode(MarketDataRequest marketDataRequest, Object buffer) throws MarshallingException {
		// Only ByteBuffer is supported. Any other buffer writes nothing and ends in an
		// IllegalArgumentException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
					
			// Fields are written in this fixed order, but decode accepts them in any order. An
			// unset field leaves no bytes at all, so the decoder simply never sees its id.
			if (marketDataRequest.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = marketDataRequest.getSecurityDefinition();
				// The header call returns the start position, and the trailer receives it along
				// with the position after the value. Decode reads the id here as a short and an
				// int after it, so every field must be wrapped this way. Id 209 and the constant
				// 57 are repeated in case 209 of decode and must stay paired with it.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 57, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = marketDataRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 57, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetMarketDepth()) {
				MarketDepth marketDepth = marketDataRequest.getMarketDepth();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)280, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, marketDepth, (short) 57, (short)280, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetDistrib()) {
				Distrib distrib = marketDataRequest.getDistrib();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)282, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 57, (short)282, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetMDReqID()) {
				MDReqID mdReqID = marketDataRequest.getMDReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)283, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdReqID, (short) 57, (short)283, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetMarketChangeFeedbackEnabled()) {
				// Booleans are written with encodeBool and read back by decodeBool under the same
				// id, 284.
				boolean marketChangeFeedbackEnabled = marketDataRequest.getMarketChangeFeedbackEnabled();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)284, buff);
				ByteProtocolUtil.encodeBool(marketChangeFeedbackEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetConflationEnabled()) {
				boolean conflationEnabled = marketDataRequest.getConflationEnabled();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)648, buff);
				ByteProtocolUtil.encodeBool(conflationEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetConflationPeriod()) {
				// A long is written with encodeLong and read back with decodeLong under case 763.
				long conflationPeriod = marketDataRequest.getConflationPeriod();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)763, buff);
				ByteProtocolUtil.encodeLong(conflationPeriod, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetConflationType()) {
				ConflationType conflationType = marketDataRequest.getConflationType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)796, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, conflationType, (short) 57, (short)796, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetDepthType()) {
				DepthType depthType = marketDataRequest.getDepthType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)668, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, depthType, (short) 57, (short)668, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetSubscriptionType()) {
				SubscriptionType subscriptionType = marketDataRequest.getSubscriptionType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)672, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, subscriptionType, (short) 57, (short)672, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetWithBestAggregation()) {
				boolean withBestAggregation = marketDataRequest.getWithBestAggregation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)910, buff);
				ByteProtocolUtil.encodeBool(withBestAggregation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetQuery()) {
				Query query = marketDataRequest.getQuery();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)686, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short) 57, (short)686, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetWithTradeInformation()) {
				boolean withTradeInformation = marketDataRequest.getWithTradeInformation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)958, buff);
				ByteProtocolUtil.encodeBool(withTradeInformation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetVwapQuantities()) {
				// A list is still one field: a header, then a flag byte, then the count and the
				// elements, then one trailer for the whole list.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1057, buff);
				
				List<Quantity> vwapQuantities = marketDataRequest.getVwapQuantities();
				// A null list and an empty list both write the flag 0 with no count. Decode turns
				// flag 0 into a null list, so an empty list comes back as null.
				if (vwapQuantities != null && vwapQuantities.size() > 0) {
					// 2 marks a filled list, 0 an empty one
					buff.put((byte) 2);
					int messageEltsNb = vwapQuantities.size();
					buff.putInt(messageEltsNb);

					// The elements are written back to back with no per-element header. The
					// decoder depends on the count to know how many to read. For example, with two
					// quantities it writes flag 2, count 2, then the two encoded Quantity values.
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, vwapQuantities.get(i), (short) 57, (short)1057, buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			if (marketDataRequest.isSetClient()) {
				UserID client = marketDataRequest.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1106, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 57, (short)1106, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
					
			// The short 0x8000 (-32768) ends the standard fields, and the decode loop stops only
			// when it reads this value. Custom fields must come after it because decode reads them
			// only once the loop has ended.
			buff.putShort((short)0x8000);

			this.encodeCustomFields(marketDataRequest, buff);
			
			return;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/** {@inheritDoc} */
    @Override
	public MarketDataRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The object factory must already be set, since the result is created before any bytes
			// are read.
			MarketDataRequest res = objectFactory.newMarketDataRequest();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Each pass reads one field id. The loop ends only on the end marker.
				short fid = buff.getShort();
				switch (fid) {
				case(short)0x8000:
					noMoreFields = true;
					break;
				case 209:{
					// The size after the id is read and thrown away for known fields. The value
					// decoder must therefore consume exactly the bytes that the encoder wrote, or
					// every later field is misread.
					buff.getInt();
					res.setSecurityDefinition(
						(SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)209, buff)
					);	break;
				}
				case 208:{
					buff.getInt();
					res.setMessageRouting(
						(MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)208, buff)
					);	break;
				}
				case 280:{
					buff.getInt();
					res.setMarketDepth(
						(MarketDepth)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)280, buff)
					);	break;
				}
				case 282:{
					buff.getInt();
					res.setDistrib(
						(Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)282, buff)
					);	break;
				}
				case 283:{
					buff.getInt();
					res.setMDReqID(
						(MDReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)283, buff)
					);	break;
				}
				case 284:{
					buff.getInt();
					res.setMarketChangeFeedbackEnabled(ByteProtocolUtil.decodeBool(buff));
					break;
				}
				case 648:{
					buff.getInt();
					res.setConflationEnabled(ByteProtocolUtil.decodeBool(buff));
					break;
				}
				case 763:{
					buff.getInt();
					res.setConflationPeriod(ByteProtocolUtil.decodeLong(buff));
					break;
				}
				case 796:{
					buff.getInt();
					res.setConflationType(
						(ConflationType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)796, buff)
					);	break;
				}
				case 668:{
					buff.getInt();
					res.setDepthType(
						(DepthType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)668, buff)
					);	break;
				}
				case 672:{
					buff.getInt();
					res.setSubscriptionType(
						(SubscriptionType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)672, buff)
					);	break;
				}
				case 910:{
					buff.getInt();
					res.setWithBestAggregation(ByteProtocolUtil.decodeBool(buff));
					break;
				}
				case 686:{
					buff.getInt();
					res.setQuery(
						(Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)686, buff)
					);	break;
				}
				case 958:{
					buff.getInt();
					res.setWithTradeInformation(ByteProtocolUtil.decodeBool(buff));
					break;
				}
				case 1057:{
					buff.getInt();
					// The flag byte mirrors the encoder: 2 means a count and elements follow, and
					// 0 means the list was null or empty.
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						// A negative count is rejected before the loop. A count of 3 reads three
						// Quantity values back to back, each added in turn.
						if (eltNb < 0) {
							throw new MarshallingException("Invalid element count " + eltNb + " for field 1057");
						}
	
						for (int i = 0; i < eltNb; i++) {
							res.addvwapQuantity(
								(Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)1057, buff)
							);
						}
					} else if (currentBuffer == 0) {
						// Flag 0 carries no count or elements, so only the list is cleared.
						res.setVwapQuantities(null);
					}
					break;
				}
				case 1106:{
					buff.getInt();
					res.setClient(
						(UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 57, (short)1106, buff)
					);	break;
				}
				// An unknown id is skipped using its size, so fields that this switch doesn't list
				// don't stop decoding.
				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					int size = buff.getInt();
					// A size below 5 would make the skip count negative, so it is rejected. For
					// example, a size of 9 skips the next 4 bytes.
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
					break;
				}
			}
			
			// Runs only after the end marker has been read, which matches the encoder's order.
			this.decodeCustomFields(res, buff);
			
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	/** {@inheritDoc} */
    @Override
	public void encodeCustomFields(MarketDataRequest marketDataRequest, Object buffer) throws MarshallingException {
		// Delegates to the shared helper with this codec's factory. This is called only after the
		// end marker has been written.
		ByteProtocolUtil.encodeCustomFields(marketDataRequest, buffer, codecFactory);
	}
	
	/** {@inheritDoc} */
    @Override
	public void decodeCustomFields(MarketDataRequest marketDataRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(marketDataRequest, buffer, codecFactory);
	}

	/** {@inheritDoc} */
    @Override
	public Class<MarketDataRequest> getRelativeClass() {
		return MarketDataRequest.class;
	}
}
