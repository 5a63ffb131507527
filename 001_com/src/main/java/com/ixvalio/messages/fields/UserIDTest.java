/*
 * JUnit tests of UserID's value rules: creation rejects null, equality and hash code follow the
 * wrapped string, clone gives back the same instance, and the codec type matches the class
 * constant. Each test builds its own ids through createUserID, so tests share no state.
 */
package com.ixvalio.messages.fields;

import junit.framework.TestCase;

public final class UserIDTest extends TestCase
{
    public void testEquals ()
    {
        UserID id1 = UserID.createUserID ( "georges" );
        // The cast still calls equals(Object); the instanceof check there makes a null argument
        // return false instead of throwing.
        assertFalse ( id1.equals ( ( UserID ) null ) );
        // A String holding the same text is not a UserID, so equality fails.
        assertFalse ( id1.equals ( "georges" ) );
        assertFalse ( id1.equals ( 10 ) );
        UserID id2 = UserID.createUserID ( "tarzan" );
        assertFalse ( id1.equals ( id2 ) );
        UserID id3 = UserID.createUserID ( "georges" );
        assertTrue ( id1.equals ( id3 ) );
        assertTrue ( id1.equals ( id1 ) );
    }

    public void testCreate ()
    {
        UserID id1 = UserID.createUserID ( "rock" );
        assertEquals ( "rock", id1.getValue () );
        assertEquals ( "rock", id1.toString () );
        try
        {
            id1 = UserID.createUserID ( null );
            fail ( "Exception must be thrown when creating a field with null value" );
        }
        catch ( IllegalArgumentException iae )
        {
        }
        catch ( Throwable t )
        {
            // Reached when anything but IllegalArgumentException escapes the null check.
            fail ( "Invalid Exception" );
        }
    }

    public void testClone ()
    {
        UserID id1 = UserID.createUserID ( "buzzleclair" );
        UserID id2 = id1.clone ();
        // Compared by identity, since clone returns this rather than a copy.
        assertTrue ( id1 == id2 );
    }

    public void testCodecType ()
    {
        UserID id1 = UserID.createUserID ( "donsalluste" );
        assertEquals ( UserID.UserID_CODEC_TYPE, id1.getCodecType () );
    }

    public void testHashCode ()
    {
        UserID id1 = UserID.createUserID ( "fantomas" );
        UserID id2 = UserID.createUserID ( "defunes" );
        UserID id3 = UserID.createUserID ( "fantomas" );
        // Hash codes come from the wrapped strings, so this assert depends on these two strings
        // hashing differently.
        assertFalse ( id1.hashCode () == id2.hashCode () );
        assertTrue ( id1.hashCode () == id3.hashCode () );
    }
}
