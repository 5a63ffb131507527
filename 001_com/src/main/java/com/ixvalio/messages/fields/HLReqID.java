package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * High-Low RequestID.
 */
public class HLReqID
    extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for HLReqID.
     */
    public static final short HLReqID_CODEC_TYPE = 247;
    /**
     * The value of this field.
     */
    protected final String _VALUE;

    /**
     * Protected constructor.
     */
    protected HLReqID(String value) {
        // The factory has already rejected null, so getValue() never returns null and hashCode and
        // equals can dereference it without a check.
        _VALUE = value;
    }

    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return HLReqID_CODEC_TYPE;
    }

    /**
     * Compute the hash code for the value of this field.
     * A field returns the hash code of its value.
     */
    public int hashCode() {
        // Equal values give equal hash codes, which keeps this consistent with equals for use as a
        // map key.
        return getValue().hashCode();
    }

    /**
     * Two fields are equal if their values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching on instanceof lets a subclass instance equal an HLReqID that holds the same
        // string.
        if (obj instanceof HLReqID) {
            HLReqID field = (HLReqID) obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public HLReqID clone() {
        // Returning the same instance works only because _VALUE is final and a String cannot be
        // changed.
        return this;
    }

    /**
     * Create an instance of <code>HLReqID</code>.
     * @exception IllegalArgumentException if the value is <code>null</code>
     */
    public static HLReqID createHLReqID(String value) {
        // Null is rejected here, before the constructor, because hashCode and equals call methods
        // on the value without checking it.
        if (value != null) {
            return new HLReqID(value);
        }

        throw new IllegalArgumentException("Null value parameter");
    }

    /**
     * Return an object representing the value of the field.
     * Use this method to avoid switches on the fields' codec type
     * imposed when using the <tt>getValue()</tt> methods.
     * Note that for certain objects (for ex. <tt>byte[]</tt>) we return
     * internal objects; the caller should not modify these.
     * @return The object encapsulated by the field
     */
    public Object getValueAsObject() {
        return _VALUE;
    }

    /**
     * Return a user-friendly string representation of this field's logical contents.
     * @return The value of the field
     */
    public String toString() {
        return getValue();
    }

    /**
     * Return the value of this field.
     */
    public String getValue() {
        return _VALUE;
    }
}
