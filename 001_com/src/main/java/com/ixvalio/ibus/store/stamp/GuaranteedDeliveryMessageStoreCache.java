/*
 * Remembers, for each target session, where each outgoing message was written in the stamp file
 * stores (file store ID plus offset), so messages can be re-read for resend without parsing whole
 * files. notifyMsgStorage and cacheMessageStorageInformation fill one CachedHashMap per session.
 * getMessage reads a single message back. collectMessages reads a range by grouping sequence
 * numbers by file and handing each file to its own reader task on a thread pool. The readers write
 * into shared concurrent collections, and the caller waits for the pool to terminate before
 * returning them; cleanupCache empties all sessions or one.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CachedHashMap;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.stamp4j.StampFileStore.StampFileStoreID;
import com.ixvalio.stamp4j.cache.GuaranteedDeliveryMessageCache;
import com.ixvalio.util.Pair;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuaranteedDeliveryMessageStoreCache implements GuaranteedDeliveryMessageCache {


    protected static Logger log = LoggerFactory.getLogger(GuaranteedDeliveryMessageStoreCache.class);
    
    /**
     * The cache partially maintains the correspondence between sequence numbers of messages sent by target (within a session)
     * and (FileStoreId, position within the file).
     * In order quickly re-retrieve messages that have to be (re)sent, we keep references to messages previously stored in files, 
     * to avoid parsing all the file from scratch.
     */
    private final ConcurrentMap<String, CachedHashMap<Long, Pair<StampFileStoreID, Long>>> messagesCachedbySession =
            new ConcurrentHashMap<String, CachedHashMap<Long, Pair<StampFileStoreID, Long>>>();

    /**
     * Supplies the capacity of each session map and the size of the reader thread pool.
     */
    private final ReplicationTransactionalStore rts;
    
    public GuaranteedDeliveryMessageStoreCache(ReplicationTransactionalStore rts) {
        this.rts = rts;
    }

    /**
     * Looks into the store to retrieve a given message
     */
    Message getMessage(String sessionName, long sequenceNumber) throws MessageStoreException {
        // Stays null if the transaction at the cached position holds no message for this session
        // and sequence number.
        Message theMessage = null;
        
        // step 1. retrieve position within file (fid + pos)
        CachedHashMap<Long, Pair<StampFileStoreID, Long>> messageCache = messagesCachedbySession.get(sessionName);
        if(messageCache == null) {
            // not found !
            return null;
        }
        // we don't have to protect the acces to cache: we have to read file store only !
        Pair<StampFileStoreID, Long> pair = messageCache.get(sequenceNumber);

        if(pair == null) {
            // not found !
            return null;
        }

        long offset = pair.second;
        StampFileStoreID sfsID = pair.first;

        // step 2. retrieve message from file (fid+pos)
        StampFileStore fileStore = new StampFileStore(sfsID);
        // Each call opens its own read-only file store, seeks to the cached offset and loads one
        // stored transaction; the store is closed in finally even when reading fails.
        try {
            fileStore.openReadOnly();
            fileStore.setPosition(offset);
            Msg msg = fileStore.loadNextElements();
            STMessageBusinessContent bc = (STMessageBusinessContent)msg.getBusinessContent();
            TransactionData td = bc.getTransactionData();
            for(Message message: td.getMessages()) {
                 PeerID targetPeerID = message.getMessageRouting().getTargetPeerID();
                 // One transaction can carry messages for several targets, so a match needs both
                 // the target peer ID equal to the session name and the same target sequence
                 // number.
                 if(targetPeerID != null && sessionName.equals(targetPeerID.getValue()) && 
                         message.getMessageRouting().getTargetSeqNum() == sequenceNumber) {
                     theMessage = message;
                     break;
                 }
            }
        } catch (IOException ioe) {
            throw new MessageStoreException("[" + sessionName + "] Message #" + sequenceNumber + " could not be reloaded", ioe);
        } finally {
            fileStore.close();
        }

        return theMessage;
    }

    /**
     * Performs the same lookup as step 1 of getMessage without touching the file: it returns null
     * when either the session or the sequence number is not cached.
     */
    private Pair<StampFileStoreID, Long> getStoreFilePosition(String sessionName, Long sequenceNumber) {

        // step 1. retrieve position within file (fid + pos)
        CachedHashMap<Long, Pair<StampFileStoreID, Long>> messageCache = messagesCachedbySession.get(sessionName);
        if(messageCache == null) {
            // not found !
            return null;
        }
        // we don't have to protect the acces to cache: we have to read file store only !
        Pair<StampFileStoreID, Long> pair = messageCache.get(sequenceNumber);

        if(pair == null) {
            // not found !
            return null;
        }
        return pair;
    }


    /**
     * Returns the messages found for lowSeqNum to highSeqNum inclusive, plus the sequence numbers
     * that could not be resolved, either because no position was cached or because the file did
     * not yield the message. For 10 to 12, the map is sized for 3 entries.
     */
    public Pair<Map<Long, Message>, Set<Long>> collectMessages(long lowSeqNum, long highSeqNum, String sessionName) {

        // all collected messages and their sequence number
       final Map<Long, Message> collectedMessages = new ConcurrentHashMap<Long, Message>((int) (highSeqNum - lowSeqNum) + 1);

       // keep the track of unknown seqNum (not found in the cache)
       final Set<Long> seqNumNotFoundInCache = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
        
        retrieveMessagesFromStoreUsingCache(lowSeqNum, highSeqNum, sessionName, collectedMessages, seqNumNotFoundInCache);
        
        return new Pair<Map<Long,Message>, Set<Long>>(collectedMessages, seqNumNotFoundInCache);
    }
    
    private void retrieveMessagesFromStoreUsingCache(long lowSeqNum, long highSeqNum, String sessionName,
            final Map<Long, Message> collectedMessages, final Set<Long> seqNumNotFoundInCache) {
        
        // One reader task per file store, so sequence numbers whose positions point into the same
        // file share one task and one open file.
        final Map<StampFileStoreID, FileStoreReaderTask> tasksByStoreFileID = new ConcurrentHashMap<StampFileStoreID, FileStoreReaderTask>();
        
        // one reader thread per replication session
        ExecutorService executor = Executors.newFixedThreadPool(rts.getReplicationSessions(),
                        new ReadTaskThreadFactory());
        
        // Walks the range in ascending order and queues each cached position to the task for its
        // file, so a task may already be running before all of its work is queued.
        for(long seqNum = lowSeqNum; seqNum <= highSeqNum; seqNum++) {

            // step 1. retrieve position within file (fid + pos)
            Pair<StampFileStoreID, Long> pair = getStoreFilePosition(sessionName, seqNum);

            if(pair == null) {
                // not found !
                seqNumNotFoundInCache.add(seqNum);
            } else {
                long offset = pair.second;
                StampFileStoreID sfsID = pair.first;

                // step 3. collect message
                FileStoreReaderTask readingTask = tasksByStoreFileID.get(sfsID);
                // Only this loop reads and writes tasksByStoreFileID, so the get followed by put
                // needs no atomic step.
                if(readingTask == null) {
                    readingTask = new FileStoreReaderTask(sessionName, sfsID, collectedMessages, seqNumNotFoundInCache);
                    tasksByStoreFileID.put(sfsID, readingTask);
                    // If there are more files than pool threads, later tasks wait in the executor
                    // until a running task ends, and running tasks end only after stop is called
                    // below.
                    executor.execute(readingTask);
                }
                Pair<Long, Long> seqNumAndOffset = new Pair<Long, Long>(seqNum, offset);
                // The task keeps polling until it is stopped and its queue is empty, so pairs
                // added after it started are still read.
                readingTask.addSeqNumToRetrieve(seqNumAndOffset);
            }
            
        }
        
        // stop tasks in case that not all sequence numbers have been fed with a message !
        for(FileStoreReaderTask fsrt: tasksByStoreFileID.values()) {
            // A task ends only when stop has been set and its queue has drained; without this
            // call, run would keep looping and awaitTermination would never succeed.
            fsrt.stop();
        }
        
        // The executor is created per call; shutdown lets the submitted tasks finish but accepts
        // no new ones.
        executor.shutdown();
        
        try {
            // Waits until every task has finished, so the result map and set are complete on return.
            while(!executor.awaitTermination(10, TimeUnit.SECONDS)) {
                // Warns every 10 seconds while readers are still busy.
                log.warn("[" + sessionName + "] Message collection still in progress");
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait, but running readers are not cancelled.
            log.error("Message collection did not finish properly", e);
        }
        
        // clear task list to free memory
        tasksByStoreFileID.clear();
    }
    
    /**
     * Reads queued (sequence number, offset) pairs from one file store, which is opened read-only
     * in the constructor and closed when run ends.
     */
    private class FileStoreReaderTask implements Runnable {

        /**
         * A concurrent queue, because the collecting thread adds pairs while the reader thread
         * polls them.
         */
        private final Queue<Pair<Long, Long>> seqNumAndOffsetQueue = new ConcurrentLinkedQueue<Pair<Long, Long>>();
    
        private final String sessionName;
        private final StampFileStore fileStore;
        
        private final Map<Long, Message> resultBySequenceNumber;
        private final Set<Long> seqNumNotFoundInCache;
        
        private final AtomicBoolean stopped = new AtomicBoolean(false);

        
        /**
         * Opening the file here means an unreadable file fails on the submitting thread, before
         * the task is handed to the executor.
         */
        public FileStoreReaderTask(String sessionName, StampFileStoreID storeID, Map<Long, Message> resultBySequenceNumber, Set<Long> seqNumNotFoundInCache) throws MessageStoreException {
            super();
            this.sessionName = sessionName;
            this.fileStore = new StampFileStore(storeID);
            this.resultBySequenceNumber = resultBySequenceNumber;
            this.seqNumNotFoundInCache = seqNumNotFoundInCache;
            try {
                fileStore.openReadOnly();
            } catch (IOException e) {
                throw new MessageStoreException("[" + sessionName + "] File store" + storeID + " could not be opened", e);
            }
        }

        @Override
        public void run() {
            Long seqNum = null;
            Long offset = null;

            try {
                // Busy-polls: an empty queue before stop loops again without waiting, so the loop
                // ends only once stop has been set and the queue is empty.
                while(!stopped.get() || !seqNumAndOffsetQueue.isEmpty()) {

                    Pair<Long, Long> seqNumAndOffset = seqNumAndOffsetQueue.poll();

                    if(seqNumAndOffset != null) {
                        Message theMessage = null;

                        seqNum = seqNumAndOffset.first;
                        offset = seqNumAndOffset.second;

                        // read the stored transaction at the cached position and look for the target message
                        fileStore.setPosition(offset);
                        Msg msg = fileStore.loadNextElements();
                        STMessageBusinessContent bc = (STMessageBusinessContent)msg.getBusinessContent();
                        TransactionData td = bc.getTransactionData();
                        for(Message message: td.getMessages()) {
                             PeerID targetPeerID = message.getMessageRouting().getTargetPeerID();
                             if(targetPeerID != null && sessionName.equals(targetPeerID.getValue()) && 
                                     message.getMessageRouting().getTargetSeqNum() == seqNum.longValue()) {
                                 theMessage = message;
                                 break;
                             }
                        }

                        // A cached position whose transaction lacks the message is reported
                        // through the not-found set instead of the result map.
                        if(theMessage != null) {
                            resultBySequenceNumber.put(seqNum, theMessage);
                        } else {
                            log.warn("[" + sessionName + "] Message #" + seqNum + " was not found in file store (searched at position " + offset + ")");
                            seqNumNotFoundInCache.add(seqNum);
                        }
                    }
                }
            } catch (IOException ioe) {
                // An IO error ends reading from this file: the current and remaining queued
                // sequence numbers are marked as not found.
                log.warn("[" + sessionName + "] Message #" + seqNum + " could not be reloaded", ioe);
                seqNumNotFoundInCache.add(seqNum);
                // Keeps waiting for stop, as the main loop does, so pairs queued after the failure
                // are also marked as not found.
                while(!stopped.get() || !seqNumAndOffsetQueue.isEmpty()) {
                    Pair<Long, Long> remaining = seqNumAndOffsetQueue.poll();
                    if(remaining != null) {
                        seqNumNotFoundInCache.add(remaining.first);
                    }
                }
            } finally {
                // Runs on normal exit and on failure, so each task releases its file.
                fileStore.close();
            }
        }

        /** Sends the stop signal to the task i.e. the task will stop as soon as the queue with sequemce numbers and offsets will be empty */
        public void stop() {
            // Setting the flag again has no effect, so calling stop twice is harmless.
            stopped.compareAndSet(false, true);
        }

        public void addSeqNumToRetrieve(Pair<Long, Long> seqNumAndOffset) {
            // no lock required !
            seqNumAndOffsetQueue.add(seqNumAndOffset);
        }
    }

    /**
     * Names threads FileReader-1, FileReader-2 and so on, numbering within each factory. The
     * threads are daemon threads, so a busy reader does not keep the JVM alive.
     */
    private class ReadTaskThreadFactory implements ThreadFactory {

        
        private final String prefix = "FileReader-";
        private int i = 0;

        public ReadTaskThreadFactory() {
        }
        
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix+(++i));
            thread.setDaemon(true);

            return thread;
        }

        
    }

    /**
     * Receives each stored Msg with its file position. Only STMessageBusinessContent entries are
     * indexed, recognised by comparing the simple class name. Every message of the transaction,
     * plus the incoming message if there is one, is indexed at the same offset, because the offset
     * locates the whole transaction.
     */
    public void notifyMsgStorage(Msg msg, StampFileStoreID stampFileStoreID, long offset) {
        // we only cache position of console messages (for re-send)
        BusinessContent bc = msg.getBusinessContent();
        if(!STMessageBusinessContent.class.getSimpleName().equals(bc.getBusinessClass())) {
            return;
        }
        STMessageBusinessContent stMessageBusinessContent = (STMessageBusinessContent)bc;
        for(Message message: stMessageBusinessContent.getTransactionData().getMessages()) {
            cacheMessageIfOutGoing(message, stampFileStoreID, offset);
        }
        Message incomingMessage = stMessageBusinessContent.getTransactionData().getIncomingMessage();
        if(incomingMessage != null) {
            cacheMessageIfOutGoing(incomingMessage, stampFileStoreID, offset);
        }
    }

    /**
     * Messages without a target peer are skipped. A new session map is published with putIfAbsent,
     * so two threads racing on the same new session share one map. Writes synchronize on that map,
     * which is the same lock cleanupCache(String) uses. A later store for the same target sequence
     * number overwrites the earlier position.
     */
    private void cacheMessageIfOutGoing(Message message, StampFileStoreID stampFileStoreID, long offset) {
        // we only cache information about outgoing messages
        if(message.getMessageRouting().getTargetPeerID() == null) {
            return;
        }
        String sessionName = message.getMessageRouting().getTargetPeerID().getValue();
        CachedHashMap<Long, Pair<StampFileStoreID, Long>> sessionCache = messagesCachedbySession.get(sessionName);
        if(sessionCache == null) {
            sessionCache = new CachedHashMap<Long, Pair<StampFileStoreID, Long>>(rts.getMaxCachedSize());
            CachedHashMap<Long, Pair<StampFileStoreID, Long>> existingSessionCache =
                    messagesCachedbySession.putIfAbsent(sessionName, sessionCache);
            if(existingSessionCache != null) {
                sessionCache = existingSessionCache;
            }
        }
        synchronized (sessionCache) {
            sessionCache.put(message.getMessageRouting().getTargetSeqNum(), 
                    new Pair<StampFileStoreID, Long>(stampFileStoreID, offset));
        }
    }

    /**
     * Drops every session map, so lookups return null until positions are cached again.
     */
    public void cleanupCache() {
        messagesCachedbySession.clear();
    }

    /**
     * Empties one session's map but leaves it registered, so writers that already hold it keep
     * locking the same object.
     */
    public void cleanupCache(String sessionName) {
        CachedHashMap<Long, Pair<StampFileStoreID, Long>> sessionCache = messagesCachedbySession.get(sessionName);
        if(sessionCache != null) {
            synchronized (sessionCache) {
                sessionCache.clear();
            }
        }
    }

    /**
     * Uses the same get-or-create step and synchronized put as cacheMessageIfOutGoing, for a
     * position the caller already knows.
     */
    public void cacheMessageStorageInformation(String sessionName, Long sequenceNumber, Pair<StampFileStoreID, Long> fileStorePosition) {
        CachedHashMap<Long, Pair<StampFileStoreID, Long>> sessionCache = messagesCachedbySession.get(sessionName);
        if(sessionCache == null) {
            sessionCache = new CachedHashMap<Long, Pair<StampFileStoreID, Long>>(rts.getMaxCachedSize());
            CachedHashMap<Long, Pair<StampFileStoreID, Long>> existingSessionCache =
                    messagesCachedbySession.putIfAbsent(sessionName, sessionCache);
            if(existingSessionCache != null) {
                sessionCache = existingSessionCache;
            }
        }
        synchronized (sessionCache) {
            sessionCache.put(sequenceNumber, fileStorePosition);
        }
    }
}
