/*
 * Serializes a UserGroup to a tagged binary stream and reads it back. encode writes each set field
 * as a header carrying a numeric field id, then the value, then a trailer; after the fields it
 * writes a short end marker of -32768 and then any custom fields. decode loops over field ids
 * until that marker, fills an object obtained from the STObjectFactory, and then reads the custom
 * fields. Nested IDs, child groups and child users go through ByteProtocolUtil with the
 * CodecFactory, so both factories are used on every call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserGroupCodec implements UserGroupCodec {
	private final static Logger log = LoggerFactory.getLogger(BinaryUserGroupCodec.class);

	/**
	 * Passed to ByteProtocolUtil for nested values and custom fields; the constructor stores it
	 * without the null check that the setter applies.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty UserGroup that decode fills.
	 */
	protected STObjectFactory objectFactory;

	public BinaryUserGroupCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	public void encode(UserGroup userGroup, Object buffer)
			throws MarshallingException {
		// Any buffer other than a ByteBuffer is rejected with IllegalArgumentException, not
		// MarshallingException.
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Each field takes three steps: the header call writes the field id and returns the
			// position before it, the value is written, and the trailer gets that start and the
			// current position to close the field. Unset fields write nothing at all.
			if(userGroup.isSetParentID()) {
				/* Getting parentID */
				UserGroupID parentID = userGroup.getParentID();
				/* Encoding field parentID */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 156, buff);
				// The (24, field id) pair here must match the pair that decode passes to
				// decodeBinarySingleComplex for the same field.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, parentID, (short) 24, (short) 156, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userGroup.isSetParentName()) {
				/* Getting parentName */
				String parentName = userGroup.getParentName();
				/* Encoding field parentName */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 157, buff);
				ByteProtocolUtil.encodeString(parentName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userGroup.isSetUserGroupID()) {
				/* Getting userGroupID */
				UserGroupID userGroupID = userGroup.getUserGroupID();
				/* Encoding field userGroupID */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 158, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userGroupID, (short) 24, (short) 158, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userGroup.isSetName()) {
				/* Getting name */
				String name = userGroup.getName();
				/* Encoding field name */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 159, buff);
				ByteProtocolUtil.encodeString(name, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userGroup.isSetChildrenGroups()) {
				/* Encoding field 'ChildrenGroups' */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 160, buff);
				List<UserGroup> childrenGroups = userGroup.getChildrenGroups();
				// Null and empty lists both take the else branch and write flag 0, which decode
				// turns into setChildrenGroups(null), so an empty list comes back as null.
				if(childrenGroups != null && childrenGroups.size() > 0) {
					// Flag 2 is followed by an int element count and then each element in list
					// order; for 3 children that is byte 2, int 3, then three nested encodings.
					buff.put((byte) 2);
					int messageEltsNb = childrenGroups.size();
					buff.putInt(messageEltsNb);
					for(int i=0; i<messageEltsNb; ++i) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, childrenGroups.get(i), (short) 24, (short) 160, buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(userGroup.isSetChildrenUsers()) {
				/* Encoding field 'ChildrenUsers' */
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 161, buff);
				List<User> childrenUsers = userGroup.getChildrenUsers();
				if(childrenUsers != null && childrenUsers.size() > 0) {
					buff.put((byte) 2);
					int messageEltsNb = childrenUsers.size();
					buff.putInt(messageEltsNb);
					for(int i=0; i<messageEltsNb; ++i) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, childrenUsers.get(i), (short) 24, (short) 161, buff);
					}
				} else {
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// Marks the end of the field loop in decode; it must come after every field and before
			// the custom fields.
			buff.putShort((short) -32768);

			encodeCustomFields(userGroup,buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public UserGroup decode(Object buffer, Object context)
			throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			// Fields absent from the stream are never set on this object.
			UserGroup res = objectFactory.newUserGroup();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Fields may arrive in any order, since each id is matched on its own.
				short fid = buff.getShort();
				switch (fid) {
					case 156: // parentID
						// Known fields discard the int that follows the id. The value decoder must
						// then consume exactly the value's bytes, because the next short read is
						// taken as the following field id.
						buff.getInt();
						res.setParentID((UserGroupID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 24, fid, buff));
						break;
					case 157: // parentName
						buff.getInt();
						res.setParentName(ByteProtocolUtil.decodeString(buff));
						break;
					case 158: // userGroupID
						buff.getInt();
						res.setUserGroupID((UserGroupID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 24, fid, buff));
						break;
					case 159: // name
						buff.getInt();
						res.setName(ByteProtocolUtil.decodeString(buff));
						break;
					case 160: // childrenGroups
						buff.getInt();
						byte currentBuffer = buff.get();
						// A flag other than 2 or 0 reads nothing more and leaves the list as the
						// new object had it.
						if(currentBuffer == 2) {
							int eltNb = buff.getInt();
							for(int i=0;i<eltNb;++i) {
								res.addChildGroup((UserGroup) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 24, fid, buff));
							}
						} else if(currentBuffer == 0) {
							res.setChildrenGroups(null);
						}
						break;
					case 161: // childrenUsers
						buff.getInt();
						currentBuffer = buff.get();
						if(currentBuffer == 2) {
							int eltNb = buff.getInt();
							for(int i=0;i<eltNb;++i) {
								res.addChildUser((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 24, fid, buff));
							}
						} else if(currentBuffer == 0) {
							res.setChildrenUsers(null);
						}
						break;
					case -32768: // noMoreFields
						noMoreFields = true;
						break;
					default: // unknown field
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						// The int after an unknown id is read as a size. Sizes below 5 are
						// rejected; otherwise size minus 5 bytes are skipped, so a size of 12
						// skips the next 7 bytes before the following field id.
						int size = buff.getInt();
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
	public void encodeCustomFields(UserGroup userGroup, Object buffer)
	throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(userGroup, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(UserGroup userGroup, Object buffer)
	throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(userGroup, buffer, codecFactory);
	}

	@Override
	public Class<UserGroup> getRelativeClass() {
		return UserGroup.class;
	}
}
