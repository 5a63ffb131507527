/*
 * Turns a SecurityClassDefinition into a tagged binary stream on a ByteBuffer and back. encode
 * writes each set field as an id-prefixed, framed entry: 14 for the name string and 15 for the
 * nested SecurityClassID. It then writes the end-of-entity short -32768 and appends the custom
 * fields. decode reads ids until that marker, fills a fresh object from the objectFactory, skips
 * unknown ids by their size and reads the custom fields last; the shared codecFactory is handed to
 * ByteProtocolUtil in both directions.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityClassDefinitionCodec implements SecurityClassDefinitionCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySecurityClassDefinitionCodec.class);

	/**
	 * Passed to every ByteProtocolUtil call for the nested SecurityClassID and the custom fields;
	 * the constructor stores it without a null check, while setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to create the empty SecurityClassDefinition that decoded fields are set
	 * on.
	 */
	protected STObjectFactory objectFactory;

	public BinarySecurityClassDefinitionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	
	/**
	 * Encodes an securityClassDefinition message object
	 * 
	 * @param securityClassDefinition
	 *            The securityClassDefinition message object to encode
	 * @param buffer
	 *            The buffer to write to, should be a ByteBuffer for this
	 *            codec
	 * @throws MarshallingException
	 *             If encoding fails
	 */
	public void encode(SecurityClassDefinition securityClassDefinition, 
			Object buffer) 
	throws MarshallingException {
		// Any other buffer type raises IllegalArgumentException, and a null message fails on the
		// first isSet call.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			String securityClassName = null;
			int posBefore;
			// Fields are written only when set, so an unset field is simply absent and decode
			// leaves it unset. The header's returned start and the position after the value go to
			// the trailer, framing the field so that a reader can skip id 14 by its size.
			if (securityClassDefinition.isSetSecurityClassName()) {
				securityClassName = securityClassDefinition.getSecurityClassName();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 14, buff);
				ByteProtocolUtil.encodeString(securityClassName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			SecurityClassID securityClassID = null;
			if (securityClassDefinition.isSetSecurityClassID()) {
				securityClassID = securityClassDefinition.getSecurityClassID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 15, buff);
					// The nested value is written through the codec chain with the constants 5 and
					// 15; decode passes 5 and the read id 15, so both sides must change together.
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityClassID, (short) 5, (short) 15, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-entity marker
			buff.putShort((short) -32768);
			// Custom fields follow the end marker, which is why decode reads them only after its
			// field loop stops.
			encodeCustomFields(securityClassDefinition, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes securityClassDefinition message from the provided buffer
	 * 
	 * @param buffer
	 *            The buffer to decode from, should be a ByteBuffer for this
	 *            codec
	 * @return the decoded message object
	 * @throws MarshallingException
	 *             If decoding failed
	 */
	public SecurityClassDefinition decode(Object buffer, Object context) 
	throws MarshallingException  {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			SecurityClassDefinition res = objectFactory.newSecurityClassDefinition();
			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Ids may come in any order, and a repeated id calls the setter again; without a
				// -32768 marker the loop keeps reading ids.
				short fid = buff.getShort();
				switch (fid) {
				case 14:
					buff.getInt();
					String securityClassName = ByteProtocolUtil.decodeString(buff);
					res.setSecurityClassName(securityClassName);
					break;
				case 15:
					buff.getInt();
					SecurityClassID securityClassID = (SecurityClassID) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 5, 
							fid, buff);
					res.setSecurityClassID(securityClassID);
					break;
				case -32768:
					noMoreFields = true;
					break;
				default: {
						if (log.isDebugEnabled())
							log.debug("Field "+fid+" does not exist, skipped");
						// After this int, size-5 bytes are skipped, so a size of 12 skips 7 bytes;
						// a size below 5 would mean a negative skip and is rejected.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						// skip the rest of the unknown field
						buff.skip(size-5);
					}
				}
			}

			decodeCustomFields(res, buff);
			return res;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	public void encodeCustomFields(SecurityClassDefinition securityClassDefinition, 
			Object buffer)
			throws MarshallingException {
			ByteProtocolUtil.encodeCustomFields(
					securityClassDefinition, 
					buffer, 
					codecFactory);
	}
		
	public void decodeCustomFields(SecurityClassDefinition securityClassDefinition, 
			Object buffer)
		throws MarshallingException {
			ByteProtocolUtil.decodeCustomFields(
					securityClassDefinition, 
					buffer, 
					codecFactory);
	}

	public Class<SecurityClassDefinition> getRelativeClass() {
		return SecurityClassDefinition.class;
	}
	
}
