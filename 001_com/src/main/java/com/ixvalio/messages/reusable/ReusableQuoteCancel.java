/*
 * Carries a quote cancellation with quote, original quote and RFQ identifiers, a security
 * definition held by this object, and message routing. Identifier setters store the value and
 * raise an isSet flag. The security definition instance is created once and reset in place by
 * recycle. The routing is dropped on recycle and created again lazily by getMessageRouting.
 * toString prints the set fields and always includes the routing.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Reusable implementation of {@link com.ixvalio.messages.structures.QuoteCancel QuoteCancel}
 */
public class ReusableQuoteCancel extends ReusableCustomField implements QuoteCancel {
    /**
     * Resets the three identifier fields, the security definition and the message routing.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetSecurityDefinition = false;
        // The definition field is final and created with the object, so it is reset in place
        // instead of being replaced.
        securityDefinition.recycle();
        isSetMessageRouting = false;
        // Setting null here makes the next getMessageRouting call build a fresh
        // MessageRoutingBean.
        messageRouting = null;
        isSetQuoteID = false;
        quoteID = null;
        isSetOrigQuoteID = false;
        origQuoteID = null;
        isSetRFQID = false;
        rFQID = null;
    }

    /**
     * Each isSet flag records only whether its setter was called since construction or recycle,
     * even with null.
     */
    private boolean isSetQuoteID;

    public boolean isSetQuoteID() {
        return isSetQuoteID;
    }

    protected QuoteID quoteID = null;

    public QuoteID getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(final QuoteID quoteID) {
        this.quoteID = quoteID;
        isSetQuoteID = true;
    }

    private boolean isSetOrigQuoteID;

    public boolean isSetOrigQuoteID() {
        return isSetOrigQuoteID;
    }

    protected QuoteID origQuoteID = null;

    public QuoteID getOrigQuoteID() {
        return origQuoteID;
    }

    public void setOrigQuoteID(final QuoteID origQuoteID) {
        this.origQuoteID = origQuoteID;
        isSetOrigQuoteID = true;
    }

    private boolean isSetRFQID;

    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;

    public RFQID getRFQID() {
        return rFQID;
    }

    public void setRFQID(final RFQID rFQID) {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }

    private boolean isSetSecurityDefinition;
    /**
     * Created with the object and never reassigned; getSecurityDefinition hands out this same
     * instance.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    public void setSecurityDefinition(final SecurityDefinition securityDefinition) {
        // TODO this is mutable vs immutable!
        isSetSecurityDefinition = true;
    }

    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    /**
     * Creates a MessageRoutingBean on first access when none is stored, so the result is never
     * null; doing so does not raise isSetMessageRouting.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * A null argument is stored as is, and the next getMessageRouting call then replaces it with a
     * new bean.
     */
    public void setMessageRouting(final MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
        isSetMessageRouting = true;
    }

    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    @Override
    public ReusableQuoteCancel clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * With only quoteID Q set, the result is "[ReusableQuoteCancel|messageRouting: " plus the
     * routing text, then ", quoteID: Q", the custom-field text and "]".
     */
    public static String toString(final ReusableQuoteCancel quoteCancel) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(quoteCancel.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (quoteCancel.isSetSecurityDefinition()) {
            if ( !first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(quoteCancel.getSecurityDefinition());
            first = false;
        }

        // Routing is printed whether or not isSetMessageRouting is true. The comma check still
        // matters because nothing precedes it when the security definition is not set. Calling
        // getMessageRouting here creates a bean if none was stored, so toString can change the
        // object.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(quoteCancel.getMessageRouting());
        first = false;

        if (quoteCancel.isSetQuoteID()) {
            if ( !first) sb.append(", ");
            sb.append("quoteID");
            sb.append(": ");
            sb.append(quoteCancel.getQuoteID());
            first = false;
        }
        if (quoteCancel.isSetOrigQuoteID()) {
            if ( !first) sb.append(", ");
            sb.append("origQuoteID");
            sb.append(": ");
            sb.append(quoteCancel.getOrigQuoteID());
            first = false;
        }
        if (quoteCancel.isSetRFQID()) {
            if ( !first) sb.append(", ");
            sb.append("rFQID");
            sb.append(": ");
            sb.append(quoteCancel.getRFQID());
            first = false;
        }
        sb.append(customFieldsToString(quoteCancel.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * The returned value is fixed and does not depend on any field contents.
     */
    public short getCodecType() {
        return 314;
    }

}
