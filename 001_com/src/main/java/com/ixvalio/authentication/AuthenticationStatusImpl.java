/*
 * Keeps a per-instance table from status codes to reason text, seeded with five built-in codes at
 * construction. Callers may add or overwrite codes and look up reasons, and a code missing from
 * the table gets a fallback text.
 */
package com.ixvalio.authentication;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationStatusImpl implements AuthenticationStatus {

	public static final int TECHNICAL_INCIDENT = -1;
	public static final int AUTHENTICATED = 0;
	public static final int BAD_LOGIN_OR_PASSWORD = 1;
	public static final int EXPIRED_PASSWORD = 2;
	public static final int LOCKED_ACCOUNT = 3;

	protected Map<Integer, String> status;

	public AuthenticationStatusImpl() {
		status = new HashMap<Integer, String>();
		init();
	}

	@Override
	public String getReason(int statusId) {
		String reason = status.get(statusId);
		// An absent code yields a built text; for example, 7 gives "Unknown status: 7".
		return (reason != null ? reason : "Unknown status: " + statusId);
	}

	public static String getDescription(int statusId) {
		// A fresh instance is built on each call, so only the built-in codes resolve here, never
		// codes added to some other instance.
		AuthenticationStatusImpl authImpl = new AuthenticationStatusImpl();
		return authImpl.getReason(statusId);
	}

	@Override
	public void addStatus(int statusId, String reason) {
		status.put(statusId, reason);
	}

	private final void init() {
		status.put(TECHNICAL_INCIDENT, "Technical incident");
		status.put(AUTHENTICATED, "Authenticated");
		status.put(BAD_LOGIN_OR_PASSWORD, "Bad login or password");
		status.put(EXPIRED_PASSWORD, "Expired password");
		status.put(LOCKED_ACCOUNT, "Locked account");
	}
}
