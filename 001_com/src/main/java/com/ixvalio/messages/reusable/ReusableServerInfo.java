/*
 * A pooled, reusable server-information message carrying a text message, a server status and
 * routing. Each field has an isSet flag that its setter raises, and recycle() clears them all for
 * reuse. Routing is created lazily on first read. toString prints routing, then only the flagged
 * fields, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.ServerInfo;

/**
 * <code>ServerInfo</code>
 */
public class ReusableServerInfo extends ReusableCustomField implements ServerInfo {

    /**
     * Resets the parent's custom fields first, then each flag/value pair, so a reused instance
     * reports nothing as set.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetMessage = false;
        this.message = null;
        this.isSetServerStatus = false;
        this.serverStatus = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    private boolean isSetMessage;    
    public boolean isSetMessage() {
        return isSetMessage;
    }
    protected String message = null;    
    public String getMessage() {
        return message;
    }
    /**
     * Raises the flag even for a null argument, so isSetMessage() can be true while getMessage()
     * returns null.
     */
    public void setMessage(String value) {
        message = value;
        isSetMessage = true;
    }
    
    private boolean isSetServerStatus;    
    public boolean isSetServerStatus() {
        return isSetServerStatus;
    }
    protected ServerStatus serverStatus = null;    
    public ServerStatus getServerStatus() {
        return serverStatus;
    }
    public void setServerStatus(ServerStatus value) {
        serverStatus = value;
        isSetServerStatus = true;
    }
    
    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Builds a MessageRoutingBean on first read, so the result is not null; isSetMessageRouting
     * stays false until setMessageRouting is called.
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


    /**
     * Returns the receiver itself, so the original and the "clone" are one object.
     */
    @Override
    public ReusableServerInfo clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Example: "[ReusableServerInfo|messageRouting: R, serverStatus: S]" when only the status was
     * set, followed by the custom-field text and the closing bracket.
     */
    static public String toString(ReusableServerInfo reusableServerInfo) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableServerInfo.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(String.valueOf(reusableServerInfo.getMessageRouting()));
        first = false;
        if (reusableServerInfo.isSetMessage()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("message").append(": ").append(String.valueOf(reusableServerInfo.getMessage()));
            first = false;
        }
        if (reusableServerInfo.isSetServerStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("serverStatus").append(": ").append(String.valueOf(reusableServerInfo.getServerStatus()));
            first = false;
        }
        sb.append(customFieldsToString(reusableServerInfo.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed codec type for server-info messages, distinct from the security message classes.
     */
    @Override
    public short getCodecType() {
        return 93;
    }

}
