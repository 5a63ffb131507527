/*
 * Wraps a single string as an immutable field value with codec type 266, created through
 * createSpreadGroupID, which rejects null. Equality and hashing follow the wrapped string, so two
 * separately created instances with the same text are interchangeable. clone returns the same
 * object because the final value cannot change.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class SpreadGroupID extends AbstractField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short SpreadGroupID_CODEC_TYPE = 266;
    public short getCodecType(){return (short) 266;}

    protected final String _VALUE;

    protected SpreadGroupID(String value) {
        _VALUE = value;

    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Because of instanceof, another field type with the same text, such as a SpreadID, is
        // never equal.
        if (obj instanceof SpreadGroupID) {
            SpreadGroupID field = (SpreadGroupID) obj;
            return getValue().equals(field.getValue());
        } else
            return false;
    }

    public SpreadGroupID clone() {
        return this;
    }

    public static SpreadGroupID createSpreadGroupID(String value) {
        if (null != value)
            return new SpreadGroupID(value);
        else
            throw new IllegalArgumentException("Null value parameter");
    }

    public Object getValueAsObject() {
        return _VALUE;
    }

    public String toString() {
        return getValue();
    }

    /**
     * The value of this field.
     *
     * @return String
     */
    public String getValue() {
        return _VALUE;
    }
}
