package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * User login.
 */
public class Login
    extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for Login.
     */
    public static final short Login_CODEC_TYPE = 219;
    /**
     * The value of this field.
     */
    protected final String _VALUE;

    /**
     * Protected constructor.
     */
    protected Login(String value) {
        // The factory rejects null, so hashCode and equals can call getValue() without a check.
        _VALUE = value;
    }

    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return Login_CODEC_TYPE;
    }

    /**
     * Compute the hash code for the value of this field.
     * A field returns the hash code of its value.
     */
    public int hashCode() {
        return getValue().hashCode();
    }

    /**
     * Two fields are equal if their values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by string value only, and comparison is case-sensitive.
        if (obj instanceof Login) {
            Login field = (Login) obj;
            return getValue().equals(field.getValue());
        }
        return false;
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public Login clone() {
        // The shared instance is returned because the String value is final and cannot be changed.
        return this;
    }

    /**
     * Create an instance of <code>Login</code>.
     * @exception IllegalArgumentException if the value is <code>null</code>
     */
    public static Login createLogin(String value) {
        // Null is rejected before construction; an empty string is accepted.
        if (value != null) {
            return new Login(value);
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
