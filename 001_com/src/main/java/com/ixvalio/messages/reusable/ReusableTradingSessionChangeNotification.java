package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;

/**
 * Reusable TradingSessionChangeNotification object.
 * This class provides for all of the functionality defined by the {@link TradingSessionChangeNotification} interface, while allowing its objects
 * to be reused by calling {@link #recycle()}, hence reducing the need for object re-allocation.
 */
public class ReusableTradingSessionChangeNotification extends ReusableCustomField implements TradingSessionChangeNotification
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
        
        isSetTradingSession = false;
        // The reference is dropped, not recycled, because this class does not own the
        // TradingSession it was given.
        this.tradingSession = null;
        
        isSetTradingSessionChangeAction = false;
        this.tradingSessionChangeAction = null;
        
        isSetMessageRouting = false;
        this.messageRouting = null;
        
    }
    
    
    /* tradingSession */
    
    private boolean isSetTradingSession;
    @Override
    public boolean isSetTradingSession()
    {
        return isSetTradingSession;
    }
    /**
     * Holds whatever object the caller passed, by reference; no copy is taken.
     */
    protected TradingSession tradingSession;
    /**
     * TradingSession Custom Field.
     * Trading Session object that needs to be modified
     *
     * @return (TradingSession) TradingSession Field
     */
    @Override
    public TradingSession getTradingSession()
    {
        return this.tradingSession;
    }
    /**
     * TradingSession Custom Field
     *
     * @param value TradingSession Field
     */
    @Override
    public void setTradingSession(final TradingSession value)
    {
        this.tradingSession = value;
        isSetTradingSession = true;
    }
    
    /* tradingSessionChangeAction */

    private boolean isSetTradingSessionChangeAction;
    @Override
    public boolean isSetTradingSessionChangeAction()
    {
        return isSetTradingSessionChangeAction;
    }
    protected TradingSessionChangeAction tradingSessionChangeAction = null;
    /**
     * TradingSessionChangeAction Field.
     *
     * @return (TradingSessionChangeAction) TradingSessionChangeAction Field
     */
    @Override
    public TradingSessionChangeAction getTradingSessionChangeAction()
    {
        return this.tradingSessionChangeAction;
    }
    /**
     * TradingSessionChangeAction Field.
     *
     * @param value TradingSessionChangeAction Field
     */
    @Override
    public void setTradingSessionChangeAction(final TradingSessionChangeAction value)
    {
        this.tradingSessionChangeAction = value;
        isSetTradingSessionChangeAction = true;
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
        // Created lazily, so reading the routing on a fresh object allocates a MessageRoutingBean
        // but leaves isSetMessageRouting() false.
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
        // Stores the caller's object by reference; passing null makes the next getter call create
        // a new bean.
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
    public ReusableTradingSessionChangeNotification clone()
    {
        // Returns the same instance rather than a copy.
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
     * @param reusableTradingSessionChangeNotification reusable TradingSessionChangeNotification object.
     * @return human-friendly string representation of the object passed as parameter.
     */
    public static String toString(final ReusableTradingSessionChangeNotification reusableTradingSessionChangeNotification)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableTradingSessionChangeNotification.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        /* messageRouting */
        
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Routing is always printed, and getMessageRouting() allocates a bean if none exists, so
        // toString() can change the object's state.
        sb.append(reusableTradingSessionChangeNotification.getMessageRouting());
        first = false;
        
        /* tradingSession */
        
        if (reusableTradingSessionChangeNotification.isSetTradingSession())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tradingSession");
            sb.append(": ");
            sb.append(reusableTradingSessionChangeNotification.getTradingSession());
            first = false;
        }

        /* tradingSessionChangeAction */

        if (reusableTradingSessionChangeNotification.isSetTradingSessionChangeAction())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tradingSessionChangeAction");
            sb.append(": ");
            sb.append(reusableTradingSessionChangeNotification.getTradingSessionChangeAction());
            first = false;
        }


        // Custom fields from the parent class come last, inside the brackets.
        sb.append(customFieldsToString(reusableTradingSessionChangeNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    /* Codec type */
    
    @Override
    public short getCodecType()
    {
        // Codec type identifying this message structure.
        return 391;
    }
    
}
