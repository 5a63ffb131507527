/*
 * Holds a notification that pairs a security definition with a change action and message routing.
 * The definition is a nested ReusableSecurityDefinition, created along with this object and never
 * replaced. setSecurityDefinition copies fields into it, recycle empties it, and
 * getSecurityDefinition always returns that same instance. The action and routing follow the usual
 * value-plus-flag pattern, and routing is made on first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Reusable implementation of {@link SecurityChangeNotification}.
 *
 * @see SecurityChangeNotification
 */
public class ReusableSecurityChangeNotification extends ReusableCustomField implements SecurityChangeNotification{
    private boolean isSetSecurityDefinition = false;
    /**
     * This field is final and never null, so getSecurityDefinition returns it even while
     * isSetSecurityDefinition is false; callers must check the flag, not the reference.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    private boolean isSetSecurityChangeAction = false;
    protected SecurityChangeAction securityChangeAction = null;
    private boolean isSetMessageRouting = false;
    protected MessageRouting messageRouting;

    /**
     * Recycles the nested definition instead of dropping it; messageRouting and its flag are
     * cleared.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetSecurityDefinition = false;
        // Because the field is final, the definition is emptied in place rather than set to null.
        securityDefinition.recycle();
        isSetSecurityChangeAction = false;
        securityChangeAction = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetSecurityDefinition(){
        return isSetSecurityDefinition;
    }
    
    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    // The nested definition is reused in place: another definition is copied into it, and the
    // nested one itself is only flagged.
    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        // Passing the nested definition itself, for example after filling it through the getter,
        // skips the copy and only sets the flag. Passing null also leaves the contents unchanged
        // but still marks the definition as set.
        if (value != null && value != securityDefinition) {
            // The nested definition is emptied before the copy, so its old contents are cleared
            // before the fields of value are written into it.
            securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
        }
        isSetSecurityDefinition = true;
    }
    @Override
    public boolean isSetSecurityChangeAction(){
        return isSetSecurityChangeAction;
    }
    
    @Override
    public SecurityChangeAction getSecurityChangeAction() {
        return securityChangeAction;
    }

    @Override
    public void setSecurityChangeAction(SecurityChangeAction value) {
        this.securityChangeAction = value;
        this.isSetSecurityChangeAction = true;
    }

    @Override
    public boolean isSetMessageRouting(){
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // On first read this creates an empty MessageRoutingBean and leaves isSetMessageRouting
        // false.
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
    public ReusableSecurityChangeNotification clone(){
        // Returns the same notification rather than a copy, so the nested definition is shared as
        // well.
        return this;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableSecurityChangeNotification reusableSecurityChangeNotification)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSecurityChangeNotification.getClass().getSimpleName())
          .append('|');
        boolean first = true;
        if((!first)) sb.append(", ");
        sb.append("messageRouting").append(": ").append(reusableSecurityChangeNotification.getMessageRouting());
        first = false;
        if(reusableSecurityChangeNotification.isSetSecurityDefinition()){
            if((!first)) sb.append(", ");
            // Printed through the nested definition's own toString, and only when the flag is set,
            // even though the object always exists.
            sb.append("securityDefinition").append(": ").append(reusableSecurityChangeNotification.getSecurityDefinition());
            first = false;
        }
        if(reusableSecurityChangeNotification.isSetSecurityChangeAction()){
            if((!first)) sb.append(", ");
            sb.append("securityChangeAction").append(": ").append(reusableSecurityChangeNotification.getSecurityChangeAction());
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityChangeNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, distinct from the values returned by the
        // other classes shown here.
        return 101;
    }
}
