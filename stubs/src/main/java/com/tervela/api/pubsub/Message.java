/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

import com.tervela.api.errors.APIException;

/**
 * A received message.
 */
public interface Message
{
	String getTopic();

	/** Id of the session that published the message. */
	long getSrcSessionId();

	/** The value of a bytes field; throws if the message has no such field. */
	byte[] getBytes(String fieldName) throws APIException;
}
