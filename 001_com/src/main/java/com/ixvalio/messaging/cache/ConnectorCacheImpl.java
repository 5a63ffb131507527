package com.ixvalio.messaging.cache;

import com.ixvalio.messages.Message;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Class used by the Connector to track the messages sent and received.
 */
public class ConnectorCacheImpl implements ConnectorCache {

	/**
	 * inClientOrderIDByOutClientOrderID is used to store a matching between clientOrderID sent by the user and
	 * clientOrderID used internally.
	 */
	private final ConcurrentMap<String, String> inClientOrderIDByOutClientOrderID = new ConcurrentHashMap<String, String>();
	/**
	 * outClientOrderIDByInClientOrderID is used to store a reverse matching between clientOrderID used internally and
	 * clientOrderID sent by the user.
	 */
	private final ConcurrentMap<String, String> outClientOrderIDByInClientOrderID = new ConcurrentHashMap<String, String>();
	/**
	 * messagesByInClientOrderID is used to store the cached messages keyed by their internal clientOrderID.
	 */
	private final ConcurrentMap<String, Message> messagesByInClientOrderID = new ConcurrentHashMap<String, Message>();
	/**
	 * origClientOrderIDByClientOrderID is used to track messages linked to some orig messages linked itself to an
	 * original Messages. The messages are keyed by their clientOrderID and the value is the orig clientOrderID
	 * associated.
	 */
	private final ConcurrentMap<String, String> origClientOrderIDByClientOrderID = new ConcurrentHashMap<String, String>();
	/**
	 * clientOrderIDByOrigClientOrderID is the reverse of origClientOrderIDByClientOrderID.
	 */
	private final ConcurrentMap<String, String> clientOrderIDByOrigClientOrderID = new ConcurrentHashMap<String, String>();
	/**
	 * messageReloadCache is used to temporarily cache final answer messages during cache warm up when they
	 * could not be applied to the cache, keyed by the connector user client order id they carry. It is used to
	 * determine if a later initial message restores them.
	 */
	private final ConcurrentMap<String, Message> messageReloadCache = new ConcurrentHashMap<String, Message>();

	@Override
	public void cacheMessage(String inClientOrderId, String origClientOrderId, Message message) {
		if (CachingHelper.isCacheable(message)) {
			if (origClientOrderId != null) {
				origClientOrderIDByClientOrderID.put(inClientOrderId, origClientOrderId);
				String alreadyCachedClientOrderId = clientOrderIDByOrigClientOrderID.put(origClientOrderId, inClientOrderId);
				if (alreadyCachedClientOrderId != null) {
					messagesByInClientOrderID.remove(alreadyCachedClientOrderId);
					String remove = outClientOrderIDByInClientOrderID.remove(alreadyCachedClientOrderId);
					if (remove != null) {
						inClientOrderIDByOutClientOrderID.remove(remove);
					}
				}
			}
			messagesByInClientOrderID.put(inClientOrderId, message);
		}
	}

	@Override
	public void cacheOutClientOrderId(String inClientOrderId, String outClientOrderId) {
		inClientOrderIDByOutClientOrderID.put(outClientOrderId, inClientOrderId);
		outClientOrderIDByInClientOrderID.put(inClientOrderId, outClientOrderId);
	}

	@Override
	public String getInClientOrderID(String outClientOrderId) {
		return inClientOrderIDByOutClientOrderID.get(outClientOrderId);
	}

	@Override
	public Message getLastMessage(String outClientOrderId) {
		String inClientOrderId = inClientOrderIDByOutClientOrderID.get(outClientOrderId);
		if (inClientOrderId != null) {
			return messagesByInClientOrderID.get(inClientOrderId);
		} else {
			return messagesByInClientOrderID.get(outClientOrderId);
		}
	}

	@Override
	public String getOrigByClientOrderID(String inClientOrderID) {
		return origClientOrderIDByClientOrderID.get(inClientOrderID);
	}

	@Override
	public String getOutClientOrderID(String inClientOrderID) {
		return outClientOrderIDByInClientOrderID.get(inClientOrderID);
	}

	@Override
	public boolean updateCache(String outClientOrderId, Message message) {
		if (CachingHelper.isFinal(message)) {
			String inClientOrderId = inClientOrderIDByOutClientOrderID.remove(outClientOrderId);
			if (inClientOrderId == null) {
				inClientOrderId = outClientOrderId;
			}

			outClientOrderIDByInClientOrderID.remove(inClientOrderId);

			boolean removedSomething = messagesByInClientOrderID.remove(inClientOrderId) != null;

			String inOrigClientOrderID = origClientOrderIDByClientOrderID.remove(inClientOrderId);

			while (inOrigClientOrderID != null) {
				String outOrigClientOrderID = outClientOrderIDByInClientOrderID.remove(inOrigClientOrderID);
				if (outOrigClientOrderID != null) {
					inClientOrderIDByOutClientOrderID.remove(outOrigClientOrderID);
				}
				removedSomething = messagesByInClientOrderID.remove(inOrigClientOrderID) != null || removedSomething;
				inOrigClientOrderID = origClientOrderIDByClientOrderID.remove(inOrigClientOrderID);
			}
			return removedSomething;
		} else {
			return false;
		}
	}

	@Override
	public void reloadMessageInCache(Message message) {
		String outClientOrderId = CachingHelper.getClientOrderID(message);
		if (CachingHelper.isCacheable(message)) {
			// We have clientOrderId
			String outOrigClientOrderId = CachingHelper.getOrigClientOrderID(message);

			String inClientOrderID = CachingHelper.getBackupClientOrderId(message);
			if (inClientOrderID == null) {
				inClientOrderID = outClientOrderId;
			}

			String inOrigClientOrderID = CachingHelper.getBackupOrigClientOrderId(message);
			if (inOrigClientOrderID == null) {
				inOrigClientOrderID = outOrigClientOrderId;
			}

			cacheOutClientOrderId(inClientOrderID, outClientOrderId);
			if (outOrigClientOrderId != null) {
				cacheOutClientOrderId(inOrigClientOrderID, outOrigClientOrderId);
			}
			cacheMessage(inClientOrderID, inOrigClientOrderID, message);

			if (CachingHelper.isInitialMessage(message)) {
				// Walk the chain of linked client order ids until a pending answer message is found
				Message answerMessage = null;
				for (answerMessage = messageReloadCache.remove(outClientOrderId);
						answerMessage == null;
						answerMessage = messageReloadCache.remove(outClientOrderIDByInClientOrderID.getOrDefault(inClientOrderID, inClientOrderID))) {
					inClientOrderID = clientOrderIDByOrigClientOrderID.get(inClientOrderID);
					if (inClientOrderID == null)
						break;
				}
				if (answerMessage != null) {
					updateCache(CachingHelper.getClientOrderID(answerMessage), answerMessage);
				}
			}
		}

		if (CachingHelper.isAnswerMessage(message)) {
			if (CachingHelper.isFinal(message)) {
				if (!updateCache(outClientOrderId, message)) {
					messageReloadCache.put(CachingHelper.getClientOrderID(message), message);
				}
			}
		}
	}
}
