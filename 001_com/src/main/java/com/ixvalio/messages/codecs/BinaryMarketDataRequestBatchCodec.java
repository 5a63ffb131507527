/*
 * Converts a MarketDataRequestBatch to and from the same tagged binary layout as the other binary
 * codecs. encode writes every optional field that is set as a header, the value and a trailer,
 * then a Short.MIN_VALUE stop marker, then the custom fields. decode loops over short field ids
 * until that marker, fills a batch from objectFactory, and skips unknown ids by their int size.
 * The vwapQuantities list has its own layout inside its field: a marker byte, then a count and the
 * elements. Nested values are handled by ByteProtocolUtil through codecFactory with the constant
 * 0x112, and encode and decode must agree on that constant.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for MarketDataRequestBatch Class
 */
public class BinaryMarketDataRequestBatchCodec implements MarketDataRequestBatchCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryMarketDataRequestBatchCodec.class);

	/**
	 * Used for every nested value, every vwap element and the custom fields; encode and decode
	 * read whatever factory is current at the time of the call.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Constructor
	 * @param codecFactory factory for others codecs
	 * @param objectFactory factory for others objects
	 */
	public BinaryMarketDataRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// No null check is made here; null is refused only through setCodecFactory and
		// setObjectFactory.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Rejecting null here keeps later encode and decode calls from failing partway through a
		// buffer.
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

	/**
	 * Marshall the given object in the given binary buffer
	 */
	@Override
	public void encode(MarketDataRequestBatch marketDataRequestBatch, Object buffer) throws MarshallingException {
		// Any buffer that is not the project's ByteBuffer is refused before a byte is written.
		if ( buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// encode field messageRouting : MessageRouting;fid=208;attributes=optional
			if (marketDataRequestBatch.isSetMessageRouting()) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = marketDataRequestBatch.getMessageRouting();
				// The header and trailer bracket each value, so the decoder finds the field id
				// followed by an int size covering the field. Decode depends on that size only
				// when it has to skip an id it does not know.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short) 0x112, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field marketDepth : MarketDepth;fid=833;attributes=optional
			if (marketDataRequestBatch.isSetMarketDepth()) {
				com.ixvalio.messages.fields.MarketDepth marketDepth = marketDataRequestBatch.getMarketDepth();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 833, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,marketDepth, (short) 0x112, (short) 833, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field distrib : Distrib;fid=835;attributes=optional
			if (marketDataRequestBatch.isSetDistrib()) {
				com.ixvalio.messages.structures.Distrib distrib = marketDataRequestBatch.getDistrib();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 835, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,distrib, (short) 0x112, (short) 835, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field mDReqID : MDReqID;fid=836;attributes=optional
			if (marketDataRequestBatch.isSetMDReqID()) {
				com.ixvalio.messages.fields.MDReqID mDReqID = marketDataRequestBatch.getMDReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 836, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,mDReqID, (short) 0x112, (short) 836, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field marketChangeFeedbackEnabled : Boolean;fid=837;attributes=optional
			if (marketDataRequestBatch.isSetMarketChangeFeedbackEnabled()) {
                boolean marketChangeFeedbackEnabled = marketDataRequestBatch.getMarketChangeFeedbackEnabled();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 837, buff);
				ByteProtocolUtil.encodeBool(marketChangeFeedbackEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field conflationEnabled : Boolean;fid=838;attributes=optional
			if (marketDataRequestBatch.isSetConflationEnabled()) {
                boolean conflationEnabled = marketDataRequestBatch.getConflationEnabled();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 838, buff);
				ByteProtocolUtil.encodeBool(conflationEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field conflationPeriod : Long;fid=839;attributes=optional
			if (marketDataRequestBatch.isSetConflationPeriod()) {
                long conflationPeriod = marketDataRequestBatch.getConflationPeriod();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 839, buff);
				ByteProtocolUtil.encodeLong(conflationPeriod, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field conflationType : ConflationType;fid=840;attributes=optional
			if (marketDataRequestBatch.isSetConflationType()) {
				com.ixvalio.messages.fields.ConflationType conflationType = marketDataRequestBatch.getConflationType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 840, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,conflationType, (short) 0x112, (short) 840, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field depthType : DepthType;fid=841;attributes=optional
			if (marketDataRequestBatch.isSetDepthType()) {
				com.ixvalio.messages.fields.DepthType depthType = marketDataRequestBatch.getDepthType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 841, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,depthType, (short) 0x112, (short) 841, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field subscriptionType : SubscriptionType;fid=842;attributes=optional
			if (marketDataRequestBatch.isSetSubscriptionType()) {
				com.ixvalio.messages.fields.SubscriptionType subscriptionType = marketDataRequestBatch.getSubscriptionType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 842, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,subscriptionType, (short) 0x112, (short) 842, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field query : Query;fid=843;attributes=optional
			if (marketDataRequestBatch.isSetQuery()) {
				com.ixvalio.messages.fields.Query query = marketDataRequestBatch.getQuery();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 843, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,query, (short) 0x112, (short) 843, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field withTradeInformation : Boolean;fid=1102;attributes=optional
			if (marketDataRequestBatch.isSetWithTradeInformation()) {
                boolean withTradeInformation = marketDataRequestBatch.getWithTradeInformation();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1102, buff);
				ByteProtocolUtil.encodeBool(withTradeInformation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field vwapQuantities : com.ixvalio.messages.fields.Quantity;fid=1103;attributes=optional
			if (marketDataRequestBatch.isSetVwapQuantities()) {
				// The header is written before the null check. That means a set but null or empty
				// list still produces a complete field, holding a single 0 marker byte.
				int posBeforeIt = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1103, buff);
				List<com.ixvalio.messages.fields.Quantity> vwapQuantities = marketDataRequestBatch.getVwapQuantities();
				// A null list and an empty list both go down the else branch and become marker 0.
				// So an empty list is written the same as null, and decode turns it into null
				// rather than an empty list.
				if(vwapQuantities != null && vwapQuantities.size() > 0) {
					// 2 marks an array, 0 a null array
					buff.put((byte) 2);
					int messageEltsNb = vwapQuantities.size();
					// The element count is written before the elements so the decoder knows how
					// many nested values to read. For example, three quantities give marker 2, the
					// int 3, and then three nested encodings.
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; ++i ) {
						// Each element is encoded with the list's own field id, 1103, and decode
						// passes that same id for every element.
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,vwapQuantities.get(i), (short) 0x112, (short) 1103, buff);
					}
				}else
					buff.put((byte) 0);
				// The trailer is computed over the marker byte, the count and all the elements,
				// not over a single value.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBeforeIt, buff.position());
			}
			// encode field withBestAggregation : Boolean;fid=1104;attributes=optional
			if (marketDataRequestBatch.isSetWithBestAggregation()) {
                boolean withBestAggregation = marketDataRequestBatch.getWithBestAggregation();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1104, buff);
				ByteProtocolUtil.encodeBool(withBestAggregation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Put stopCharacter
			buff.putShort(Short.MIN_VALUE);
			// Custom fields come after the stop marker, and decode reads them in that same order
			// once its loop ends.
			encodeCustomFields(marketDataRequestBatch, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Unmarshall a MarketDataRequestBatch object from a binary buffer
	 *
	 */
	@Override
	public MarketDataRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer ) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The returned batch starts from the object factory, so any field missing from the
			// buffer stays unset.
			MarketDataRequestBatch res = objectFactory.newMarketDataRequestBatch();
			boolean noMoreFields = false;
			short fid;
			int size;
			// Holds the vwapQuantities marker byte read inside case 1103.
			byte currentBuffer;
			while (!noMoreFields) {
				// Field ids can come in any order, and the loop continues until the
				// Short.MIN_VALUE stop marker is read.
				fid = buff.getShort();
				switch(fid) {
					case Short.MIN_VALUE:
						noMoreFields = true;
						break;
					case 208: //messageRouting
					{
						// The size int is read and dropped here, because decodeBinarySingleComplex
						// consumes exactly the nested value.
						buff.getInt();
						res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 833: //marketDepth
					{
						buff.getInt();
						res.setMarketDepth((com.ixvalio.messages.fields.MarketDepth) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 835: //distrib
					{
						buff.getInt();
						res.setDistrib((com.ixvalio.messages.structures.Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 836: //mDReqID
					{
						buff.getInt();
						res.setMDReqID((com.ixvalio.messages.fields.MDReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 837: //marketChangeFeedbackEnabled
					{
						buff.getInt();
						res.setMarketChangeFeedbackEnabled(ByteProtocolUtil.decodeBool(buff));
						break;
					}
					case 838: //conflationEnabled
					{
						buff.getInt();
						res.setConflationEnabled(ByteProtocolUtil.decodeBool(buff));
						break;
					}
					case 839: //conflationPeriod
					{
						buff.getInt();
						res.setConflationPeriod(ByteProtocolUtil.decodeLong(buff));
						break;
					}
					case 840: //conflationType
					{
						buff.getInt();
						res.setConflationType((com.ixvalio.messages.fields.ConflationType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 841: //depthType
					{
						buff.getInt();
						res.setDepthType((com.ixvalio.messages.fields.DepthType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 842: //subscriptionType
					{
						buff.getInt();
						res.setSubscriptionType((com.ixvalio.messages.fields.SubscriptionType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 843: //query
					{
						buff.getInt();
						res.setQuery((com.ixvalio.messages.fields.Query) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
						break;
					}
					case 1102: //withTradeInformation
					{
						buff.getInt();
						res.setWithTradeInformation(ByteProtocolUtil.decodeBool(buff));
						break;
					}
					case 1103: //vwapQuantities
					{
						buff.getInt();
						// This is the marker byte written by encode: 2 means a count and elements
						// follow, and 0 means the list was null or empty.
						currentBuffer = buff.get();
						if (currentBuffer == 2) {
							// The count from the buffer is used as given. Each element decoded
							// here is passed to addvwapQuantity, which builds up the list one
							// entry at a time.
							int eltNb = buff.getInt();
							for (int i = 0; i < eltNb; ++i) {
								res.addvwapQuantity((com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x112, fid, buff));
							}
						} else if(currentBuffer == 0)
							res.setVwapQuantities(null);
						// After marker 0 the list is set to null, which is why an empty list sent
						// by encode comes back as null.
						break;
					}
					case 1104: //withBestAggregation
					{
						buff.getInt();
						res.setWithBestAggregation(ByteProtocolUtil.decodeBool(buff));
						break;
					}
					default: {
						if (log.isDebugEnabled()){log.debug("Field "+fid+" does not exist, skipped");}
						// Unknown ids are stepped over by their size. A size of 5 skips nothing,
						// and a size of 20 skips 15 bytes. Any size below 5 stops decoding with an
						// IllegalArgumentException rather than skipping a negative count.
						size = buff.getInt();
						if (size < 5) {
							throw new IllegalArgumentException("Bad size " + size + " for field " + fid);
						}
						buff.skip(size-5);
					}
				}
			}
			// This must come after the loop, because the custom fields sit after the stop marker.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(MarketDataRequestBatch marketDataRequestBatch, Object buffer) throws MarshallingException {
		 // Writing the custom fields is delegated entirely to ByteProtocolUtil, using this codec's
		 // current codecFactory.
		 ByteProtocolUtil.encodeCustomFields(marketDataRequestBatch, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(MarketDataRequestBatch marketDataRequestBatch, Object buffer) throws MarshallingException {
		 ByteProtocolUtil.decodeCustomFields(marketDataRequestBatch, buffer, codecFactory);
	}

	@Override
	public Class<MarketDataRequestBatch> getRelativeClass() {
		// Reports the message type this codec handles.
		return MarketDataRequestBatch.class;
	}
}
