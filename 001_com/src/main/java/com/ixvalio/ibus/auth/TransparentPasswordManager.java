/*
 * Treats passwords as plain values: encrypt returns the stored password unchanged, and validation
 * passes when both sides are null or their string values are equal.
 */
package com.ixvalio.ibus.auth;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.User;

public class TransparentPasswordManager implements PasswordManager {
	@Override
	public Password encrypt(User userWithClearPassword) {
		return userWithClearPassword.getPassword();
	}

	/**
	 * Validates the password.
	 * 
	 * @return whether the password is valid
	 */
	@Override
	public boolean validatePassword(Logon logon, User user) {
		if (user.getPassword() == null) {
			if (logon.getPwd() == null) return true;
			return false;
		}

		if (logon.getPwd() == null) {
			if (user.getPassword() == null) return true;
			return false;

		}
		// Both passwords are non-null here, and their values must match exactly, case included.
		return logon.getPwd().getValue().equals(user.getPassword().getValue());
	}
}
