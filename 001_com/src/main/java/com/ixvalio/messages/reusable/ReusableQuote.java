/*
 * Represents a quote's identifiers, parties, bid and offer values, timestamps and an acknowledge
 * flag in one mutable object that recycle resets for reuse. Each setter stores its argument and
 * raises an isSet flag, which toString reads to decide which fields to print. Price, quantity and
 * timestamp fields also carry an isNull flag, so their holders are never null references while the
 * getters can still return null. Custom fields from ReusableCustomField close the text form.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Reusable implementation of {@link com.ixvalio.messages.structures.Quote Quote}
 */
public class ReusableQuote extends ReusableCustomField implements Quote {
    /**
     * Clears every field and flag so the quote can be reused. Price, quantity and date holders are
     * replaced by fresh placeholders, leaving a caller's objects untouched; the null flags make
     * the getters return null afterwards.
     */
    @Override
    public void recycle() {
        // Lets ReusableCustomField reset its own state before the quote fields are cleared.
        super.recycle();
        // Identifier and user fields have no null flag, so they are simply set to null; their
        // getters return the field directly.
        isSetQuoteID = false;
        quoteID = null;
        isSetRFQID = false;
        rFQID = null;
        isSetOwner = false;
        owner = null;
        isSetClient = false;
        client = null;
        isSetOfferPrice = false;
        isOfferPriceNull = true;
        // The holder is replaced rather than set to null, because the getters and toString
        // dereference it once the null flag is false again.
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
        // Timestamps go back to the same -1 placeholder the field initializers use.
        timeStamp = DateField.createDateField(-1L);
        isSetExpireTimeStamp = false;
        isExpireTimeStampNull = true;
        expireTimeStamp = DateField.createDateField(-1L);
        // acknowledgeOnTrade is a primitive with no null flag; false is both its initial and its
        // reset value.
        isSetAcknowledgeOnTrade = false;
        acknowledgeOnTrade = false;
    }

    /**
     * Each isSet flag records only whether its setter was called since construction or recycle,
     * including calls with null.
     */
    private boolean isSetQuoteID;

    public boolean isSetQuoteID() {
        return isSetQuoteID;
    }

    protected QuoteID quoteID = null;

    public QuoteID getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(final QuoteID quoteID) {
        this.quoteID = quoteID;
        isSetQuoteID = true;
    }

    private boolean isSetRFQID;

    public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;

    public RFQID getRFQID() {
        return rFQID;
    }

    public void setRFQID(final RFQID rFQID) {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }

    private boolean isSetOwner;

    public boolean isSetOwner() {
        return isSetOwner;
    }

    protected UserID owner = null;

    public UserID getOwner() {
        return owner;
    }

    public void setOwner(final UserID owner) {
        this.owner = owner;
        isSetOwner = true;
    }

    private boolean isSetClient;

    public boolean isSetClient() {
        return isSetClient;
    }

    protected UserID client = null;

    public UserID getClient() {
        return client;
    }

    public void setClient(final UserID client) {
        this.client = client;
        isSetClient = true;
    }

    private boolean isSetOfferPrice;

    public boolean isSetOfferPrice() {
        return isSetOfferPrice;
    }

    /**
     * Starts true, so a fresh quote reports no offer price even though a placeholder object exists
     * below.
     */
    private boolean isOfferPriceNull = true;
    /**
     * The placeholder is built as ScaledDecimal.TWO multiplied by MINUS_ONE; it stays hidden by
     * the null flag until a real price is stored.
     */
    protected Price offerPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    /**
     * Returns null after construction, after recycle and after setOfferPrice(null); otherwise
     * returns the last Price passed in.
     */
    public Price getOfferPrice() {
        return (isOfferPriceNull) ? null : offerPrice;
    }

    /**
     * A null argument leaves the last stored Price in place and only marks the field null. For
     * example, setOfferPrice(p) then setOfferPrice(null) gives getOfferPrice() == null while
     * isSetOfferPrice() stays true.
     */
    public void setOfferPrice(final Price offerPrice) {
        if (offerPrice == null) {
            isOfferPriceNull = true;
        } else {
            // The argument is stored by reference, so later changes to that Price object show
            // through this quote.
            this.offerPrice = offerPrice;
            isOfferPriceNull = false;
        }
        // Raised for null too, so toString still prints "offerPrice: null" instead of leaving the
        // field out.
        isSetOfferPrice = true;
    }

    private boolean isSetOfferQuantity;

    public boolean isSetOfferQuantity() {
        return isSetOfferQuantity;
    }

    private boolean isOfferQuantityNull = true;
    /**
     * Same null-flag scheme as the offer price, with a Quantity placeholder built from the same
     * product.
     */
    protected Quantity offerQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    public Quantity getOfferQuantity() {
        return (isOfferQuantityNull) ? null : offerQuantity;
    }

    /**
     * Mirrors setOfferPrice: null marks the quantity null and keeps the previous holder, a
     * non-null value is stored by reference.
     */
    public void setOfferQuantity(final Quantity offerQuantity) {
        if (offerQuantity == null) {
            isOfferQuantityNull = true;
        } else {
            this.offerQuantity = offerQuantity;
            isOfferQuantityNull = false;
        }
        isSetOfferQuantity = true;
    }

    private boolean isSetBidPrice;

    public boolean isSetBidPrice() {
        return isSetBidPrice;
    }

    private boolean isBidPriceNull = true;
    /**
     * Bid fields follow the offer fields exactly, with their own isSet and isNull flags.
     */
    protected Price bidPrice = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    public Price getBidPrice() {
        return (isBidPriceNull) ? null : bidPrice;
    }

    public void setBidPrice(final Price bidPrice) {
        if (bidPrice == null) {
            isBidPriceNull = true;
        } else {
            this.bidPrice = bidPrice;
            isBidPriceNull = false;
        }
        isSetBidPrice = true;
    }

    private boolean isSetBidQuantity;

    public boolean isSetBidQuantity() {
        return isSetBidQuantity;
    }

    private boolean isBidQuantityNull = true;
    protected Quantity bidQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    public Quantity getBidQuantity() {
        return (isBidQuantityNull) ? null : bidQuantity;
    }

    /**
     * Mirrors setOfferQuantity for the bid side.
     */
    public void setBidQuantity(final Quantity bidQuantity) {
        if (bidQuantity == null) {
            isBidQuantityNull = true;
        } else {
            this.bidQuantity = bidQuantity;
            isBidQuantityNull = false;
        }
        isSetBidQuantity = true;
    }

    private boolean isSetTimeStamp;

    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    private boolean isTimeStampNull = true;
    /**
     * Timestamps use a DateField holder at the -1 placeholder, hidden by isTimeStampNull until a
     * real value is set.
     */
    protected DateField timeStamp = DateField.createDateField(-1L);

    public DateField getTimeStamp() {
        return (isTimeStampNull) ? null : timeStamp;
    }

    /**
     * Null keeps the previous DateField and only marks the field null; isSetTimeStamp is raised
     * either way.
     */
    public void setTimeStamp(final DateField timeStamp) {
        if (timeStamp == null) {
            isTimeStampNull = true;
        } else {
            this.timeStamp = timeStamp;
            isTimeStampNull = false;
        }
        isSetTimeStamp = true;
    }

    private boolean isSetExpireTimeStamp;

    public boolean isSetExpireTimeStamp() {
        return isSetExpireTimeStamp;
    }

    private boolean isExpireTimeStampNull = true;
    protected DateField expireTimeStamp = DateField.createDateField(-1L);

    public DateField getExpireTimeStamp() {
        return (isExpireTimeStampNull) ? null : expireTimeStamp;
    }

    /**
     * Same pattern as setTimeStamp for the expiry time.
     */
    public void setExpireTimeStamp(final DateField expireTimeStamp) {
        if (expireTimeStamp == null) {
            isExpireTimeStampNull = true;
        } else {
            this.expireTimeStamp = expireTimeStamp;
            isExpireTimeStampNull = false;
        }
        isSetExpireTimeStamp = true;
    }

    private boolean isSetAcknowledgeOnTrade;

    public boolean isSetAcknowledgeOnTrade() {
        return isSetAcknowledgeOnTrade;
    }

    protected boolean acknowledgeOnTrade = false;

    /**
     * Returns false both when never set and when set to false; isSetAcknowledgeOnTrade tells the
     * two apart.
     */
    public boolean getAcknowledgeOnTrade() {
        return acknowledgeOnTrade;
    }

    public void setAcknowledgeOnTrade(final boolean acknowledgeOnTrade) {
        this.acknowledgeOnTrade = acknowledgeOnTrade;
        isSetAcknowledgeOnTrade = true;
    }

    @Override
    public ReusableQuote clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Prints only fields whose isSet flag is true, in a fixed order. For example, a quote with
     * only quoteID Q and bidPrice set gives "[ReusableQuote|quoteID: Q, bidPrice: " plus the
     * price's niceString, then the custom-field text and "]".
     */
    public static String toString(final ReusableQuote quote) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(quote.getClass().getSimpleName());
        sb.append('|');
        // The first flag suppresses the comma before whichever field is printed first.
        boolean first = true;
        if (quote.isSetQuoteID()) {
            if ( !first) sb.append(", ");
            sb.append("quoteID");
            sb.append(": ");
            sb.append(quote.getQuoteID());
            first = false;
        }
        if (quote.isSetRFQID()) {
            if ( !first) sb.append(", ");
            sb.append("rFQID");
            sb.append(": ");
            sb.append(quote.getRFQID());
            first = false;
        }
        if (quote.isSetOwner()) {
            if ( !first) sb.append(", ");
            sb.append("owner");
            sb.append(": ");
            sb.append(quote.getOwner());
            first = false;
        }
        if (quote.isSetClient()) {
            if ( !first) sb.append(", ");
            sb.append("client");
            sb.append(": ");
            sb.append(quote.getClient());
            first = false;
        }
        if (quote.isSetOfferPrice()) {
            if ( !first) sb.append(", ");
            sb.append("offerPrice");
            sb.append(": ");
            // niceString is called on the value, so the null case must be caught first;
            // getOfferPrice returns null whenever isOfferPriceNull is true.
            if (quote.getOfferPrice() == null) {
                sb.append("null");
            } else {
                sb.append(quote.getOfferPrice().niceString());
            }
            first = false;
        }
        if (quote.isSetOfferQuantity()) {
            if ( !first) sb.append(", ");
            sb.append("offerQuantity");
            sb.append(": ");
            // Same null guard as the offer price, needed because niceString is called on the
            // quantity.
            if (quote.getOfferQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(quote.getOfferQuantity().niceString());
            }
            first = false;
        }
        if (quote.isSetBidPrice()) {
            if ( !first) sb.append(", ");
            sb.append("bidPrice");
            sb.append(": ");
            if (quote.getBidPrice() == null) {
                sb.append("null");
            } else {
                sb.append(quote.getBidPrice().niceString());
            }
            first = false;
        }
        if (quote.isSetBidQuantity()) {
            if ( !first) sb.append(", ");
            sb.append("bidQuantity");
            sb.append(": ");
            if (quote.getBidQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(quote.getBidQuantity().niceString());
            }
            first = false;
        }
        if (quote.isSetTimeStamp()) {
            if ( !first) sb.append(", ");
            sb.append("timeStamp");
            sb.append(": ");
            // StringBuilder.append(Object) writes "null" for a null reference, so timestamps and
            // identifiers need no explicit null check.
            sb.append(quote.getTimeStamp());
            first = false;
        }
        if (quote.isSetExpireTimeStamp()) {
            if ( !first) sb.append(", ");
            sb.append("expireTimeStamp");
            sb.append(": ");
            sb.append(quote.getExpireTimeStamp());
            first = false;
        }
        if (quote.isSetAcknowledgeOnTrade()) {
            if ( !first) sb.append(", ");
            sb.append("acknowledgeOnTrade");
            sb.append(": ");
            sb.append(quote.getAcknowledgeOnTrade());
            first = false;
        }
        // Custom fields are appended after all named fields, just before the closing bracket.
        sb.append(customFieldsToString(quote.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * The returned value is fixed and does not depend on any field contents.
     */
    public short getCodecType() {
        return 82;
    }

}
