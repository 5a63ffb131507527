/*
 * Carries a request for a list of orders. It can hold an optional request ID, query, user, order
 * and client order identifiers, a request type, a partition name, five boolean fetch or include
 * options, and message routing. Each field has a value plus an isSet flag raised by its setter.
 * toString prints a field only when its flag is raised, whereas equals compares values and, for
 * the boolean options, the flags as well. Routing is created on first read, and getCodecType
 * reports the constant declared on the OrderListRequest interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

/** 
 * This is the request to retrieve a list of orders from the server.
 * 
 * <br/>
 * <br/>Supported Fields:
 * <ul> 
 * <li><b>{@link OLReqID oLReqID}</b>: <i>Operation list request ID</i>.</li>
 * <li><b>{@link Query query}</b> (<i>Optional</i>): <i>Query</i>.</li>
 * <li><b>{@link UserID userID}</b> (<i>Optional</i>): <i>User ID</i>.</li>
 * <li><b>{@link OrderID orderID}</b> (<i>Optional</i>): <i>Order ID</i>.</li>
 * <li><b>{@link ClientOrderID clientOrderID}</b> (<i>Optional</i>): <i>Client order ID</i>.</li>
 * <li><b>{@link boolean fetchSubOrders}</b> (<i>Optional</i>): <i>Fetch sub-orders Default = false.</i>.</li>
 * <li><b>{@link boolean fetchVersions}</b> (<i>Optional</i>): <i>Fetch back versions of the orders Default = false.</i>.</li>
 * <li><b>{@link OrderListRequestType requestType}</b> (<i>Optional</i>): <i>Request Type</i>.</li>
 * <li><b>{@link String partitionName}</b> (<i>Optional</i>): <i>Partition name</i>.</li>
 * <li><b>{@link boolean fetchUser}</b> (<i>Optional</i>): <i>Fetch User.</i>.</li>
 * <li><b>{@link boolean fetchInstrument}</b> (<i>Optional</i>): <i>Fetch Instruments.</i>.</li>
 * <li><b>{@link boolean includeContributedOrders}</b> (<i>Optional</i>): <i>Include orders previously contributed.</i>.</li>
 * </ul>
 * @see OLReqID
 * @see Query
 * @see UserID
 * @see OrderID
 * @see ClientOrderID
 * @see boolean
 * @see OrderListRequestType
 * @see String
 * @see MessageRouting
 * 
 * 
 */
public class OrderListRequestBean extends AbstractStructure implements OrderListRequest
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrderListRequestBean clone()
	{
		// Every reference-typed field except routing is passed to the clone's setter as the same
		// object; only routing gets its own clone through messageRouting.clone().
		OrderListRequestBean cloned = (OrderListRequestBean) super.clone();
		if (oLReqID != null)
		{
			// Copying goes through the setters, so each field copied here also has its isSet flag
			// raised on the clone.
			cloned.setOLReqID(oLReqID);
		}
		if (query != null)
		{
			cloned.setQuery(query);
		}
		if (userID != null)
		{
			cloned.setUserID(userID);
		}
		if (orderID != null)
		{
			cloned.setOrderID(orderID);
		}
		if (clientOrderID != null)
		{
			cloned.setClientOrderID(clientOrderID);
		}
		// A boolean option is copied only when its flag is raised, so an unset option is not
		// touched on the clone here.
		if (isSetFetchSubOrders)
		{
			cloned.setFetchSubOrders(fetchSubOrders);
		}
		if (isSetFetchVersions)
		{
			cloned.setFetchVersions(fetchVersions);
		}
		if (requestType != null)
		{
			cloned.setRequestType(requestType);
		}
		if (partitionName != null)
		{
			cloned.setPartitionName(partitionName);
		}
		if (isSetFetchUser)
		{
			cloned.setFetchUser(fetchUser);
		}
		if (isSetFetchInstrument)
		{
			cloned.setFetchInstrument(fetchInstrument);
		}
		if (isSetIncludeContributedOrders)
		{
			cloned.setIncludeContributedOrders(includeContributedOrders);
		}
		// Routing is cloned rather than shared, so changing the clone's routing leaves this
		// request's routing unchanged.
		if (messageRouting != null)
		{
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}
	
	@Override 
	public boolean equals(Object obj) 
	{ 
		if (this == obj) return true;
		// Any OrderListRequest implementation can compare equal, since the other side is read only
		// through the interface getters.
		if(!(obj instanceof OrderListRequest)) return false;
		OrderListRequest other = (OrderListRequest)obj;

		// Reference fields use null-aware equality: null matches only null, and otherwise this
		// side's equals decides.
		if (oLReqID == null) 
		{
			if (other.getOLReqID() != null) return false;
		}
		else if (!oLReqID.equals(other.getOLReqID())) return false;

		if (query == null) 
		{
			if (other.getQuery() != null) return false;
		}
		else if (!query.equals(other.getQuery())) return false;

		if (userID == null) 
		{
			if (other.getUserID() != null) return false;
		}
		else if (!userID.equals(other.getUserID())) return false;

		if (orderID == null) 
		{
			if (other.getOrderID() != null) return false;
		}
		else if (!orderID.equals(other.getOrderID())) return false;

		if (clientOrderID == null) 
		{
			if (other.getClientOrderID() != null) return false;
		}
		else if (!clientOrderID.equals(other.getClientOrderID())) return false;

		// For each boolean option both the isSet flag and the value must agree, so
		// setFetchSubOrders(false) is not equal to an untouched option even though both read
		// false.
		if(isSetFetchSubOrders != other.isSetFetchSubOrders()) return false;
		if(fetchSubOrders != other.getFetchSubOrders()) return false;
		
		if(isSetFetchVersions != other.isSetFetchVersions()) return false;
		if(fetchVersions != other.getFetchVersions()) return false;
		
		if (requestType == null) 
		{
			if (other.getRequestType() != null) return false;
		}
		else if (!requestType.equals(other.getRequestType())) return false;

		if (partitionName == null) 
		{
			if (other.getPartitionName() != null) return false;
		}
		else if (!partitionName.equals(other.getPartitionName())) return false;

		if(isSetFetchUser != other.isSetFetchUser()) return false;
		if(fetchUser != other.getFetchUser()) return false;
		
		if(isSetFetchInstrument != other.isSetFetchInstrument()) return false;
		if(fetchInstrument != other.getFetchInstrument()) return false;
		
		if(isSetIncludeContributedOrders != other.isSetIncludeContributedOrders()) return false;
		if(includeContributedOrders != other.getIncludeContributedOrders()) return false;
		
		// getMessageRouting is called on both sides, creating a default MessageRoutingBean on any
		// object whose routing is still null before comparing.
		if(!getMessageRouting().equals(other.getMessageRouting())) return false; 
			return true; 
		} 
		
	@Override 
	public int hashCode() 
	{
		int result = 0; 
		// Parts are summed, so field order plays no part in the result.
		result += super.hashCode();
		
		if (oLReqID != null) result += oLReqID.hashCode();
		if (query != null) result += query.hashCode();
		if (userID != null) result += userID.hashCode();
		if (orderID != null) result += orderID.hashCode();
		if (clientOrderID != null) result += clientOrderID.hashCode();
		// Each boolean option adds 1 when true, so the five options add between 0 and 5;
		// fetchSubOrders true alone adds 1, the same as fetchUser true alone, so those two
		// requests share a hash while being unequal.
		result += fetchSubOrders ? 1 : 0;
		result += fetchVersions ? 1 : 0;
		if (requestType != null) result += requestType.hashCode();
		if (partitionName != null) result += partitionName.hashCode();
		result += fetchUser ? 1 : 0;
		result += fetchInstrument ? 1 : 0;
		result += includeContributedOrders ? 1 : 0;
		if(messageRouting != null) result += messageRouting.hashCode();
		return result; 
	}

	@Override
	public String toString()
	{
		return toString(this);
	}
	
	/**
	 * Builds text such as [OrderListRequestBean|messageRouting: r, query: q, fetchUser: true]
	 * followed by the custom fields, printing only fields whose isSet flag is raised.
	 */
	public static String toString(OrderListRequest orderListRequest) 
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderListRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// first is still true here, so routing always leads with no separator, and every field
		// after it is preceded by a comma.
		if(!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(orderListRequest.getMessageRouting());
		first = false;
		// Reads fields through the interface getters and flags, so the same text is built for any
		// OrderListRequest implementation passed in.
		if (orderListRequest.isSetOLReqID())
		{
			if (!first) sb.append(", ");
			sb.append("oLReqID");
			sb.append(": ");
			sb.append(orderListRequest.getOLReqID());
			first = false;
		}
		if (orderListRequest.isSetQuery())
		{
			if (!first) sb.append(", ");
			sb.append("query");
			sb.append(": ");
			sb.append(orderListRequest.getQuery());
			first = false;
		}
		if (orderListRequest.isSetUserID())
		{
			if (!first) sb.append(", ");
			sb.append("userID");
			sb.append(": ");
			sb.append(orderListRequest.getUserID());
			first = false;
		}
		if (orderListRequest.isSetOrderID())
		{
			if (!first) sb.append(", ");
			sb.append("orderID");
			sb.append(": ");
			sb.append(orderListRequest.getOrderID());
			first = false;
		}
		if (orderListRequest.isSetClientOrderID())
		{
			if (!first) sb.append(", ");
			sb.append("clientOrderID");
			sb.append(": ");
			sb.append(orderListRequest.getClientOrderID());
			first = false;
		}
		if (orderListRequest.isSetFetchSubOrders())
		{
			if (!first) sb.append(", ");
			sb.append("fetchSubOrders");
			sb.append(": ");
			// An explicit false prints as fetchSubOrders: false, while an option never set is left
			// out entirely.
			sb.append(orderListRequest.getFetchSubOrders());
			first = false;
		}
		if (orderListRequest.isSetFetchVersions())
		{
			if (!first) sb.append(", ");
			sb.append("fetchVersions");
			sb.append(": ");
			sb.append(orderListRequest.getFetchVersions());
			first = false;
		}
		if (orderListRequest.isSetRequestType())
		{
			if (!first) sb.append(", ");
			sb.append("requestType");
			sb.append(": ");
			sb.append(orderListRequest.getRequestType());
			first = false;
		}
		if (orderListRequest.isSetPartitionName())
		{
			if (!first) sb.append(", ");
			sb.append("partitionName");
			sb.append(": ");
			// A partition name set to null still prints, as partitionName: null, because the flag
			// rather than the value decides.
			sb.append(orderListRequest.getPartitionName());
			first = false;
		}
		if (orderListRequest.isSetFetchUser())
		{
			if (!first) sb.append(", ");
			sb.append("fetchUser");
			sb.append(": ");
			sb.append(orderListRequest.getFetchUser());
			first = false;
		}
		if (orderListRequest.isSetFetchInstrument())
		{
			if (!first) sb.append(", ");
			sb.append("fetchInstrument");
			sb.append(": ");
			sb.append(orderListRequest.getFetchInstrument());
			first = false;
		}
		if (orderListRequest.isSetIncludeContributedOrders())
		{
			if (!first) sb.append(", ");
			sb.append("includeContributedOrders");
			sb.append(": ");
			sb.append(orderListRequest.getIncludeContributedOrders());
			first = false;
		}
		// Text built from getCustomFields comes after the declared fields and before the closing
		// bracket.
		sb.append(customFieldsToString(orderListRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}


	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public boolean isSetOLReqID()
	{
		return isSetOLReqID;
	}
    /**
     * Value and isSet flag work as a pair; setOLReqID(null) still raises the flag, so the flag
     * means a setter ran, not that a value is present.
     */
    protected OLReqID oLReqID = null;
	protected boolean isSetOLReqID;
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public OLReqID getOLReqID()
	{
		return oLReqID;
	}
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	@Override
	public void setOLReqID(final OLReqID oLReqID)
	{
		this.oLReqID = oLReqID;
		isSetOLReqID = true;
	}	
	
	/**
	 * <i>Query</i>.
	 */
	@Override
	public boolean isSetQuery()
	{
		return isSetQuery;
	}
    /**
     * Query, user, order ID and client order ID all follow the same pattern: the setter stores the
     * reference it is given and raises the matching flag, even for null.
     */
    protected Query query = null;
	protected boolean isSetQuery;
	
	/**
	 * <i>Query</i>.
	 */
	@Override
	public Query getQuery()
	{
		return query;
	}
	
	/**
	 * <i>Query</i>.
	 */
	@Override
	public void setQuery(final Query query)
	{
		this.query = query;
		isSetQuery = true;
	}	
	
	/**
	 * <i>User ID</i>.
	 */
	@Override
	public boolean isSetUserID()
	{
		return isSetUserID;
	}
    protected UserID userID = null;
	protected boolean isSetUserID;
	
	/**
	 * <i>User ID</i>.
	 */
	@Override
	public UserID getUserID()
	{
		return userID;
	}
	
	/**
	 * <i>User ID</i>.
	 */
	@Override
	public void setUserID(final UserID userID)
	{
		this.userID = userID;
		isSetUserID = true;
	}	
	
	/**
	 * <i>Order ID</i>.
	 */
	@Override
	public boolean isSetOrderID()
	{
		return isSetOrderID;
	}
    protected OrderID orderID = null;
	protected boolean isSetOrderID;
	
	/**
	 * <i>Order ID</i>.
	 */
	@Override
	public OrderID getOrderID()
	{
		return orderID;
	}
	
	/**
	 * <i>Order ID</i>.
	 */
	@Override
	public void setOrderID(final OrderID orderID)
	{
		this.orderID = orderID;
		isSetOrderID = true;
	}	
	
	/**
	 * <i>Client order ID</i>.
	 */
	@Override
	public boolean isSetClientOrderID()
	{
		return isSetClientOrderID;
	}
    protected ClientOrderID clientOrderID = null;
	protected boolean isSetClientOrderID;
	
	/**
	 * <i>Client order ID</i>.
	 */
	@Override
	public ClientOrderID getClientOrderID()
	{
		return clientOrderID;
	}
	
	/**
	 * <i>Client order ID</i>.
	 */
	@Override
	public void setClientOrderID(final ClientOrderID clientOrderID)
	{
		this.clientOrderID = clientOrderID;
		isSetClientOrderID = true;
	}	
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	@Override
	public boolean isSetFetchSubOrders()
	{
		return isSetFetchSubOrders;
	}
    /**
     * Starts at false, which getFetchSubOrders returns until a setter runs; isSetFetchSubOrders is
     * what separates an explicit false from that default.
     */
    protected boolean fetchSubOrders = false;
	protected boolean isSetFetchSubOrders;
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	@Override
	public boolean getFetchSubOrders()
	{
		return fetchSubOrders;
	}
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	@Override
	public void setFetchSubOrders(final boolean fetchSubOrders)
	{
		// Calling this with false still raises the flag, which changes both equals and toString
		// for this request.
		this.fetchSubOrders = fetchSubOrders;
		isSetFetchSubOrders = true;
	}	
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	@Override
	public boolean isSetFetchVersions()
	{
		return isSetFetchVersions;
	}
    /**
     * Same default-false and flag pairing as fetchSubOrders; equals and hashCode treat it the same
     * way.
     */
    protected boolean fetchVersions = false;
	protected boolean isSetFetchVersions;
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	@Override
	public boolean getFetchVersions()
	{
		return fetchVersions;
	}
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	@Override
	public void setFetchVersions(final boolean fetchVersions)
	{
		this.fetchVersions = fetchVersions;
		isSetFetchVersions = true;
	}	
	
	/**
	 * <i>Request Type</i>.
	 */
	@Override
	public boolean isSetRequestType()
	{
		return isSetRequestType;
	}
    /**
     * A null request type passed to the setter is kept as null but counts as set for toString.
     */
    protected OrderListRequestType requestType = null;
	protected boolean isSetRequestType;
	
	/**
	 * <i>Request Type</i>.
	 */
	@Override
	public OrderListRequestType getRequestType()
	{
		return requestType;
	}
	
	/**
	 * <i>Request Type</i>.
	 */
	@Override
	public void setRequestType(final OrderListRequestType requestType)
	{
		this.requestType = requestType;
		isSetRequestType = true;
	}	
	
	/**
	 * <i>Partition name.</i>.
	 */
	@Override
	public boolean isSetPartitionName()
	{
		return isSetPartitionName;
	}
    /**
     * Held as a plain String; equals compares it with String.equals, so names differing only in
     * case are unequal.
     */
    protected String partitionName = null;
	protected boolean isSetPartitionName;
	
	/**
	 * <i>Partition name.</i>.
	 */
	@Override
	public String getPartitionName()
	{
		return partitionName;
	}
	
	/**
	 * <i>Partition name.</i>.
	 */
	@Override
	public void setPartitionName(final String partitionName)
	{
		this.partitionName = partitionName;
		isSetPartitionName = true;
	}	
	
	/**
	 * <i>Fetch User.</i>.
	 */
	@Override
	public boolean isSetFetchUser()
	{
		return isSetFetchUser;
	}
    /**
     * fetchUser, fetchInstrument and includeContributedOrders each default to false with their
     * flag lowered until their setter runs.
     */
    protected boolean fetchUser = false;
	protected boolean isSetFetchUser;
	
	/**
	 * <i>Fetch User.</i>.
	 */
	@Override
	public boolean getFetchUser()
	{
		return fetchUser;
	}
	
	/**
	 * <i>Fetch User.</i>.
	 */
	@Override
	public void setFetchUser(final boolean fetchUser)
	{
		this.fetchUser = fetchUser;
		isSetFetchUser = true;
	}	
	
	/**
	 * <i>Fetch Instruments.</i>.
	 */
	@Override
	public boolean isSetFetchInstrument()
	{
		return isSetFetchInstrument;
	}
    /**
     * The flag is read by clone, equals and toString, so an explicit false here is copied,
     * compared and printed, while an unset one is not.
     */
    protected boolean fetchInstrument = false;
	protected boolean isSetFetchInstrument;
	
	/**
	 * <i>Fetch Instruments.</i>.
	 */
	@Override
	public boolean getFetchInstrument()
	{
		return fetchInstrument;
	}
	
	/**
	 * <i>Fetch Instruments.</i>.
	 */
	@Override
	public void setFetchInstrument(final boolean fetchInstrument)
	{
		this.fetchInstrument = fetchInstrument;
		isSetFetchInstrument = true;
	}	
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	@Override
	public boolean isSetIncludeContributedOrders()
	{
		return isSetIncludeContributedOrders;
	}
    /**
     * Last of the five boolean options, each of which adds 1 to hashCode when true.
     */
    protected boolean includeContributedOrders = false;
	protected boolean isSetIncludeContributedOrders;
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	@Override
	public boolean getIncludeContributedOrders()
	{
		return includeContributedOrders;
	}
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	@Override
	public void setIncludeContributedOrders(final boolean includeContributedOrders)
	{
		this.includeContributedOrders = includeContributedOrders;
		isSetIncludeContributedOrders = true;
	}	
	
	 @Override
	public boolean isSetMessageRouting()
	{
		// Always true, since getMessageRouting creates a routing object whenever none is held.
		return true;
	}
     protected MessageRouting messageRouting = null;
	 
	 /**
	  * @see MessageRouting
	  */
	 @Override
	public MessageRouting getMessageRouting()
	 {
		 // Creating the bean on first read means callers never get null routing, and equals and
		 // toString rely on that.
		 if (messageRouting == null) messageRouting = new MessageRoutingBean(); 
		 return messageRouting;
	 }
	 
	 /**
	  * @see MessageRouting
	  */
	 @Override
	public void setMessageRouting(final MessageRouting messageRouting)
	 {
		// Setting null is allowed; the next getMessageRouting call then creates a fresh
		// MessageRoutingBean.
		this.messageRouting = messageRouting;
	 }

    @Override
	public short getCodecType()
    {
        // Reports 52 through the interface constant, one below the 53 that OrderListBean reports.
        return OrderListRequest_CODEC_TYPE;
    }

	/**
	 * Only routing is filled in; every other field stays null or false with its flag lowered, so
	 * toString prints routing alone.
	 */
	public static OrderListRequestBean createDefault()
	{
		OrderListRequestBean value = new OrderListRequestBean();
		
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
