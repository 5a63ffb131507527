/*
 * Holds a poolable request that asks for a list of requests for quote, narrowed by identifiers, a
 * query, a user, a request type and a partition name, with three boolean fetch options. Every
 * field carries its own isSet flag beside the value; the setters write both, and recycle resets
 * both so the object can be reused for the next request. The boolean options therefore have three
 * observable states: unset, set to false and set to true. toString walks the fields in a fixed
 * order, always including message routing and otherwise only the flagged fields, then appends the
 * custom fields of the base class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;

public class ReusableRequestForQuoteListRequest extends ReusableCustomField implements RequestForQuoteListRequest {

    @Override
    public short getCodecType() {
        // Fixed per class; the list class in this package returns 285, so the two values are kept
        // distinct.
        return 284;
    }

    @Override
    public void recycle() {
        // Base state is cleared first; every field of this class is then reset to its declared
        // default with its flag lowered.
        super.recycle();
        isSetRFQLReqID = false;
        rFQLReqID = null;
        isSetQuery = false;
        query = null;
        isSetUserID = false;
        userID = null;
        isSetRFQID = false;
        rFQID = null;
        isSetClientRFQID = false;
        clientRFQID = null;
        isSetRequestType = false;
        requestType = null;
        isSetPartitionName = false;
        partitionName = null;
        isSetFetchUser = false;
        // The fetch options go back to false, but only the flags tell an explicit false from this
        // reset state.
        fetchUser = false;
        isSetFetchInstrument = false;
        fetchInstrument = false;
        isSetFetchVersions = false;
        fetchVersions = false;
        isSetMessageRouting = false;
        // With routing nulled, the next getMessageRouting call builds a fresh MessageRoutingBean.
        messageRouting = null;
    }

    private boolean isSetRFQLReqID;
    @Override
    public boolean isSetRFQLReqID() {
        return isSetRFQLReqID;
    }
    protected RFQLReqID rFQLReqID = null;

    private boolean isSetQuery;
    @Override
    public boolean isSetQuery() {
        return isSetQuery;
    }
    protected Query query = null;

    private boolean isSetUserID;
    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }
    protected UserID userID = null;

    private boolean isSetRFQID;
    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }
    protected RFQID rFQID = null;

    private boolean isSetClientRFQID;
    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }
    protected ClientRFQID clientRFQID = null;

    private boolean isSetRequestType;
    @Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }
    protected RequestForQuoteListRequestType requestType = null;

    private boolean isSetPartitionName;
    @Override
    public boolean isSetPartitionName() {
        return isSetPartitionName;
    }
    /**
     * A null partition name stored through setPartitionName still counts as set and prints as
     * "partitionName: null".
     */
    protected String partitionName = null;

    private boolean isSetFetchUser;
    @Override
    public boolean isSetFetchUser() {
        return isSetFetchUser;
    }
    /**
     * The default false matches an explicit setFetchUser(false); code that must know whether the
     * caller chose a value has to check isSetFetchUser.
     */
    protected boolean fetchUser = false;

    private boolean isSetFetchInstrument;
    @Override
    public boolean isSetFetchInstrument() {
        return isSetFetchInstrument;
    }
    protected boolean fetchInstrument = false;

    private boolean isSetFetchVersions;
    @Override
    public boolean isSetFetchVersions() {
        return isSetFetchVersions;
    }
    protected boolean fetchVersions = false;

    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;

    @Override
    public RFQLReqID getRFQLReqID() {
        return rFQLReqID;
    }

    @Override
    public void setRFQLReqID(RFQLReqID value) {
        rFQLReqID = value;
        isSetRFQLReqID = true;
    }

    @Override
    public Query getQuery() {
        return query;
    }

    @Override
    public void setQuery(Query value) {
        query = value;
        // Passing null also raises the flag, so null is recorded as a deliberate value and is
        // printed by toString.
        isSetQuery = true;
    }

    @Override
    public UserID getUserID() {
        return userID;
    }

    @Override
    public void setUserID(UserID value) {
        userID = value;
        isSetUserID = true;
    }

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    @Override
    public void setRFQID(RFQID value) {
        rFQID = value;
        isSetRFQID = true;
    }

    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    @Override
    public void setClientRFQID(ClientRFQID value) {
        clientRFQID = value;
        isSetClientRFQID = true;
    }

    @Override
    public RequestForQuoteListRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setRequestType(RequestForQuoteListRequestType value) {
        requestType = value;
        isSetRequestType = true;
    }

    @Override
    public String getPartitionName() {
        return partitionName;
    }

    @Override
    public void setPartitionName(String value) {
        partitionName = value;
        isSetPartitionName = true;
    }

    @Override
    public boolean getFetchUser() {
        return fetchUser;
    }

    @Override
    public void setFetchUser(boolean value) {
        fetchUser = value;
        isSetFetchUser = true;
    }

    @Override
    public boolean getFetchInstrument() {
        return fetchInstrument;
    }

    @Override
    public void setFetchInstrument(boolean value) {
        fetchInstrument = value;
        isSetFetchInstrument = true;
    }

    @Override
    public boolean getFetchVersions() {
        return fetchVersions;
    }

    @Override
    public void setFetchVersions(boolean value) {
        fetchVersions = value;
        isSetFetchVersions = true;
    }

    @Override
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            // Lazily creates a routing bean without raising isSetMessageRouting, so the getter
            // never returns null even on an unset or recycled message.
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        // A null argument raises the flag yet the getter then replaces the null with a new bean,
        // so isSetMessageRouting can be true while the routing returned is an empty bean.
        messageRouting = value;
        isSetMessageRouting = true;
    }


    /** returns this object itself, no copy is made */
    @Override
    public ReusableRequestForQuoteListRequest clone() {
        // Callers that change the returned object change this very instance.
        return this;
    }

    /** converts into string */
    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableRequestForQuoteListRequest message) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(message.getClass().getSimpleName());
        sb.append('|');

        // first is still true at the routing entry, so the separator check right below never adds
        // anything and routing always opens the field list.
        boolean first = true;

        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Going through the getter means printing can create a MessageRoutingBean on an instance
        // that held none, while its flag stays false.
        sb.append(message.getMessageRouting());
        first = false;

        if (message.isSetRFQLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQLReqID");
            sb.append(": ");
            sb.append(message.getRFQLReqID());
            first = false;
        }

        // Each following block adds ", " before its entry because routing has already cleared
        // first, and prints in declaration order regardless of the order the setters were called.
        if (message.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(message.getQuery());
            first = false;
        }

        if (message.isSetUserID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userID");
            sb.append(": ");
            sb.append(message.getUserID());
            first = false;
        }

        if (message.isSetRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(message.getRFQID());
            first = false;
        }

        if (message.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(message.getClientRFQID());
            first = false;
        }

        if (message.isSetRequestType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType");
            sb.append(": ");
            sb.append(message.getRequestType());
            first = false;
        }

        if (message.isSetPartitionName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("partitionName");
            sb.append(": ");
            sb.append(message.getPartitionName());
            first = false;
        }

        if (message.isSetFetchUser()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchUser");
            sb.append(": ");
            // Booleans print as true or false; with only setFetchUser(false) called the output
            // reads "[ReusableRequestForQuoteListRequest|messageRouting: <routing>, fetchUser:
            // false" followed by the custom fields and "]".
            sb.append(message.getFetchUser());
            first = false;
        }

        if (message.isSetFetchInstrument()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchInstrument");
            sb.append(": ");
            sb.append(message.getFetchInstrument());
            first = false;
        }

        if (message.isSetFetchVersions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchVersions");
            sb.append(": ");
            sb.append(message.getFetchVersions());
            first = false;
        }

        // Custom fields are appended right after the last entry, with whatever formatting
        // customFieldsToString gives them.
        sb.append(customFieldsToString(message.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

}
