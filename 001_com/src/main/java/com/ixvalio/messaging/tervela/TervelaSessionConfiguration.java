/*
 * Holds the settings for a Tervela session as Spring properties. setPassword wraps the password at
 * once in a PasswordSecurityContext, and only that context is kept and returned. The TMX host
 * setters ignore null or empty input, and getTmxAddresses resolves the hosts into addresses,
 * primary first. afterPropertiesSet only logs the settings; nothing is validated.
 */
package com.ixvalio.messaging.tervela;

import com.tervela.api.security.PasswordSecurityContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class TervelaSessionConfiguration implements InitializingBean
{
	private static final Logger log = LoggerFactory.getLogger(TervelaSessionConfiguration.class);
	private String login;
	private String primaryTMX;
	private String secondaryTMX;
	private String configFilename;
	private String applicationName;
	private String localLogFilename;
	private String heartBeatTopicName;
	private long gcDelayBeforeTriggering;
	private PasswordSecurityContext passwordSecurityContext;
	/**
	 * Defaults apply unless a setter is called: 5000 and 10000 for the two waits, 10 outstanding
	 * GD publish messages and no GD context takeover; gcDelayBeforeTriggering starts at 0.
	 */
	private long loginWaitTime = 5000;
	private long killWaitTime = 10000;
	private String gdContextClientName;
	private int gdPubMaxOutstandingMessages = 10;
	private boolean gdContextTakeover = false;

	public String getApplicationName()
	{
		return applicationName;
	}

	public void setApplicationName(String sessionName)
	{
		this.applicationName = sessionName;
	}

	public String getLogin()
	{
		return login;
	}

	public void setLogin(String login)
	{
		this.login = login;
	}

	public PasswordSecurityContext getPasswordSecurityContext()
	{
		return passwordSecurityContext;
	}

	public void setPassword(String password)
	{
		// Each call replaces the context, and no getter returns the plain password text.
		this.passwordSecurityContext = new PasswordSecurityContext(password);
	}

	public void setPrimaryTMX(String primaryTMX)
	{
		// Null or empty input leaves the field unchanged, so the previous host stays, or null if
		// none was ever set.
		if (primaryTMX != null && !primaryTMX.isEmpty())
		{
			this.primaryTMX = primaryTMX;
		}
	}

	public void setSecondaryTMX(String secondaryTMX)
	{
		// Same rule as the primary; a secondary that stays null is left out of getTmxAddresses.
		if (secondaryTMX != null && !secondaryTMX.isEmpty())
		{
			this.secondaryTMX = secondaryTMX;
		}
	}

	public List<InetAddress> getTmxAddresses() throws Exception
	{
		List<InetAddress> tmxAddresses = new ArrayList<InetAddress>();
		// InetAddress.getByName throws UnknownHostException for a host it cannot resolve and maps
		// a null primary to the loopback address. The list has one or two entries, with the
		// primary at index 0.
		tmxAddresses.add(InetAddress.getByName(primaryTMX));
		if (secondaryTMX != null)
		{
			tmxAddresses.add(InetAddress.getByName(secondaryTMX));
		}
		return tmxAddresses;
	}

	public String getLocalLogFilename()
	{
		return localLogFilename;
	}

	public void setLocalLogFilename(String localLogFilename)
	{
		this.localLogFilename = localLogFilename;
	}

	public String getConfigFilename()
	{
		return configFilename;
	}

	public void setConfigFilename(String configFilename)
	{
		this.configFilename = configFilename;
	}

	public String getHeartBeatTopicName()
	{
		return heartBeatTopicName;
	}

	public void setHeartBeatTopicName(String heartBeatTopicName)
	{
		this.heartBeatTopicName = heartBeatTopicName;
	}

	public long getGcDelayBeforeTriggering()
	{
		return gcDelayBeforeTriggering;
	}

	public void setGcDelayBeforeTriggering(long gcDelayBeforeTriggering)
	{
		this.gcDelayBeforeTriggering = gcDelayBeforeTriggering;
	}

	public long getLoginWaitTime()
	{
		return loginWaitTime;
	}

	public long getKillWaitTime()
	{
		return killWaitTime;
	}

	public void setLoginWaitTime(long loginWaitTime)
	{
		this.loginWaitTime = loginWaitTime;
	}

	public void setKillWaitTime(long killWaitTime)
	{
		this.killWaitTime = killWaitTime;
	}

	public String getGdContextClientName()
	{
		return gdContextClientName;
	}

	public void setGdContextClientName(String gdContextClientName)
	{
		this.gdContextClientName = gdContextClientName;
	}

	public int getGdPubMaxOutstandingMessages()
	{
		return gdPubMaxOutstandingMessages;
	}

	public void setGdPubMaxOutstandingMessages(int gdPubMaxOutstandingMessages)
	{
		this.gdPubMaxOutstandingMessages = gdPubMaxOutstandingMessages;
	}

	public boolean isGdContextTakeover()
	{
		return gdContextTakeover;
	}

	public void setGdContextTakeover(boolean gdContextTakeover)
	{
		this.gdContextTakeover = gdContextTakeover;
	}

	/**
	 * Spring calls this once all properties are set; it writes a single info line containing every
	 * setting.
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		log.info("Login=" + login + "," + "PrimaryTMX=" + primaryTMX + "," + "SecondaryTMX=" + secondaryTMX + "," + "ConfigFilename=" + configFilename + "," + "ApplicationName="
				+ applicationName + "," + "LocalLogFilename=" + localLogFilename + "," + "HeartBeatTopicName=" + heartBeatTopicName + "," + "GcDelayBeforeTriggering=" + gcDelayBeforeTriggering
				+ "," + "PasswordSecurityContext=" + passwordSecurityContext + "," + "LoginWaitTime=" + loginWaitTime + "," + "KillWaitTime=" + killWaitTime + "," + "GdContextClientName="
				+ gdContextClientName + "," + "GdPubMaxOutstandingMessages=" + gdPubMaxOutstandingMessages + "," + "GdContextTakeover=" + gdContextTakeover);
	}
}
