/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Test request (35=1) with its TestReqID (112). */
public class FIXTestRequestBusinessContent extends FIXControlBusinessContent {
	public FIXTestRequestBusinessContent() {
		super("1");
	}

	public String getTestReqID() {
		return getField("112");
	}

	public void setTestReqID(String testReqID) {
		setField("112", testReqID);
	}
}
