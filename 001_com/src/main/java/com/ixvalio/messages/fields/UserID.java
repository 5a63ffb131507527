package com.ixvalio.messages.fields;

/**
 * Field for the UserID Type
 *
 *
 */
public class UserID extends PartyID
{
    /**
     * Same serialVersionUID as the other field classes; changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 10275539472837495L;
    /**
     * Codec type of the UserID Field
     */
    public static final short UserID_CODEC_TYPE = 199;

    /**
     * Constructor protected, only called by the createUserID method
     *
     * @param value
     */
    protected UserID ( final String value )
    {
        super ( value );
    }

    /**
     * Gets the unique short codec value of the UserID Field
     *
     * @return codec type of the UserID Field
     */
    public short getCodecType ()
    {
        return UserID_CODEC_TYPE;
    }

    public int hashCode ()
    {
        // Uses the same string value as equals, so equal ids always hash alike.
        return getValue ().hashCode ();
    }

    /**
     * Tests the equality of this object with any other UserID instance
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
            // Only a UserID can match, so a UserGroupID with the same string is not equal.
            if ( obj instanceof UserID )
            {
                final UserID field = ( ( UserID ) obj );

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
    public UserID clone ()
    {
        return this;
    }

    /**
     * factory like method
     *
     * @param value
     * @return
     */
    public static UserID createUserID ( final String value )
    {
        // Null is rejected up front. UserIDTest.testCreate expects IllegalArgumentException and no
        // other exception type.
        if ( value != null )
        {
            return new UserID ( value );
        }
        else
        {
            throw new IllegalArgumentException ( "Null value parameter" );
        }
    }
}
