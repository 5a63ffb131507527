package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeQuoteRequest;

public class ReusableTradeQuoteRequest extends ReusableCustomField implements TradeQuoteRequest {

    /**
     * Resets the side, the RFQ ids, the client, the security definition and the message routing,
     * with their flags.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetSide = false;
        this.side = null;
        isSetClientRFQID = false;
        this.clientRFQID = null;
        isSetRFQID = false;
        this.rFQID = null;
        isSetClient = false;
        this.client = null;
        isSetSecurityDefinition = false;
        this.securityDefinition.recycle();
        isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetSide() {
        return isSetSide;
    }

    /**
     * The side of the trade quote request (buy/sell)
     **/
    protected Side side = null;
    private boolean isSetSide;

    /**
     * 
     * @return Side
     */
    public Side getSide() {
        return side;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setSide(Side value) {
        this.side = value;
        isSetSide = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    /**
     * Client ID for an RFQ
     **/
    protected ClientRFQID clientRFQID = null;
    private boolean isSetClientRFQID;

    /**
     * 
     * @return ClientRFQID
     */
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setClientRFQID(ClientRFQID value) {
        this.clientRFQID = value;
        isSetClientRFQID = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    /**
     * ID for an RFQ
     **/
    protected RFQID rFQID = null;
    private boolean isSetRFQID;

    /**
     * 
     * @return RFQID
     */
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setRFQID(RFQID value) {
        this.rFQID = value;
        isSetRFQID = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;
    private boolean isSetClient;

    /**
     * 
     * @return UserID
     */
    public UserID getClient() {
        return client;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setClient(UserID value) {
        this.client = value;
        isSetClient = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /** 
     * This stucture specifies a security that has plugin for a deal it will contain the security identifier with an offset to denote 
     * a specific leg of the overall security
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    private boolean isSetSecurityDefinition;

    /**
     * Always returns the owned instance, whether or not the field has been flagged as set.
     */
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * Set the field; the value is not copied, only the field is marked as set
     * 
     * @param value
     */
    public void setSecurityDefinition(SecurityDefinition value) {
        // The argument is ignored; callers must fill the object from getSecurityDefinition before
        // calling this so the flag matches the content.
        isSetSecurityDefinition = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    /** This contains bookkeeping related data about the message source and destination */
    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    /**
     * Lazily created so it is never null; creating it does not count as setting it.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null)
            messageRouting = new MessageRoutingBean();
        return messageRouting;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    /**
     * Returns this same object, so a "clone" shares all state, including the owned security
     * definition.
     */
    @Override
    public ReusableTradeQuoteRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Return the String representation of the object.
     * 
     * @return String
     */
    public static String toString(ReusableTradeQuoteRequest reusableTradeQuoteRequest) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableTradeQuoteRequest.getClass().getSimpleName());
        sb.append('|');


        // Unlike the other messages, routing is printed after the optional ids, so the separator
        // before it depends on what came earlier.
        boolean first = true;
        if (reusableTradeQuoteRequest.isSetClientRFQID()) {
            if (!first)
                sb.append(", ");
            sb.append("clientRFQID").append(": ").append(reusableTradeQuoteRequest.getClientRFQID());
            first = false;
        }

        if (reusableTradeQuoteRequest.isSetRFQID()) {
            if (!first)
                sb.append(", ");
            sb.append("rFQID").append(": ").append(reusableTradeQuoteRequest.getRFQID());
            first = false;
        }

        if (reusableTradeQuoteRequest.isSetClient()) {
            if (!first)
                sb.append(", ");
            sb.append("client").append(": ").append(reusableTradeQuoteRequest.getClient());
            first = false;
        }

        if (reusableTradeQuoteRequest.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");
            sb.append("securityDefinition").append(": ").append(reusableTradeQuoteRequest.getSecurityDefinition());
            first = false;
        }

        // Needed here because set fields may already have been printed before routing.
        if (!first)
            sb.append(", ");

        sb.append("messageRouting").append(": ").append(reusableTradeQuoteRequest.getMessageRouting());
        first = false;

        if (reusableTradeQuoteRequest.isSetSide()) {
            if (!first)
                sb.append(", ");
            sb.append("side").append(": ").append(reusableTradeQuoteRequest.getSide());
            first = false;
        }

        sb.append(customFieldsToString(reusableTradeQuoteRequest.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Codec type for this message kind; it must stay distinct from the other message types.
        return 81;
    }
}
