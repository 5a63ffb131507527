/*
 * Mutable bean implementing RequestForQuoteListRequest, where each of the ten optional fields
 * pairs a value with a protected isSet flag that its setter raises. clone, equals, hashCode and
 * the static toString walk the same fields in the same order and then the routing header, so a new
 * field has to be added to each of them. The routing header counts as always present: its getter
 * creates an empty MessageRoutingBean on first read, while createDefault installs
 * MessageRoutingBean.createDefault() instead. Custom fields from the base structure are printed by
 * toString but are not compared by this equals.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.UserID;

public class RequestForQuoteListRequestBean extends AbstractStructure implements RequestForQuoteListRequest
{
    /**
     * Fixed so that serialized instances stay readable across rebuilds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 10275539472837495l;

    /**
     * Starts from the base class copy, then re-applies each non-null reference field and each
     * flagged boolean through its setter, so on the clone those properties carry both the value
     * and a raised isSet flag. Reference values such as Query are shared with this instance, not
     * copied. Only the routing header is cloned, so changing the clone's routing leaves this
     * instance's routing untouched.
     */
    @Override
    public RequestForQuoteListRequestBean clone()
    {
        RequestForQuoteListRequestBean cloned = (RequestForQuoteListRequestBean) super.clone();
            // A field that was set explicitly to null is skipped here, so its state on the clone
            // is whatever super.clone produced.
            if (rFQLReqID != null)
            {
                cloned.setRFQLReqID( rFQLReqID );
            }
            if (query != null)
            {
                cloned.setQuery( query );
            }
            if (userID != null)
            {
                cloned.setUserID( userID );
            }
            if (rFQID != null)
            {
                cloned.setRFQID( rFQID );
            }
            if (clientRFQID != null)
            {
                cloned.setClientRFQID( clientRFQID );
            }
            if (requestType != null)
            {
                cloned.setRequestType( requestType );
            }
            if (partitionName != null)
            {
                cloned.setPartitionName( partitionName );
            }
            // Booleans are tested by their flag rather than their value, because false is both the
            // default and a legal explicit value.
            if (isSetFetchUser)
            {
                cloned.setFetchUser( fetchUser );
            }
            if (isSetFetchInstrument)
            {
                cloned.setFetchInstrument( fetchInstrument );
            }
            if (isSetFetchVersions)
            {
                cloned.setFetchVersions( fetchVersions );
            }
            // The routing header is the one field cloned deeply; reading the field directly avoids
            // creating an empty header on this instance just to copy it.
            if (messageRouting != null)
            {
                cloned.setMessageRouting( messageRouting.clone() );
            }
        return cloned;
    }

    /**
     * Compares through the interface getters, so a bean can equal any other
     * RequestForQuoteListRequest implementation holding the same values. Reference fields are
     * compared by value only, so a field set to null matches one that was never set, while each of
     * the three booleans must agree on both its flag and its value.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RequestForQuoteListRequest)) {
            return false;
        }

        RequestForQuoteListRequest other = (RequestForQuoteListRequest) obj;

        if (rFQLReqID == null) {
            if (other.getRFQLReqID() != null) {
                return false;
            }
        } else if (!rFQLReqID.equals(other.getRFQLReqID())) {
            return false;
        }
        if (query == null) {
            if (other.getQuery() != null) {
                return false;
            }
        } else if (!query.equals(other.getQuery())) {
            return false;
        }
        if (userID == null) {
            if (other.getUserID() != null) {
                return false;
            }
        } else if (!userID.equals(other.getUserID())) {
            return false;
        }
        if (rFQID == null) {
            if (other.getRFQID() != null) {
                return false;
            }
        } else if (!rFQID.equals(other.getRFQID())) {
            return false;
        }
        if (clientRFQID == null) {
            if (other.getClientRFQID() != null) {
                return false;
            }
        } else if (!clientRFQID.equals(other.getClientRFQID())) {
            return false;
        }
        if (requestType == null) {
            if (other.getRequestType() != null) {
                return false;
            }
        } else if (!requestType.equals(other.getRequestType())) {
            return false;
        }
        if (partitionName == null) {
            if (other.getPartitionName() != null) {
                return false;
            }
        } else if (!partitionName.equals(other.getPartitionName())) {
            return false;
        }
        // Example: one side called setFetchUser(false) and the other never touched it; both read
        // false, but their flags differ, so the two are unequal.
        if (isSetFetchUser != other.isSetFetchUser())
        {
            return false;
        }
        if (fetchUser != other.getFetchUser())
        {
            return false;
        }
        if (isSetFetchInstrument != other.isSetFetchInstrument())
        {
            return false;
        }
        if (fetchInstrument != other.getFetchInstrument())
        {
            return false;
        }
        if (isSetFetchVersions != other.isSetFetchVersions())
        {
            return false;
        }
        if (fetchVersions != other.getFetchVersions())
        {
            return false;
        }
        // getMessageRouting on both sides creates an empty MessageRoutingBean where none exists,
        // so comparing can attach a new header to this object, and to the other if it is a bean of
        // this kind.
        if ( ! getMessageRouting().equals( other.getMessageRouting()) ) {
            return false;
        }

        return true;
    }

    /**
     * Sums the base class hash with the hash of each non-null field, so the order of the fields
     * does not change the result and overflow simply wraps. The isSet flags are left out, so
     * objects that equals tells apart by a flag alone share a hash, which is permitted.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        if (rFQLReqID != null) {
            result += rFQLReqID.hashCode();
        }
        if (query != null) {
            result += query.hashCode();
        }
        if (userID != null) {
            result += userID.hashCode();
        }
        if (rFQID != null) {
            result += rFQID.hashCode();
        }
        if (clientRFQID != null) {
            result += clientRFQID.hashCode();
        }
        if (requestType != null) {
            result += requestType.hashCode();
        }
        if (partitionName != null) {
            result += partitionName.hashCode();
        }

        // Each true boolean adds 1: with fetchUser and fetchVersions true and fetchInstrument
        // false, these three lines add 2.
        result += (fetchUser ? 1 : 0);

        result += (fetchInstrument ? 1 : 0);

        result += (fetchVersions ? 1 : 0);
        // The field is read directly, so an absent header adds nothing instead of being created.
        if ( messageRouting != null ) {
            result += messageRouting.hashCode();
        }

        return result;
    }


    /**
     * Delegates to the static form so that the same layout is produced for any implementation of
     * the interface.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Writes [SimpleName|messageRouting: R, name: value, ...], then the custom fields text, then
     * the closing bracket. messageRouting is always printed first, through the getter that creates
     * it on demand. The other fields appear only when their isSet flag is raised, so a field set
     * to null prints as null while an unset field is omitted. Example: a bean with only
     * setFetchUser(true) gives [RequestForQuoteListRequestBean|messageRouting: R, fetchUser: true,
     * then the custom fields text and ].
     */
    public static String toString(RequestForQuoteListRequest requestForQuoteListRequest) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(requestForQuoteListRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;


        // first starts true and messageRouting is always written, so this separator check never
        // fires; every later field relies on first being false to put ", " in front of itself.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(requestForQuoteListRequest.getMessageRouting());
        first = false;

        if (requestForQuoteListRequest.isSetRFQLReqID())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQLReqID");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getRFQLReqID());
            first = false;
        }

        if (requestForQuoteListRequest.isSetQuery())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getQuery());
            first = false;
        }

        if (requestForQuoteListRequest.isSetUserID())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userID");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getUserID());
            first = false;
        }

        if (requestForQuoteListRequest.isSetRFQID())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getRFQID());
            first = false;
        }

        if (requestForQuoteListRequest.isSetClientRFQID())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getClientRFQID());
            first = false;
        }

        if (requestForQuoteListRequest.isSetRequestType())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getRequestType());
            first = false;
        }

        if (requestForQuoteListRequest.isSetPartitionName())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("partitionName");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getPartitionName());
            first = false;
        }

        if (requestForQuoteListRequest.isSetFetchUser())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchUser");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getFetchUser());
            first = false;
        }

        if (requestForQuoteListRequest.isSetFetchInstrument())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchInstrument");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getFetchInstrument());
            first = false;
        }

        if (requestForQuoteListRequest.isSetFetchVersions())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchVersions");
            sb.append(": ");

            sb.append(requestForQuoteListRequest.getFetchVersions());
            first = false;
        }
        // No separator is added here before the custom fields text.
        sb.append(customFieldsToString(requestForQuoteListRequest.getCustomFields() ));

        sb.append(']');

        return sb.toString();
    }



    /**
     * Flag fields and value fields interleave: each isSet flag is declared just after the value
     * field of the property before it. A flag is raised by the matching setter even for a null
     * argument, and no method in this class lowers it again.
     */
    protected boolean isSetRFQLReqID;

    @Override
    public boolean isSetRFQLReqID()
    {
        return isSetRFQLReqID;
    }

    protected RFQLReqID rFQLReqID = null;
    protected boolean isSetQuery;

    @Override
    public RFQLReqID getRFQLReqID()
    {
        return rFQLReqID;
    }

    /**
     * Raising the flag here is what lets toString and callers tell an explicit null apart from a
     * field that was never set.
     */
    @Override
    public void setRFQLReqID(RFQLReqID rFQLReqID)
    {
        this.rFQLReqID = rFQLReqID;
        isSetRFQLReqID = true;
    }

    @Override
    public boolean isSetQuery()
    {
        return isSetQuery;
    }

    protected Query query = null;
    protected boolean isSetUserID;

    @Override
    public Query getQuery()
    {
        return query;
    }

    @Override
    public void setQuery(Query query)
    {
        this.query = query;
        isSetQuery = true;
    }

    @Override
    public boolean isSetUserID()
    {
        return isSetUserID;
    }

    protected UserID userID = null;
    protected boolean isSetRFQID;

    @Override
    public UserID getUserID()
    {
        return userID;
    }

    @Override
    public void setUserID(UserID userID)
    {
        this.userID = userID;
        isSetUserID = true;
    }

    @Override
    public boolean isSetRFQID()
    {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;
    protected boolean isSetClientRFQID;

    @Override
    public RFQID getRFQID()
    {
        return rFQID;
    }

    @Override
    public void setRFQID(RFQID rFQID)
    {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }

    @Override
    public boolean isSetClientRFQID()
    {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;
    protected boolean isSetRequestType;

    @Override
    public ClientRFQID getClientRFQID()
    {
        return clientRFQID;
    }

    @Override
    public void setClientRFQID(ClientRFQID clientRFQID)
    {
        this.clientRFQID = clientRFQID;
        isSetClientRFQID = true;
    }

    @Override
    public boolean isSetRequestType()
    {
        return isSetRequestType;
    }

    protected RequestForQuoteListRequestType requestType = null;
    protected boolean isSetPartitionName;

    @Override
    public RequestForQuoteListRequestType getRequestType()
    {
        return requestType;
    }

    @Override
    public void setRequestType(RequestForQuoteListRequestType requestType)
    {
        this.requestType = requestType;
        isSetRequestType = true;
    }

    @Override
    public boolean isSetPartitionName()
    {
        return isSetPartitionName;
    }

    protected String partitionName = null;
    protected boolean isSetFetchUser;

    @Override
    public String getPartitionName()
    {
        return partitionName;
    }

    @Override
    public void setPartitionName(String partitionName)
    {
        this.partitionName = partitionName;
        isSetPartitionName = true;
    }

    @Override
    public boolean isSetFetchUser()
    {
        return isSetFetchUser;
    }

    /**
     * Because of the primitive default, getFetchUser reads false both when the option is unset and
     * when it was set to false; only isSetFetchUser tells these two cases apart.
     */
    protected boolean fetchUser = false;
    protected boolean isSetFetchInstrument;

    @Override
    public boolean getFetchUser()
    {
        return fetchUser;
    }

    @Override
    public void setFetchUser(boolean fetchUser)
    {
        this.fetchUser = fetchUser;
        isSetFetchUser = true;
    }

    @Override
    public boolean isSetFetchInstrument()
    {
        return isSetFetchInstrument;
    }

    protected boolean fetchInstrument = false;
    protected boolean isSetFetchVersions;

    @Override
    public boolean getFetchInstrument()
    {
        return fetchInstrument;
    }

    @Override
    public void setFetchInstrument(boolean fetchInstrument)
    {
        this.fetchInstrument = fetchInstrument;
        isSetFetchInstrument = true;
    }

    @Override
    public boolean isSetFetchVersions()
    {
        return isSetFetchVersions;
    }

    protected boolean fetchVersions = false;

    @Override
    public boolean getFetchVersions()
    {
        return fetchVersions;
    }

    @Override
    public void setFetchVersions(boolean fetchVersions)
    {
        this.fetchVersions = fetchVersions;
        isSetFetchVersions = true;
    }

    /**
     * Always reports true, because getMessageRouting never returns null.
     */
    @Override
    public boolean isSetMessageRouting()
    {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Lazily creates an empty MessageRoutingBean on first read and keeps it, so callers always get
     * a header they can fill in; after setMessageRouting(null) the next read creates a new one.
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        if ( messageRouting == null )
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    /**
     * Returns the interface constant 284, the codec identifier for this message type.
     */
    @Override
    public short getCodecType()
    {
        return RequestForQuoteListRequest_CODEC_TYPE;
    }

    /**
     * Builds an instance whose routing header comes from MessageRoutingBean.createDefault() rather
     * than the empty header the getter would create; all ten request fields stay unset.
     */
    public static RequestForQuoteListRequestBean createDefault()
    {
        RequestForQuoteListRequestBean value = new RequestForQuoteListRequestBean();
        value.setMessageRouting( MessageRoutingBean.createDefault() );

        return value;
    }

}
