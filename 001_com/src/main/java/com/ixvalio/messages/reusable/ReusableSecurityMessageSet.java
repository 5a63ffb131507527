/*
 * A pooled, reusable message that groups security messages in an ordinary ArrayList, together with
 * routing. addMessage appends the caller's message reference and raises the isSet flag. recycle()
 * empties the list and resets the flags for reuse. toString prints routing, then the messages when
 * flagged, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.SecurityMessageSet;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * <code>SecurityMessageSet</code>
 */
public class ReusableSecurityMessageSet extends ReusableCustomField implements SecurityMessageSet {

    /**
     * Clears the list rather than replacing it because the field is final. Routing is nulled and
     * will be recreated lazily on the next read.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetMessages = false;
        this.messages.clear();
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    private boolean isSetMessages;    
    public boolean isSetMessages() {
        return isSetMessages;
    }
    /**
     * Holds references supplied by addMessage; the contained messages are not copied or recycled
     * by this class.
     */
    protected final List<SecurityMessage> messages = new ArrayList<SecurityMessage>();    
    public List<SecurityMessage> getMessages() {
        return messages;
    }
    /**
     * Null only marks the list as set, leaving its contents unchanged; a non-null list throws
     * NotImplementedException.
     */
    public void setMessages(List<SecurityMessage> values) {
        if(values == null) {
            isSetMessages= true;
            return;
        }
        throw new NotImplementedException();
    }
    public int getMessageCount() {
        return messages.size();
    }
    public boolean hasMessage(SecurityMessage elt) {
        return messages.contains(elt);
    }
    public void setMessage(SecurityMessage elt) {
        throw new NotImplementedException();
    }
    public void appendMessages(List<SecurityMessage> values) {
        throw new NotImplementedException();
    }
    /**
     * Appends the given reference, so later changes to that message show through this set.
     * Duplicates are kept, and each call adds one more entry.
     */
    public void addMessage(SecurityMessage elt) {
        messages.add(elt);
        isSetMessages = true;
    }
    public void removeMessage(SecurityMessage elt) {
        throw new NotImplementedException();
    }
    
    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Creates the routing bean on first read, so toString can always print it. The set flag is
     * left untouched.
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
    public ReusableSecurityMessageSet clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Example output: "[ReusableSecurityMessageSet|messageRouting: R, messages [A, B]]" when two
     * messages were added. Without the isSetMessages flag the messages part is omitted entirely.
     */
    static public String toString(ReusableSecurityMessageSet reusableSecurityMessageSet) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableSecurityMessageSet.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(String.valueOf(reusableSecurityMessageSet.getMessageRouting()));
        first = false;
        if (reusableSecurityMessageSet.isSetMessages()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("messages").append(" [");
            {
                final int size = reusableSecurityMessageSet.getMessages().size();
                for (int i = 0; i != size; i++) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    sb.append(reusableSecurityMessageSet.getMessages().get(i));
                }
            }
            sb.append(']');
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityMessageSet.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed codec type for this class, different from the values returned by the other message
     * classes here.
     */
    @Override
    public short getCodecType() {
        return 41;
    }

}
