/*
 * Supplies the shared state of quoter messages as an abstract reusable base: a client RFQ id, an
 * RFQ id, a client, an embedded security definition and routing that is created on demand. Each
 * field pairs a value with an isSet flag that its setter raises, even for null, and that recycle
 * lowers. toString prints only the flagged fields, except routing, which it always prints. The
 * embedded security definition is filled through its getter and recycled in place, never replaced.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoterMessage;
import com.ixvalio.messages.structures.SecurityDefinition;

public abstract class ReusableQuoterMessage extends ReusableCustomField implements QuoterMessage {

    /**
     * Clears the three id fields, the security definition and the routing.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetClientRFQID = false;
        clientRFQID = null;
        isSetRFQID = false;
        rFQID = null;
        isSetClient = false;
        client = null;
        isSetSecurityDefinition = false;
        securityDefinition.recycle();
        isSetMessageRouting = false;
        messageRouting = null;
    }

    private boolean isSetClientRFQID;

    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;

    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    /**
     * Stores the reference as given. A null argument still raises isSetClientRFQID, so the field
     * reads as set with a null value.
     */
    @Override
    public void setClientRFQID(ClientRFQID value) {
        clientRFQID = value;
        isSetClientRFQID = true;
    }

    private boolean isSetRFQID;

    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * Same pattern as setClientRFQID. The flag stays raised until recycle.
     */
    @Override
    public void setRFQID(RFQID value) {
        rFQID = value;
        isSetRFQID = true;
    }

    private boolean isSetClient;

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    @Override
    public UserID getClient() {
        return client;
    }

    @Override
    public void setClient(UserID value) {
        client = value;
        isSetClient = true;
    }

    private boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Final and created with the message, so getSecurityDefinition always returns this same object
     * and recycle resets it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * Only raises the flag; the argument is not stored. After this call, toString prints the
     * embedded definition.
     */
    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        isSetSecurityDefinition = true;
    }

    private boolean isSetMessageRouting;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    /**
     * Creates and keeps a MessageRoutingBean on the first read when none is held, without raising
     * isSetMessageRouting, so the result is never null.
     */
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

    // Reusable instances are not copied; the same instance is returned
    @Override
    public ReusableQuoterMessage clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Output has the form [ClassName|entries], with the class name taken at run time, so a
     * subclass's name appears. Routing is always printed, and because it is read through
     * getMessageRouting, a toString call on a message with no routing stores a new bean.
     */
    public static String toString(final ReusableQuoterMessage reusableQuoterMessage) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableQuoterMessage.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // Printed only when the flag is set, although the embedded definition always exists.
        if (reusableQuoterMessage.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableQuoterMessage.getSecurityDefinition());
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableQuoterMessage.getMessageRouting());
        first = false;
        if (reusableQuoterMessage.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(reusableQuoterMessage.getClientRFQID());
            first = false;
        }
        if (reusableQuoterMessage.isSetRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(reusableQuoterMessage.getRFQID());
            first = false;
        }
        if (reusableQuoterMessage.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(reusableQuoterMessage.getClient());
            first = false;
        }
        // Custom fields are appended after the last entry and before the closing bracket.
        sb.append(customFieldsToString(reusableQuoterMessage.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

}
