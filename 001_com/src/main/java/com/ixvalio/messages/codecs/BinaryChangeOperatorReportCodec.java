/*
 * Encodes a ChangeOperatorReport as a binary field list on a ByteBuffer and decodes it back.
 * Routing, request id and status are nested values handled through the codec factory, while the
 * reason is a plain string written with ByteProtocolUtil.encodeString. Every field that is set is
 * wrapped by a header and a trailer. A -32768 short closes the list, and the custom fields follow
 * it. decode loops over the field ids until that marker, skips ids it does not know by their size,
 * and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeOperatorReportCodec implements
		ChangeOperatorReportCodec {

	private static final Logger log = LoggerFactory
			.getLogger(BinaryChangeOperatorReportCodec.class);

	/**
	 * Provides the nested codecs for encode and decode, and is also passed to the custom-field
	 * helpers.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Provides the blank report that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	public BinaryChangeOperatorReportCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Only members whose isSet check is true are written, in the order 208, 769, 770, 771. A
	 * non-ByteBuffer argument raises IllegalArgumentException before anything is written.
	 */
	@Override
	public void encode(ChangeOperatorReport changeOperatorReport, Object buffer)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (changeOperatorReport.isSetMessageRouting()) {
				MessageRouting messageRouting = changeOperatorReport
						.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 208, buff);
				// The constant 264 is used for every nested field of this report in both
				// directions, so it must match the value used in decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						messageRouting, (short) 264,
						(short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (changeOperatorReport.isSetChangeOperatorReqID()) {
				ChangeOperatorReqID changeOperatorReqID = changeOperatorReport
						.getChangeOperatorReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 769, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						changeOperatorReqID, (short) 264,
						(short) 769, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (changeOperatorReport.isSetChangeOperatorStatus()) {
				ChangeOperatorStatus changeOperatorStatus = changeOperatorReport
						.getChangeOperatorStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 770, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						changeOperatorStatus, (short) 264,
						(short) 770, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (changeOperatorReport.isSetReason()) {
				String reason = changeOperatorReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 771, buff);
				// The reason bypasses the codec factory and uses the shared string encoding, which
				// decode reverses with decodeString.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}

			// end of field list marker
			buff.putShort((short) -32768);
			// Appended after the marker, which is where decode reads the custom fields.
			encodeCustomFields(changeOperatorReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Ids are matched in whatever order they appear; a repeated id calls its setter again. The
	 * loop stops only at -32768.
	 */
	@Override
	public ChangeOperatorReport decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			ChangeOperatorReport res = objectFactory.newChangeOperatorReport();
			boolean noMoreFields = false;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case 208:
					// The stored size is not used for known ids; the nested or string decode moves
					// the buffer past the value.
					buff.getInt(); // fsize
					res.setMessageRouting((MessageRouting) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 264, fid, buff));
					break;
				case 769:
					buff.getInt(); // fsize
					res.setChangeOperatorReqID((ChangeOperatorReqID) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 264, fid, buff));
					break;
				case 770:
					buff.getInt(); // fsize
					res.setChangeOperatorStatus((ChangeOperatorStatus) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 264, fid, buff));
					break;
				case 771:
					buff.getInt(); // fsize
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;
				case -32768:
					noMoreFields = true;
					break;
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field " + fid
								+ " does not exist, skipped");
					}
					// Unknown fields are skipped by size-5 bytes after the int, so a size of 20
					// skips 15. Sizes under 5 are rejected because they would give a negative
					// skip.
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
				}
			}
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ChangeOperatorReport changeOperatorReport,
			Object buffer) throws MarshallingException {

		ByteProtocolUtil.encodeCustomFields(changeOperatorReport, buffer,
				codecFactory);
	}

	@Override
	public void decodeCustomFields(ChangeOperatorReport changeOperatorReport,
			Object buffer) throws MarshallingException {

		ByteProtocolUtil.decodeCustomFields(changeOperatorReport, buffer,
				codecFactory);
	}

	@Override
	public Class<ChangeOperatorReport> getRelativeClass() {
		return ChangeOperatorReport.class;
	}
}
