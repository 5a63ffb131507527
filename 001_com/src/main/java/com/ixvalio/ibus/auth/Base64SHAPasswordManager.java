package com.ixvalio.ibus.auth;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.User;
import com.ixvalio.security.STCiphering;

import java.security.NoSuchAlgorithmException;

/**
 * Encrypts passwords using SHA based on concatenation of login and password
 * represented as a Base 64 string.
 */
public class Base64SHAPasswordManager implements PasswordManager {
	/**
	 * When true the digest input is login followed by password. Changing it makes digests stored
	 * under the other setting stop matching.
	 */
	private boolean useLogin = true;
	
	public Password encrypt(User userWithClearPassword) {
		return encrypt(userWithClearPassword.getLogin(), userWithClearPassword.getPassword());
	}

	@Override
	public boolean validatePassword(Logon logon, User user) {
		// A missing password matches only a missing password. Both must be present before digests
		// are compared.
		if (user.getPassword() == null) {
			if (logon.getPwd() == null) return true;
			return false;
		}

		if (logon.getPwd() == null) {
			if (user.getPassword() == null) return true;
			return false;

		}
		Password encrypt = encrypt(logon.getLogin(), logon.getPwd());
	    return encrypt.equals(user.getPassword());
	}
	
	private Password encrypt(Login login, Password password) {
		if (password == null) {
			return null;
		}
		try {
			return Password.createPassword(STCiphering.getBase64SHADigestFromString(buildSource(login, password)));
		} catch (NoSuchAlgorithmException ex) {
			// The checked exception is turned into an unchecked one, so authenticate() fails
			// instead of returning a status.
			throw new RuntimeException("SHA Algorithm needed");
		}
	}
	
	private String buildSource(Login login, Password password) {
		if (useLogin) {
			// Concatenated with no separator, so login "ab" with password "cpw" and login "abc"
			// with password "pw" give the same input "abcpw".
			return new StringBuilder(String.valueOf(login.getValue())).append(password.getValue()).toString();
		} else {
			return password.getValue();
		}
	}
	
	/**
	 * @return whether login is used in the encryption
	 */
	public boolean isUseLoginForEncryption() {
		return useLogin;
	}

	/**
	 * Define whether login should be used in the encryption. Default = true
	 * @param useLogin
	 */
	public void setUseLoginForEncryption(boolean useLogin) {
		this.useLogin = useLogin;
	}
}
