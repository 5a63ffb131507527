/*
 * Holds the reply to a logout as a reusable object carrying the request ID it answers, a user ID
 * and a logout status, plus message routing. Each of these has a private isSet flag that its
 * setter raises and recycle() lowers. toString prints the routing unconditionally and then only
 * the flagged fields, so the printed text shows which fields were supplied rather than which are
 * non-null. Routing alone is created on demand by its getter.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRoutingBean;

public  class ReusableLogoutResponse extends ReusableCustomField implements com.ixvalio.messages.structures.LogoutResponse {

    @Override
    public void recycle() {
        // The superclass is cleared before this class's fields, messageRouting and its flag
        // included.
        super.recycle();

        isSetMessageRouting = false;
        messageRouting = null;

        isSetLogoutRequestID = false;
        logoutRequestID = null;

        // Both the flag and the value are cleared, so a recycled response reports no user ID and
        // returns null from getUserID.
        isSetUserID = false;
        userID = null;

        isSetLogoutStatus = false;
        logoutStatus = null;

    }

    private boolean isSetLogoutRequestID;
    @Override
    public boolean isSetLogoutRequestID() {
        return isSetLogoutRequestID;
    }
    protected com.ixvalio.messages.fields.LogoutRequestID logoutRequestID = null;

    @Override
    public com.ixvalio.messages.fields.LogoutRequestID getLogoutRequestID() { return logoutRequestID; }

    @Override
    public void setLogoutRequestID(com.ixvalio.messages.fields.LogoutRequestID value) {
        this.logoutRequestID = value;
        isSetLogoutRequestID = true;
    }

    private boolean isSetUserID;
    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }
    /**
     * The getter returns this field as stored. A set null raises the flag, so toString would print
     * userID: null.
     */
    protected com.ixvalio.messages.fields.UserID userID = null;

    @Override
    public com.ixvalio.messages.fields.UserID getUserID() { return userID; }

    @Override
    public void setUserID(com.ixvalio.messages.fields.UserID value) {
        this.userID = value;
        isSetUserID = true;
    }

    private boolean isSetLogoutStatus;
    @Override
    public boolean isSetLogoutStatus() {
        return isSetLogoutStatus;
    }
    /**
     * The logout status is optional in the same way as the other fields; a caller that reads it
     * without checking isSetLogoutStatus() gets null on a fresh or recycled object.
     */
    protected com.ixvalio.messages.fields.LogoutStatus logoutStatus = null;

    @Override
    public com.ixvalio.messages.fields.LogoutStatus getLogoutStatus() { return logoutStatus; }

    @Override
    public void setLogoutStatus(com.ixvalio.messages.fields.LogoutStatus value) {
        this.logoutStatus = value;
        isSetLogoutStatus = true;
    }

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected com.ixvalio.messages.structures.MessageRouting messageRouting;

    @Override
    public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        // The getter creates routing here without touching isSetMessageRouting, so the flag
        // reports only routing that was passed to the setter.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(com.ixvalio.messages.structures.MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    @Override
    public com.ixvalio.messages.reusable.ReusableLogoutResponse clone() {
        return this;
    }

    @Override
    public  String toString() {
        return toString(this);
    }

    /**
     * With the request ID and the status set but no user ID, the result reads
     * [ReusableLogoutResponse|messageRouting: R, logoutRequestID: I, logoutStatus: S followed by
     * the custom-field text and ].
     */
    public static String toString(ReusableLogoutResponse reusableLogoutResponse) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableLogoutResponse.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // No separator goes before the first entry. Clearing first afterwards gives the flagged
        // fields that follow their comma prefix.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // An object holding no routing gets a new MessageRoutingBean stored in it when printed.
        sb.append(reusableLogoutResponse.getMessageRouting());
        first = false;

        if (reusableLogoutResponse.isSetLogoutRequestID()) {
            if (!first) sb.append(", ");
            sb.append("logoutRequestID");
            sb.append(": ");
            sb.append(reusableLogoutResponse.getLogoutRequestID());
            first = false;
        }

        if (reusableLogoutResponse.isSetUserID()) {
            if (!first) sb.append(", ");
            sb.append("userID");
            sb.append(": ");
            sb.append(reusableLogoutResponse.getUserID());
            first = false;
        }

        if (reusableLogoutResponse.isSetLogoutStatus()) {
            if (!first) sb.append(", ");
            sb.append("logoutStatus");
            sb.append(": ");
            sb.append(reusableLogoutResponse.getLogoutStatus());
            first = false;
        }

        // The custom-field text sits directly after the last field or the routing, with no
        // separator added here.
        sb.append(customFieldsToString(reusableLogoutResponse.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // The value is fixed at 86 for this class.
        return 86;
    }

}
