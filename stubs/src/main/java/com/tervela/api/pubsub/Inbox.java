/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

import com.tervela.api.errors.APIException;

/**
 * A named point-to-point address held by one session until it is closed.
 */
public interface Inbox
{
	void close() throws APIException;
}
