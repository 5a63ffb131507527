/*
 * Wraps a single string as an immutable field value with codec type 349. It is built only through
 * createStrLReqID, which rejects null. Two instances are equal when they hold the same text,
 * hashing follows that text, and clone returns the same object.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class StrLReqID extends AbstractField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short StrLReqID_CODEC_TYPE = 349;
    public short getCodecType(){return (short) 349;}

    protected final String _VALUE;

    protected StrLReqID(String value) {
        _VALUE = value;

    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof StrLReqID) {
            StrLReqID field = (StrLReqID) obj;
            // Equality requires a StrLReqID or subclass holding the same string; other field types
            // with identical text are never equal.
            return getValue().equals(field.getValue());
        } else
            return false;
    }

    public StrLReqID clone() {
        return this;
    }

    /**
     * Null is the only input rejected. An empty string is accepted and wrapped like any other.
     */
    public static StrLReqID createStrLReqID(String value) {
        if (null != value)
            return new StrLReqID(value);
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
