/*
 * Supplies the shared, reusable fields of requester messages for concrete subclasses: quote
 * identifiers, a transaction timestamp, a client, an embedded security definition and message
 * routing. Each field has an isSet flag written by its setter and cleared by recycle. The
 * timestamp keeps a DateField instance at all times and signals null through a separate flag,
 * while the security definition is one final embedded object whose contents are recycled and
 * copied into rather than replaced. toString prints the security definition first when set, then
 * routing, then the other flagged fields and the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RequesterMessage;
import com.ixvalio.messages.structures.SecurityDefinition;

public abstract class ReusableRequesterMessage extends ReusableCustomField implements RequesterMessage {

    @Override
    public void recycle() {
        super.recycle();
        isSetRFQID = false;
        rFQID = null;
        isSetClientRFQID = false;
        clientRFQID = null;
        isSetTransactTimeStamp = false;
        // After recycle the timestamp reads as null but is not set; isSetTransactTimeStamp and the
        // null flag are kept apart on purpose.
        isTransactTimeStampNull = true;
        // The timestamp instance is replaced by a new one at -1 instead of being rewritten in
        // place. The null state lives only in isTransactTimeStampNull.
        transactTimeStamp = DateField.createDateField(-1L);
        isSetClient = false;
        client = null;
        isSetSecurityDefinition = false;
        // The embedded definition is recycled in place; references earlier returned by
        // getSecurityDefinition stay valid but now see cleared contents.
        securityDefinition.recycle();
        isSetMessageRouting = false;
        messageRouting = null;
    }

    private boolean isSetRFQID;
    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }
    protected RFQID rFQID = null;

    private boolean isSetClientRFQID;
    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }
    protected ClientRFQID clientRFQID = null;

    private boolean isSetTransactTimeStamp;
    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }
    /*
     * A null value is tracked by a flag, so the DateField instance is kept for reuse.
     */
    private boolean isTransactTimeStampNull = true;
    protected DateField transactTimeStamp = DateField.createDateField(-1L);

    private boolean isSetClient;
    @Override
    public boolean isSetClient() {
        return isSetClient;
    }
    protected UserID client = null;

    private boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    @Override
    public void setRFQID(RFQID value) {
        rFQID = value;
        isSetRFQID = true;
    }

    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    @Override
    public void setClientRFQID(ClientRFQID value) {
        clientRFQID = value;
        isSetClientRFQID = true;
    }

    @Override
    public DateField getTransactTimeStamp() {
        // The null flag decides the result, so after recycle the getter returns null even though
        // an instance created at -1 is held.
        if (isTransactTimeStampNull) {
            return null;
        } else {
            return transactTimeStamp;
        }
    }

    @Override
    public void setTransactTimeStamp(DateField value) {
        if (value == null) {
            // A null argument keeps the held instance and only marks the value as null.
            isTransactTimeStampNull = true;
        } else {
            // A non-null argument replaces the held instance, so this object then refers to the
            // caller's DateField. A later recycle drops it without changing it.
            this.transactTimeStamp = value;
            isTransactTimeStampNull = false;
        }
        // The set flag is raised for null too, so toString then prints "transactTimeStamp: null".
        isSetTransactTimeStamp = true;
    }

    @Override
    public UserID getClient() {
        return client;
    }

    @Override
    public void setClient(UserID value) {
        client = value;
        isSetClient = true;
    }

    @Override
    public SecurityDefinition getSecurityDefinition() {
        // Always returns the embedded instance, whether or not isSetSecurityDefinition is true.
        return securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        // The argument is not stored: another definition is copied into the embedded instance,
        // which the getter keeps returning.
        if (value != null && value != securityDefinition) {
            // Recycling before the copy keeps fields of the earlier definition from surviving into
            // the new contents.
            securityDefinition.recycle();
            ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
        }
        // Raised also when value is null or the embedded instance itself; in those cases the
        // contents stay as they were.
        isSetSecurityDefinition = true;
    }

    @Override
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }


    /** returns this object itself, no copy is made */
    @Override
    public ReusableRequesterMessage clone() {
        // Callers that change the returned object change this very instance; subclasses get it
        // typed as this base class unless they override.
        return this;
    }

    /** converts into string */
    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableRequesterMessage message) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(message.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        // Unlike the list messages, a set security definition is printed before routing, so here
        // the separator check in front of routing does add ", " when this block ran.
        if (message.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(message.getSecurityDefinition());
            first = false;
        }

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Going through the getter means printing can create a MessageRoutingBean on an instance
        // that held none, while its flag stays false.
        sb.append(message.getMessageRouting());
        first = false;

        if (message.isSetRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(message.getRFQID());
            first = false;
        }

        if (message.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(message.getClientRFQID());
            first = false;
        }

        if (message.isSetTransactTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(message.getTransactTimeStamp());
            first = false;
        }

        if (message.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(message.getClient());
            first = false;
        }

        // Custom fields are appended right after the last entry, with whatever formatting
        // customFieldsToString gives them.
        sb.append(customFieldsToString(message.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

}
