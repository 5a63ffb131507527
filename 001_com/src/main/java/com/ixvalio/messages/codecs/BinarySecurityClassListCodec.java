/*
 * Serializes a SecurityClassList reply to a ByteBuffer and reads it back with the same tagged
 * layout as the definition and request codecs. Each set field becomes an id (208, 221 to 224, 695,
 * 697) followed by framed data, then the short -32768 ends the entity and the custom fields
 * follow. Nested values, including each SecurityClassDefinition in the list, go through
 * ByteProtocolUtil with the shared codecFactory and the constant 44 on both sides. decode starts
 * from an empty object made by the objectFactory, accepts ids in any order, skips unknown ones by
 * their size and reads the custom fields after the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityClassListCodec implements SecurityClassListCodec {

	private static final Logger log = LoggerFactory.getLogger(BinarySecurityClassListCodec.class);

	/**
	 * Shared with ByteProtocolUtil for every nested value, list element and custom field; null is
	 * rejected only by the setter, not by the constructor.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinarySecurityClassListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * Encodes an securityClassList message object
	 * 
	 * @param securityClassList
	 *            The securityClassList message object to encode
	 * @param buffer
	 *            The buffer to write to, should be a ByteBuffer for this
	 *            codec
	 * @throws MarshallingException
	 *             If encoding fails
	 */
	public void encode(SecurityClassList securityClassList, 
			Object buffer) 
	throws MarshallingException {
		// A non-ByteBuffer argument raises IllegalArgumentException; each field below is emitted
		// only when its isSet flag is true.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			MessageRouting messageRouting = null;
			int posBefore;
			if (securityClassList.isSetMessageRouting()) {
				messageRouting = securityClassList.getMessageRouting();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 44, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			SCLReqID sclReqID = null;
			if (securityClassList.isSetSCLReqID()) {
				sclReqID = securityClassList.getSCLReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 221, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sclReqID, (short) 44, (short) 221, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			String sourceName = null;
			if (securityClassList.isSetSourceName()) {
				sourceName = securityClassList.getSourceName();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 222, buff);
				ByteProtocolUtil.encodeString(sourceName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (securityClassList.isSetSecurityClasses()) {
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 223, buff);
				List<SecurityClassDefinition> securityClasses = securityClassList.getSecurityClasses();
				// A null or empty list still gets field 223, but with marker byte 0 and no count.
				// decode turns that into setSecurityClasses(null), so an empty list comes back as
				// null.
				if (securityClasses!= null && securityClasses.size() > 0) {
					// container marker
					buff.put((byte) 2);
					// Example: three definitions write byte 2, int 3 and then three nested
					// encodings, all inside one header/trailer pair for field 223.
					int messageEltsNb = securityClasses.size();
					buff.putInt(messageEltsNb);
					for (int i=0; i<messageEltsNb; i++)
						ByteProtocolUtil.encodeBinarySingleComplex(
							codecFactory, 
							securityClasses.get(i),
							(short) 44,
							(short) 223,
							buff);
				} else {
					// null marker
					buff.put((byte) 0);
				}
				// The trailer covers the marker, the count and every element, so a reader that
				// does not know id 223 can skip the whole list by its size.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			QueryStatus status = null;
			if (securityClassList.isSetStatus()) {
				status = securityClassList.getStatus();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 224, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 44, (short) 224, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// It is assigned and read only inside the isSet branch, which satisfies Java's
			// definite-assignment rule without a default.
			boolean lastPacket;
			if (securityClassList.isSetLastPacket()) {
				lastPacket = securityClassList.getLastPacket();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 695, buff);
				ByteProtocolUtil.encodeBool(lastPacket, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			String reason = null;
			if (securityClassList.isSetReason()) {
				reason = securityClassList.getReason();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 697, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-entity marker
			buff.putShort((short) -32768);
			// Custom fields are appended after the end marker, so they sit outside the field loop
			// that decode runs.
			encodeCustomFields(securityClassList, buff);
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes securityClassList message from the provided buffer
	 * 
	 * @param buffer
	 *            The buffer to decode from, should be a ByteBuffer for this
	 *            codec
	 * @return the decoded message object
	 * @throws MarshallingException
	 *             If decoding failed
	 */
	public SecurityClassList decode(Object buffer, Object context) 
	throws MarshallingException  {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Starts empty; any field absent from the stream stays unset.
			SecurityClassList res = objectFactory.newSecurityClassList();
			boolean noMoreFields = false;
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case 208:
					// The size int is dropped for known fields; the value decoders must consume
					// exactly the field's bytes, or the next id is read from the wrong offset.
					buff.getInt();
					MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 44, 
							fid, buff);
					res.setMessageRouting(messageRouting);
					break;
				case 221:
					buff.getInt();
					SCLReqID sclReqID = (SCLReqID) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 44, 
							fid, buff);
					res.setSCLReqID(sclReqID);
					break;
				case 222:
					buff.getInt();
					String sourceName = ByteProtocolUtil.decodeString(buff);
					res.setSourceName(sourceName);
					break;
				case 223:
					buff.getInt();
					// Only marker 2 carries elements and marker 0 clears the list; any other byte
					// is consumed and nothing more is read for the field.
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						// Elements are decoded eltNb times, each with 44 and id 223 as on encode,
						// and added in wire order; a negative count adds none.
						int eltNb = buff.getInt();
						for (int i=0; i<eltNb; i++) 
							res.addSecurityClassDefinition(
								(SecurityClassDefinition) ByteProtocolUtil.decodeBinarySingleComplex(
									codecFactory, 
									(short) 44, 
									fid, buff));
					} else if (currentBuffer == 0) {
						res.setSecurityClasses(null);
					}
					break;
				case 224:
					buff.getInt();
					QueryStatus status = (QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(
							codecFactory, 
							(short) 44, 
							fid, buff);
					res.setStatus(status);
					break;
				case 695:
					buff.getInt();
					// Only a present field 695 sets the flag; otherwise the object keeps its own
					// default.
					boolean lastPacket = ByteProtocolUtil.decodeBool(buff);
					res.setLastPacket(lastPacket);
					break;
				case 697:
					buff.getInt();
					String reason = ByteProtocolUtil.decodeString(buff);
					res.setReason(reason);
					break;
				case -32768:
					noMoreFields = true;
					break;
				default: {
						if (log.isDebugEnabled())
							log.debug("Field "+fid+" does not exist, skipped");
						// After this int, size-5 further bytes are skipped, so a size of 9 skips 4
						// bytes; a size under 5 would skip backwards and raises
						// MarshallingException.
						int size = buff.getInt();
						if (size < 5)
							throw new MarshallingException("Invalid size " + size + " for field " + fid);
						// skip the rest of the unknown field
						buff.skip(size-5);
					}
				}
			}

			// Must run after the loop, since the custom fields were written after the end marker.
			decodeCustomFields(res, buff);
			return res;
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it last, after
	 * the -32768 marker.
	 */
	public void encodeCustomFields(SecurityClassList securityClassList, 
			Object buffer)
			throws MarshallingException {
			ByteProtocolUtil.encodeCustomFields(
					securityClassList, 
					buffer, 
					codecFactory);
	}
		
	public void decodeCustomFields(SecurityClassList securityClassList, 
			Object buffer)
		throws MarshallingException {
			ByteProtocolUtil.decodeCustomFields(
					securityClassList, 
					buffer, 
					codecFactory);
	}

	public Class<SecurityClassList> getRelativeClass() {
		return SecurityClassList.class;
	}
	
}
