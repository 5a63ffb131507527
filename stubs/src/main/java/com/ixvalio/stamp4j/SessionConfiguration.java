/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.Map;
import java.util.TimeZone;

/** Configuration of one session. */
public interface SessionConfiguration {
	String getName();

	void setName(String name);

	BusinessContentFactory getBusinessContentFactory();

	void setBusinessContentFactory(BusinessContentFactory businessContentFactory);

	MessageStoreFactory getMessageStoreFactory();

	void setMessageStoreFactory(MessageStoreFactory messageStoreFactory);

	SessionOutputFactory getSessionOutputFactory();

	void setSessionOutputFactory(SessionOutputFactory sessionOutputFactory);

	ForceResyncOptions getForceResync();

	void setForceResync(ForceResyncOptions forceResync);

	/** Seconds between heartbeats on an idle connection. */
	int getHeartBeatPeriod();

	void setHeartBeatPeriod(int heartBeatPeriod);

	/** Seconds a connection may take to log on. */
	int getMaxAuthenticationTime();

	void setMaxAuthenticationTime(int maxAuthenticationTime);

	/** Seconds to wait for the logoff answer. */
	int getMaxSignOffTime();

	void setMaxSignOffTime(int maxSignOffTime);

	void setMaximumClockSkew(int maximumClockSkew);

	void setCharSet(String charSet);

	void setTimeZone(TimeZone timeZone);

	void setLoadedFrom(String loadedFrom);

	boolean isDynamic();

	Map<String, String> getExtraParameters();
}
