/*
 * Holds a string request identifier as an immutable field whose equality and hash come from its
 * text; instances are made through createGRReqID, which throws IllegalArgumentException on null.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class GRReqID extends AbstractField {
    private static final long serialVersionUID = 10275539472837495L;

    /*
      For Codec Type.
     */
    public static final short GRReqID_CODEC_TYPE = 259;

    /**
     * Returns the codec type that universally identifies this Field.
     */
    public short getCodecType() {
        return GRReqID_CODEC_TYPE;
    }

    protected final String _VALUE;

    protected GRReqID(String value) {
        _VALUE = value;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    /**
     * Objects with equal text are equal, which is consistent with hashCode using the same string.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof GRReqID) {
            GRReqID field = (GRReqID)obj;
            return getValue().equals(field.getValue());
        }

        return false;
    }

    /**
     * The value is final, so returning this is enough for a copy.
     */
    public GRReqID clone() {
        return this;
    }

    public static GRReqID createGRReqID(String value) {
        if (value != null) return new GRReqID(value);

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
