package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.TradingSessionListRequest;

/**
 * Reusable TradingSessionListRequest object.
 * This class provides for all of the functionality defined by the {@link TradingSessionListRequest} interface, while allowing its objects
 * to be reused by calling {@link #recycle()}, hence reducing the need for object re-allocation.
 */
public class ReusableTradingSessionListRequest extends ReusableCustomField implements TradingSessionListRequest
{
    
    /* Recycling */
    
    /**
     * Reverts this reusable object to its default state.
     */
    @Override
    public void recycle()
    {
        // Parent state, including custom fields, is reset before this class's own fields.
        super.recycle();
        
        isSetTSLReqID = false;
        // The null reference and cleared flag together mean the request carries no TSLReqID.
        this.tSLReqID= null;
        
        isSetQuery = false;
        // An unset query and a query explicitly set to null both read as null; only isSetQuery()
        // tells them apart.
        this.query= null;
        
        isSetRequestType = false;
        this.requestType = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    
    /* tSLReqID */
    
    private boolean isSetTSLReqID;
    @Override
    public boolean isSetTSLReqID()
    {
        return isSetTSLReqID;
    }
    protected TSLReqID tSLReqID = null;
    /**
     * TSLReqID Field.
     * Must be unique not empty string or special characters string
     *
     * @return (TSLReqID) TSLReqID Field
     */
    @Override
    public TSLReqID getTSLReqID()
    {
        return this.tSLReqID;
    }
    /**
     * TSLReqID Field.
     * Must be unique not empty string or special characters string
     *
     * @param value TSLReqID Field
     */
    @Override
    public void setTSLReqID(final TSLReqID value)
    {
        this.tSLReqID = value;
        isSetTSLReqID = true;
    }
    
    /* query */
    
    private boolean isSetQuery;
    @Override
    public boolean isSetQuery()
    {
        return isSetQuery;
    }
    protected Query query = null;
    /**
     * Query Field.
     * Narrow down request to specific trading session ID, security class or sessions with specific trading status.
     * If n/a query all trading sessions defined in the market environment are returned
     *
     * @return (Query) Query Field
     */
    @Override
    public Query getQuery()
    {
        return this.query;
    }
    /**
     * Query Field.
     * Narrow down request to specific trading session ID, security class or sessions with specific trading status.
     * If n/a query all trading sessions defined in the market environment are returned
     *
     * @param value Query Field
     */
    @Override
    public void setQuery(final Query value)
    {
        // Stored by reference; null is accepted and still marks the field as set.
        this.query = value;
        isSetQuery = true;
    }
    
    /* requestType */
    
    private boolean isSetRequestType;
    @Override
    public boolean isSetRequestType()
    {
        return isSetRequestType;
    }
    protected TradingSessionListRequestType requestType = null;
    /**
     * RequestType Field.
     * Identifies the type of request
     *
     * @return (TradingSessionListRequestType) RequestType Field
     */
    @Override
    public TradingSessionListRequestType getRequestType()
    {
        return this.requestType;
    }
    /**
     * RequestType Field.
     * Identifies the type of request
     *
     * @param value RequestType Field
     */
    @Override
    public void setRequestType(final TradingSessionListRequestType value)
    {
        this.requestType = value;
        isSetRequestType = true;
    }
    
    /* messageRouting */
    
    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting()
    {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    /**
     * MessageRouting Field.
     * Internal routing information, created on first access
     *
     * @return (MessageRouting) MessageRouting Field
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        // Created lazily on first read, so a request always has routing to fill in;
        // isSetMessageRouting() stays false until the setter runs.
        if (messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }
    /**
     * MessageRouting Field
     *
     * @param value MessageRouting Field
     */
    @Override
    public void setMessageRouting(final MessageRouting value)
    {
        // Stored by reference; null makes the next read create a new bean.
        this.messageRouting = value;
        isSetMessageRouting = true;
    }
    
    /* Object implementation */
    
    /**
     * Returns this object itself; no copy is made.
     *
     * @return this object
     * @see Object#clone()
     */
    @Override
    public ReusableTradingSessionListRequest clone()
    {
        // Returns the same instance, so recycling affects any holder of the "clone".
        return this;
    }
    
    /**
     * Returns a human-friendly string representation of this object.
     *
     * @return human-friendly string representation of this object.
     * @see Object#toString()
     */
    @Override
    public String toString()
    {
        return toString(this);
    }
    
    
    /* static implementations */
    
    /**
     * Returns a human-friendly string representation of the object passed as parameter
     *
     * @param reusableTradingSessionListRequest reusable TradingSessionListRequest object.
     * @return human-friendly string representation of the object passed as parameter.
     */
    public static String toString(final ReusableTradingSessionListRequest reusableTradingSessionListRequest)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableTradingSessionListRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        /* messageRouting */
        
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Always printed, and may allocate a MessageRoutingBean while building the string.
        sb.append(reusableTradingSessionListRequest.getMessageRouting());
        first = false;
        
        /* tSLReqID */
        
        if (reusableTradingSessionListRequest.isSetTSLReqID())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tSLReqID");
            sb.append(": ");
            sb.append(reusableTradingSessionListRequest.getTSLReqID());
            first = false;
        }
        
        /* query */
        
        if (reusableTradingSessionListRequest.isSetQuery())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(reusableTradingSessionListRequest.getQuery());
            first = false;
        }
        
        /* requestType */
        
        if (reusableTradingSessionListRequest.isSetRequestType())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("requestType");
            sb.append(": ");
            sb.append(reusableTradingSessionListRequest.getRequestType());
            first = false;
        }
        
        // Custom fields from the parent class are appended before the closing bracket.
        sb.append(customFieldsToString(reusableTradingSessionListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    /* Codec type */
    
    @Override
    public short getCodecType()
    {
        // Codec type identifying this message structure.
        return 378;
    }
    
}
