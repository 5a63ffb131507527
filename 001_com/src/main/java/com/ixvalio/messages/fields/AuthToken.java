/*
 * Holds one non-null string as an immutable field of codec type 393, equal to another AuthToken
 * exactly when the strings are equal.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class AuthToken extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short AuthToken_CODEC_TYPE = 393;

    protected final String _VALUE;

    protected AuthToken(String value) {
        _VALUE = value;
    }

    public short getCodecType() {
        return AuthToken_CODEC_TYPE;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof AuthToken) {
            AuthToken field = (AuthToken)obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    public AuthToken clone() {
		// No separate copy is made because the only state is a final String.
		return this;
    }

    /**
     * Rejects null with IllegalArgumentException, so every token built here can be hashed,
     * compared and printed without a null check.
     */
    public static AuthToken createAuthToken(String value) {
        if (value != null ) {
            return new AuthToken(value);
        }
        throw new IllegalArgumentException("Null value parameter");
    }

    public Object getValueAsObject() {
        return _VALUE;
    }

	public String toString() {
		return getValue();
	}

    public String getValue() {
        return _VALUE;
    }
}
