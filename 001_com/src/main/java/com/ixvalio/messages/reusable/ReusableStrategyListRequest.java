package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.StrategyListRequest;

/**
 * Mutable, poolable message: every field keeps a separate isSet flag, so a field set to null or
 * false still counts as present and is still printed by toString.
 */
public class ReusableStrategyListRequest extends ReusableCustomField implements StrategyListRequest
{
    /**
     * Restores the state of a new instance so the object can be reused; any field added to this
     * class must also be reset here or its value leaks into the next use.
     */
    @Override
    public void recycle()
    {
        // Superclass state is cleared first, then each field's flag and value.
        super.recycle();
        isSetStrLReqID = false;
        strLReqID = null;
        isSetRequestType = false;
        requestType = null;
        isSetQuery = false;
        query = null;
        isSetUserID = false;
        userID = null;
        isSetStrategyID = false;
        strategyID = null;
        isSetClientStrategyID = false;
        clientStrategyID = null;
        isSetPartitionName = false;
        partitionName = null;
        // Resetting fetchVersions to false matters as well as the flag, because the getter returns
        // the raw boolean whether or not it was set.
        isSetFetchVersions = false;
    // False is the same value the field starts with, so a recycled instance matches a new one.
    fetchVersions = false;
        isSetMessageRouting = false;
        messageRouting = null;
    }
	// StrLReqID
	private boolean isSetStrLReqID;
	/*
	 * Whether the strLReqID field is set or not.
	 */
    @Override
	public boolean isSetStrLReqID() { return isSetStrLReqID; }
	/**
	 * The setter stores the reference it is given, so the caller must not change the passed object
	 * afterwards.
	 */
	protected StrLReqID strLReqID = null;
	/*
	 * Get the strLReqID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrLReqID getStrLReqID() { return strLReqID; };
	/*
	 * Set the strLReqID field.
	 */
    @Override
	public void setStrLReqID(com.ixvalio.messages.fields.StrLReqID value)
	{ 
        this.strLReqID = value;
        // The flag is raised even when value is null, which marks the field as present with a null
        // value.
        isSetStrLReqID = true;
	}
    // RequestType
	private boolean isSetRequestType;
	/*
	 * Whether the requestType field is set or not.
	 */
    @Override
	public boolean isSetRequestType() { return isSetRequestType; }
	protected StrategyListRequestType requestType = null;
	/*
	 * Get the requestType field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrategyListRequestType getRequestType() { return requestType; };
	/*
	 * Set the requestType field.
	 */
    @Override
	public void setRequestType(com.ixvalio.messages.fields.StrategyListRequestType value)
	{ 
        this.requestType = value;
        isSetRequestType = true;
	}
    // Query
	private boolean isSetQuery;
	/*
	 * Whether the query field is set or not.
	 */
    @Override
	public boolean isSetQuery() { return isSetQuery; }
	protected Query query = null;
	/*
	 * Get the query field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.Query getQuery() { return query; };
	/*
	 * Set the query field.
	 */
    @Override
	public void setQuery(com.ixvalio.messages.fields.Query value)
	{ 
        this.query = value;
        isSetQuery = true;
	}
    // UserID
	private boolean isSetUserID;
	/*
	 * Whether the userID field is set or not.
	 */
    @Override
	public boolean isSetUserID() { return isSetUserID; }
	protected UserID userID = null;
	/*
	 * Get the userID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.UserID getUserID() { return userID; };
	/*
	 * Set the userID field.
	 */
    @Override
	public void setUserID(com.ixvalio.messages.fields.UserID value)
	{ 
        this.userID = value;
        isSetUserID = true;
	}
    // StrategyID
	private boolean isSetStrategyID;
	/*
	 * Whether the strategyID field is set or not.
	 */
    @Override
	public boolean isSetStrategyID() { return isSetStrategyID; }
	protected StrategyID strategyID = null;
	/*
	 * Get the strategyID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.StrategyID getStrategyID() { return strategyID; };
	/*
	 * Set the strategyID field.
	 */
    @Override
	public void setStrategyID(com.ixvalio.messages.fields.StrategyID value)
	{ 
        this.strategyID = value;
        isSetStrategyID = true;
	}
    // ClientStrategyID
	private boolean isSetClientStrategyID;
	/*
	 * Whether the clientStrategyID field is set or not.
	 */
    @Override
	public boolean isSetClientStrategyID() { return isSetClientStrategyID; }
	protected ClientStrategyID clientStrategyID = null;
	/*
	 * Get the clientStrategyID field. Returns null if the field is not set.
	 */
    @Override
	public com.ixvalio.messages.fields.ClientStrategyID getClientStrategyID() { return clientStrategyID; };
	/*
	 * Set the clientStrategyID field.
	 */
    @Override
	public void setClientStrategyID(com.ixvalio.messages.fields.ClientStrategyID value)
	{ 
        this.clientStrategyID = value;
        isSetClientStrategyID = true;
	}
    // PartitionName
	private boolean isSetPartitionName;
	/*
	 * Whether the partitionName field is set or not.
	 */
    @Override
	public boolean isSetPartitionName() { return isSetPartitionName; }
	protected String partitionName = null;
	/*
	 * Get the partitionName field. Returns null if the field is not set.
	 */
    @Override
	public String getPartitionName() { return partitionName; };
	/*
	 * Set the partitionName field.
	 */
    @Override
	public void setPartitionName(String value)
	{ 
        this.partitionName = value;
        isSetPartitionName = true;
	}
    // FetchVersions
	private boolean isSetFetchVersions;
	/*
	 * Whether the fetchVersions field is set or not.
	 */
    @Override
	public boolean isSetFetchVersions() { return isSetFetchVersions; }
	/**
	 * Unset and explicitly false look the same through the getter; only isSetFetchVersions tells
	 * them apart.
	 */
	protected boolean fetchVersions = false;
	/*
	 * Get the fetchVersions field. Returns false if the field is not set.
	 */
    @Override
	public boolean getFetchVersions() { return fetchVersions; };
	/*
	 * Set the fetchVersions field.
	 */
    @Override
	public void setFetchVersions(boolean value)
	{ 
        this.fetchVersions = value;
        isSetFetchVersions = true;
	}

	/*********************
	 * Aggregates 
	 *********************/
	// MessageRouting
	private boolean isSetMessageRouting;
	/*
	 * Whether the component is set or not.
	 */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	/**
	 * Cleared by recycle, so a reused instance drops its previous routing and its
	 * isSetMessageRouting flag.
	 */
	protected MessageRouting messageRouting;
	/*
	 * Get the component, creating an empty one on first access.
	 */
	@Override
	public MessageRouting getMessageRouting() 
	{
		// Lazy creation does not raise isSetMessageRouting, so reading the component never marks
		// it as set.
		if(messageRouting == null) { messageRouting = new MessageRoutingBean(); }
		return messageRouting;
	};
	/*
	 * Set the component.
	 */
	@Override
	public void setMessageRouting(MessageRouting value)
	{ 
		this.messageRouting = value;
		isSetMessageRouting = true;
	}
	
    /**
     * Returns this instance rather than a copy, so a "clone" shares all state with the original
     * and is reset by its recycle.
     */
    @Override
    public ReusableStrategyListRequest clone() { return this; }

    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Format example: [ReusableStrategyListRequest|messageRouting: <routing>, query: <query>]
     * followed by any custom fields.
     */
    public static String toString(final ReusableStrategyListRequest reusableStrategyListRequest)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        
        sb.append(reusableStrategyListRequest.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        
        // first is still true here, so no separator comes before messageRouting; the check only
        // keeps the blocks uniform.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        // Always printed, and the lazy getter creates an empty routing if there was none.
        sb.append(reusableStrategyListRequest.getMessageRouting());
	    first = false;
        
        // The remaining fields appear only when their isSet flag is raised, in declaration order.
        if (reusableStrategyListRequest.isSetStrLReqID())
        {
            if (!first) sb.append(", ");
            sb.append("strLReqID");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getStrLReqID());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetRequestType())
        {
            if (!first) sb.append(", ");
            sb.append("requestType");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getRequestType());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetQuery())
        {
            if (!first) sb.append(", ");
            sb.append("query");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getQuery());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetUserID())
        {
            if (!first) sb.append(", ");
            sb.append("userID");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getUserID());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetStrategyID())
        {
            if (!first) sb.append(", ");
            sb.append("strategyID");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getStrategyID());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetClientStrategyID())
        {
            if (!first) sb.append(", ");
            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getClientStrategyID());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetPartitionName())
        {
            if (!first) sb.append(", ");
            sb.append("partitionName");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getPartitionName());
	        first = false;
        }
        
        if (reusableStrategyListRequest.isSetFetchVersions())
        {
            if (!first) sb.append(", ");
            sb.append("fetchVersions");
            sb.append(": ");
            sb.append(reusableStrategyListRequest.getFetchVersions());
	        first = false;
        }
        

		// Custom fields are appended right after the last field, with no separator added here.
		sb.append(customFieldsToString(reusableStrategyListRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType()
    {
        // Fixed identifier for this message type; it must stay unique among the reusable message
        // classes.
        return 347;
    }
}
