/*
 * Serialises a Distrib, whose only field is a list of DistribEndPoint entries under field id 35,
 * into the tagged ByteBuffer format and parses it back. encode writes that field only when
 * isSetEndPoints holds, then the -32768 closing id, then custom fields. decode takes a fresh
 * Distrib from the object factory, reads ids until the closing id, skips unknown ids by their
 * length and finally reads custom fields. Each list entry is encoded and decoded through the codec
 * factory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryDistribCodec implements DistribCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryDistribCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	public BinaryDistribCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
	public void encode(Distrib distrib, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;
		
			// Inside the field, a marker byte of 2 announces an int count followed by that many
			// entries, and a marker of 0 stands for no entries.
			if( distrib.isSetEndPoints()){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 35, buff);
				final List<DistribEndPoint> endPoints = distrib.getEndPoints();
				// A null list and an empty list are both written as marker 0, so decode sets the
				// endpoints to null in either case.
				if(endPoints != null && endPoints.size() > 0){
					// Set that the field is not null
					buff.put((byte)2);
					// Set the number of items in the list
					final int messageEltsNb = endPoints.size();
					buff.putInt(messageEltsNb);
					for(int i = 0; i < messageEltsNb; i++){
						// Each element is written with 9 and field id 35, the same arguments
						// decode passes for every element.
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, endPoints.get(i), (short) 9, (short) 35, buff);
					}
				} else {
					// Set that the field is null
					buff.put((byte)0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Encode the closing field
			buff.putShort((short) -32768);
		
			// Encode custom fields
			encodeCustomFields(distrib, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Distrib decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			final ByteBuffer buff = (ByteBuffer)buffer;

			// Build return object
			final Distrib res = objectFactory.newDistrib();
	
			boolean noMoreFields = false;
			while(!noMoreFields){
				// Get the field identifier
				short fid = buff.getShort();
				
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;
					
					case 35:{
						// Skip field length
						buff.getInt();
						
						// Check if endPoints list is set or not
						byte currentBuffer = buff.get();
						// With marker 2 and a count of 3, three DistribEndPoint values are decoded
						// and appended through addEndPoint in stream order.
						if(currentBuffer == 2){
							final int eltNb = buff.getInt();
							for(int i = 0; i < eltNb; i++){
								res.addEndPoint((DistribEndPoint)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 9, fid, buff));
							}
						} else if(currentBuffer == 0){
							res.setEndPoints(null);
						}
						break;
					}

					default:{
						if(log.isDebugEnabled()) { log.debug("Field " + fid + " does not exist, skipped"); }
						final int size = buff.getInt();
						// A size under 5 is rejected; a size of 9 skips 4 bytes past the length
						// int.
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
	public void encodeCustomFields(Distrib distrib, Object buffer) throws MarshallingException {
		// Runs after the closing id has been written; decodeCustomFields likewise runs after the
		// decode loop has read the closing id.
		ByteProtocolUtil.encodeCustomFields(distrib, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(Distrib distrib, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(distrib, buffer, codecFactory);
	}

	@Override
	public Class<Distrib> getRelativeClass() {
		return Distrib.class;
	}
}
