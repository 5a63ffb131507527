/*
 * Implements a session's message store on top of a per-session cache obtained from a replication
 * transactional store, so all state goes through that cache. This covers the sequence counters,
 * the last received number, control-message marks and sent messages. Outgoing messages are encoded
 * with the session codec, and messages for resend are rebuilt from the cached application message
 * with the on-the-wire codec. Retransmission is filtered against numbers received out of sequence,
 * and those numbers are cleared whenever the session returns to RUNNING.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.MessageRetransmissionFilter;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.util.ByteBuffer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagingFileMessageStore implements MessageStore, MessageRetransmissionFilter, SessionStateListener
{
	protected static Logger log = LoggerFactory.getLogger(MessagingFileMessageStore.class);

	final ReplicationTransactionalStore.SessionMessageStoreCache sessionMessageStoreCache;
	final Session session;
	private final OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> onTheWireCodec;
	private final AtomicBoolean isRetransInProgress = new AtomicBoolean(false);

	public MessagingFileMessageStore(Session session, ReplicationTransactionalStore transactionalStore,
			OnTheWireCodec<Message, Msg, Msg, Session> onTheWireCodec)
	{
		this.session = session;
		this.sessionMessageStoreCache = transactionalStore.getSessionMessageStoreCache(session.getName());
		this.onTheWireCodec = onTheWireCodec;

		// This registration is what lets onStateChange see session transitions, so out-of-sequence
		// numbers get cleared.
		session.addSessionStateListener(this);
	}

	public void onStateChange(Session inputSession, Session.SessionState oldState, Session.SessionState newState, String triggeringReason)
	{
		// when session state is RUNNING we should clear any out of sequence sequence numbers we are holding
		if (newState == Session.SessionState.RUNNING)
		{
			sessionMessageStoreCache.clearOutOfSequenceReceivedSequenceNumbers();
		}
	}

	/**
	 * filter for out of sequence received messages
	 */
	public Msg filter(Msg msg)
	{
		// Returns null, which drops the message, when its number is among those held as received
		// out of sequence; otherwise the message passes unchanged.
		long seqNum = session.getMessageSeqNum(msg);
		if (!sessionMessageStoreCache.hasOutOfSequenceReceivedSequenceNumbers(seqNum))
		{
			return msg;
		}
		return null;
	}

	@Override
	public ByteBuffer storeMessage(long seqNumber, Msg msg) throws MessageStoreException
	{
		// Only control messages are marked in the cache, as OUTGOING, and a failure there is
		// wrapped in a MessageStoreException; every message is then encoded with the session
		// codec.
		if (session.isControlMessage(msg))
		{
			try
			{
				sessionMessageStoreCache.storeControlMessage(seqNumber, ReplicationTransactionalStore.MessageWay.OUTGOING);
			}
			catch (Throwable t)
			{
				MessageStoreException mse = new MessageStoreException("Error in storeMessage, IO problem", t);
				throw mse;
			}

		}
		return CodecUtil.encode(session.getCodec(), msg);
	}

	@Override
	public void storeLastSequenceReceived(long lastSeqNum, Msg lastReceivedMessage)
	{
		// A null message is treated like a control message, so the number is still marked
		// INCOMING.
		if (lastReceivedMessage == null || session.isControlMessage(lastReceivedMessage))
		{
			// Read before setLastSequenceReceived so the gap is measured from the previous value.
			// Example: previous 10 and lastSeqNum 15 give 11, so 15 is stored with lower bound 11;
			// lastSeqNum 11 stores the single number.
			final long lastSequenceReceivedPlus1 = getLastSequenceReceived() + 1;
			if (lastSeqNum > lastSequenceReceivedPlus1)
			{
				sessionMessageStoreCache.storeControlMessage(lastSeqNum, lastSequenceReceivedPlus1, ReplicationTransactionalStore.MessageWay.INCOMING);
			}
			else
			{
				sessionMessageStoreCache.storeControlMessage(lastSeqNum, ReplicationTransactionalStore.MessageWay.INCOMING);
			}
		}

		sessionMessageStoreCache.setLastSequenceReceived(lastSeqNum);

	}

	public long getLastSequenceReceived()
	{
		return this.sessionMessageStoreCache.getLastSequenceReceived();
	}

	@Override
	public long getNextSequenceNumber()
	{
		return this.sessionMessageStoreCache.getNextSequenceNumber();
	}

	@Override
	public long incrementNextSequenceNumber()
	{
		return this.sessionMessageStoreCache.incrementNextSequenceNumber();
	}

	/**
	 * @return the next incoming sequence number to be processed by this session
	 */
	public long getNextSeqNumToProcess()
	{
		return this.sessionMessageStoreCache.getNextSeqNumToProcess();

	}

	@Override
	public Msg getMessage(long sequenceNumber) throws MessageStoreException
	{
		Message message = this.sessionMessageStoreCache.getMessage(sequenceNumber);
		return encodeMessage(sequenceNumber, message);
	}



	protected Msg encodeMessage(long sequenceNumber, Message message)
	{
		// A number with no cached message, or one the codec returns null for, yields null.
		if (message == null)
		{
			return null;
		}
		Msg encodedMessage = onTheWireCodec.encode(message, session);
		if (encodedMessage == null)
		{
			return null;
		}
		return encodedMessage;

	}

	public void setNextSeqNumToProcess(long value)
	{
		sessionMessageStoreCache.setNextSeqNumToProcess(value);
	}

	public void forceNextSequenceNumber(long aNextSequenceNumber)
	{
		sessionMessageStoreCache.forceNextSequenceNumber(aNextSequenceNumber);
	}

	@Override
	public long getStoreCreationTime()
	{
		return sessionMessageStoreCache.getStoreCreationTime();
	}

	public void reset()
	{
		sessionMessageStoreCache.reset();

	}

	@Override
	public void refresh()
	{

	}

	public boolean isRetransInProgress()
	{
		return isRetransInProgress.get();
	}

	public long retransMessages(Session retransmitterSession, String retransID, long lowSeqNum, Long highSeqNumber) throws MessageStoreException
	{
		// last stays -1 unless some message is encoded; it then holds the retransmitter's sequence
		// number of the last one, which is handed to sendBufferedMessages.
		long last = -1;
		long i = lowSeqNum;
		try
		{
			isRetransInProgress.set(true);
			if (highSeqNumber == null)
			{
				// A null upper bound means everything sent so far: with next sequence number 10
				// the range ends at 9.
				highSeqNumber = this.sessionMessageStoreCache.getNextSequenceNumber() - 1;
			}
			 // Fetches the whole range in one call; numbers absent from the map become null
			 // messages below.
			 Map<Long, Message> messagesToRetrans=this.sessionMessageStoreCache.collectMessages(lowSeqNum, highSeqNumber);
			for (; i <= highSeqNumber; i++)
			{
				Message message = messagesToRetrans.get(i);
				Msg encodedMessage = encodeMessage(i, message);
				// Called for every number in the range, and passed null where no message could be
				// rebuilt.
				retransmitterSession.retransMessage(this.session, retransID, encodedMessage, i);

				if (encodedMessage != null)
				{
					last = retransmitterSession.getMessageSeqNum(encodedMessage);
				}
			}

		}
		catch (MessageStoreException e)
		{
			String errorMsg = "Error during retransmission";
			MessageStoreException mse = new MessageStoreException(errorMsg, e);
			throw mse;
		}
		finally
		{
			// after the last retransmitted message, any buffered messages must be sent.
			synchronized (retransmitterSession)
			{ // the flag is reset under the session lock
				// Both steps run under the retransmitter session's lock, and they also run when
				// the loop throws.
				this.isRetransInProgress.set(false);
				retransmitterSession.sendBufferedMessages(retransID, last);
			}
		}
		// Count of numbers walked: low 5 and high 7 leave i at 8 and return 3; this is not reached
		// if an exception escapes.
		return i - lowSeqNum;
	}

	@Override
	public void close()
	{

	}

}
