/*
 * Wraps a single non-null string as a message field tagged with codec type 325; instances are
 * immutable, compare and hash by their string, and print as that string.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class AdministrativeMessageID extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short AdministrativeMessageID_CODEC_TYPE = 325;

    protected final String _VALUE;

    /**
     * Protected so callers normally go through createAdministrativeMessageID, which is what
     * guarantees the value is non-null for hashCode, equals and toString.
     */
    protected AdministrativeMessageID(String value) {
        _VALUE = value;
    }

    public short getCodecType() {
        return AdministrativeMessageID_CODEC_TYPE;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof AdministrativeMessageID) {
            AdministrativeMessageID field = (AdministrativeMessageID)obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    public AdministrativeMessageID clone() {
		// The wrapped string is final and immutable, so sharing this instance is equivalent to a
		// copy.
		return this;
    }

    public static AdministrativeMessageID createAdministrativeMessageID(String value) {
        if (value != null ) {
            return new AdministrativeMessageID(value);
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
