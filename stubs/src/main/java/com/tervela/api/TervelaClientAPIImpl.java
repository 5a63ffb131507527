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
import com.tervela.tmx.TMXSession;

import java.net.InetAddress;

/**
 * The client API on the in-process switch (com.tervela.tmx.InProcessTMX).
 */
public class TervelaClientAPIImpl implements TervelaClientAPI
{
	@Override
	public SessionInformation login(String login, PasswordSecurityContext securityContext, InetAddress[] tmxAddresses, int timeoutMillis,
			SessionNotificationCallback notificationCallback, ErrorNotificationCallback errorCallback) throws APIException
	{
		if (securityContext == null || tmxAddresses == null || tmxAddresses.length == 0)
		{
			throw new APIException("A login needs a security context and a TMX address");
		}
		String secondary = tmxAddresses.length > 1 ? tmxAddresses[1].getHostAddress() : null;
		return login(login, securityContext.getSecurityContextString(), tmxAddresses[0].getHostAddress(), secondary, timeoutMillis,
				notificationCallback, errorCallback);
	}

	/**
	 * As the other login, with the security context in its string form and the addresses as text; tmx2 may be null.
	 */
	public SessionInformation login(String login, String securityContext, String tmx1, String tmx2, int timeoutMillis,
			SessionNotificationCallback notificationCallback) throws APIException
	{
		return login(login, securityContext, tmx1, tmx2, timeoutMillis, notificationCallback, null);
	}

	private SessionInformation login(String login, String securityContext, String tmx1, String tmx2, int timeoutMillis,
			SessionNotificationCallback notificationCallback, ErrorNotificationCallback errorCallback) throws APIException
	{
		if (login == null || login.isEmpty())
		{
			throw new APIException("A login needs a user name");
		}
		if (securityContext == null || !securityContext.startsWith(PasswordSecurityContext.PREFIX))
		{
			throw new APIException("Not a security context: a login needs a password security context");
		}
		if (tmx1 == null || tmx1.isEmpty())
		{
			throw new APIException("A login needs a TMX address");
		}
		return TMXSession.login(login, tmx1, tmx2, timeoutMillis, notificationCallback, errorCallback);
	}
}
