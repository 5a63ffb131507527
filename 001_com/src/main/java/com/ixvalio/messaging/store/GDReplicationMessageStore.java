/*
 * Keeps an outgoing message log by replicating it instead of writing it locally: each stored
 * message is wrapped in a GDReplicationBusinessContent and handed to the replication server's
 * sendToBackup. That content carries the application sequence number, the next number, the encoded
 * header and trailer, the inner business content and any GD context. The sequence number of the
 * wrapping message in the underlying store is remembered in seqNumMappingCache, keyed by
 * application sequence number. getMessage and retransMessages use that map to translate back, and
 * scan the underlying store newest-first when it misses. The two counters start at -1, meaning
 * unknown, and are filled from replicated messages by updateCache or initCache; initCache must run
 * before the counters are trusted, because it turns any remaining -1 into 1 and 0.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.ibus.store.stamp.ReplicationMessageStore;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.cache.ConnectorCache;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.CachedHashMap;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.GDContextUtil;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.SequenceNumbersAware;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileMessageStore.Retransmitter;
import com.ixvalio.stamp4j.dictionary.stamp40.STAMPBusinessContentDictionary;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.concurrent.SafeIterator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GDReplicationMessageStore implements ReplicationMessageStore, com.ixvalio.stamp4j.ReplicationMessageStore, SequenceNumbersAware {

    /**
     * ALWAYS lets each replicated message overwrite the counters; IFNOTSET fills a counter only
     * while it is still -1, which initCache relies on when it scans newest-first so the newest
     * value wins.
     */
    private enum UpdateMode {ALWAYS, IFNOTSET};

    final static Logger log = LoggerFactory.getLogger(GDReplicationMessageStore.class);
    
    private final com.ixvalio.messaging.store.GDReplicationServer replicationServer;
    private final String msgStoreId;
    /**
     * Supplies the codec, createMsg and getMessageSeqNum for rebuilding messages, and the prefix
     * used by logError.
     */
    public Session session;
    private ConnectorCache connectorCache;

    private final AtomicBoolean isRetransInProgress = new AtomicBoolean(false);
    /**
     * -1 means no value known yet; initCache replaces it with 0 and reset sets 0.
     */
    private final AtomicLong lastSequenceReceived = new AtomicLong(-1);
    /**
     * -1 means no value known yet; initCache replaces it with 1 and reset sets 1.
     */
    private final AtomicLong nextSequenceNumber = new AtomicLong(-1);
    /**
     * Stamped as the timestamp on every replication content built here, overwritten by the
     * timestamp of each replicated message in performUpdate, and renewed by performReset.
     */
    private long sessionCreationTime = System.currentTimeMillis();
    
    /**
     * Maps application sequence number to the sequence number of its wrapping message in the
     * underlying store; filled by storeMessage and performUpdate, trimmed when the next sequence
     * number moves back, cleared on reset.
     */
    private final Map<Long, Long> seqNumMappingCache;
    /**
     * Null means the mapping map is an unbounded HashMap; initCache also stops scanning once a
     * bounded map reaches this size.
     */
    private final Integer maxCacheSize;
    
    OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> onTheWireCodec;
    /**
     * For each context session name, the incoming sequence numbers that produced stored messages;
     * fed from GDContextUtil on store and from replicated context, cleared on reset.
     */
    private final Map<String, Set<Long>> incomingSeqNumBySessionID = new ConcurrentHashMap<String, Set<Long>>();
    
    private final BusinessContentFactory businessContentFactory;
    
    /**
     * One 4096-byte direct buffer per thread, reused for header and trailer encoding; it is
     * cleared before each use, so its content is only valid until that thread's next wrap.
     */
    private static final ThreadLocal<ByteBuffer>
    	byteBuffer = new ThreadLocal<ByteBuffer>() {
		  @Override
		  protected ByteBuffer initialValue() {
		    return ByteBuffer.wrap(java.nio.ByteBuffer.allocateDirect(4096));
		  }
	};
    		
    // @param maxCacheSize, if null unlimited cache size, otherwise cache of maxCacheSize
    public GDReplicationMessageStore(Session session, String msgStoreID, Integer maxCacheSize, BusinessContentFactory businessContentFactory, com.ixvalio.messaging.store.GDReplicationServer replicationServer) {
        this.session = session;
        this.msgStoreId = msgStoreID;
        this.maxCacheSize = maxCacheSize;
        // A null size keeps every mapping; otherwise a CachedHashMap bounded by maxCacheSize is
        // used.
        if (maxCacheSize == null)
        	this.seqNumMappingCache = new HashMap<Long, Long>();
        else
        	this.seqNumMappingCache = new CachedHashMap(maxCacheSize); 
        this.businessContentFactory = businessContentFactory;
        this.replicationServer = replicationServer;
    }

	@Override
	public String getMessageStoreID() {
		return msgStoreId;
	}


    private final void logError(String message, Throwable t) {
        log.error("[" + session.toString() + "] " + message, t);
    }

    @Override
    public ByteBuffer storeMessage(long seqNumber, Msg msg) throws MessageStoreException {
        ByteBuffer encode;
        try {
            BusinessContent businessContent = msg.getBusinessContent();
            encode = CodecUtil.encode(session.getCodec(), msg);
            java.nio.ByteBuffer nioBuffer = encode.nioBuffer();
            // After encoding, position marks the end of the written bytes, so the copy is sized to
            // exactly that; flip then sets limit to that end and position to 0 so put copies only
            // those bytes, e.g. 250 encoded bytes give a 250-byte heap buffer.
            java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(nioBuffer.position());
            nioBuffer.flip();
            bb.put(nioBuffer);
            encode = ByteBuffer.wrap(bb);
            GDReplicationBusinessContent wrappingReplicationBC = wrapIntoReplicationBusinessContent(seqNumber, businessContent, msg);
            if (log.isDebugEnabled())
                log.debug("[" + msgStoreId + "] Storing " + seqNumber + " with " + wrappingReplicationBC);
            // send to replication
            Msg wrappingReplicationMsg = replicationServer.sendToBackup(wrappingReplicationBC, msgStoreId);
            // Keyed by the application number, valued by the SequenceNumber header of the wrapping
            // message returned by sendToBackup.
            seqNumMappingCache.put(seqNumber, getWrappingSeqNum(wrappingReplicationMsg));
        } catch (Exception e) {
            String errorMsg = "Error during message transmission";
            MessageStoreException mse = new MessageStoreException(errorMsg, e);
            logError(errorMsg, mse);
            throw mse;
        }
        return encode;
    }

    /**
     * Reads the SequenceNumber header field of a wrapping message and parses it as a long; a
     * non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    private static long getWrappingSeqNum(Msg wrappingReplicationMsg) {
        STAMPMsg stampMsg = (STAMPMsg)wrappingReplicationMsg;
        Field seqNumField = stampMsg.getHeader().getField(STAMPBusinessContentDictionary.SequenceNumber);
        return Long.parseLong(seqNumField.getValue());
    }

    private GDReplicationBusinessContent wrapIntoReplicationBusinessContent(long sequenceNumber, BusinessContent bc, Msg msg) {
        GDReplicationBusinessContent wrappingBusinessContent = newReplicationBusinessContent();
        // Carries the following number so a store applying this message can move its counter, e.g.
        // storing 42 records seq 42 and next 43.
        wrappingBusinessContent.setNextSeqNum(sequenceNumber + 1);
        wrappingBusinessContent.setSeqNum(sequenceNumber);
        wrappingBusinessContent.setBusinessContent(bc);

        ByteBuffer theByteBuffer = byteBuffer.get();
        theByteBuffer.clear();
        // Header and trailer go into the same buffer, header first; unwrapMessage and the
        // retransmitter later decode only the header from its start.
        session.getCodec().getControlCodec().encodeHeader(msg, theByteBuffer);
        session.getCodec().getControlCodec().encodeTrailer(msg, theByteBuffer);
        wrappingBusinessContent.setHeaderEncoded(theByteBuffer);
        
        // When the current thread has a GD context, the incoming message that led to this store is
        // recorded both in the replicated content and in incomingSeqNumBySessionID.
        if (GDContextUtil.isSet()) {
            wrappingBusinessContent.setContextSeqNum(GDContextUtil.getSequenceNumber());
            wrappingBusinessContent.setContextSession(GDContextUtil.getSession());
            addToCache(GDContextUtil.getSession(), GDContextUtil.getSequenceNumber());
        }
        return wrappingBusinessContent;
    }

    /**
     * Builds a bookkeeping content holding only the last received number; the retransmitter skips
     * such messages because their lastReceivedSeqNum is not -1.
     */
    private GDReplicationBusinessContent newReplicationBusinessContentToStoreLastSequenceReceived(long lastSeqNumReceived) {
        GDReplicationBusinessContent newBusinessContent = (GDReplicationBusinessContent) businessContentFactory.newBusinessContent(null);
        newBusinessContent.setMessageType(GDReplicationBusinessContent.MessageType.REPLICATION);
        newBusinessContent.setLastReceivedSeqNum(lastSeqNumReceived);
        newBusinessContent.setTimestamp(sessionCreationTime);
        return newBusinessContent;
    }

    private GDReplicationBusinessContent newReplicationBusinessContent() {
        GDReplicationBusinessContent newBusinessContent = (GDReplicationBusinessContent) businessContentFactory.newBusinessContent(null);
        newBusinessContent.setMessageType(GDReplicationBusinessContent.MessageType.REPLICATION);
        newBusinessContent.setTimestamp(sessionCreationTime);
        return newBusinessContent;
    }

    /**
     * Builds the reset marker with last received 0, next 1 and the reset flag; the newest-first
     * scans in retransMessages, getMessage and initCache treat it as the boundary of the current
     * session.
     */
    private GDReplicationBusinessContent newReplicationBusinessContentForReset() {
        GDReplicationBusinessContent newBusinessContent = (GDReplicationBusinessContent) businessContentFactory.newBusinessContent(null);
        newBusinessContent.setMessageType(GDReplicationBusinessContent.MessageType.REPLICATION);
        newBusinessContent.setTimestamp(sessionCreationTime);
        newBusinessContent.setLastReceivedSeqNum(0);
        newBusinessContent.setNextSeqNum(1);
        newBusinessContent.setReset(true);
        return newBusinessContent;
    }

    /**
     * Builds a content holding only the next number; when replayed, the retransmitter answers it
     * with an empty reply up to nextSeqNum - 1.
     */
    private GDReplicationBusinessContent newReplicationBusinessContentForSettingNextSeqNum(long nextSeqNum) {
        GDReplicationBusinessContent newBusinessContent = (GDReplicationBusinessContent) businessContentFactory.newBusinessContent(null);
        newBusinessContent.setMessageType(GDReplicationBusinessContent.MessageType.REPLICATION);
        newBusinessContent.setNextSeqNum(nextSeqNum);
        newBusinessContent.setTimestamp(sessionCreationTime);
        return newBusinessContent;
    }

    public boolean isRetransInProgress() {
        return isRetransInProgress.get();
    }

    /**
     * Retransmits application numbers from lowSeqNum up to highSeqNumber, or to the end when it is
     * null, by translating lowSeqNum to a replication number and replaying the underlying store
     * from there; returns the count reported by the underlying store, or 0 when nothing could be
     * located.
     */
    public long retransMessages(final Session retransmitterSession, final String retransmissionID, long lowSeqNum, Long highSeqNumber) throws MessageStoreException {
        isRetransInProgress.set(true);
        log.info("[" + retransmitterSession.getName() + "] Retransmission " + retransmissionID + " from " + lowSeqNum + " to " + highSeqNumber);
        try {
            // When lowSeqNum is not cached, the store is scanned newest-first: entries with seq -1
            // are skipped, an exact match ends the search, and each higher number moves the start
            // to that message. E.g. with stored 10, 12 and 15 and low 11, 15 and then 12 become
            // candidates, and 10 triggers an empty reply for 11 and stops, so replay starts at 12.
            Long replicationlowSeqNum = seqNumMappingCache.get(lowSeqNum);
            if (replicationlowSeqNum == null) {
            	log.info("Cannot find lowSeqNum=" + lowSeqNum + " mapping in cache, check underlying store - cache size=" + seqNumMappingCache.size());
            	SafeIterator<Msg> iterator = replicationServer.getUnderlyingMessageStore(msgStoreId).getReverseMessageIterator();
            	try {

            		for (Msg wrappingMsg: iterator) {
            			// Reaching the reset marker means nothing older belongs to this session;
            			// an empty reply for lowSeqNum is sent and any candidate found so far is
            			// kept.
            			if (isResetMessage(wrappingMsg)) {
            				retransmitterSession.retransMessage(session, retransmissionID, null, lowSeqNum);
            				break;
            			}
            			GDReplicationBusinessContent bc = (GDReplicationBusinessContent) wrappingMsg.getBusinessContent();
            			if (bc.getSeqNum() == -1)
            				continue;
            			if (bc.getSeqNum() == lowSeqNum) {
            				replicationlowSeqNum = getWrappingSeqNum(wrappingMsg);
            				break;
            			} else if (bc.getSeqNum() < lowSeqNum) {
            				// we don't have so don't get any more
            				retransmitterSession.retransMessage(session, retransmissionID, null, lowSeqNum);
            				break;
            			} else if (bc.getSeqNum() > lowSeqNum) {
            				replicationlowSeqNum = getWrappingSeqNum(wrappingMsg);
            			}
            		}
            	} finally {
            		iterator.close();
            	}
            }
            // The last number handed out, e.g. next 101 gives 100; it bounds the empty reply and
            // the buffered sending when highSeqNumber is null.
            long lastSentSeqNum = nextSequenceNumber.get() - 1;
            // Neither the map nor the scan found a start: one empty reply covers up to
            // lastSentSeqNum, then the session's buffered messages are sent.
            if (replicationlowSeqNum == null) {
            	// do not have anything from application side
            	// send an empty reply, then the buffered messages
            	retransmitterSession.retransMessage(session, retransmissionID, null, lastSentSeqNum);
            	session.sendBufferedMessages(retransmissionID, (highSeqNumber != null ? highSeqNumber : lastSentSeqNum));
            	return 0;
            }

            Session underlyingSession = replicationServer.getUnderlyingSession(msgStoreId);
            StampFileMessageStore underlyingMessageStore = replicationServer.getUnderlyingMessageStore(msgStoreId);
            // The replay runs to the end of the underlying store; stopping at highSeqNumber is
            // done inside the callback by comparing application numbers.
            long replicationHighSeqNum = underlyingMessageStore.getNextSequenceNumber(); 
            // The underlying session is told the retransmission ID before its store starts
            // replaying.
            underlyingSession.setCurrentRetransID(retransmissionID);

            long retransmittedMessages = underlyingMessageStore.retransMessages(retransmissionID, replicationlowSeqNum, replicationHighSeqNum, new Retransmitter() {
                @Override
                public RetransResult retransMessage(Session origSession, String retransID, Msg wrappingMsg, long wrappingMsgSeqNum) {
                    if (wrappingMsg == null)
                        return RetransResult.NOT_RETANSMITTED_AND_CONTINUE_RETRANS;  
                    GDReplicationBusinessContent bc = (GDReplicationBusinessContent) wrappingMsg.getBusinessContent();
                    if (highSeqNumber != null && bc.getSeqNum() > highSeqNumber)
                        return RetransResult.NOT_RETANSMITTED_AND_STOP_RETRANS;

                    BusinessContent innerBC = bc.getBusinessContent();
                    // Messages without inner content are bookkeeping: last-received updates are
                    // skipped, next-number updates answer with an empty reply up to nextSeqNum - 1
                    // (next 50 covers 49), and stored empty replies are forwarded at their own
                    // number.
                    if (innerBC == null) {
                        if (bc.getLastReceivedSeqNum() != -1) {
                        	// not interested
                            return RetransResult.NOT_RETANSMITTED_AND_CONTINUE_RETRANS;
                        }
                        if (bc.getNextSeqNum() != -1) {
                            // we don't have, send empty reply to limit retransmission messages, nextSeqNum is the received seqNum, one delta
                            retransmitterSession.retransMessage(session, retransID, null, bc.getNextSeqNum() - 1);
                            return RetransResult.RETRANSMITTED;
                        }
                        if (bc.getSeqNum() != -1) {
                            // we have received an empty reply, propagate
                            retransmitterSession.retransMessage(session, retransID, null, bc.getSeqNum());
                            return RetransResult.RETRANSMITTED;                         
                        }
                        log.error("Unexpected replication message" + wrappingMsg);
                        return RetransResult.NOT_RETANSMITTED_AND_CONTINUE_RETRANS;
                    }
                    if (innerBC instanceof STTPBusinessContent) {
			// rebuild the message from the encoded header and the inner content
			Msg message = session.createMsg();
			ByteBuffer headerEncoded = bc.getHeaderEncoded();
			// flip sets the limit to the written end and position to 0, so decodeHeader reads the
			// stored header bytes from the start.
			headerEncoded.flip();
			session.getCodec().getControlCodec().decodeHeader(message, headerEncoded);
			message.setBusinessContent(innerBC);
			retransmitterSession.retransMessage(session, retransID, message, bc.getSeqNum());
		    } else
			// other content: send an empty reply for this sequence number
			retransmitterSession.retransMessage(session, retransID, null, bc.getSeqNum());
                    return RetransResult.RETRANSMITTED;
                }
            });
            // send the queued incoming messages
            session.sendBufferedMessages(retransmissionID, (highSeqNumber != null ? highSeqNumber : lastSentSeqNum));
            return retransmittedMessages;
        } catch (Exception e) {
            String errorMsg = "Error during messages retransmission from " + lowSeqNum + " to " + highSeqNumber;
            MessageStoreException mse = new MessageStoreException(errorMsg, e);
            logError(errorMsg, mse);
            throw mse;
        } finally {
            // The flag is cleared even when retransmission fails; errors are logged and
            // thrown to the caller.
            isRetransInProgress.set(false);
        }
    }

    @Override
    public void storeLastSequenceReceived(long lastSeqNum, Msg lastMessageReceived) throws MessageStoreException {
        try {
            
            if (lastSeqNum < lastSequenceReceived.get())
                log.warn("Setting lastSeqNum with " + lastSeqNum + ", lesser than current value " + lastSequenceReceived.get());

            lastSequenceReceived.set(lastSeqNum);

            GDReplicationBusinessContent newBusinessContent = newReplicationBusinessContentToStoreLastSequenceReceived(lastSeqNum);
            replicationServer.sendToBackup(newBusinessContent, msgStoreId);
            
        } catch (Exception e) {
            String errorMsg = "Error during message transmission";
            MessageStoreException mse = new MessageStoreException(errorMsg, e);
            logError(errorMsg, mse);
        }
    }

    public long getLastSequenceReceived() {
        return lastSequenceReceived.get();
    }

    @Override
    public long getNextSequenceNumber() {
        return nextSequenceNumber.get();
    }

    @Override
    public long incrementNextSequenceNumber() {
        // Returns the value before the increment, e.g. 7 returns 7 and leaves 8; only the local
        // counter changes, and no replication content is sent here.
        return nextSequenceNumber.getAndIncrement();
    }

    public long getNextSeqNumToProcess() {
        return nextSequenceNumber.get();
    }

    /**
     * Creates the set for a session name on first use, then adds the number; duplicates collapse
     * because it is a set.
     */
    private void addToCache(String sessionName, long incomingSeqNum) {
        Set<Long> receivedSeqNum = incomingSeqNumBySessionID.get(sessionName);
        if (receivedSeqNum == null) {
            receivedSeqNum = new HashSet<Long>();
            incomingSeqNumBySessionID.put(sessionName, receivedSeqNum);
        }
        receivedSeqNum.add(incomingSeqNum);
    }

    @Override 
    public void updateCache(Msg msg) {
        GDReplicationBusinessContent bc = (GDReplicationBusinessContent) msg.getBusinessContent();
        if (bc.getMessageType() == GDReplicationBusinessContent.MessageType.REPLICATION) {
            performUpdate((STAMPMsg) msg, UpdateMode.ALWAYS);
            updateConnectorCache(bc);
        }
    }

    /**
     * Takes counters, mappings and context from one wrapping message; shared by updateCache and
     * initCache, which differ only in updateMode.
     */
    private void performUpdate(STAMPMsg msg, UpdateMode updateMode) {
        GDReplicationBusinessContent bc = (GDReplicationBusinessContent) msg.getBusinessContent();
        
        String contextSessionName = bc.getContextSession();
        long contextSeqNum = bc.getContextSeqNum();
        long nextSeqNum = bc.getNextSeqNum();
        long msgSeqNum = bc.getSeqNum();
        long lastSeqReceived = bc.getLastReceivedSeqNum();
        
        // A reset clears the mappings before anything else, so the message's own values start the
        // new session.
        if (bc.isReset()) {
            seqNumMappingCache.clear();
        }
        if (updateMode == UpdateMode.ALWAYS) {
            if (nextSeqNum != -1) {
                // Mappings from the new next number up to the old one are dropped since those
                // numbers will be reused, e.g. old 120 and new 100 remove 100 to 119; when new is
                // not lower the loop does nothing.
                long nsn = nextSequenceNumber.getAndSet(nextSeqNum);
                for (long i = nextSequenceNumber.get(); i < nsn; i++)
                    seqNumMappingCache.remove(i);
            }
            if (lastSeqReceived != -1) {
                lastSequenceReceived.set(lastSeqReceived);
            }
        } else {
            // Only a still-unset counter is filled, so in a newest-first scan the first message
            // carrying a value wins.
            if (nextSequenceNumber.get() == -1 && nextSeqNum != -1) {
                long nsn = nextSequenceNumber.getAndSet(nextSeqNum);
                for (long i = nextSequenceNumber.get(); i < nsn; i++)
                    seqNumMappingCache.remove(i);
            }
            if (lastSequenceReceived.get() == -1 && lastSeqReceived != -1) {
                lastSequenceReceived.set(lastSeqReceived);
            }
        }
        // Always overwritten, so after an initCache scan it holds the timestamp of the oldest
        // message applied.
        sessionCreationTime = bc.getTimestamp();
       
        if (bc.hasBusinessContent()) {
            // The mapping value comes from the wrapping message's own SequenceNumber header, as in
            // getWrappingSeqNum.
            Field seqNumField = msg.getHeader().getField(STAMPBusinessContentDictionary.SequenceNumber);
            seqNumMappingCache.put(msgSeqNum, Long.parseLong(seqNumField.getValue()));
        }
        // On reset the context sets are cleared instead of adding this message's context.
        if (bc.isReset()) {
            incomingSeqNumBySessionID.clear();
        } else if (contextSessionName != null && contextSessionName.length() > 0) {
            addToCache(contextSessionName, contextSeqNum);
        }
    }

    @Override
    public Msg getMessage(long sequenceNumber) throws MessageStoreException {
        Long replicationSeqNum = seqNumMappingCache.get(sequenceNumber);
        if (replicationSeqNum != null) {
            Msg wrappingMsg = replicationServer.getUnderlyingMessageStore(msgStoreId).getMessage(replicationSeqNum);
            Msg message = unwrapMessage(wrappingMsg);
            // A mapped entry whose wrapping message has no inner content cannot be rebuilt, so
            // this is reported as an error instead of returning null.
            if (message == null) {
                throw new MessageStoreException("Cannot get message for sequence number " + sequenceNumber + ", no encoded message found");
            }
            return message;
        } else {
            // sequenceNumber is the application sequence number, *not* the replication sequence number
            SafeIterator<Msg> iterator = replicationServer.getUnderlyingMessageStore(msgStoreId).getReverseMessageIterator();
            try {
                for (Msg wrappingMsg: iterator) {
                    if (isResetMessage(wrappingMsg))
                        break;
                    
                    Msg msg = unwrapMessage(wrappingMsg);
                    // Compares the number decoded from the rebuilt header, since the scan walks
                    // replication numbers.
                    if ( session.getMessageSeqNum(msg)==sequenceNumber)
                        return msg;
                }
            } finally {
                iterator.close();
            }
        }
        return null;
    }

    /**
     * Rebuilds an application message from the stored header bytes and inner content; returns null
     * for bookkeeping messages without inner content.
     */
    Msg unwrapMessage(Msg wrappingMsg) {
        GDReplicationBusinessContent bc = (GDReplicationBusinessContent) wrappingMsg.getBusinessContent();
        BusinessContent innerBC = bc.getBusinessContent();
        if (innerBC != null) {
        	Msg msg = session.createMsg();
        	ByteBuffer headerEncoded = bc.getHeaderEncoded();
        	headerEncoded.flip();
        	session.getCodec().getControlCodec().decodeHeader(msg, headerEncoded);
        	msg.setBusinessContent(innerBC);
        	return msg;
        } else {
        	return null;
        }
    }

    private boolean isResetMessage(Msg repMsg) {
        GDReplicationBusinessContent newBusinessContent = (GDReplicationBusinessContent) repMsg.getBusinessContent();
        return newBusinessContent.isReset();
    }

    public void setNextSeqNumToProcess(long value) {
        forceNextSequenceNumber(value);
    }

    @Override
    public void setNextSequenceNumber(long nextSequenceNumber) {
        forceNextSequenceNumber(nextSequenceNumber);
    }

    /**
     * Sets the local counter first, then replicates the new value; a failed send is logged, not
     * thrown, and the local value stays changed. The local mapping map is not trimmed here, unlike
     * performUpdate.
     */
    public void forceNextSequenceNumber(long aNextSequenceNumber) {
        try {
        	log.info("Forcing nextSequenceNumber to " + aNextSequenceNumber);
            nextSequenceNumber.set(aNextSequenceNumber);
            GDReplicationBusinessContent newBusinessContent = newReplicationBusinessContentForSettingNextSeqNum(aNextSequenceNumber);
            replicationServer.sendToBackup(newBusinessContent, msgStoreId);
        } catch (Exception e) {
            String errorMsg = "Error forceNextSequenceNumber";
            MessageStoreException mse = new MessageStoreException(errorMsg, e);
            logError(errorMsg, mse);
        }
    }
    
    /**
     * Rebuilds state from the underlying store newest-first, under the store's monitor; because it
     * uses IFNOTSET, counters that are already set, as during refresh, keep their values.
     */
    public void initCache() {
    	log.info("initCache - msgStoreId=" + msgStoreId);
    	synchronized (this) {
            SafeIterator<Msg> reverseIterator = replicationServer.getUnderlyingMessageStore(msgStoreId).getReverseMessageIterator();
            try {
            	boolean stopUpdate = false;
            	for (Msg wrappingMsg: reverseIterator){
            		GDReplicationBusinessContent businessContent = (GDReplicationBusinessContent) wrappingMsg.getBusinessContent();
            	
            		if (businessContent.getMessageType() == GDReplicationBusinessContent.MessageType.REPLICATION) {
            			// After the reset marker, older messages no longer change counters or
            			// mappings but still reload the connector cache.
            			if (!stopUpdate)
            				performUpdate((STAMPMsg) wrappingMsg, UpdateMode.IFNOTSET);
            			updateConnectorCache(businessContent);
                    
            			if (businessContent.isReset())
            				stopUpdate = true;
            			else if (maxCacheSize != null && seqNumMappingCache.size() == maxCacheSize)
            				break; // cache is full
            		}
            	}
            } finally {
                reverseIterator.close();
            }
            
            // An empty store or one with no numbered messages starts at next 1 and last received
            // 0.
            if (nextSequenceNumber.get() == -1)
                nextSequenceNumber.set(1);
            if (lastSequenceReceived.get() == -1)
                lastSequenceReceived.set(0);
          	log.info("initCache done - cacheSize=" + seqNumMappingCache.size() + " maxCacheSize=" + this.maxCacheSize);
    	}
    }

    private void updateConnectorCache(GDReplicationBusinessContent businessContent) {
        // Only when a connector cache is set and the inner content is STTP is its Message reloaded
        // there.
        if (connectorCache != null && businessContent.hasBusinessContent()) {
            BusinessContent innerBusinessContent = businessContent.getBusinessContent();
            if (innerBusinessContent instanceof STTPBusinessContent) { 
                Message message = ((STTPBusinessContent)innerBusinessContent).getMessage();
                connectorCache.reloadMessageInCache(message);
            }
        }
    }

    /**
     * Clears local state first, then replicates a reset marker so later scans stop at this point.
     */
    public void reset() {
    	log.info("Resetting store");
        performReset();

        GDReplicationBusinessContent newBusinessContent = newReplicationBusinessContentForReset();
        replicationServer.sendToBackup(newBusinessContent, msgStoreId);

        log.info("Store reset");
    }

    /**
     * Starts a fresh session locally: counters back to 0 and 1, both maps emptied, and a new
     * creation time stamped on later contents.
     */
    private void performReset() {

        lastSequenceReceived.set(0);
        nextSequenceNumber.set(1);
        seqNumMappingCache.clear();
        incomingSeqNumBySessionID.clear();
        sessionCreationTime = System.currentTimeMillis();
    }

    @Override
    public void refresh() {
		MessageStore underlying = replicationServer.getUnderlyingMessageStore(msgStoreId);
    	underlying.refresh();
    	initCache();
    }

    @Override
    public long getStoreCreationTime() {
        return sessionCreationTime;
    }

    @Override
    public void close() {
    }
    
    public void setOnTheWireCodec(OnTheWireCodec<Message, ? extends Msg, ? extends Msg, Session> onTheWireCodec) {
        this.onTheWireCodec = onTheWireCodec;
    }

    public ConnectorCache getConnectorCache() {
        return connectorCache;
    }

    public void setConnectorCache(ConnectorCache connectorCache) {
        this.connectorCache = connectorCache;
    }

	@Override
	public GDReplicationMessageStoreIterator getMessageIterator() {
		// Forward iterator over the underlying store; the boolean selects direction, true giving
		// the reverse form below.
		return new GDReplicationMessageStoreIterator(this, replicationServer.getUnderlyingMessageStore(msgStoreId), false);
	}

	@Override
	public SafeIterator<Msg> getReverseMessageIterator() {
		return new GDReplicationMessageStoreIterator(this, replicationServer.getUnderlyingMessageStore(msgStoreId), true);
	}
    
}
