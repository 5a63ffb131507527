/*
 * Converts a TradeRequestResponse to and from a ByteBuffer as a list of tagged fields that ends
 * with a 0x8000 delimiter and a block of custom fields. It uses the same framing as the
 * TradeReport codec, but with ids 788 to 793 after the shared 208 and a different constant passed
 * to the nested codecs. encode writes each set field through the header/trailer helpers. The
 * trades list is written as a marker byte and a count, followed by its elements. decode loops over
 * ids until the delimiter, fills an instance from objectFactory and skips unknown ids by their
 * size. Both factory fields must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeRequestResponseCodec implements
		TradeRequestResponseCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryTradeRequestResponseCodec.class);
	
	/**
	 * Used for every nested value, including each element of the trades list, and for custom
	 * fields.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses this, to create the TradeRequestResponse it fills.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTradeRequestResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// Null is refused here, although the constructor stores whatever it is given.
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(TradeRequestResponse tradeRequestResponse, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			//First Field
			if(tradeRequestResponse.isSetMessageRouting()){
				MessageRouting messageRouting = tradeRequestResponse.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// 267 and the field id must match the values passed in decode for this field.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 267, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Second Field
			if(tradeRequestResponse.isSetTradeReqID()){
				TradeReqID tradeReqID = tradeRequestResponse.getTradeReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 788, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReqID, (short) 267, (short) 788, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Third Field
			if(tradeRequestResponse.isSetTradeReportStatus()){
				TradeReportStatus tradeReportStatus = tradeRequestResponse.getTradeReportStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 789, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReportStatus, (short) 267, (short) 789, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Fourth Field
			if(tradeRequestResponse.isSetTradeStatus()){
				TradeStatus tradeStatus = tradeRequestResponse.getTradeStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 790, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeStatus, (short) 267, (short) 790, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Fifth Field
			if(tradeRequestResponse.isSetOriginalTrade()){
				Trade originalTrade = tradeRequestResponse.getOriginalTrade();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 791, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, originalTrade, (short) 267, (short) 791, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Sixth Field
			if(tradeRequestResponse.isSetTrades()){
				// The header is written once for the whole list, so one trailer covers the marker,
				// the count and every element.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 792, buff);
				List<Trade> trades = tradeRequestResponse.getTrades();
				// Marker 2 means a count and elements follow; marker 0 covers both a null list and
				// an empty list, so an empty list decodes as null.
				if(trades!=null && trades.size()>0){
					buff.put((byte) 2);
					int messageEltsNb = trades.size();
					// The count is a full int written before the elements, so decode knows how
					// many to read; three trades give 2, 3, then three element bodies.
					buff.putInt(messageEltsNb);
					for(int i = 0;i<messageEltsNb;i++)
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trades.get(i), (short) 267, (short) 792, buff);
				}else
					buff.put((byte) 0);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Seventh Field
			if(tradeRequestResponse.isSetReason()){
				String reason = tradeRequestResponse.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 793, buff);
				// The reason text is written directly by encodeString, with no nested codec.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Delimiter
			buff.putShort((short) 0x8000);
			encodeCustomFields(tradeRequestResponse , buffer);
		}else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public TradeRequestResponse decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			TradeRequestResponse res = objectFactory.newTradeRequestResponse();
			boolean noMoreFields = false;
			while(!noMoreFields){
				// Fields may arrive in any order, and a repeated scalar id overwrites the earlier
				// value.
				short fid = buff.getShort();
				switch(fid){
					case (short) 208: {
						// The size after a known id is read and dropped, since the body decoder
						// consumes the body.
						buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						break;
					}
					case (short) 788: {
						buff.getInt();
						res.setTradeReqID((TradeReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						break;
					}
					case (short) 789: {
						buff.getInt();
						res.setTradeReportStatus((TradeReportStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						break;
					}
					case (short) 790: {
						buff.getInt();
						res.setTradeStatus((TradeStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						break;
					}
					case (short) 791: {
						buff.getInt();
						res.setOriginalTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						break;
					}
					case (short) 792: {
						buff.getInt();
						// The marker byte written by encode decides the layout: 2 means a count
						// and elements follow, and 0 means there is no list.
						byte currentBuffer = buff.get();
						if(currentBuffer == 2){
							int eltNb = buff.getInt();
							// A negative count is rejected, while zero adds nothing.
							if(eltNb < 0)
								throw new MarshallingException(new StringBuilder("Invalid element count ").append(eltNb).append(" for field ").append(fid).toString());
							for(int i = 0;i<eltNb;i++)
								res.addTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 267, fid, buff));
						}else if(currentBuffer == 0)
							res.setTrades(null);
						break;
					}
					case (short) 793: {
						buff.getInt();
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					}
					//End of fields delimiter encountered
					case -0x8000: {
						noMoreFields = true;
						break;
					}
					default : {
						//We found a field that not known in this version of the protocol
						if(log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						// An unknown id's size must be at least 5, and size-5 bytes are skipped
						// after it; for example, a size of 9 skips 4 bytes.
						int size = buff.getInt();
						if(size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
					}
				}
			}
			// Reads the custom block that encodeCustomFields wrote after the delimiter.
			decodeCustomFields(res,buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(TradeRequestResponse tradeRequestResponse,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(tradeRequestResponse,buffer,codecFactory);
	}

	@Override
	public void decodeCustomFields(TradeRequestResponse tradeRequestResponse,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeRequestResponse,buffer,codecFactory);
	}

	@Override
	public Class<TradeRequestResponse> getRelativeClass() {
		return TradeRequestResponse.class;
	}

}
