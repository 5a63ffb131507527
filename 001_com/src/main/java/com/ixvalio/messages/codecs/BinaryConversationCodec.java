/*
 * Converts a Conversation to and from a tagged binary layout in a ByteBuffer. encode writes each
 * set field as a numbered record in the order 1 to 10. Each record is a header, a payload and a
 * trailer. The records end with the short -32768, and custom fields follow. decode reads records
 * until that marker and hands each number to the matching setter. It skips unknown numbers by
 * their size, then reads the custom fields. Nested values go through ByteProtocolUtil with the
 * shared CodecFactory, and decode gets its result object from the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryConversationCodec implements ConversationCodec 
{
    /**
     * Only decode uses this, to report field numbers it skips.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryConversationCodec.class);
	/**
	 * Passed to every ByteProtocolUtil call for nested values and for custom fields, in both
	 * directions.
	 */
	protected CodecFactory 			codecFactory;
	/**
	 * Only decode uses this, to obtain the empty Conversation it fills.
	 */
	protected STObjectFactory 	    objectFactory;
	
	/**
	 * Stores both factories as given; the setters below are the checked way to replace them later.
	 */
	public BinaryConversationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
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
		// decode calls newConversation on this field, so a null value would make decode throw
		// NullPointerException; the check refuses null before it is stored.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode a Conversation using the given Marshaller
	 * 
	 * @param conversation
	 *            Conversation to encode
	 * @param buffer
	 *            Marshaller Buffer
	 * @throws MarshallingException
	 *             issue when encoding
	 */
    public void encode(Conversation conversation, Object buffer)  throws MarshallingException	 
    {
        // Any other buffer type is refused with IllegalArgumentException rather than the declared
        // MarshallingException.
        if (buffer instanceof ByteBuffer) 
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // encode field conversationID
            if (conversation.isSetConversationID()) {
                ConversationID conversationID =  conversation.getConversationID();
                // Every field uses the same three calls. The header call takes the field number
                // and returns a start position, then the payload is written. The trailer receives
                // that start and the current end, so the size that decode reads after the number
                // matches the bytes written. The calls must stay in this order. Unset fields are
                // left out entirely.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);
                // The constant 353 and the field number are passed with the nested value, and
                // decode passes the same pair for this number. Changing either on one side only
                // breaks round-tripping.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, conversationID, (short)353, 
                        (short)1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field clientConversationID
            if (conversation.isSetClientConversationID()) {
                ClientConversationID clientConversationID =  conversation.getClientConversationID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientConversationID, (short)353, 
                        (short)2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field distrib
            if (conversation.isSetDistrib()) {
                Distrib distrib =  conversation.getDistrib();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, distrib, (short)353, 
                        (short)3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field subject
            if (conversation.isSetSubject()) {
                String subject =  conversation.getSubject();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);
                // Strings use ByteProtocolUtil's own string encoding instead of a nested codec;
                // decode reads them back with decodeString.
                ByteProtocolUtil.encodeString(subject, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field owner
            if (conversation.isSetOwner()) {
                User owner =  conversation.getOwner();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, owner, (short)353, 
                        (short)5, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field conversationStatus
            if (conversation.isSetConversationStatus()) {
                ConversationStatus conversationStatus =  conversation.getConversationStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)6, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, conversationStatus, (short)353, 
                        (short)6, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field timeStamp
            if (conversation.isSetTimeStamp()) {
                DateField timeStamp =  conversation.getTimeStamp();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)7, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, timeStamp, (short)353, 
                        (short)7, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field seqNum
            if (conversation.isSetSeqNum()) {
                // seqNum is a primitive int, so whenever isSetSeqNum reports it set it is written,
                // including the value 0.
                int seqNum =  conversation.getSeqNum();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)8, buff);
                ByteProtocolUtil.encodeInt(seqNum, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // encode field message
            if (conversation.isSetMessage()) {
                String message =  conversation.getMessage();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)9, buff);
                ByteProtocolUtil.encodeString(message, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
              
            // encode field sender
            if (conversation.isSetSender()) {
                UserID userID =  conversation.getSender();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)10, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, userID, (short)353, 
                        (short)10, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
                
            // Ending structure
            buff.putShort((short)-32768);
            // Custom fields come after the end marker, and decode reads them only once it sees the
            // marker, so this order must match decode.
            encodeCustomFields(conversation, buff);
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
	
	
	/**
	 * Decode a Conversation using the given Marshaller
	 * 
	 * @param buffer
	 *            Marshaller Buffer
	 * @param context
	 *            Context can be used to store context between several invocation
	 *            of this method
	 * @return new Conversation
	 * @throws MarshallingException
	 *             issue when decoding
	 */
	public Conversation decode(Object buffer, Object context) throws MarshallingException	 
	{
		if (buffer instanceof ByteBuffer) 
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			// The result starts as the factory's object, and only fields present in the buffer are
			// set on it; absent fields keep what the factory gave.
			Conversation res =  objectFactory.newConversation();
			boolean noMoreFields = false;
			// Fields may arrive in any order, and a number seen twice overwrites the earlier value
			// through its setter. Only the end marker or an exception ends this loop.
			while (!noMoreFields)
			{
				// The record number is read first and picks the branch; for every number except
				// the end marker, a size int follows it.
				short fid = buff.getShort();
				switch (fid)
				{
				case (short)-32768:
					noMoreFields = true;
					break;
				case (short)1:
					// Known fields are decoded directly by their payload reader, so the size is
					// only read to move past it.
					buff.getInt();
					ConversationID conversationID =  (ConversationID)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setConversationID(conversationID);
					break;
				case (short)2:
					buff.getInt();
					ClientConversationID clientConversationID =  (ClientConversationID)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setClientConversationID(clientConversationID);
					break;
				case (short)3:
					buff.getInt();
					Distrib distrib =  (Distrib)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setDistrib(distrib);
					break;
				case (short)4:
					buff.getInt();
					String subject =  ByteProtocolUtil.decodeString(buff);
					res.setSubject(subject);
					break;
				case (short)5:
					buff.getInt();
					User owner =  (User)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setOwner(owner);
					break;
				case (short)6:
					buff.getInt();
					ConversationStatus conversationStatus =  (ConversationStatus)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setConversationStatus(conversationStatus);
					break;
				case (short)7:
					buff.getInt();
					DateField timeStamp =  (DateField)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setTimeStamp(timeStamp);
					break;
				case (short)8:
					buff.getInt();
					int seqNum =  ByteProtocolUtil.decodeInt(buff);
					res.setSeqNum(seqNum);
					break;
				case (short)9:
					buff.getInt();
					String message =  ByteProtocolUtil.decodeString(buff);
					res.setMessage(message);
					break;
				case (short)10:
					buff.getInt();
					UserID userID =  (UserID)
							ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)353, fid, buff);
					res.setSender(userID);
					break;
				// An unknown field number is skipped using its size, so the loop can continue with
				// the next record instead of failing.
				default:
				    if (log.isDebugEnabled()) {
				        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
				    }
				    int size = buff.getInt();
				    // The skip length is size minus 5, so a size below 5 would mean a negative
				    // skip and is rejected with MarshallingException. For example, a size of 12
				    // skips 7 bytes, and a size of exactly 5 skips nothing.
				    if (size < 5) {
				        throw new MarshallingException("Invalid size " + size + " for field " + fid);
				    }
				    buff.skip(size - 5);
				}
			}
            // Custom fields are read only after the end marker, mirroring encode, which writes
            // them after it.
            decodeCustomFields(res, buff);
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	} 
	
    public void encodeCustomFields (Conversation conversation, Object buffer)	 
        throws MarshallingException	
    {
        // Delegates to ByteProtocolUtil with this codec's factory; encode calls this last, after
        // the end marker.
        ByteProtocolUtil.encodeCustomFields(conversation, buffer, this.codecFactory);
    }

    public void decodeCustomFields (Conversation conversation, Object buffer) 
        throws MarshallingException
    {
        // Delegates to ByteProtocolUtil with the same factory; decode calls this once the marker
        // loop ends.
        ByteProtocolUtil.decodeCustomFields(conversation, buffer, this.codecFactory);
    }
    
	/**
	 * @return associated class of the codec
	 */
	public Class<Conversation> getRelativeClass()
	{
		return Conversation.class; 
	}
}
