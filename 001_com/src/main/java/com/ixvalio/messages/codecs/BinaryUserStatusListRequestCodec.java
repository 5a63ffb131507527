/*
 * Converts a UserStatusListRequest to a tagged binary stream and back, with the same framing as
 * the status list codec. Each set field is written as a header with its id, a body and a trailer,
 * and the fields end with a -32768 marker followed by custom fields. decode loops over short ids
 * until that marker, hands each known id to the matching setter, skips unknown ids by their size,
 * and then decodes custom fields. Routing, request id, request type, query and user id are all
 * nested values encoded through codecFactory with the constant 270.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserStatusListRequestCodec implements UserStatusListRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryUserStatusListRequestCodec.class);

	/**
	 * Resolves the codec for each nested value; the constructor accepts it as given, while
	 * setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty request that decode populates.
	 */
	protected STObjectFactory objectFactory;

	public BinaryUserStatusListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	public void encode(UserStatusListRequest userStatusListRequest, Object buffer) throws MarshallingException {
		int _posBefore;
		// Any buffer that is not com.ixvalio.util.ByteBuffer, null included, throws
		// IllegalArgumentException, not MarshallingException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Each field is written only when set; an absent field leaves no bytes, and decode
			// then never calls its setter.
			if (userStatusListRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = userStatusListRequest.getMessageRouting();
				// Id 208 is the same routing id used by the status list codec, but here it is
				// paired with 270 instead of 271.
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)270, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusListRequest.isSetUSLReqID()) {
				USLReqID uslReqID = userStatusListRequest.getUSLReqID();
				// The request id travels under 816, not the 818 used in the response structure;
				// decode must use the same id for each field.
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)816, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, uslReqID, (short)270, (short)816, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusListRequest.isSetRequestType()) {
				UserStatusListRequestType requestType = userStatusListRequest.getRequestType();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)817, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short)270, (short)817, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusListRequest.isSetQuery()) {
				Query query = userStatusListRequest.getQuery();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)826, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)270, (short)826, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			if (userStatusListRequest.isSetUserID()) {
				UserID userID = userStatusListRequest.getUserID();
				_posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)828, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short)270, (short)828, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, _posBefore, buff.position());
			}

			// End-of-fields marker; custom fields are encoded after it and decode reads them only
			// once its loop sees this value.
			buff.putShort((short)-32768);
			encodeCustomFields(userStatusListRequest, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public UserStatusListRequest decode(Object buffer, Object context) throws MarshallingException {
		short fid;
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			UserStatusListRequest res = objectFactory.newUserStatusListRequest();
			boolean noMoreFields = false;
			// Ids are dispatched by value, so the fields can arrive in any order; the loop runs
			// until the -32768 marker is read.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch (fid) {

				case 208:
					// Skips the int that follows each known id; the nested decoder then reads the
					// body itself.
					buff.getInt();
					res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)270, fid, buff));
					break;

				case 816:
					buff.getInt();
					res.setUSLReqID((USLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)270, fid, buff));
					break;

				case 817:
					buff.getInt();
					res.setRequestType((UserStatusListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)270, fid, buff));
					break;

				case 826:
					buff.getInt();
					res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)270, fid, buff));
					break;

				case 828:
					buff.getInt();
					res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)270, fid, buff));
					break;

				case -32768:
					noMoreFields = true;
					break;

				default:
					// Checked first so that no message string is built when debug output is
					// disabled.
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
					}

					// The int read here must be at least 5, and the code skips size minus 5 bytes.
					// A value of 9 skips 4 bytes; a value below 5 throws IllegalArgumentException.
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
				}
			}
			// Runs after the end marker, matching where encode places custom fields.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(UserStatusListRequest userStatusListRequest, Object buffer) throws MarshallingException {
		// Hands the custom-field work to ByteProtocolUtil together with this codec's codecFactory.
		ByteProtocolUtil.encodeCustomFields(userStatusListRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(UserStatusListRequest userStatusListRequest, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(userStatusListRequest, buffer, codecFactory);
	}

	@Override
	public Class<UserStatusListRequest> getRelativeClass() {
		return UserStatusListRequest.class;
	}
}
