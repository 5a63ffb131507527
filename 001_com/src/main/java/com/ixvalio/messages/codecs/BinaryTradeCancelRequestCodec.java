/*
 * Encodes a TradeCancelRequest into a ByteBuffer as a list of tagged fields, and rebuilds one from
 * such a buffer. encode wraps each set field between encodeBinaryFieldHeader, which is given the
 * field id, and encodeBinaryFieldTrailer. It then writes the 0x8000 end marker and the custom
 * fields. decode reads a short id and an int for each field until that marker, then reads the
 * custom fields, so both sides must keep this order. Nested values go through the shared
 * CodecFactory, and decode fills an empty object taken from the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeCancelRequestCodec implements TradeCancelRequestCodec  {
	private static final Logger log = LoggerFactory.getLogger(BinaryTradeCancelRequestCodec.class);

	/**
	 * Shared by every nested encode and decode call in this codec; it can be replaced later
	 * through setCodecFactory.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Neither argument is checked for null here, unlike the two setters below.
	 */
	public BinaryTradeCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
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
	public void encode(TradeCancelRequest tradeCancelRequest, Object buffer) throws MarshallingException {
		// Only the project's ByteBuffer type is accepted; anything else raises
		// IllegalArgumentException before a single byte is written.
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer)	buffer;
		int posBefore;

		// Unset fields are left out entirely, so the output holds only the fields present, in the
		// fixed order routing, request id, trade.
		if (tradeCancelRequest.isSetMessageRouting()){
			MessageRouting messageRouting = tradeCancelRequest.getMessageRouting();
			// The position returned by the header call is handed to the trailer together with the
			// position after the nested value, so the trailer sees where this field began and
			// where it ended.
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)208,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting,(short)18,(short)208,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (tradeCancelRequest.isSetTradeReqID()){
			TradeReqID tradeReqID = tradeCancelRequest.getTradeReqID();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)140,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,tradeReqID,(short)18,(short)140,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		if (tradeCancelRequest.isSetTrade()){
			Trade trade = tradeCancelRequest.getTrade();
			posBefore=ByteProtocolUtil.encodeBinaryFieldHeader((short)141,buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,trade,(short)18,(short)141,buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
		}
		// End-of-fields marker: decode stops its loop on this value, and the custom fields are
		// written after it, not among the tagged fields.
		buff.putShort((short)0x8000);
		encodeCustomFields(tradeCancelRequest,buffer);
	}
	
	@Override
	public TradeCancelRequest decode(Object buffer,Object context) throws MarshallingException{
		TradeCancelRequest res;
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		res = objectFactory.newTradeCancelRequest();
		boolean noMoreFields = false;
		// Fields are accepted in any order, not only the order encode uses; a repeated id calls
		// the setter again, so the last value wins.
		while (!noMoreFields){
			short fid = buff.getShort();
			switch (fid){
			case (short)140:
				/*stripped size*/buff.getInt();
				res.setTradeReqID((TradeReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)18, fid,buff));
				break;
			case (short)141:
				/*stripped size*/buff.getInt();
				res.setTrade((Trade)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)18, fid,buff));
				break;
			case (short)208:
				/*stripped size*/buff.getInt();
				res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short)18, fid,buff));
				break;
			case (short)0x8000:
				noMoreFields=true;
				break;
			// Unknown ids are skipped rather than rejected. The int after the id is taken as a
			// size, sizes below 5 are refused so the skip count can't be negative, and size minus
			// 5 bytes are skipped. For example, a size of 12 skips 7 bytes.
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
		// Custom fields are read only after the 0x8000 marker, matching where encode wrote them.
		decodeCustomFields(res,buff);
		return res;
	}

	@Override
	public void encodeCustomFields(TradeCancelRequest tradeCancelRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(tradeCancelRequest, buffer ,codecFactory);
	}
	
	@Override
	public void decodeCustomFields(TradeCancelRequest tradeCancelRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeCancelRequest, buffer ,codecFactory);
	}

	@Override
	public Class<TradeCancelRequest> getRelativeClass() {
		return TradeCancelRequest.class;
	}	
}
