package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

/**
 * Client sends AcceptQuoteRequest to notify the quoter that client found quote from the quoter
 * (which was identified by QuoterMessage structure) acceptable.
 *
 */
public class AcceptQuoteRequestBean extends AbstractStructure implements AcceptQuoteRequest {

    /**
     * Client sends AcceptQuoteRequest to notify the quoter that client found quote from the quoter
     * (which was identified by QuoterMessage structure) acceptable.
     */
    public AcceptQuoteRequestBean() {
        super();
    }


    private static final long serialVersionUID = 10275539472837495L;



    public AcceptQuoteRequestBean clone() {
        AcceptQuoteRequestBean cloned = (AcceptQuoteRequestBean)super.clone();


        // ID fields and the client are shared by reference. The security definition and routing
        // are deep-cloned so the clone can change them independently.
        if (clientRFQID != null)
            cloned.setClientRFQID(clientRFQID);
        if (rFQID != null)
            cloned.setRFQID(rFQID);
        if (client != null)
            cloned.setClient(client);
        if (securityDefinition != null)
            cloned.setSecurityDefinition(securityDefinition.clone());
        if (messageRouting != null)
            cloned.setMessageRouting(messageRouting.clone());

        return cloned;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AcceptQuoteRequest))
            return false;

        AcceptQuoteRequest other = (AcceptQuoteRequest) obj;




        if (this.clientRFQID == null) {
            if (other.getClientRFQID() != null)
                return false;
        } else if (!this.clientRFQID.equals(other.getClientRFQID())) {
            return false;
        }

        if (this.rFQID == null) {
            if (other.getRFQID() != null)
                return false;
        } else if (!this.rFQID.equals(other.getRFQID())) {
            return false;
        }

        if (this.client == null) {
            if (other.getClient() != null)
                return false;
        } else if (!this.client.equals(other.getClient())) {
            return false;
        }

        if (this.securityDefinition == null) {
            if (other.getSecurityDefinition() != null)
                return false;
        } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }


        // getMessageRouting on both sides creates an empty routing if absent, so a missing routing
        // equals an empty one. Calling equals can therefore change either object.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }


        return true;

    }



    @Override
    public int hashCode() {
        int result = 0;

        result += super.hashCode();



        if (clientRFQID != null)
            result += clientRFQID.hashCode();

        if (rFQID != null)
            result += rFQID.hashCode();

        if (client != null)
            result += client.hashCode();

        if (securityDefinition != null)
            result += securityDefinition.hashCode();


        // Reads the field directly, so a lazily absent routing adds nothing, while equals treats
        // it as an empty routing. Hashes can differ for equal objects.
        if (messageRouting != null)
            result += messageRouting.hashCode();

        return result;
    }


    @Override
    public String toString() {
        return toString(this);
    }


    public static String toString(AcceptQuoteRequest acceptQuoteRequest) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(acceptQuoteRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;


        if (acceptQuoteRequest.isSetClientRFQID()) {
            if (!first)
                sb.append(", ");

            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(acceptQuoteRequest.getClientRFQID());
            first = false;
        }

        if (acceptQuoteRequest.isSetRFQID()) {
            if (!first)
                sb.append(", ");

            sb.append("rFQID");
            sb.append(": ");
            sb.append(acceptQuoteRequest.getRFQID());
            first = false;
        }

        if (acceptQuoteRequest.isSetClient()) {
            if (!first)
                sb.append(", ");

            sb.append("client");
            sb.append(": ");
            sb.append(acceptQuoteRequest.getClient());
            first = false;
        }

        if (acceptQuoteRequest.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");

            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(acceptQuoteRequest.getSecurityDefinition());
            first = false;
        }


        // Routing is always printed, and getMessageRouting creates it if it is missing.
        if (!first)
            sb.append(", ");

        sb.append("messageRouting");
        sb.append(": ");
        sb.append(acceptQuoteRequest.getMessageRouting());
        first = false;


        sb.append(customFieldsToString(acceptQuoteRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }


    protected boolean isSetClientRFQID;

    /**
     * Client can set it equal to the ID to receive reports about this specific request from the server.
     * ID is calculated on the client side using any logic.
     */
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    /**
     * Client sets it equal to ID to receive reports about this specific request from the server.
     * ID is calculated on the client side using any logic.
     */
    protected ClientRFQID clientRFQID = null;

    /**
     * Client sets it equal to ID to receive reports about this specific request from the server.
     * ID is calculated on the client side using any logic.
     */
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    /**
     * Client sets it equal to ID to receive reports about this specific request from the server.
     * ID is calculated on the client side using any logic.
     */
    public void setClientRFQID(ClientRFQID value) {
        this.clientRFQID = value;
        // Passing null still marks the ID as set.
        this.isSetClientRFQID = true;
    }





    protected boolean isSetRFQID;

    /**
     * Tag provided by the quoter that requested quote. It allows the accepting party to find the suitable
     * request quotes. In response to AcceptQuoteRequest the accepting party receives ExecutionReport with
     * execution type OrderExecutionReportType.CONFIRMED in case of successful trade or
     * OrderExecutionReportType.REJECTED in case of unsuccessful trade.
     */
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    /**
     * Tag provided by the quoter that requested quote. It allows the accepting party to find the suitable
     * request quotes. In response to AcceptQuoteRequest the accepting party receives ExecutionReport with
     * execution type OrderExecutionReportType.CONFIRMED in case of successful trade or
     * OrderExecutionReportType.REJECTED in case of unsuccessful trade.
     */
    protected RFQID rFQID = null;

    /**
     * Tag provided by the quoter that requested quote. It allows the accepting party to find the suitable
     * request quotes. In response to AcceptQuoteRequest the accepting party receives ExecutionReport with
     * execution type OrderExecutionReportType.CONFIRMED in case of successful trade or
     * OrderExecutionReportType.REJECTED in case of unsuccessful trade.
     */
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * Tag provided by the quoter that requested quote. It allows the accepting party to find the suitable
     * request quotes. In response to AcceptQuoteRequest the accepting party receives ExecutionReport with
     * execution type OrderExecutionReportType.CONFIRMED in case of successful trade or
     * OrderExecutionReportType.REJECTED in case of unsuccessful trade.
     */
    public void setRFQID(RFQID value) {
        this.rFQID = value;
        // The set flag stays true even if the value given is null.
        this.isSetRFQID = true;
    }





    protected boolean isSetClient;

    /**
     * Trader's account ID
     */
    public boolean isSetClient() {
        return isSetClient;
    }

    /**
     * Trader's account ID
     */
    protected UserID client = null;

    /**
     * Trader's account ID
     */
    public UserID getClient() {
        return client;
    }

    /**
     * Trader's account ID
     */
    public void setClient(UserID value) {
        this.client = value;
        // The set flag becomes true whatever value is passed.
        this.isSetClient = true;
    }





    protected boolean isSetSecurityDefinition;

    /**
     * Security the quote requested for.
     * Note that SecurityDefinition used for quote acceptance wouldn't have associated identifiers, like SecurityID.
     * In the quoter version of SecurityDefinition all such tags will be set, to match <br/>
     * <code>QuoterMessage.QuoteInformation.Trade.SecurityDefinition</code>
     */
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Security the quote requested for.
     * Note that SecurityDefinition used for quote acceptance wouldn't have associated identifiers, like SecurityID.
     * In the quoter version of SecurityDefinition all such tags will be set, to match <br/>
     * <code>QuoterMessage.QuoteInformation.Trade.SecurityDefinition</code>
     */
    protected SecurityDefinition securityDefinition = null;

    /**
     * Security the quote requested for.
     * Note that SecurityDefinition used for quote acceptance wouldn't have associated identifiers, like SecurityID.
     * In the quoter version of SecurityDefinition all such tags will be set, to match <br/>
     * <code>QuoterMessage.QuoteInformation.Trade.SecurityDefinition</code>
     */
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * Security the quote requested for.
     * Note that SecurityDefinition used for quote acceptance wouldn't have associated identifiers, like SecurityID.
     * In the quoter version of SecurityDefinition all such tags will be set, to match <br/>
     * <code>QuoterMessage.QuoteInformation.Trade.SecurityDefinition</code>
     */
    public void setSecurityDefinition(SecurityDefinition value) {
        this.securityDefinition = value;
        // A null security still counts as set, so the duplicator's null check is still needed.
        this.isSetSecurityDefinition = true;
    }





    /**
     * Routing is mandatory and lazily created, so it always reports set.
     */
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;

    public MessageRouting getMessageRouting() {
        // Lazily creates an empty routing, so this getter never returns null and may change the
        // object.
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting value) {
        // Accepts null; the next getMessageRouting call then replaces it with a new empty bean.
        this.messageRouting = value;
    }




    public short getCodecType() {
        return AcceptQuoteRequest_CODEC_TYPE;
    }



    public static AcceptQuoteRequestBean createDefault() {
        AcceptQuoteRequestBean value = new AcceptQuoteRequestBean();



        // Defaults fill the nested structures, while the ID fields and client stay unset.
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());


        return value;
    }

}
