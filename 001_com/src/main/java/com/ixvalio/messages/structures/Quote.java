/*
 * Declares the contract for a quote answering a request for quote. It covers the quote and request
 * IDs, the owner and client users, offer and bid prices and quantities, a timestamp and an expiry
 * timestamp, and an acknowledge-on-trade switch. Each value comes with an isSet query, a getter
 * and a setter, and clone is narrowed to return Quote.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

/**
 * Quote on Request.
 */
 public interface Quote extends StructureInterface {
    /**
     * Type code the codec uses to identify the Quote structure.
     */
    static final short Quote_CODEC_TYPE = 82;
   /**
    * Clones this structure.
    * @return this clone with data fields copied over
    */
    public Quote clone();
    public boolean isSetQuoteID();
    public QuoteID getQuoteID();
     public void setQuoteID(QuoteID quoteID);
    public boolean isSetRFQID();
    public RFQID getRFQID();
     public void setRFQID(RFQID rfqID);
    public boolean isSetOwner();
    public UserID getOwner();
     public void setOwner(UserID owner);
    public boolean isSetClient();
    public UserID getClient();
     public void setClient(UserID client);
    public boolean isSetOfferPrice();
    public Price getOfferPrice();
     public void setOfferPrice(Price offerPrice);
    public boolean isSetOfferQuantity();
    public Quantity getOfferQuantity();
     public void setOfferQuantity(Quantity offerQuantity);
    public boolean isSetBidPrice();
    public Price getBidPrice();
     public void setBidPrice(Price bidPrice);
    public boolean isSetBidQuantity();
    public Quantity getBidQuantity();
     public void setBidQuantity(Quantity bidQuantity);
    public boolean isSetTimeStamp();
    public DateField getTimeStamp();
     public void setTimeStamp(DateField timeStamp);
    public boolean isSetExpireTimeStamp();
    public DateField getExpireTimeStamp();
     public void setExpireTimeStamp(DateField expireTimeStamp);
    /**
     * acknowledgeOnTrade is a primitive boolean, so its getter cannot return null.
     * isSetAcknowledgeOnTrade is the only way to tell an explicit false from a value never set.
     */
    public boolean isSetAcknowledgeOnTrade();
    public boolean getAcknowledgeOnTrade();
     public void setAcknowledgeOnTrade(boolean acknowledgeOnTrade);
}
