/*
 * Holds the fields of a chat action report in a mutable object that recycle() returns to an empty
 * state so it can be filled again. Each field pairs a value with a private isSet flag: every
 * setter raises the flag even for a null value, recycle() lowers it, and toString() prints only
 * flagged fields, so "set to null" and "never set" stay distinct. Time is held as a never-null
 * DateField plus an isTimeNull flag, and message routing is built on first read. clone() copies
 * every flag and field reference into a fresh instance.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChatActionReport extends ReusableCustomField implements ChatActionReport {

    /**
     * Runs the superclass reset first, then lowers every isSet flag and drops each value, leaving
     * the object as a newly built one would be; because messageRouting becomes null again, the
     * next getMessageRouting() call builds a fresh routing.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetChatActionID = false;
        chatActionID = null;
        isSetConversationID = false;
        conversationID = null;
        isSetClientConversationID = false;
        clientConversationID = null;
        isSetDistrib = false;
        distrib = null;
        isSetText = false;
        text = null;
        isSetSubject = false;
        subject = null;
        isSetTime = false;
        // Time is not nulled but marked null and given a new -1 DateField, so getTime() returns
        // null until setTime() is called again.
        isTimeNull = true;
        // A caller's object stored by setTime() is left untouched.
        time = DateField.createDateField(-1L);
        isSetType = false;
        type = null;
        isSetStatus = false;
        status = null;
        isSetReason = false;
        reason = null;
        // Lowering this flag does not keep routing out of toString(), which reads it through
        // getMessageRouting() whatever the flag says.
        isSetMessageRouting = false;
        messageRouting = null;
    }

    public boolean isSetChatActionID() {
        return isSetChatActionID;
    }

    /**
     * Private, so only the setter, recycle() and clone() change it; a subclass or same-package
     * class that writes the protected chatActionID field directly leaves this flag false, and
     * toString() then skips the value. The same holds for every flag and value pair here.
     */
    private boolean isSetChatActionID;
    protected ChatActionID chatActionID = null;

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

    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    private boolean isSetDistrib;
    protected Distrib distrib;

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
    /**
     * True whenever getTime() should report null; it starts true so a new object reads as having
     * no time even though the time field already holds a -1 DateField.
     */
    private boolean isTimeNull = true;
    /**
     * Built with -1 and kept non-null for the life of the object.
     */
    protected DateField time = DateField.createDateField(-1L);

    public boolean isSetType() {
        return isSetType;
    }

    private boolean isSetType;
    protected ChatActionType type = null;

    public boolean isSetStatus() {
        return isSetStatus;
    }

    private boolean isSetStatus;
    protected Status status = null;

    public boolean isSetReason() {
        return isSetReason;
    }

    private boolean isSetReason;
    protected String reason = null;

    public String getReason() {
        return reason;
    }

    /**
     * A null value still marks the field as set, so toString() then prints "reason: null".
     */
    public void setReason(String value) {
        this.reason = value;
        this.isSetReason = true;
    }

    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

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
        // The held DateField is hidden rather than removed, so after setTime(null) this returns
        // null while time still points at the last non-null value passed in.
        return isTimeNull ? null : time;
    }

    /**
     * sets the value associated with the column: Time
     */
    public void setTime(DateField value) {
        // A null keeps the current DateField and only marks it null, which keeps time non-null;
        // isSetTime still becomes true, so toString() prints "time: null".
        if (value == null) {
            this.isTimeNull = true;
        } else {
            this.time = value;
            this.isTimeNull = false;
        }
        this.isSetTime = true;
    }

    /**
     * Return the value associated with the column: Type.
     */
    public ChatActionType getType() {
        return type;
    }

    /**
     * sets the value associated with the column: Type
     */
    public void setType(ChatActionType value) {
        this.type = value;
        this.isSetType = true;
    }

    /**
     * Return the value associated with the column: Status.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * sets the value associated with the column: Status
     */
    public void setStatus(Status value) {
        this.status = value;
        this.isSetStatus = true;
    }

    /**
     * Return the value associated with the column: ChatActionID.
     */
    public ChatActionID getChatActionID() {
        return chatActionID;
    }

    /**
     * sets the value associated with the column: ChatActionID
     */
    public void setChatActionID(ChatActionID value) {
        this.chatActionID = value;
        this.isSetChatActionID = true;
    }

    /**
     * Return the value associated with the column: MessageRouting.
     */
    public MessageRouting getMessageRouting() {
        // Builds a MessageRoutingBean without raising isSetMessageRouting, so
        // isSetMessageRouting() can be false while this returns a non-null value; the bean is
        // stored, so later reads return the same object until recycle() or setMessageRouting()
        // replaces it.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * sets the value associated with the column: MessageRouting
     */
    public void setMessageRouting(MessageRouting value) {
        // Passing null raises the flag, but the next getMessageRouting() call replaces the null
        // with a new bean.
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    /** {@inheritDoc} */
    @Override
    public ReusableChatActionReport clone() {
        // Returns a new instance holding the same field values, flags and custom fields, so
        // recycling or changing one leaves the other alone.
        ReusableChatActionReport copy = new ReusableChatActionReport();
        // Fields are assigned directly rather than through setters so that each flag is copied as
        // it stands, including a flag that is true alongside a null value.
        copy.copyCustomFieldsFrom(this);
        copy.isSetChatActionID = this.isSetChatActionID;
        copy.chatActionID = this.chatActionID;
        copy.isSetConversationID = this.isSetConversationID;
        copy.conversationID = this.conversationID;
        copy.isSetClientConversationID = this.isSetClientConversationID;
        copy.clientConversationID = this.clientConversationID;
        copy.isSetDistrib = this.isSetDistrib;
        copy.distrib = this.distrib;
        copy.isSetText = this.isSetText;
        copy.text = this.text;
        copy.isSetSubject = this.isSetSubject;
        copy.subject = this.subject;
        copy.isSetTime = this.isSetTime;
        // Copied together with time so that getTime() on the copy returns null exactly when it
        // does on the original.
        copy.isTimeNull = this.isTimeNull;
        // The copy refers to the same DateField, Distrib and other field objects as the original;
        // only the flags and the references themselves are duplicated.
        copy.time = this.time;
        copy.isSetType = this.isSetType;
        copy.type = this.type;
        copy.isSetStatus = this.isSetStatus;
        copy.status = this.status;
        copy.isSetReason = this.isSetReason;
        copy.reason = this.reason;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // The raw field is copied, so a null routing stays null in the copy and each object later
        // builds its own bean through getMessageRouting().
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Writes "[" plus the simple class name plus "|", then the entries, then the custom-field text
     * and "]". Routing is printed first whatever its flag; the other fields follow in a fixed
     * order, each only when its flag is set. With only text set to "hi", the result is
     * "[ReusableChatActionReport|messageRouting: " then the routing's own text, then ", text: hi",
     * then the custom fields and "]".
     */
    public static String toString(ReusableChatActionReport reusableChatActionReport) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChatActionReport.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Reading through the getter means printing an object that has no routing stores a new
        // MessageRoutingBean in it.
        sb.append(reusableChatActionReport.getMessageRouting());
        // Because routing is always written, first is false from here on and every later entry
        // gets a ", " prefix.
        first = false;
        if (reusableChatActionReport.isSetChatActionID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("chatActionID");
            sb.append(": ");
            sb.append(reusableChatActionReport.getChatActionID());
            first = false;
        }
        if (reusableChatActionReport.isSetConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conversationID");
            sb.append(": ");
            sb.append(reusableChatActionReport.getConversationID());
            first = false;
        }
        if (reusableChatActionReport.isSetClientConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientConversationID");
            sb.append(": ");
            sb.append(reusableChatActionReport.getClientConversationID());
            first = false;
        }
        if (reusableChatActionReport.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(reusableChatActionReport.getDistrib());
            first = false;
        }
        if (reusableChatActionReport.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text");
            sb.append(": ");
            sb.append(reusableChatActionReport.getText());
            first = false;
        }
        if (reusableChatActionReport.isSetSubject()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("subject");
            sb.append(": ");
            sb.append(reusableChatActionReport.getSubject());
            first = false;
        }
        if (reusableChatActionReport.isSetTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("time");
            sb.append(": ");
            // Goes through getTime(), so a flagged time that was set to null prints as "time:
            // null" rather than showing the -1 DateField still held.
            sb.append(reusableChatActionReport.getTime());
            first = false;
        }
        if (reusableChatActionReport.isSetType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("type");
            sb.append(": ");
            sb.append(reusableChatActionReport.getType());
            first = false;
        }
        if (reusableChatActionReport.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(reusableChatActionReport.getStatus());
            first = false;
        }
        if (reusableChatActionReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableChatActionReport.getReason());
            first = false;
        }
        // Appended right after the last entry with no separator added here; its layout comes from
        // customFieldsToString.
        sb.append(customFieldsToString(reusableChatActionReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public short getCodecType() {
        // A constant code for this class, distinct from the 90, 320 and 353 returned by
        // ReusableChatNotification, ReusableCheckPoint and ReusableConversation.
        return 352;
    }

}
