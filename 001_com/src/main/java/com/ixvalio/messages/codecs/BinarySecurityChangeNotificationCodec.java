/*
 * Turns a SecurityChangeNotification into tagged binary fields in a ByteBuffer and back. For each
 * field that is set, encode writes a header with the field id, lets the field's codec from
 * codecFactory write the body, then closes it with a trailer. A short end marker follows, and
 * custom fields come after it. Decode loops over field ids until it reads that marker, then reads
 * the custom fields, so the two sides must keep this order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityChangeNotificationCodec implements
		SecurityChangeNotificationCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinarySecurityChangeNotificationCodec.class);
	/**
	 * Supplies the codecs for each field body. The constructor stores it unchecked, but
	 * setCodecFactory rejects null.
	 */
	protected CodecFactory          codecFactory;
	protected STObjectFactory       objectFactory;
	
	public BinarySecurityChangeNotificationCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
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
	
	public void encode(SecurityChangeNotification securityChangeNotification,
			Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		int posBefore;
		// The header call returns posBefore. The trailer takes posBefore together with the
		// position after the body, so it has to follow the body directly.
		if (securityChangeNotification.isSetMessageRouting()) {
			MessageRouting messageRouting = securityChangeNotification.getMessageRouting();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
			// The values 101 and 208 passed here must match the ones decode passes for field 208.
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					messageRouting,
					(short) 101,
					(short) 208,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		if (securityChangeNotification.isSetSecurityDefinition()) {
			SecurityDefinition securityDefinition = securityChangeNotification.getSecurityDefinition();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 555, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					securityDefinition,
					(short) 101,
					(short) 555,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		if (securityChangeNotification.isSetSecurityChangeAction()) {
			SecurityChangeAction securityChangeAction = securityChangeNotification.getSecurityChangeAction();
			posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 556, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(
					codecFactory, 
					securityChangeAction,
					(short) 101,
					(short) 556,
					buff
					);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		
		// end-of-fields marker
		buff.putShort((short) -32768);
		// Custom fields come after the end marker, which is where decode reads them once its loop
		// ends.
		this.encodeCustomFields(securityChangeNotification, buffer);
	}
	
	public SecurityChangeNotification decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer) buffer;
		SecurityChangeNotification res = objectFactory.newSecurityChangeNotification();
		boolean noMoreFields = false;
		short fid;
		// Fields are accepted in any order. If a field id appears twice, it is decoded again and
		// passed to its setter again.
		do {
			fid = buff.getShort();
			switch (fid) {
			// 0x8000 cast to short is -32768, the marker value encode writes.
			case (short) 0x8000:
				noMoreFields = true;
				break;
			case 208:
				// The int after a known field id is its size. It is read and discarded because
				// decodeBinarySingleComplex consumes the body.
				buff.getInt();
				res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 101, 
						fid, 
						buff
						));
				break;
			case 555:
				buff.getInt();
				res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 101, 
						fid, 
						buff
						));
				break;
			case 556:
				buff.getInt();
				res.setSecurityChangeAction((SecurityChangeAction) ByteProtocolUtil.decodeBinarySingleComplex(
						codecFactory,
						(short) 101, 
						fid, 
						buff
						));
				break;
			default:
				if (log.isDebugEnabled()) {
					log.debug("Field " + fid + " does not exist, skipped");
				}
				// Sizes below 5 are rejected. Otherwise size minus 5 bytes are skipped, so a size
				// of 12 passes over the next 7 bytes.
				int size = buff.getInt();
				if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
				buff.skip(size - 5);
				break;
			}
		} while (!noMoreFields);
		this.decodeCustomFields(res, buffer);
		return res;
	}
	
	public void encodeCustomFields(SecurityChangeNotification securityChangeNotification,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(securityChangeNotification, buffer, this.codecFactory);
	}
	
	public void decodeCustomFields(SecurityChangeNotification securityChangeNotification,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(securityChangeNotification, buffer, this.codecFactory);
	}
	
	public Class<SecurityChangeNotification> getRelativeClass() {
		return SecurityChangeNotification.class;
	}
	
}
