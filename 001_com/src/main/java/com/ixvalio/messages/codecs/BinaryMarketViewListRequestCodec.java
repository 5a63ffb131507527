/*
 * Turns a MarketViewListRequest into a tagged binary record in a ByteBuffer and back. encode
 * writes each set field as a field id, a size slot and the payload, in the fixed order 208, 637,
 * 638, then the end marker and any custom fields. decode reads ids in a loop until the end marker,
 * so fields may arrive in any order, and it skips unknown ids by their stored size. Nested values
 * go through the codecs reached via codecFactory, and new requests come from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryMarketViewListRequestCodec implements MarketViewListRequestCodec {

	private final static Logger log = LoggerFactory.getLogger(BinaryMarketViewListRequestCodec.class);
	/**
	 * Used for every nested field; the constructor stores whatever it is given, while
	 * setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;


	public BinaryMarketViewListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}




	public void setCodecFactory(CodecFactory codecFactory)
		throws IllegalArgumentException {
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory)
		throws IllegalArgumentException {
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	public void encode(MarketViewListRequest marketViewListRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			int posSave = 0;
			
			if (marketViewListRequest.isSetMessageRouting()) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = marketViewListRequest.getMessageRouting();
				
				// The header call returns a saved position; the trailer gets it together with the
				// position after the payload so the field's size can be recorded, which is the int
				// decode reads after each field id.
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)118, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (marketViewListRequest.isSetMVLReqID()) {
				com.ixvalio.messages.fields.MVLReqID mvlReqID = marketViewListRequest.getMVLReqID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)637, buff);
				// Every nested value here passes the constant 118 and its own field id, and decode
				// passes the same pair, so the two sides must stay in step.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mvlReqID, (short)118, (short)637, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			if (marketViewListRequest.isSetUserID()) {
				com.ixvalio.messages.fields.UserID userID = marketViewListRequest.getUserID();
				
				posSave = ByteProtocolUtil.encodeBinaryFieldHeader((short)638, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short)118, (short)638, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posSave, buff.position());
			}
			// Casting 0xFFFF8000 to short keeps the low 16 bits, giving -32768, the id decode
			// stops on; custom fields must come after it, in the order decode reads them.
			buff.putShort((short)0xFFFF8000);
			encodeCustomFields(marketViewListRequest,buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}		
	}

	public MarketViewListRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			MarketViewListRequest res = objectFactory.newMarketViewListRequest();
			boolean noMoreFields = false;
			do{
				short fid = buff.getShort();
				switch(fid){
					case (short)0xFFFF8000:
						noMoreFields = true;
						break;
					case (short)208:
						// A known field does not need its stored size, but the int must still be
						// read to reach the payload.
						buff.getInt();
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)118, fid, buff));	
						break;
					case (short)637:
						buff.getInt();
						res.setMVLReqID((MVLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)118, fid, buff));	
						break;
					case (short)638:
						buff.getInt();
						res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)118, fid, buff));	
						break;
					default:
						// field does not exist: we skip it using its encoded size
						if(log.isDebugEnabled()) 
							log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
						// The reader skips size minus 5 bytes, so 5 means an empty payload and
						// anything smaller would be a negative skip, hence the exception; for
						// example, a size of 9 skips 4 bytes.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException(new StringBuilder().append("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
						break;
				}
			}while(!noMoreFields);
			decodeCustomFields(res,buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	// Codec of the unknown fields within the current Message.
	public void encodeCustomFields(MarketViewListRequest  marketViewListRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(marketViewListRequest, buffer, this.codecFactory);
	}

	public void decodeCustomFields(MarketViewListRequest marketViewListRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(marketViewListRequest, buffer, this.codecFactory);
	}

	public Class<MarketViewListRequest> getRelativeClass(){
		return MarketViewListRequest.class;
	}

}
