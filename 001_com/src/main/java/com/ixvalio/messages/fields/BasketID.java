/*
 * Immutable field of codec type 321 carrying one string value; equality, hash and text form all
 * come from that string.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class BasketID extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    public static final short BasketID_CODEC_TYPE = 321;

    protected final String _VALUE;

    protected BasketID(String value) {
        _VALUE = value;
    }

    public short getCodecType() {
        return BasketID_CODEC_TYPE;
    }

    /**
     * Relies on the value being non-null, which createBasketID enforces by throwing
     * IllegalArgumentException on null.
     */
    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof check means a subclass instance with the same string also compares equal.
        if (obj instanceof BasketID) {
            BasketID field = (BasketID)obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    /**
     * Returning this is sufficient since the instance cannot change after construction.
     */
    public BasketID clone() {
		return this;
    }

    public static BasketID createBasketID(String value) {
        if (value != null ) {
            return new BasketID(value);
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
