package com.ixvalio.messaging.cache;

import com.ixvalio.messages.Message;

/**
 * Maps client order IDs chosen by the connector user (out) to internal ones (in). It tracks the
 * last message per internal ID and the chain of original IDs between requests.
 */
public interface ConnectorCache {

	/**
	 * Store a message in the cache.<br/>
	 * Use the internal client order id of the message provided as key.<br/>
	 * If an original client order id exists, establish a link in the cache to that value.<br/>
	 *
	 * @param inClientOrderId The internal client order Id to use as key to cache this message.
	 * @param origClientOrderId The internal client order Id of the parent message if any. NB: can be <code>null</code>.
	 * @param message the message to store in the cache.
	 */
	void cacheMessage(String inClientOrderId, String origClientOrderId, Message message);

	/**
	 * Create a link between the internal and the connector user client order ids.
	 * @param inClientOrderId the internal client order id
	 * @param outClientOrderId the connector user custom client order id.
	 */
	void cacheOutClientOrderId(String inClientOrderId, String outClientOrderId);

	/**
	 * @param outClientOrderId The connector user custom clientOrderId
	 * @return the original client order id previously associated to this custom client order id.
	 */
	String getInClientOrderID(String outClientOrderId);

	/**
	 * @param outClientOrderId The connector user custom clientOrderId
	 * @return The last message linked to the internal clientOrderId which in turn is linked to this connector user custom clientOrderId.<br/>
	 * if no such link exists uses directly the original clientOrderId.
	 */
	Message getLastMessage(String outClientOrderId);

	/**
	 * @param inClientOrderID the internal client order id.
	 * @return The internal client order id of the current Original message if any, else <code>null</code>.
	 */
	String getOrigByClientOrderID(String inClientOrderID);

	/**
	 * Reverse of getInClientOrderID: returns the out ID linked to this internal ID, or null.
	 */
	String getOutClientOrderID(String inClientOrderID);

	/**
	 * Update the cache with a message that can be final.<br/>
	 * All messages linked to internal client order ids which in turn are linked to the connector user custom client order id will also be deleted.
	 * @param outClientOrderId The connector user custom client order id.
	 * @param message the message used to update the cache
	 * @return <code>true</code> if one or more messages is removed from the cache.
	 */
	boolean updateCache(String outClientOrderId, Message message);

	/**
	 * Method used during cache initialization to reload a message into the cache.<br/>
	 * @param message the message to store to the cache.
	 */
	void reloadMessageInCache(Message message);

}
