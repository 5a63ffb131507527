/*
 * Converts an AdministrativeMessage to and from a ByteBuffer. encode writes messageRouting,
 * administrativeMessageID and action, each only when set, then a 0x8000 end marker and the custom
 * fields. decode builds a new message from the object factory, reads ids until the marker and then
 * reads the custom fields. The two nested fields go through ByteProtocolUtil's complex helper with
 * the codec factory, while action is a plain string handled by encodeString and decodeString.
 * Unknown ids are skipped by their stored size, so extra fields in the buffer do not stop
 * decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  BinaryAdministrativeMessageCodec implements AdministrativeMessageCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryAdministrativeMessageCodec.class);
	
	/**
	 * Used by the nested encode and decode calls. The constructor does not check it for null,
	 * while setCodecFactory does.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	public BinaryAdministrativeMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
		
	/**
	 * encode();.
	 *
	 * @param administrativeMessage - the relative STObject.
	 * @param buffer - the buffer in which to write.
	 * @throws MarshallingException 
	 */
	@Override
	public void encode(AdministrativeMessage administrativeMessage, Object buffer) throws MarshallingException {
		// The buffer must be a ByteBuffer; otherwise IllegalArgumentException is thrown and
		// nothing is written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Absent fields are not written, so decode leaves them unset.
			if (administrativeMessage.isSetMessageRouting()) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = administrativeMessage.getMessageRouting();
				// posBefore marks where this field starts; the trailer uses it and the end
				// position to bound the field. The 240 and 208 must match the numbers decode
				// passes.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)240, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			if (administrativeMessage.isSetAdministrativeMessageID()) {
				com.ixvalio.messages.fields.AdministrativeMessageID administrativeMessageID = administrativeMessage.getAdministrativeMessageID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1067, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, administrativeMessageID, (short)240, (short)1067, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			// Action is a java String, not a nested structure, so it uses encodeString directly
			// between the same header and trailer.
			if (administrativeMessage.isSetAction()) {
				java.lang.String action = administrativeMessage.getAction();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1090, buff);
				ByteProtocolUtil.encodeString(action, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			// Ends the regular fields; decode reads this as short -32768 and stops its loop there
			// before reading custom fields.
			buff.putShort((short)(0x8000));
			encodeCustomFields(administrativeMessage, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * decode();.
	 *
	 * @param buffer - the buffer in which to read.
	 * @return the relative STObject
	 * @throws MarshallingException 
	 */
	@Override
	public AdministrativeMessage decode(Object buffer, Object key) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			AdministrativeMessage res = objectFactory.newAdministrativeMessage();
			int size;
			boolean noMoreFields = false;
			// Accepts the fields in any order, and a repeated id calls its setter again.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case -32768: // End of traversal
					noMoreFields = true;
					break;
				case 208: // messageRouting
					// The stored size is read and dropped; the nested decoder reads the field body
					// itself.
					buff.getInt();
					res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)240, fid, buff));
					break;
				case 1067: // administrativeMessageID
					buff.getInt();
					res.setAdministrativeMessageID((com.ixvalio.messages.fields.AdministrativeMessageID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)240, fid, buff));
					break;
				case 1090: // action
					// The size is discarded here too, and decodeString reads the string in the
					// form encodeString wrote it.
					buff.getInt();
					res.setAction(ByteProtocolUtil.decodeString(buff));
					break;
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field "+fid+" does not exist, skipped");
					}
					// An unknown id is skipped by size minus 5: size 9 skips 4 bytes, and any size
					// below 5 throws instead of skipping backwards.
					size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size-5);
					continue;
				}
			}
			// Custom fields sit right after the end marker, the same place encode wrote them.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#encodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(AdministrativeMessage administrativeMessage, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil using whichever codec factory is current.
		com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(administrativeMessage, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#decodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(AdministrativeMessage administrativeMessage, Object buffer) throws MarshallingException {
		com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(administrativeMessage, buffer, codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.StructureCodec#getRelativeClass()
	 */
	@Override
	public Class<AdministrativeMessage> getRelativeClass() {
		// Reports AdministrativeMessage as the class this codec handles.
		return AdministrativeMessage.class;
	}

}
