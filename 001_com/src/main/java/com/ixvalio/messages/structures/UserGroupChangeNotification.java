/*
 * Declares a message that reports a change to a user group, carrying the affected UserGroup and a
 * UserGroupChangeAction, each with an isSet query next to its getter and setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.UserGroupChangeAction;

public interface UserGroupChangeNotification extends Message
{
///////////////////////////////////////////////////////////////////////////////

    public static final short UserGroupChangeNotification_CODEC_TYPE=369;

///////////////////////////////////////////////////////////////////////////////

    public UserGroupChangeNotification clone();

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetUserGroup();

    public UserGroup getUserGroup();

    public void setUserGroup(UserGroup userGroup);

///////////////////////////////////////////////////////////////////////////////

    public boolean isSetUserGroupChangeAction();

    public UserGroupChangeAction getUserGroupChangeAction();

    public void setUserGroupChangeAction(
        UserGroupChangeAction userGroupChangeAction);

///////////////////////////////////////////////////////////////////////////////

}
