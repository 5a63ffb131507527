/*
 * Converts a ConversationList to and from a tagged binary record layout in a ByteBuffer. encode
 * writes the routing record (number 208) first, then fields 1 to 5, ends with the short -32768 and
 * appends custom fields. decode loops until that marker, dispatches on each field number and skips
 * unknown ones by their size. The conversations field is a counted sequence. encode writes each
 * element as a nested Conversation through ByteProtocolUtil and the CodecFactory, and decode hands
 * each decoded element to addConversation.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryConversationListCodec implements ConversationListCodec 
{
    /**
     * Only decode uses this, to report skipped field numbers.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryConversationListCodec.class);
	/**
	 * Passed to every nested encode and decode call, including each list element, and to the
	 * custom-field helpers.
	 */
	protected CodecFactory 		codecFactory;
	/**
	 * Only decode uses this; it calls newConversationList on it, so the setter refuses null to
	 * avoid a NullPointerException there.
	 */
	protected STObjectFactory 	objectFactory;
	public BinaryConversationListCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}			
	
	/**
	 * Set CodecFactory used by codec
	 * 
	 * @param codecFactory
	 *            CodecFactory
	 * @throws IllegalArgumentException
	 *             Exception occured in case the parameter is null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
	{
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Set ObjectFactory used by codec
	 * 
	 * @param objectFactory
	 *            STObjectFactory
	 * @throws IllegalArgumentException
	 *             Exception occured in case the parameter is null
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException 
	{
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode a ConversationList using the given Marshaller
	 * 
	 * @param conversationList
	 *            ConversationList to encode
	 * @param buffer
	 *            Marshaller Buffer
	 * @throws MarshallingException
	 *             issue when encoding
	 */
    public void encode(ConversationList conversationList, Object buffer)  throws MarshallingException	 
    {
        if (buffer instanceof ByteBuffer) 
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // encode field messageRouting
            if (conversationList.isSetMessageRouting()) {
                MessageRouting messageRouting =  conversationList.getMessageRouting();
                // Routing uses number 208, outside the 1 to 5 run. decode accepts records in any
                // order, so writing it first only fixes the byte layout.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short)358, 
                        (short)208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
                
            // encode field convLReqID
            if (conversationList.isSetConvLReqID()) {
                ConvLReqID convLReqID =  conversationList.getConvLReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);
                // The constant 358 and the field number are passed together here, and decode
                // passes the same pair; both sides must change together.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, convLReqID, (short)358, 
                        (short)1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
                
            // encode field conversations
            if (conversationList.isSetConversations()) {
                // The header is written before the list is examined, so a null or empty list still
                // produces a field record.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);
                List<Conversation> conversations =  conversationList.getConversations();
                // encode the vector
                if (conversations != null && conversations.size() > 0)  {
                    buff.put((byte)2);
                    // put size
                    int messageEltsNb = conversations.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        // Each element is written with field number 2 and constant 358, which the
                        // decode loop passes back for every element it reads.
                        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, conversations.get(i), (short)358,
                                (short)2, buff);
                    }
                } else {
                    buff.put((byte)0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
                
            // encode field status
            if (conversationList.isSetStatus()) {
                QueryStatus status =  conversationList.getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, status, (short)358, 
                        (short)3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
                
            // encode field lastPacket
            if (conversationList.isSetLastPacket()) {
                boolean lastPacket =  conversationList.getLastPacket();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);
                // Booleans use ByteProtocolUtil's own encoding; decode reads them with decodeBool.
                ByteProtocolUtil.encodeBool(lastPacket, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
                
            // encode field reason
            if (conversationList.isSetReason()) {
                String reason =  conversationList.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff);
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
               
                // Ending structure
            buff.putShort((short)-32768);
            // Custom fields follow the marker, and decode reads them only after the marker, so the
            // order must match.
            encodeCustomFields(conversationList, buff);
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
	
	
	/**
	 * Decode a ConversationList using the given Marshaller
	 * 
	 * @param buffer
	 *            Marshaller Buffer
	 * @param context
	 *            Context can be used to store context between several invocation
	 *            of this method
	 * @return new ConversationList
	 * @throws MarshallingException
	 *             issue when decoding
	 */
	public ConversationList decode(Object buffer, Object context) throws MarshallingException	 
	{
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// Only fields present in the buffer are set on this object; absent ones keep what the
			// factory gave.
			ConversationList res =  objectFactory.newConversationList();
			boolean noMoreFields = false;
			// Only the end marker or an exception exits this loop; a repeated scalar field number
			// overwrites the earlier value.
			while (!noMoreFields)
			{
				short fid = buff.getShort();
				switch (fid)
				{
				case (short)-32768:
					noMoreFields = true;
					break;
				case (short)208:
					// The size is read and discarded because known payloads are decoded directly.
					buff.getInt();
					MessageRouting messageRouting =  (MessageRouting)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)358, fid, buff);
					res.setMessageRouting(messageRouting);
					break;
				case (short)1:
					buff.getInt();
					ConvLReqID convLReqID =  (ConvLReqID)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)358, fid, buff);
					res.setConvLReqID(convLReqID);
					break;
				case (short)2:
					buff.getInt();
					// The marker byte picks the layout: 2 means a count and that many nested
					// conversations follow, and 0 means nothing follows.
					byte currentBuffer;
					currentBuffer = buff.get();
					if(currentBuffer == (byte)2)	{
						// A count of 0 or below reads no elements. Elements are passed one by one
						// to addConversation rather than set as a whole list.
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
						    Conversation element = (Conversation)
						            ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)358, fid, buff);
                            res.addConversation(element);
						}
					}
					else if(currentBuffer == (byte)0) {
					    // Marker 0 gives null rather than an empty list, so an empty list sent by
					    // encode comes back as null.
					    res.setConversations(null);
					}
					break;
				case (short)3:
					buff.getInt();
					QueryStatus status =  (QueryStatus)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)358, fid, buff);
					res.setStatus(status);
					break;
				case (short)4:
					buff.getInt();
					boolean lastPacket =  ByteProtocolUtil.decodeBool(buff);
					res.setLastPacket(lastPacket);
					break;
				case (short)5:
					buff.getInt();
					String reason =  ByteProtocolUtil.decodeString(buff);
					res.setReason(reason);
					break;
				default:
				    if (log.isDebugEnabled()) {
				        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
				    }
				    int size = buff.getInt();
				    // The skip length is size minus 5, so sizes below 5 are rejected. For example,
				    // a size of 9 skips 4 bytes.
				    if (size < 5) {
				        throw new MarshallingException("Invalid size " + size + " for field " + fid);
				    }
				    buff.skip(size - 5);
				}
			}
            // Custom fields are read after the marker loop, in the same order encode writes them.
            decodeCustomFields(res, buff);
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	} 
	
    public void encodeCustomFields (ConversationList conversationList, Object buffer)	 
        throws MarshallingException	
    {
        // Delegates to ByteProtocolUtil with this codec's factory; encode calls this after the end
        // marker.
        ByteProtocolUtil.encodeCustomFields(conversationList, buffer, this.codecFactory);
    }

    public void decodeCustomFields (ConversationList conversationList, Object buffer) 
        throws MarshallingException
    {
        // Delegates with the same factory; decode calls this only after the end marker.
        ByteProtocolUtil.decodeCustomFields(conversationList, buffer, this.codecFactory);
    }
    
	/**
	 * @return associated class of the codec
	 */
	public Class<ConversationList> getRelativeClass()
	{
		return ConversationList.class; 
	}
}
