/*
 * Converts a SuspendMatchingReport to and from a binary byte stream of tagged fields. encode
 * writes each set field as a header, a value and a trailer, in id order 208, 861, 862, 863. It
 * then writes the 0x8000 end marker and the custom fields. Three fields are nested values encoded
 * through the codec factory. The reason field 863 is a plain String written with encodeString and
 * read with decodeString. decode loops over field ids until the marker, dispatches known ids,
 * skips unknown ids by their length, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field codec class used to convert the class SuspendMatchingReport to/from protocol Binary
 */
public class BinarySuspendMatchingReportCodec implements SuspendMatchingReportCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySuspendMatchingReportCodec.class);
	/**
	 * Supplies the nested codecs for the complex fields and custom fields; objectFactory creates
	 * the empty report in decode.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Public constructor
	 */
	public BinarySuspendMatchingReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Stored without a null check; the setters are the only path that rejects null.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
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
	public void encode(SuspendMatchingReport suspendMatchingReport, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Fields that are not set are left out, so the decoded report leaves them unset too.
			if (suspendMatchingReport.isSetMessageRouting()) {
				MessageRouting messageRouting = suspendMatchingReport.getMessageRouting();
				// The header's returned position and the position after the value are both given
				// to the trailer call, so the value must be written between them.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 278,
						(short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (suspendMatchingReport.isSetSuspendMatchingReqID()) {
				SuspendMatchingReqID suspendMatchingReqID = suspendMatchingReport.getSuspendMatchingReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 861, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, suspendMatchingReqID, (short) 278,
						(short) 861, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (suspendMatchingReport.isSetStatus()) {
				SuspendMatchingStatus status = suspendMatchingReport.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 862, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 278, (short) 862, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (suspendMatchingReport.isSetReason()) {
				String reason = suspendMatchingReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 863, buff);
				// The reason bypasses the codec factory, so it has no nested codec and is read
				// back only through decodeString.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The end marker must come after the last standard field and before the custom fields,
			// matching where decode stops its loop.
			buff.putShort((short) 0x8000);
			encodeCustomFields(suspendMatchingReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SuspendMatchingReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int size;
			// The report starts empty and gains only the fields present in the stream.
			SuspendMatchingReport res = objectFactory.newSuspendMatchingReport();
			boolean noMoreFields = false;
			short fid;
			while (!noMoreFields) {
				fid = buff.getShort();
				switch (fid) {
				// Special field to add at end of field identifier list
				case (short) 0x8000:
					noMoreFields = true;
					break;

				case 208:
					// The length is read to pass over it and then ignored; the nested decoder
					// determines how much it reads.
					size = buff.getInt();
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 278,
							fid, buff));
					break;
				case 861:
					size = buff.getInt();
					res.setSuspendMatchingReqID((SuspendMatchingReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
							(short) 278, fid, buff));
					break;
				case 862:
					size = buff.getInt();
					res.setStatus((SuspendMatchingStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 278, fid, buff));
					break;
				case 863:
					size = buff.getInt();
					// The String is read directly after the unused length; it has to mirror
					// encodeString so that the next field id is read at the right position.
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;

				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown ids are skipped by length: size minus 5 bytes are skipped, so size
					// 20 skips 15 bytes and size 5 skips none. Sizes below 5 are rejected.
					size = buff.getInt();
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
					break;
				}
			}
			// Custom fields are read from the bytes after the end marker, in the order encode
			// wrote them.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public void encodeCustomFields(SuspendMatchingReport suspendMatchingReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(suspendMatchingReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SuspendMatchingReport suspendMatchingReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(suspendMatchingReport, buffer, codecFactory);
	}

	@Override
	public Class<SuspendMatchingReport> getRelativeClass() {
		return SuspendMatchingReport.class;
	}

}
