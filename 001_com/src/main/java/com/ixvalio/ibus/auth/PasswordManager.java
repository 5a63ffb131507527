package com.ixvalio.ibus.auth;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.User;

/**
 * Encrypts and validates passwords. Allows to support multiple encrypting
 * schemes.
 */
public interface PasswordManager {
	/**
	 * Encrypts a password
	 * 
	 * @param userWithClearPassword
	 *            has the password in clear
	 * @return the encrypted password
	 */
	public Password encrypt(User userWithClearPassword);

	/**
	 * Performs the password validation.
	 * 
	 * @param logon
	 *            contains the logon parameters, including the password to verify
	 * @param user
	 *            contains the password to validate the Logon against
	 * @return whether the password is valid.
	 */
	public boolean validatePassword(Logon logon, User user);
	
}
