package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Generic integer field.
 */
public class IntegerField
    extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for IntegerField.
     */
    public static final short IntegerField_CODEC_TYPE = 214;
    /**
     * The value of this field.
     */
    protected final int _VALUE;

    /**
     * Protected constructor.
     */
    protected IntegerField(int value) {
        _VALUE = value;
    }

    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return IntegerField_CODEC_TYPE;
    }

    /**
     * Compute the hash code for the value of this field.
     * A field returns the hash code of its value.
     */
    public int hashCode() {
        // The int value is its own hash, so equal values always hash the same.
        return _VALUE;
    }

    /**
     * Two fields are equal if their values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared by primitive value only, with no object identity involved.
        if (obj instanceof IntegerField) {
            IntegerField field = (IntegerField) obj;
            return (_VALUE == field._VALUE);
        }
        return false;
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public IntegerField clone() {
        return this;
    }

    /**
     * Create an instance of <code>IntegerField</code>.
     */
    public static IntegerField createIntegerField(int value) {
        // There is no null or range check here, since every int is a valid value.
        return new IntegerField(value);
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
        // A new box is made on each call, so callers should compare the result with equals, not
        // with ==.
        return new Integer(_VALUE);
    }

    /**
     * Return a user-friendly string representation of this field's logical contents.
     * @return The value of the field
     */
    public String toString() {
        return String.valueOf(_VALUE);
    }

    /**
     * Return the value of this field.
     */
    public int getValue() {
        return _VALUE;
    }
}
