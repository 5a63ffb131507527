/*
 * Declares one user's status: a user ID, a profile, and four booleans that give whether the user
 * is logged in and ready now and what both values were before. Each value has an isSet query,
 * because the booleans are primitives and a false read cannot by itself show whether the value was
 * ever given.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;

public interface UserStatus extends StructureInterface
{
///////////////////////////////////////////////////////////////////////////////

    public static final short UserStatus_CODEC_TYPE=272;

///////////////////////////////////////////////////////////////////////////////

    public UserStatus clone();

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetUserID();

    public UserID getUserID();

    public void setUserID(UserID userID);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetProfile();

    public Profile getProfile();

    public void setProfile(Profile profile);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetLoggedIn();

    /**
     * Returns a primitive, so callers use isSetLoggedIn to tell a false that was given from one
     * never set.
     */
    public boolean getLoggedIn();

    public void setLoggedIn(boolean loggedIn);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetReady();

    public boolean getReady();

    public void setReady(boolean ready);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetPreviousLoggedIn();

    public boolean getPreviousLoggedIn();

    public void setPreviousLoggedIn(boolean previousLoggedIn);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetPreviousReady();

    public boolean getPreviousReady();

    public void setPreviousReady(boolean previousReady);

///////////////////////////////////////////////////////////////////////////////

}
