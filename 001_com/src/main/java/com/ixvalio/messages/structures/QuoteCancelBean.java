/*
 * Holds a quote-cancel message: three identifier fields with isSet flags, plus a security
 * definition and a message routing declared by a supertype and overridden here. clone, equals,
 * hashCode and toString walk these fields. Unlike the identifiers, the two nested structures are
 * copied with their own clone(), and messageRouting is treated as always present, being created on
 * the first read while it is null. createDefault fills both nested structures from their own
 * defaults, while the plain constructor leaves them null.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;

public class QuoteCancelBean
        extends AbstractStructure
        implements QuoteCancel
{
    private static final long serialVersionUID = 10275539472837495L;

    
    /**
     * The identifier fields are reassigned by reference, as in the other beans, but
     * securityDefinition and messageRouting are passed through their own clone(), so the copy
     * holds what those calls return rather than the original references. Each nested clone is set
     * only when the field here is non-null.
     */
    @Override
    public QuoteCancelBean  clone()
    {
        QuoteCancelBean cloned = (QuoteCancelBean)super.clone();
        
    
        if (quoteID != null) {
            cloned.setQuoteID(quoteID);
        }
            
        if (origQuoteID != null) {
            cloned.setOrigQuoteID(origQuoteID);
        }
            
        if (rFQID != null) {
            cloned.setRFQID(rFQID);
        }
            
        if (securityDefinition != null) {
            cloned.setSecurityDefinition(securityDefinition.clone());
        }
            
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
            
        
        return (cloned);
    };
    
    @Override
    public boolean      equals(Object   obj)
    {
        if (this == obj) {
            return (true);
        }
        if (!(obj instanceof QuoteCancel)) {
            return (false);
        }
        final QuoteCancel other = (QuoteCancel)obj;
        
        
        if      (this.quoteID == null) {
            if (other.getQuoteID() != null) {
                return (false);
            }
        } else if (!this.quoteID.equals(other.getQuoteID())) {
            return (false);
        }
        
        if      (this.origQuoteID == null) {
            if (other.getOrigQuoteID() != null) {
                return (false);
            }
        } else if (!this.origQuoteID.equals(other.getOrigQuoteID())) {
            return (false);
        }
        
        if      (this.rFQID == null) {
            if (other.getRFQID() != null) {
                return (false);
            }
        } else if (!this.rFQID.equals(other.getRFQID())) {
            return (false);
        }
        
        // securityDefinition is read as a field on this side but through the getter on the other,
        // so null on both sides matches.
        if      (this.securityDefinition == null) {
        if (other.getSecurityDefinition() != null) {
            return (false);
        }
    } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
            return (false);
        
    }

        // Calls getMessageRouting() on both sides, which never yields null on this bean because
        // the getter creates a default MessageRoutingBean when the field is empty. Comparing can
        // therefore allocate and store a routing object as a side effect.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return (false);
        }


        return (true);
    };


    /**
     * Uses the messageRouting field directly rather than the getter, so a null routing that was
     * never read contributes 0 and hashing allocates nothing. Each non-null field adds its hash to
     * the base-class hash; for example, with only rFQID set the result is super.hashCode() +
     * rFQID.hashCode().
     */
    @Override
    public int  hashCode()
    {
        int result = 0;
        
        result += super.hashCode(); // include members from the base class
        
        
        
        if (quoteID != null) {
            result += quoteID.hashCode();
        }
        
        if (origQuoteID != null) {
            result += origQuoteID.hashCode();
        }
        
        if (rFQID != null) {
            result += rFQID.hashCode();
        }
        
        if (securityDefinition != null) {
        result += securityDefinition.hashCode();
    }
    
        if (messageRouting != null) {
        result += messageRouting.hashCode();
    }
    
        return (result);
    }
    
    
    @Override
    public String   toString()
    {
        return (QuoteCancelBean.toString(this));
    }
    /**
     * Renders securityDefinition first, only if flagged as set, then messageRouting
     * unconditionally, then the three identifiers if flagged, then the custom fields.
     */
    public static String    toString(final QuoteCancel self)
    {
        final StringBuilder 	sb = new StringBuilder();
        
        sb.append('[').append(self.getClass().getSimpleName()).append('|');
        boolean	first_value_now_skipped = true;
        
        if (self.isSetSecurityDefinition()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("securityDefinition").append(": ").append(self.getSecurityDefinition());
            first_value_now_skipped = false;
        }
        
        // messageRouting has no flag and is always printed; getMessageRouting() here may create
        // the default routing, so even a fresh bean shows a routing entry.
        if (!first_value_now_skipped) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(self.getMessageRouting());
        first_value_now_skipped = false;
        if (self.isSetQuoteID()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("quoteID").append(": ").append(self.getQuoteID());
            first_value_now_skipped = false;
        }
        
        if (self.isSetOrigQuoteID()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("origQuoteID").append(": ").append(self.getOrigQuoteID());
            first_value_now_skipped = false;
        }
        
        if (self.isSetRFQID()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("rFQID").append(": ").append(self.getRFQID());
            first_value_now_skipped = false;
        }
        
        
        
        sb.append(customFieldsToString(self.getCustomFields()));
        
        sb.append(']');
        return (sb.toString());
    }
    
    
    
    protected boolean isSetQuoteID;
    
    @Override
    public boolean isSetQuoteID()
    {
        return (isSetQuoteID);
    }
    
    protected QuoteID   quoteID = null;
    @Override
    public QuoteID  getQuoteID()
    {
        return (quoteID);
    }
    
    
    @Override
    public void setQuoteID(final QuoteID    quoteID)
    {
        this.quoteID = quoteID;
        isSetQuoteID = true;
    }
    
    protected boolean isSetOrigQuoteID;
    
    @Override
    public boolean isSetOrigQuoteID()
    {
        return (isSetOrigQuoteID);
    }
    
    protected QuoteID   origQuoteID = null;
    @Override
    public QuoteID  getOrigQuoteID()
    {
        return (origQuoteID);
    }
    
    
    @Override
    public void setOrigQuoteID(final QuoteID    origQuoteID)
    {
        this.origQuoteID = origQuoteID;
        isSetOrigQuoteID = true;
    }
    
    protected boolean isSetRFQID;
    
    @Override
    public boolean isSetRFQID()
    {
        return (isSetRFQID);
    }
    
    protected RFQID rFQID = null;
    @Override
    public RFQID    getRFQID()
    {
        return (rFQID);
    }
    
    
    @Override
    public void setRFQID(final RFQID    rFQID)
    {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }
    
    /**
     * Raised only by setSecurityDefinition, so a bean from createDefault reports it as set while
     * one from the constructor does not.
     */
    protected boolean isSetSecurityDefinition;
    
    @Override
    public boolean isSetSecurityDefinition()
    {
        return (isSetSecurityDefinition);
    }
    
    protected SecurityDefinition    securityDefinition = null;

    @Override
    public SecurityDefinition   getSecurityDefinition()
    {
        return (securityDefinition);
    }
    
    
    @Override
    public void setSecurityDefinition(final SecurityDefinition  securityDefinition)
    {
        this.securityDefinition = securityDefinition;
        isSetSecurityDefinition = true;
    }
    
    
    /**
     * Always true, so callers treat routing as present; setMessageRouting therefore keeps no flag.
     */
    @Override
    public boolean  isSetMessageRouting()
    {
        return (true);
    }
    
    protected MessageRouting    messageRouting = null;
    
    /**
     * Creates and stores a default MessageRoutingBean on the first read while the field is null,
     * so repeated calls return the same instance until it is replaced.
     */
    @Override
    public MessageRouting   getMessageRouting()
    {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return (messageRouting);
    }
    
    
    /**
     * Accepts null; the next getMessageRouting() then replaces it with a fresh MessageRoutingBean.
     */
    @Override
    public void setMessageRouting(final MessageRouting  messageRouting)
    {
        this.messageRouting = messageRouting;
    }
    

    
    
    
    
    
    /**
     * Returns the interface constant rather than a literal, so the codec type is defined on
     * QuoteCancel.
     */
    @Override
    public short    getCodecType()
    {
        return (QuoteCancel_CODEC_TYPE);
    }
    
    
    
    /**
     * Creates an instance with default values.
     */
    public static QuoteCancelBean    createDefault()
    {
        // Both nested structures are filled from their own createDefault factories; the three
        // identifiers stay unset.
        QuoteCancelBean    value = new QuoteCancelBean();
        
            value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
            value.setMessageRouting(MessageRoutingBean.createDefault());
        
            
        
        return (value);
    }
    
    

    
}
