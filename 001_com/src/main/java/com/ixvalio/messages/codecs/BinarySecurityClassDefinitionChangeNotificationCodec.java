/*
 * Serializes a SecurityClassDefinitionChangeNotification as tagged fields in a ByteBuffer and
 * decodes it back. Encode writes each field that is set, in the order routing, definition, action.
 * It frames each one with a header holding the field id and a trailer built from the start and end
 * positions, and hands the body to the codec from codecFactory. A short end marker closes the
 * tagged section, then custom fields follow. Decode reads field ids in any order until the marker,
 * then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityClassDefinitionChangeNotificationCodec implements
		SecurityClassDefinitionChangeNotificationCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinarySecurityClassDefinitionChangeNotificationCodec.class);
	/**
	 * Source of the field codecs used on both sides. The constructor accepts any value, but
	 * setCodecFactory rejects null.
	 */
	protected CodecFactory          codecFactory;
	/**
	 * Creates the empty notification that decode fills in. setObjectFactory refuses null, while
	 * the constructor does not check it.
	 */
	protected STObjectFactory       objectFactory;
	
	public BinarySecurityClassDefinitionChangeNotificationCodec(
			CodecFactory codecFactory, STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	public void encode(
			SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification,
			Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		int posBefore;
		// posBefore comes from the header call and is used by the trailer together with the
		// position after the body, so nothing may be written between the body and the trailer.
		if (securityClassDefinitionChangeNotification.isSetMessageRouting()) {
			MessageRouting messageRouting = securityClassDefinitionChangeNotification.getMessageRouting();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
			// The pair 370 and 208 must match the values decode passes for field 208. In this
			// class the first value is 370, not the 101 used by the other notification codec.
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					messageRouting,
					(short) 370,
					(short) 208,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		if (securityClassDefinitionChangeNotification.isSetSecurityClassDefinition()) {
			SecurityClassDefinition securityClassDefinition = securityClassDefinitionChangeNotification.getSecurityClassDefinition();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					securityClassDefinition,
					(short) 370,
					(short) 1,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		if (securityClassDefinitionChangeNotification.isSetSecurityClassDefinitionChangeAction()) {
			SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction = securityClassDefinitionChangeNotification.getSecurityClassDefinitionChangeAction();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					securityClassDefinitionChangeAction,
					(short) 370,
					(short) 2,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		// end-of-fields marker
		buff.putShort((short) -32768);
		// Custom fields follow the end marker, matching decode, which reads them only after its
		// loop sees that marker.
		this.encodeCustomFields(securityClassDefinitionChangeNotification,
				buffer);
	}
	
	public SecurityClassDefinitionChangeNotification decode(Object buffer,
			Object context) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		SecurityClassDefinitionChangeNotification res = objectFactory.newSecurityClassDefinitionChangeNotification();
		boolean noMoreFields = false;
		short fid;
		// Each iteration reads one field id. The switch lists 1, 2 and 208 in a different order
		// from encode, which is harmless because dispatch is by id.
		do {
			fid = buff.getShort();
			switch (fid) {
			// (short) 0x8000 equals -32768, the marker encode writes.
			case (short) 0x8000:
				noMoreFields = true;
				break;
			case 1:
				// This int is the field size. Known fields discard it because
				// decodeBinarySingleComplex reads the body itself.
				buff.getInt();
				res.setSecurityClassDefinition((SecurityClassDefinition) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 370, 
						fid, 
						buff
						));
				break;
			case 2:
				buff.getInt();
				res.setSecurityClassDefinitionChangeAction((SecurityClassDefinitionChangeAction) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 370, 
						fid, 
						buff
						));
				break;
			case 208:
				buff.getInt();
				res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 370, 
						fid, 
						buff
						));
				break;
			default:
				// For an unknown id, the size must be at least 5. Size minus 5 bytes are then
				// skipped, so a size of 9 skips 4 bytes and a size of 3 throws.
				if (log.isDebugEnabled()) {
					log.debug("Field " + fid + " does not exist, skipped");
				}
				int size = buff.getInt();
				if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
				buff.skip(size - 5);
				break;
			}
		} while (!noMoreFields);
		// Custom fields are read only after the marker, so they must not be interleaved with the
		// tagged fields.
		this.decodeCustomFields(res, buffer);
		return res;
	}
	
	public void encodeCustomFields(
			SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(securityClassDefinitionChangeNotification, buffer, this.codecFactory);
	}
	
	public void decodeCustomFields(
			SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(securityClassDefinitionChangeNotification, buffer, this.codecFactory);
	}
	
	public Class<SecurityClassDefinitionChangeNotification> getRelativeClass() {
		return SecurityClassDefinitionChangeNotification.class;
	}
	
}
