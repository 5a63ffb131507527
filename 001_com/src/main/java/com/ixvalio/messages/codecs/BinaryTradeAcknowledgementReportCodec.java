/*
 * Serializes a TradeAcknowledgementReport into a ByteBuffer as tagged fields followed by a 0x8000
 * end marker and custom fields, and rebuilds one by reading fields until that marker. Each set
 * field is framed by a header and a trailer from ByteProtocolUtil, and nested values go through
 * the shared CodecFactory. Field 6 (OrchestrationParentID) is encoded and decoded through the
 * plain single-complex helpers, which take no message constant or field id. Unset fields are not
 * written, and fields with ids this decoder does not know are skipped using their size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link TradeAcknowledgementReport} codec for binary format.
 */
public class BinaryTradeAcknowledgementReportCodec implements TradeAcknowledgementReportCodec {
	/**
	 * Used only to log unknown field ids at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryTradeAcknowledgementReportCodec.class);

	/**
	 * Picks the codec for each nested value on every call, so swapping it through the setter
	 * affects all later encodes and decodes.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty report that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Keeps both factories as given, with no null check, so a null factory only surfaces as a
	 * NullPointerException when first used.
	 */
	public BinaryTradeAcknowledgementReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Rejects null so every later call has a factory for nested values.
	 */
	@Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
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
	 * Writes each set field between a header and a trailer, then the end marker, then custom
	 * fields; a non-ByteBuffer buffer is rejected with IllegalArgumentException before any bytes
	 * are written.
	 */
	@Override
	public void encode(TradeAcknowledgementReport tradeAcknowledgementReport, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (tradeAcknowledgementReport.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = tradeAcknowledgementReport.getSecurityDefinition();
				// The returned position is kept so the trailer can complete the field's framing
				// once the value has been written.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// Every complex field of this report is written with the constant 364 and its own
				// field id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 364, (short) 209, buff);
				// Called with the position after the value, so it must follow the value write.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetMessageRouting()) {
				MessageRouting messageRouting = tradeAcknowledgementReport.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 364, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetTradeAckID()) {
				TradeAckID tradeAckID = tradeAcknowledgementReport.getTradeAckID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeAckID, (short) 364, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetTradeAcknowledgementStatus()) {
				TradeAcknowledgementStatus tradeAcknowledgementStatus = tradeAcknowledgementReport.getTradeAcknowledgementStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeAcknowledgementStatus, (short) 364, (short) 2, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetReason()) {
				String reason = tradeAcknowledgementReport.getReason();
				// Reason uses id 3 in this message and is written as a string directly, matching
				// decodeString in decode.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetTradeID()) {
				TradeID tradeID = tradeAcknowledgementReport.getTradeID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeID, (short) 364, (short) 4, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (tradeAcknowledgementReport.isSetClOrdID()) {
				ClientOrderID clOrdID = tradeAcknowledgementReport.getClOrdID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clOrdID, (short) 364, (short) 5, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// This field uses encodeSingleComplex without the message constant or field id; decode
			// uses decodeSingleComplex for id 6, so the two must be changed together.
			if (tradeAcknowledgementReport.isSetOrchestrationParentID()) {
				NegoID orchestrationParentID = tradeAcknowledgementReport.getOrchestrationParentID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6, buff);
				ByteProtocolUtil.encodeSingleComplex(codecFactory, orchestrationParentID, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Field-list terminator; decode stops on 0x8000, so that value can never be a field
			// id.
			buff.putShort((short) 0x8000); // END FIELD
			// Custom fields follow the end marker, and decode reads them only after its loop ends.
			encodeCustomFields(tradeAcknowledgementReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Fields may arrive in any order, since each one is matched by id. Absent fields stay unset,
	 * and a repeated field triggers its setter again.
	 */
	@Override
	public TradeAcknowledgementReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Starts empty so only fields present in the buffer get set.
			TradeAcknowledgementReport res = objectFactory.newTradeAcknowledgementReport();
			
			boolean noMoreFields = false;
			int size;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch(fid) {
					case (short) 0x8000: // END FIELDS
						noMoreFields = true;
						break; 

					case (short) 1: // field TradeAckID
						// The size is read to step past it but not checked for known fields; the
						// nested decoder alone decides how many bytes are consumed.
						size = buff.getInt();
						res.setTradeAckID((TradeAckID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					case (short) 2: // field TradeAcknowledgementStatus
						size = buff.getInt();
						res.setTradeAcknowledgementStatus((TradeAcknowledgementStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					case (short) 3: // field Reason
						size = buff.getInt();
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					case (short) 4: // field TradeID
						size = buff.getInt();
						res.setTradeID((TradeID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					case (short) 5: // field ClOrdID
						size = buff.getInt();
						res.setClOrdID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					// Read with decodeSingleComplex and cast to NegoID, mirroring the
					// encodeSingleComplex call in encode.
					case (short) 6: // field OrchestrationParentID
						size = buff.getInt();
						res.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;
					case (short) 208: // field MessageRouting
						size = buff.getInt();
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					case (short) 209: // field SecurityDefinition
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 364, fid, buff));
						break;
					
					// Unknown ids are skipped, so a report that carries extra fields still
					// decodes.
					default: // unknown field
						if (log.isDebugEnabled()) {
				            			log.debug("Field " + fid + " does not exist, skipped");
						}

						size = buff.getInt();
						// A size under 5 would make the skip count negative, so it is treated as
						// corrupt.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						// Skips size minus 5 bytes past the size int: a size of 9 skips 4 bytes
						// before the next id is read.
						buff.skip(size - 5); // skip the rest of the unknown field
				}
			}
			// Runs only after the end marker, matching the order encode writes in.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to ByteProtocolUtil with this codec's factory, right after the end marker.
	 */
	@Override
	public void encodeCustomFields(TradeAcknowledgementReport tradeAcknowledgementReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(tradeAcknowledgementReport, buffer, codecFactory);
	}

	/**
	 * Expects the buffer to be just past the end marker, where the decode loop leaves it.
	 */
	@Override
	public void decodeCustomFields(TradeAcknowledgementReport tradeAcknowledgementReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(tradeAcknowledgementReport, buffer, codecFactory);
	}

	@Override
	public Class<TradeAcknowledgementReport> getRelativeClass() {
		return TradeAcknowledgementReport.class;
	}
}
