/*
 * Holds a quote as ten nullable object fields plus one boolean, each paired with an isSet flag
 * that its setter raises, so a caller can tell a field never assigned from one assigned null or
 * false. clone, equals, hashCode and toString each walk the same fields in the same order. equals
 * and toString read the other side only through the Quote interface, so they work with any Quote
 * implementation. The base structure supplies the initial copy, a hash contribution and a
 * rendering of custom fields, and this class folds each into its own results.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

public class QuoteBean
        extends AbstractStructure
        implements Quote
{
    /**
     * Serialization version identifier; changing it makes instances serialized under the current
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 10275539472837495L;

    
    /**
     * super.clone() creates the copy, then every non-null field is assigned through its setter,
     * which also raises that field's isSet flag in the copy. Each setter stores the same
     * reference, so the copy and this bean share their QuoteID, Price, Quantity, UserID and
     * DateField objects. If any of those objects is mutable, a change made through either bean
     * shows in both.
     */
    @Override
    public QuoteBean    clone()
    {
        QuoteBean   cloned = (QuoteBean)super.clone();
        
    
        if (quoteID != null) {
            cloned.setQuoteID(quoteID);
        }
            
        if (rFQID != null) {
            cloned.setRFQID(rFQID);
        }
            
        if (owner != null) {
            cloned.setOwner(owner);
        }
            
        if (client != null) {
            cloned.setClient(client);
        }
            
        if (offerPrice != null) {
            cloned.setOfferPrice(offerPrice);
        }
            
        if (offerQuantity != null) {
            cloned.setOfferQuantity(offerQuantity);
        }
            
        if (bidPrice != null) {
            cloned.setBidPrice(bidPrice);
        }
            
        if (bidQuantity != null) {
            cloned.setBidQuantity(bidQuantity);
        }
            
        if (timeStamp != null) {
            cloned.setTimeStamp(timeStamp);
        }
            
        if (expireTimeStamp != null) {
            cloned.setExpireTimeStamp(expireTimeStamp);
        }
            
        // The boolean cannot be null, so its explicit-set flag decides whether it is copied; if
        // the flag is clear, the copy keeps whatever super.clone() produced.
        if (isSetAcknowledgeOnTrade) {
            cloned.setAcknowledgeOnTrade(acknowledgeOnTrade);
        }
            
        return (cloned);
    };
    
    /**
     * Accepts any Quote, not only QuoteBean, and reads the other side through its getters. Each
     * object field must be null on both sides or equal by its own equals, and the first mismatch
     * returns false at once.
     */
    @Override
    public boolean      equals(Object   obj)
    {
        if (this == obj) {
            return (true);
        }
        if (!(obj instanceof Quote)) {
            return (false);
        }
        final Quote other = (Quote)obj;
        
        
        // For example, if this quoteID is null and the other's is null the check passes; if only
        // one is null, or both are set but unequal, the quotes differ.
        if      (this.quoteID == null) {
            if (other.getQuoteID() != null) {
                return (false);
            }
        } else if (!this.quoteID.equals(other.getQuoteID())) {
            return (false);
        }
        
        if      (this.rFQID == null) {
            if (other.getRFQID() != null) {
                return (false);
            }
        } else if (!this.rFQID.equals(other.getRFQID())) {
            return (false);
        }
        
        if      (this.owner == null) {
            if (other.getOwner() != null) {
                return (false);
            }
        } else if (!this.owner.equals(other.getOwner())) {
            return (false);
        }
        
        if      (this.client == null) {
            if (other.getClient() != null) {
                return (false);
            }
        } else if (!this.client.equals(other.getClient())) {
            return (false);
        }
        
        if      (this.offerPrice == null) {
            if (other.getOfferPrice() != null) {
                return (false);
            }
        } else if (!this.offerPrice.equals(other.getOfferPrice())) {
            return (false);
        }
        
        if      (this.offerQuantity == null) {
            if (other.getOfferQuantity() != null) {
                return (false);
            }
        } else if (!this.offerQuantity.equals(other.getOfferQuantity())) {
            return (false);
        }
        
        if      (this.bidPrice == null) {
            if (other.getBidPrice() != null) {
                return (false);
            }
        } else if (!this.bidPrice.equals(other.getBidPrice())) {
            return (false);
        }
        
        if      (this.bidQuantity == null) {
            if (other.getBidQuantity() != null) {
                return (false);
            }
        } else if (!this.bidQuantity.equals(other.getBidQuantity())) {
            return (false);
        }
        
        if      (this.timeStamp == null) {
            if (other.getTimeStamp() != null) {
                return (false);
            }
        } else if (!this.timeStamp.equals(other.getTimeStamp())) {
            return (false);
        }
        
        if      (this.expireTimeStamp == null) {
            if (other.getExpireTimeStamp() != null) {
                return (false);
            }
        } else if (!this.expireTimeStamp.equals(other.getExpireTimeStamp())) {
            return (false);
        }
        
        // Unlike the object fields, the boolean is compared on both its set flag and its value, so
        // a quote with acknowledgeOnTrade explicitly set to false differs from one where it was
        // never set.
        if (this.isSetAcknowledgeOnTrade != other.isSetAcknowledgeOnTrade()) {
            return (false);
        }
        if (this.acknowledgeOnTrade != other.getAcknowledgeOnTrade()) {
            return (false);
        }
        
        
        return (true);
    };
    
    
    /**
     * Adds the base-class hash to the hash of each non-null field, plus 1 when acknowledgeOnTrade
     * is true; null fields contribute 0. Addition does not depend on order, and int overflow
     * simply wraps. For example, a quote with only quoteID set and acknowledgeOnTrade true hashes
     * to super.hashCode() + quoteID.hashCode() + 1.
     */
    @Override
    public int  hashCode()
    {
        int result = 0;
        
        result += super.hashCode(); // include members from the base class
        
        
        
        if (quoteID != null) {
            result += quoteID.hashCode();
        }
        
        if (rFQID != null) {
            result += rFQID.hashCode();
        }
        
        if (owner != null) {
            result += owner.hashCode();
        }
        
        if (client != null) {
            result += client.hashCode();
        }
        
        if (offerPrice != null) {
            result += offerPrice.hashCode();
        }
        
        if (offerQuantity != null) {
            result += offerQuantity.hashCode();
        }
        
        if (bidPrice != null) {
            result += bidPrice.hashCode();
        }
        
        if (bidQuantity != null) {
            result += bidQuantity.hashCode();
        }
        
        if (timeStamp != null) {
            result += timeStamp.hashCode();
        }
        
        if (expireTimeStamp != null) {
            result += expireTimeStamp.hashCode();
        }
        
        result += acknowledgeOnTrade ? 1 : 0;
        
        return (result);
    }
    
    
    /**
     * Delegates to the static form so the same rendering can be reused for any Quote.
     */
    @Override
    public String   toString()
    {
        return (QuoteBean.toString(this));
    }
    /**
     * Prints only fields whose isSet flag is raised, in declaration order, as name: value pairs
     * between the class name and a closing bracket; a field set to null still prints, as null.
     * With only quoteID and bidPrice set, the result reads [QuoteBean|quoteID: <id>, bidPrice:
     * <price>], with whatever customFieldsToString returns inserted before the closing bracket.
     */
    public static String    toString(final Quote self)
    {
        final StringBuilder 	sb = new StringBuilder();
        
        // getClass() gives the runtime class, so a subclass or another Quote implementation prints
        // its own simple name here.
        sb.append('[').append(self.getClass().getSimpleName()).append('|');
        // Stays true until the first field is written, so a comma separator goes only between
        // entries and never before the first.
        boolean	first_value_now_skipped = true;
        
        // Here the isSet flags decide inclusion, whereas clone and hashCode decide by whether the
        // field is null.
        if (self.isSetQuoteID()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("quoteID").append(": ").append(self.getQuoteID());
            first_value_now_skipped = false;
        }
        
        if (self.isSetRFQID()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("rFQID").append(": ").append(self.getRFQID());
            first_value_now_skipped = false;
        }
        
        if (self.isSetOwner()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("owner").append(": ").append(self.getOwner());
            first_value_now_skipped = false;
        }
        
        if (self.isSetClient()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("client").append(": ").append(self.getClient());
            first_value_now_skipped = false;
        }
        
        if (self.isSetOfferPrice()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("offerPrice").append(": ");
            // Price and Quantity are rendered with niceString() rather than toString(), so a null
            // value is caught here first and printed as null instead of throwing a
            // NullPointerException.
            if (self.getOfferPrice() == null) {
                sb.append("null");
            } else {
                sb.append(self.getOfferPrice().niceString());
            }
            first_value_now_skipped = false;
        }
        
        if (self.isSetOfferQuantity()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("offerQuantity").append(": ");
            if (self.getOfferQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(self.getOfferQuantity().niceString());
            }
            first_value_now_skipped = false;
        }
        
        if (self.isSetBidPrice()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("bidPrice").append(": ");
            if (self.getBidPrice() == null) {
                sb.append("null");
            } else {
                sb.append(self.getBidPrice().niceString());
            }
            first_value_now_skipped = false;
        }
        
        if (self.isSetBidQuantity()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("bidQuantity").append(": ");
            if (self.getBidQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(self.getBidQuantity().niceString());
            }
            first_value_now_skipped = false;
        }
        
        if (self.isSetTimeStamp()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("timeStamp").append(": ").append(self.getTimeStamp());
            first_value_now_skipped = false;
        }
        
        if (self.isSetExpireTimeStamp()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("expireTimeStamp").append(": ").append(self.getExpireTimeStamp());
            first_value_now_skipped = false;
        }
        
        if (self.isSetAcknowledgeOnTrade()) {
            if (!first_value_now_skipped) {
                sb.append(", ");
            }
            sb.append("acknowledgeOnTrade").append(": ").append(self.getAcknowledgeOnTrade());
            first_value_now_skipped = false;
        }
        
        // Custom fields are appended directly after the last entry with no separator added here;
        // any spacing comes from customFieldsToString.
        sb.append(customFieldsToString(self.getCustomFields()));
        
        sb.append(']');
        return (sb.toString());
    }
    
    
    
    /**
     * Each isSet flag starts false and is raised only by its setter; nothing in this class lowers
     * it again, so a field stays marked as set even if it is later set to null.
     */
    protected boolean isSetQuoteID;
    
    @Override
    public boolean isSetQuoteID()
    {
        return (isSetQuoteID);
    }
    
    /**
     * Field values are protected and start null; the getters return them as stored, null included,
     * without checking the flag.
     */
    protected QuoteID   quoteID = null;
    @Override
    public QuoteID  getQuoteID()
    {
        return (quoteID);
    }
    
    
    /**
     * Stores the reference as given, null included, and raises isSetQuoteID; the other setters
     * follow the same pattern.
     */
    @Override
    public void setQuoteID(final QuoteID  quoteID)
    {
        this.quoteID = quoteID;
        isSetQuoteID = true;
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
    
    protected boolean isSetOwner;
    
    @Override
    public boolean isSetOwner()
    {
        return (isSetOwner);
    }
    
    protected UserID    owner = null;
    @Override
    public UserID   getOwner()
    {
        return (owner);
    }
    
    
    @Override
    public void setOwner(final UserID   owner)
    {
        this.owner = owner;
        isSetOwner = true;
    }
    
    protected boolean isSetClient;
    
    @Override
    public boolean isSetClient()
    {
        return (isSetClient);
    }
    
    protected UserID    client = null;
    @Override
    public UserID   getClient()
    {
        return (client);
    }
    
    
    @Override
    public void setClient(final UserID  client)
    {
        this.client = client;
        isSetClient = true;
    }
    
    protected boolean isSetOfferPrice;
    
    @Override
    public boolean isSetOfferPrice()
    {
        return (isSetOfferPrice);
    }
    
    protected Price offerPrice = null;
    @Override
    public Price    getOfferPrice()
    {
        return (offerPrice);
    }
    
    
    @Override
    public void setOfferPrice(final Price   offerPrice)
    {
        this.offerPrice = offerPrice;
        isSetOfferPrice = true;
    }
    
    protected boolean isSetOfferQuantity;
    
    @Override
    public boolean isSetOfferQuantity()
    {
        return (isSetOfferQuantity);
    }
    
    protected Quantity  offerQuantity = null;
    @Override
    public Quantity getOfferQuantity()
    {
        return (offerQuantity);
    }
    
    
    @Override
    public void setOfferQuantity(final Quantity offerQuantity)
    {
        this.offerQuantity = offerQuantity;
        isSetOfferQuantity = true;
    }
    
    protected boolean isSetBidPrice;
    
    @Override
    public boolean isSetBidPrice()
    {
        return (isSetBidPrice);
    }
    
    protected Price bidPrice = null;
    @Override
    public Price    getBidPrice()
    {
        return (bidPrice);
    }
    
    
    @Override
    public void setBidPrice(final Price bidPrice)
    {
        this.bidPrice = bidPrice;
        isSetBidPrice = true;
    }
    
    protected boolean isSetBidQuantity;
    
    @Override
    public boolean isSetBidQuantity()
    {
        return (isSetBidQuantity);
    }
    
    protected Quantity  bidQuantity = null;
    @Override
    public Quantity getBidQuantity()
    {
        return (bidQuantity);
    }
    
    
    @Override
    public void setBidQuantity(final Quantity   bidQuantity)
    {
        this.bidQuantity = bidQuantity;
        isSetBidQuantity = true;
    }
    
    protected boolean isSetTimeStamp;
    
    @Override
    public boolean isSetTimeStamp()
    {
        return (isSetTimeStamp);
    }
    
    protected DateField timeStamp = null;
    @Override
    public DateField    getTimeStamp()
    {
        return (timeStamp);
    }
    
    
    @Override
    public void setTimeStamp(final DateField    timeStamp)
    {
        this.timeStamp = timeStamp;
        isSetTimeStamp = true;
    }
    
    protected boolean isSetExpireTimeStamp;
    
    @Override
    public boolean isSetExpireTimeStamp()
    {
        return (isSetExpireTimeStamp);
    }
    
    protected DateField expireTimeStamp = null;
    @Override
    public DateField    getExpireTimeStamp()
    {
        return (expireTimeStamp);
    }
    
    
    @Override
    public void setExpireTimeStamp(final DateField  expireTimeStamp)
    {
        this.expireTimeStamp = expireTimeStamp;
        isSetExpireTimeStamp = true;
    }
    
    protected boolean isSetAcknowledgeOnTrade;
    
    @Override
    public boolean isSetAcknowledgeOnTrade()
    {
        return (isSetAcknowledgeOnTrade);
    }
    
    /**
     * Defaults to false, so getAcknowledgeOnTrade() alone cannot tell an explicit false from an
     * unset field; isSetAcknowledgeOnTrade() makes that distinction.
     */
    protected boolean acknowledgeOnTrade = false;
    @Override
    public boolean  getAcknowledgeOnTrade()
    {
        return (acknowledgeOnTrade);
    }
    
    
    /**
     * The only place in this class that raises isSetAcknowledgeOnTrade; passing false still marks
     * the field as set.
     */
    @Override
    public void setAcknowledgeOnTrade(final boolean acknowledgeOnTrade)
    {
        this.acknowledgeOnTrade = acknowledgeOnTrade;
        isSetAcknowledgeOnTrade = true;
    }
    
    
    
    
    /**
     * Returns the same fixed value, 82, for every instance, so the codec type depends only on the
     * class and not on field contents.
     */
    @Override
    public short    getCodecType()
    {
        return (82);
    }
    
    
    
    
    /**
     * Creates an instance with default values.
     */
    public static QuoteBean    createDefault()
    {
        // No fields are assigned, so every isSet flag is false and acknowledgeOnTrade is false;
        // toString then shows no named field entries.
        QuoteBean    value = new QuoteBean();
        
        
        return (value);
    }
    
    
    

    
}
