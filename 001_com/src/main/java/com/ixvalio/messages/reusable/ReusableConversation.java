package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.User;

/**
 * Pooled, mutable conversation record. Each field has an isSet flag so that set-to-null or
 * set-to-0 differs from unset; recycle() clears everything for reuse.
 */
public class ReusableConversation extends ReusableCustomField implements Conversation {

    @Override
    public void recycle() {
        // Parent first, then every field. Any added field needs a matching reset line here.
        super.recycle();
        isSetConversationID = false;
        conversationID = null;
        isSetClientConversationID = false;
        clientConversationID = null;
        isSetDistrib = false;
        distrib = null;
        isSetSubject = false;
        subject = null;
        isSetOwner = false;
        owner = null;
        isSetConversationStatus = false;
        conversationStatus = null;
        isSetTimeStamp = false;
        // timeStamp gets a new DateField, which is flagged null and set to -1, so
        // getTimeStamp() returns null until it is set again.
        isTimeStampNull = true;
        // Replaces rather than mutates, so a DateField passed in earlier through setTimeStamp()
        // is left untouched.
        timeStamp = DateField.createDateField(-1L);
        isSetSeqNum = false;
        // 0 is also a legal sequence number, so only isSetSeqNum shows whether it was given.
        seqNum = 0;
        isSetMessage = false;
        message = null;
        isSetSender = false;
        sender = null;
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

    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    private boolean isSetDistrib;
    protected Distrib distrib;

    public boolean isSetSubject() {
        return isSetSubject;
    }

    private boolean isSetSubject;
    protected String subject = null;

    public boolean isSetOwner() {
        return isSetOwner;
    }

    private boolean isSetOwner;
    protected User owner;

    public boolean isSetConversationStatus() {
        return isSetConversationStatus;
    }

    private boolean isSetConversationStatus;
    protected ConversationStatus conversationStatus = null;

    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    private boolean isSetTimeStamp;
    /**
     * Separate from isSetTimeStamp. setTimeStamp(null) leaves both true: the field is set, and it
     * is null.
     */
    private boolean isTimeStampNull = true;
    /**
     * Never null. Created with -1, and recycle() replaces it with a new one holding -1.
     */
    protected DateField timeStamp = DateField.createDateField(-1L);

    public boolean isSetSeqNum() {
        return isSetSeqNum;
    }

    private boolean isSetSeqNum;
    protected int seqNum = 0;

    public boolean isSetMessage() {
        return isSetMessage;
    }

    private boolean isSetMessage;
    protected String message = null;

    public boolean isSetSender() {
        return isSetSender;
    }

    private boolean isSetSender;
    protected UserID sender = null;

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
     * Return the value associated with the column: Owner.
     */
    public User getOwner() {
        return owner;
    }

    /**
     * sets the value associated with the column: Owner
     */
    public void setOwner(User value) {
        this.owner = value;
        this.isSetOwner = true;
    }

    /**
     * Return the value associated with the column: ConversationStatus.
     */
    public ConversationStatus getConversationStatus() {
        return conversationStatus;
    }

    /**
     * sets the value associated with the column: ConversationStatus
     */
    public void setConversationStatus(ConversationStatus value) {
        this.conversationStatus = value;
        this.isSetConversationStatus = true;
    }

    /**
     * Return the value associated with the column: TimeStamp.
     */
    public DateField getTimeStamp() {
        // Returns null while flagged null, even though an object is always held.
        return isTimeStampNull ? null : timeStamp;
    }

    /**
     * sets the value associated with the column: TimeStamp
     */
    public void setTimeStamp(DateField value) {
        // A null argument keeps the prior DateField and only sets the flag.
        if (value == null) {
            this.isTimeStampNull = true;
        } else {
            // Stores the caller's instance without copying, so it is shared with the caller.
            this.timeStamp = value;
            this.isTimeStampNull = false;
        }
        this.isSetTimeStamp = true;
    }

    /**
     * Return the value associated with the column: SeqNum.
     */
    public int getSeqNum() {
        return seqNum;
    }

    /**
     * sets the value associated with the column: SeqNum
     */
    public void setSeqNum(int value) {
        this.seqNum = value;
        this.isSetSeqNum = true;
    }

    /**
     * Return the value associated with the column: Message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * sets the value associated with the column: Message
     */
    public void setMessage(String value) {
        this.message = value;
        this.isSetMessage = true;
    }

    /**
     * Return the value associated with the column: Sender.
     */
    public UserID getSender() {
        return sender;
    }

    /**
     * sets the value associated with the column: Sender
     */
    public void setSender(UserID value) {
        this.sender = value;
        this.isSetSender = true;
    }

    /** {@inheritDoc} */
    @Override
    public ReusableConversation clone() {
        // Returns this same instance, not a copy. Both references share state and recycling.
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Set fields are written in declaration order, comma-separated, then the custom fields. Unlike
     * the chat messages, there is no always-printed messageRouting here.
     */
    public static String toString(ReusableConversation reusableConversation) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableConversation.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (reusableConversation.isSetConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conversationID");
            sb.append(": ");
            sb.append(reusableConversation.getConversationID());
            first = false;
        }
        if (reusableConversation.isSetClientConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientConversationID");
            sb.append(": ");
            sb.append(reusableConversation.getClientConversationID());
            first = false;
        }
        if (reusableConversation.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(reusableConversation.getDistrib());
            first = false;
        }
        if (reusableConversation.isSetSubject()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("subject");
            sb.append(": ");
            sb.append(reusableConversation.getSubject());
            first = false;
        }
        if (reusableConversation.isSetOwner()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("owner");
            sb.append(": ");
            sb.append(reusableConversation.getOwner());
            first = false;
        }
        if (reusableConversation.isSetConversationStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conversationStatus");
            sb.append(": ");
            sb.append(reusableConversation.getConversationStatus());
            first = false;
        }
        if (reusableConversation.isSetTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeStamp");
            sb.append(": ");
            // Prints "null" when the time stamp was explicitly set to null.
            sb.append(reusableConversation.getTimeStamp());
            first = false;
        }
        if (reusableConversation.isSetSeqNum()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("seqNum");
            sb.append(": ");
            sb.append(reusableConversation.getSeqNum());
            first = false;
        }
        if (reusableConversation.isSetMessage()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("message");
            sb.append(": ");
            sb.append(reusableConversation.getMessage());
            first = false;
        }
        if (reusableConversation.isSetSender()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sender");
            sb.append(": ");
            sb.append(reusableConversation.getSender());
            first = false;
        }
        sb.append(customFieldsToString(reusableConversation.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public short getCodecType() {
        // Codec type for this message. It must match the codec and stay unique among message
        // types.
        return 353;
    }

}
