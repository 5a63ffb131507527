/*
 * Converts a DistribEndPoint to and from the tagged ByteBuffer format with four fields: party id
 * (5), endpoint type (6), dismissed reason (7) and comment (8). encode frames each set field with
 * encodeBinaryFieldHeader and encodeBinaryFieldTrailer, then writes the -32768 closing id and the
 * custom fields. decode starts from an empty object supplied by the STObjectFactory and fills it
 * field by field until the closing id. Unknown ids are skipped by their stored length.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryDistribEndPointCodec implements DistribEndPointCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryDistribEndPointCodec.class);
	
	/**
	 * Resolves codecs for PartyID, EndPointType and EndPointDismissedReason and handles custom
	 * fields. The constructor stores it even when it is null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the result object.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryDistribEndPointCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory != null){
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory != null){
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
	}

	@Override
	public void encode(DistribEndPoint distribEndPoint, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;
		
			if( distribEndPoint.isSetPartyID()){
				final PartyID partyID = distribEndPoint.getPartyID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
				// PartyID goes through encodeSingleComplex, without the constant and field id that
				// the other complex fields pass. Decode must therefore use the matching
				// decodeSingleComplex.
				ByteProtocolUtil.encodeSingleComplex(codecFactory, partyID, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( distribEndPoint.isSetEndPointType()){
				final EndPointType endPointType = distribEndPoint.getEndPointType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6, buff);
				// Fields 6 and 7 both pass the constant 3 with their own field id, and decode
				// passes the same pair, so the two sides must be changed together.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, endPointType, (short) 3, (short) 6, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( distribEndPoint.isSetEndPointDismissedReason()){
				final EndPointDismissedReason endPointDismissedReason = distribEndPoint.getEndPointDismissedReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, endPointDismissedReason, (short) 3, (short) 7, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			if( distribEndPoint.isSetComment()){
				final String comment = distribEndPoint.getComment();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 8, buff);
				// The comment string is written by ByteProtocolUtil directly, with no codec
				// lookup.
				ByteProtocolUtil.encodeString(comment, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
				
			}
			
			// Encode the closing field
			buff.putShort((short) -32768);
		
			// Encode custom fields
			encodeCustomFields(distribEndPoint, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public DistribEndPoint decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;

			// Build return object
			final DistribEndPoint res = objectFactory.newDistribEndPoint();
	
			boolean noMoreFields = false;
			// Fields may arrive in any order. If an id appears twice, its setter is simply called
			// again with the later value.
			while(!noMoreFields){
				// Get the field identifier
				short fid = buff.getShort();
				
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;
					
					case 5:{
						// Skip field length
						buff.getInt();
						
						// For known ids the length int is discarded, so the buffer position after
						// each case depends only on what the value decoder consumes.
						res.setPartyID((PartyID)ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;
					}

					case 6:{
						// Skip field length
						buff.getInt();
						
						res.setEndPointType((EndPointType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 3, fid, buff));
						break;
					}

					case 7:{
						// Skip field length
						buff.getInt();
						
						res.setEndPointDismissedReason((EndPointDismissedReason)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 3, fid, buff));
						break;
					}

					case 8:{
						// Skip field length
						buff.getInt();
						
						res.setComment(ByteProtocolUtil.decodeString(buff));
						break;
					}

					default:{
						if(log.isDebugEnabled()) { log.debug("Field " + fid + " does not exist, skipped"); }
						final int size = buff.getInt();
						// Unknown ids are skipped using their stored size: a size of 20 skips 15
						// bytes, and sizes below 5 throw IllegalArgumentException.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
					}
				}
			}
			
			// custom field
			decodeCustomFields(res, buff);
			
			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(DistribEndPoint distribEndPoint, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(distribEndPoint, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(DistribEndPoint distribEndPoint, Object buffer) throws MarshallingException {
		// Runs after the loop has consumed the closing id, matching encodeCustomFields, which
		// writes after that id.
		ByteProtocolUtil.decodeCustomFields(distribEndPoint, buffer, codecFactory);
	}

	@Override
	public Class<DistribEndPoint> getRelativeClass() {
		return DistribEndPoint.class;
	}
}
