package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for OrchestrationState: each set field is written as a header, value and trailer,
 * then the end marker -32768 (0x8000 as a short), then custom fields. Decode reads the same layout
 * back.
 */
public class BinaryOrchestrationStateCodec implements OrchestrationStateCodec
{
	private static final Logger log = LoggerFactory.getLogger(BinaryOrchestrationStateCodec.class);
	 
	/**
	 * Needed to find the codec for nested complex values such as OrchestrationStateID; field 941
	 * is encoded and decoded through it.
	 */
	protected CodecFactory codecFactory;
	
	protected STObjectFactory objectFactory;

	/**
	 * Unlike the setters, the constructor accepts null factories, and a null then fails only on
	 * first encode or decode.
	 */
	public BinaryOrchestrationStateCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public void setCodecFactory(CodecFactory codecFactory)	throws IllegalArgumentException
	{
		if(codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if(objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Encode the given OrchestrationState into the given buffer 
	 */
	public void encode(OrchestrationState orchestrationState, Object buffer) throws MarshallingException 
	{
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer) 
		{
			// Field order is fixed: known fields first, then the end marker, then custom fields.
			// Decode stops its loop at the marker and only then reads custom fields, so the two
			// must stay in step.
			ByteBuffer buff = (ByteBuffer) buffer;
			// encoded field by field
			// final line 0x8000 to finish
			if (orchestrationState.isSetOrchestrationStateID()) {
				OrchestrationStateID orchestrationStateID = orchestrationState.getOrchestrationStateID();
								
				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 941, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		orchestrationStateID, 
		        		(short) 297, 
		        		(short) 941, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Encode end of fields marker
			buff.putShort((short) -32768);
			// Encode custom fields
			encodeCustomFields(orchestrationState, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
	}

	/**
	 * Decode an object from the given buffer
	 */
	public OrchestrationState decode(Object buffer, Object context) throws MarshallingException 
	{ 
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Create OrchestrationState object from factory 
			OrchestrationState res = objectFactory.newOrchestrationState();
    	
			// Each field read is a short id followed by an int size, and the loop runs until it
			// reads the -32768 marker. A buffer with no marker keeps reading until the buffer
			// itself gives out.
			boolean noMoreFields = false;
			// field ID used to decode object
			short fid;
    	
			// loop until all done
			while (!noMoreFields) 
			{
				// Read the field id ordinal.
				fid = buff.getShort();  
                
				switch(fid)
				{
					// The size after the id is read and dropped because the nested codec knows its
					// own length. Ids 941 and 297 must match the values used in encode.
					case 941:
					{
						// skip the field size
						buff.getInt();
						res.setOrchestrationStateID(
								(OrchestrationStateID)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 297, 
							                fid,
							                buff));
						break;
					}

					// The end marker is a short id with no size after it, so nothing more is read
					// here.
					case -32768:
						// End of message, complete decoding
						noMoreFields = true; 
						break;
									
					// Unknown ids are skipped so that messages holding newer fields still decode.
					// The size counts the 2-byte id and the 4-byte size, but only 5 is taken off
					// before the skip.
					default:
					{
						// Map field with id fid does not exist: skipped.
						if (log.isDebugEnabled())
						{
                        	log.debug("Field " + fid + " does not exist, skipped" );
                        }
						// Get field size
						int size = buff.getInt();
						// A size below 5 would make the skip negative, so such a size is rejected
						// as corrupt rather than moving the position backwards.
						if (size < 5)
						{
							throw new MarshallingException("Invalid field size: " + size);
						}
						// skip to next field
						buff.skip(size - 5);
						break;
					}
				}
			}
			// Decode custom fields
			decodeCustomFields(res, buff);
			return res;
		}
		else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
	}

	public void encodeCustomFields(OrchestrationState orchestrationState, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(orchestrationState, buffer, codecFactory);
	}
	
    public void decodeCustomFields(OrchestrationState orchestrationState, Object buffer) throws MarshallingException
	{
    	ByteProtocolUtil.decodeCustomFields(orchestrationState, buffer, codecFactory);
	}

	public Class<OrchestrationState> getRelativeClass()
	{
		return OrchestrationState.class;
	}
}
