/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

/**
 * Receives the messages of a subscription, one at a time, on the session's delivery thread.
 */
public interface SubscriptionCallback
{
	void processMessage(Message message);
}
