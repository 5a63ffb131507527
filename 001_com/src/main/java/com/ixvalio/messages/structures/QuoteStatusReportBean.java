/*
 * Holds a quote status report as a mutable bean in which each optional field has a matching flag
 * that its setter raises, so callers can tell a field that was assigned, even to null, from one
 * never touched. clone, equals, hashCode and the static toString all walk the same field list.
 * toString and the isSet methods go by the flags, while equals and hashCode look only at the
 * values. Message routing has no flag: its getter builds an empty routing bean on first read, so
 * it always counts as present. createDefault pre-fills the three nested structures.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

public class QuoteStatusReportBean extends AbstractStructure implements QuoteStatusReport
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone and then re-applies each non-null field through its setter, which
     * also raises that field's isSet flag on the copy. Identifier, text, price, quantity and
     * timestamp values are handed over as the same references. expireTimeStamp, securityDefinition
     * and messageRouting are replaced by their own clone() copies, so editing those nested
     * structures on the copy leaves the original unchanged. A null field is skipped, so its setter
     * is not called on the copy.
     */
    @Override
    public QuoteStatusReportBean clone() {
        QuoteStatusReportBean cloned = (QuoteStatusReportBean)super.clone();
        if (quoteID != null) {
            cloned.setQuoteID(quoteID);
        }
        if (origQuoteID != null) {
            cloned.setOrigQuoteID(origQuoteID);
        }
        if (rFQID != null) {
            cloned.setRFQID(rFQID);
        }
        if (client != null) {
            cloned.setClient(client);
        }
        if (quoteExecType != null) {
            cloned.setQuoteExecType(quoteExecType);
        }
        if (quoteStatus != null) {
            cloned.setQuoteStatus(quoteStatus);
        }
        if (text != null) {
            cloned.setText(text);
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
            cloned.setExpireTimeStamp(expireTimeStamp.clone());
        }
        if (securityDefinition != null) {
            cloned.setSecurityDefinition(securityDefinition.clone());
        }
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Accepts any QuoteStatusReport implementation and compares field by field through the other
     * object's getters, with null equal only to null. The isSet flags are ignored, so a field
     * never set and a field set to null compare equal. Custom fields are not compared.
     */
    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( !(obj instanceof QuoteStatusReport) ) {
            return false;
        }
        QuoteStatusReport other = (QuoteStatusReport)obj;
        if (quoteID == null) {
            if (other.getQuoteID() != null) {
                return false;
            }
        } else if (!quoteID.equals(other.getQuoteID())) {
            return false;
        }
        if (origQuoteID == null) {
            if (other.getOrigQuoteID() != null) {
                return false;
            }
        } else if (!origQuoteID.equals(other.getOrigQuoteID())) {
            return false;
        }
        if (rFQID == null) {
            if (other.getRFQID() != null) {
                return false;
            }
        } else if (!rFQID.equals(other.getRFQID())) {
            return false;
        }
        if (client == null) {
            if (other.getClient() != null) {
                return false;
            }
        } else if (!client.equals(other.getClient())) {
            return false;
        }
        if (quoteExecType == null) {
            if (other.getQuoteExecType() != null) {
                return false;
            }
        } else if (!quoteExecType.equals(other.getQuoteExecType())) {
            return false;
        }
        if (quoteStatus == null) {
            if (other.getQuoteStatus() != null) {
                return false;
            }
        } else if (!quoteStatus.equals(other.getQuoteStatus())) {
            return false;
        }
        if (text == null) {
            if (other.getText() != null) {
                return false;
            }
        } else if (!text.equals(other.getText())) {
            return false;
        }
        if (offerPrice == null) {
            if (other.getOfferPrice() != null) {
                return false;
            }
        } else if (!offerPrice.equals(other.getOfferPrice())) {
            return false;
        }
        if (offerQuantity == null) {
            if (other.getOfferQuantity() != null) {
                return false;
            }
        } else if (!offerQuantity.equals(other.getOfferQuantity())) {
            return false;
        }
        if (bidPrice == null) {
            if (other.getBidPrice() != null) {
                return false;
            }
        } else if (!bidPrice.equals(other.getBidPrice())) {
            return false;
        }
        if (bidQuantity == null) {
            if (other.getBidQuantity() != null) {
                return false;
            }
        } else if (!bidQuantity.equals(other.getBidQuantity())) {
            return false;
        }
        if (timeStamp == null) {
            if (other.getTimeStamp() != null) {
                return false;
            }
        } else if (!timeStamp.equals(other.getTimeStamp())) {
            return false;
        }
        if (expireTimeStamp == null) {
            if (other.getExpireTimeStamp() != null) {
                return false;
            }
        } else if (!expireTimeStamp.equals(other.getExpireTimeStamp())) {
            return false;
        }
        if (securityDefinition == null) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }
        // Uses getMessageRouting() on both sides rather than the field, so a missing routing is
        // first replaced by a fresh MessageRoutingBean. Calling equals can therefore allocate
        // routing on this object or on the other one.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
            return true;
    }

    /**
     * Sums the hash of every non-null field onto the inherited hash. Null fields add 0, and int
     * overflow wraps silently. For example, a bean with only quoteID set hashes to
     * super.hashCode() + quoteID.hashCode(). Unlike equals, it reads messageRouting directly, so
     * it never creates one.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (quoteID != null) {
            result += quoteID.hashCode();
        }
        if (origQuoteID != null) {
            result += origQuoteID.hashCode();
        }
        if (rFQID != null) {
            result += rFQID.hashCode();
        }
        if (client != null) {
            result += client.hashCode();
        }
        if (quoteExecType != null) {
            result += quoteExecType.hashCode();
        }
        if (quoteStatus != null) {
            result += quoteStatus.hashCode();
        }
        if (text != null) {
            result += text.hashCode();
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
        if (securityDefinition != null) {
            result += securityDefinition.hashCode();
        }
        if (messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;
    }

    /**
     * Delegates to the static form so every QuoteStatusReport implementation shares one text
     * layout.
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleClassName|name: value, ...]" from the getters of any QuoteStatusReport,
     * listing only fields whose isSet flag is true, in a fixed order, and then any custom fields.
     * The counter i counts the entries written so far and puts ", " before every entry except the
     * first. For example, with only quoteID set the result is
     * "[QuoteStatusReportBean|messageRouting: <routing>, quoteID: <id>" followed by the
     * custom-field text and "]".
     */
    public static String toString(QuoteStatusReport quoteStatusReport) {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append( quoteStatusReport.getClass().getSimpleName() );
        sb.append( '|' );
        int i = 0;
        // securityDefinition is the only entry that can come before messageRouting, so it is the
        // only one that can be written without a leading separator.
        if( quoteStatusReport.isSetSecurityDefinition() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "securityDefinition" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getSecurityDefinition() );
            i++;
        }
        // messageRouting is written unconditionally, since its flag is always true, and leaves i
        // at least 1, so every later entry gets a leading ", ".
        if( i!=0 ) sb.append( ", " );
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( quoteStatusReport.getMessageRouting() );
        i++;
        if( quoteStatusReport.isSetQuoteID() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "quoteID" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getQuoteID() );
            i++;
        }
        if( quoteStatusReport.isSetOrigQuoteID() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "origQuoteID" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getOrigQuoteID() );
            i++;
        }
        if( quoteStatusReport.isSetRFQID() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "rFQID" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getRFQID() );
            i++;
        }
        if( quoteStatusReport.isSetClient() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "client" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getClient() );
            i++;
        }
        if( quoteStatusReport.isSetQuoteExecType() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "quoteExecType" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getQuoteExecType() );
            i++;
        }
        if( quoteStatusReport.isSetQuoteStatus() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "quoteStatus" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getQuoteStatus() );
            i++;
        }
        if( quoteStatusReport.isSetText() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "text" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getText() );
            i++;
        }
        // A field can be flagged as set while holding null, because the setter accepts null. Price
        // and Quantity go through niceString(), so they need this explicit null branch. The other
        // fields rely on StringBuilder.append printing "null".
        if( quoteStatusReport.isSetOfferPrice() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "offerPrice" );
            sb.append( ": " );
            if (quoteStatusReport.getOfferPrice() == null) {
                sb.append( "null" );
            } else {
                sb.append( quoteStatusReport.getOfferPrice().niceString() );
            } 
            i++;
        }
        if( quoteStatusReport.isSetOfferQuantity() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "offerQuantity" );
            sb.append( ": " );
            if (quoteStatusReport.getOfferQuantity() == null) {
                sb.append( "null" );
            } else {
                sb.append( quoteStatusReport.getOfferQuantity().niceString() );
            } 
            i++;
        }
        if( quoteStatusReport.isSetBidPrice() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "bidPrice" );
            sb.append( ": " );
            if (quoteStatusReport.getBidPrice() == null) {
                sb.append( "null" );
            } else {
                sb.append( quoteStatusReport.getBidPrice().niceString() );
            } 
            i++;
        }
        if( quoteStatusReport.isSetBidQuantity() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "bidQuantity" );
            sb.append( ": " );
            if (quoteStatusReport.getBidQuantity() == null) {
                sb.append( "null" );
            } else {
                sb.append( quoteStatusReport.getBidQuantity().niceString() );
            } 
            i++;
        }
        if( quoteStatusReport.isSetTimeStamp() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "timeStamp" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getTimeStamp() );
            i++;
        }
        if( quoteStatusReport.isSetExpireTimeStamp() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "expireTimeStamp" );
            sb.append( ": " );
            sb.append( quoteStatusReport.getExpireTimeStamp() );
            i++;
        }
            // Custom fields are rendered by the inherited customFieldsToString and placed just
            // before the closing bracket.
            sb.append( customFieldsToString( quoteStatusReport.getCustomFields() ) );
            sb.append( ']' );
        return sb.toString();
    }

    /**
     * Becomes true on the first setQuoteID call, whatever the value passed. No code shown here
     * ever clears it. The same pattern holds for every isSet flag below.
     */
    protected boolean isSetQuoteID;

    @Override
    public boolean isSetQuoteID() {
        return isSetQuoteID;
    }

    /**
     * Quote message identifier.<br>
     */
    protected QuoteID quoteID = null;

    /**
     * Gets the quoteID field */
    @Override
    public QuoteID getQuoteID() {
        return quoteID;
    }

    /**
     * Sets the quoteID field */
    @Override
    public void setQuoteID(QuoteID quoteID) {
        this.quoteID = quoteID;
        // The flag is raised even when quoteID is null, so isSetQuoteID means "assigned", not
        // "non-null".
        isSetQuoteID = true;
    }

    protected boolean isSetOrigQuoteID;

    @Override
    public boolean isSetOrigQuoteID() {
        return isSetOrigQuoteID;
    }

    protected QuoteID origQuoteID = null;

    /**
     * Gets the origQuoteID field */
    @Override
    public QuoteID getOrigQuoteID() {
        return origQuoteID;
    }

    /**
     * Sets the origQuoteID field */
    @Override
    public void setOrigQuoteID(QuoteID origQuoteID) {
        this.origQuoteID = origQuoteID;
        isSetOrigQuoteID = true;
    }

    protected boolean isSetRFQID;

    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    /**
     * Originating RFQ Identifier.<br>
     * 
     */
    protected RFQID rFQID = null;

    /**
     * Gets the rFQID field */
    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    /**
     * Sets the rFQID field */
    @Override
    public void setRFQID(RFQID rFQID) {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }

    protected boolean isSetClient;

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    /**
     * Gets the client field */
    @Override
    public UserID getClient() {
        return client;
    }

    /**
     * Sets the client field */
    @Override
    public void setClient(UserID client) {
        this.client = client;
        isSetClient = true;
    }

    protected boolean isSetQuoteExecType;

    @Override
    public boolean isSetQuoteExecType() {
        return isSetQuoteExecType;
    }

    protected QuoteExecType quoteExecType = null;

    /**
     * Gets the quoteExecType field */
    @Override
    public QuoteExecType getQuoteExecType() {
        return quoteExecType;
    }

    /**
     * Sets the quoteExecType field */
    @Override
    public void setQuoteExecType(QuoteExecType quoteExecType) {
        this.quoteExecType = quoteExecType;
        isSetQuoteExecType = true;
    }

    protected boolean isSetQuoteStatus;

    @Override
    public boolean isSetQuoteStatus() {
        return isSetQuoteStatus;
    }

    protected QuoteStatus quoteStatus = null;

    /**
     * Gets the quoteStatus field */
    @Override
    public QuoteStatus getQuoteStatus() {
        return quoteStatus;
    }

    /**
     * Sets the quoteStatus field */
    @Override
    public void setQuoteStatus(QuoteStatus quoteStatus) {
        this.quoteStatus = quoteStatus;
        isSetQuoteStatus = true;
    }

    protected boolean isSetText;

    @Override
    public boolean isSetText() {
        return isSetText;
    }

    /**
     * Free format Text.<br>
     */
    protected String text = null;

    /**
     * Gets the text field */
    @Override
    public String getText() {
        return text;
    }

    /**
     * Sets the text field */
    @Override
    public void setText(String text) {
        // A null text still marks the field as set, and toString then prints "text: null".
        this.text = text;
        isSetText = true;
    }

    protected boolean isSetOfferPrice;

    @Override
    public boolean isSetOfferPrice() {
        return isSetOfferPrice;
    }

    /**
     * Indicates the price of the offer per one.<br>
     */
    protected Price offerPrice = null;

    /**
     * Gets the offerPrice field */
    @Override
    public Price getOfferPrice() {
        return offerPrice;
    }

    /**
     * Sets the offerPrice field */
    @Override
    public void setOfferPrice(Price offerPrice) {
        // As with the other value setters, the Price is stored by reference rather than copied,
        // and clone shares the same reference.
        this.offerPrice = offerPrice;
        isSetOfferPrice = true;
    }

    protected boolean isSetOfferQuantity;

    @Override
    public boolean isSetOfferQuantity() {
        return isSetOfferQuantity;
    }

    /**
     * Defines the quantity that is being offered.<br>
     */
    protected Quantity offerQuantity = null;

    /**
     * Gets the offerQuantity field */
    @Override
    public Quantity getOfferQuantity() {
        return offerQuantity;
    }

    /**
     * Sets the offerQuantity field */
    @Override
    public void setOfferQuantity(Quantity offerQuantity) {
        this.offerQuantity = offerQuantity;
        isSetOfferQuantity = true;
    }

    protected boolean isSetBidPrice;

    @Override
    public boolean isSetBidPrice() {
        return isSetBidPrice;
    }

    protected Price bidPrice = null;

    /**
     * Gets the bidPrice field */
    @Override
    public Price getBidPrice() {
        return bidPrice;
    }

    /**
     * Sets the bidPrice field */
    @Override
    public void setBidPrice(Price bidPrice) {
        this.bidPrice = bidPrice;
        isSetBidPrice = true;
    }

    protected boolean isSetBidQuantity;

    @Override
    public boolean isSetBidQuantity() {
        return isSetBidQuantity;
    }

    protected Quantity bidQuantity = null;

    /**
     * Gets the bidQuantity field */
    @Override
    public Quantity getBidQuantity() {
        return bidQuantity;
    }

    /**
     * Sets the bidQuantity field */
    @Override
    public void setBidQuantity(Quantity bidQuantity) {
        this.bidQuantity = bidQuantity;
        isSetBidQuantity = true;
    }

    protected boolean isSetTimeStamp;

    @Override
    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    /**
     * Time of the report in question
     * 
     */
    protected DateField timeStamp = null;

    /**
     * Gets the timeStamp field */
    @Override
    public DateField getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the timeStamp field */
    @Override
    public void setTimeStamp(DateField timeStamp) {
        // The DateField is kept as given, and clone shares it rather than copying it, unlike
        // expireTimeStamp.
        this.timeStamp = timeStamp;
        isSetTimeStamp = true;
    }

    protected boolean isSetExpireTimeStamp;

    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

    protected AbsoluteDate expireTimeStamp = null;

    /**
     * Gets the expireTimeStamp field */
    @Override
    public AbsoluteDate getExpireTimeStamp() {
        return expireTimeStamp;
    }

    /**
     * Sets the expireTimeStamp field */
    @Override
    public void setExpireTimeStamp(AbsoluteDate expireTimeStamp) {
        // This nested structure is deep-copied by clone and is filled with a default by
        // createDefault.
        this.expireTimeStamp = expireTimeStamp;
        isSetExpireTimeStamp = true;
    }

    protected boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * [Security Master Structure]<br>
     */
    protected SecurityDefinition securityDefinition = null;

    /**
     * Gets the securityDefinition field */
    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * Sets the securityDefinition field */
    @Override
    public void setSecurityDefinition(SecurityDefinition securityDefinition) {
        // createDefault sets this, so a default bean always prints a securityDefinition entry
        // first in toString.
        this.securityDefinition = securityDefinition;
        isSetSecurityDefinition = true;
    }

    /**
     * [Message Routing Structure]<br>
     * Always set: the getter creates the routing on demand.
     */
    @Override
    public boolean isSetMessageRouting() { return true; }

    /**
     * Routing information inside of a message.<br>
     */
    protected MessageRouting messageRouting = null;

    /**
     * Gets the messageRouting field 
     * [Message Routing Structure]<br>
     */
    @Override
    public MessageRouting getMessageRouting() {
        // Lazy creation means reading routing never returns null. It also means that equals and
        // toString, which both call this getter, can leave a new empty MessageRoutingBean in the
        // field.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Sets the messageRouting field 
     * [Message Routing Structure]<br>
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting) {
        // Raises no flag and accepts null. After a null is set, the next getMessageRouting call
        // replaces it with a fresh empty bean.
        this.messageRouting = messageRouting;
    }

    /**
     * The codec type is returned as a literal here rather than through a named constant on the
     * interface.
     */
    @Override
    public short getCodecType() { return 315; }

    /**
     * Creates an instance with default nested structures.
     */
    public static QuoteStatusReportBean createDefault() {
        // Only expireTimeStamp, securityDefinition and messageRouting get default instances, and
        // the first two setters also raise their isSet flags. Every other field stays null and
        // unset.
        QuoteStatusReportBean value = new QuoteStatusReportBean();
        value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
