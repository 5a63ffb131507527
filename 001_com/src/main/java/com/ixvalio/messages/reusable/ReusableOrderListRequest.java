/*
 * Holds one order-list request message as a reusable object. Every field, booleans included, is
 * stored beside a flag that its setter raises, so a request can tell a field given false or null
 * from one never given. recycle clears all fields and flags so the instance can be refilled.
 * toString prints the routing, then only the flagged fields, then the inherited custom fields, and
 * routing is created empty on its first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.OrderListRequest;

public class ReusableOrderListRequest extends ReusableCustomField implements OrderListRequest
{
    @Override
    public void recycle()
    {
        // The inherited reset runs before this class's fields. Afterwards every isSet method here
        // returns false and each value is back to its field initializer, so a recycled request
        // looks the same as a new one.
        super.recycle();

        // Routing is cleared as well, so the next getMessageRouting builds a fresh empty bean
        // instead of returning the previous message's routing.
        this.isSetMessageRouting = false;
        this.messageRouting = null;
        this.isSetOLReqID = false;
        this.oLReqID = null;
        this.isSetQuery = false;
        this.query = null;
        this.isSetUserID = false;
        this.userID = null;
        this.isSetOrderID = false;
        this.orderID = null;
        this.isSetClientOrderID = false;
        this.clientOrderID = null;
        this.isSetFetchSubOrders = false;
        this.fetchSubOrders = false;
        this.isSetFetchVersions = false;
        this.fetchVersions = false;
        this.isSetRequestType = false;
        this.requestType = null;
        this.isSetPartitionName = false;
        this.partitionName = null;
        this.isSetFetchUser = false;
        this.fetchUser = false;
        this.isSetFetchInstrument = false;
        this.fetchInstrument = false;
        this.isSetIncludeContributedOrders = false;
        this.includeContributedOrders = false;
    }

    /**
     * Each field below follows one pattern: a private flag, a protected value, a getter that
     * returns the value whatever the flag says, and a setter that stores the value and raises the
     * flag. Setting null or false still counts as set.
     */
    private boolean isSetOLReqID;
    @Override
    public boolean isSetOLReqID(){return this.isSetOLReqID;}

    protected OLReqID oLReqID = null;
    @Override
    public OLReqID getOLReqID(){return this.oLReqID;}
    @Override
    public void setOLReqID(OLReqID value){this.oLReqID = value; this.isSetOLReqID = true;}

    private boolean isSetQuery;
    @Override
    public boolean isSetQuery(){return this.isSetQuery;}

    protected Query query = null;
    @Override
    public Query getQuery(){return this.query;}
    /**
     * Example: setQuery(null) leaves query null but makes isSetQuery true, so toString prints
     * 'query: null'.
     */
    @Override
    public void setQuery(Query value){this.query = value; this.isSetQuery = true;}

    private boolean isSetUserID;
    @Override
    public boolean isSetUserID(){return this.isSetUserID;}

    protected UserID userID = null;
    @Override
    public UserID getUserID(){return this.userID;}
    @Override
    public void setUserID(UserID value){this.userID = value; this.isSetUserID = true;}

    private boolean isSetOrderID;
    @Override
    public boolean isSetOrderID(){return this.isSetOrderID;}

    protected OrderID orderID = null;
    @Override
    public OrderID getOrderID(){return this.orderID;}
    @Override
    public void setOrderID(OrderID value){this.orderID = value; this.isSetOrderID = true;}

    private boolean isSetClientOrderID;
    @Override
    public boolean isSetClientOrderID(){return this.isSetClientOrderID;}

    protected ClientOrderID clientOrderID = null;
    @Override
    public ClientOrderID getClientOrderID(){return this.clientOrderID;}
    @Override
    public void setClientOrderID(ClientOrderID value){this.clientOrderID = value; this.isSetClientOrderID = true;}

    private boolean isSetFetchSubOrders;
    @Override
    public boolean isSetFetchSubOrders(){return this.isSetFetchSubOrders;}

    /**
     * false is both the default and a value a caller can set, so a reader must check
     * isSetFetchSubOrders to know whether the request actually gave it.
     */
    protected boolean fetchSubOrders = false;
    @Override
    public boolean getFetchSubOrders(){return this.fetchSubOrders;}
    @Override
    public void setFetchSubOrders(boolean value){this.fetchSubOrders = value; this.isSetFetchSubOrders = true;}

    private boolean isSetFetchVersions;
    @Override
    public boolean isSetFetchVersions(){return this.isSetFetchVersions;}

    protected boolean fetchVersions = false;
    @Override
    public boolean getFetchVersions(){return this.fetchVersions;}
    @Override
    public void setFetchVersions(boolean value){this.fetchVersions = value; this.isSetFetchVersions = true;}

    private boolean isSetRequestType;
    @Override
    public boolean isSetRequestType(){return this.isSetRequestType;}

    protected OrderListRequestType requestType = null;
    @Override
    public OrderListRequestType getRequestType(){return this.requestType;}
    @Override
    public void setRequestType(OrderListRequestType value){this.requestType = value; this.isSetRequestType = true;}

    private boolean isSetPartitionName;
    @Override
    public boolean isSetPartitionName(){return this.isSetPartitionName;}

    protected String partitionName = null;
    @Override
    public String getPartitionName(){return this.partitionName;}
    @Override
    public void setPartitionName(String value){this.partitionName = value; this.isSetPartitionName = true;}

    private boolean isSetFetchUser;
    @Override
    public boolean isSetFetchUser(){return this.isSetFetchUser;}

    protected boolean fetchUser = false;
    @Override
    public boolean getFetchUser(){return this.fetchUser;}
    @Override
    public void setFetchUser(boolean value){this.fetchUser = value; this.isSetFetchUser = true;}

    private boolean isSetFetchInstrument;
    @Override
    public boolean isSetFetchInstrument(){return this.isSetFetchInstrument;}

    protected boolean fetchInstrument = false;
    @Override
    public boolean getFetchInstrument(){return this.fetchInstrument;}
    @Override
    public void setFetchInstrument(boolean value){this.fetchInstrument = value; this.isSetFetchInstrument = true;}

    /**
     * This is the last field both in recycle and in toString. A new field must be added to
     * recycle, to toString and as a flag pair, or it will not be reset or printed.
     */
    private boolean isSetIncludeContributedOrders;
    @Override
    public boolean isSetIncludeContributedOrders(){return this.isSetIncludeContributedOrders;}

    protected boolean includeContributedOrders = false;
    @Override
    public boolean getIncludeContributedOrders(){return this.includeContributedOrders;}
    @Override
    public void setIncludeContributedOrders(boolean value){this.includeContributedOrders = value; this.isSetIncludeContributedOrders = true;}


    /**
     * All fields start unset and routing starts null; a new instance is filled through the
     * setters, the same way as a recycled one.
     */
    public ReusableOrderListRequest()
    {
    }


    private boolean isSetMessageRouting;

    @Override public boolean isSetMessageRouting()
    {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override public MessageRouting getMessageRouting()
    {
        // Builds an empty MessageRoutingBean on the first read without raising
        // isSetMessageRouting. The flag therefore stays false until setMessageRouting is called,
        // even though this getter never returns null.
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Stores the value as given, null included, and raises the flag; a later getter call replaces
     * a null with a new bean.
     */
    @Override public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }

    @Override
    public ReusableOrderListRequest clone()
    {
        return this;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Builds '[Name|messageRouting: R, ...]', where Name is the simple name of the runtime class,
     * so a subclass prints its own name.
     */
    public static String toString(ReusableOrderListRequest reusableOrderListRequest)
    {
        StringBuilder sb = new StringBuilder();

        sb.append('['); sb.append(reusableOrderListRequest.getClass().getSimpleName()); sb.append('|');

        boolean first = true;

        if(!first)
        {
            sb.append(", ");
        }
        // Routing is printed unconditionally and first, then first is cleared so that each field
        // below begins with ', '. Because this goes through getMessageRouting, printing a request
        // with no routing leaves a new bean in the field.
        sb.append("messageRouting"); sb.append(": "); sb.append(reusableOrderListRequest.getMessageRouting());

        first = false;

        // Fields follow in a fixed order, each printed only when its flag is set. Example: with
        // only oLReqID O and fetchUser false set, the middle reads ', oLReqID: O, fetchUser:
        // false'.
        if(reusableOrderListRequest.isSetOLReqID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("oLReqID"); sb.append(": "); sb.append(reusableOrderListRequest.getOLReqID());

            first = false;
        }
        if(reusableOrderListRequest.isSetQuery())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("query"); sb.append(": "); sb.append(reusableOrderListRequest.getQuery());

            first = false;
        }
        if(reusableOrderListRequest.isSetUserID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("userID"); sb.append(": "); sb.append(reusableOrderListRequest.getUserID());

            first = false;
        }
        if(reusableOrderListRequest.isSetOrderID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("orderID"); sb.append(": "); sb.append(reusableOrderListRequest.getOrderID());

            first = false;
        }
        if(reusableOrderListRequest.isSetClientOrderID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("clientOrderID"); sb.append(": "); sb.append(reusableOrderListRequest.getClientOrderID());

            first = false;
        }
        // A boolean set to false still prints, as 'fetchSubOrders: false', since only the flag
        // decides whether it appears.
        if(reusableOrderListRequest.isSetFetchSubOrders())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("fetchSubOrders"); sb.append(": "); sb.append(reusableOrderListRequest.getFetchSubOrders());

            first = false;
        }
        if(reusableOrderListRequest.isSetFetchVersions())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("fetchVersions"); sb.append(": "); sb.append(reusableOrderListRequest.getFetchVersions());

            first = false;
        }
        if(reusableOrderListRequest.isSetRequestType())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("requestType"); sb.append(": "); sb.append(reusableOrderListRequest.getRequestType());

            first = false;
        }
        if(reusableOrderListRequest.isSetPartitionName())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("partitionName"); sb.append(": "); sb.append(reusableOrderListRequest.getPartitionName());

            first = false;
        }
        if(reusableOrderListRequest.isSetFetchUser())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("fetchUser"); sb.append(": "); sb.append(reusableOrderListRequest.getFetchUser());

            first = false;
        }
        if(reusableOrderListRequest.isSetFetchInstrument())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("fetchInstrument"); sb.append(": "); sb.append(reusableOrderListRequest.getFetchInstrument());

            first = false;
        }
        if(reusableOrderListRequest.isSetIncludeContributedOrders())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("includeContributedOrders"); sb.append(": "); sb.append(reusableOrderListRequest.getIncludeContributedOrders());

            first = false;
        }

        // The custom-field text from customFieldsToString is appended as returned, after the last
        // listed field and before the closing bracket.
        sb.append(customFieldsToString(reusableOrderListRequest.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    @Override public short getCodecType()
    {
        // The code is fixed per class and independent of the request's field values.
        return 52;
    }
}
