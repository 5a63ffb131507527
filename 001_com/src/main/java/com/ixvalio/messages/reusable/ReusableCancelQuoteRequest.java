/*
 * Holds a reusable, mutable cancel-quote request on top of the custom fields from
 * ReusableCustomField. Its fields are RFQ identifiers, a transaction time stamp, a client, an
 * embedded security definition, text, a force-destroy flag and message routing. Each setter raises
 * an isSet flag regardless of the value. toString lists only flagged fields, except routing, which
 * it always prints. recycle lowers every flag and resets the values so the instance can be
 * refilled. The time stamp keeps a long-lived DateField object with a separate null marker, and
 * the security definition is one final object held for the life of the request.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableCancelQuoteRequest extends ReusableCustomField implements
        CancelQuoteRequest {

    @Override
    public void recycle() {
        super.recycle();

        // All fields are reset. The security definition object is kept, with only its isSet flag
        // cleared.
        isSetRFQID = false;
        this.rFQID = null;
        isSetClientRFQID = false;
        this.clientRFQID = null;
        isSetTransactTimeStamp = false;
        // Only the null marker is reset. The DateField object from an earlier set stays in the
        // field, but getTransactTimeStamp hides it by returning null.
        this.isTransactTimeStampNull = true;
        isSetClient = false;
        this.client = null;
        isSetSecurityDefinition = false;
        isSetOrigClientRFQID = false;
        this.origClientRFQID = null;
        isSetText = false;
        this.text = null;
        isSetForceDestroy = false;
        // Reset to false to match the field's initial value, so getForceDestroy returns false
        // until it is set again.
        this.forceDestroy = false;
        isSetMessageRouting = false;
        this.messageRouting = null;
    }

    @Override
    public boolean isSetOrigClientRFQID() {
        return isSetOrigClientRFQID;
    }

    /**
     * Same type as clientRFQID but stored, flagged and printed separately under its own name.
     */
    protected ClientRFQID origClientRFQID = null;
    private boolean isSetOrigClientRFQID;

    @Override
    public ClientRFQID getOrigClientRFQID() {
        return origClientRFQID;
    }

    @Override
    public void setOrigClientRFQID(ClientRFQID value) {
        this.origClientRFQID = value;
        this.isSetOrigClientRFQID = true;
    }

    @Override
    public boolean isSetText() {
        return isSetText;
    }

    protected String text = null;
    private boolean isSetText;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String value) {
        this.text = value;
        this.isSetText = true;
    }

    @Override
    public boolean isSetForceDestroy() {
        return isSetForceDestroy;
    }

    /**
     * A primitive, so the isSet flag is the only way to tell an explicit false from a value that
     * was never set.
     */
    protected boolean forceDestroy = false;
    private boolean isSetForceDestroy;

    @Override
    public boolean getForceDestroy() {
        return forceDestroy;
    }

    @Override
    public void setForceDestroy(boolean value) {
        this.forceDestroy = value;
        this.isSetForceDestroy = true;
    }

    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;
    private boolean isSetRFQID;

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    @Override
    public void setRFQID(RFQID value) {
        this.rFQID = value;
        this.isSetRFQID = true;
    }

    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;
    private boolean isSetClientRFQID;

    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    @Override
    public void setClientRFQID(ClientRFQID value) {
        this.clientRFQID = value;
        this.isSetClientRFQID = true;
    }

    @Override
    public boolean isSetTransactTimeStamp() {
        return isSetTransactTimeStamp;
    }

    /**
     * setTransactTimeStamp(null) only raises this marker and leaves the DateField in place. The
     * marker starts true, so the getter returns null before any set.
     */
    private boolean isTransactTimeStampNull = true;
    /**
     * Placeholder object created once per instance. It is never returned while the null marker is
     * true.
     */
    protected DateField transactTimeStamp = DateField.createDateField(-1L);
    private boolean isSetTransactTimeStamp;

    @Override
    public DateField getTransactTimeStamp() {
        return isTransactTimeStampNull ? null : transactTimeStamp;
    }

    /**
     * Example: set(d1) stores d1 and clears the marker, so the getter returns d1. A later
     * set(null) leaves d1 stored but raises the marker, so the getter returns null while
     * isSetTransactTimeStamp stays true and toString prints "transactTimeStamp: null".
     */
    @Override
    public void setTransactTimeStamp(DateField value) {
        if (value == null) {
            this.isTransactTimeStampNull = true;
        } else {
            this.transactTimeStamp = value;
            this.isTransactTimeStampNull = false;
        }

        this.isSetTransactTimeStamp = true;
    }

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;
    private boolean isSetClient;

    @Override
    public UserID getClient() {
        return client;
    }

    @Override
    public void setClient(UserID value) {
        this.client = value;
        this.isSetClient = true;
    }

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Created once with the request and never reassigned. getSecurityDefinition always returns
     * this same object, so callers fill it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    private boolean isSetSecurityDefinition;

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        this.isSetSecurityDefinition = true;
    }

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Lazily creates an empty bean so the getter never returns null. isSetMessageRouting is
        // left unchanged and stays false until setMessageRouting runs.
        if (messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }

        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    @Override
    public ReusableCancelQuoteRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Fields appear in a fixed order: rFQID, clientRFQID, transactTimeStamp, client,
     * securityDefinition, messageRouting, origClientRFQID, text, forceDestroy, then the
     * custom-field text. Routing is always shown and every other field only when flagged. For
     * example, with only text set the output is [ReusableCancelQuoteRequest|messageRouting: R,
     * text: T], with the custom-field text before the bracket.
     */
    public static String toString(ReusableCancelQuoteRequest reusableCancelQuoteRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableCancelQuoteRequest.getClass().getSimpleName());
        sb.append('|');

        // Tracks whether a separator is needed. Each printed field clears it, so the next printed
        // field is preceded by a comma.
        boolean first = true;

        if (reusableCancelQuoteRequest.isSetRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getRFQID());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getClientRFQID());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetTransactTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("transactTimeStamp");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getTransactTimeStamp());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getClient());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getSecurityDefinition());
            first = false;
        }

        if (!first) {
            sb.append(", ");
        }
        // Printed whether or not routing was set. Calling the getter here creates a
        // MessageRoutingBean if the field was null, so toString can allocate.
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableCancelQuoteRequest.getMessageRouting());
        first = false;

        if (reusableCancelQuoteRequest.isSetOrigClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origClientRFQID");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getOrigClientRFQID());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getText());
            first = false;
        }

        if (reusableCancelQuoteRequest.isSetForceDestroy()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("forceDestroy");
            sb.append(": ");
            sb.append(reusableCancelQuoteRequest.getForceDestroy());
            first = false;
        }

        sb.append(customFieldsToString(reusableCancelQuoteRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed number for this class. Each of the other classes shown here returns a different
     * value.
     */
    @Override
    public short getCodecType() {
        return 75;
    }
}
