/*
 * Implements the user status structure as plain fields, each paired with an isSet flag that its
 * setter raises. The four booleans start as false, so for them the flags separate a value set to
 * false from one never given, and clone, equals and toString all check those flags. hashCode uses
 * only the values. toString lists flagged fields in declaration order, and createDefault returns a
 * bean with nothing set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;

public class UserStatusBean extends AbstractStructure implements UserStatus
{
///////////////////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Allocate {@code UserStatusBean} instance.
     */
    public UserStatusBean(){
        super();
    }

///////////////////////////////////////////////////////////////////////////////

    @Override
    public UserStatusBean clone(){
        // User ID and profile are set on the clone only when non-null, as the same references.
        // Each boolean is copied only when its flag is raised, and copying it also raises the
        // clone's flag.
        UserStatusBean cloned=(UserStatusBean)super.clone();

        if(this.userID!=null)
            cloned.setUserID(this.userID);
        if(this.profile!=null)
            cloned.setProfile(this.profile);
        if(this.isSetLoggedIn)
            cloned.setLoggedIn(this.loggedIn);
        if(this.isSetReady)
            cloned.setReady(this.ready);
        if(this.isSetPreviousLoggedIn)
            cloned.setPreviousLoggedIn(this.previousLoggedIn);
        if(this.isSetPreviousReady)
            cloned.setPreviousReady(this.previousReady);

        return cloned;
    }

    @Override
    public boolean equals(Object obj){
        if(this==obj)
            return true;
        // Other UserStatus implementations can match, because the other side is read through its
        // getters.
        if(!(obj instanceof UserStatus))
            return false;

        UserStatus other=(UserStatus)obj;

        // User ID and profile compare by value only, so an ID explicitly set to null matches one
        // never set.
        if(this.userID==null){
            if(other.getUserID()!=null)
                return false;
        }else if(!this.userID.equals(other.getUserID()))
            return false;

        if(this.profile==null){
            if(other.getProfile()!=null)
                return false;
        }else if(!this.profile.equals(other.getProfile()))
            return false;

        // Each boolean must agree in both flag and value. A bean after setLoggedIn(false) differs
        // from a fresh one, even though both read false.
        if(this.isSetLoggedIn!=other.isSetLoggedIn())
            return false;
        if(this.loggedIn!=other.getLoggedIn())
            return false;
        if(this.isSetReady!=other.isSetReady())
            return false;
        if(this.ready!=other.getReady())
            return false;
        if(this.isSetPreviousLoggedIn!=other.isSetPreviousLoggedIn())
            return false;
        if(this.previousLoggedIn!=other.getPreviousLoggedIn())
            return false;
        if(this.isSetPreviousReady!=other.isSetPreviousReady())
            return false;
        if(this.previousReady!=other.getPreviousReady())
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        int result=0;

        result+=super.hashCode();
        if(this.userID!=null)
            result+=this.userID.hashCode();
        if(this.profile!=null)
            result+=this.profile.hashCode();
        // Each true boolean adds 1, so the four booleans contribute 0 to 4; with loggedIn and
        // ready true and both previous values false, they add 2. The isSet flags are left out,
        // which stays consistent with equals because equal beans have equal values.
        result+=(this.loggedIn ? 1 : 0);
        result+=(this.ready ? 1 : 0);
        result+=(this.previousLoggedIn ? 1 : 0);
        result+=(this.previousReady ? 1 : 0);

        return result;
    }

    @Override
    public String toString(){
        return toString(this);
    }

///////////////////////////////////////////////////////////////////////////////

    public static String toString(UserStatus userStatus){
        // With only loggedIn set to true and ready set to false, the text starts
        // "[UserStatusBean|loggedIn: true, ready: false". Unset booleans are left out entirely
        // rather than printed as false.
        StringBuilder sb=new StringBuilder();

        sb.append('[').append(userStatus.getClass().getSimpleName())
            .append('|');

        boolean first=true;

        if(userStatus.isSetUserID()){
            if(!first)
                sb.append(", ");
            sb.append("userID").append(": ").append(userStatus.getUserID());
            first=false;
        }
        if(userStatus.isSetProfile()){
            if(!first)
                sb.append(", ");
            sb.append("profile").append(": ").append(userStatus.getProfile());
            first=false;
        }
        if(userStatus.isSetLoggedIn()){
            if(!first)
                sb.append(", ");
            sb.append("loggedIn").append(": ").append(
                userStatus.getLoggedIn());
            first=false;
        }
        if(userStatus.isSetReady()){
            if(!first)
                sb.append(", ");
            sb.append("ready").append(": ").append(userStatus.getReady());
            first=false;
        }
        if(userStatus.isSetPreviousLoggedIn()){
            if(!first)
                sb.append(", ");
            sb.append("previousLoggedIn").append(": ").append(
                userStatus.getPreviousLoggedIn());
            first=false;
        }
        if(userStatus.isSetPreviousReady()){
            if(!first)
                sb.append(", ");
            sb.append("previousReady").append(": ").append(
                userStatus.getPreviousReady());
            first=false;
        }

        sb.append(customFieldsToString(userStatus.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetUserID;

    @Override
    public boolean isSetUserID(){
        return this.isSetUserID;
    }

    protected UserID userID=null;

    @Override
    public UserID getUserID(){
        return this.userID;
    }

    @Override
    public void setUserID(UserID userID){
        this.userID=userID;
        this.isSetUserID=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetProfile;

    @Override
    public boolean isSetProfile(){
        return this.isSetProfile;
    }

    protected Profile profile=null;

    @Override
    public Profile getProfile(){
        return this.profile;
    }

    @Override
    public void setProfile(Profile profile){
        this.profile=profile;
        this.isSetProfile=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetLoggedIn;

    @Override
    public boolean isSetLoggedIn(){
        return this.isSetLoggedIn;
    }

    /**
     * Starts as false, and isSetLoggedIn stays false until setLoggedIn is called, whatever value
     * is then passed.
     */
    protected boolean loggedIn=false;

    @Override
    public boolean getLoggedIn(){
        return this.loggedIn;
    }

    @Override
    public void setLoggedIn(boolean loggedIn){
        this.loggedIn=loggedIn;
        this.isSetLoggedIn=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetReady;

    @Override
    public boolean isSetReady(){
        return this.isSetReady;
    }

    protected boolean ready=false;

    @Override
    public boolean getReady(){
        return this.ready;
    }

    @Override
    public void setReady(boolean ready){
        this.ready=ready;
        this.isSetReady=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetPreviousLoggedIn;

    @Override
    public boolean isSetPreviousLoggedIn(){
        return this.isSetPreviousLoggedIn;
    }

    protected boolean previousLoggedIn=false;

    @Override
    public boolean getPreviousLoggedIn(){
        return this.previousLoggedIn;
    }

    @Override
    public void setPreviousLoggedIn(boolean previousLoggedIn){
        this.previousLoggedIn=previousLoggedIn;
        this.isSetPreviousLoggedIn=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetPreviousReady;

    @Override
    public boolean isSetPreviousReady(){
        return this.isSetPreviousReady;
    }

    /**
     * Like the other three booleans, this one reads false both before it is set and after
     * setPreviousReady(false); only isSetPreviousReady tells the two apart.
     */
    protected boolean previousReady=false;

    @Override
    public boolean getPreviousReady(){
        return this.previousReady;
    }

    @Override
    public void setPreviousReady(boolean previousReady){
        this.previousReady=previousReady;
        this.isSetPreviousReady=true;
    }

///////////////////////////////////////////////////////////////////////////////

    /**
     * Return unique code number for the type of message encoded by this class.
     * 
     * @return unique code number for the type of message encoded by this class
     */
    @Override
    public short getCodecType(){
        return UserStatus_CODEC_TYPE;
    }

///////////////////////////////////////////////////////////////////////////////

    public static UserStatusBean createDefault(){
        // Nothing is set: userID and profile stay null, the booleans stay false and every isSet
        // flag is false, so toString shows only the class name and the custom fields.
        return new UserStatusBean();
    }

///////////////////////////////////////////////////////////////////////////////

}
