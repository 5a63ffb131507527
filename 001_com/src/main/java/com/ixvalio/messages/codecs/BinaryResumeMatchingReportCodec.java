/*
 * Serializes a resume-matching report into a ByteBuffer as a run of tagged fields and rebuilds it
 * from one. encode writes each set field as a header carrying its field id, then the payload, then
 * a trailer call that gets the header's returned position and the current position. It then writes
 * an end-marker short, and the custom fields after that. decode reads field ids in a loop until it
 * meets that marker, dispatches on each id, and then reads the custom fields, so both sides must
 * agree on ids, marker value and order. Nested values go through codecs from codecFactory, and new
 * reports come from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryResumeMatchingReportCodec implements ResumeMatchingReportCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryResumeMatchingReportCodec.class);

	/**
	 * Used on both encode and decode to reach the codecs for nested values. The constructor stores
	 * it without a null check, while setCodecFactory rejects null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryResumeMatchingReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	@SuppressWarnings("unused")
	public void encode(ResumeMatchingReport resumeMatchingReport, Object buffer)
			throws MarshallingException {
		// A buffer that is not a ByteBuffer is rejected with IllegalArgumentException before any
		// byte is written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (resumeMatchingReport.isSetMessageRouting()) {
				MessageRouting messageRouting = resumeMatchingReport.getMessageRouting();

				// Unset fields are left out entirely, so the decoder leaves them unset instead of
				// reading a placeholder. The id given here must equal the matching decode case
				// label, 208, or the field falls into the skip branch.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 282, (short) 208, buff);

				// The trailer takes the position returned by the header and the position after the
				// payload, so it must run straight after the payload is written.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingReport.isSetResumeMatchingReqID()) {
				ResumeMatchingReqID resumeMatchingReqID = resumeMatchingReport.getResumeMatchingReqID();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 866, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, resumeMatchingReqID, (short) 282, (short) 866, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingReport.isSetStatus()) {
				ResumeMatchingStatus status = resumeMatchingReport.getStatus();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 867, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 282, (short) 867, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingReport.isSetReason()) {
				String reason = resumeMatchingReport.getReason();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 868, buff);

				 // The reason is written with encodeString rather than through a codec, which
				 // pairs with decodeString in case 868.
				 ByteProtocolUtil.encodeString(reason, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// This marker is the same short value that the decode loop's first case matches.
			// Without it the decoder would go on reading custom-field bytes as field ids.
			buff.putShort((short) 32768);

			// Custom fields come after the marker, mirroring decode, which reads them only once
			// the loop has ended.
			encodeCustomFields(resumeMatchingReport, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@SuppressWarnings("unused")
	public ResumeMatchingReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			ResumeMatchingReport res = objectFactory.newResumeMatchingReport();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Fields may come in any order. A repeated id calls the setter again for each
				// occurrence.
				short fid = buff.getShort();
				switch (fid) {
					case (short) 0b1000_0000_0000_0000:
						noMoreFields = true;
						break;
						
					case 208:
						// For known ids the stored size is read and discarded, so the buffer
						// position after this case depends on the nested decoder consuming its
						// payload.
						buff.getInt(); // size
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 282, fid, buff));
						break;
						
					case 866:
						buff.getInt(); // size
						res.setResumeMatchingReqID((ResumeMatchingReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 282, fid, buff));
						break;
						
					case 867:
						buff.getInt(); // size
						res.setStatus((ResumeMatchingStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 282, fid, buff));
						break;
						
					case 868:
						buff.getInt(); // size
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
						
					default:
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// Sizes below 5 are rejected so that the skip count is never negative. For
						// example, a size of 12 skips 7 bytes and carries on with the next field
						// id.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			}

			// Runs only after the end marker has been consumed, matching the order in encode.
			decodeCustomFields(res, buff);

			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(ResumeMatchingReport resumeMatchingReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(resumeMatchingReport, buffer, codecFactory);
	}

	public void decodeCustomFields(ResumeMatchingReport resumeMatchingReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(resumeMatchingReport, buffer, codecFactory);
	}

	public Class<ResumeMatchingReport> getRelativeClass() {
		return ResumeMatchingReport.class;
	}
}
