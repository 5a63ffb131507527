package com.ixvalio.ibus.auth;

import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.Logon;

/**
 * Orchestrates user authentication. Allows to check authentication externally.
 * 
 */
public interface AuthenticationProviderMBean {

	/**
	 * Same contract as AuthenticationProvider.authenticate, exposed so it can be called
	 * externally.
	 */
	AuthenticationResponse authenticate(Logon logon);
}
