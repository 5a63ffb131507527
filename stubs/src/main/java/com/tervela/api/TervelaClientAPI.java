/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api;

import com.tervela.api.errors.APIException;
import com.tervela.api.errors.ErrorNotificationCallback;
import com.tervela.api.security.PasswordSecurityContext;
import com.tervela.api.session.SessionInformation;
import com.tervela.api.session.SessionNotificationCallback;

import java.net.InetAddress;

/**
 * Entry point of the client API.
 */
public interface TervelaClientAPI
{
	/**
	 * Logs in on the first TMX address, or on the second if the first is down, waiting up to timeoutMillis for one
	 * of them; a second address makes a fault-tolerant pair.
	 */
	SessionInformation login(String login, PasswordSecurityContext securityContext, InetAddress[] tmxAddresses, int timeoutMillis,
			SessionNotificationCallback notificationCallback, ErrorNotificationCallback errorCallback) throws APIException;
}
