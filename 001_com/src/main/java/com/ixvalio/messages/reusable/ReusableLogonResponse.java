/*
 * Holds the reply to a logon as a reusable object with the same shape as the request class. Each
 * field has a private isSet flag that its setter raises and recycle() lowers. toString walks the
 * flags in declaration order and lists only the raised ones, after an unconditional messageRouting
 * entry. Nested structures such as user and authenticationResponse are only stored here and are
 * not created on demand. Only messageRouting is built lazily, as a MessageRoutingBean, when first
 * read. Reuse depends on calling recycle() between fills, since setters overwrite one field at a
 * time and leave the others as they were.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRoutingBean;

public  class ReusableLogonResponse extends ReusableCustomField implements com.ixvalio.messages.structures.LogonResponse {

    @Override
    public void recycle() {
        // The ReusableCustomField state is cleared first, then every flag and value pair. Leaving
        // out a pair here would let a value from an earlier reply show up as set in the next one.
        super.recycle();

        isSetLogonRequestID = false;
        logonRequestID = null;

        isSetUser = false;
        user = null;

        isSetLogonStatus = false;
        logonStatus = null;

        isSetAuthenticationResponse = false;
        authenticationResponse = null;

        isSetPeerID = false;
        peerID = null;

        isSetWasAlreadyLoggedIn = false;
        wasAlreadyLoggedIn = false;

        isSetNodeStatus = false;
        nodeStatus = null;

        isSetGenerateAliveOrders = false;
        generateAliveOrders = false;

        isSetMessageRouting = false;
        messageRouting = null;

    }

    private boolean isSetLogonRequestID;
    @Override
    public boolean isSetLogonRequestID() {
        return isSetLogonRequestID;
    }
    /**
     * This reads null until set, and it reads null again after recycle(). Callers should check
     * isSetLogonRequestID() rather than test for null, since a set null also raises the flag.
     */
    protected com.ixvalio.messages.fields.LogonRequestID logonRequestID = null;

    @Override
    public com.ixvalio.messages.fields.LogonRequestID getLogonRequestID() { return logonRequestID; }

    @Override
    public void setLogonRequestID(com.ixvalio.messages.fields.LogonRequestID value) {
        this.logonRequestID = value;
        isSetLogonRequestID = true;
    }

    private boolean isSetUser;
    @Override
    public boolean isSetUser() {
        return isSetUser;
    }
    protected com.ixvalio.messages.structures.User user;

    /**
     * Unlike getMessageRouting, this getter creates nothing, so it returns null whenever no user
     * has been stored.
     */
    @Override
    public com.ixvalio.messages.structures.User getUser() {

        return user;
    }

    @Override
    public void setUser(com.ixvalio.messages.structures.User value) {
        this.user = value;
        isSetUser = true;
    }

    private boolean isSetLogonStatus;
    @Override
    public boolean isSetLogonStatus() {
        return isSetLogonStatus;
    }
    protected com.ixvalio.messages.fields.LogonStatus logonStatus = null;

    @Override
    public com.ixvalio.messages.fields.LogonStatus getLogonStatus() { return logonStatus; }

    @Override
    public void setLogonStatus(com.ixvalio.messages.fields.LogonStatus value) {
        this.logonStatus = value;
        isSetLogonStatus = true;
    }

    private boolean isSetAuthenticationResponse;
    @Override
    public boolean isSetAuthenticationResponse() {
        return isSetAuthenticationResponse;
    }
    protected com.ixvalio.messages.structures.AuthenticationResponse authenticationResponse;

    /**
     * This returns exactly what was passed to the setter, possibly null; no default structure is
     * supplied.
     */
    @Override
    public com.ixvalio.messages.structures.AuthenticationResponse getAuthenticationResponse() {

        return authenticationResponse;
    }

    @Override
    public void setAuthenticationResponse(com.ixvalio.messages.structures.AuthenticationResponse value) {
        this.authenticationResponse = value;
        isSetAuthenticationResponse = true;
    }

    private boolean isSetPeerID;
    @Override
    public boolean isSetPeerID() {
        return isSetPeerID;
    }
    protected com.ixvalio.messages.fields.PeerID peerID = null;

    @Override
    public com.ixvalio.messages.fields.PeerID getPeerID() { return peerID; }

    @Override
    public void setPeerID(com.ixvalio.messages.fields.PeerID value) {
        this.peerID = value;
        isSetPeerID = true;
    }

    private boolean isSetWasAlreadyLoggedIn;
    @Override
    public boolean isSetWasAlreadyLoggedIn() {
        return isSetWasAlreadyLoggedIn;
    }
    /**
     * The flag separates an explicit false from an absent field. After
     * setWasAlreadyLoggedIn(false), toString prints wasAlreadyLoggedIn: false; on a fresh or
     * recycled object the entry is left out.
     */
    protected boolean wasAlreadyLoggedIn = false;

    @Override
    public boolean getWasAlreadyLoggedIn() { return wasAlreadyLoggedIn; }

    @Override
    public void setWasAlreadyLoggedIn(boolean value) {
        this.wasAlreadyLoggedIn = value;
        isSetWasAlreadyLoggedIn = true;
    }

    private boolean isSetNodeStatus;
    @Override
    public boolean isSetNodeStatus() {
        return isSetNodeStatus;
    }
    protected com.ixvalio.messages.fields.NodeStatus nodeStatus = null;

    @Override
    public com.ixvalio.messages.fields.NodeStatus getNodeStatus() { return nodeStatus; }

    @Override
    public void setNodeStatus(com.ixvalio.messages.fields.NodeStatus value) {
        this.nodeStatus = value;
        isSetNodeStatus = true;
    }

    private boolean isSetGenerateAliveOrders;
    @Override
    public boolean isSetGenerateAliveOrders() {
        return isSetGenerateAliveOrders;
    }
    protected boolean generateAliveOrders = false;

    @Override
    public boolean getGenerateAliveOrders() { return generateAliveOrders; }

    @Override
    public void setGenerateAliveOrders(boolean value) {
        this.generateAliveOrders = value;
        isSetGenerateAliveOrders = true;
    }

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected com.ixvalio.messages.structures.MessageRouting messageRouting;

    @Override
    public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        // Creating the bean leaves isSetMessageRouting false, so code that must know whether
        // routing was supplied should read the flag, not test this getter for null.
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
    public com.ixvalio.messages.reusable.ReusableLogonResponse clone() {
        return this;
    }

    @Override
    public  String toString() {
        return toString(this);
    }

    /**
     * The layout is [SimpleName|messageRouting: R then ", name: value" for each set field, then
     * the custom-field text and ]. With only logonStatus and user set, the fields appear as user
     * before logonStatus, following this order and not the order of the set calls.
     */
    public static String toString(ReusableLogonResponse reusableLogonResponse) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableLogonResponse.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // first is still true here, so this never appends. Clearing first afterwards is what gives
        // every following field its comma prefix.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // Printing an object with no routing stores a fresh MessageRoutingBean in it as a side
        // effect of the lazy getter.
        sb.append(reusableLogonResponse.getMessageRouting());
        first = false;

        if (reusableLogonResponse.isSetLogonRequestID()) {
            if (!first) sb.append(", ");
            sb.append("logonRequestID");
            sb.append(": ");
            sb.append(reusableLogonResponse.getLogonRequestID());
            first = false;
        }

        if (reusableLogonResponse.isSetUser()) {
            if (!first) sb.append(", ");
            sb.append("user");
            sb.append(": ");
            // The nested user and authenticationResponse print through their own toString, so
            // their fields are not masked here.
            sb.append(reusableLogonResponse.getUser());
            first = false;
        }

        if (reusableLogonResponse.isSetLogonStatus()) {
            if (!first) sb.append(", ");
            sb.append("logonStatus");
            sb.append(": ");
            sb.append(reusableLogonResponse.getLogonStatus());
            first = false;
        }

        if (reusableLogonResponse.isSetAuthenticationResponse()) {
            if (!first) sb.append(", ");
            sb.append("authenticationResponse");
            sb.append(": ");
            sb.append(reusableLogonResponse.getAuthenticationResponse());
            first = false;
        }

        if (reusableLogonResponse.isSetPeerID()) {
            if (!first) sb.append(", ");
            sb.append("peerID");
            sb.append(": ");
            sb.append(reusableLogonResponse.getPeerID());
            first = false;
        }

        if (reusableLogonResponse.isSetWasAlreadyLoggedIn()) {
            if (!first) sb.append(", ");
            sb.append("wasAlreadyLoggedIn");
            sb.append(": ");
            sb.append(reusableLogonResponse.getWasAlreadyLoggedIn());
            first = false;
        }

        if (reusableLogonResponse.isSetNodeStatus()) {
            if (!first) sb.append(", ");
            sb.append("nodeStatus");
            sb.append(": ");
            sb.append(reusableLogonResponse.getNodeStatus());
            first = false;
        }

        if (reusableLogonResponse.isSetGenerateAliveOrders()) {
            if (!first) sb.append(", ");
            sb.append("generateAliveOrders");
            sb.append(": ");
            sb.append(reusableLogonResponse.getGenerateAliveOrders());
            first = false;
        }

        // This text is appended right after the last field with no separator of its own.
        sb.append(customFieldsToString(reusableLogonResponse.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // This is a constant per class, 84 for this type, and it is unaffected by the field state.
        return 84;
    }

}
