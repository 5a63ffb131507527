/*
 * Records a user's ID and profile, plus current and previous logged-in and ready states, each
 * paired with an isSet flag. The flags let a boolean set to false be told apart from one never
 * set, since both read false through the getters. recycle() runs the inherited reset, then returns
 * every value to null or false and every flag to false. The static toString prints only the set
 * fields, in declaration order, followed by the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.UserStatus;

public class ReusableUserStatus extends ReusableCustomField implements UserStatus {
    @Override
    public void recycle() {
        super.recycle();
        this.isSetUserID = false;
        this.userID = null;
        this.isSetProfile = false;
        this.profile = null;
        this.isSetLoggedIn = false;
        // The booleans go back to false, matching their initialisers, so for these fields a
        // recycled instance reads the same as a new one through both getters and isSet checks.
        this.loggedIn = false;
        this.isSetReady = false;
        this.ready = false;
        this.isSetPreviousLoggedIn = false;
        this.previousLoggedIn = false;
        this.isSetPreviousReady = false;
        this.previousReady = false;
    }
    @Override
    public boolean isSetUserID() {
        return this.isSetUserID;
    }
    protected UserID userID = null;
    @Override
    public UserID getUserID() {
        return this.userID;
    }
    @Override
    public void setUserID(UserID v) {
        this.userID = v;
        this.isSetUserID = true;
    }
    private boolean isSetUserID;
    @Override
    public boolean isSetProfile() {
        return this.isSetProfile;
    }
    protected Profile profile = null;
    @Override
    public Profile getProfile() {
        return this.profile;
    }
    @Override
    public void setProfile(Profile v) {
        this.profile = v;
        this.isSetProfile = true;
    }
    private boolean isSetProfile;
    @Override
    public boolean isSetLoggedIn() {
        return this.isSetLoggedIn;
    }
    /**
     * getLoggedIn returns false both when unset and when set to false; only isSetLoggedIn
     * separates the two cases.
     */
    protected boolean loggedIn = false;
    @Override
    public boolean getLoggedIn() {
        return this.loggedIn;
    }
    @Override
    public void setLoggedIn(boolean v) {
        this.loggedIn = v;
        this.isSetLoggedIn = true;
    }
    private boolean isSetLoggedIn;
    @Override
    public boolean isSetReady() {
        return this.isSetReady;
    }
    protected boolean ready = false;
    @Override
    public boolean getReady() {
        return this.ready;
    }
    @Override
    public void setReady(boolean v) {
        this.ready = v;
        this.isSetReady = true;
    }
    private boolean isSetReady;
    @Override
    public boolean isSetPreviousLoggedIn() {
        return this.isSetPreviousLoggedIn;
    }
    /**
     * The previous values are separate fields, set only by their own setters. setLoggedIn and
     * setReady do not copy the old value into them.
     */
    protected boolean previousLoggedIn = false;
    @Override
    public boolean getPreviousLoggedIn() {
        return this.previousLoggedIn;
    }
    @Override
    public void setPreviousLoggedIn(boolean v) {
        this.previousLoggedIn = v;
        this.isSetPreviousLoggedIn = true;
    }
    private boolean isSetPreviousLoggedIn;
    @Override
    public boolean isSetPreviousReady() {
        return this.isSetPreviousReady;
    }
    protected boolean previousReady = false;
    @Override
    public boolean getPreviousReady() {
        return this.previousReady;
    }
    @Override
    public void setPreviousReady(boolean v) {
        this.previousReady = v;
        this.isSetPreviousReady = true;
    }
    private boolean isSetPreviousReady;
    @Override
    public ReusableUserStatus clone() {
  return this;
    }
    public String toString() {
        return toString(this);
    }
    /** @return value in a debug string format */
    public static String toString(ReusableUserStatus instance) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(instance.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // first keeps a comma off the first printed field. Example: with only setReady(false) and
        // setPreviousReady(true) called, the output starts "[ReusableUserStatus|ready: false,
        // previousReady: true", then the custom-field text and "]".
        if (instance.isSetUserID()) {
            if (!first)
                sb.append(", ");
            sb.append("userID").append(": ").append(instance.getUserID());
            first = false;
        }
        if (instance.isSetProfile()) {
            if (!first)
                sb.append(", ");
            sb.append("profile").append(": ").append(instance.getProfile());
            first = false;
        }
        if (instance.isSetLoggedIn()) {
            if (!first)
                sb.append(", ");
            sb.append("loggedIn").append(": ").append(instance.getLoggedIn());
            first = false;
        }
        if (instance.isSetReady()) {
            if (!first)
                sb.append(", ");
            sb.append("ready").append(": ").append(instance.getReady());
            first = false;
        }
        if (instance.isSetPreviousLoggedIn()) {
            if (!first)
                sb.append(", ");
            sb.append("previousLoggedIn").append(": ").append(instance.getPreviousLoggedIn());
            first = false;
        }
        if (instance.isSetPreviousReady()) {
            if (!first)
                sb.append(", ");
            sb.append("previousReady").append(": ").append(instance.getPreviousReady());
            first = false;
        }
        sb.append(customFieldsToString(instance.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    @Override
    public short getCodecType() {
        // Constant code type for this class, unrelated to any field value.
        return 0x110;
    }
}
