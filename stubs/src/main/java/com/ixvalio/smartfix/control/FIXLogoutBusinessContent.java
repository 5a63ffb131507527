/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

/** Logout (35=5) with an optional Text (58). */
public class FIXLogoutBusinessContent extends FIXControlBusinessContent {
	public FIXLogoutBusinessContent() {
		super("5");
	}

	public String getText() {
		return getField("58");
	}

	public void setText(String text) {
		setField("58", text);
	}
}
