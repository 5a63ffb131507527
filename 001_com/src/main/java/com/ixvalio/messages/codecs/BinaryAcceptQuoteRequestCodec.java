/*
 * Converts an AcceptQuoteRequest to and from a ByteBuffer as tagged fields. encode writes up to
 * five fields (clientRFQID, RFQID, client, securityDefinition, messageRouting), each only if set,
 * then a 0x8000 end marker and then the custom fields. decode creates a fresh request from the
 * object factory, reads field ids until it meets that marker, hands each known field to
 * ByteProtocolUtil with the codec factory and skips unknown ids by size, then reads the custom
 * fields. The ids and the shared number 78 are repeated on both sides, so a change to one side
 * must be mirrored on the other.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  BinaryAcceptQuoteRequestCodec implements AcceptQuoteRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryAcceptQuoteRequestCodec.class);
	
	/**
	 * Stored as given by the constructor, null included; only setCodecFactory and setObjectFactory
	 * reject null, and a null objectFactory makes decode fail when it creates the result.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	public BinaryAcceptQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	 * @param acceptQuoteRequest - the relative STObject.
	 * @param buffer - the buffer in which to write.
	 * @throws MarshallingException 
	 */
	@Override
	public void encode(AcceptQuoteRequest acceptQuoteRequest, Object buffer) throws MarshallingException {
		// Only ByteBuffer is supported; any other buffer type ends in IllegalArgumentException
		// before anything is written.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			// Each optional field is guarded by its isSet flag, so a request with no fields set
			// encodes as just the end marker plus custom fields.
			if (acceptQuoteRequest.isSetClientRFQID()) {
				com.ixvalio.messages.fields.ClientRFQID clientRFQID = acceptQuoteRequest.getClientRFQID();
				// The header call returns the start position; the trailer then gets that position
				// and the current one so the field is bounded from header to end of body.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)485, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short)78, (short)485, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			if (acceptQuoteRequest.isSetRFQID()) {
				com.ixvalio.messages.fields.RFQID rFQID = acceptQuoteRequest.getRFQID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)486, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rFQID, (short)78, (short)486, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			if (acceptQuoteRequest.isSetClient()) {
				com.ixvalio.messages.fields.UserID client = acceptQuoteRequest.getClient();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)754, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short)78, (short)754, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			// Nested structures such as securityDefinition and messageRouting use the same
			// single-complex helper as the plain id fields, with the codec factory left to find
			// the right nested codec.
			if (acceptQuoteRequest.isSetSecurityDefinition()) {
				com.ixvalio.messages.structures.SecurityDefinition securityDefinition = acceptQuoteRequest.getSecurityDefinition();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)78, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			if (acceptQuoteRequest.isSetMessageRouting()) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = acceptQuoteRequest.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)78, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,buff.position());
			}
			// Ends the regular fields; decode stops its loop when it reads this value as short
			// -32768, and custom fields follow.
			buff.putShort((short)(0x8000));
			encodeCustomFields(acceptQuoteRequest, buff);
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
	public AcceptQuoteRequest decode(Object buffer, Object key) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			AcceptQuoteRequest res = objectFactory.newAcceptQuoteRequest();
			int size;
			boolean noMoreFields = false;
			// The switch accepts fields in any order, so the fixed order used by encode is not
			// required when reading.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case -32768: // End of traversal
					noMoreFields = true;
					break;
				case 485: // clientRFQID
					// The field size is read and discarded because the nested decoder reads the
					// body itself; the 78 passed here matches the number used in encode.
					buff.getInt();
					res.setClientRFQID((com.ixvalio.messages.fields.ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)78, fid, buff));
					break;
				case 486: // rFQID
					buff.getInt();
					res.setRFQID((com.ixvalio.messages.fields.RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)78, fid, buff));
					break;
				// Id 754 is stored in the client setter as a UserID, as in encode.
				case 754: // client
					buff.getInt();
					res.setClient((com.ixvalio.messages.fields.UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)78, fid, buff));
					break;
				case 209: // securityDefinition
					buff.getInt();
					res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)78, fid, buff));
					break;
				case 208: // messageRouting
					buff.getInt();
					res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)78, fid, buff));
					break;
				// An id not listed here, such as one added by a newer writer, is skipped rather
				// than failing the whole decode.
				default:
					if (log.isDebugEnabled()) {
						log.debug("Field "+fid+" does not exist, skipped");
					}
					// The size must be at least 5 and size minus 5 bytes are skipped: 5 skips
					// nothing, 20 skips 15, and 4 throws IllegalArgumentException.
					size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size-5);
					continue;
				}
			}
			// Reads the custom fields that encode wrote after the end marker; ids missing from the
			// buffer are left unset on the result.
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
	public void encodeCustomFields(AcceptQuoteRequest acceptQuoteRequest, Object buffer) throws MarshallingException {
		// Delegates to ByteProtocolUtil with the current codec factory, so a factory replaced
		// through setCodecFactory takes effect here too.
		com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(acceptQuoteRequest, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#decodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(AcceptQuoteRequest acceptQuoteRequest, Object buffer) throws MarshallingException {
		com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(acceptQuoteRequest, buffer, codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.StructureCodec#getRelativeClass()
	 */
	@Override
	public Class<AcceptQuoteRequest> getRelativeClass() {
		// Tells callers which structure class this codec handles.
		return AcceptQuoteRequest.class;
	}

}
