/*
 * Wraps a single string as an immutable field value with codec type 207. The static factory
 * refuses null, and equals and hashCode both follow the wrapped text. An instance is its own
 * clone, and toString returns the raw string.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class SpreadID extends AbstractField {

    private static final long serialVersionUID = 10275539472837495L;

    public static final short SpreadID_CODEC_TYPE = 207;
    public short getCodecType(){return (short) 207;}

    protected final String _VALUE;

    protected SpreadID(String value) {
        _VALUE = value;

    }

    /**
     * Calls getValue().hashCode(), so it needs the non-null value that createSpreadID ensures; the
     * protected constructor does not check it.
     */
    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof SpreadID) {
            SpreadID field = (SpreadID) obj;
            // Compares text only after the type check, so "A" equals "A" here but not a
            // SpreadGroupID holding "A".
            return getValue().equals(field.getValue());
        } else
            return false;
    }

    public SpreadID clone() {
        return this;
    }

    public static SpreadID createSpreadID(String value) {
        if (null != value)
            return new SpreadID(value);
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
