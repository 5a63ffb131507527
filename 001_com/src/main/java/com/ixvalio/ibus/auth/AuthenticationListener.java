/*
 * Callback pair that receives each logon with its authentication result and each logout with its
 * response.
 */
package com.ixvalio.ibus.auth;

import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutResponse;

public interface AuthenticationListener {
	void onLogon(Logon logon, LogonResponse authenticationResult);

	void onLogout(Logout logout, LogoutResponse response);
}
