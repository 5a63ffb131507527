/*
 * Encodes a SecurityClassListRequest into a ByteBuffer as a sequence of id-tagged, framed fields,
 * and decodes it back into a fresh object from the objectFactory. The ids are 208 and 225 to 230.
 * Nested values (routing, request id, request type, class id, query) pass through ByteProtocolUtil
 * with the shared codecFactory and the constant 45, while the class name and the lookup flag use
 * the plain string and boolean helpers. encode ends the field list with the short -32768 and then
 * appends the custom fields; decode loops until that marker, skips unknown ids by their size, then
 * reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityClassListRequestCodec implements SecurityClassListRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySecurityClassListRequestCodec.class);

	/**
	 * Handed to ByteProtocolUtil for every nested value and for the custom fields; the constructor
	 * accepts null here, while setCodecFactory throws on it.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinarySecurityClassListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * Encodes an securityClassListRequest message object
	 * 
	 * @param securityClassListRequest
	 *            The securityClassListRequest message object to encode
	 * @param buffer
	 *            The buffer to write to, should be a ByteBuffer for this
	 *            codec
	 * @throws MarshallingException
	 *             If encoding fails
	 */
	public void encode(SecurityClassListRequest securityClassListRequest, 
			Object buffer) 
	throws MarshallingException {
		// Any buffer other than a ByteBuffer raises IllegalArgumentException before anything is
		// written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int posBefore;
			// Each block writes its field as header, value and trailer, and only when the field is
			// set. posBefore can be reused across blocks because each trailer uses it at once.
			if (securityClassListRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = securityClassListRequest.getMessageRouting();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
					// The 45 here must match the 45 passed on decode for id 208; the list reply
					// codec uses 44 for the same id.
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 45, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityClassListRequest.isSetSCLReqID()) {
				SCLReqID sclReqID = securityClassListRequest.getSCLReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 225, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sclReqID, (short) 45, (short) 225, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityClassListRequest.isSetRequestType()) {
				SecurityClassListRequestType requestType = securityClassListRequest.getRequestType();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 226, buff);
					// The request type goes through the codec chain like the other nested values,
					// not written inline here.
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short) 45, (short) 226, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityClassListRequest.isSetSecurityClassID()) {
				SecurityClassID securityClassID = securityClassListRequest.getSecurityClassID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 227, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityClassID, (short) 45, (short) 227, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Unlike the nested fields, the class name is written directly with encodeString, and
			// decode reads it back with decodeString.
			if (securityClassListRequest.isSetSecurityClassName()) {
				String securityClassName = securityClassListRequest.getSecurityClassName();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 228, buff);
				ByteProtocolUtil.encodeString(securityClassName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityClassListRequest.isSetQuery()) {
				Query query = securityClassListRequest.getQuery();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 229, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short) 45, (short) 229, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// isLookup is written only when explicitly set, so a flag set to false and an unset
			// flag stay distinguishable on the wire.
			if (securityClassListRequest.isSetIsLookup()) {
				boolean isLookup = securityClassListRequest.getIsLookup();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 230, buff);
				ByteProtocolUtil.encodeBool(isLookup, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-entity marker
			buff.putShort((short) -32768);
			// Custom fields come after the end marker, so they lie outside the loop that decode
			// runs and are read only once it finishes.
			encodeCustomFields(securityClassListRequest, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes securityClassListRequest message from the provided buffer
	 * 
	 * @param buffer
	 *            The buffer to decode from, should be a ByteBuffer for this
	 *            codec
	 * @return the decoded message object
	 * @throws MarshallingException
	 *             If decoding failed
	 */
	public SecurityClassListRequest decode(Object buffer, Object context) 
	throws MarshallingException  {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Empty request; fields not present in the stream keep whatever unset state the
			// factory gives them.
			SecurityClassListRequest res = objectFactory.newSecurityClassListRequest();
			boolean noMoreFields = false;
			// Fields may arrive in any order; a repeated id calls its setter again with the later
			// value.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case 208:
					// The size after each known id is read and dropped; decoding relies on the
					// value reader consuming exactly that field's bytes, or the next id is read
					// from the wrong offset.
					buff.getInt();
					MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 45, 
							fid, buff);
					res.setMessageRouting(messageRouting);
					break;
				case 225:
					buff.getInt();
					SCLReqID sclReqID = (SCLReqID) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 45, 
							fid, buff);
					res.setSCLReqID(sclReqID);
					break;
				case 226:
					buff.getInt();
					SecurityClassListRequestType requestType = (SecurityClassListRequestType) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 45, 
							fid, buff);
					res.setRequestType(requestType);
					break;
				case 227:
					buff.getInt();
					SecurityClassID securityClassID = (SecurityClassID) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 45, 
							fid, buff);
					res.setSecurityClassID(securityClassID);
					break;
				case 228:
					buff.getInt();
					String securityClassName = ByteProtocolUtil.decodeString(buff);
					res.setSecurityClassName(securityClassName);
					break;
				case 229:
					buff.getInt();
					Query query = (Query) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 45, 
							fid, buff);
					res.setQuery(query);
					break;
				case 230:
					buff.getInt();
					boolean isLookup = ByteProtocolUtil.decodeBool(buff);
					res.setIsLookup(isLookup);
					break;
				// This is the end-of-entity short; if the stream lacks it, the loop keeps reading
				// ids past the entity.
				case -32768:
					noMoreFields = true;
					break;
				default: {
						if (log.isDebugEnabled())
							log.debug("Field "+fid+" does not exist, skipped");
						// Unknown ids are logged at debug level and skipped. After this int,
						// size-5 bytes remain, so a size of 20 skips 15, and a size under 5 is
						// rejected with MarshallingException.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						// skip the rest of the unknown field
						buff.skip(size-5);
					}
				}
			}

			// Reads the custom fields that encodeCustomFields appended after the marker; calling
			// it before the loop would misread field data.
			decodeCustomFields(res, buff);
			return res;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * encode calls this as its last step; it uses the same codecFactory as the field codecs.
	 */
	public void encodeCustomFields(SecurityClassListRequest securityClassListRequest, 
			Object buffer)
			throws MarshallingException {
			ByteProtocolUtil.encodeCustomFields(
					securityClassListRequest, 
					buffer, 
					codecFactory);
	}
		
	public void decodeCustomFields(SecurityClassListRequest securityClassListRequest, 
			Object buffer)
		throws MarshallingException {
			ByteProtocolUtil.decodeCustomFields(
					securityClassListRequest, 
					buffer, 
					codecFactory);
	}

	public Class<SecurityClassListRequest> getRelativeClass() {
		return SecurityClassListRequest.class;
	}
	
}
