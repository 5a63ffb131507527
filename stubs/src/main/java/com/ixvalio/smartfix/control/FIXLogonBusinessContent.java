/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Logon (35=A): EncryptMethod (98), HeartBtInt (108), ResetSeqNumFlag (141), Username (553), Password (554). */
public class FIXLogonBusinessContent extends FIXControlBusinessContent {
	public FIXLogonBusinessContent() {
		super("A");
	}

	public int getHeartBtInt() {
		return (int) getLong("108", 0);
	}

	public void setHeartBtInt(int heartBtInt) {
		setField("98", "0");
		setField("108", Integer.valueOf(heartBtInt));
	}

	public boolean isResetSeqNumFlag() {
		return "Y".equals(getField("141"));
	}

	public void setResetSeqNumFlag(boolean reset) {
		setField("141", reset ? "Y" : null);
	}

	public String getUsername() {
		return getField("553");
	}

	public void setUsername(String username) {
		setField("553", username);
	}

	public String getPassword() {
		return getField("554");
	}

	public void setPassword(String password) {
		setField("554", password);
	}
}
