package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

/**
 * Shared contract for quoter messages keyed by the client RFQ id, the RFQ id and the client user,
 * each with its own isSet flag.
 */
public interface QuoterMessage extends SecurityMessage
{
    public QuoterMessage clone();

    /**
     * Reports whether setClientRFQID has been called, which is not the same as the value being
     * non-null.
     */
    boolean isSetClientRFQID();

    /**
     * Gets the clientRFQID field */
    ClientRFQID getClientRFQID();

    /**
     * Sets the clientRFQID field */
    void setClientRFQID(ClientRFQID clientRFQID);

    boolean isSetRFQID();

    /**
     * RFQ Identifier in the originating RFQ message.<br>
     */
    RFQID getRFQID();

    /**
     * Sets the rFQID field */
    void setRFQID(RFQID rFQID);

    boolean isSetClient();

    /**
     * Client User<br>
     */
    UserID getClient();

    /**
     * Sets the client field */
    void setClient(UserID client);

}
