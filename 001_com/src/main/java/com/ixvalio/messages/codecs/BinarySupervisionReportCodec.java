/*
 * Converts a SupervisionReport to and from a binary byte stream made of tagged fields. encode
 * writes each set field (ids 208, 278 and 279) as a header, a nested value written through the
 * codec factory, and a trailer. It then writes the 0x8000 end marker and any custom fields. decode
 * reads field ids in a loop until the marker, sends known ids to the matching nested decoder and
 * skips unknown ids by their size, then reads custom fields, so both sides must keep this order.
 * Both factories must be present before encode or decode is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field codec class used to convert the class SupervisionReport to/from protocol Binary
 */
public class BinarySupervisionReportCodec implements SupervisionReportCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySupervisionReportCodec.class);
	/**
	 * Looks up the nested codecs used for every complex field and for the custom fields;
	 * objectFactory supplies the empty result object in decode.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Public constructor
	 */
	public BinarySupervisionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// The constructor stores whatever it is given, null included; only the setters below
		// reject null.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// A null factory is refused, so a codec set up through this setter always has one.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	};

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(SupervisionReport supervisionReport, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Unset fields are left out of the stream entirely, so the decoder leaves them unset
			// on the result.
			if (supervisionReport.isSetMessageRouting()) {
				MessageRouting messageRouting = supervisionReport.getMessageRouting();
				// The position returned by the header call and the position after the value are
				// both passed to the trailer call, so the value must be written between the two
				// calls and nothing else.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 56,
						(short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (supervisionReport.isSetSVReqID()) {
				SVReqID svReqID = supervisionReport.getSVReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 278, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, svReqID, (short) 56, (short) 278, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (supervisionReport.isSetSupervisionStatus()) {
				SupervisionStatus supervisionStatus = supervisionReport.getSupervisionStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 279, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisionStatus, (short) 56,
						(short) 279, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The end marker has to follow the last standard field and come before the custom
			// fields, because decode stops its field loop on it and then reads the custom fields.
			buff.putShort((short) 0x8000);
			encodeCustomFields(supervisionReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SupervisionReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int size;
			// The result starts empty, and only fields found in the stream are set on it.
			SupervisionReport res = objectFactory.newSupervisionReport();
			boolean noMoreFields = false;
			short fid;
			while (!noMoreFields) {
				// Each pass reads one 2-byte field id; the loop runs until the 0x8000 marker, so a
				// stream without it runs into the end of the buffer.
				fid = buff.getShort();
				switch (fid) {
				// Special field to add at end of field identifier list
				case (short) 0x8000:
					noMoreFields = true;
					break;

				case 208:
					// The length is read only to move past it; the nested decoder decides how many
					// bytes it consumes.
					size = buff.getInt();
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 56,
							fid, buff));
					break;
				case 278:
					size = buff.getInt();
					res.setSVReqID((SVReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 56, fid, buff));
					break;
				case 279:
					size = buff.getInt();
					res.setSupervisionStatus((SupervisionStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 56,
							fid, buff));
					break;

				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown fields are skipped by their length: size minus 5 bytes are skipped,
					// so size 12 skips 7 bytes, size 5 skips none, and anything below 5 is
					// rejected rather than skipping a negative count.
					size = buff.getInt();
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
					break;
				}
			}
			// Custom fields are read from the bytes after the end marker, matching the order used
			// by encode.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public void encodeCustomFields(SupervisionReport supervisionReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(supervisionReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SupervisionReport supervisionReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(supervisionReport, buffer, codecFactory);
	}

	@Override
	public Class<SupervisionReport> getRelativeClass() {
		return SupervisionReport.class;
	}

}
