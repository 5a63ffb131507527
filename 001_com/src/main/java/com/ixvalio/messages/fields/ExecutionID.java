/*
 * Wraps a string execution identifier as an immutable field value that is compared and hashed by
 * its text and created through a factory that rejects null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class ExecutionID extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    /*
      For Codec Type.
     */
    public static final short ExecutionID_CODEC_TYPE = 185;

    /**
     * Returns the codec type that universally identifies this Field.
     */
    public short getCodecType() {
        return ExecutionID_CODEC_TYPE;
    }

    protected final String _VALUE;

    protected ExecutionID(String value) {
        _VALUE = value;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    /**
     * Any ExecutionID with equal text counts as equal, subclasses included, which matches hashCode
     * since both use the same string.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ExecutionID) {
            ExecutionID field = (ExecutionID)obj;
            return getValue().equals(field.getValue());
        }

        return false;
    }

    /**
     * The value is final, so sharing the instance serves as the copy.
     */
    public ExecutionID clone() {
        return this;
    }

    public static ExecutionID createExecutionID(String value) {
        if (value != null) return new ExecutionID(value);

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
