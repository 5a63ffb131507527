package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

/**
 * <p>Basic ASK/BID quote message, answer to an RFQ, with optional trading quantities</p>
 *         
 *         
 */
public class QuoteMessageBean
    extends AbstractStructure
    implements QuoteMessage 
{
    private static final long serialVersionUID = 10275539472837495L;

    //
    // Copy methods
    /**
     * <p>Create and return a copy of this object.</p>
     * @return a copy of this object. 
     */
    public QuoteMessageBean clone() {
        // The copy starts from super.clone(). Reference fields are passed to the setters as they
        // are, so the copy shares them, and the setters turn on the isSet flags. expireTimeStamp,
        // securityDefinition and messageRouting are cloned so the copy owns its own blocks.
        QuoteMessageBean cloned = (QuoteMessageBean)super.clone();
		// Fields that are set but null are skipped, so the copy keeps whatever flag super.clone()
		// produced for them.
		if( quoteID != null )
		    cloned.setQuoteID(quoteID);
		if( origQuoteID != null )
		    cloned.setOrigQuoteID(origQuoteID);
		if( rFQID != null )
		    cloned.setRFQID(rFQID);
		if( client != null )
		    cloned.setClient(client);
		if( offerPrice != null )
		    cloned.setOfferPrice(offerPrice);
		if( offerQuantity != null )
		    cloned.setOfferQuantity(offerQuantity);
		if( bidPrice != null )
		    cloned.setBidPrice(bidPrice);
		if( bidQuantity != null )
		    cloned.setBidQuantity(bidQuantity);
		if( expireTimeStamp != null )
		    cloned.setExpireTimeStamp( expireTimeStamp.clone() );
		// acknowledgeOnTrade is a primitive and cannot be null, so its isSet flag decides whether
		// it is copied. A false value that was explicitly set is therefore carried over as set.
		if( isSetAcknowledgeOnTrade )
		    cloned.setAcknowledgeOnTrade(acknowledgeOnTrade);
		if( securityDefinition != null )
		    cloned.setSecurityDefinition( securityDefinition.clone() );
		if( messageRouting != null )
		    cloned.setMessageRouting( messageRouting.clone() );
        return cloned;
    }

    //
    // Equality methods
    /**
     * <p>Indicates whether some other object is "equal to" this one.</p>
     * @param   obj  the reference object with which to compare.
     * @return  <code>true</code> if this object is the same as the obj
     *          argument; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if( this == obj ) {
            return true;
        }
        
        // The check uses the QuoteMessage interface, so any implementation with equal fields
        // counts as equal to this bean.
        if( !(obj instanceof QuoteMessage) ) {
            return false;
        }

        QuoteMessage other = (QuoteMessage)obj;
        if( quoteID == null ) {
            if( other.getQuoteID() != null ) {
                return false;
            }
        } else {
            if( !quoteID.equals(other.getQuoteID()) ) {
                return false;
            }
        }
        if( origQuoteID == null ) {
            if( other.getOrigQuoteID() != null ) {
                return false;
            }
        } else {
            if( !origQuoteID.equals(other.getOrigQuoteID()) ) {
                return false;
            }
        }
        if( rFQID == null ) {
            if( other.getRFQID() != null ) {
                return false;
            }
        } else {
            if( !rFQID.equals(other.getRFQID()) ) {
                return false;
            }
        }
        if( client == null ) {
            if( other.getClient() != null ) {
                return false;
            }
        } else {
            if( !client.equals(other.getClient()) ) {
                return false;
            }
        }
        if( offerPrice == null ) {
            if( other.getOfferPrice() != null ) {
                return false;
            }
        } else {
            if( !offerPrice.equals(other.getOfferPrice()) ) {
                return false;
            }
        }
        if( offerQuantity == null ) {
            if( other.getOfferQuantity() != null ) {
                return false;
            }
        } else {
            if( !offerQuantity.equals(other.getOfferQuantity()) ) {
                return false;
            }
        }
        if( bidPrice == null ) {
            if( other.getBidPrice() != null ) {
                return false;
            }
        } else {
            if( !bidPrice.equals(other.getBidPrice()) ) {
                return false;
            }
        }
        if( bidQuantity == null ) {
            if( other.getBidQuantity() != null ) {
                return false;
            }
        } else {
            if( !bidQuantity.equals(other.getBidQuantity()) ) {
                return false;
            }
        }
        if( expireTimeStamp == null ) {
            if( other.getExpireTimeStamp() != null ) {
                return false;
            }
        } else {
            if( !expireTimeStamp.equals(other.getExpireTimeStamp()) ) {
                return false;
            }
        }
        // Only acknowledgeOnTrade compares its isSet flag as well as its value. An explicitly set
        // false differs from an unset default false, while for the object fields only the values
        // are compared.
        if( isSetAcknowledgeOnTrade != other.isSetAcknowledgeOnTrade() ) {
            return false;
        }
        if( acknowledgeOnTrade != other.getAcknowledgeOnTrade() ) {
            return false;
        }
        if( securityDefinition == null ) {
            if( other.getSecurityDefinition() != null ) {
                return false;
            }
        } else {
            if( !securityDefinition.equals(other.getSecurityDefinition()) ) {
                return false;
            }
        }
        // Both sides go through the lazy getter, so a never-touched routing equals an empty
        // default routing instead of failing on null.
        if( !getMessageRouting().equals(other.getMessageRouting()) ) {
            return false;
        }
        
        return true;
    }

    //
    // HashCode method
    /**
     * <p>Returns a hash code value for the object.</p>
     * @return  a hash code value for this object.
     */
    public int hashCode() {
        int result = 0;
        
		// The parts are summed, so equal values held in different fields, such as bidPrice and
		// offerPrice swapped, give the same hash. An overflowing sum wraps silently.
		result += super.hashCode();
		if( quoteID != null )
			result += quoteID.hashCode();
		if( origQuoteID != null )
			result += origQuoteID.hashCode();
		if( rFQID != null )
			result += rFQID.hashCode();
		if( client != null )
			result += client.hashCode();
		if( offerPrice != null )
			result += offerPrice.hashCode();
		if( offerQuantity != null )
			result += offerQuantity.hashCode();
		if( bidPrice != null )
			result += bidPrice.hashCode();
		if( bidQuantity != null )
			result += bidQuantity.hashCode();
		if( expireTimeStamp != null )
			result += expireTimeStamp.hashCode();
		// The isSet flag is left out of the hash. Two objects that equals separates only by that
		// flag get the same hash, which is allowed.
		result += acknowledgeOnTrade ? 1 : 0; 
		if( securityDefinition != null )
			result += securityDefinition.hashCode();
		// The raw field is used, with no lazy creation, so a null routing adds 0 to the hash.
		if( messageRouting != null )
			result += messageRouting.hashCode();

        return result;
    }

    //
    // toString methods
    /**
     * <p>Returns a string representation of the object.</p>
     * @return  a string representation of the object.
     */
    public String toString() {
        return toString(this);
    }

    /**
     * <p>Returns a string representation of the object.</p>
     * @return  a string representation of the object.
     */
    public static String toString(QuoteMessage quoteMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append( quoteMessage.getClass().getSimpleName() );
        sb.append('|');
        
        boolean first = true;

		// Basic attibutes: 
		// ----------------    
		if( quoteMessage.isSetSecurityDefinition()) {
		    if( !first ) {
		        sb.append(", ");
		    }
		    sb.append("securityDefinition");
		    sb.append(": ");
		    sb.append(quoteMessage.getSecurityDefinition());
		    first = false;		}
		// A comma goes before routing only when the security block was printed before it. Routing
		// itself is always printed.
		if( !first ) {
		    sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(quoteMessage.getMessageRouting());
		first = false;
        if( quoteMessage.isSetQuoteID()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("quoteID");
            sb.append(": ");
            sb.append(quoteMessage.getQuoteID());
            first = false;
        }
        if( quoteMessage.isSetOrigQuoteID()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("origQuoteID");
            sb.append(": ");
            sb.append(quoteMessage.getOrigQuoteID());
            first = false;
        }
        if( quoteMessage.isSetRFQID()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(quoteMessage.getRFQID());
            first = false;
        }
        if( quoteMessage.isSetClient()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(quoteMessage.getClient());
            first = false;
        }
        if( quoteMessage.isSetOfferPrice()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("offerPrice");
            sb.append(": ");
            // Prices and quantities are printed with niceString(), with an explicit check because
            // a field can be set to null. The other fields go through StringBuilder, which prints
            // "null" on its own.
            if( quoteMessage.getOfferPrice() == null ) {
                sb.append("null");
            } else {
                sb.append(quoteMessage.getOfferPrice().niceString());
            }
            first = false;
        }
        if( quoteMessage.isSetOfferQuantity()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("offerQuantity");
            sb.append(": ");
            if( quoteMessage.getOfferQuantity() == null ) {
                sb.append("null");
            } else {
                sb.append(quoteMessage.getOfferQuantity().niceString());
            }
            first = false;
        }
        if( quoteMessage.isSetBidPrice()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("bidPrice");
            sb.append(": ");
            if( quoteMessage.getBidPrice() == null ) {
                sb.append("null");
            } else {
                sb.append(quoteMessage.getBidPrice().niceString());
            }
            first = false;
        }
        if( quoteMessage.isSetBidQuantity()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("bidQuantity");
            sb.append(": ");
            if( quoteMessage.getBidQuantity() == null ) {
                sb.append("null");
            } else {
                sb.append(quoteMessage.getBidQuantity().niceString());
            }
            first = false;
        }
        if( quoteMessage.isSetExpireTimeStamp()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("expireTimeStamp");
            sb.append(": ");
            sb.append(quoteMessage.getExpireTimeStamp());
            first = false;
        }
        // The value is printed only if it was set explicitly, so an unset default false does not
        // appear.
        if( quoteMessage.isSetAcknowledgeOnTrade()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("acknowledgeOnTrade");
            sb.append(": ");
            sb.append(quoteMessage.getAcknowledgeOnTrade());
            first = false;
        }

        // Custom fields
        // ----------------
        sb.append(customFieldsToString(quoteMessage.getCustomFields()));
 
        sb.append(']');
        return sb.toString();
    }

    //
    // Accessors 
    /**
     * <p>Indicates whether <code>quoteID</code> field is set.</p>
     * @return <code>true</code>if <code>quoteID</code> field is set.
     */
    public boolean isSetQuoteID() {
        return isSetQuoteID;
    }

	/**QuoteID*/
    protected QuoteID quoteID = null;
    /**QuoteID*/
    protected boolean isSetQuoteID;
    
    /**
     * <p>Get <code>quoteID</code> field.</p>
     * @return <code>quoteID</code> field.
     */
    public QuoteID getQuoteID() {
        return quoteID;
    }

    /**
     * <p>Set <code>quoteID</code> field.</p>
     * @param quoteID <code>quoteID</code> field to set.
     */
    public void setQuoteID(QuoteID quoteID) {
        this.quoteID = quoteID;
        isSetQuoteID = true;
    }

    /**
     * <p>Indicates whether <code>origQuoteID</code> field is set.</p>
     * @return <code>true</code>if <code>origQuoteID</code> field is set.
     */
    public boolean isSetOrigQuoteID() {
        return isSetOrigQuoteID;
    }

	/**OrigQuoteID*/
    protected QuoteID origQuoteID = null;
    /**OrigQuoteID*/
    protected boolean isSetOrigQuoteID;
    
    /**
     * <p>Get <code>origQuoteID</code> field.</p>
     * @return <code>origQuoteID</code> field.
     */
    public QuoteID getOrigQuoteID() {
        return origQuoteID;
    }

    /**
     * <p>Set <code>origQuoteID</code> field.</p>
     * @param origQuoteID <code>origQuoteID</code> field to set.
     */
    public void setOrigQuoteID(QuoteID origQuoteID) {
        this.origQuoteID = origQuoteID;
        isSetOrigQuoteID = true;
    }

    /**
     * <p>Indicates whether <code>rFQID</code> field is set.</p>
     * @return <code>true</code>if <code>rFQID</code> field is set.
     */
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

	/**Request for Quote ID*/
    protected RFQID rFQID = null;
    /**Request for Quote ID*/
    protected boolean isSetRFQID;
    
    /**
     * <p>Get <code>rFQID</code> field.</p>
     * @return <code>rFQID</code> field.
     */
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * <p>Set <code>rFQID</code> field.</p>
     * @param rFQID <code>rFQID</code> field to set.
     */
    public void setRFQID(RFQID rFQID) {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }

    /**
     * <p>Indicates whether <code>client</code> field is set.</p>
     * @return <code>true</code>if <code>client</code> field is set.
     */
    public boolean isSetClient() {
        return isSetClient;
    }

	/**ClientID*/
    protected UserID client = null;
    /**ClientID*/
    protected boolean isSetClient;
    
    /**
     * <p>Get <code>client</code> field.</p>
     * @return <code>client</code> field.
     */
    public UserID getClient() {
        return client;
    }

    /**
     * <p>Set <code>client</code> field.</p>
     * @param client <code>client</code> field to set.
     */
    public void setClient(UserID client) {
        this.client = client;
        isSetClient = true;
    }

    /**
     * <p>Indicates whether <code>offerPrice</code> field is set.</p>
     * @return <code>true</code>if <code>offerPrice</code> field is set.
     */
    public boolean isSetOfferPrice() {
        return isSetOfferPrice;
    }

	/**Offer/Ask Price*/
    protected Price offerPrice = null;
    /**Offer/Ask Price*/
    protected boolean isSetOfferPrice;
    
    /**
     * <p>Get <code>offerPrice</code> field.</p>
     * @return <code>offerPrice</code> field.
     */
    public Price getOfferPrice() {
        return offerPrice;
    }

    /**
     * <p>Set <code>offerPrice</code> field.</p>
     * @param offerPrice <code>offerPrice</code> field to set.
     */
    public void setOfferPrice(Price offerPrice) {
        this.offerPrice = offerPrice;
        isSetOfferPrice = true;
    }

    /**
     * <p>Indicates whether <code>offerQuantity</code> field is set.</p>
     * @return <code>true</code>if <code>offerQuantity</code> field is set.
     */
    public boolean isSetOfferQuantity() {
        return isSetOfferQuantity;
    }

	/**Offer Size*/
    protected Quantity offerQuantity = null;
    /**Offer Size*/
    protected boolean isSetOfferQuantity;
    
    /**
     * <p>Get <code>offerQuantity</code> field.</p>
     * @return <code>offerQuantity</code> field.
     */
    public Quantity getOfferQuantity() {
        return offerQuantity;
    }

    /**
     * <p>Set <code>offerQuantity</code> field.</p>
     * @param offerQuantity <code>offerQuantity</code> field to set.
     */
    public void setOfferQuantity(Quantity offerQuantity) {
        this.offerQuantity = offerQuantity;
        isSetOfferQuantity = true;
    }

    /**
     * <p>Indicates whether <code>bidPrice</code> field is set.</p>
     * @return <code>true</code>if <code>bidPrice</code> field is set.
     */
    public boolean isSetBidPrice() {
        return isSetBidPrice;
    }

	/**Bid Price*/
    protected Price bidPrice = null;
    /**Bid Price*/
    protected boolean isSetBidPrice;
    
    /**
     * <p>Get <code>bidPrice</code> field.</p>
     * @return <code>bidPrice</code> field.
     */
    public Price getBidPrice() {
        return bidPrice;
    }

    /**
     * <p>Set <code>bidPrice</code> field.</p>
     * @param bidPrice <code>bidPrice</code> field to set.
     */
    public void setBidPrice(Price bidPrice) {
        this.bidPrice = bidPrice;
        isSetBidPrice = true;
    }

    /**
     * <p>Indicates whether <code>bidQuantity</code> field is set.</p>
     * @return <code>true</code>if <code>bidQuantity</code> field is set.
     */
    public boolean isSetBidQuantity() {
        return isSetBidQuantity;
    }

	/**Bid Size*/
    protected Quantity bidQuantity = null;
    /**Bid Size*/
    protected boolean isSetBidQuantity;
    
    /**
     * <p>Get <code>bidQuantity</code> field.</p>
     * @return <code>bidQuantity</code> field.
     */
    public Quantity getBidQuantity() {
        return bidQuantity;
    }

    /**
     * <p>Set <code>bidQuantity</code> field.</p>
     * @param bidQuantity <code>bidQuantity</code> field to set.
     */
    public void setBidQuantity(Quantity bidQuantity) {
        this.bidQuantity = bidQuantity;
        isSetBidQuantity = true;
    }

    /**
     * <p>Indicates whether <code>expireTimeStamp</code> field is set.</p>
     * @return <code>true</code>if <code>expireTimeStamp</code> field is set.
     */
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

	/**Expire Time Stamp*/
    protected AbsoluteDate expireTimeStamp = null;
    /**Expire Time Stamp*/
    protected boolean isSetExpireTimeStamp;
    
    /**
     * <p>Get <code>expireTimeStamp</code> field.</p>
     * @return <code>expireTimeStamp</code> field.
     */
    public AbsoluteDate getExpireTimeStamp() {
        return expireTimeStamp;
    }

    /**
     * <p>Set <code>expireTimeStamp</code> field.</p>
     * @param expireTimeStamp <code>expireTimeStamp</code> field to set.
     */
    public void setExpireTimeStamp(AbsoluteDate expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
        isSetExpireTimeStamp = true;
    }

    /**
     * <p>Indicates whether <code>acknowledgeOnTrade</code> field is set.</p>
     * @return <code>true</code>if <code>acknowledgeOnTrade</code> field is set.
     */
    public boolean isSetAcknowledgeOnTrade() {
        return isSetAcknowledgeOnTrade;
    }

	/**Acknowledge on trade*/
    protected boolean acknowledgeOnTrade = false;
    /**Acknowledge on trade*/
    protected boolean isSetAcknowledgeOnTrade;
    
    /**
     * <p>Get <code>acknowledgeOnTrade</code> field.</p>
     * @return <code>acknowledgeOnTrade</code> field.
     */
    public boolean getAcknowledgeOnTrade() {
        return acknowledgeOnTrade;
    }

    /**
     * <p>Set <code>acknowledgeOnTrade</code> field.</p>
     * @param acknowledgeOnTrade <code>acknowledgeOnTrade</code> field to set.
     */
    public void setAcknowledgeOnTrade(boolean acknowledgeOnTrade) {
        // Any call marks the field as set, including setting it to false.
        this.acknowledgeOnTrade = acknowledgeOnTrade;
        isSetAcknowledgeOnTrade = true;
    }

    /**
     * <p>Indicates whether <code>securityDefinition</code> field is set.</p>
     * @return <code>true</code>if <code>securityDefinition</code> field is set.
     */
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

	/**SecurityID parameters (block)*/
    protected SecurityDefinition securityDefinition = null;
    /**SecurityID parameters (block)*/
    protected boolean isSetSecurityDefinition;
    
    /**
     * <p>Get <code>securityDefinition</code> field.</p>
     * @return <code>securityDefinition</code> field.
     */
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * <p>Set <code>securityDefinition</code> field.</p>
     * @param securityDefinition <code>securityDefinition</code> field to set.
     */
    public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;
        isSetSecurityDefinition = true;
    }

    /**
     * <p>Indicates whether <code>messageRouting</code> field is set.</p>
     * @return <code>true</code>if <code>messageRouting</code> field is set.
     */
    public boolean isSetMessageRouting() {
        // always true (see getMessageRouting() with lazy instantiation)
		return true;
    }

	/**Message Routing parameters (block)*/
    protected MessageRouting messageRouting = null;
    
    /**
     * <p>Get the <code>messageRouting</code> field.</p>
     * @return <code>messageRouting</code> field.
     * @link #setMessageRouting(MessageRouting messageRouting)
     */
    public MessageRouting getMessageRouting() {
		// Lazy instantiation
		if( messageRouting == null )
    		messageRouting = new MessageRoutingBean();
        return messageRouting;
    }

    /**
     * <p>Set the <code>messageRouting</code> field.</p>
     * @param messageRouting <code>messageRouting</code> field to set.
     * @see #getMessageRouting()
     */
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    /**
     * Returns the same value as QuoteMessage_CODEC_TYPE; both must change together or the codec
     * type and the interface constant will disagree.
     */
    public short getCodecType() {
        return 313;
    }
    
    //
    // Factory methods.
    public static QuoteMessageBean createDefault() {
        // The factory fills the expire timestamp, security block and routing with default
        // instances, so these report set where a bare constructor would not. The price, quantity
        // and ID fields stay unset.
        QuoteMessageBean value = new QuoteMessageBean();
        value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
	
}
