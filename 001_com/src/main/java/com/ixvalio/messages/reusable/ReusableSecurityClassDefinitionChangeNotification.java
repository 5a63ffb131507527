/*
 * Holds a notification that a security class definition changed, together with the change action
 * and message routing. ReusableSecurityChangeNotification copies into a nested object it owns;
 * this class instead stores whatever definition the caller passes, so that object stays shared
 * with the caller. recycle drops the reference, and routing is created lazily on read. toString
 * always prints routing and prints the other fields only when flagged.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;

/**
 * Reusable implementation of {@link SecurityClassDefinitionChangeNotification}.
 *
 * @see SecurityClassDefinitionChangeNotification
 */
public class ReusableSecurityClassDefinitionChangeNotification extends ReusableCustomField implements SecurityClassDefinitionChangeNotification{
    private boolean isSetSecurityClassDefinition = false;
    /**
     * This is a plain reference with no initializer: it is null until set and null again after
     * recycle, so getSecurityClassDefinition can return null.
     */
    protected SecurityClassDefinition securityClassDefinition;
    private boolean isSetSecurityClassDefinitionChangeAction = false;
    protected SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction = null;
    private boolean isSetMessageRouting = false;
    protected MessageRouting messageRouting;

    /**
     * Drops the definition reference without recycling it; messageRouting and its flag are
     * cleared.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetSecurityClassDefinition = false;
        // Only the reference is cleared; the definition itself is not recycled, so anything else
        // that holds it keeps its contents.
        securityClassDefinition = null;
        isSetSecurityClassDefinitionChangeAction = false;
        securityClassDefinitionChangeAction = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetSecurityClassDefinition(){
        return isSetSecurityClassDefinition;
    }
    
    @Override
    public SecurityClassDefinition getSecurityClassDefinition() {
        return securityClassDefinition;
    }

    @Override
    public void setSecurityClassDefinition(SecurityClassDefinition value) {
        // The value is stored as passed, without a copy, so later changes the caller makes to that
        // definition show through this notification.
        this.securityClassDefinition = value;
        this.isSetSecurityClassDefinition = true;
    }
    @Override
    public boolean isSetSecurityClassDefinitionChangeAction(){
        return isSetSecurityClassDefinitionChangeAction;
    }
    
    @Override
    public SecurityClassDefinitionChangeAction getSecurityClassDefinitionChangeAction() {
        return securityClassDefinitionChangeAction;
    }

    @Override
    public void setSecurityClassDefinitionChangeAction(SecurityClassDefinitionChangeAction value) {
        this.securityClassDefinitionChangeAction = value;
        this.isSetSecurityClassDefinitionChangeAction = true;
    }

    @Override
    public boolean isSetMessageRouting(){
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // On first read this creates an empty MessageRoutingBean without setting
        // isSetMessageRouting, so the flag reports only an explicit set.
        if(messageRouting == null){
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting){
        this.messageRouting = messageRouting;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableSecurityClassDefinitionChangeNotification clone(){
        // Returns this object rather than a new one; the stored definition reference is shared
        // either way.
        return this;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableSecurityClassDefinitionChangeNotification reusableSecurityClassDefinitionChangeNotification)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSecurityClassDefinitionChangeNotification.getClass().getSimpleName())
          .append('|');
        boolean first = true;
        if((!first)) sb.append(", ");
        // Routing is printed regardless of its flag, and reading it here may create and store an
        // empty bean.
        sb.append("messageRouting").append(": ").append(reusableSecurityClassDefinitionChangeNotification.getMessageRouting());
        first = false;
        if(reusableSecurityClassDefinitionChangeNotification.isSetSecurityClassDefinition()){
            if((!first)) sb.append(", ");
            // A definition explicitly set to null prints as "securityClassDefinition: null", since
            // the flag is true while the reference is null.
            sb.append("securityClassDefinition").append(": ").append(reusableSecurityClassDefinitionChangeNotification.getSecurityClassDefinition());
            first = false;
        }
        if(reusableSecurityClassDefinitionChangeNotification.isSetSecurityClassDefinitionChangeAction()){
            if((!first)) sb.append(", ");
            sb.append("securityClassDefinitionChangeAction").append(": ").append(reusableSecurityClassDefinitionChangeNotification.getSecurityClassDefinitionChangeAction());
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityClassDefinitionChangeNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, distinct from those returned by the
        // other classes in this package.
        return 370;
    }
}
