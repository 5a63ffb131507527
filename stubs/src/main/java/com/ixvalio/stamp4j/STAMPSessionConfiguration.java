/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Configuration of a STAMP session. */
public class STAMPSessionConfiguration implements SessionConfiguration, Cloneable {

	private String name;
	private String sourceAddress;
	private String destAddress;
	private boolean dynamic;
	private int heartBeatPeriod = 30;
	private int maxAuthenticationTime = 30;
	private int maxSignOffTime = 5;
	private int maximumClockSkew;
	private String charSet = "UTF-8";
	private TimeZone timeZone = TimeZone.getTimeZone("UTC");
	private String loadedFrom;
	private boolean md5MessageAuth;
	private boolean md5SessionAuth;
	private String sharedPwd;
	private String operatingEnvironment;
	private String stampVersionNumber = STAMPConstants.STAMPVersionNumber.V_4_0.getValue();
	private BusinessContentFactory businessContentFactory;
	private MessageStoreFactory messageStoreFactory = new VoidMessageStoreFactory();
	private SessionOutputFactory sessionOutputFactory = new DirectSessionOutputFactory();
	private ForceResyncOptions forceResync = ForceResyncOptions.NONE;
	private Map<String, String> extraParameters = new HashMap<String, String>();

	/** A copy for one session made from a template (dynamic sessions); the extra parameters are copied. */
	public STAMPSessionConfiguration copy() {
		try {
			STAMPSessionConfiguration copy = (STAMPSessionConfiguration) clone();
			copy.extraParameters = new HashMap<String, String>(extraParameters);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The settings as "name=value" lines. */
	public List<String> getConfiguration() {
		List<String> lines = new ArrayList<String>();
		lines.add("name=" + name);
		lines.add("sourceAddress=" + sourceAddress);
		lines.add("destAddress=" + destAddress);
		lines.add("dynamic=" + dynamic);
		lines.add("heartBeatPeriod=" + heartBeatPeriod);
		lines.add("forceResync=" + forceResync);
		lines.add("messageStoreFactory=" + messageStoreFactory);
		lines.add("md5SessionAuth=" + md5SessionAuth);
		lines.add("md5MessageAuth=" + md5MessageAuth);
		lines.add("stampVersionNumber=" + stampVersionNumber);
		return lines;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getSourceAddress() {
		return sourceAddress;
	}

	public void setSourceAddress(String sourceAddress) {
		this.sourceAddress = sourceAddress;
	}

	public String getDestAddress() {
		return destAddress;
	}

	public void setDestAddress(String destAddress) {
		this.destAddress = destAddress;
	}

	@Override
	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	@Override
	public int getHeartBeatPeriod() {
		return heartBeatPeriod;
	}

	@Override
	public void setHeartBeatPeriod(int heartBeatPeriod) {
		this.heartBeatPeriod = heartBeatPeriod;
	}

	@Override
	public int getMaxAuthenticationTime() {
		return maxAuthenticationTime;
	}

	@Override
	public void setMaxAuthenticationTime(int maxAuthenticationTime) {
		this.maxAuthenticationTime = maxAuthenticationTime;
	}

	@Override
	public int getMaxSignOffTime() {
		return maxSignOffTime;
	}

	@Override
	public void setMaxSignOffTime(int maxSignOffTime) {
		this.maxSignOffTime = maxSignOffTime;
	}

	@Override
	public void setMaximumClockSkew(int maximumClockSkew) {
		this.maximumClockSkew = maximumClockSkew;
	}

	@Override
	public void setCharSet(String charSet) {
		this.charSet = charSet;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	@Override
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	@Override
	public void setLoadedFrom(String loadedFrom) {
		this.loadedFrom = loadedFrom;
	}

	public boolean isMD5MessageAuth() {
		return md5MessageAuth;
	}

	public void setMD5MessageAuth(boolean md5MessageAuth) {
		this.md5MessageAuth = md5MessageAuth;
	}

	public boolean isMD5SessionAuth() {
		return md5SessionAuth;
	}

	public void setMD5SessionAuth(boolean md5SessionAuth) {
		this.md5SessionAuth = md5SessionAuth;
	}

	public String getSharedPwd() {
		return sharedPwd;
	}

	public void setSharedPwd(String sharedPwd) {
		this.sharedPwd = sharedPwd;
	}

	public void setOperatingEnvironment(String operatingEnvironment) {
		this.operatingEnvironment = operatingEnvironment;
	}

	public String getStampVersionNumber() {
		return stampVersionNumber;
	}

	public void setStampVersionNumber(String stampVersionNumber) {
		this.stampVersionNumber = stampVersionNumber;
	}

	@Override
	public BusinessContentFactory getBusinessContentFactory() {
		return businessContentFactory;
	}

	@Override
	public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
		this.businessContentFactory = businessContentFactory;
	}

	@Override
	public MessageStoreFactory getMessageStoreFactory() {
		return messageStoreFactory;
	}

	@Override
	public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
		this.messageStoreFactory = messageStoreFactory;
	}

	@Override
	public SessionOutputFactory getSessionOutputFactory() {
		return sessionOutputFactory;
	}

	@Override
	public void setSessionOutputFactory(SessionOutputFactory sessionOutputFactory) {
		this.sessionOutputFactory = sessionOutputFactory;
	}

	@Override
	public ForceResyncOptions getForceResync() {
		return forceResync;
	}

	@Override
	public void setForceResync(ForceResyncOptions forceResync) {
		this.forceResync = forceResync;
	}

	@Override
	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	@Override
	public String toString() {
		return "STAMPSession[" + name + "]";
	}
}
