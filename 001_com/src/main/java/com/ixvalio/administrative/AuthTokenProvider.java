package com.ixvalio.administrative;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.UserID;

/**
 * 
 * A "provider" of authentication tokens. All of the gimmicks of generating the tokens are implementation dependent. Different approaches may be used by different application.
 */
public interface AuthTokenProvider {

	/**
	 * Return the auth token currently associated with the login. If none is found, return null.
	 * 
	 * @param login
	 *            The user's login ID.
	 * @return If a login token is found for this login, it returns that AuthToken object; return null otherwise.
	 */
	public AuthToken getToken(UserID login);

	/**
	 * Try to create an auth token for the login. Call getToken if you aren't sure that a token is still valid and you don't need to change it.
	 * 
	 * @param login
	 *            The user's login ID.
	 * @return If a login token is created for this login, it returns that AuthToken object.
	 */
	public AuthToken createToken(UserID login);

	/**
	 * Delete the existing auth token associated with the login. If there is no token for that login, return false.
	 * 
	 * @param login
	 *            The user's login ID.
	 * @return True if the token was deleted, false if there wasn't previously one associated with the login.
	 */
	public boolean deleteToken(UserID login);
}
