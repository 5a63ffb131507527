/*
 * Converts a UserStatusList to a tagged binary stream in the library's ByteBuffer and back. encode
 * writes each set field in a fixed order. Each field is a header carrying its short id, then the
 * field body, then a trailer built from the header's return value and the position after the body.
 * After the fields it writes a -32768 end marker and then custom fields. decode reads ids in a
 * loop and hands known ids to setters until the marker. Unknown ids are skipped by their size, and
 * custom fields are read last. Nested values go through codecFactory by way of ByteProtocolUtil,
 * and objectFactory supplies the object to fill.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserStatusListCodec implements UserStatusListCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryUserStatusListCodec.class);

	/**
	 * Used for every nested complex value in both directions. The constructor stores it as given;
	 * only the setter rejects null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty UserStatusList that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	public BinaryUserStatusListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

	@Override
	public void encode(UserStatusList userStatusList, Object buffer) throws MarshallingException {
		// Reused for each field: holds what encodeBinaryFieldHeader returns, which the matching
		// trailer call takes along with the position after the body.
		int _posBefore;
		// Only com.ixvalio.util.ByteBuffer is accepted; any other object, null included, reaches
		// the IllegalArgumentException below.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Fields that are not set are not written at all, so decode leaves them as the new
			// object from objectFactory has them.
			if (userStatusList.isSetMessageRouting()) {
				MessageRouting messageRouting = userStatusList.getMessageRouting();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				// The constant 271 goes with every nested field of this structure and is passed
				// again, with the same field id, on decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)271, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusList.isSetUSLReqID()) {
				USLReqID uslReqID = userStatusList.getUSLReqID();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)818, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, uslReqID, (short)271, (short)818, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusList.isSetUserStatuses()) {
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)819, buff);
				List<UserStatus> userStatuses = userStatusList.getUserStatuses();
				// Null and empty lists both become the single marker byte 0, and decode turns
				// marker 0 into setUserStatuses(null), so an empty list comes back as null. Marker
				// 2 is followed by an int count and that many elements; e.g. three statuses write
				// 2, then 3, then three encoded bodies.
				if (userStatuses != null && userStatuses.size() > 0) {
					buff.put((byte)2);
					int messageEltsNb = userStatuses.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userStatuses.get(i), (short)271, (short)819, buff);
					}
				} else {
					buff.put((byte)0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}
			if (userStatusList.isSetStatus()) {
				QueryStatus status = userStatusList.getStatus();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)820, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short)271, (short)820, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusList.isSetLastPacket()) {
				boolean lastPacket = userStatusList.getLastPacket();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)821, buff);
				ByteProtocolUtil.encodeBool(lastPacket, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusList.isSetReason()) {
				String reason = userStatusList.getReason();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)822, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());

			}

			// The short -32768 ends the standard fields; decode stops its loop on it and only then
			// reads custom fields, so custom fields must stay after it.
			buff.putShort((short)-32768);
			encodeCustomFields(userStatusList, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public UserStatusList decode(Object buffer, Object context) throws MarshallingException {
		short fid;
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			UserStatusList res = objectFactory.newUserStatusList();
			boolean noMoreFields = false;
			// Fields are matched by id rather than by position, so decode does not rely on the
			// order encode writes them in; only the -32768 marker ends the loop.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch (fid) {
				case 208:
					// The int after a known id, the same int the default branch treats as a size,
					// is read and discarded before the body is decoded.
					buff.getInt();
					res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)271, fid, buff));
					break;

				case 818:
					buff.getInt();
					res.setUSLReqID((USLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)271, fid, buff));
					break;

				case 819:
					buff.getInt();
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
							res.addUserStatus((UserStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)271, fid, buff));
						}
					} else if (currentBuffer == 0) {
						res.setUserStatuses(null);
					}
					break;

				case 820:
					buff.getInt();
					res.setStatus((QueryStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)271, fid, buff));
					break;

				case 821:
					buff.getInt();
					res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
					break;

				case 822:
					buff.getInt();
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;

				case -32768:
					noMoreFields = true;
					break;

				default:
					// The guard avoids building the message string when debug logging is off.
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
					}

					// Unknown ids are skipped, not rejected: this int must be at least 5, and size
					// minus 5 further bytes are skipped. For example, 12 skips 7 bytes, while 4
					// throws IllegalArgumentException.
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
				}
			}
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(UserStatusList userStatusList, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it right
		// after the end marker.
		ByteProtocolUtil.encodeCustomFields(userStatusList, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(UserStatusList userStatusList, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(userStatusList, buffer, codecFactory);
	}

	@Override
	public Class<UserStatusList> getRelativeClass() {
		return UserStatusList.class;
	}
}
