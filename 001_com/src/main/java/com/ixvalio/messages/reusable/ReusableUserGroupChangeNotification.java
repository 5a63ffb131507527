/*
 * Carries a user group, a group change action and message routing for one notification. Each value
 * has an isSet flag that its setter raises, even for null, and that recycle() lowers. Reading
 * routing before it is set creates a MessageRoutingBean on demand. clone() builds a new instance
 * that shares the referenced objects. The static toString always prints routing, then the set
 * fields and the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupChangeNotification;

public class ReusableUserGroupChangeNotification extends ReusableCustomField implements UserGroupChangeNotification {
    @Override
    public void recycle() {
        // Clears the group, the action and messageRouting along with their flags.
        super.recycle();
        this.isSetUserGroup = false;
        this.userGroup = null;
        this.isSetUserGroupChangeAction = false;
        this.userGroupChangeAction = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    @Override
    public boolean isSetUserGroup() {
        return this.isSetUserGroup;
    }
    /**
     * Stays null until setUserGroup runs. setUserGroup(null) still raises the flag, so toString
     * then prints "userGroup: null".
     */
    protected UserGroup userGroup = null;
    @Override
    public UserGroup getUserGroup() {
        return this.userGroup;
    }
    @Override
    public void setUserGroup(UserGroup v) {
        this.userGroup = v;
        this.isSetUserGroup = true;
    }
    private boolean isSetUserGroup;
    @Override
    public boolean isSetUserGroupChangeAction() {
        return this.isSetUserGroupChangeAction;
    }
    protected UserGroupChangeAction userGroupChangeAction = null;
    @Override
    public UserGroupChangeAction getUserGroupChangeAction() {
        return this.userGroupChangeAction;
    }
    @Override
    public void setUserGroupChangeAction(UserGroupChangeAction v) {
        this.userGroupChangeAction = v;
        this.isSetUserGroupChangeAction = true;
    }
    private boolean isSetUserGroupChangeAction;
    @Override
    public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    @Override
    public MessageRouting getMessageRouting() {
        // Lazily creates the bean without raising isSetMessageRouting, so this getter never
        // returns null but the flag can still read false.
        if (this.messageRouting == null)
            this.messageRouting = new MessageRoutingBean();
        return this.messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting v) {
        this.messageRouting = v;
        this.isSetMessageRouting = true;
    }
    private boolean isSetMessageRouting;
    @Override
    public ReusableUserGroupChangeNotification clone() {
        // Returns a new notification holding the same fields, flags, routing and custom fields.
        // The group is shared: it is the caller's, and recycle() only drops it.
        final ReusableUserGroupChangeNotification copy = new ReusableUserGroupChangeNotification();
        copy.copyCustomFieldsFrom(this);
        copy.isSetUserGroup = this.isSetUserGroup;
        copy.userGroup = this.userGroup;
        copy.isSetUserGroupChangeAction = this.isSetUserGroupChangeAction;
        copy.userGroupChangeAction = this.userGroupChangeAction;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // Routing is shared by reference, so a change made through the copy's getMessageRouting
        // also shows in the original. If this instance never had routing, both hold null, and each
        // creates its own bean on first read.
        copy.messageRouting = this.messageRouting;
        return copy;
    }
    public String toString() {
        return toString(this);
    }
    /** @return value in a debug string format */
    public static String toString(ReusableUserGroupChangeNotification instance) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(instance.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (!first)
            sb.append(", ");
        // Printed even when unset. Reading it through the getter stores a new bean in an instance
        // that had none.
        sb.append("messageRouting").append(": ").append(instance.getMessageRouting());
        first = false;
        if (instance.isSetUserGroup()) {
            if (!first)
                sb.append(", ");
            // Printed through the group's own toString. For a ReusableUserGroup that output also
            // lists its set children.
            sb.append("userGroup").append(": ").append(instance.getUserGroup());
            first = false;
        }
        if (instance.isSetUserGroupChangeAction()) {
            if (!first)
                sb.append(", ");
            sb.append("userGroupChangeAction").append(": ").append(instance.getUserGroupChangeAction());
            first = false;
        }
        sb.append(customFieldsToString(instance.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    @Override
    public short getCodecType() {
        // Constant code type for this class, one above the value ReusableUserChangeNotification
        // returns.
        return 369;
    }
}
