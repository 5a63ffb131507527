/*
 * Carries the settings of one FIX session on top of the common session settings: comp IDs,
 * BeginString, optional logon credentials, sequence-reset flags and a maximum latency. The
 * constructor presets the factories suited to FIX. getConfiguration renders the settings as
 * key=value strings, which toString prints as a list.
 */
package com.ixvalio.messaging.stamp.session.creator;

import java.util.ArrayList;
import java.util.List;

public class FIXSessionConfigurationDTO extends SessionConfigurationDTO {
	/**
	 * Fixed so that serialized instances stay readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 3916250273884560127L;

	// FIX specific properties
	private String senderCompID;
	private String targetCompID;
	/**
	 * The FIX BeginString of the session, e.g. FIX.4.2.
	 */
	private String type = "FIX.4.2";

	// Optional
	private String userName;
	private String password;
	private boolean resetOnLogon;
	private boolean resetOnLogout;
	private boolean resetOnDisconnect;
	/**
	 * Defaults to 120; the three reset flags default to false.
	 */
	private int maxLatency = 120;

	/**
	 * FIX sessions default to the FIX business content factory and direct session output; both
	 * can still be overwritten by setters or copyFrom.
	 */
	public FIXSessionConfigurationDTO() {
		setBusinessContentFactory(BusinessContentFactory.FIX);
		setSessionOutputFactory(SessionOutputFactory.DIRECT);
	}

	public String getSenderCompID() {
		return senderCompID;
	}

	public void setSenderCompID(String senderCompID) {
		this.senderCompID = senderCompID;
	}

	public String getTargetCompID() {
		return targetCompID;
	}

	public void setTargetCompID(String targetCompID) {
		this.targetCompID = targetCompID;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isResetOnLogon() {
		return resetOnLogon;
	}

	public void setResetOnLogon(boolean resetOnLogon) {
		this.resetOnLogon = resetOnLogon;
	}

	public boolean isResetOnLogout() {
		return resetOnLogout;
	}

	public void setResetOnLogout(boolean resetOnLogout) {
		this.resetOnLogout = resetOnLogout;
	}

	public boolean isResetOnDisconnect() {
		return resetOnDisconnect;
	}

	public void setResetOnDisconnect(boolean resetOnDisconnect) {
		this.resetOnDisconnect = resetOnDisconnect;
	}

	public int getMaxLatency() {
		return maxLatency;
	}

	public void setMaxLatency(int maxLatency) {
		this.maxLatency = maxLatency;
	}

	/**
	 * Unlike the STAMP configuration, the password is left out of this list, and so of toString.
	 */
	public List<String> getConfiguration() {
		// A capacity of 20 leaves room for the 17 entries added below. Unset fields appear as
		// "null", since string concatenation prints null references that way.
		List<String> config = new ArrayList<String>(20);
		config.add("sessionName=" + sessionName);
		config.add("type=" + type);
		config.add("senderCompID=" + senderCompID);
		config.add("targetCompID=" + targetCompID);
		config.add("userName=" + userName);
		config.add("resetOnLogon=" + resetOnLogon);
		config.add("resetOnLogout=" + resetOnLogout);
		config.add("resetOnDisconnect=" + resetOnDisconnect);
		config.add("maxLatency=" + maxLatency);
		// From here on the values come from fields of SessionConfigurationDTO, read directly.
		config.add("timeZone=" + timeZone);
		config.add("heartBeatPeriod=" + heartBeatPeriod);
		config.add("maxAuthenticationTime=" + maxAuthenticationTime);
		config.add("maxSignOffTime=" + maxSignOffTime);
		config.add("businessContentFactory=" + businessContentFactory);
		config.add("messageStoreFactory=" + messageStoreFactory);
		config.add("forceResync=" + forceResync);
		config.add("dynamic=" + dynamic);
		return config;
	}

	@Override
	public String toString() {
		// Prints the list form in the order of getConfiguration, e.g. [sessionName=...,
		// type=FIX.4.2, senderCompID=..., ...].
		return getConfiguration().toString();
	}
}
