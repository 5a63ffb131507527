/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

import com.tervela.api.errors.APIException;
import com.tervela.api.session.SessionInformation;
import com.tervela.tmx.TMXSession;

/**
 * Subscribes a callback to a topic for the life of the session. The callback receives every message published on
 * the topic while the session is connected, its own included.
 */
public class Subscription
{
	/**
	 * Waits up to timeoutMillis for the session to be connected; the mode and the flag are taken for the API's sake
	 * and not used in-process.
	 */
	public Subscription(SessionInformation session, SubscriptionCallback callback, int mode, boolean reliable, int timeoutMillis, String topicName)
			throws APIException
	{
		if (callback == null || topicName == null || topicName.isEmpty())
		{
			throw new APIException("A subscription needs a callback and a topic name");
		}
		TMXSession.of(session).subscribe(topicName, callback, timeoutMillis);
	}
}
