/*
 * Holds the STAMP-specific part of a session configuration on top of the shared
 * SessionConfigurationDTO fields: addresses, shared password, MD5 authentication flags, protocol
 * version and operating environment. A new instance starts with the STAMP business content
 * factory, DIRECT session output and version V_4_0. getConfiguration lists the settings as
 * name=value strings, toString prints that list with the password masked, and copyFrom copies both
 * base and STAMP fields from one instance to another.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.stamp4j.STAMPConstants;

import java.util.ArrayList;
import java.util.List;

public class STAMPSessionConfigurationDTO extends SessionConfigurationDTO {
	private static final long serialVersionUID = 10275539472837495L;

	// STAMP specific properties
	private String destAddress;
	private String sourceAddress;
	private String sharedPwd;

	// Optional
	private boolean md5MessageAuth;
	private boolean md5SessionAuth;
	private STAMPConstants.STAMPVersionNumber stampVersionNumber = STAMPConstants.STAMPVersionNumber.V_4_0;

	// Custom STAMP properties
	private String operatingEnvironment;

	public STAMPSessionConfigurationDTO() {
		setBusinessContentFactory(BusinessContentFactory.STAMP);
		setSessionOutputFactory(SessionOutputFactory.DIRECT);
	}

	public String getDestAddress() {
		return destAddress;
	}

	public String getSourceAddress() {
		return sourceAddress;
	}

	public void setDestAddress(String destAddress) {
		this.destAddress = destAddress;
	}

	public void setSourceAddress(String sourceAddress) {
		this.sourceAddress = sourceAddress;
	}

	public String getSharedPwd() {
		return sharedPwd;
	}

	public void setSharedPwd(String sharedPwd) {
		this.sharedPwd = sharedPwd;
	}

	public STAMPConstants.STAMPVersionNumber getStampVersionNumber() {
		return stampVersionNumber;
	}

	public void setStampVersionNumber(STAMPConstants.STAMPVersionNumber stampVersionNumber) {
		// Null is rejected so the field keeps a value. copyFrom also goes through this setter, so
		// copying from an instance whose version is null throws.
		if (stampVersionNumber == null) {
			throw new IllegalArgumentException("Invalid stamp version number " + stampVersionNumber);
		}
		this.stampVersionNumber = stampVersionNumber;
	}

	public String getOperatingEnvironment() {
		return operatingEnvironment;
	}

	public void setOperatingEnvironment(String operatingEnvironment) {
		this.operatingEnvironment = operatingEnvironment;
	}

	public void setMd5MessageAuth(boolean md5MessageAuth) {
		this.md5MessageAuth = md5MessageAuth;
	}

	public boolean isMd5MessageAuth() {
		return md5MessageAuth;
	}

	public void setMd5SessionAuth(boolean md5SessionAuth) {
		this.md5SessionAuth = md5SessionAuth;
	}

	public boolean isMd5SessionAuth() {
		return md5SessionAuth;
	}

	/**
	 * Capacity of 20 covers the 17 entries added below. The list includes sharedPwd; toString masks
	 * its value.
	 */
	public List<String> getConfiguration() {
		// Builds 18 entries in a fixed order, mixing inherited fields such as sessionName and
		// timeZone with the STAMP ones. sharedPwd sits at index 1 and appears unmasked in this
		// list.
		List<String> config = new ArrayList<String>(20);
		config.add("sessionName=" + sessionName);
		config.add("sharedPwd=" + sharedPwd);
		config.add("isMD5MessageAuth=" + isMd5MessageAuth());
		config.add("destAddress=" + destAddress);
		config.add("sourceAddress=" + sourceAddress);
		config.add("timeZone=" + timeZone);
		config.add("heartBeatPeriod=" + heartBeatPeriod);
		config.add("maximumClockSkew=" + maximumClockSkew);
		config.add("maxAuthenticationTime=" + maxAuthenticationTime);
		config.add("maxSignOffTime=" + maxSignOffTime);
		config.add("charSet=" + charSet);
		config.add("operatingEnvironment=" + operatingEnvironment);

		config.add("businessContentFactory=" + businessContentFactory);
		config.add("messageStoreFactory=" + messageStoreFactory);

		config.add("isMD5SessionAuth=" + isMd5SessionAuth());
		config.add("stampVersionNumber=" + stampVersionNumber);
		config.add("forceResync=" + forceResync);
		config.add("dynamic=" + dynamic);

		return config;
	}

	@Override
	public String toString() {
		List<String> config = getConfiguration();
		// Replaces entry 1, which getConfiguration fills with sharedPwd, so inserting an entry
		// before it would mask the wrong setting. A null password prints as sharedPwd=null, and
		// any other value as four asterisks.
		config.set(1, "sharedPwd=" + (sharedPwd == null ? null : "****"));
		return config.toString();
	}

	/**
	 * Copies all configuration from one object to another
	 * 
	 * @param from
	 *            the object from which we want to copy the configuration
	 * @param to
	 *            the object to which we want to copy the configuration
	 */
	public static void copyFrom(STAMPSessionConfigurationDTO from, STAMPSessionConfigurationDTO to) {
		// Base fields are copied first through the parent's copyFrom, then the STAMP fields. The
		// version copy goes through the null-checking setter.
		SessionConfigurationDTO.copyFrom(from, to);
		to.setDestAddress(from.getDestAddress());
		to.setSourceAddress(from.getSourceAddress());
		to.setSharedPwd(from.getSharedPwd());
		to.setMd5MessageAuth(from.isMd5MessageAuth());
		to.setMd5SessionAuth(from.isMd5SessionAuth());
		to.setStampVersionNumber(from.getStampVersionNumber());
		to.setOperatingEnvironment(from.getOperatingEnvironment());

	}

}
