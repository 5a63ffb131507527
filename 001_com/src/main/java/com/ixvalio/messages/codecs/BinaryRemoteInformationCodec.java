/*
 * Converts a RemoteInformation to and from a tagged binary form in a ByteBuffer. It has one known
 * field, execAuthority (id 34), which encode writes only when it is set. That field is wrapped in
 * a header/trailer pair and followed by a 0x8000 end marker and then the custom fields. Decode
 * starts from a fresh object from the object factory, reads ids until the marker and skips unknown
 * ones by their size. It then reads the custom fields in that same order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRemoteInformationCodec implements RemoteInformationCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryRemoteInformationCodec.class);
	
	// Factory for codecs
	protected CodecFactory codecFactory;
	//Objects factory
	protected STObjectFactory objectFactory;
	
	/**
	 * Keeps the factories exactly as passed; null checks exist only in the two setters.
	 */
	public BinaryRemoteInformationCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Sets CodecFactory used by the Codec.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Sets Objects Factory used by the Codec.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes object to ByteBuffer.
	 * Marshalling library should pass only instances of ByteBuffer as buffer argument.
	 */
	@Override
	public void encode(RemoteInformation remoteInformation, Object buffer)
			throws MarshallingException {
		
		int posBefore;
		
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			
			// When execAuthority is unset, the output is just the marker followed by the custom
			// fields, and decoding leaves the field unset.
			if(remoteInformation.isSetExecAuthority()) {
				UserID execAuthority = remoteInformation.getExecAuthority();
				
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)34, buff);
				
				// The UserID is written through the shared complex-value helper with the codec
				// factory, passing 8 and the field id 34.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short)8, (short)34, buff);
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// End of fields marker
			buff.putShort((short)0x8000);
			
			// Written after the marker because decode reads custom fields only after its loop ends
			// there.
			encodeCustomFields(remoteInformation, buff);
			
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes object from ByteBuffer. 
	 * Marshalling library should pass only instances of ByteBuffer as buffer argument.
	 */
	@Override
	public RemoteInformation decode(Object buffer, Object context)
			throws MarshallingException {
		
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			
			RemoteInformation res = objectFactory.newRemoteInformation();
			
			boolean noMoreFields = false;
			short fid = 0;
			int size = 0;
			
			while (!noMoreFields) {
				// Get field identifier
				fid = buff.getShort();
				
				// A stream from a codec with more fields still decodes here: ids other than 34
				// fall to the default branch and are skipped.
				switch (fid) {
				
					case 34: {
						// The size is consumed but not used; the complex decoder reads the UserID
						// bytes itself.
						size = buff.getInt();
						res.setExecAuthority((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)8, fid, buff));
						break;
					}
					
					// The short cast makes the label -32768, the value the encoder writes as its
					// marker.
					case (short)0x8000: {
						noMoreFields = true;
						break;
					}
					
					default: {
						if (log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						size = buff.getInt(); // get field size
						// The guard keeps skip from getting a negative count; a size of 5 skips
						// nothing more.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5); // skip the remainder of the field
					}
				}
			}
			
			// Reads into the same object the loop filled, after the marker has been consumed.
			decodeCustomFields(res, buff);
			
			return res;
			
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	@Override
	public void encodeCustomFields(RemoteInformation remoteInformation,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(remoteInformation, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(RemoteInformation remoteInformation,
			Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(remoteInformation, buffer, codecFactory);
	}
	
	/**
	 * Reports RemoteInformation as the type this codec reads and writes.
	 */
	@Override
	public Class<RemoteInformation> getRelativeClass() {
		return RemoteInformation.class;
	}
}
