/*
 * Converts a CancelPositionRequest to and from a binary field stream in the project's ByteBuffer.
 * As decode reads it, each field is a short id, then an int length, then the value. The regular
 * fields end with the id -32768, and custom fields follow that marker. encode writes only the
 * fields that are set, while decode fills a fresh object from whatever ids arrive. Both hand
 * nested values and custom fields to ByteProtocolUtil with codecFactory, so that factory must be
 * in place before either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryCancelPositionRequestCodec implements CancelPositionRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryCancelPositionRequestCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * The constructor stores both factories as given; only the setters below reject null.
	 */
	public BinaryCancelPositionRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException {
		if(factory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = factory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException {
		if(factory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = factory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void encode(final CancelPositionRequest cancelPositionRequest, final Object _buffer) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			if(cancelPositionRequest.isSetMessageRouting()) {
				final MessageRouting messageRouting = cancelPositionRequest.getMessageRouting();
				// The header call returns the position where this field starts. That position and
				// the position after the value are both passed to encodeBinaryFieldTrailer,
				// bracketing this field's bytes.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 373, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(cancelPositionRequest.isSetPositionReqID()) {
				final PositionReqID positionReqID = cancelPositionRequest.getPositionReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionReqID, (short) 373, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// -32768 is Short.MIN_VALUE and marks the end of the regular fields. decode's loop
			// stops only when it reads this id, so it must come before the custom fields.
			buff.putShort((short) -32768);
			encodeCustomFields(cancelPositionRequest, buff);
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public CancelPositionRequest decode(final Object _buffer, final Object validationContext) throws MarshallingException {
		if(_buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer)_buffer;
			// Setters are called as ids appear, so fields may arrive in any order, and a repeated
			// id overwrites the earlier value.
			final CancelPositionRequest res = objectFactory.newCancelPositionRequest();
			boolean noMoreFields = false;
			while(!noMoreFields) {
				final short fid = buff.getShort();
				switch (fid) {
					case 208: {
						buff.getInt(); // Read length
						res.setMessageRouting( (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 373, fid, buff));
						break;
						}
					// Id 1 carries PositionReqID here, while other codecs use 1 for other fields,
					// so ids only mean something within this message type.
					case 1: {
						buff.getInt(); // Read length
						res.setPositionReqID( (PositionReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 373, fid, buff));
						break;
						}

					case -32768:
						noMoreFields = true;
						break;
					// Unknown ids are logged at debug level and skipped using their length. A
					// length of 12 skips 7 bytes past the length int. Lengths below 5 are rejected
					// because they would make the skip negative.
					default:
						if (log.isDebugEnabled())
							log.debug("Field " + fid	+ " does not exist, skipped");
						int skippedlength = buff.getInt();
						if (skippedlength < 5)
							throw new IllegalArgumentException("Invalid length " + skippedlength + " for field " + fid);
						buff.skip(skippedlength - 5);
				}						
			}
			// Custom fields are read only after the end marker, matching encode, which writes them
			// after it.
			decodeCustomFields(res, buff);
			return res;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(final CancelPositionRequest cancelPositionRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(cancelPositionRequest, buffer, codecFactory);		
	}

	@Override
	public void decodeCustomFields(final CancelPositionRequest cancelPositionRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(cancelPositionRequest, buffer, codecFactory);					
	}


	/**
	 * Reports the structure class this codec builds in decode and accepts in encode.
	 */
	@Override
	public Class<CancelPositionRequest> getRelativeClass() {
		return CancelPositionRequest.class;
	}

}
