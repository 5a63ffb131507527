/*
 * Encodes and decodes a PositionRequest as a run of tagged fields in a ByteBuffer. encode writes
 * MessageRouting under id 208 and PositionReqID under id 1 only when each is set, framing each one
 * with ByteProtocolUtil header and trailer calls and delegating the body to the codec from the
 * CodecFactory. It then writes the -32768 end marker and the custom fields. decode loops over ids
 * until the marker, skipping unknown ones, and builds its result through the STObjectFactory
 * before it reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PositionRequest Codec.
 */
public class BinaryPositionRequestCodec implements PositionRequestCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryPositionRequestCodec.class);
	
	/**
	 * Both factories are shared by encode and decode; the constructor keeps them even when null,
	 * while the setters reject null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryPositionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/** {@inheritDoc} */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory!=null){
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory!=null){
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void encode(PositionRequest positionRequest, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;

			int posBefore;
			if(positionRequest.isSetMessageRouting()){
				MessageRouting messageRouting = positionRequest.getMessageRouting();
				// The position returned by the header is passed to the trailer together with the
				// position after the body so the trailer can finish the field frame.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff); // 208 = MessageRouting
				// Every helper call here passes 372 with the field id, where the batch codec
				// passes 394; encode and decode must use the same value.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 372, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(positionRequest.isSetPositionReqID()){
				PositionReqID positionReqID = positionRequest.getPositionReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff); // 1 = PositionReqID
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionReqID, (short) 372, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// The marker is written even when no field is set, so an empty request encodes as just
			// the marker followed by its custom fields.
			buff.putShort((short) -32768); // end of fields marker
			encodeCustomFields(positionRequest, buff);
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PositionRequest decode(Object buffer, Object context) throws MarshallingException {	
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			PositionRequest res = objectFactory.newPositionRequest();
			
			boolean noMoreFields = false;
			short fid;
			int size;
			while(!noMoreFields){
				fid = buff.getShort();			
				switch(fid){
					case 208: // MessageRouting
						// The size is discarded, so the nested decoder must read exactly the field
						// body for the next id read to start in the right place.
						buff.getInt();  // marshalling size, unused
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 372, fid, buff));
						break;
					case 1: // PositionReqID
						buff.getInt();  // marshalling size, unused
						res.setPositionReqID((PositionReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 372, fid, buff));
						break;
					case -32768: // end of fields marker
                        noMoreFields = true;
						break;
					default:
						if(log.isDebugEnabled()){
							log.debug("Field "+fid+" does not exist, skipped");
						}
						// Unknown fields are skipped by their stored size minus 5, so a stored
						// size of 12 skips 7 bytes; a stored size below 5 is rejected.
						size = buff.getInt();  // marshalling size
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);
						break;
				}
			}
			// Custom fields are read only after the marker loop ends, which matches the order
			// encode writes them in.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void encodeCustomFields(PositionRequest positionRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(positionRequest, buffer, codecFactory);
	}
	
	/** {@inheritDoc} */
	@Override
	public void decodeCustomFields(PositionRequest positionRequest, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(positionRequest, buffer, codecFactory);
	}

	/** {@inheritDoc} */
	@Override
	public Class<PositionRequest> getRelativeClass() {
		return PositionRequest.class;
	}
}
