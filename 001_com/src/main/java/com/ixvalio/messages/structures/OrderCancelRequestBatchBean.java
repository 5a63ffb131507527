/*
 * Holds a batch cancel request as a mutable bean with a query and a batch request ID. Each of
 * those fields has an isSet flag that only its setter raises. Routing has no flag and is created
 * empty on first read. clone, equals, hashCode and toString cover these three fields, and equals
 * and toString reach the other object only through the OrderCancelRequestBatch interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

public class OrderCancelRequestBatchBean
	extends AbstractStructure
	implements OrderCancelRequestBatch
{
	
	private static final long serialVersionUID = 10275539472837495L;
	
	@Override
    public OrderCancelRequestBatchBean clone()
    {
        // The query and batch ID pass to the copy as the same references, while routing gets its
        // own clone() copy. Because the copy goes through the setters, its flags are raised only
        // for non-null fields.
        OrderCancelRequestBatchBean cloned = (OrderCancelRequestBatchBean)super.clone();
        if (query != null) cloned.setQuery(query);
        if (batchReqID != null) cloned.setBatchReqID(batchReqID);
        if (messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
        return cloned;
    }
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Any OrderCancelRequestBatch implementation can be equal to this bean. isSet flags and
		// custom fields are not compared.
		if (!(obj instanceof OrderCancelRequestBatch))
			return false;

		OrderCancelRequestBatch other = (OrderCancelRequestBatch)obj;
		
		if (query == null)
		{
			if (other.getQuery() != null)
				return false;
		}
		else if (!query.equals(other.getQuery()))
			return false;
		if (batchReqID == null)
		{
			if (other.getBatchReqID() != null)
				return false;
		}
		else if (!batchReqID.equals(other.getBatchReqID()))
			return false;
		// Reading routing through the getter can assign an empty MessageRoutingBean to this object
		// while comparing.
		if (!getMessageRouting().equals(other.getMessageRouting()))
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Adds the superclass hash to the hash of each non-null field. Routing is read directly
		// here, so a routing that was never created adds nothing.
		int result = 0;

		result += super.hashCode();
		
		if (query != null) result += query.hashCode();
		if (batchReqID != null) result += batchReqID.hashCode();
		if (messageRouting != null) result += messageRouting.hashCode();
		
		return result;
	}
	
	@Override
    public String toString()
    {
        return toString(this);
    }
	
	/**
	 * Routing always comes first. For example, with only the batch ID set, the output is
	 * [OrderCancelRequestBatchBean|messageRouting: R, batchReqID: B] followed by the custom-fields
	 * text.
	 */
	public static String toString(OrderCancelRequestBatch orderCancelRequestBatch)
    {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );

        sb.append( orderCancelRequestBatch.getClass().getSimpleName() );
        
        sb.append( '|' );
        
        boolean first = true;
        
		// Print all the required fields
		
		if (!first)
			sb.append(", ");

		sb.append("messageRouting");
		sb.append(": ");
		sb.append( orderCancelRequestBatch.getMessageRouting() );
		
		first = false;

		// Print the optional fields only if they are set
		
		if (orderCancelRequestBatch.isSetQuery())
		{
			if (!first)
				sb.append(", ");

			sb.append("query");
			sb.append(": ");
			sb.append( orderCancelRequestBatch.getQuery() );
			
			first = false;
		}

		if (orderCancelRequestBatch.isSetBatchReqID())
		{
			if (!first)
				sb.append(", ");

			sb.append("batchReqID");
			sb.append(": ");
			sb.append( orderCancelRequestBatch.getBatchReqID() );
			
			first = false;
		}

		sb.append(customFieldsToString(orderCancelRequestBatch.getCustomFields()));

        sb.append( ']' );
        
        return sb.toString();
    }
    
	@Override
	public boolean isSetQuery()
	{
		return isSetQuery;
	}
	
	protected Query query = null;
	protected boolean isSetQuery = false;

	@Override
	public Query getQuery()
	{
		return query;
	}
	
	@Override
	public void setQuery(Query query)
	{
		this.query = query;
		this.isSetQuery = true;
	}
	
	@Override
	public boolean isSetBatchReqID()
	{
		return isSetBatchReqID;
	}
	
	protected BatchReqID batchReqID = null;
	protected boolean isSetBatchReqID = false;

	@Override
	public BatchReqID getBatchReqID()
	{
		return batchReqID;
	}
	
	@Override
	public void setBatchReqID(BatchReqID batchReqID)
	{
		this.batchReqID = batchReqID;
		this.isSetBatchReqID = true;
	}
	
	@Override
	public boolean isSetMessageRouting()
	{
		return true;
	}
	
	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting()
	{
		// Created lazily, so setMessageRouting(null) makes the next read return a fresh empty
		// routing.
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting messageRouting)
	{
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType()
	{
		return OrderCancelRequestBatch_CODEC_TYPE;
	}
	
	/**
	 * Only routing gets a default; the query and batch ID stay unset and null.
	 */
	public static OrderCancelRequestBatchBean createDefault()
	{
		OrderCancelRequestBatchBean value = new OrderCancelRequestBatchBean();

		value.setMessageRouting(MessageRoutingBean.createDefault());

		return value;
	}

}
