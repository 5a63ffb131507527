/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

/**
 * Receives the events of a session on its delivery thread.
 */
public interface SessionNotificationCallback
{
	void processSessionNotification(SessionNotification notification);
}
