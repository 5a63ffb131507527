/*
 * Holds a logout request as a reusable object with a single data field, the logout request ID,
 * plus message routing. As in the other reusable message classes, a setter raises an isSet flag,
 * recycle() clears it, and toString lists only flagged fields after the routing.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRoutingBean;

public  class ReusableLogout extends ReusableCustomField implements com.ixvalio.messages.structures.Logout {

    @Override
    public void recycle() {
        // messageRouting is reset, so routing from the previous use does not carry over.
        super.recycle();

        isSetMessageRouting = false;
        messageRouting = null;

        isSetLogoutRequestID = false;
        logoutRequestID = null;

    }

    private boolean isSetLogoutRequestID;
    @Override
    public boolean isSetLogoutRequestID() {
        return isSetLogoutRequestID;
    }
    /**
     * This field reads null until set, and setting null still raises isSetLogoutRequestID.
     */
    protected com.ixvalio.messages.fields.LogoutRequestID logoutRequestID = null;

    @Override
    public com.ixvalio.messages.fields.LogoutRequestID getLogoutRequestID() { return logoutRequestID; }

    @Override
    public void setLogoutRequestID(com.ixvalio.messages.fields.LogoutRequestID value) {
        this.logoutRequestID = value;
        isSetLogoutRequestID = true;
    }

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected com.ixvalio.messages.structures.MessageRouting messageRouting;

    @Override
    public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        // The bean built here does not raise isSetMessageRouting.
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
    public com.ixvalio.messages.reusable.ReusableLogout clone() {
        return this;
    }

    @Override
    public  String toString() {
        return toString(this);
    }

    public static String toString(ReusableLogout reusableLogout) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableLogout.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // Printing always reads the routing through the lazy getter, so an object with none gains
        // a new MessageRoutingBean.
        sb.append(reusableLogout.getMessageRouting());
        first = false;

        if (reusableLogout.isSetLogoutRequestID()) {
            if (!first) sb.append(", ");
            sb.append("logoutRequestID");
            sb.append(": ");
            sb.append(reusableLogout.getLogoutRequestID());
            first = false;
        }

        sb.append(customFieldsToString(reusableLogout.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // The value is fixed at 85 for this class.
        return 85;
    }

}
