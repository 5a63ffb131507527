/*
 * Serializes a resume-matching request batch into a ByteBuffer as tagged fields and rebuilds it
 * from one. Each set field among routing, request id, query, reason and batch request id is
 * written as an id header, a payload and a trailer, in that fixed order. An end-marker short
 * follows, then the custom fields. decode loops over field ids until the marker and sets the
 * matching property, skipping unknown ids by their stored size, then reads the custom fields.
 * Nested values go through codecs from codecFactory, and the empty batch comes from objectFactory,
 * so both factories must be set before either direction is used.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryResumeMatchingRequestBatchCodec implements ResumeMatchingRequestBatchCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryResumeMatchingRequestBatchCodec.class);

	/**
	 * Shared by encode and decode for nested field codecs. The constructor accepts any value, but
	 * setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryResumeMatchingRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	public void encode(ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buffer)
			throws MarshallingException {
		// Any buffer type other than ByteBuffer ends in IllegalArgumentException, with nothing
		// written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (resumeMatchingRequestBatch.isSetMessageRouting()) {
				MessageRouting messageRouting = resumeMatchingRequestBatch.getMessageRouting();

				// Fields are written only when set, and their order here does not constrain
				// decode, which accepts any order. The id 208 must stay equal to the decode case
				// label.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 281, (short) 208, buff);

				// The header's returned position and the current position are handed to the
				// trailer together, so nothing else may be written between the payload and this
				// call.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingRequestBatch.isSetResumeMatchingReqID()) {
				ResumeMatchingReqID resumeMatchingReqID = resumeMatchingRequestBatch.getResumeMatchingReqID();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 864, buff);

				// Every nested field in this class passes 281 together with its own field id to
				// the helper, and decode passes the same pair for each.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, resumeMatchingReqID, (short) 281, (short) 864, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingRequestBatch.isSetQuery()) {
				Query query = resumeMatchingRequestBatch.getQuery();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 865, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short) 281, (short) 865, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingRequestBatch.isSetReason()) {
				String reason = resumeMatchingRequestBatch.getReason();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 898, buff);

				 // The reason is a plain string written with encodeString, paired with
				 // decodeString under id 898.
				 ByteProtocolUtil.encodeString(reason, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			if (resumeMatchingRequestBatch.isSetBatchReqID()) {
				BatchReqID batchReqID = resumeMatchingRequestBatch.getBatchReqID();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1063, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, batchReqID, (short) 281, (short) 1063, buff);

				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// This short is the value the decoder's first case compares against to stop the field
			// loop. Leaving it out would make decode read custom-field bytes as field ids.
			buff.putShort((short) 32768);

			// Custom fields are written after the marker because decode reads them only once the
			// loop has stopped.
			encodeCustomFields(resumeMatchingRequestBatch, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@SuppressWarnings("unused")
	public ResumeMatchingRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// The batch is created empty, and only fields found in the buffer are set on it.
			ResumeMatchingRequestBatch res = objectFactory.newResumeMatchingRequestBatch();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Each iteration begins with a field id. A repeated id simply calls its setter
				// again.
				short fid = buff.getShort();
				switch (fid) {
					case (short) 0b1000_0000_0000_0000:
						noMoreFields = true;
						break;
						
					case 208:
						// The size of a known field is read and not checked, so the next position
						// depends on the nested decoder reading its payload.
						buff.getInt(); // size
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 281, fid, buff));
						break;
						
					case 864:
						buff.getInt(); // size
						res.setResumeMatchingReqID((ResumeMatchingReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 281, fid, buff));
						break;
						
					case 865:
						buff.getInt(); // size
						res.setQuery((Query) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 281, fid, buff));
						break;
						
					case 898:
						buff.getInt(); // size
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
						
					case 1063:
						buff.getInt(); // size
						res.setBatchReqID((BatchReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 281, fid, buff));
						break;
						
					default:
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// A size under 5 is refused so that size - 5 never goes negative. For
						// example, a stored size of 9 skips 4 bytes before the next id is read.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			}

			// Reached only after the end marker, matching the order encode uses.
			decodeCustomFields(res, buff);

			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(resumeMatchingRequestBatch, buffer, codecFactory);
	}

	public void decodeCustomFields(ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(resumeMatchingRequestBatch, buffer, codecFactory);
	}

	public Class<ResumeMatchingRequestBatch> getRelativeClass() {
		return ResumeMatchingRequestBatch.class;
	}
}
