/*
 * Holds a reusable, mutable message on top of the custom fields from ReusableCustomField. Its
 * fields are a CNSReqID, a negotiation ID, a negotiation state, an embedded security definition
 * and message routing. Reference fields pair a value with an isSet flag that setters raise even
 * for null, while the security definition is a single final object filled in place. recycle lowers
 * every flag, nulls the references and recycles the embedded security definition so its contents
 * do not carry into the next use. toString prints the security definition when flagged, routing
 * always, then the remaining flagged fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableChangeNegotiationStateRequest extends
        ReusableCustomField implements ChangeNegotiationStateRequest {

    @Override
    public void recycle() {
        // The three ID and state fields, the security definition and routing are reset.
        super.recycle();

        isSetSecurityDefinition = false;
        // Cleared in place because the field is final and can't be replaced. The routing reset
        // below works differently: it drops the object instead.
        this.securityDefinition.recycle();

        isSetMessageRouting = false;
        this.messageRouting = null;

        isSetCNSReqID = false;
        this.cNSReqID = null;
        isSetNegotiationID = false;
        this.negotiationID = null;
        isSetNegotiationState = false;
        this.negotiationState = null;
    }

    @Override
    public boolean isSetCNSReqID() {
        return isSetCNSReqID;
    }

    protected CNSReqID cNSReqID = null;
    private boolean isSetCNSReqID;

    @Override
    public CNSReqID getCNSReqID() {
        return cNSReqID;
    }

    @Override
    public void setCNSReqID(CNSReqID value) {
        this.cNSReqID = value;
        this.isSetCNSReqID = true;
    }

    @Override
    public boolean isSetNegotiationID() {
        return isSetNegotiationID;
    }

    protected NegotiationID negotiationID = null;
    private boolean isSetNegotiationID;

    @Override
    public NegotiationID getNegotiationID() {
        return negotiationID;
    }

    @Override
    public void setNegotiationID(NegotiationID value) {
        this.negotiationID = value;
        this.isSetNegotiationID = true;
    }

    @Override
    public boolean isSetNegotiationState() {
        return isSetNegotiationState;
    }

    /**
     * Null until set. The isSet flag records whether setNegotiationState ran, even with null.
     */
    protected NegotiationState negotiationState = null;
    private boolean isSetNegotiationState;

    @Override
    public NegotiationState getNegotiationState() {
        return negotiationState;
    }

    @Override
    public void setNegotiationState(NegotiationState value) {
        this.negotiationState = value;
        this.isSetNegotiationState = true;
    }

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Held by this request for its whole life. getSecurityDefinition always returns this same
     * object, and this class resets its contents only in recycle.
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
        // Lazily creates an empty bean on first read. isSetMessageRouting stays false until
        // setMessageRouting is called.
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
    public ReusableChangeNegotiationStateRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Order is securityDefinition, messageRouting, cNSReqID, negotiationID, negotiationState, then
     * the custom-field text. With only the negotiation state set, the result is
     * [ReusableChangeNegotiationStateRequest|messageRouting: R, negotiationState: N], with the
     * custom fields before the bracket. Routing is always printed, and reading it can allocate a
     * bean.
     */
    public static String toString(ReusableChangeNegotiationStateRequest reusableChangeNegotiationStateRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeNegotiationStateRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // When flagged, the security definition is printed first, so the separator check below
        // puts a comma before routing.
        if (reusableChangeNegotiationStateRequest.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateRequest.getSecurityDefinition());
            first = false;
        }

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableChangeNegotiationStateRequest.getMessageRouting());
        first = false;

        if (reusableChangeNegotiationStateRequest.isSetCNSReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cNSReqID");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateRequest.getCNSReqID());
            first = false;
        }

        if (reusableChangeNegotiationStateRequest.isSetNegotiationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationID");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateRequest.getNegotiationID());
            first = false;
        }

        if (reusableChangeNegotiationStateRequest.isSetNegotiationState()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationState");
            sb.append(": ");
            sb.append(reusableChangeNegotiationStateRequest.getNegotiationState());
            first = false;
        }

        sb.append(customFieldsToString(reusableChangeNegotiationStateRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed value for this class, different from that of every other class shown here.
     */
    @Override
    public short getCodecType() {
        return 113;
    }
}
