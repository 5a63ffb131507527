package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradingSession;

/**
 * Reusable TradingSession object.
 * This class provides for all of the functionality defined by the {@link TradingSession} interface, while allowing its objects
 * to be reused by calling {@link #recycle()}, hence reducing the need for object re-allocation.
 */
public class ReusableTradingSession extends ReusableCustomField implements TradingSession
{
    
    /* Recycling */
    
    /**
     * Reverts this reusable object to its default state.
     * Note that this will also recycle the embedded security definition.
     */
    @Override
    public void recycle()
    {
        // Parent state is reset first so custom fields are cleared too; every field below then
        // goes back to "unset" with its own flag.
        super.recycle();
        
        // Each field keeps a separate isSet flag, so a field explicitly set to null still reads as
        // set afterwards.
        isSetTradingSessionID = false;
        this.tradingSessionID = null;
        
        isSetTradingSessionDesc = false;
        this.tradingSessionDesc = null;
        
        isSetExecAuthority = false;
        this.execAuthority = null;
        
        isSetSecurityDefinition = false;
        // The embedded security definition is recycled in place, never replaced, because the field
        // is final and shared with callers of getSecurityDefinition().
        this.securityDefinition.recycle();
        
        isSetSecurityClassID = false;
        this.securityClassID = null;
        
        isSetOpeningTime = false;
        // After recycle the getter returns null even though a DateField object is still held; the
        // null flag, not the object, decides what callers see.
        isOpeningTimeNull = true;
        // A new DateField at -1 replaces the held one, which may be the caller's, so a stale time
        // cannot leak if the null flag is later cleared without a new value.
        this.openingTime = DateField.createDateField(-1L);
        
        isSetClosingTime = false;
        isClosingTimeNull = true;
        // Same reset as openingTime: reported as null, new holder at -1.
        this.closingTime = DateField.createDateField(-1L);
        
        isSetLocalTradingStatus = false;
        this.localTradingStatus = null;
        
    }
    
    
    /* tradingSessionID */

    private boolean isSetTradingSessionID;
    @Override
    public boolean isSetTradingSessionID()
    {
        return isSetTradingSessionID;
    }
    protected TradingSessionID tradingSessionID = null;
    /**
     * TradingSessionID Field.
     * User-friendly ID of a trading session.
     *
     * @return (TradingSessionID) TradingSessionID Field
     */
    @Override
    public TradingSessionID getTradingSessionID()
    {
        return this.tradingSessionID;
    }
    /**
     * TradingSessionID Field.
     * User-friendly ID of a trading session.
     *
     * @param value TradingSessionID Field
     */
    @Override
    public void setTradingSessionID(final TradingSessionID value)
    {
        this.tradingSessionID = value;
        isSetTradingSessionID = true;
    }

    /* tradingSessionDesc */

    private boolean isSetTradingSessionDesc;
    @Override
    public boolean isSetTradingSessionDesc()
    {
        return isSetTradingSessionDesc;
    }
    protected String tradingSessionDesc = null;
    /**
     * TradingSessionDesc Field.
     * Human readable description of a trading session
     *
     * @return (String) TradingSessionDesc Field
     */
    @Override
    public String getTradingSessionDesc()
    {
        return this.tradingSessionDesc;
    }
    /**
     * TradingSessionDesc Field.
     * Human readable description of a trading session
     *
     * @param value TradingSessionDesc Field
     */
    @Override
    public void setTradingSessionDesc(final String value)
    {
        this.tradingSessionDesc = value;
        isSetTradingSessionDesc = true;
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
     * User who responsible for normal trading session operation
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
     * User who responsible for normal trading session operation
     *
     * @param value ExecAuthority Field
     */
    @Override
    public void setExecAuthority(final UserID value)
    {
        this.execAuthority = value;
        isSetExecAuthority = true;
    }
    
    /* securityDefinition */
    
    private boolean isSetSecurityDefinition;
    @Override
    public boolean isSetSecurityDefinition()
    {
        return isSetSecurityDefinition;
    }
    final protected ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    /**
     * SecurityDefinition Custom Field.
     * Definition of security, which is available within this trading session
     *
     * @return (SecurityDefinition) SecurityDefinition Field
     */
    @Override
    public SecurityDefinition getSecurityDefinition()
    {
        // Always returns the embedded object, even when the field was never flagged as set; check
        // isSetSecurityDefinition() to tell the cases apart.
        return this.securityDefinition;
    }
    /**
     * SecurityDefinition Custom Field
     * The provided object is not stored; this only flags the field as set.
     *
     * @param value SecurityDefinition Field
     */
    @Override
    @SuppressWarnings("unused")
    public void setSecurityDefinition(final SecurityDefinition value)
    {
        // The argument is ignored; callers fill the definition through getSecurityDefinition() and
        // then call this only to mark the field present.
        isSetSecurityDefinition = true;
    }
    
    /* securityClassID */
    
    private boolean isSetSecurityClassID;
    @Override
    public boolean isSetSecurityClassID()
    {
        return isSetSecurityClassID;
    }
    protected SecurityClassID securityClassID = null;
    /**
     * SecurityClassID Field.
     * Within this trading session securities with this security class can be traded
     *
     * @return (SecurityClassID) SecurityClassID Field
     */
    @Override
    public SecurityClassID getSecurityClassID()
    {
        return this.securityClassID;
    }
    /**
     * SecurityClassID Field.
     * Within this trading session securities with this security class can be traded
     *
     * @param value SecurityClassID Field
     */
    @Override
    public void setSecurityClassID(final SecurityClassID value)
    {
        this.securityClassID = value;
        isSetSecurityClassID = true;
    }
    
    /* openingTime */
    
    private boolean isSetOpeningTime;
    @Override
    public boolean isSetOpeningTime()
    {
        return isSetOpeningTime;
    }
    /**
     * Starts true so an untouched object reports no opening time rather than the -1 placeholder.
     */
    private boolean isOpeningTimeNull = true;
    protected DateField openingTime = DateField.createDateField(-1L);
    /**
     * OpeningTime Field.
     * Trading session opening date and time
     *
     * @return (DateField) OpeningTime Field
     */
    @Override
    public DateField getOpeningTime()
    {
        // Hides the placeholder object while the field is logically null.
        if (this.isOpeningTimeNull)
        {
            return null;
        }
        return this.openingTime;
    }
    /**
     * OpeningTime Field.
     * Trading session opening date and time
     *
     * @param value OpeningTime Field
     */
    @Override
    public void setOpeningTime(final DateField value)
    {
        // Passing null keeps the previous DateField object but marks the field null, so the getter
        // returns null while isSetOpeningTime() becomes true.
        if (value == null)
        {
            isOpeningTimeNull = true;
        }
        else
        {
            // The caller's object is stored by reference, replacing the placeholder; later changes
            // to it are visible here.
            this.openingTime = value;
            isOpeningTimeNull = false;
        }
        // Set even for null, so "explicitly null" and "never set" are distinct states.
        isSetOpeningTime = true;
    }
    
    /* closingTime */
    
    private boolean isSetClosingTime;
    @Override
    public boolean isSetClosingTime()
    {
        return isSetClosingTime;
    }
    private boolean isClosingTimeNull = true;
    protected DateField closingTime = DateField.createDateField(-1L);
    /**
     * ClosingTime Field.
     * Trading session closing time
     *
     * @return (DateField) ClosingTime Field
     */
    @Override
    public DateField getClosingTime()
    {
        // Returns null while the field is logically null, whatever object is held.
        if (this.isClosingTimeNull)
        {
            return null;
        }
        return this.closingTime;
    }
    /**
     * ClosingTime Field.
     * Trading session closing time
     *
     * @param value ClosingTime Field
     */
    @Override
    public void setClosingTime(final DateField value)
    {
        // Null keeps the held object but marks the field null; isSetClosingTime() still becomes
        // true.
        if (value == null)
        {
            isClosingTimeNull = true;
        }
        else
        {
            // Stores the caller's object by reference.
            this.closingTime = value;
            isClosingTimeNull = false;
        }
        isSetClosingTime = true;
    }
    
    /* localTradingStatus */
    
    private boolean isSetLocalTradingStatus;
    @Override
    public boolean isSetLocalTradingStatus()
    {
        return isSetLocalTradingStatus;
    }
    protected LocalTradingStatus localTradingStatus = null;
    /**
     * LocalTradingStatus Field.
     * Current status of the local market
     *
     * @return (LocalTradingStatus) LocalTradingStatus Field
     */
    @Override
    public LocalTradingStatus getLocalTradingStatus()
    {
        return this.localTradingStatus;
    }
    /**
     * LocalTradingStatus Field.
     * Current status of the local market
     *
     * @param value LocalTradingStatus Field
     */
    @Override
    public void setLocalTradingStatus(final LocalTradingStatus value)
    {
        this.localTradingStatus = value;
        isSetLocalTradingStatus = true;
    }
    
    /* Object implementation */
    
    /**
     * Returns this object itself; no copy is made.
     *
     * @return this object
     * @see Object#clone()
     */
    @Override
    public ReusableTradingSession clone()
    {
        // Returns the same instance, so a later recycle() also changes the "clone".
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
     * @param reusableTradingSession reusable TradingSession object.
     * @return human-friendly string representation of the object passed as parameter.
     */
    public static String toString(final ReusableTradingSession reusableTradingSession)
    {
        // Output looks like "[ReusableTradingSession|tradingSessionID: X, openingTime: null]",
        // listing only fields whose isSet flag is true.
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableTradingSession.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        /* tradingSessionID */

        if (reusableTradingSession.isSetTradingSessionID())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tradingSessionID");
            sb.append(": ");
            sb.append(reusableTradingSession.getTradingSessionID());
            first = false;
        }

        /* tradingSessionDesc */

        if (reusableTradingSession.isSetTradingSessionDesc())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("tradingSessionDesc");
            sb.append(": ");
            sb.append(reusableTradingSession.getTradingSessionDesc());
            first = false;
        }

        /* execAuthority */

        if (reusableTradingSession.isSetExecAuthority())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(reusableTradingSession.getExecAuthority());
            first = false;
        }
        
        /* securityDefinition */
        
        if (reusableTradingSession.isSetSecurityDefinition())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableTradingSession.getSecurityDefinition());
            first = false;
        }
        
        /* securityClassID */
        
        if (reusableTradingSession.isSetSecurityClassID())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("securityClassID");
            sb.append(": ");
            sb.append(reusableTradingSession.getSecurityClassID());
            first = false;
        }
        
        /* openingTime */
        
        if (reusableTradingSession.isSetOpeningTime())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("openingTime");
            sb.append(": ");
            // A field set to null prints as "null" here, since the isSet flag is true but the
            // getter hides the value.
            sb.append(reusableTradingSession.getOpeningTime());
            first = false;
        }
        
        /* closingTime */
        
        if (reusableTradingSession.isSetClosingTime())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("closingTime");
            sb.append(": ");
            sb.append(reusableTradingSession.getClosingTime());
            first = false;
        }
        
        /* localTradingStatus */
        
        if (reusableTradingSession.isSetLocalTradingStatus())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("localTradingStatus");
            sb.append(": ");
            sb.append(reusableTradingSession.getLocalTradingStatus());
            first = false;
        }
        
        // Custom fields from the parent class are appended after the typed fields, before the
        // closing bracket.
        sb.append(customFieldsToString(reusableTradingSession.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    /* Codec type */
    
    @Override
    public short getCodecType()
    {
        // Codec type identifying this message structure; each reusable class returns its own
        // value.
        return 376;
    }
    
}
