/*
 * Holds a quoter status update, made of a client RFQ id, a distrib structure and routing, as a
 * reusable object. Setters store the reference and raise an isSet flag even for null. recycle
 * lowers all three flags and drops all three values. toString always prints routing first, then
 * only the fields whose flags are set, then the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoterStatusUpdate;

public class ReusableQuoterStatusUpdate extends ReusableCustomField implements QuoterStatusUpdate {

    @Override
    public void recycle() {
        super.recycle();
        isSetClientRFQID = false;
        clientRFQID = null;
        isSetDistrib = false;
        distrib = null;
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
     * A null argument still marks the field as set, so toString then prints clientRFQID: null.
     */
    @Override
    public void setClientRFQID(ClientRFQID value) {
        clientRFQID = value;
        isSetClientRFQID = true;
    }

    private boolean isSetDistrib;

    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    /**
     * A plain reference with no placeholder: null until set, and null again after recycle.
     */
    protected Distrib distrib;

    @Override
    public Distrib getDistrib() {
        return distrib;
    }

    @Override
    public void setDistrib(Distrib value) {
        distrib = value;
        isSetDistrib = true;
    }

    private boolean isSetMessageRouting;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    /**
     * Never returns null. The bean made here is kept, but isSetMessageRouting stays false.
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
    public ReusableQuoterStatusUpdate clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableQuoterStatusUpdate reusableQuoterStatusUpdate) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableQuoterStatusUpdate.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // first is still true here, so no separator is written before routing. Routing is printed
        // whether or not it was set, and reading it may create and store the bean.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableQuoterStatusUpdate.getMessageRouting());
        first = false;
        if (reusableQuoterStatusUpdate.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(reusableQuoterStatusUpdate.getClientRFQID());
            first = false;
        }
        if (reusableQuoterStatusUpdate.isSetDistrib()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("distrib");
            sb.append(": ");
            sb.append(reusableQuoterStatusUpdate.getDistrib());
            first = false;
        }
        // Custom fields go last, before the closing bracket.
        sb.append(customFieldsToString(reusableQuoterStatusUpdate.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns a fixed constant for this message type. The value does not depend on any field.
     */
    @Override
    public short getCodecType() {
        return 0xA;
    }

}
