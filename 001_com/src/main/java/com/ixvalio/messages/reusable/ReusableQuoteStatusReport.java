/*
 * Holds one quote status report as a mutable object that is filled, read and then recycled for the
 * next use. Each field pairs a value with an isSet flag, so callers can tell a field that was
 * never set from one set to null. The price, quantity and timestamp fields add a third flag that
 * marks a null value while a holder object stays in place, and their getters check that flag. The
 * security definition is an embedded object filled through its getter, and routing is created the
 * first time it is read. toString checks the flags to print only the fields that were set, and
 * recycle clears the flags and values so the instance can be filled again.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Extends ReusableCustomField. Its recycle runs first in recycle here, and its custom fields are
 * appended at the end of toString.
 */
public class ReusableQuoteStatusReport extends ReusableCustomField implements QuoteStatusReport {

    /**
     * Resets the report for reuse. After this call each isSet method of this class returns false,
     * and every getter returns null except getSecurityDefinition and getMessageRouting.
     * getMessageRouting then builds a new, empty routing bean.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetQuoteID = false;
        quoteID = null;
        isSetOrigQuoteID = false;
        origQuoteID = null;
        isSetRFQID = false;
        rFQID = null;
        isSetClient = false;
        client = null;
        isSetQuoteExecType = false;
        quoteExecType = null;
        isSetQuoteStatus = false;
        quoteStatus = null;
        isSetText = false;
        text = null;
        isSetOfferPrice = false;
        // Price, quantity and timestamp get fresh placeholder holders, and the null flag, not the
        // holder, decides what the getter returns.
        isOfferPriceNull = true;
        // The held Price is dropped rather than recycled in place; a Price passed in through
        // setOfferPrice was stored by reference and stays the caller's.
        offerPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetOfferQuantity = false;
        isOfferQuantityNull = true;
        offerQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetBidPrice = false;
        isBidPriceNull = true;
        bidPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetBidQuantity = false;
        isBidQuantityNull = true;
        bidQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetTimeStamp = false;
        isTimeStampNull = true;
        // Timestamp gets a holder of the same -1 value used at construction, but getTimeStamp
        // still returns null until a non-null value is set.
        timeStamp = DateField.createDateField(-1L);
        isSetExpireTimeStamp = false;
        // isSetSecurityDefinition and isSetMessageRouting are cleared here too, together with the
        // definition and routing they guard.
        expireTimeStamp = null;
        isSetSecurityDefinition = false;
        // The definition is final and embedded, so it is recycled in place rather than replaced. A
        // caller still holding the reference from getSecurityDefinition now sees the recycled
        // object.
        securityDefinition.recycle();
        isSetMessageRouting = false;
        // Routing is set to null rather than recycled, so the next getMessageRouting call creates
        // a new MessageRoutingBean. A routing object passed to setMessageRouting is dropped
        // without being touched.
        messageRouting = null;
    }

    /**
     * Each isSet flag in this class is raised by its setter, even when the value given is null,
     * and lowered only by recycle.
     */
    private boolean isSetQuoteID;

    @Override
    public boolean isSetQuoteID() {
        return isSetQuoteID;
    }

    protected QuoteID quoteID = null;

    @Override
    public QuoteID getQuoteID() {
        return quoteID;
    }

    /**
     * Stores the reference as given. A null argument still marks the field as set, so isSetQuoteID
     * becomes true while getQuoteID returns null.
     */
    @Override
    public void setQuoteID(QuoteID value) {
        quoteID = value;
        isSetQuoteID = true;
    }

    private boolean isSetOrigQuoteID;

    @Override
    public boolean isSetOrigQuoteID() {
        return isSetOrigQuoteID;
    }

    protected QuoteID origQuoteID = null;

    @Override
    public QuoteID getOrigQuoteID() {
        return origQuoteID;
    }

    @Override
    public void setOrigQuoteID(QuoteID value) {
        origQuoteID = value;
        isSetOrigQuoteID = true;
    }

    private boolean isSetRFQID;

    @Override
    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;

    @Override
    public RFQID getRFQID() {
        return rFQID;
    }

    @Override
    public void setRFQID(RFQID value) {
        rFQID = value;
        isSetRFQID = true;
    }

    private boolean isSetClient;

    @Override
    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    @Override
    public UserID getClient() {
        return client;
    }

    @Override
    public void setClient(UserID value) {
        client = value;
        isSetClient = true;
    }

    private boolean isSetQuoteExecType;

    @Override
    public boolean isSetQuoteExecType() {
        return isSetQuoteExecType;
    }

    protected QuoteExecType quoteExecType = null;

    @Override
    public QuoteExecType getQuoteExecType() {
        return quoteExecType;
    }

    @Override
    public void setQuoteExecType(QuoteExecType value) {
        quoteExecType = value;
        isSetQuoteExecType = true;
    }

    private boolean isSetQuoteStatus;

    @Override
    public boolean isSetQuoteStatus() {
        return isSetQuoteStatus;
    }

    protected QuoteStatus quoteStatus = null;

    @Override
    public QuoteStatus getQuoteStatus() {
        return quoteStatus;
    }

    @Override
    public void setQuoteStatus(QuoteStatus value) {
        quoteStatus = value;
        isSetQuoteStatus = true;
    }

    private boolean isSetText;

    @Override
    public boolean isSetText() {
        return isSetText;
    }

    protected String text = null;

    @Override
    public String getText() {
        return text;
    }

    /**
     * No length or content check is made. Null or empty text still marks the field as set, and
     * toString prints it as given.
     */
    @Override
    public void setText(String value) {
        text = value;
        isSetText = true;
    }

    private boolean isSetOfferPrice;

    @Override
    public boolean isSetOfferPrice() {
        return isSetOfferPrice;
    }

    /**
     * This flag is separate from isSetOfferPrice, so the field can be set and null at the same
     * time. It starts true, so a new report returns null from getOfferPrice even though offerPrice
     * already holds a placeholder.
     */
    private boolean isOfferPriceNull = true;

    /**
     * Placeholder built from TWO times MINUS_ONE. It is never returned while isOfferPriceNull is
     * true, and setOfferPrice replaces it rather than changing it.
     */
    protected Price offerPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns null whenever the null flag is raised, whatever offerPrice currently holds.
     */
    @Override
    public Price getOfferPrice() {
        if (isOfferPriceNull) {
            return null;
        } else {
            return offerPrice;
        }
    }

    /**
     * A non-null value is stored by reference. A null argument only raises the null flag and keeps
     * the previous holder. For example, setOfferPrice(p) followed by setOfferPrice(null) leaves
     * offerPrice pointing at p, yet getOfferPrice returns null and isSetOfferPrice stays true.
     */
    @Override
    public void setOfferPrice(Price value) {
        if (value == null) {
            isOfferPriceNull = true;
        } else {
            offerPrice = value;
            isOfferPriceNull = false;
        }
        isSetOfferPrice = true;
    }

    private boolean isSetOfferQuantity;

    @Override
    public boolean isSetOfferQuantity() {
        return isSetOfferQuantity;
    }

    /**
     * Starts true for the same reason as isOfferPriceNull: the placeholder quantity below must not
     * be returned before a real value is set.
     */
    private boolean isOfferQuantityNull = true;

    protected Quantity offerQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getOfferQuantity() {
        if (isOfferQuantityNull) {
            return null;
        } else {
            return offerQuantity;
        }
    }

    /**
     * Uses the same three states as the offer price: unset, set to null, or set to a value. A null
     * argument leaves the last quantity in the field but hidden.
     */
    @Override
    public void setOfferQuantity(Quantity value) {
        if (value == null) {
            isOfferQuantityNull = true;
        } else {
            offerQuantity = value;
            isOfferQuantityNull = false;
        }
        isSetOfferQuantity = true;
    }

    private boolean isSetBidPrice;

    @Override
    public boolean isSetBidPrice() {
        return isSetBidPrice;
    }

    private boolean isBidPriceNull = true;

    protected Price bidPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getBidPrice() {
        if (isBidPriceNull) {
            return null;
        } else {
            return bidPrice;
        }
    }

    /**
     * Same scheme as setOfferPrice. A null argument raises isBidPriceNull and keeps the old
     * bidPrice object.
     */
    @Override
    public void setBidPrice(Price value) {
        if (value == null) {
            isBidPriceNull = true;
        } else {
            bidPrice = value;
            isBidPriceNull = false;
        }
        isSetBidPrice = true;
    }

    private boolean isSetBidQuantity;

    @Override
    public boolean isSetBidQuantity() {
        return isSetBidQuantity;
    }

    private boolean isBidQuantityNull = true;

    protected Quantity bidQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getBidQuantity() {
        if (isBidQuantityNull) {
            return null;
        } else {
            return bidQuantity;
        }
    }

    /**
     * Same scheme as the other amounts. isSetBidQuantity is raised even when the value is null.
     */
    @Override
    public void setBidQuantity(Quantity value) {
        if (value == null) {
            isBidQuantityNull = true;
        } else {
            bidQuantity = value;
            isBidQuantityNull = false;
        }
        isSetBidQuantity = true;
    }

    private boolean isSetTimeStamp;

    @Override
    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    private boolean isTimeStampNull = true;

    protected DateField timeStamp = DateField.createDateField(-1L);

    @Override
    public DateField getTimeStamp() {
        if (isTimeStampNull) {
            return null;
        } else {
            return timeStamp;
        }
    }

    /**
     * Follows the price pattern. A null argument keeps the last DateField in timeStamp while
     * getTimeStamp returns null and isSetTimeStamp becomes true.
     */
    @Override
    public void setTimeStamp(DateField value) {
        if (value == null) {
            isTimeStampNull = true;
        } else {
            timeStamp = value;
            isTimeStampNull = false;
        }
        isSetTimeStamp = true;
    }

    private boolean isSetExpireTimeStamp;

    @Override
    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

    /**
     * Unlike timeStamp, this is a plain nullable reference with no placeholder or null flag, so
     * the getter returns exactly what was last set.
     */
    protected AbsoluteDate expireTimeStamp;

    @Override
    public AbsoluteDate getExpireTimeStamp() {
        return expireTimeStamp;
    }

    @Override
    public void setExpireTimeStamp(AbsoluteDate value) {
        expireTimeStamp = value;
        isSetExpireTimeStamp = true;
    }

    private boolean isSetSecurityDefinition;

    @Override
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    /**
     * Created once with the report and never replaced. Every getSecurityDefinition call returns
     * this same object, and callers fill it in place.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    @Override
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    /**
     * The argument is not read or stored; only isSetSecurityDefinition is raised. After this call,
     * toString prints the embedded definition.
     */
    @Override
    public void setSecurityDefinition(SecurityDefinition value) {
        isSetSecurityDefinition = true;
    }

    private boolean isSetMessageRouting;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    /**
     * Null until it is set or first read. The getter creates it on demand, and recycle sets it
     * back to null.
     */
    protected MessageRouting messageRouting;

    /**
     * Never returns null. On the first read with no routing held, it creates and keeps a
     * MessageRoutingBean but leaves isSetMessageRouting false, so reading alone does not mark
     * routing as set.
     */
    @Override
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Stores the reference as given. Passing null clears it, so the next getMessageRouting call
     * creates a new bean while isSetMessageRouting stays true.
     */
    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }

    // Reusable instances are not copied; the same instance is returned
    @Override
    public ReusableQuoteStatusReport clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds text of the form [ClassName|name: value, ...] by checking each isSet flag in a fixed
     * order. The class name comes from getClass at run time. For a report with only quoteID set,
     * the output is the class name, then the routing entry, then quoteID, then whatever
     * customFieldsToString returns, all inside the brackets.
     */
    public static String toString(final ReusableQuoteStatusReport reusableQuoteStatusReport) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableQuoteStatusReport.getClass().getSimpleName());
        sb.append('|');

        // Tracks whether an entry has already been written, so that a comma and space go only
        // between entries and never before the first one.
        boolean first = true;

        // The security definition is printed only when its flag is set, even though the embedded
        // object always exists.
        if (reusableQuoteStatusReport.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getSecurityDefinition());
            first = false;
        }
        // Routing is printed unconditionally, whatever isSetMessageRouting says. Because
        // getMessageRouting creates a bean when the field is null, calling toString can allocate
        // and store a routing object. From this point first is always false, so each later entry
        // is preceded by a comma.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableQuoteStatusReport.getMessageRouting());
        first = false;
        if (reusableQuoteStatusReport.isSetQuoteID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("quoteID");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getQuoteID());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetOrigQuoteID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("origQuoteID");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getOrigQuoteID());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQID");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getRFQID());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetClient()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getClient());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetQuoteExecType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("quoteExecType");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getQuoteExecType());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetQuoteStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("quoteStatus");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getQuoteStatus());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetText()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("text");
            sb.append(": ");
            sb.append(reusableQuoteStatusReport.getText());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetOfferPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("offerPrice");
            sb.append(": ");
            // getOfferPrice can return null even when isSetOfferPrice is true, so null is checked
            // before calling niceString. Each such branch calls the getter twice, once for the
            // check and once for the value.
            if (reusableQuoteStatusReport.getOfferPrice() == null) {
                sb.append("null");
            } else {
                sb.append(reusableQuoteStatusReport.getOfferPrice().niceString());
            }
            first = false;
        }
        if (reusableQuoteStatusReport.isSetOfferQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("offerQuantity");
            sb.append(": ");
            // Same null check as the price, because an offer quantity set to null is reported as
            // set.
            if (reusableQuoteStatusReport.getOfferQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(reusableQuoteStatusReport.getOfferQuantity().niceString());
            }
            first = false;
        }
        if (reusableQuoteStatusReport.isSetBidPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bidPrice");
            sb.append(": ");
            if (reusableQuoteStatusReport.getBidPrice() == null) {
                sb.append("null");
            } else {
                sb.append(reusableQuoteStatusReport.getBidPrice().niceString());
            }
            first = false;
        }
        if (reusableQuoteStatusReport.isSetBidQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bidQuantity");
            sb.append(": ");
            if (reusableQuoteStatusReport.getBidQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(reusableQuoteStatusReport.getBidQuantity().niceString());
            }
            first = false;
        }
        if (reusableQuoteStatusReport.isSetTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timeStamp");
            sb.append(": ");
            // A null DateField goes through StringBuilder.append(Object), which writes the text
            // null, so no explicit check is needed here, unlike for the price and quantity fields.
            sb.append(reusableQuoteStatusReport.getTimeStamp());
            first = false;
        }
        if (reusableQuoteStatusReport.isSetExpireTimeStamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("expireTimeStamp");
            sb.append(": ");
            // The expiry is printed through its own toString, or as null when the field was set to
            // null.
            sb.append(reusableQuoteStatusReport.getExpireTimeStamp());
            first = false;
        }
        // Custom fields from the parent class are appended last, just before the closing bracket.
        // This method adds no separator before them.
        sb.append(customFieldsToString(reusableQuoteStatusReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns a fixed constant for this message type. The value does not depend on any field.
     */
    @Override
    public short getCodecType() {
        return 0x13B;
    }

}
