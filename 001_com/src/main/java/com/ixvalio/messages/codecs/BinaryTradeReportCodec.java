/*
 * Converts a TradeReport to and from a ByteBuffer as a list of tagged fields. encode writes each
 * set field as a short id and a size, framed by the header and trailer helpers, then the field
 * body. It then writes a 0x8000 delimiter, followed by custom fields. decode reads the same stream
 * in a loop, fills an instance from objectFactory, steps over unknown ids by their size, and reads
 * custom fields once the delimiter is seen. Nested values go through codecFactory, so both fields
 * must be set before either direction runs, and both sides must use the same ids and the same
 * trailing block.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeReportCodec implements TradeReportCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryTradeReportCodec.class);
	
	/**
	 * Resolves the codecs for the nested values and for custom fields, in both encode and decode.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty TradeReport that decode fills; it is not used when encoding.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTradeReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// The constructor stores its arguments as given, but this setter refuses a null factory
		// with IllegalArgumentException.
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// Same null rule as setCodecFactory, applied to the factory that decode uses to create
		// results.
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(TradeReport tradeReport, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			//First Field
			if(tradeReport.isSetMessageRouting()){
				MessageRouting messageRouting = tradeReport.getMessageRouting();
				// posBefore is taken before the body is written, and the trailer receives it
				// together with the position right after the body, so the trailer sees where this
				// field began and ended.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// 19 and the field id are passed the same way in decode, and changing either on
				// one side only breaks the round trip.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 19, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Second Field
			if(tradeReport.isSetTradeReqID()){
				TradeReqID tradeReqID = tradeReport.getTradeReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 142, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReqID, (short) 19, (short) 142, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Third Field
			if(tradeReport.isSetTradeReportStatus()){
				TradeReportStatus tradeReportStatus = tradeReport.getTradeReportStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 143, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeReportStatus, (short) 19, (short) 143, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Fourth Field
			if(tradeReport.isSetTradeStatus()){
				TradeStatus tradeStatus = tradeReport.getTradeStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 144, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeStatus, (short) 19, (short) 144, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Fifth Field
			if(tradeReport.isSetTrade()){
				Trade trade = tradeReport.getTrade();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 145, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trade, (short) 19, (short) 145, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Sixth Field
			if(tradeReport.isSetReason()){
				String reason = tradeReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 146, buff);
				// The reason text is written by encodeString directly, not through a codec, and
				// decodeString reads it back under id 146.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Delimiter
			buff.putShort((short) 0x8000);
			encodeCustomFields(tradeReport , buffer);
		}else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public TradeReport decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			// Fields may arrive in any order; a repeated id simply calls its setter again, so the
			// last value wins.
			TradeReport res = objectFactory.newTradeReport();
			boolean noMoreFields = false;
			while(!noMoreFields){
				// Each iteration starts at a field id; a stream that lacks the delimiter keeps
				// reading until the buffer fails.
				short fid = buff.getShort();
				switch(fid){
					case (short) 208: {
						// The size that follows every id is read and dropped here, because the
						// body decoder consumes the body itself.
						buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 19, fid, buff));
						break;
					}
					case (short) 142: {
						buff.getInt();
						res.setTradeReqID((TradeReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 19, fid, buff));
						break;
					}
					case (short) 143: {
						buff.getInt();
						res.setTradeReportStatus((TradeReportStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 19, fid, buff));
						break;
					}
					case (short) 144: {
						buff.getInt();
						res.setTradeStatus((TradeStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 19, fid, buff));
						break;
					}
					case (short) 145: {
						buff.getInt();
						res.setTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 19, fid, buff));
						break;
					}
					case (short) 146: {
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
						// Unknown ids are stepped over using their size: a size below 5 is
						// rejected, and otherwise size-5 more bytes are skipped, so a size of 12
						// skips 7 bytes.
						int size = buff.getInt();
						if(size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
					}
				}
			}
			// Custom fields come after the delimiter, which mirrors encode calling
			// encodeCustomFields after writing 0x8000.
			decodeCustomFields(res,buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(TradeReport tradeReport, Object buffer)
			throws MarshallingException {
		// The whole TradeReport and codecFactory go to ByteProtocolUtil, which writes at the
		// buffer's current position.
		ByteProtocolUtil.encodeCustomFields(tradeReport,buffer,codecFactory);
	}

	@Override
	public void decodeCustomFields(TradeReport tradeReport, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeReport,buffer,codecFactory);
	}

	@Override
	public Class<TradeReport> getRelativeClass() {
		return TradeReport.class;
	}

}
