package com.ixvalio.messages.fields;

/**
 * Field for the UserGroupID Type
 *
 *
 */
public class UserGroupID extends PartyID
{
    /**
     * Same serialVersionUID as the other field classes; changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 10275539472837495L;
    /**
     * Codec type of the UserGroupID Field
     */
    public static final short UserGroupID_CODEC_TYPE = 200;

    /**
     * Constructor protected, only called by the createUserGroupID method
     *
     * @param value
     */
    protected UserGroupID ( final String value )
    {
        // The value is stored by PartyID. createUserGroupID has already rejected null.
        super ( value );
    }

    /**
     * Gets the unique short codec value of the UserGroupID Field
     *
     * @return codec type of the UserGroupID Field
     */
    public short getCodecType ()
    {
        return UserGroupID_CODEC_TYPE;
    }

    public int hashCode ()
    {
        // Overridden together with equals, and both depend only on the string value.
        return getValue ().hashCode ();
    }

    /**
     * Tests the equality of this object with any other UserGroupID instance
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
            // This check makes a UserGroupID never equal to a UserID or a plain PartyID holding
            // the same string, because the two types are unrelated.
            if ( obj instanceof UserGroupID )
            {
                final UserGroupID field = ( ( UserGroupID ) obj );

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
    public UserGroupID clone ()
    {
        return this;
    }

    /**
     * factory like method
     *
     * @param value
     * @return
     */
    public static UserGroupID createUserGroupID ( final String value )
    {
        // Null is refused so that hashCode and equals never dereference a null value.
        if ( value != null )
        {
            return new UserGroupID ( value );
        }
        else
        {
            throw new IllegalArgumentException ( "Null value parameter" );
        }
    }
}
