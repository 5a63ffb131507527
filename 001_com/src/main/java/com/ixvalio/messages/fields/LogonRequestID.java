package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * LogonRequestID field.
 */
public class LogonRequestID
    extends AbstractField
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * The codec type (wire type) for LogonRequestID.
     */
    public static final short LogonRequestID_CODEC_TYPE = 194;
    /**
     * The value of this field.
     */
    protected final String _VALUE;

    /**
     * Protected constructor.
     */
    protected LogonRequestID(String value) {
        // A null value is only kept out by the factory, so subclasses that call this constructor
        // directly must not pass null.
        _VALUE = value;
    }

    /**
     * Return the wire encoding type for this field type. The value returned here
     * also has to match the <b>CODEC_TYPE</b> static constant value.
     * @return The encoding type for the value of this field
     */
    public short getCodecType() {
        return LogonRequestID_CODEC_TYPE;
    }

    /**
     * Compute the hash code for the value of this field.
     * A field returns the hash code of its value.
     */
    public int hashCode() {
        // This is consistent with equals because both use the string value.
        return getValue().hashCode();
    }

    /**
     * Two fields are equal if their values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogonRequestID) {
            LogonRequestID field = (LogonRequestID) obj;
            // The string comparison is case-sensitive and exact.
            return getValue().equals(field.getValue());
        }
        return false;
    }

    /**
     * Fields are immutable so this method returns <code>this</code>.
     */
    public LogonRequestID clone() {
        // The same instance is returned, which is valid because the field is final and immutable.
        return this;
    }

    /**
     * Create an instance of <code>LogonRequestID</code>.
     * @exception IllegalArgumentException if the value is <code>null</code>
     */
    public static LogonRequestID createLogonRequestID(String value) {
        // An empty string passes the check; only null is refused.
        if (value != null) {
            return new LogonRequestID(value);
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
