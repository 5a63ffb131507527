/*
 * Encodes and decodes a PositionRequestBatch as a run of tagged fields in a ByteBuffer. encode
 * writes each field that is set, MessageRouting under id 208 and PositionReqID under id 1, framed
 * by ByteProtocolUtil header and trailer calls, with the body handed to the codec looked up
 * through the CodecFactory. It then writes the -32768 end marker and the custom fields. decode
 * reads field ids until that marker, skips unknown ids by their stored size, and then reads the
 * custom fields. Both sides therefore expect the custom fields after the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PositionRequestBatch Codec.
 */
public class BinaryPositionRequestBatchCodec implements PositionRequestBatchCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryPositionRequestBatchCodec.class);
	
	/**
	 * Both factories are shared by encode and decode; the constructor stores them even when null,
	 * while the setters refuse null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryPositionRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	public void encode(PositionRequestBatch positionRequestBatch, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;

			int posBefore;
			if(positionRequestBatch.isSetMessageRouting()){
				MessageRouting messageRouting = positionRequestBatch.getMessageRouting();
				// The header call returns the position that the trailer needs, along with the
				// position after the body, to close the field frame; an unset field writes
				// nothing.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff); // 208 = MessageRouting
				// The value 394 goes with the field id to every helper call in this codec, in both
				// encode and decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 394, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			if(positionRequestBatch.isSetPositionReqID()){
				PositionReqID positionReqID = positionRequestBatch.getPositionReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff); // 1 = PositionReqID
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionReqID, (short) 394, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			buff.putShort((short) -32768); // end of fields marker
			encodeCustomFields(positionRequestBatch, buff);
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PositionRequestBatch decode(Object buffer, Object context) throws MarshallingException {	
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			PositionRequestBatch res = objectFactory.newPositionRequestBatch();
			
			boolean noMoreFields = false;
			short fid;
			int size;
			// Fields may come in any order, and a repeated id calls the setter again.
			while(!noMoreFields){
				fid = buff.getShort();			
				switch(fid){
					case 208: // MessageRouting
						// The size is read only to step past it, so the nested decoder must
						// consume exactly the field body for the next id read to line up.
						buff.getInt();  // marshalling size, unused
						res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 394, fid, buff));
						break;
					case 1: // PositionReqID
						buff.getInt();  // marshalling size, unused
						res.setPositionReqID((PositionReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 394, fid, buff));
						break;
					case -32768: // end of fields marker
                        noMoreFields = true;
						break;
					default:
						if(log.isDebugEnabled()){
							log.debug("Field "+fid+" does not exist, skipped");
						}
						// A stored size of 20 moves 15 bytes ahead; a size below 5 is refused
						// before any skip.
						size = buff.getInt();  // marshalling size
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);
						break;
				}
			}
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void encodeCustomFields(PositionRequestBatch positionRequestBatch, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(positionRequestBatch, buffer, codecFactory);
	}
	
	/** {@inheritDoc} */
	@Override
	public void decodeCustomFields(PositionRequestBatch positionRequestBatch, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(positionRequestBatch, buffer, codecFactory);
	}

	/** {@inheritDoc} */
	@Override
	public Class<PositionRequestBatch> getRelativeClass() {
		return PositionRequestBatch.class;
	}
}
