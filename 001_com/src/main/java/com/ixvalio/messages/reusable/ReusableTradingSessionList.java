package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable TradingSessionList object.
 * This class provides for all of the functionality defined by the {@link TradingSessionList} interface, while allowing its objects
 * to be reused by calling {@link #recycle()}, hence reducing the need for object re-allocation.
 */
public class ReusableTradingSessionList extends ReusableCustomField implements TradingSessionList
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
        this.tSLReqID= null;
        
        isSetTradingSessions = false;
        // The list is emptied rather than replaced so the same List instance stays held across
        // reuse.
        tradingSessions.clear();
        
        isSetStatus = false;
        this.status = null;
        
        isSetLastPacket = false;
        // lastPacket is a primitive, so "unset" is only tracked by isSetLastPacket; the value
        // itself goes back to false.
        this.lastPacket =  false;
        
        isSetReason  = false;
        this.reason= null;
        
        isSetExecAuthority = false;
        this.execAuthority = null;
        
        isSetMessageRouting = false;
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
     * Request id as provided in request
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
     * Request id as provided in request
     *
     * @param value TSLReqID Field
     */
    @Override
    public void setTSLReqID(final TSLReqID value)
    {
        this.tSLReqID = value;
        isSetTSLReqID = true;
    }
    
    /* tradingSessions */

    private boolean isSetTradingSessions;
    /**
     * Sessions are read through this list; the setters below never store a caller's list.
     */
    protected final List<TradingSession> tradingSessions = new Collections.ArrayList<TradingSession>(new ReusableTradingSession[200]);
    /**
     * TradingSessions Group.
     * Array with requested trading sessions
     *
     * @return true if the TradingSessions group is set
     */
    @Override
    public boolean isSetTradingSessions()
    {
        return isSetTradingSessions;
    }

    /**
     * TradingSessions Group.
     *
     * @return (List<TradingSession>) TradingSessions Field
     */
    @Override
    public List<TradingSession> getTradingSessions()
    {
        // Returns the internal list itself, so caller changes affect this object directly.
        return tradingSessions;
    }
    /**
     * Custom Group setter.
     * Only <code>null</code> is supported, which flags the group as set; any other value throws.
     *
     * @param values the new tradingSessions
     */
    @Override
    public void setTradingSessions(final List<TradingSession> values)
    {
        if (values == null)
        {
            // Only null flags the group as set, and the current list contents are left as they
            // are.
            isSetTradingSessions = true;
        }
        else
        {
            // A non-null list is refused instead of being copied or stored.
            throw new NotImplementedException();
        }
    }
    /**
     * Number of <code>TradingSession</code> objects inside this group.
     * @return the size of the tradingSessions list
     */
    @Override
    public int getTradingSessionCount()
    {
        // Counts what is in the internal list, regardless of isSetTradingSessions().
        return tradingSessions.size();
    }
    /**
     * Checks if object passed as parameter is referenced as part of this field.
     * @param elt the element to check
     * @return true if the element passed as parameter is part of this field
     */
    @Override
    public boolean hasTradingSession(final TradingSession elt)
    {
        return tradingSessions.contains(elt);
    }
    /**
     * TradingSession Custom Group.
     * Not supported; always throws.
     *
     * @param elt the element to set
     */
    @Override
    public void setTradingSession(final TradingSession elt)
    {
        throw new NotImplementedException();
    }
    /**
     * Appends the list of <code>TradingSession</code> objects provided as argument for this field.
     * Not supported; always throws.
     * @param values the list of elements to append
     */
    @Override
    public void appendTradingSessions(final List<TradingSession> values)
    {
        throw new NotImplementedException();
    }
    /**
     * TradingSession Custom Group.
     * The provided object is not added to the group; this only flags the group as set.
     *
     * @param elt the element to insert
     */
    @Override
    public void addTradingSession(final TradingSession elt)
    {
        // The element is ignored and only the flag changes; entries are added through
        // getNextTradingSession().
        isSetTradingSessions = true;
    }
    /**
     * Remover by object.
     * Not supported; always throws.
     *
     * @param elt the element to remove
     */
    @Override
    public void removeTradingSession(final TradingSession elt)
    {
        throw new NotImplementedException();
    }
    /**
     * TradingSession Custom Group: reuses or creates the next element and appends it to the group.
     *
     * @return the next modifiable object, in its recycled state
     */
    public TradingSession getNextTradingSession()
    {
        // Reads the slot just past the current end of the list, aiming to reuse an object kept
        // there from a previous use.
        TradingSession tradingSession = tradingSessions.get(tradingSessions.size());
        // With no object to reuse, a new ReusableTradingSession is created; otherwise the old one
        // is recycled before it is returned.
        if (tradingSession == null)
        {
            tradingSession = new ReusableTradingSession();
        }
        else
        {
            ((ReusableTradingSession) tradingSession).recycle();
        }
        // Appending grows the group by one, so the returned object is the new last element.
        this.tradingSessions.add(tradingSession);
        return tradingSession;
    }
    
    
    /* status */
    
    private boolean isSetStatus;
    @Override
    public boolean isSetStatus()
    {
        return isSetStatus;
    }
    protected QueryStatus status = null;
    /**
     * Status Field.
     *
     * @return (QueryStatus) Status Field
     */
    @Override
    public QueryStatus getStatus()
    {
        return this.status;
    }
    /**
     * Status Field.
     *
     * @param value Status Field
     */
    @Override
    public void setStatus(final QueryStatus value)
    {
        this.status = value;
        isSetStatus = true;
    }
    
    /* lastPacket */
    
    private boolean isSetLastPacket;
    @Override
    public boolean isSetLastPacket()
    {
        return isSetLastPacket;
    }
    /**
     * A primitive has no null state; use isSetLastPacket() to know whether false was actually
     * sent.
     */
    protected boolean lastPacket = false;
    /**
     * LastPacket Field.
     * If true this is last packet with requested offline sessions. It is used only for offline requests
     *
     * @return (Boolean) LastPacket Field
     */
    @Override
    public boolean getLastPacket()
    {
        return this.lastPacket;
    }
    /**
     * LastPacket Field.
     * If true this is last packet with requested offline sessions. It is used only for offline requests
     *
     * @param value LastPacket Field
     */
    @Override
    public void setLastPacket(final boolean value)
    {
        this.lastPacket = value;
        isSetLastPacket = true;
    }
    
    /* reason */
    
    private boolean isSetReason;
    @Override
    public boolean isSetReason()
    {
        return isSetReason;
    }
    protected String reason = null;
    /**
     * Reason Field.
     * Reject reason
     *
     * @return (String) Reason Field
     */
    @Override
    public String getReason()
    {
        return this.reason;
    }
    /**
     * Reason Field.
     * Reject reason
     *
     * @param value Reason Field
     */
    @Override
    public void setReason(final String value)
    {
        this.reason = value;
        isSetReason = true;
    }
    
    /* execAuthority */
    
    private boolean isSetExecAuthority;
    @Override
    public boolean isSetExecAuthority()
    {
        return isSetExecAuthority;
    }
    protected UserID execAuthority = null;
    /**
     * ExecAuthority Field.
     * Name of user submitted the trading session
     *
     * @return (UserID) ExecAuthority Field
     */
    @Override
    public UserID getExecAuthority()
    {
        return this.execAuthority;
    }
    /**
     * ExecAuthority Field.
     * Name of user submitted the trading session
     *
     * @param value ExecAuthority Field
     */
    @Override
    public void setExecAuthority(final UserID value)
    {
        this.execAuthority = value;
        isSetExecAuthority = true;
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
        // Created lazily on first read; isSetMessageRouting() stays false.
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
    public ReusableTradingSessionList clone()
    {
        // Returns the same instance; no copy.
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
     * @param reusableTradingSessionList reusable TradingSessionList object.
     * @return human-friendly string representation of the object passed as parameter.
     */
    public static String toString(final ReusableTradingSessionList reusableTradingSessionList)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableTradingSessionList.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        /* messageRouting */
        
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Always printed, and may allocate a MessageRoutingBean as a side effect.
        sb.append(reusableTradingSessionList.getMessageRouting());
        first = false;
        
        /* tSLReqID */
        
        if (reusableTradingSessionList.isSetTSLReqID())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tSLReqID");
            sb.append(": ");
            sb.append(reusableTradingSessionList.getTSLReqID());
            first = false;
        }
        
        /* tradingSessions */
        
        if (reusableTradingSessionList.isSetTradingSessions())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tradingSessions");
            sb.append(" [");
            // Sessions print in list order inside their own brackets, e.g. "tradingSessions [A,
            // B]", with no ": " after the name.
            final int size = reusableTradingSessionList.getTradingSessions().size();
            for (int i = 0; i != size; i++)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                sb.append(reusableTradingSessionList.getTradingSessions().get(i));
            }
            sb.append(']');
            first = false;
        }
        
        /* status */
        
        if (reusableTradingSessionList.isSetStatus())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(reusableTradingSessionList.getStatus());
            first = false;
        }
        
        /* lastPacket */
        
        if (reusableTradingSessionList.isSetLastPacket())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(reusableTradingSessionList.getLastPacket());
            first = false;
        }
        
        /* reason */
        
        if (reusableTradingSessionList.isSetReason())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableTradingSessionList.getReason());
            first = false;
        }
        
        /* execAuthority */
        
        if (reusableTradingSessionList.isSetExecAuthority())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(reusableTradingSessionList.getExecAuthority());
            first = false;
        }
        
        // Custom fields from the parent class are printed last.
        sb.append(customFieldsToString(reusableTradingSessionList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    /* Codec type */
    
    @Override
    public short getCodecType()
    {
        // Codec type identifying this message structure.
        return 377;
    }
    
}
