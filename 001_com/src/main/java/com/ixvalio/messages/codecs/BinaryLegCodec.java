/*
 * Writes and reads a Leg as a binary field stream that carries no standard fields, only the
 * end-of-fields marker followed by custom fields. encode writes the marker and then delegates to
 * ByteProtocolUtil; decode walks field ids until it meets the marker, skipping every other id, and
 * then hands the rest of the buffer to ByteProtocolUtil. Both sides must therefore keep the
 * marker-then-custom-fields order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary implementation of the {@link LegCodec} interface
 * 
 * Used to encode / decode a {@link Leg}
 *
 */
public class BinaryLegCodec implements LegCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryLegCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * Stores both factories as given; only the setters below reject null.
	 */
	public BinaryLegCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(Leg leg, Object buffer) throws MarshallingException {
		
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields follow the marker, which is why decode reads them only after its loop
			// has consumed it.
			encodeCustomFields(leg, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Leg decode(Object buffer, Object context) throws MarshallingException {

		if(buffer instanceof ByteBuffer){
			
			ByteBuffer buff = (ByteBuffer) buffer;
			
			Leg res = this.objectFactory.newLeg();
			
			boolean noMoreFields = false;
			while(!noMoreFields){
				int size;
				// Each pass reads a two-byte field id; -32768 ends the loop and any other id is
				// treated as unknown.
				short fid = buff.getShort();
		
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;

					default:
						if(log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						// we have to skip the field
						size = buff.getInt();
						// The skip is size minus 5, so a size of 12 skips 7 bytes and a size of 5
						// skips none; a smaller size would give a negative skip and is rejected
						// with MarshallingException.
						if(size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
						break;
				}	
			}

			this.decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(Leg leg, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(leg, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(Leg leg, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(leg, buffer, this.codecFactory);
	}

	@Override
	public Class<Leg> getRelativeClass() {
		return Leg.class;
	}
		

}
