/*
 * Converts between application Messages and STAMP Msg objects. encode wraps a Message in the
 * factory's per-thread STTPBusinessContent and fills in a sequence number from the message
 * routing. decode unwraps the content and copies the retransmitted flag onto the message.
 * isReliabilityRequired uses a second per-thread content object only to ask whether a given
 * message must be sent reliably.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPUtil;
import com.ixvalio.stamp4j.Session;

public class STAMPOTWMessageCodec implements
		OnTheWireCodec<Message, Msg, Msg, Session> {

	/**
	 * Its newBusinessContent returns the same per-thread instance on every call, so each encode on
	 * a thread reuses that one object.
	 */
	final STTPBusinessContentFactory factory;
	/**
	 * Kept apart from the factory's thread-local, so a reliability check never overwrites the
	 * content an encode just attached.
	 */
	private final ThreadLocal<STTPBusinessContent> localBusinessContent;
	
	public STAMPOTWMessageCodec()
	{
		STTPBusinessContentFactory.setReliabilityRequired(false);

		factory = new STTPBusinessContentFactory();
		localBusinessContent = new ThreadLocal<STTPBusinessContent>()
				{
					@Override
					protected STTPBusinessContent initialValue()
					{
						// Reads the static reliability flag once, on each thread's first use;
						// later changes to the flag do not reach existing instances.
						return new STTPBusinessContent(STTPBusinessContentFactory.isReliabilityRequired());
					}
				};		
	}
	
	@Override
	public Message decode(Msg stampMessage, Session session) {
		// The content's message is null when STTPBusinessContentCodec found no codec for the type,
		// and the null is returned as is.
		Message message = ((STTPBusinessContent) stampMessage.getBusinessContent()).getMessage();
		if (message != null) {
			message.getMessageRouting().setRetransmitted(stampMessage.isRetransmitted());
		}
		return message;			
	}

	@Override
	public Msg encode(Message message, Session session) {
		STAMPMsg stampMessage = STAMPMsg.get();
		
		STTPBusinessContent sttpBusinessContent = factory.newBusinessContent(null); 
		sttpBusinessContent.setMessage(message);
		stampMessage.setBusinessContent(sttpBusinessContent);
	
		// An existing header sequence number wins. Otherwise a routing target of 42, for example,
		// becomes a field with value "42".
		if (stampMessage.getHeader().getField(STAMPControlDictionary.SequenceNumber.getIdentifier()) == null && message.getMessageRouting().isSetTargetSeqNum())
		{
			Field seqNumField = STAMPUtil.getOrCreateField(stampMessage.getHeader(), STAMPControlDictionary.SequenceNumber.getIdentifier());
			
			seqNumField.setValue(Long.toString(message.getMessageRouting().getTargetSeqNum()));
		}
		
		return stampMessage;
	}

	@Override
	public boolean isSupported(Message message, Session session) {
		// No message type is refused here; an unknown codec type fails later in
		// STTPBusinessContentCodec.doEncode.
		return true;
	}
	
    @Override
    public boolean isReliabilityRequired(Message msg, Session session)
    { 
        STTPBusinessContent businessContent = localBusinessContent.get();
        
        try
        {
            businessContent.setMessage(msg);
            
            return businessContent.isReliabilityRequired();
        }
        finally
        {
            // Clearing in finally keeps the thread-local from holding the message after the check,
            // even if the check throws.
            businessContent.setMessage(null);
        }
    }

}
