/*
 * Holds a user, a user change action and message routing for one notification. Each of the three
 * values has its own isSet flag, which its setter raises even when given null, so a field set to
 * null can be told from one never set. recycle() runs the inherited reset and then nulls all three
 * values and lowers all three flags. The static toString builds a debug line from routing, the set
 * fields and the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserChangeNotification;

public class ReusableUserChangeNotification extends ReusableCustomField implements UserChangeNotification {
    @Override
    public void recycle() {
        super.recycle();
        this.isSetUser = false;
        this.user = null;
        this.isSetUserChangeAction = false;
        this.userChangeAction = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    @Override
    public boolean isSetUser() {
        return this.isSetUser;
    }
    /**
     * Stays null until setUser runs. setUser(null) still raises isSetUser, so toString then prints
     * "user: null" instead of leaving the field out.
     */
    protected User user = null;
    @Override
    public User getUser() {
        return this.user;
    }
    @Override
    public void setUser(User v) {
        this.user = v;
        this.isSetUser = true;
    }
    private boolean isSetUser;
    @Override
    public boolean isSetUserChangeAction() {
        return this.isSetUserChangeAction;
    }
    protected UserChangeAction userChangeAction = null;
    @Override
    public UserChangeAction getUserChangeAction() {
        return this.userChangeAction;
    }
    @Override
    public void setUserChangeAction(UserChangeAction v) {
        this.userChangeAction = v;
        this.isSetUserChangeAction = true;
    }
    private boolean isSetUserChangeAction;
    @Override
    public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }
    /**
     * Left null until it is first read or set, and recycle() nulls it again.
     */
    protected MessageRouting messageRouting;
    @Override
    public MessageRouting getMessageRouting() {
        // Creates an empty MessageRoutingBean on first read and keeps it, but does not raise
        // isSetMessageRouting. So this getter never returns null, yet isSetMessageRouting() stays
        // false until setMessageRouting runs.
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
    public ReusableUserChangeNotification clone() {
  return this;
    }
    public String toString() {
        return toString(this);
    }
    /** @return value in a debug string format */
    public static String toString(ReusableUserChangeNotification instance) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(instance.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (!first)
            sb.append(", ");
        // Routing is printed whether or not it was set. Because this goes through the lazy getter,
        // printing an instance that had no routing leaves a new MessageRoutingBean stored in it.
        sb.append("messageRouting").append(": ").append(instance.getMessageRouting());
        first = false;
        if (instance.isSetUser()) {
            if (!first)
                sb.append(", ");
            sb.append("user").append(": ").append(instance.getUser());
            first = false;
        }
        if (instance.isSetUserChangeAction()) {
            if (!first)
                sb.append(", ");
            sb.append("userChangeAction").append(": ").append(instance.getUserChangeAction());
            first = false;
        }
        sb.append(customFieldsToString(instance.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    @Override
    public short getCodecType() {
        // Constant code type for this class; it is not tied to any field value.
        return 368;
    }
}
