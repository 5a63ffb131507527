/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub.gd;

import com.tervela.api.errors.APIException;

/**
 * Guaranteed-delivery context of a session, registered under a client name when initialized.
 */
public interface GDContext
{
	/**
	 * Settings applied by initialize.
	 */
	interface Config
	{
		/** Whether initialize may take the client name over from another session holding it. */
		void setContextTakeover(boolean contextTakeover);

		void setPubMaxOutstandingMessages(int pubMaxOutstandingMessages);
	}

	Config getConfiguration();

	/** Registers the client name for this session; fails while another session holds it and takeover is off. */
	void initialize() throws APIException;
}
