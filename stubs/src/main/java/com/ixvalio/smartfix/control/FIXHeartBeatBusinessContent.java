/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Heartbeat (35=0); TestReqID (112) when it answers a test request. */
public class FIXHeartBeatBusinessContent extends FIXControlBusinessContent {
	public FIXHeartBeatBusinessContent() {
		super("0");
	}

	public String getTestReqID() {
		return getField("112");
	}

	public void setTestReqID(String testReqID) {
		setField("112", testReqID);
	}
}
