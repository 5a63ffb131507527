package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * Field for the USLReqID Type
 *
 *
 */
public class USLReqID extends AbstractField
{
    /**
     * The same serialVersionUID is shared by every field class shown here; changing it makes
     * previously serialized USLReqID instances unreadable.
     */
    private static final long serialVersionUID = 10275539472837495L;
    /**
     * Codec type of the USLReqID Field
     */
    public static final short USLReqID_CODEC_TYPE = 273;
    /**
     * Underlying String value of this USLReqID
     */
    protected final String _VALUE;

    /**
     * Constructor
     *
     * @param value the field value
     */
    protected USLReqID ( final String value )
    {
        _VALUE = value;
    }

    /**
     * Gets the unique short codec value of the USLReqID Field
     *
     * @return codec type of the USLReqID Field
     */
    public short getCodecType ()
    {
        return USLReqID_CODEC_TYPE;
    }

    /**
     * returns the hash code of the underlying String object
     *
     * @return the hash code
     */
    public int hashCode ()
    {
        // Consistent with equals, which also compares only the string value; the factory rejects
        // null, so getValue() is never null here.
        return getValue ().hashCode ();
    }

    /**
     * Tests the equality of this object with any other USLReqID instance
     *
     * @param obj the reference to test with
     * @return whether the objects are equals
     *         the comparison is done on the the String representation
     */
    public boolean equals ( final Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        else
        {
            // instanceof also accepts subclasses, so a subclass instance with the same string
            // compares equal unless it overrides equals.
            if ( obj instanceof USLReqID )
            {
                final USLReqID field = ( ( USLReqID ) obj );

                return getValue ().equals ( field.getValue () );
            }
        }
        return false;
    }

    /**
     * Creates a clone of this object
     * As this object is immutable, this method returns a reference to this instance
     *
     * @return the reference to this instance
     */
    public USLReqID clone ()
    {
        // Returning this is valid only because _VALUE is final and String is immutable.
        return this;
    }

    /**
     * factory like method
     *
     * @param value
     * @return
     */
    public static USLReqID createUSLReqID ( final String value )
    {
        // Null is rejected here so that hashCode, equals and toString can dereference the value
        // without checks.
        if ( value != null )
        {
            return new USLReqID ( value );
        }
        else
        {
            throw new IllegalArgumentException ( "Null value parameter" );
        }
    }

    public Object getValueAsObject ()
    {
        return _VALUE;
    }

    /**
     * Returns the String representation of this object
     *
     * @return the string representation
     */
    public String toString ()
    {
        return getValue ();
    }

    public String getValue ()
    {
        return _VALUE;
    }
}
