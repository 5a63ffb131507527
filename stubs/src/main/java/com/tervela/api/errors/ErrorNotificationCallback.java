/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.errors;

/**
 * Receives the errors the API meets outside a call of the application, e.g. a subscription callback that throws.
 */
public interface ErrorNotificationCallback
{
	void processErrorNotification(int errorCode, String errorMessage);
}
