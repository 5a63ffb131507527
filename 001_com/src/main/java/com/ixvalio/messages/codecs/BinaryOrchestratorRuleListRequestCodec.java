package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for OrchestratorRuleListRequest, with fields 208, 651 and 656 under the message id
 * 236. It uses the same header, value, trailer and end-marker layout as the other message codecs.
 */
public class BinaryOrchestratorRuleListRequestCodec implements OrchestratorRuleListRequestCodec
{
	private static final Logger log = LoggerFactory.getLogger(BinaryOrchestratorRuleListRequestCodec.class);
	 
	protected CodecFactory codecFactory;
	
	protected STObjectFactory objectFactory;

	public BinaryOrchestratorRuleListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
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
	 * Encode the given OrchestratorRuleListRequest into the given buffer 
	 */
	public void encode(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buffer) throws MarshallingException 
	{
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// encoded field by field
			// final line 0x8000 to finish
			if (orchestratorRuleListRequest.isSetMessageRouting()) {
				// The message id 236 is passed along with each field id so that the codec factory
				// can resolve the nested codec. Encode and decode must pass the same pair.
				MessageRouting messageRouting = orchestratorRuleListRequest.getMessageRouting();
								
				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		messageRouting, 
		        		(short) 236, 
		        		(short) 208, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (orchestratorRuleListRequest.isSetORLReqID()) {
				ORLReqID orlReqID = orchestratorRuleListRequest.getORLReqID();
								
				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 651, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		orlReqID, 
		        		(short) 236, 
		        		(short) 651, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (orchestratorRuleListRequest.isSetOrchestratorType()) {
				OrchestratorType orchestratorType = orchestratorRuleListRequest.getOrchestratorType();
								
				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 656, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		orchestratorType, 
		        		(short) 236, 
		        		(short) 656, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Encode end of fields marker
			buff.putShort((short) -32768);
			// Encode custom fields
			encodeCustomFields(orchestratorRuleListRequest, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
	}

	/**
	 * Decode an object from the given buffer
	 */
	public OrchestratorRuleListRequest decode(Object buffer, Object context) throws MarshallingException 
	{ 
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Create OrchestratorRuleListRequest object from factory 
			OrchestratorRuleListRequest res = objectFactory.newOrchestratorRuleListRequest();
    	
			// Ends only when the -32768 marker is read; unknown fields are skipped using their
			// size.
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
					case 208:
					{
						// skip the field size
						buff.getInt();
						res.setMessageRouting(
								(MessageRouting)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 236, 
							                fid,
							                buff));
						break;
					}
					case 651:
					{
						buff.getInt();
						res.setORLReqID(
								(ORLReqID)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 236, 
							                fid,
							                buff));
						break;
					}
					// The orchestrator type is decoded as a single char, through the codec that
					// the factory returns for 236 and 656.
					case 656:
					{
						buff.getInt();
						res.setOrchestratorType(
								(OrchestratorType)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 236, 
							                fid,
							                buff));
						break;
					}

					case -32768:
						// End of message, complete decoding
						noMoreFields = true; 
						break;
									
					default:
					{
						// Map field with id fid does not exist: skipped.
						if (log.isDebugEnabled())
						{
                        	log.debug("Field " + fid + " does not exist, skipped" );
                        }
						// Get field size
						int size = buff.getInt();
						// This guard stops skip(size - 5) from going negative when the data is
						// corrupt.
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

	public void encodeCustomFields(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(orchestratorRuleListRequest, buffer, codecFactory);
	}
	
    public void decodeCustomFields(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buffer) throws MarshallingException
	{
    	ByteProtocolUtil.decodeCustomFields(orchestratorRuleListRequest, buffer, codecFactory);
	}

	public Class<OrchestratorRuleListRequest> getRelativeClass()
	{
		return OrchestratorRuleListRequest.class;
	}
}
