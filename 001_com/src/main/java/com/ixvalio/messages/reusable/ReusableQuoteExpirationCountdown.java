/*
 * Represents a countdown toward a quote's expiry, with a timeout value, quote and RFQ identifiers,
 * a security definition held by this object, and message routing. Value setters store their
 * argument and raise an isSet flag that toString uses to choose what to print. The security
 * definition is one instance reset in place by recycle. The routing reference is cleared on
 * recycle and recreated on demand by getMessageRouting. The text form always contains the routing,
 * followed by the custom fields from ReusableCustomField.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Reusable implementation of {@link com.ixvalio.messages.structures.QuoteExpirationCountdown QuoteExpirationCountdown}
 */
public class ReusableQuoteExpirationCountdown extends ReusableCustomField implements QuoteExpirationCountdown {
    /**
     * Clears countdown, identifiers, the owned security definition and the message routing.
     */
    @Override
    public void recycle() {
        // Lets ReusableCustomField reset its own state before the countdown fields are cleared.
        super.recycle();
        isSetCountdown = false;
        countdown = null;
        isSetQuoteID = false;
        quoteID = null;
        isSetRFQID = false;
        rFQID = null;
        isSetSecurityDefinition = false;
        // The definition field is final, so recycling clears it in place and the same instance is
        // handed out afterwards.
        securityDefinition.recycle();
        isSetMessageRouting = false;
        // Dropping the reference makes the next getMessageRouting call create a new
        // MessageRoutingBean.
        messageRouting = null;
    }

    /**
     * Raised by setCountdown even for a null argument, so toString then prints "countdown: null".
     */
    private boolean isSetCountdown;

    public boolean isSetCountdown() {
        return isSetCountdown;
    }

    protected TimeOut countdown = null;

    public TimeOut getCountdown() {
        return countdown;
    }

    /**
     * Stores the TimeOut by reference; no copy is made here.
     */
    public void setCountdown(final TimeOut countdown) {
        this.countdown = countdown;
        isSetCountdown = true;
    }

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
     * Created with the object and never reassigned; getSecurityDefinition returns this instance.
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
     * Builds a MessageRoutingBean on first access when none is stored, so callers never receive
     * null; isSetMessageRouting stays unchanged by this.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Null is stored as is and is replaced by a new bean at the next getMessageRouting call.
     */
    public void setMessageRouting(final MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
        isSetMessageRouting = true;
    }

    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    @Override
    public ReusableQuoteExpirationCountdown clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * With countdown T and rFQID R set, the result is
     * "[ReusableQuoteExpirationCountdown|messageRouting: " plus the routing text, then ",
     * countdown: T, rFQID: R", the custom-field text and "]".
     */
    public static String toString(final ReusableQuoteExpirationCountdown quoteExpirationCountdown) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(quoteExpirationCountdown.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (quoteExpirationCountdown.isSetSecurityDefinition()) {
            if ( !first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getSecurityDefinition());
            first = false;
        }

        // The routing is printed unconditionally, and the comma check covers the case where no
        // security definition came before it. The getter call may create the routing bean, so
        // printing can modify the object.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(quoteExpirationCountdown.getMessageRouting());
        first = false;

        if (quoteExpirationCountdown.isSetCountdown()) {
            if ( !first) sb.append(", ");
            sb.append("countdown");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getCountdown());
            first = false;
        }
        if (quoteExpirationCountdown.isSetQuoteID()) {
            if ( !first) sb.append(", ");
            sb.append("quoteID");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getQuoteID());
            first = false;
        }
        if (quoteExpirationCountdown.isSetRFQID()) {
            if ( !first) sb.append(", ");
            sb.append("rFQID");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getRFQID());
            first = false;
        }
        sb.append(customFieldsToString(quoteExpirationCountdown.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * The returned value is fixed and does not depend on any field contents.
     */
    public short getCodecType() {
        return 253;
    }

}
