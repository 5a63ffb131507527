/*
 * Converts an OrchestratorRuleList to and from a ByteBuffer as a sequence of tagged fields. encode
 * writes each set field as a header, a body and a trailer through ByteProtocolUtil, then the short
 * -32768 as an end marker, then the custom fields. decode reads short field ids in a loop and
 * dispatches on them until it meets that marker, then reads the custom fields. Both directions use
 * codecFactory for nested values, and decode builds its result with objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrchestratorRuleListCodec implements OrchestratorRuleListCodec
{
	/**
	 * Used only in decode, to report unknown field ids at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryOrchestratorRuleListCodec.class);
	 
	/**
	 * Passed to ByteProtocolUtil so that nested values and custom fields are handled by their own
	 * codecs.
	 */
	protected CodecFactory codecFactory;
	
	protected STObjectFactory objectFactory;

	/**
	 * Unlike the setters, the constructor does not reject null factories.
	 */
	public BinaryOrchestratorRuleListCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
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
	 * Encode the given OrchestratorRuleList into the given buffer 
	 */
	public void encode(OrchestratorRuleList orchestratorRuleList, Object buffer) throws MarshallingException 
	{
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer) 
		{
			// Fields are written in the order 208, 652, 653, 654, 655, and only when their isSet
			// check passes. decode dispatches by id, so it does not depend on this order.
			ByteBuffer buff = (ByteBuffer) buffer;
			// encoded field by field
			// final line 0x8000 to finish
			if (orchestratorRuleList.isSetMessageRouting()) {
				MessageRouting messageRouting = orchestratorRuleList.getMessageRouting();

				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		messageRouting, 
		        		(short) 237, 
		        		(short) 208, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Every nested field in this class passes the same 237 to ByteProtocolUtil, and decode
			// passes 237 back when reading it.
			if (orchestratorRuleList.isSetORLReqID()) {
				ORLReqID orlReqID = orchestratorRuleList.getORLReqID();

				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 652, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		orlReqID, 
		        		(short) 237, 
		        		(short) 652, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The list body is one flag byte 2, an int count, then each element in list order. For
			// example, three elements give 2, 3 and then three bodies. A null or empty list gives
			// a single byte 0.
			if (orchestratorRuleList.isSetOrchestrationInformations()) {
				// Encode the Header
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 653, buff);
				// Encode the field
				List<OrchestrationInformation> orchestrationInformations = orchestratorRuleList.getOrchestrationInformations(); 
				// 0x2 follow by number of element (4) follow by the elements, or if null or no element 0x00
	    		if(orchestrationInformations != null && orchestrationInformations.size() > 0) {
	    			buff.put((byte)2);
		        	int messageEltsNb = orchestrationInformations.size();
		        	buff.putInt(messageEltsNb);
		        	for (int i = 0; i < messageEltsNb; i++) {
		        		ByteProtocolUtil.encodeBinarySingleComplex(
		    	        		codecFactory, 
		    	        		orchestrationInformations.get(i), 
		    	        		(short) 237, 
		    	        		(short) 653, 
		    	        		buff);
		        	}
	        	} else {
	        		buff.put((byte)0);
	        	}
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The reason is written with encodeString rather than through codecFactory. Case 654
			// in decode reads it back with decodeString.
			if (orchestratorRuleList.isSetReason()) {
				// Encode the Header
				String reason = orchestratorRuleList.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 654, buff);
				// Encode the field
				ByteProtocolUtil.encodeString(reason, buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (orchestratorRuleList.isSetStatus()) {
				QueryStatus status = orchestratorRuleList.getStatus();

				// Encode the Header
		        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 655, buff);
		        // Encode the field
		        ByteProtocolUtil.encodeBinarySingleComplex(
		        		codecFactory, 
		        		status, 
		        		(short) 237, 
		        		(short) 655, 
		        		buff);
				// Encode the trailer
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			// Encode end of fields marker
			buff.putShort((short) -32768);
			// Encode custom fields
			encodeCustomFields(orchestratorRuleList, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
	}

	/**
	 * Decode an object from the given buffer
	 */
	public OrchestratorRuleList decode(Object buffer, Object context) throws MarshallingException 
	{ 
		// check that buffer is the correct type of buffer
		if(buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Create OrchestratorRuleList object from factory 
			OrchestratorRuleList res = objectFactory.newOrchestratorRuleList();
    	
			// The loop ends only when the -32768 end marker is read.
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
					// For a known id, the int size after the id is read and discarded. The field
					// body is then decoded in place.
					case 208:
					{
						// skip the field size
						buff.getInt();
						res.setMessageRouting(
								(MessageRouting)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 237, 
							                fid,
							                buff));
						break;
					}
					case 652:
					{
						buff.getInt();
						res.setORLReqID(
								(ORLReqID)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 237, 
							                fid,
							                buff));
						break;
					}
					case 653:
					{
						buff.getInt();
			        	// Flag byte written by encode: 2 means a count and elements follow, 0
			        	// means no elements.
			        	byte currentBuffer = buff.get();
			        	if (currentBuffer == 0x2) {
				        	int eltNb = buff.getInt();
				        	// A negative count is rejected before any element is read.
				        	if (eltNb < 0) {
				        		throw new MarshallingException("Invalid element count: " + eltNb);
				        	}
				        	// Elements are appended with addOrchestrationInformation. If field 653
				        	// appears twice, the second set of elements is added after the first.
				        	for (int i = 0; i < eltNb; i++) {
								res.addOrchestrationInformation(
										(OrchestrationInformation)
									        ByteProtocolUtil.decodeBinarySingleComplex(
									                codecFactory, 
									                (short) 237, 
									                fid,
									                buff));
				        	}
			        	} else {
			        			// A flag of 0 sets the list to null. A flag other than 0 or 2
			        			// leaves the list unchanged, and only the flag byte has been
			        			// consumed.
			        			if (currentBuffer == 0x0) {
			        				res.setOrchestrationInformations(null);
			        			}
			        	}
						break;
					}

					case 654:
					{
						buff.getInt();
						res.setReason(
								ByteProtocolUtil.decodeString(buff));
						break;
					}
					case 655:
					{
						buff.getInt();
						res.setStatus(
								(QueryStatus)
							        ByteProtocolUtil.decodeBinarySingleComplex(
							                codecFactory, 
							                (short) 237, 
							                fid,
							                buff));
						break;
					}

					// Stops the loop. The custom fields follow this marker, matching where encode
					// writes them.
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
						// The skip of size - 5 must not be negative, so sizes below 5 are
						// rejected. For example, a size of 12 makes decode skip 7 bytes after the
						// id and size, and then read the next field id.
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

	/**
	 * Called by encode after the end marker. Custom fields must therefore be read after the
	 * marker, as decode does.
	 */
	public void encodeCustomFields(OrchestratorRuleList orchestratorRuleList, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(orchestratorRuleList, buffer, codecFactory);
	}
	
    public void decodeCustomFields(OrchestratorRuleList orchestratorRuleList, Object buffer) throws MarshallingException
	{
    	ByteProtocolUtil.decodeCustomFields(orchestratorRuleList, buffer, codecFactory);
	}

	/**
	 * Reports the type this codec handles, OrchestratorRuleList.
	 */
	public Class<OrchestratorRuleList> getRelativeClass()
	{
		return OrchestratorRuleList.class;
	}
}
