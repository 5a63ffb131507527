package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

/**
 * Quote status report message.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface QuoteStatusReport extends SecurityMessage {
    /**
     * Magic number for quoteStatusReport getCodecType() method
     */
    short QuoteStatusReport_CODEC_TYPE = 315;

    /**
     * Narrows the return type so callers get a QuoteStatusReport back without a cast.
     * QuoteStatusReport_CODEC_TYPE, the fixed 315 above, is the value an implementation is
     * expected to return from getCodecType(). The fields below follow the same isSet/get/set
     * pattern as the other messages, so "set" and "non-null" are separate questions. quoteID is
     * documented as a field, not as an optional field, but it still has an isSet check.
     * origQuoteID has the same QuoteID type as quoteID. rFQID uses the same RFQID type that
     * QuoteRequest carries. Prices and quantities are kept separately for the bid and offer sides,
     * and each can be set without the other. timeStamp is a DateField, while expireTimeStamp is an
     * AbsoluteDate, so the two cannot be assigned to each other directly.
     */
    @Override
    QuoteStatusReport clone();

    /**
     * Checks 'quoteID' field
     *
     * @return true if 'quoteID' is set, otherwise false
     */
    boolean isSetQuoteID();

    /**
     * Getter for field
     * @return Getter for 'quoteID' field
     */
    QuoteID getQuoteID();

    /**
     * Setter for 'quoteID' field
     *
     * @param quoteID QuoteID object
     */
    void setQuoteID(QuoteID quoteID);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'origQuoteID' optional field
     *
     * @return true if 'origQuoteID' is set, otherwise false
     */
    boolean isSetOrigQuoteID();

    /**
     * Getter for field
     * @return Getter for 'origQuoteID' optional field
     */
    QuoteID getOrigQuoteID();

    /**
     * Setter for 'origQuoteID' optional field
     *
     * @param origQuoteID original Quote ID
     */
    void setOrigQuoteID(QuoteID origQuoteID);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'rFQID' optional field
     *
     * @return true if 'rFQID' is set, otherwise false
     */
    boolean isSetRFQID();

    /**
     * Getter for field
     * @return Getter for 'rFQID' optional field
     */
    RFQID getRFQID();

    /**
     * Setter for 'rFQID' optional field
     *
     * @param rFQID ID of QuoteRequest
     */
    void setRFQID(RFQID rFQID);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'client' optional field
     *
     * @return true if 'client' is set, otherwise false
     */
    boolean isSetClient();

    /**
     * Getter for field
     * @return Getter for 'client' optional field
     */
    UserID getClient();

    /**
     * Setter for 'client' optional field
     *
     * @param client Client
     */
    void setClient(UserID client);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'quoteExecType' optional field
     *
     * @return true if 'quoteExecType' is set, otherwise false
     */
    boolean isSetQuoteExecType();

    /**
     * Getter for field
     * @return Getter for 'quoteExecType' optional field
     */
    QuoteExecType getQuoteExecType();

    /**
     * Setter for 'quoteExecType' optional field
     *
     * @param quoteExecType QuoteExecType
     */
    void setQuoteExecType(QuoteExecType quoteExecType);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'quoteStatus' optional field
     *
     * @return true if 'quoteStatus' is set, otherwise false
     */
    boolean isSetQuoteStatus();

    /**
     * Getter for field
     * @return Getter for 'quoteStatus' optional field
     */
    QuoteStatus getQuoteStatus();

    /**
     * Setter for 'quoteStatus' optional field
     *
     * @param quoteStatus QuoteStatus enumeration
     */
    void setQuoteStatus(QuoteStatus quoteStatus);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'text' optional field
     *
     * @return true if 'text' is set, otherwise false
     */
    boolean isSetText();

    /**
     * Getter for field
     * @return Getter for 'text' optional field
     */
    String getText();

    /**
     * Setter for 'text' optional field
     *
     * @param text free text
     */
    void setText(String text);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'offerPrice' optional field
     *
     * @return true if 'offerPrice' is set, otherwise false
     */
    boolean isSetOfferPrice();

    /**
     * Getter for field
     * @return Getter for 'offerPrice' optional field
     */
    Price getOfferPrice();

    /**
     * Setter for 'offerPrice' optional field
     *
     * @param offerPrice Price
     */
    void setOfferPrice(Price offerPrice);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'offerQuantity' optional field
     *
     * @return true if 'offerQuantity' is set, otherwise false
     */
    boolean isSetOfferQuantity();

    /**
     * Getter for field
     * @return Getter for 'offerQuantity' optional field
     */
    Quantity getOfferQuantity();

    /**
     * Setter for 'offerQuantity' optional field
     *
     * @param offerQuantity Quantity
     */
    void setOfferQuantity(Quantity offerQuantity);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'bidPrice' optional field
     *
     * @return true if 'bidPrice' is set, otherwise false
     */
    boolean isSetBidPrice();

    /**
     * Getter for field
     * @return Getter for 'bidPrice' optional field
     */
    Price getBidPrice();

    /**
     * Setter for 'bidPrice' optional field
     *
     * @param bidPrice Price
     */
    void setBidPrice(Price bidPrice);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'bidQuantity' optional field
     *
     * @return true if 'bidQuantity' is set, otherwise false
     */
    boolean isSetBidQuantity();

    /**
     * Getter for field
     * @return Getter for 'bidQuantity' optional field
     */
    Quantity getBidQuantity();

    /**
     * Setter for 'bidQuantity' optional field
     *
     * @param bidQuantity Quantity
     */
    void setBidQuantity(Quantity bidQuantity);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'timeStamp' optional field
     *
     * @return true if 'timeStamp' is set, otherwise false
     */
    boolean isSetTimeStamp();

    /**
     * Getter for field
     * @return Getter for 'timeStamp' optional field
     */
    DateField getTimeStamp();

    /**
     * Setter for 'timeStamp' optional field
     *
     * @param timeStamp Timestamp
     */
    void setTimeStamp(DateField timeStamp);

    ////////////////////////////////////////////////////////////////////////////

    /**
     * Checks 'expireTimeStamp' optional field
     *
     * @return true if 'expireTimeStamp' is set, otherwise false
     */
    boolean isSetExpireTimeStamp();

    /**
     * Getter for field
     * @return Getter for 'expireTimeStamp' optional field
     */
    AbsoluteDate getExpireTimeStamp();

    /**
     * Setter for 'expireTimeStamp' optional field
     *
     * @param expireTimeStamp expiration time
     */
    void setExpireTimeStamp(AbsoluteDate expireTimeStamp);

    ////////////////////////////////////////////////////////////////////////////
}
