/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.session;

import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Inbox;
import com.tervela.api.pubsub.gd.GDContext;
import com.tervela.api.pubsub.gd.GDStatusNotification;

/**
 * A logged-in session.
 */
public interface SessionInformation
{
	long getSessionID();

	/** A guaranteed-delivery context for the client name; it takes effect once initialized. */
	GDContext createGDContext(String clientName, GDStatusNotification notification) throws APIException;

	/** Takes the inbox name for this session; fails while another session holds it or while disconnected. */
	Inbox createInbox(String inboxName, int capacity) throws APIException;

	/** Terminates the sessions of the named application; the application must allow this session's login. */
	void terminateRemoteApplication(String applicationName) throws APIException;

	/** Terminates another session; its application must allow this session's login. */
	void terminateRemoteSession(long sessionID) throws APIException;

	void terminateSession() throws APIException;
}
