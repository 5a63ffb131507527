/*
 * Per-session lookup from sequence number to the store and position of a recorded message, used to
 * replay messages without scanning files. recordMessage creates a session's bounded CachedHashMap
 * on first use, getMessage returns null when the session has none, and cleanupCache drops every
 * session at once.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.stamp4j.CachedHashMap;
import com.ixvalio.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps session name --> sequence number --> message element file+offset pairs.
 * Each sub-map is limited to MAX_CACHED_MESSAGES_BY_SESSION elements.
 *
 */
public class MessageCacheReplayer {

    private final static int MAX_CACHED_MESSAGES_BY_SESSION = 1000;

    /**
     * Each Pair holds the FileStore and the position of the message within it, keyed by sequence
     * number under the session name.
     */
    private final Map<String, CachedHashMap<Long, Pair<FileStore<MessageElement>, Long>>> messagesCachedbySession = new HashMap<String, CachedHashMap<Long, Pair<FileStore<MessageElement>, Long>>>();

    public Pair<FileStore<MessageElement>, Long> getMessage(String sessionName, long sequenceNumber) {
        CachedHashMap<Long, Pair<FileStore<MessageElement>, Long>> messageCache = messagesCachedbySession.get(sessionName);
        if (messageCache != null) {
            return messageCache.get(sequenceNumber);
        }
        return null;
    }

    public void recordMessage(String sessionName, long sequenceNumber, FileStore<MessageElement> fileStore, long position) {
        CachedHashMap<Long, Pair<FileStore<MessageElement>, Long>> sessionCache = messagesCachedbySession.get(sessionName);
        if (sessionCache == null) {
            sessionCache = new CachedHashMap<Long, Pair<FileStore<MessageElement>, Long>>(MAX_CACHED_MESSAGES_BY_SESSION);
            messagesCachedbySession.put(sessionName, sessionCache);
        }
        sessionCache.put(sequenceNumber, new Pair<FileStore<MessageElement>, Long>(fileStore, position));
    }

    public void cleanupCache() {
        messagesCachedbySession.clear();
    }
}
