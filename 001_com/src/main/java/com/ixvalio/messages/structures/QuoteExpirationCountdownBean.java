package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;

/**
 * <p>Quote Expiration Countdown message.</p>
 *         
 *         
 */
public class QuoteExpirationCountdownBean
    extends AbstractStructure
    implements QuoteExpirationCountdown 
{
    private static final long serialVersionUID = 10275539472837495L;

    //
    // Copy methods
    /**
     * <p>Create and return a copy of this object.</p>
     * @return a copy of this object. 
     */
    public QuoteExpirationCountdownBean clone() {
        // The copy starts from super.clone(); the field values are then set again through the
        // setters, which also turns on the matching isSet flag in the copy. Field values are
        // shared by reference, while securityDefinition and messageRouting get their own clone so
        // the two messages can change those blocks on their own.
        QuoteExpirationCountdownBean cloned = (QuoteExpirationCountdownBean)super.clone();
		// Only non-null fields are copied. A field that was set to null keeps its flag from
		// super.clone(), and no setter is called for it.
		if( countdown != null )
		    cloned.setCountdown(countdown);
		if( quoteID != null )
		    cloned.setQuoteID(quoteID);
		if( rFQID != null )
		    cloned.setRFQID(rFQID);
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
        
        // The test is against the interface, not this class. Any QuoteExpirationCountdown can
        // equal this bean if its fields match.
        if( !(obj instanceof QuoteExpirationCountdown) ) {
            return false;
        }

        QuoteExpirationCountdown other = (QuoteExpirationCountdown)obj;
        // isSet flags are not compared here. Two messages with the same values are equal even if
        // one of them had a field set explicitly to null.
        if( countdown == null ) {
            if( other.getCountdown() != null ) {
                return false;
            }
        } else {
            if( !countdown.equals(other.getCountdown()) ) {
                return false;
            }
        }
        if( quoteID == null ) {
            if( other.getQuoteID() != null ) {
                return false;
            }
        } else {
            if( !quoteID.equals(other.getQuoteID()) ) {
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
        if( securityDefinition == null ) {
            if( other.getSecurityDefinition() != null ) {
                return false;
            }
        } else {
            if( !securityDefinition.equals(other.getSecurityDefinition()) ) {
                return false;
            }
        }
        // getMessageRouting() is called on both sides instead of reading the field. A routing that
        // was never touched is created empty on demand, so it compares against the other side's
        // empty routing rather than against null.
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
        
		// Field hashes are added, not mixed. Swapping equal values between fields of the same type
		// gives the same hash. Adding may overflow int, which simply wraps.
		result += super.hashCode();
		if( countdown != null )
			result += countdown.hashCode();
		if( quoteID != null )
			result += quoteID.hashCode();
		if( rFQID != null )
			result += rFQID.hashCode();
		if( securityDefinition != null )
			result += securityDefinition.hashCode();
		// The messageRouting field is read directly, without lazy creation. A null routing adds
		// nothing to the hash, while equals treats it as an empty routing.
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
    public static String toString(QuoteExpirationCountdown quoteExpirationCountdown) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append( quoteExpirationCountdown.getClass().getSimpleName() );
        sb.append('|');
        
        boolean first = true;

		// Basic attibutes: 
		// ----------------    
		if( quoteExpirationCountdown.isSetSecurityDefinition()) {
		    if( !first ) {
		        sb.append(", ");
		    }
		    sb.append("securityDefinition");
		    sb.append(": ");
		    sb.append(quoteExpirationCountdown.getSecurityDefinition());
		    first = false;		}
		// first is false here only if securityDefinition was printed, so the separator goes before
		// routing only in that case.
		if( !first ) {
		    sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(quoteExpirationCountdown.getMessageRouting());
		first = false;
        // Basic attibutes: 
        // ----------------    
        if( quoteExpirationCountdown.isSetCountdown()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("countdown");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getCountdown());
            first = false;
        }
        if( quoteExpirationCountdown.isSetQuoteID()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("quoteID");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getQuoteID());
            first = false;
        }
        if( quoteExpirationCountdown.isSetRFQID()) {
            if( !first ) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(quoteExpirationCountdown.getRFQID());
            first = false;
        }

        // Custom fields
        // ----------------
        sb.append(customFieldsToString(quoteExpirationCountdown.getCustomFields()));
 
        sb.append(']');
        return sb.toString();
    }

    //
    // Accessors 
    /**
     * <p>Indicates whether <code>countdown</code> field is set.</p>
     * @return <code>true</code>if <code>countdown</code> field is set.
     */
    public boolean isSetCountdown() {
        return isSetCountdown;
    }

	/**Countdown*/
    protected TimeOut countdown = null;
    /**Countdown*/
    protected boolean isSetCountdown;
    
    /**
     * <p>Get <code>countdown</code> field.</p>
     * @return <code>countdown</code> field.
     */
    public TimeOut getCountdown() {
        return countdown;
    }

    /**
     * <p>Set <code>countdown</code> field.</p>
     * @param countdown <code>countdown</code> field to set.
     */
    public void setCountdown(TimeOut countdown) {
        // Setting null still marks the field as set. toString will then print "countdown: null".
        this.countdown = countdown;
        isSetCountdown = true;
    }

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
     * Returns the same number as the codec type constant declared for this message kind. It must
     * stay unique among message beans so the codec picks the right structure.
     */
    public short getCodecType() {
        return 253;
    }
    
    //
    // Factory methods.
    public static QuoteExpirationCountdownBean createDefault() {
        // The factory fills the security block and routing with their own defaults, so
        // createDefault() reports isSetSecurityDefinition() as true while a plain new bean reports
        // false.
        QuoteExpirationCountdownBean value = new QuoteExpirationCountdownBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
	
}
