/*
 * Holds a reusable, mutable cancel-strategy message: a client strategy ID, an owner ID, a strategy
 * ID and message routing, plus custom fields from ReusableCustomField. Setters store the value and
 * raise a per-field isSet flag, even for null, and getters return the stored value. toString
 * prints routing first and then only the flagged IDs. recycle lowers the flags and nulls the
 * values so the same instance can carry the next message.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableCancelStrategy extends ReusableCustomField implements
        CancelStrategy {

    @Override
    public void recycle() {
        // The three ID fields, routing and its isSet flag are reset here.
        super.recycle();

        // Routing is nulled rather than cleared in place. An object supplied through
        // setMessageRouting is therefore dropped, not modified, and the next getMessageRouting
        // call builds a new bean.
        isSetMessageRouting = false;
        this.messageRouting = null;

        isSetClientStrategyID = false;
        this.clientStrategyID = null;
        isSetOwnerID = false;
        this.ownerID = null;
        isSetStrategyID = false;
        this.strategyID = null;
    }

    @Override
    public boolean isSetClientStrategyID() {
        return isSetClientStrategyID;
    }

    /**
     * Null until set. The flag distinguishes an explicit setClientStrategyID(null) from a value
     * never set, since both leave this field null.
     */
    protected ClientStrategyID clientStrategyID = null;
    private boolean isSetClientStrategyID;

    @Override
    public ClientStrategyID getClientStrategyID() {
        return clientStrategyID;
    }

    @Override
    public void setClientStrategyID(ClientStrategyID value) {
        this.clientStrategyID = value;
        this.isSetClientStrategyID = true;
    }

    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }

    protected UserID ownerID = null;
    private boolean isSetOwnerID;

    @Override
    public UserID getOwnerID() {
        return ownerID;
    }

    @Override
    public void setOwnerID(UserID value) {
        this.ownerID = value;
        this.isSetOwnerID = true;
    }

    @Override
    public boolean isSetStrategyID() {
        return isSetStrategyID;
    }

    protected StrategyID strategyID = null;
    private boolean isSetStrategyID;

    @Override
    public StrategyID getStrategyID() {
        return strategyID;
    }

    @Override
    public void setStrategyID(StrategyID value) {
        this.strategyID = value;
        this.isSetStrategyID = true;
    }

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Creates an empty bean on first read, either when nothing was set or after recycle,
        // without raising isSetMessageRouting.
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
    public ReusableCancelStrategy clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Output order is messageRouting, clientStrategyID, ownerID, strategyID, then the custom-field
     * text. For example, with only ownerID set: [ReusableCancelStrategy|messageRouting: R,
     * ownerID: O], followed by the custom fields before the bracket. Routing is always included
     * and is read through the lazily-creating getter.
     */
    public static String toString(ReusableCancelStrategy reusableCancelStrategy) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableCancelStrategy.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableCancelStrategy.getMessageRouting());
        first = false;

        if (reusableCancelStrategy.isSetClientStrategyID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(reusableCancelStrategy.getClientStrategyID());
            first = false;
        }

        if (reusableCancelStrategy.isSetOwnerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ownerID");
            sb.append(": ");
            sb.append(reusableCancelStrategy.getOwnerID());
            first = false;
        }

        if (reusableCancelStrategy.isSetStrategyID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strategyID");
            sb.append(": ");
            sb.append(reusableCancelStrategy.getStrategyID());
            first = false;
        }

        sb.append(customFieldsToString(reusableCancelStrategy.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed value for this class, different from the values of the other classes shown here.
     */
    @Override
    public short getCodecType() {
        return 339;
    }
}
