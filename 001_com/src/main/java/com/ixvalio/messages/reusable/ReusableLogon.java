/*
 * Holds a logon request as a mutable object that is reset with recycle() and filled again, not
 * rebuilt. Each field is paired with a private isSet flag: the setter stores the value and raises
 * the flag, recycle() lowers every flag and clears every value, and toString prints only the
 * fields whose flag is up. messageRouting is the exception: its getter builds an empty
 * MessageRoutingBean on demand, and toString always prints it. Custom fields, their reset and
 * their text come from ReusableCustomField.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.MessageRoutingBean;

public  class ReusableLogon extends ReusableCustomField implements com.ixvalio.messages.structures.Logon {

    @Override
    public void recycle() {
        // The base class is reset first, then each flag is cleared together with its value, so no
        // old value survives behind a lowered flag.
        super.recycle();

        isSetLogonRequestID = false;
        logonRequestID = null;

        isSetLogin = false;
        login = null;

        isSetPwd = false;
        pwd = null;

        isSetPeerID = false;
        peerID = null;

        isSetIsForceIfAlreadyConnected = false;
        isForceIfAlreadyConnected = false;

        isSetPartitionNodeName = false;
        partitionNodeName = null;

        isSetGenerateAliveOrders = false;
        generateAliveOrders = false;

        isSetMessageRouting = false;
        // Nulling the routing makes the next getMessageRouting call build a new MessageRoutingBean
        // instead of returning the previous routing.
        messageRouting = null;

    }

    /**
     * The flag, not the value, records presence: setLogonRequestID(null) still raises it, and
     * toString then prints logonRequestID: null.
     */
    private boolean isSetLogonRequestID;
    @Override
    public boolean isSetLogonRequestID() {
        return isSetLogonRequestID;
    }
    protected com.ixvalio.messages.fields.LogonRequestID logonRequestID = null;

    @Override
    public com.ixvalio.messages.fields.LogonRequestID getLogonRequestID() { return logonRequestID; }

    @Override
    public void setLogonRequestID(com.ixvalio.messages.fields.LogonRequestID value) {
        this.logonRequestID = value;
        isSetLogonRequestID = true;
    }

    private boolean isSetLogin;
    @Override
    public boolean isSetLogin() {
        return isSetLogin;
    }
    protected com.ixvalio.messages.fields.Login login = null;

    @Override
    public com.ixvalio.messages.fields.Login getLogin() { return login; }

    @Override
    public void setLogin(com.ixvalio.messages.fields.Login value) {
        this.login = value;
        isSetLogin = true;
    }

    private boolean isSetPwd;
    @Override
    public boolean isSetPwd() {
        return isSetPwd;
    }
    protected com.ixvalio.messages.fields.Password pwd = null;

    @Override
    public com.ixvalio.messages.fields.Password getPwd() { return pwd; }

    @Override
    public void setPwd(com.ixvalio.messages.fields.Password value) {
        this.pwd = value;
        isSetPwd = true;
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

    /**
     * For a primitive boolean the flag is the only way to tell an explicit false from never set.
     * setIsForceIfAlreadyConnected(false) leaves the getter at false but makes toString print the
     * field, while an untouched object omits it.
     */
    private boolean isSetIsForceIfAlreadyConnected;
    @Override
    public boolean isSetIsForceIfAlreadyConnected() {
        return isSetIsForceIfAlreadyConnected;
    }
    protected boolean isForceIfAlreadyConnected = false;

    @Override
    public boolean getIsForceIfAlreadyConnected() { return isForceIfAlreadyConnected; }

    @Override
    public void setIsForceIfAlreadyConnected(boolean value) {
        this.isForceIfAlreadyConnected = value;
        isSetIsForceIfAlreadyConnected = true;
    }

    private boolean isSetPartitionNodeName;
    @Override
    public boolean isSetPartitionNodeName() {
        return isSetPartitionNodeName;
    }
    protected String partitionNodeName = null;

    @Override
    public String getPartitionNodeName() { return partitionNodeName; }

    @Override
    public void setPartitionNodeName(String value) {
        this.partitionNodeName = value;
        isSetPartitionNodeName = true;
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
        // Lazy creation does not raise isSetMessageRouting, so after this call the field is
        // non-null while isSetMessageRouting() is still false.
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
    public com.ixvalio.messages.reusable.ReusableLogon clone() {
        return this;
    }

    @Override
    public  String toString() {
        return toString(this);
    }

    /**
     * With only login and pwd set, the output reads [ReusableLogon|messageRouting: R, login: L,
     * pwd: ******, followed by the custom-field text and a closing bracket.
     */
    public static String toString(ReusableLogon reusableLogon) {

        final StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableLogon.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // first starts true, so no separator goes before messageRouting. Once first is false,
        // every later field gets a leading comma.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // This goes through the getter, so printing an object that holds no routing creates and
        // stores an empty MessageRoutingBean.
        sb.append(reusableLogon.getMessageRouting());
        first = false;

        if (reusableLogon.isSetLogonRequestID()) {
            if (!first) sb.append(", ");
            sb.append("logonRequestID");
            sb.append(": ");
            sb.append(reusableLogon.getLogonRequestID());
            first = false;
        }

        if (reusableLogon.isSetLogin()) {
            if (!first) sb.append(", ");
            sb.append("login");
            sb.append(": ");
            sb.append(reusableLogon.getLogin());
            first = false;
        }

        if (reusableLogon.isSetPwd()) {
            if (!first) sb.append(", ");
            sb.append("pwd");
            sb.append(": ");
            // The password value is never read here; only whether it was set shows.
            sb.append("******");
            first = false;
        }

        if (reusableLogon.isSetPeerID()) {
            if (!first) sb.append(", ");
            sb.append("peerID");
            sb.append(": ");
            sb.append(reusableLogon.getPeerID());
            first = false;
        }

        if (reusableLogon.isSetIsForceIfAlreadyConnected()) {
            if (!first) sb.append(", ");
            sb.append("isForceIfAlreadyConnected");
            sb.append(": ");
            sb.append(reusableLogon.getIsForceIfAlreadyConnected());
            first = false;
        }

        if (reusableLogon.isSetPartitionNodeName()) {
            if (!first) sb.append(", ");
            sb.append("partitionNodeName");
            sb.append(": ");
            sb.append(reusableLogon.getPartitionNodeName());
            first = false;
        }

        if (reusableLogon.isSetGenerateAliveOrders()) {
            if (!first) sb.append(", ");
            sb.append("generateAliveOrders");
            sb.append(": ");
            sb.append(reusableLogon.getGenerateAliveOrders());
            first = false;
        }

        sb.append(customFieldsToString(reusableLogon.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    /**
     * The value is fixed per class: 83 here, against 84, 85 and 86 in the logon response, logout
     * and logout response classes.
     */
    @Override
    public short getCodecType() {
        return 83;
    }

}
