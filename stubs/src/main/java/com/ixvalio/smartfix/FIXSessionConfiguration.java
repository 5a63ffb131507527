/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.scheduling.ScheduleFactory;
import com.ixvalio.stamp4j.scheduling.WeeklyDailyScheduleConfiguration;

/**
 * Configuration of a FIX session: the STAMP session settings plus the FIX identity (BeginString, SenderCompID,
 * TargetCompID), logon credentials and sequence reset rules. The session name defaults to
 * "BeginString:SenderCompID->TargetCompID".
 */
public class FIXSessionConfiguration extends STAMPSessionConfiguration {

	private String beginString = "FIX.4.2";
	private String senderCompID;
	private String targetCompID;
	private String userName;
	private String password;
	private boolean resetOnLogon;
	private boolean resetOnLogout;
	private boolean resetOnDisconnect;
	private int maxLatency = 120;
	private WeeklyDailyScheduleConfiguration scheduleConfiguration;
	private ScheduleFactory scheduleFactory;

	public FIXSessionConfiguration() {
	}

	@Override
	public String getName() {
		String name = super.getName();
		return name != null ? name : beginString + ":" + senderCompID + "->" + targetCompID;
	}

	@Override
	public FIXSessionConfiguration copy() {
		return (FIXSessionConfiguration) super.copy();
	}

	public String getBeginString() {
		return beginString;
	}

	public void setBeginString(String beginString) {
		this.beginString = beginString;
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

	/** Seconds a received SendingTime may lag; 0 turns the check off. */
	public int getMaxLatency() {
		return maxLatency;
	}

	public void setMaxLatency(int maxLatency) {
		this.maxLatency = maxLatency;
	}

	public WeeklyDailyScheduleConfiguration getScheduleConfiguration() {
		return scheduleConfiguration;
	}

	public void setScheduleConfiguration(WeeklyDailyScheduleConfiguration scheduleConfiguration) {
		this.scheduleConfiguration = scheduleConfiguration;
	}

	public ScheduleFactory getScheduleFactory() {
		return scheduleFactory;
	}

	public void setScheduleFactory(ScheduleFactory scheduleFactory) {
		this.scheduleFactory = scheduleFactory;
	}

	@Override
	public String toString() {
		return getName();
	}
}
