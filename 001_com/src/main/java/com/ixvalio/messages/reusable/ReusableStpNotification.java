/*
 * Holds a notification made up of a trade, a security definition and message routing as a pooled
 * object reset by recycle(). trade and messageRouting are stored by reference. securityDefinition
 * is an owned object, and other definitions are copied into it through the duplicator.
 * getMessageRouting creates a MessageRoutingBean on first access when none is held, without
 * raising isSetMessageRouting. toString calls that getter unconditionally, so printing a fresh or
 * recycled instance always shows messageRouting and leaves a bean in place.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.StpNotification;

@SuppressWarnings("all")
public class ReusableStpNotification extends ReusableCustomField implements StpNotification
{

    /**
     * The base reset runs first, then each local flag is lowered and the trade and messageRouting
     * references are dropped.
     */
    @Override
    public void recycle() {
        super.recycle();
        // The final securityDefinition instance is kept across reuse and recycled in place.
        isSetTrade = false;
        trade = null;
        isSetSecurityDefinition = false;
        securityDefinition.recycle();
        isSetMessageRouting = false;
        messageRouting = null;
    }

    /**
     * setTrade raises this flag and only recycle() lowers it. toString prints the trade only while
     * the flag is raised.
     */
    private boolean isSetTrade;

    public boolean isSetTrade() {
        return isSetTrade;        
    }

    protected com.ixvalio.messages.structures.Trade trade;

    private boolean isSetSecurityDefinition;

    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;        
    }

    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    private boolean isSetMessageRouting;

    public boolean isSetMessageRouting() {
        return isSetMessageRouting;        
    }

    protected com.ixvalio.messages.structures.MessageRouting messageRouting;

    public com.ixvalio.messages.structures.Trade getTrade() {
        return trade;
    }

    /**
     * Stores the reference and raises the flag even when value is null, in which case toString
     * prints "trade: null".
     */
    public void setTrade(com.ixvalio.messages.structures.Trade value) {
        trade = value;
        isSetTrade = true;        
    }

    public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition value) {
        // Another definition is copied into the owned one; the owned one itself is only flagged.
        if (value != null && value != securityDefinition) {
            // The owned definition is reset before the copy, so fields the copy does not write end
            // up in their recycled state rather than keeping earlier content.
            securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
        }
        // Raised even for null, in which case the owned definition keeps whatever content it
        // already had.
        isSetSecurityDefinition = true;        
    }

    public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        // Lazily creates an empty bean, so this getter never returns null. Creating it leaves
        // isSetMessageRouting unchanged.
        if (messageRouting == null) {
            messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();            
        }
        return messageRouting;
    }

    public void setMessageRouting(com.ixvalio.messages.structures.MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;        
    }

    @Override
    public ReusableStpNotification clone() {
        return this;
    }

    @Override
    public java.lang.String toString() {
        return toString(this);
    }

    public static java.lang.String toString(ReusableStpNotification reusableStpNotification) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableStpNotification.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusableStpNotification.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");
            sb
              .append("securityDefinition").append(": ")
              .append(reusableStpNotification.getSecurityDefinition());
            first = false;        
        }
        // Not gated on isSetMessageRouting: messageRouting is always printed, and first becomes
        // false here. As a result, a following trade entry is always preceded by ", ".
        if (!first)
            sb.append(", ");
        sb
          .append("messageRouting").append(": ")
          .append(reusableStpNotification.getMessageRouting());
        first = false;        
        if (reusableStpNotification.isSetTrade()) {
            if (!first)
                sb.append(", ");
            sb
              .append("trade").append(": ")
              .append(reusableStpNotification.getTrade());
            first = false;        
        }
        sb.append(customFieldsToString(reusableStpNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It is distinct from the codes returned by the other classes in
     * this document.
     */
    public short getCodecType() { return 71; }

}
