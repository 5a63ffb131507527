/*
 * Plain holder for client adapter settings: application name, credentials, primary and secondary
 * TMX hosts, heartbeat topic, codec name and GD config client name. Setters store values as given,
 * with no checks or defaults, so any field never set reads as null.
 */
package com.ixvalio.messaging.tervela;

import com.ixvalio.messaging.ClientAdapterProperties;

public class TervelaClientAdapterProperties implements ClientAdapterProperties
{
	private String applicationName;
	private String login;
	private String password;
	/**
	 * Hosts are kept as strings; nothing in this class resolves or validates them.
	 */
	private String primaryTmx;
	private String secondaryTmx;
	private String heartBeatTopicName;
	private String codec;
	private String gdConfigClientName;

	public String getApplicationName()
	{
		return applicationName;
	}

	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}

	public String getLogin()
	{
		return login;
	}

	public void setLogin(String login)
	{
		this.login = login;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getPrimaryTmx()
	{
		return primaryTmx;
	}

	public void setPrimaryTmx(String primaryTmx)
	{
		this.primaryTmx = primaryTmx;
	}

	public String getSecondaryTmx()
	{
		return secondaryTmx;
	}

	public void setSecondaryTmx(String secondaryTmx)
	{
		this.secondaryTmx = secondaryTmx;
	}

	public String getHeartBeatTopicName()
	{
		return heartBeatTopicName;
	}

	public void setHeartBeatTopicName(String heartBeatTopicName)
	{
		this.heartBeatTopicName = heartBeatTopicName;
	}

	public String getCodec()
	{
		return codec;
	}

	public void setCodec(String codec)
	{
		this.codec = codec;
	}

	public String getGdConfigClientName()
	{
		return gdConfigClientName;
	}

	public void setGdConfigClientName(String gdConfigClientName)
	{
		this.gdConfigClientName = gdConfigClientName;
	}

}
