/*
 * Holds an authentication result as a mutable, reusable object: whether login is allowed, an
 * integer status and a failure-reason text, plus the inherited custom fields. Unlike the other
 * message types here, it has no routing. Each value has an isSet flag raised by its setter, which
 * matters most for the two primitives. After recycle(), canLogin is false and the status is 0,
 * values that only the flags can tell apart from real ones. toString prints only the properties
 * whose flags are set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.AuthenticationResponse;

public class ReusableAuthenticationResponse extends ReusableCustomField implements AuthenticationResponse {
	@Override
	public void recycle() {
		super.recycle();
		isSetCanLogin = false;
		// false and 0 are only resting defaults; the cleared isSetCanLogin and
		// isSetAuthenticationStatus flags are what mark these as absent.
		canLogin = false;
		isSetAuthenticationStatus = false;
		authenticationStatus = 0;
		isSetAuthenticationFailureReason = false;
		authenticationFailureReason = null;
	}

	/* ---------- canLogin property ---------- */
	private boolean isSetCanLogin;
	/** @return true if property 'canLogin' is set */
	@Override
	public boolean isSetCanLogin() { return isSetCanLogin; }
	protected boolean canLogin = false;
	@Override
	public boolean getCanLogin() { return canLogin; }
	@Override
	public void setCanLogin(final boolean value) {
		// Setting false still raises the flag, so an explicit refusal shows in toString as
		// "canLogin: false" while an unset value is omitted.
		canLogin = value;
		isSetCanLogin = true;
	}

	/* ---------- authenticationStatus property ---------- */
	private boolean isSetAuthenticationStatus;
	/** @return true if property 'authenticationStatus' is set */
	@Override
	public boolean isSetAuthenticationStatus() { return isSetAuthenticationStatus; }
	protected int authenticationStatus = 0;
	@Override
	public int getAuthenticationStatus() { return authenticationStatus; }
	@Override
	public void setAuthenticationStatus(final int value) {
		// Any int is accepted and stored as given; no range is checked here.
		authenticationStatus = value;
		isSetAuthenticationStatus = true;
	}

	/* ---------- authenticationFailureReason property ---------- */
	private boolean isSetAuthenticationFailureReason;
	/** @return true if property 'authenticationFailureReason' is set */
	@Override
	public boolean isSetAuthenticationFailureReason() { return isSetAuthenticationFailureReason; }
	protected String authenticationFailureReason = null;
	@Override
	public String getAuthenticationFailureReason() { return authenticationFailureReason; }
	@Override
	public void setAuthenticationFailureReason(final String value) {
		authenticationFailureReason = value;
		isSetAuthenticationFailureReason = true;
	}

	/* ---------- clone & toString ---------- */
	@Override
	public ReusableAuthenticationResponse clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableAuthenticationResponse reusableAuthenticationResponse) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableAuthenticationResponse.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// Nothing here is printed unconditionally. An instance with no flags set therefore yields
		// just "[ReusableAuthenticationResponse|", then the custom-field text, then "]".
		if (reusableAuthenticationResponse.isSetCanLogin()) {
			if (!first) sb.append(", ");
			sb.append("canLogin");
			sb.append(": ");
			sb.append(reusableAuthenticationResponse.getCanLogin());
			first = false;
		}
		// Example: with only status 3 set, the text is "authenticationStatus: 3" with no leading
		// comma, because first is still true when this block runs.
		if (reusableAuthenticationResponse.isSetAuthenticationStatus()) {
			if (!first) sb.append(", ");
			sb.append("authenticationStatus");
			sb.append(": ");
			sb.append(reusableAuthenticationResponse.getAuthenticationStatus());
			first = false;
		}
		if (reusableAuthenticationResponse.isSetAuthenticationFailureReason()) {
			if (!first) sb.append(", ");
			sb.append("authenticationFailureReason");
			sb.append(": ");
			sb.append(reusableAuthenticationResponse.getAuthenticationFailureReason());
			first = false;
		}
		sb.append(customFieldsToString(reusableAuthenticationResponse.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 87; }
}
