/*
 * Declares the contract for a list request on quotes: a set of optional filters and options, each
 * exposed as an isSet, get and set triplet so callers can tell an unset field from one that was
 * given a value. The constant 284 is the identifier codecs use for this message type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.UserID;

public interface RequestForQuoteListRequest extends Message {

    /**
     * Codec identifier for RequestForQuoteListRequest messages.
     */
    short RequestForQuoteListRequest_CODEC_TYPE = 284;

    /**
     * Narrows the return type so a copy can be used as a RequestForQuoteListRequest without a
     * cast.
     */
    public RequestForQuoteListRequest clone();


    public boolean isSetRFQLReqID();

    public RFQLReqID getRFQLReqID();

    public void setRFQLReqID(RFQLReqID rFQLReqID);


    public boolean isSetQuery();

    public Query getQuery();

    public void setQuery(Query query);


    public boolean isSetUserID();

    public UserID getUserID();

    public void setUserID(UserID userID);


    public boolean isSetRFQID();

    public RFQID getRFQID();

    public void setRFQID(RFQID rFQID);


    public boolean isSetClientRFQID();

    public ClientRFQID getClientRFQID();

    public void setClientRFQID(ClientRFQID clientRFQID);


    public boolean isSetRequestType();

    public RequestForQuoteListRequestType getRequestType();

    public void setRequestType(RequestForQuoteListRequestType requestType);


    public boolean isSetPartitionName();

    public String getPartitionName();

    public void setPartitionName(String partitionName);


    /**
     * The fetch options return primitive booleans, so an unset option still reads as a boolean
     * value; isSetFetchUser and its two siblings are the only way to see whether an option was
     * given.
     */
    public boolean isSetFetchUser();

    public boolean getFetchUser();

    public void setFetchUser(boolean fetchUser);


    public boolean isSetFetchInstrument();

    public boolean getFetchInstrument();

    public void setFetchInstrument(boolean fetchInstrument);


    public boolean isSetFetchVersions();

    public boolean getFetchVersions();

    public void setFetchVersions(boolean fetchVersions);



}
