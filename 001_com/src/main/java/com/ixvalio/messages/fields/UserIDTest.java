package com.ixvalio.messages.fields;

import junit.framework.TestCase;

public final class UserIDTest extends TestCase
{
    public void testEquals ()
    {
        UserID ass1 = UserID.createUserID ( "georges" );
        // A null argument must return false rather than throw, which the instanceof check
        // guarantees.
        assertFalse ( ass1.equals ( ( UserID ) null ) );
        // A raw String with the same text is not equal, because equality requires a UserID.
        assertFalse ( ass1.equals ( "georges" ) );
        assertFalse ( ass1.equals ( 10 ) );
        UserID ass2 = UserID.createUserID ( "tarzan" );
        assertFalse ( ass1.equals ( ass2 ) );
        UserID ass3 = UserID.createUserID ( "georges" );
        assertTrue ( ass1.equals ( ass3 ) );
        assertTrue ( ass1.equals ( ass1 ) );
    }

    public void testCreate ()
    {
        UserID ass1 = UserID.createUserID ( "rock" );
        assertEquals ( "rock", ass1.getValue () );
        assertEquals ( "rock", ass1.toString () );
        try
        {
            ass1 = UserID.createUserID ( null );
            fail ( "Exception must be thrown when creating a field with null value" );
        }
        catch ( IllegalArgumentException iae )
        {
        }
        catch ( Throwable t )
        {
            // Any exception other than IllegalArgumentException fails the test, so the factory
            // must not throw, for example, NullPointerException.
            fail ( "Invalid Exception" );
        }
    }

    public void testClone ()
    {
        UserID bass1 = UserID.createUserID ( "buzzleclair" );
        UserID bass2 = bass1.clone ();
        // Checks identity rather than equality, because clone returns this.
        assertTrue ( bass1 == bass2 );
    }

    public void testCodecType ()
    {
        UserID ass1 = UserID.createUserID ( "donsalluste" );
        assertEquals ( UserID.UserID_CODEC_TYPE, ass1.getCodecType () );
    }

    public void testHashCode ()
    {
        UserID ass1 = UserID.createUserID ( "fantomas" );
        UserID ass2 = UserID.createUserID ( "defunes" );
        UserID ass3 = UserID.createUserID ( "fantomas" );
        // This relies on these two particular strings having different String hash codes; unequal
        // values are not guaranteed distinct hashes in general.
        assertFalse ( ass1.hashCode () == ass2.hashCode () );
        assertTrue ( ass1.hashCode () == ass3.hashCode () );
    }
}
