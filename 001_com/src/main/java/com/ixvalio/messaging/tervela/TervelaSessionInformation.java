/*
 * Logs in to Tervela during Spring initialisation and keeps the resulting session.
 * afterPropertiesSet calls start, which builds a new client API, resolves the single primary TMX
 * host and logs in with the login and password. This object is the error callback, so each
 * notification is logged with its code. Username and login are two names for one field.
 */
package com.ixvalio.messaging.tervela;

import com.tervela.api.TervelaClientAPI;
import com.tervela.api.TervelaClientAPIImpl;
import com.tervela.api.errors.APIException;
import com.tervela.api.errors.ErrorNotificationCallback;
import com.tervela.api.security.PasswordSecurityContext;
import com.tervela.api.session.SessionInformation;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class TervelaSessionInformation implements ErrorNotificationCallback, InitializingBean
{

	private String login;
	private String password;
	private String primaryTMX;
	private SessionInformation session;

	private static Logger log = LoggerFactory.getLogger(TervelaSessionInformation.class);

	public void start()
	{
		try
		{
			TervelaClientAPI impl = new TervelaClientAPIImpl();
			InetAddress[] tmxAddr = new InetAddress[1];
			try
			{
				tmxAddr[0] = InetAddress.getByName(getPrimaryTMX());
			}
			catch (UnknownHostException e)
			{
				// An unresolvable host is logged and ends the process with status 1 instead of
				// throwing.
				log.error("Couldn't connect at the primaryTMX " + primaryTMX, e);
				System.exit(1);
			}
			// Passes this object as the error callback; if login fails the error is logged and
			// rethrown.
			session = impl.login(getUsername(), new PasswordSecurityContext(getPassword()), tmxAddr, 1000, null, this);
		}
		catch (APIException e)
		{
			// A login APIException is wrapped in IllegalStateException, so bean initialisation
			// fails.
			log.error("Couldn't initialize the session", e);
			throw new IllegalStateException("Couldn't initialize the session", e);
		}
	}

	/**
	 * A session set before initialisation is replaced when start logs in successfully.
	 */
	public void setSession(SessionInformation session)
	{
		this.session = session;
	}

	public SessionInformation getSession()
	{
		return session;
	}

	public void setUsername(String username)
	{
		setLogin(username);
	}

	public String getUsername()
	{
		return getLogin();
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPrimaryTMX(String primaryTMX)
	{
		this.primaryTMX = primaryTMX;

	}

	public String getPrimaryTMX()
	{
		return primaryTMX;
	}

	@Override
	public void processErrorNotification(int errorCode, String errorMessage)
	{
		log.error("[" + errorCode + "]" + errorMessage);
	}

	public void setLogin(String login)
	{
		this.login = login;
	}

	public String getLogin()
	{
		return login;
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		start();

	}

}
