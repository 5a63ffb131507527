/*
 * Serializes a UserStatus (an ID, a profile and four boolean flags) to the same tagged layout as
 * BinaryUserGroupCodec. Each set field is framed by a header with its id and by a trailer, a short
 * -32768 ends the field list, and custom fields follow. decode reads field ids until the end
 * marker and routes each to its setter on an object from the STObjectFactory. It skips ids it does
 * not know by their stored size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserStatusCodec implements UserStatusCodec {
	/**
	 * Used only to log skipped unknown field ids at debug level.
	 */
	private final static Logger log = LoggerFactory.getLogger(BinaryUserStatusCodec.class);

	/**
	 * Used by ByteProtocolUtil for the nested UserID and Profile and for custom fields.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given; only the setters reject null.
	 */
	public BinaryUserStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * @param codecFactory the codecFactory to set
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * @param objectFactory the objectFactory to set
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(UserStatus userStatus, Object buffer)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// The steps are header, value, trailer: the trailer gets the position returned by the
			// header and the position after the value, so it can close the field.
			if(userStatus.isSetUserID()) {
				/* Getting userID */
				UserID userID = userStatus.getUserID();
				/* Encoding field userID */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 823, buff);
				// The 272 and field id arguments must match those that decode passes for ids 823
				// and 824.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short) 272, (short) 823, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userStatus.isSetProfile()) {
				/* Getting profile */
				Profile profile = userStatus.getProfile();
				/* Encoding field profile */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 824, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, profile, (short) 272, (short) 824, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userStatus.isSetLoggedIn()) {
				/* Getting loggedIn */
				boolean loggedIn = userStatus.getLoggedIn();
				/* Encoding field loggedIn */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 825, buff);
				// A flag is written only when isSetLoggedIn is true, so false and unset differ on
				// the wire: an unset flag has no field at all.
				ByteProtocolUtil.encodeBool(loggedIn, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userStatus.isSetReady()) {
				/* Getting ready */
				boolean ready = userStatus.getReady();
				/* Encoding field ready */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 827, buff);
				ByteProtocolUtil.encodeBool(ready, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userStatus.isSetPreviousLoggedIn()) {
				/* Getting previousLoggedIn */
				boolean previousLoggedIn = userStatus.getPreviousLoggedIn();
				/* Encoding field previousLoggedIn */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1072, buff);
				ByteProtocolUtil.encodeBool(previousLoggedIn, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userStatus.isSetPreviousReady()) {
				/* Getting previousReady */
				boolean previousReady = userStatus.getPreviousReady();
				/* Encoding field previousReady */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1073, buff);
				ByteProtocolUtil.encodeBool(previousReady, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// -32768 is the lowest short, and no listed field id uses it; decode stops its loop on
			// it.
			buff.putShort((short) -32768);

			encodeCustomFields(userStatus,buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public UserStatus decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Only the fields found before the end marker are set; the rest keep the values
			// newUserStatus gave them.
			UserStatus res = objectFactory.newUserStatus();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
					case 823: // userID
						// The int after a known id is read and discarded. The next short read is
						// taken as a field id, so each value decoder must consume exactly its own
						// bytes.
						buff.getInt();
						res.setUserID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 272, fid, buff));
						break;
					case 824: // profile
						buff.getInt();
						res.setProfile((Profile) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 272, fid, buff));
						break;
					case 825: // loggedIn
						buff.getInt();
						res.setLoggedIn(ByteProtocolUtil.decodeBool(buff));
						break;
					case 827: // ready
						buff.getInt();
						res.setReady(ByteProtocolUtil.decodeBool(buff));
						break;
					case 1072: // previousLoggedIn
						buff.getInt();
						res.setPreviousLoggedIn(ByteProtocolUtil.decodeBool(buff));
						break;
					case 1073: // previousReady
						buff.getInt();
						res.setPreviousReady(ByteProtocolUtil.decodeBool(buff));
						break;
					case -32768: // noMoreFields
						noMoreFields = true;
						break;
					default: // unknown field
						// An id such as 826, which encode never writes, lands here and is skipped
						// rather than failing.
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						int size = buff.getInt();
						// Sizes below 5 stop decoding. A size of 5 skips nothing, and a size of 9
						// skips the next 4 bytes.
						if (size < 5) {
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						}
						buff.skip(size-5);
						break;
				}
			}

			decodeCustomFields(res,buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(UserStatus userStatus, Object buffer)
	throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(userStatus, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(UserStatus userStatus, Object buffer)
	throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(userStatus, buffer, codecFactory);
	}

	@Override
	public Class<UserStatus> getRelativeClass() {
		return UserStatus.class;
	}
}
