package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

/** 
 * This is the request to retrieve a list of orders from the server.
 * <p>
 * Supported Fields:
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
public interface OrderListRequest extends Message
{
    /**
     * Codec identifier for this message type; OrderListRequestBean.getCodecType returns it.
     */
    public final static short OrderListRequest_CODEC_TYPE = 52;

	/**
	 * Narrows the return type so callers get an OrderListRequest without a cast.
	 */
	OrderListRequest clone();
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	boolean isSetOLReqID();
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	OLReqID getOLReqID();
	
	/**
	 * <i>Operation list request ID</i>.
	 */
	void setOLReqID(final OLReqID oLReqID);
	
	/**
	 * <i>Query</i>.
	 */
	boolean isSetQuery();
	
	/**
	 * <i>Query</i>.
	 */
	Query getQuery();
	
	/**
	 * <i>Query</i>.
	 */
	void setQuery(final Query query);
	
	/**
	 * <i>User ID</i>.
	 */
	boolean isSetUserID();
	
	/**
	 * <i>User ID</i>.
	 */
	UserID getUserID();
	
	/**
	 * <i>User ID</i>.
	 */
	void setUserID(final UserID userID);
	
	/**
	 * <i>Order ID</i>.
	 */
	boolean isSetOrderID();
	
	/**
	 * <i>Order ID</i>.
	 */
	OrderID getOrderID();
	
	/**
	 * <i>Order ID</i>.
	 */
	void setOrderID(final OrderID orderID);
	
	/**
	 * <i>Client order ID</i>.
	 */
	boolean isSetClientOrderID();
	
	/**
	 * <i>Client order ID</i>.
	 */
	ClientOrderID getClientOrderID();
	
	/**
	 * <i>Client order ID</i>.
	 */
	void setClientOrderID(final ClientOrderID clientOrderID);
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	boolean isSetFetchSubOrders();
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	boolean getFetchSubOrders();
	
	/**
	 * <i>Fetch sub-orders Default = false.</i>.
	 */
	void setFetchSubOrders(final boolean fetchSubOrders);
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	boolean isSetFetchVersions();
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	boolean getFetchVersions();
	
	/**
	 * <i>Fetch back versions of the orders   Default = false.</i>.
	 */
	void setFetchVersions(final boolean fetchVersions);
	
	/**
	 * <i>Request Type</i>.
	 */
	boolean isSetRequestType();
	
	/**
	 * <i>Request Type</i>.
	 */
	OrderListRequestType getRequestType();
	
	/**
	 * <i>Request Type</i>.
	 */
	void setRequestType(final OrderListRequestType requestType);
	
	/**
	 * <i>Partition name.</i>.
	 */
	boolean isSetPartitionName();
	
	/**
	 * <i>Partition name.</i>.
	 */
	String getPartitionName();
	
	/**
	 * <i>Partition name.</i>.
	 */
	void setPartitionName(final String partitionName);
	
	/**
	 * <i>Fetch User.</i>.
	 */
	boolean isSetFetchUser();
	
	/**
	 * <i>Fetch User.</i>.
	 */
	boolean getFetchUser();
	
	/**
	 * <i>Fetch User.</i>.
	 */
	void setFetchUser(final boolean fetchUser);
	
	/**
	 * <i>Fetch Instrument.</i>.
	 */
	boolean isSetFetchInstrument();
	
	/**
	 * <i>Fetch Instrument.</i>.
	 */
	boolean getFetchInstrument();
	
	/**
	 * <i>Fetch Instrument.</i>.
	 */
	void setFetchInstrument(final boolean fetchInstrument);
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	boolean isSetIncludeContributedOrders();
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	boolean getIncludeContributedOrders();
	
	/**
	 * <i>Include orders previously contributed.</i>.
	 */
	void setIncludeContributedOrders(final boolean includeContributedOrders);
	
	

}
