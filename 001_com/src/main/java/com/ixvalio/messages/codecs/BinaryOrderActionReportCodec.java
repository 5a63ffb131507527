/*
 * Converts an OrderActionReport to and from a tagged binary layout in a ByteBuffer. encode writes
 * each set field as a field id, a header and the value, then the end-of-fields marker, then any
 * custom fields. decode reads field ids and their size ints until the marker, fills a report from
 * objectFactory and then decodes custom fields. Nested values go through ByteProtocolUtil and the
 * shared codecFactory, with 309 passed on both sides. Type and reason are plain strings.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrderActionReportCodec implements OrderActionReportCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryOrderActionReportCodec.class);


	/**
	 * Shared by nested encoding, nested decoding and the custom-field helpers; the constructor
	 * accepts null here, while the setter rejects it.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryOrderActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * Only fields whose isSet flag is true are written, so a report with nothing set encodes as
	 * just the marker plus custom fields. A buffer that is not a ByteBuffer throws
	 * IllegalArgumentException before anything is written.
	 */
	@Override
	public void encode(OrderActionReport orderActionReport, Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;

		if (orderActionReport.isSetSecurityDefinition()) {
			final SecurityDefinition securityDefinition = orderActionReport.getSecurityDefinition();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)309, (short)209, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderActionReport.isSetMessageRouting()) {
			final MessageRouting messageRouting = orderActionReport.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)309, (short)208, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderActionReport.isSetOrderActionID()) {
			final OrderActionID orderActionID = orderActionReport.getOrderActionID();
			// OrderActionID is written under 973 here, not the 970 that BinaryOrderActionCodec
			// uses, so the id names the field within this message rather than its type; decode's
			// case 973 has to keep matching.
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)973, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderActionID, (short)309, (short)973, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderActionReport.isSetType()) {
			final String type = orderActionReport.getType();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)974, buff);
			ByteProtocolUtil.encodeString(type, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderActionReport.isSetStatus()) {
			final Status status = orderActionReport.getStatus();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)975, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short)309, (short)975, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// Like type, reason goes through encodeString rather than a nested codec, and an unset
		// reason adds no bytes.
		if (orderActionReport.isSetReason()) {
			final String reason = orderActionReport.getReason();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)976, buff);
			ByteProtocolUtil.encodeString(reason, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// end-of-fields marker
		buff.putShort((short)-32768);
		// Custom fields come after the marker, so decode reads them only once the field loop has
		// ended.
		encodeCustomFields(orderActionReport, buff);
	}

	@Override
	public OrderActionReport decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;
		OrderActionReport res = objectFactory.newOrderActionReport();
		boolean noMoreFields = false;
		while(!noMoreFields) {
			short fid = buff.getShort();
			switch (fid) {
				case -32768:
					noMoreFields = true; break;
				case 209:
					// The size int is discarded for known fields, so the nested decoder has to
					// consume exactly the bytes of the value or the next getShort reads the wrong
					// bytes.
					buff.getInt();
					res.setSecurityDefinition(
						(SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)309, fid, buff)
					);
					break;
				case 208:
					buff.getInt();
					res.setMessageRouting(
						(MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)309, fid, buff)
					);
					break;
				case 973:
					buff.getInt();
					res.setOrderActionID(
						(OrderActionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)309, fid, buff)
					);
					break;
				case 974:
					buff.getInt();
					res.setType(
						ByteProtocolUtil.decodeString(buff)
					);
					break;
				case 975:
					buff.getInt();
					res.setStatus(
						(Status) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)309, fid, buff)
					);
					break;
				case 976:
					buff.getInt();
					res.setReason(
						ByteProtocolUtil.decodeString(buff)
					);
					break;
				// Unknown ids are skipped using their size int, so a stream written with extra
				// fields still decodes: for example, a size of 9 skips 4 more bytes. A size below
				// 5 throws IllegalArgumentException rather than skipping backwards.
				default:
					if (log.isDebugEnabled()) log.debug("Field " + fid + " does not exist, skipped");
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
			}
		}

		decodeCustomFields(res, buff);

		return res;
	}

	@Override
	public void encodeCustomFields(OrderActionReport orderActionReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(orderActionReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderActionReport orderActionReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(orderActionReport, buffer, codecFactory);
	}

	@Override
	public Class<OrderActionReport> getRelativeClass() {
		return OrderActionReport.class;
	}
}
