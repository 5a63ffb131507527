/*
 * An abstract reusable base for messages that hold one security definition plus routing. The
 * definition is a final embedded instance that callers fill in place, and an isSet flag marks it
 * as present. recycle() recycles that embedded definition instead of replacing it. Routing is
 * created lazily on first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;

/**
 * <code>SecurityMessage</code>
 */
public abstract class ReusableSecurityMessage extends ReusableCustomField implements SecurityMessage {

    /**
     * The final securityDefinition cannot be set to null, so it is recycled in place. Routing, by
     * contrast, is simply dropped and rebuilt on the next read.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetSecurityDefinition = false;
        this.securityDefinition.recycle();
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    private boolean isSetSecurityDefinition;    
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    /**
     * Allocated once per message and reused across recycles. Callers write into the object
     * returned by getSecurityDefinition().
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();    
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }
    public void setSecurityDefinition(SecurityDefinition value) {
        // the definition lives in the reusable final field; only the flag is set
        isSetSecurityDefinition = true;
    }
    
    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Returns a new MessageRoutingBean on first access, so the result is never null. This does not
     * mark routing as set.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }


    @Override
    public ReusableSecurityMessage clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Prints routing, then the security definition only when its flag is up, then the inherited
     * custom fields. Example: "[Sub|messageRouting: R, securityDefinition: D]", where Sub is the
     * concrete subclass name.
     */
    static public String toString(ReusableSecurityMessage reusableSecurityMessage) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableSecurityMessage.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(String.valueOf(reusableSecurityMessage.getMessageRouting()));
        first = false;
        if (reusableSecurityMessage.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition").append(": ").append(String.valueOf(reusableSecurityMessage.getSecurityDefinition()));
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityMessage.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

}
