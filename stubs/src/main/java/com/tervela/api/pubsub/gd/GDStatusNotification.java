/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub.gd;

/**
 * Receives the guaranteed-delivery events of a GD context.
 */
public interface GDStatusNotification
{
	void processGDNotification(GDAPIException exception);
}
