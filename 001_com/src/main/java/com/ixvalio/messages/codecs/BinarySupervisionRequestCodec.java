/*
 * Converts a SupervisionRequest to and from a binary byte stream of tagged fields. The same
 * framing is used as for the other message codecs: each set field is a header, a value and a
 * trailer, followed by the 0x8000 end marker and then the custom fields. Field 275 is different
 * because it holds a list of PartyID values. They are written inline with a presence byte and a
 * count, not as one nested value. decode mirrors encode and dispatches on the field id, skips
 * unknown ids by their length and stops at the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field codec class used to convert the class SupervisionRequest to/from protocol Binary
 */
public class BinarySupervisionRequestCodec implements SupervisionRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySupervisionRequestCodec.class);
	/**
	 * Used to find nested codecs for the single fields, the list elements and the custom fields;
	 * objectFactory creates the empty request in decode.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Public constructor
	 */
	public BinarySupervisionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// No null check here, unlike the setters, so a codec built with a null factory fails only
		// when it is first used.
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
	public void encode(SupervisionRequest supervisionRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (supervisionRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = supervisionRequest.getMessageRouting();
				// The header returns the starting position, and the trailer receives that position
				// and the position after the value; the value must be written between these two
				// calls.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 54,
						(short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (supervisionRequest.isSetSVReqID()) {
				SVReqID svReqID = supervisionRequest.getSVReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 273, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, svReqID, (short) 54, (short) 273, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (supervisionRequest.isSetSupervisorID()) {
				UserID supervisorID = supervisionRequest.getSupervisorID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 274, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisorID, (short) 54, (short) 274,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// A null or empty list still produces the field: only a 0x00 byte sits between header
			// and trailer.
			if (supervisionRequest.isSetSupervisedIDs()) {
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 275, buff);
				List<PartyID> supervisedIDs = supervisionRequest.getSupervisedIDs();
				if (supervisedIDs != null && supervisedIDs.size() > 0) {
					// A present list is written as byte 0x02, a 4-byte count, then each element
					// through encodeSingleComplex. For example, three PartyIDs give 0x02, count 3
					// and three encoded elements.
					buff.put((byte) 0x02);
					int messageEltsNb = supervisedIDs.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeSingleComplex(codecFactory, supervisedIDs.get(i), buff);
					}
				} else {
					buff.put((byte) 0x00);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (supervisionRequest.isSetSupervisionType()) {
				SupervisionType supervisionType = supervisionRequest.getSupervisionType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 759, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisionType, (short) 54, (short) 759,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The end marker must precede the custom fields, because decode stops reading standard
			// fields when it sees it.
			buff.putShort((short) 0x8000);
			encodeCustomFields(supervisionRequest, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SupervisionRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int size;
			// The request starts empty; fields missing from the stream stay unset.
			SupervisionRequest res = objectFactory.newSupervisionRequest();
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
					// The length is read to move past it but is not used; the nested decoder
					// consumes exactly its own bytes.
					size = buff.getInt();
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 54,
							fid, buff));
					break;
				case 273:
					size = buff.getInt();
					res.setSVReqID((SVReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 54, fid, buff));
					break;
				case 274:
					size = buff.getInt();
					res.setSupervisorID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 54, fid, buff));
					break;
				case 275:
					size = buff.getInt();
					// Only byte 0x02 is followed by a count and elements; any other value, such as
					// the 0x00 written for an empty list, adds nothing.
					byte currentBuffer = buff.get();
					if (currentBuffer == (byte) 0x02) {
						int eltNb = buff.getInt();
						// A negative count is rejected before the loop. A count of zero simply
						// adds no entries.
						if (eltNb < 0) {
							throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
						}
						for (int i = 0; i < eltNb; i++) {
							// Elements are added one at a time in stream order, so the list keeps
							// the order in which encode wrote it.
							res.addPartyID((PartyID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						}
					}
					break;
				case 759:
					size = buff.getInt();
					res.setSupervisionType((SupervisionType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 54, fid, buff));
					break;

				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown ids are skipped by their declared length: size minus 5 bytes are
					// skipped, so size 9 skips 4 bytes, and sizes below 5 are rejected.
					size = buff.getInt();
					if (size < 5) {
						throw new MarshallingException("Invalid size " + size + " for field " + fid);
					}
					buff.skip(size - 5);
					break;
				}
			}
			// Custom fields follow the end marker, in the same order encode writes them.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	@Override
	public void encodeCustomFields(SupervisionRequest supervisionRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(supervisionRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SupervisionRequest supervisionRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(supervisionRequest, buffer, codecFactory);
	}

	@Override
	public Class<SupervisionRequest> getRelativeClass() {
		return SupervisionRequest.class;
	}

}
