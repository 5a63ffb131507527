/*
 * Authorizes messages by comparing the auth token they carry with the one the provider stores for
 * their sender sub ID, adds new tokens to permitted logon responses, and deletes tokens by user
 * ID. Each provider call is timed by its own static latency monitor shared across instances. With
 * a null provider, every message is allowed and token creation and deletion do nothing.
 */
package com.ixvalio.messaging.auth;

import com.ixvalio.administrative.AuthTokenProvider;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

/**
 * AuthTokenManager handles creation, deletion and testing of authentication tokens.
 */
public class AuthTokenManager {

	private final AuthTokenProvider authTokenProvider;

	protected static final LatencyMonitor getTokenMonitor = Monitor.getLatencyMonitor("AuthTokenProvider_getTokenProcessingLatency");
	protected static final LatencyMonitor createTokenMonitor = Monitor.getLatencyMonitor("AuthTokenProvider_createTokenProcessingLatency");
	protected static final LatencyMonitor deleteTokenMonitor = Monitor.getLatencyMonitor("AuthTokenProvider_deleteTokenProcessingLatency");

	public AuthTokenManager(AuthTokenProvider authProvider) {
		this.authTokenProvider = authProvider;
	}

	/**
	 * Check if a message is authorized.<br>
	 *
	 * @param msg the message to be validated
	 * @return If <tt>false</tt> the message should be refused.
	 */
	public boolean isAllowed(Message msg) {
		// Messages without a sender sub ID skip the token check entirely and are always allowed.
		if (msg.getMessageRouting().getSenderSubID() == null) {
			return true;
		}

		if (authTokenProvider == null) {
			return true;
		}

		AuthToken storedToken;
		// The monitor is stopped in a finally block, so latency is recorded even when the provider
		// throws.
		getTokenMonitor.start();
		try {
			storedToken = authTokenProvider.getToken(msg.getMessageRouting().getSenderSubID());
		} finally {
			getTokenMonitor.stop();
		}
		// A sender with no stored token is refused, even if the message carries a token.
		if (storedToken == null) {
			return false;
		}

		AuthToken token = msg.getMessageRouting().getAuthToken();
		if (token == null) {
			return false;
		}

		// The carried token is cleared before the comparison, so the message no longer holds it
		// afterwards, whether or not it matched.
		msg.getMessageRouting().setAuthToken(null);
		return token.equals(storedToken);
	}

	/**
	 * Update a LogonResponse to include an AuthToken.
	 *
	 * @param logonResponse the LogonResponse to be enriched
	 */
	public void enrichLogonResponse(LogonResponse logonResponse) {
		// A token is created only when the authentication response permits login.
		if (authTokenProvider != null && logonResponse.getAuthenticationResponse().getCanLogin()) {

			AuthToken token;
			createTokenMonitor.start();
			try {
				token = authTokenProvider.createToken(logonResponse.getUser().getUserID());
			} finally {
				createTokenMonitor.stop();
			}

			logonResponse.getMessageRouting().setAuthToken(token);
		}
	}

	public void deleteToken(UserID userID) {
		if (authTokenProvider == null) {
			return;
		}
		deleteTokenMonitor.start();
		try {
			authTokenProvider.deleteToken(userID);
		} finally {
			deleteTokenMonitor.stop();
		}
	}
}
