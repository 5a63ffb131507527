/*
 * Serialises a Trade into a ByteBuffer and rebuilds it, using the same tagged-field layout as the
 * cancel-request codec. Each set field is written between a header call given its id and a trailer
 * call, the field list ends with the 0x8000 marker, and custom fields follow that marker. Most
 * fields are nested objects encoded through the shared CodecFactory, while the sequence number is
 * a plain int and the two market-snapshot lists carry a marker byte and a count. decode loops over
 * ids until the end marker, fills a Trade obtained from the STObjectFactory, skips ids it does not
 * know, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeCodec implements TradeCodec  {
	private static final Logger log = LoggerFactory.getLogger(BinaryTradeCodec.class);

	/**
	 * Passed to every nested encode and decode call, including each element of the snapshot lists.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * The constructor stores both factories without a null check; only the setters below reject
	 * null.
	 */
	public BinaryTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		 // A null factory is refused here so the codec never swaps a working factory for a missing
		 // one.
		 if (codecFactory==null){
			throw new IllegalArgumentException("CodecFactory is null");
		} else {
			this.codecFactory = codecFactory;
		}
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		 if (objectFactory==null){
			throw new IllegalArgumentException("STObjectFactory is null");
		} else {
			this.objectFactory = objectFactory;
		}
	}

	@Override
	public void encode(Trade trade, Object buffer) throws MarshallingException {
		// A wrong buffer type raises IllegalArgumentException before anything is written, so the
		// buffer is left untouched.
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer)	buffer;
		int posBefore;

		// Each field is written only when its isSet flag is true, so absent fields cost no bytes.
		// The write order here is fixed, but decode does not depend on it.
		if (trade.isSetTradeID()){
			TradeID tradeID = trade.getTradeID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)125,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,tradeID,(short)16,(short)125,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetNegotiationID()){
			NegotiationID negotiationID = trade.getNegotiationID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)126,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,negotiationID,(short)16,(short)126,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetDate()){
			DateField date = trade.getDate();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)127,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,date,(short)16,(short)127,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		// The sequence number is a primitive, so it is written with encodeInt inside the same
		// header and trailer, with no CodecFactory lookup.
		if (trade.isSetSeqNum()){
		    int seqNum = trade.getSeqNum();
		    posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)912,buff);
			ByteProtocolUtil.encodeInt(seqNum,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetQuantity()){
			Quantity quantity = trade.getQuantity();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)128,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,quantity,(short)16,(short)128,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetPrice()){
			Price price = trade.getPrice();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)129,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,price,(short)16,(short)129,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetBuyerOrder()){
			Order buyerOrder = trade.getBuyerOrder();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)130,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,buyerOrder,(short)16,(short)130,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetSellerOrder()){
			Order sellerOrder = trade.getSellerOrder();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)131,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,sellerOrder,(short)16,(short)131,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetRequestForQuote()){
			RequestForQuote requestForQuote = trade.getRequestForQuote();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)849,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,requestForQuote,(short)16,(short)849,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetPostTradeID()){
			PostTradeID postTradeID = trade.getPostTradeID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)132,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,postTradeID,(short)16,(short)132,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetPostTradeStatus()){
			PostTradeStatus postTradeStatus = trade.getPostTradeStatus();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)133,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,postTradeStatus,(short)16,(short)133,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		// The header is written before the list is fetched, so a field that is flagged as set
		// still produces a field even when its list is null or empty.
		if (trade.isSetInternalMarketSnapshots()){
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)134,buff);
			List<MarketDataSnapshot> internalMarketSnapshots = trade.getInternalMarketSnapshots();

			if (internalMarketSnapshots != null && internalMarketSnapshots.size()>0) {
				// For a non-empty list, marker byte 2 is followed by the element count, then each
				// element. Every element is encoded with the list's own field id, 134, rather than
				// with an id per element.
				buff.put((byte)2);
				int messageEltsNb = internalMarketSnapshots.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,internalMarketSnapshots.get(i),(short)16,(short)134,buff);
				}
			} else {
				// A null list and an empty list are both written as marker 0, so after a round
				// trip an empty list comes back as null.
				buff.put((byte)0);
			}	
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		// Same layout as the internal list above, under field id 135, with the same 2 or 0 marker
		// byte.
		if (trade.isSetExternalMarketSnapshots()){
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)135,buff);
			List<MarketDataSnapshot> externalMarketSnapshots = trade.getExternalMarketSnapshots();

			if (externalMarketSnapshots != null && externalMarketSnapshots.size()>0) {
				buff.put((byte)2);
				int messageEltsNb = externalMarketSnapshots.size();
				buff.putInt(messageEltsNb);
				for (int i = 0; i < messageEltsNb; i++) {
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,externalMarketSnapshots.get(i),(short)16,(short)135,buff);
				}
			} else {
				buff.put((byte)0);
			}	
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetAggressorSide()){
			Side aggressorSide = trade.getAggressorSide();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)136,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,aggressorSide,(short)16,(short)136,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetTradeStatus()){
			TradeStatus tradeStatus = trade.getTradeStatus();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)137,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,tradeStatus,(short)16,(short)137,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetBuyerExecID()){
			ExecutionID buyerExecID = trade.getBuyerExecID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)806,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,buyerExecID,(short)16,(short)806,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetSellerExecID()){
			ExecutionID sellerExecID = trade.getSellerExecID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)807,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,sellerExecID,(short)16,(short)807,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (trade.isSetSecurityDefinition()){
			SecurityDefinition securityDefinition = trade.getSecurityDefinition();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)901,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,securityDefinition,(short)16,(short)901,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		// Terminates the field list; decode's loop ends on this value, and the custom fields
		// written next sit outside the tagged fields.
		buff.putShort((short)0x8000);
		encodeCustomFields(trade,buffer);
	}
	
	@Override
	public Trade decode(Object buffer,Object context) throws MarshallingException{
		Trade res;
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		// Every field stays unset unless its id appears in the buffer before the end marker.
		res = objectFactory.newTrade();
		boolean noMoreFields = false;
		// Ids may come in any order. A repeated scalar id overwrites the earlier value, while a
		// repeated list id appends further elements.
		while (!noMoreFields){
			short fid = buff.getShort();
			switch (fid){
			case (short)125:
				/*stripped size*/buff.getInt();
				res.setTradeID((TradeID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)126:
				/*stripped size*/buff.getInt();
				res.setNegotiationID((NegotiationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)127:
				/*stripped size*/buff.getInt();
				res.setDate((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)912:
				/*stripped size*/buff.getInt();
				// The value from decodeInt is cast to int before it is stored as the sequence
				// number.
				res.setSeqNum((int)ByteProtocolUtil.decodeInt(buff));
				break;
			case (short)128:
				/*stripped size*/buff.getInt();
				res.setQuantity((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)129:
				/*stripped size*/buff.getInt();
				res.setPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)130:
				/*stripped size*/buff.getInt();
				res.setBuyerOrder((Order)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)131:
				/*stripped size*/buff.getInt();
				res.setSellerOrder((Order)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)849:
				/*stripped size*/buff.getInt();
				res.setRequestForQuote((RequestForQuote)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)132:
				/*stripped size*/buff.getInt();
				res.setPostTradeID((PostTradeID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)133:
				/*stripped size*/buff.getInt();
				res.setPostTradeStatus((PostTradeStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)134:
				/*stripped size*/buff.getInt();
				// listType is declared in this case but stays in scope for the later cases of the
				// same switch, which is why case 135 assigns it without declaring it again.
				byte listType = buff.get();
				// Marker 2 means an int count follows and then that many elements, each appended
				// in turn. For example, marker 2 with count 3 reads three snapshots and calls
				// addInternalMarketSnapshot three times.
				if (listType==2){
					int eltNb = buff.getInt();
					for (int i = 0; i<eltNb; i++){
						res.addInternalMarketSnapshot((MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
					}
				} else if (listType==0){
					res.setInternalMarketSnapshots(null);
				}
				break;
			case (short)135:
				/*stripped size*/buff.getInt();
				listType = buff.get();
				if (listType==2){
					int eltNb = buff.getInt();
					for (int i = 0; i<eltNb; i++){
						res.addExternalMarketSnapshot((MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
					}
				} else if (listType==0){
					res.setExternalMarketSnapshots(null);
				}
				break;
			case (short)136:
				/*stripped size*/buff.getInt();
				res.setAggressorSide((Side)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)137:
				/*stripped size*/buff.getInt();
				res.setTradeStatus((TradeStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)806:
				/*stripped size*/buff.getInt();
				res.setBuyerExecID((ExecutionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)807:
				/*stripped size*/buff.getInt();
				res.setSellerExecID((ExecutionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)901:
				/*stripped size*/buff.getInt();
				res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)16, fid,buff));
				break;
			case (short)0x8000:
				noMoreFields=true;
				break;
			// Unknown ids are skipped using the int that follows them. Sizes below 5 are rejected
			// so the skip count can't be negative, and size minus 5 bytes are skipped; for
			// example, a size of 20 skips 15 bytes.
			default:
				if (log.isDebugEnabled()){
					log.debug("Field "+fid+" does not exist, skipped");
				}
				int size = buff.getInt();
				if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
				buff.skip(size-5);
				break;
			}
		}
		// The custom fields are read after the end marker, mirroring encode, which writes them
		// only after 0x8000.
		decodeCustomFields(res,buff);
		return res;
	}

	/**
	 * Called as the last step of encode; it hands the object, the buffer and this codec's factory
	 * to ByteProtocolUtil.
	 */
	@Override
	public void encodeCustomFields(Trade trade, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(trade, buffer ,codecFactory);
	}
	
	@Override
	public void decodeCustomFields(Trade trade, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(trade, buffer ,codecFactory);
	}

	@Override
	public Class<Trade> getRelativeClass() {
		return Trade.class;
	}	
}
