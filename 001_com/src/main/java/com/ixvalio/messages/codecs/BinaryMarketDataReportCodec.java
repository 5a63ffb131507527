/*
 * Converts a MarketDataReport to and from a tagged binary layout in a ByteBuffer. encode writes
 * each optional field that is set as a header, the value and a trailer, then a Short.MIN_VALUE
 * stop marker, then the custom fields. decode reads a short field id, then an int size, in a loop
 * until it meets that marker. It fills a report from objectFactory for each known id and skips
 * unknown ids by their size, then reads the custom fields. Nested values such as the security
 * definition or status go through ByteProtocolUtil with codecFactory, so encode and decode both
 * depend on the factories held here.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for MarketDataReport Class
 */
public class BinaryMarketDataReportCodec implements MarketDataReportCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryMarketDataReportCodec.class);

	/**
	 * Handed to every ByteProtocolUtil call for nested values and custom fields, so it must be
	 * able to supply codecs for every complex field type this message carries.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Constructor
	 * @param codecFactory factory for others codecs
	 * @param objectFactory factory for others objects
	 */
	public BinaryMarketDataReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// The constructor stores both factories as given; only the setters below reject null.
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
	public void encode(MarketDataReport marketDataReport, Object buffer) throws MarshallingException {
		// Only the project's ByteBuffer type is accepted; any other buffer object ends in the
		// IllegalArgumentException below, before anything is written.
		if ( buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// encode field securityDefinition : SecurityDefinition;fid=209;attributes=optional
			if (marketDataReport.isSetSecurityDefinition()) {
				com.ixvalio.messages.structures.SecurityDefinition securityDefinition = marketDataReport.getSecurityDefinition();
				// The header returns the position before the field, and the trailer gets that
				// position and the position after the value. This is how each field gets the int
				// size that decode reads right after the field id, and that size is what lets a
				// decoder skip a field it does not know.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// The constant 0x3c is passed here and in the matching decode case; encode and
				// decode must keep using the same value for each field.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,securityDefinition, (short) 0x3c, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field messageRouting : MessageRouting;fid=208;attributes=optional
			if (marketDataReport.isSetMessageRouting()) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = marketDataReport.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short) 0x3c, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field mDReqID : MDReqID;fid=310;attributes=optional
			if (marketDataReport.isSetMDReqID()) {
				com.ixvalio.messages.fields.MDReqID mDReqID = marketDataReport.getMDReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 310, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,mDReqID, (short) 0x3c, (short) 310, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field reason : String;fid=311;attributes=optional
			if (marketDataReport.isSetReason()) {
                String reason = marketDataReport.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 311, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field conflationEnabled : Boolean;fid=650;attributes=optional
			if (marketDataReport.isSetConflationEnabled()) {
                boolean conflationEnabled = marketDataReport.getConflationEnabled();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 650, buff);
				ByteProtocolUtil.encodeBool(conflationEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field conflationPeriod : Long;fid=765;attributes=optional
			if (marketDataReport.isSetConflationPeriod()) {
                long conflationPeriod = marketDataReport.getConflationPeriod();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 765, buff);
				ByteProtocolUtil.encodeLong(conflationPeriod, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field status : Status;fid=732;attributes=optional
			if (marketDataReport.isSetStatus()) {
				com.ixvalio.messages.fields.Status status = marketDataReport.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 732, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,status, (short) 0x3c, (short) 732, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// encode field requestType : MDRequestType;fid=907;attributes=optional
			if (marketDataReport.isSetRequestType()) {
				com.ixvalio.messages.fields.MDRequestType requestType = marketDataReport.getRequestType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 907, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,requestType, (short) 0x3c, (short) 907, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//Put stopCharacter
			buff.putShort(Short.MIN_VALUE);
			// Custom fields follow the stop marker, so decode can only reach them after its field
			// loop has consumed that marker.
			encodeCustomFields(marketDataReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Unmarshall a MarketDataReport object from a binary buffer
	 *
	 */
	@Override
	public MarketDataReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer ) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Fields that are absent from the buffer are never set on this fresh object.
			MarketDataReport res = objectFactory.newMarketDataReport();
			boolean noMoreFields = false;
			short fid;
			int size;
			while (!noMoreFields) {
				// Fields may arrive in any order, because each id is matched on its own, and the
				// loop ends only when the stop marker short is read.
				fid = buff.getShort();
				switch(fid) {
					case Short.MIN_VALUE:
						noMoreFields = true;
						break;
					case 209: //securityDefinition
					{
						// The size is read only to move past it, since the value's own decoder
						// knows how many bytes to consume.
						buff.getInt();
						res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x3c, fid, buff));
						break;
					}
					case 208: //messageRouting
					{
						buff.getInt();
						res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x3c, fid, buff));
						break;
					}
					case 310: //mDReqID
					{
						buff.getInt();
						res.setMDReqID((com.ixvalio.messages.fields.MDReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x3c, fid, buff));
						break;
					}
					case 311: //reason
					{
						buff.getInt();
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					}
					case 650: //conflationEnabled
					{
						buff.getInt();
						res.setConflationEnabled(ByteProtocolUtil.decodeBool(buff));
						break;
					}
					case 765: //conflationPeriod
					{
						buff.getInt();
						res.setConflationPeriod(ByteProtocolUtil.decodeLong(buff));
						break;
					}
					case 732: //status
					{
						buff.getInt();
						res.setStatus((com.ixvalio.messages.fields.Status) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x3c, fid, buff));
						break;
					}
					case 907: //requestType
					{
						buff.getInt();
						res.setRequestType((com.ixvalio.messages.fields.MDRequestType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 0x3c, fid, buff));
						break;
					}
					default: {
						if (log.isDebugEnabled()){log.debug("Field "+fid+" does not exist, skipped");}
						// An unknown id is handled through its size alone. For example, a size of
						// 13 skips 8 bytes. Any size below 5 is rejected, because it would give a
						// negative skip.
						size = buff.getInt();
						if (size < 5) {
							throw new IllegalArgumentException("Bad size " + size + " for field " + fid);
						}
						buff.skip(size-5);
					}
				}
			}
			// This runs only after the loop has consumed the stop marker, which keeps the read
			// order the same as encode's write order.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(MarketDataReport marketDataReport, Object buffer) throws MarshallingException {
		 ByteProtocolUtil.encodeCustomFields(marketDataReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(MarketDataReport marketDataReport, Object buffer) throws MarshallingException {
		 ByteProtocolUtil.decodeCustomFields(marketDataReport, buffer, codecFactory);
	}

	@Override
	public Class<MarketDataReport> getRelativeClass() {
		// Reports the message type this codec handles.
		return MarketDataReport.class;
	}
}
