/*
 * Implements the user-group change notification as a structure holding a user group, a change
 * action and a message routing object. The group and the action each pair a value with an isSet
 * flag, while the routing is always reported as present and is created lazily on first read
 * through getMessageRouting. Because equals and toString read the routing through that getter,
 * they can create it as a side effect. Clone and hashCode read the field directly, so they see
 * null until something has requested the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserGroupChangeAction;

public class UserGroupChangeNotificationBean extends AbstractStructure
    implements UserGroupChangeNotification
{
///////////////////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Allocate {@code UserGroupChangeNotificationBean} instance.
     */
    public UserGroupChangeNotificationBean(){
        super();
    }

///////////////////////////////////////////////////////////////////////////////

    @Override
    public UserGroupChangeNotificationBean clone(){
        // After super.clone(), the user group is cloned so that the copy owns its own group, while
        // the action is passed to the clone's setter as the same reference.
        UserGroupChangeNotificationBean cloned=
            (UserGroupChangeNotificationBean)super.clone();

        if(this.userGroup!=null)
            // userGroup is a Structure (non default constructed type) -
            // clone it first and then assign the copy to the destination.

            cloned.setUserGroup(this.userGroup.clone());

        if(this.userGroupChangeAction!=null)
            cloned.setUserGroupChangeAction(this.userGroupChangeAction);

        // The field is read directly, so a routing that was never requested is not created here; a
        // routing that exists is cloned rather than shared.
        if(this.messageRouting!=null){
            // MessageRouting is a Structure field which is postponed (created only when it is requested),
            // being non default constructed type it requires always clone.

            cloned.setMessageRouting(this.messageRouting.clone());
        }

        return cloned;
    }

    @Override
    public boolean equals(Object obj){
        if(this==obj)
            return true;
        // Any UserGroupChangeNotification implementation can match, since the other side is read
        // only through its getters. The isSet flags are not compared.
        if(!(obj instanceof UserGroupChangeNotification))
            return false;

        UserGroupChangeNotification other=(UserGroupChangeNotification)obj;

        if(this.userGroup==null){
            if(other.getUserGroup()!=null)
                return false;
        }else if(!this.userGroup.equals(other.getUserGroup()))
            return false;

        if(this.userGroupChangeAction==null){
            if(other.getUserGroupChangeAction()!=null)
                return false;
        }else if(!this.userGroupChangeAction.equals(
            other.getUserGroupChangeAction()))
            return false;

        // MessageRouting is a Structure field and always requires comparison.

        if(!this.getMessageRouting().equals(other.getMessageRouting()))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        int result=0;

        result+=super.hashCode();
        if(this.userGroup!=null)
            result+=this.userGroup.hashCode();
        if(this.userGroupChangeAction!=null)
            result+=this.userGroupChangeAction.hashCode();
        // Reading the field instead of the getter means a routing that was never requested adds
        // nothing to the hash, and hashing does not create one.
        if(this.messageRouting!=null)
            result+=this.messageRouting.hashCode();

        return result;
    }

    @Override
    public String toString(){
        return toString(this);
    }

///////////////////////////////////////////////////////////////////////////////

    public static String toString(
        UserGroupChangeNotification userGroupChangeNotification){

        // Routing always comes first because it is always present. userGroup and
        // userGroupChangeAction follow only when flagged, and the group's own toString supplies
        // its nested text.
        StringBuilder sb=new StringBuilder();

        sb
            .append('[')
            .append(userGroupChangeNotification.getClass().getSimpleName())
            .append('|');

        boolean first=true;

        // MessageRouting is always present
        {
            if(!first)
                sb.append(", ");
            sb.append("messageRouting").append(": ").append(
                userGroupChangeNotification.getMessageRouting());
            first=false;
        }

        if(userGroupChangeNotification.isSetUserGroup()){
            if(!first)
                sb.append(", ");
            sb.append("userGroup").append(": ").append(
                userGroupChangeNotification.getUserGroup());
            first=false;
        }
        if(userGroupChangeNotification.isSetUserGroupChangeAction()){
            if(!first)
                sb.append(", ");
            sb.append("userGroupChangeAction").append(": ").append(
                userGroupChangeNotification.getUserGroupChangeAction());
            first=false;
        }

        sb.append(customFieldsToString(userGroupChangeNotification
            .getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetUserGroup;

    @Override
    public boolean isSetUserGroup(){
        return this.isSetUserGroup;
    }

    protected UserGroup userGroup=null;

    @Override
    public UserGroup getUserGroup(){
        return this.userGroup;
    }

    @Override
    public void setUserGroup(UserGroup userGroup){
        // A null group is stored and still counts as set; equals then needs the other side's group
        // to be null as well.
        this.userGroup=userGroup;
        this.isSetUserGroup=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetUserGroupChangeAction;

    @Override
    public boolean isSetUserGroupChangeAction(){
        return this.isSetUserGroupChangeAction;
    }

    protected UserGroupChangeAction userGroupChangeAction=null;

    @Override
    public UserGroupChangeAction getUserGroupChangeAction(){
        return this.userGroupChangeAction;
    }

    @Override
    public void setUserGroupChangeAction(
        UserGroupChangeAction userGroupChangeAction){

        this.userGroupChangeAction=userGroupChangeAction;
        this.isSetUserGroupChangeAction=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected MessageRouting messageRouting=null;

    @Override
    public boolean isSetMessageRouting(){
        // this field is always present
        return true;
    }

    @Override
    public MessageRouting getMessageRouting(){
        // Once created, the same routing object is returned on every later call, so changes made
        // to it stay with this notification.
        if(messageRouting==null){
            // Structure field is created only when it is requested.

            messageRouting=new MessageRoutingBean();
        }

        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value){
        // No flag is kept here. Setting null only makes the next getMessageRouting call build a
        // fresh default routing.
        messageRouting=value;
    }

///////////////////////////////////////////////////////////////////////////////

    /**
     * Return unique code number for the type of message encoded by this class.
     * 
     * @return unique code number for the type of message encoded by this class
     */
    @Override
    public short getCodecType(){
        return UserGroupChangeNotification_CODEC_TYPE;
    }

///////////////////////////////////////////////////////////////////////////////

    public static UserGroupChangeNotificationBean createDefault(){
        // Fills both structure fields with defaults: the group from UserGroupBean.createDefault(),
        // which itself holds one default user, and the routing from
        // MessageRoutingBean.createDefault(). The change action stays unset.
        UserGroupChangeNotificationBean value=
            new UserGroupChangeNotificationBean();
        {
            UserGroup userGroup=UserGroupBean.createDefault();

            value.setUserGroup(userGroup);
        }

        {
            MessageRouting messageRouting=MessageRoutingBean.createDefault();

            value.setMessageRouting(messageRouting);
        }

        return value;
    }

///////////////////////////////////////////////////////////////////////////////

}
