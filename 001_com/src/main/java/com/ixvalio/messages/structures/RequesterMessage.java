/*
 * Adds RFQID, ClientRFQID, a transaction timestamp and a client UserID to SecurityMessage, each as
 * an isSet, get and set triplet. It declares no codec identifier, unlike the message interfaces
 * beside it that extend Message.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

public interface RequesterMessage extends SecurityMessage
{
    public RequesterMessage clone();


    public boolean isSetRFQID();

    public RFQID getRFQID();

    public void setRFQID(RFQID rFQID);


    public boolean isSetClientRFQID();

    public ClientRFQID getClientRFQID();

    public void setClientRFQID(ClientRFQID clientRFQID);


    public boolean isSetTransactTimeStamp();

    public DateField getTransactTimeStamp();

    public void setTransactTimeStamp(DateField transactTimeStamp);


    public boolean isSetClient();

    public UserID getClient();

    public void setClient(UserID client);



}
