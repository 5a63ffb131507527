package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

/**
 * Pooled, mutable chat notification. Each field has an isSet flag so that explicitly set to null
 * differs from never set; recycle() clears all fields back to never set.
 */
public class ReusableChatNotification extends ReusableCustomField implements ChatNotification {

    @Override
    public void recycle() {
        // The parent is reset first, then each field. A new field needs its own reset line here,
        // or its value leaks into the next use.
        super.recycle();
        isSetConversationID = false;
        conversationID = null;
        isSetClientConversationID = false;
        clientConversationID = null;
        isSetText = false;
        text = null;
        isSetSubject = false;
        subject = null;
        isSetTime = false;
        // A new DateField with -1 replaces the held one and is flagged as null, so getTime()
        // returns null after recycling.
        isTimeNull = true;
        // A new object is used so that a DateField handed in earlier through setTime() is left
        // untouched.
        time = DateField.createDateField(-1L);
        isSetType = false;
        type = null;
        isSetDistrib = false;
        distrib = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    public boolean isSetConversationID() {
        return isSetConversationID;
    }

    private boolean isSetConversationID;
    protected ConversationID conversationID = null;

    public boolean isSetClientConversationID() {
        return isSetClientConversationID;
    }

    private boolean isSetClientConversationID;
    protected ClientConversationID clientConversationID = null;

    public boolean isSetText() {
        return isSetText;
    }

    private boolean isSetText;
    protected String text = null;

    public boolean isSetSubject() {
        return isSetSubject;
    }

    private boolean isSetSubject;
    protected String subject = null;

    public boolean isSetTime() {
        return isSetTime;
    }

    private boolean isSetTime;
    private boolean isTimeNull = true;
    /**
     * Never null. Created with -1, and replaced by a new one with -1 in recycle().
     */
    protected DateField time = DateField.createDateField(-1L);

    public boolean isSetType() {
        return isSetType;
    }

    private boolean isSetType;
    protected ChatNotificationType type = null;

    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    private boolean isSetDistrib;
    protected Distrib distrib;

    /**
     * Return the value associated with the column: ConversationID.
     */
    public ConversationID getConversationID() {
        return conversationID;
    }

    /**
     * sets the value associated with the column: ConversationID
     */
    public void setConversationID(ConversationID value) {
        this.conversationID = value;
        this.isSetConversationID = true;
    }

    /**
     * Return the value associated with the column: ClientConversationID.
     */
    public ClientConversationID getClientConversationID() {
        return clientConversationID;
    }

    /**
     * sets the value associated with the column: ClientConversationID
     */
    public void setClientConversationID(ClientConversationID value) {
        this.clientConversationID = value;
        this.isSetClientConversationID = true;
    }

    /**
     * Return the value associated with the column: Text.
     */
    public String getText() {
        return text;
    }

    /**
     * sets the value associated with the column: Text
     */
    public void setText(String value) {
        this.text = value;
        this.isSetText = true;
    }

    /**
     * Return the value associated with the column: Subject.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * sets the value associated with the column: Subject
     */
    public void setSubject(String value) {
        this.subject = value;
        this.isSetSubject = true;
    }

    /**
     * Return the value associated with the column: Time.
     */
    public DateField getTime() {
        // Returns null while flagged null, even though an object is always held.
        return isTimeNull ? null : time;
    }

    /**
     * sets the value associated with the column: Time
     */
    public void setTime(DateField value) {
        // A null argument leaves the old DateField in place and only sets the flag. isSetTime
        // still becomes true below.
        if (value == null) {
            this.isTimeNull = true;
        } else {
            // Stores the caller's object without copying, so it is shared with the caller.
            this.time = value;
            this.isTimeNull = false;
        }
        this.isSetTime = true;
    }

    /**
     * Return the value associated with the column: Type.
     */
    public ChatNotificationType getType() {
        return type;
    }

    /**
     * sets the value associated with the column: Type
     */
    public void setType(ChatNotificationType value) {
        this.type = value;
        this.isSetType = true;
    }

    /**
     * Return the value associated with the column: Distrib.
     */
    public Distrib getDistrib() {
        return distrib;
    }

    /**
     * sets the value associated with the column: Distrib
     */
    public void setDistrib(Distrib value) {
        this.distrib = value;
        this.isSetDistrib = true;
    }

    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    /**
     * Return the value associated with the column: MessageRouting.
     */
    public MessageRouting getMessageRouting() {
        // Lazily creates an empty bean, so this never returns null. It does not mark routing as
        // set.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * sets the value associated with the column: MessageRouting
     */
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    /** {@inheritDoc} */
    @Override
    public ReusableChatNotification clone() {
        // Returns a new instance holding the same field values, flags, routing and custom fields,
        // so recycling or changing one leaves the other alone.
        ReusableChatNotification copy = new ReusableChatNotification();
        copy.copyCustomFieldsFrom(this);
        copy.isSetConversationID = this.isSetConversationID;
        copy.conversationID = this.conversationID;
        copy.isSetClientConversationID = this.isSetClientConversationID;
        copy.clientConversationID = this.clientConversationID;
        copy.isSetText = this.isSetText;
        copy.text = this.text;
        copy.isSetSubject = this.isSetSubject;
        copy.subject = this.subject;
        copy.isSetTime = this.isSetTime;
        copy.isTimeNull = this.isTimeNull;
        copy.time = this.time;
        copy.isSetType = this.isSetType;
        copy.type = this.type;
        copy.isSetDistrib = this.isSetDistrib;
        copy.distrib = this.distrib;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Writes [ClassName|field: value, ...] for set fields in fixed order, then the custom fields.
     */
    public static String toString(ReusableChatNotification reusableChatNotification) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChatNotification.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // first is still true here, so no comma is ever written before messageRouting.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Always printed. Through the getter, this creates a routing bean when none exists.
        sb.append(reusableChatNotification.getMessageRouting());
        first = false;
        if (reusableChatNotification.isSetConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conversationID");
            sb.append(": ");
            sb.append(reusableChatNotification.getConversationID());
            first = false;
        }
        if (reusableChatNotification.isSetClientConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientConversationID");
            sb.append(": ");
            sb.append(reusableChatNotification.getClientConversationID());
            first = false;
        }
        if (reusableChatNotification.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text");
            sb.append(": ");
            sb.append(reusableChatNotification.getText());
            first = false;
        }
        if (reusableChatNotification.isSetSubject()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("subject");
            sb.append(": ");
            sb.append(reusableChatNotification.getSubject());
            first = false;
        }
        if (reusableChatNotification.isSetTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("time");
            sb.append(": ");
            sb.append(reusableChatNotification.getTime());
            first = false;
        }
        if (reusableChatNotification.isSetType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("type");
            sb.append(": ");
            sb.append(reusableChatNotification.getType());
            first = false;
        }
        if (reusableChatNotification.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(reusableChatNotification.getDistrib());
            first = false;
        }
        sb.append(customFieldsToString(reusableChatNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public short getCodecType() {
        // Codec type for this message. It must stay in step with the codec and remain unique among
        // message types.
        return 90;
    }

}
