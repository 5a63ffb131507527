package com.ixvalio.messages.structures;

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
public interface QuoteMessage
extends SecurityMessage
{

	/*CODEC-TYPE*/short QuoteMessage_CODEC_TYPE = (short)313;

	/**
     * <p>Create and return a copy of this object.</p>
     * @return a copy of this object. 
     */
    public QuoteMessage clone();

	/**
	 * <p>Indicates whether <code>quoteID</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetQuoteID();
		
	/**
	 * Get the current value of <code>quoteID</code> field.
	 * @return field value.
	 * @see #setQuoteID(QuoteID quoteID)
	 */
	public QuoteID getQuoteID();

	/**
	 * Set the value to <code>quoteID</code> field. 
	 * @param quoteID field to set.
	 * @see #getQuoteID()
	 */
	public void setQuoteID(QuoteID quoteID);
		
	/**
	 * <p>Indicates whether <code>origQuoteID</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetOrigQuoteID();
		
	/**
	 * Get the current value of <code>origQuoteID</code> field.
	 * @return field value.
	 * @see #setOrigQuoteID(QuoteID origQuoteID)
	 */
	public QuoteID getOrigQuoteID();

	/**
	 * <p>Set the value to <code>origQuoteID</code> field. </p>
	 * @param origQuoteID field to set.
	 * @see #getOrigQuoteID()
	 */
	public void setOrigQuoteID(QuoteID origQuoteID);
		
	/**
	 * <p>Indicates whether <code>rFQID</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetRFQID();
		
	/**
	 * Get the current value of <code>rFQID</code> field.
	 * @return field value.
	 * @see #setRFQID(RFQID rFQID)
	 */
	public RFQID getRFQID();

	/**
	 * <p>Set the value to <code>rFQID</code> field. </p>
	 * @param rFQID field to set.
	 * @see #getRFQID()
	 */
	public void setRFQID(RFQID rFQID);
		
	/**
	 * <p>Indicates whether <code>client</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetClient();
		
	/**
	 * Get the current value of <code>client</code> field.
	 * @return field value.
	 * @see #setClient(UserID client)
	 */
	public UserID getClient();

	/**
	 * <p>Set the value to <code>client</code> field. </p>
	 * @param client field to set.
	 * @see #getClient()
	 */
	public void setClient(UserID client);
		
	/**
	 * <p>Indicates whether <code>offerPrice</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetOfferPrice();
		
	/**
	 * Get the current value of <code>offerPrice</code> field.
	 * @return field value.
	 * @see #setOfferPrice(Price offerPrice)
	 */
	public Price getOfferPrice();

	/**
	 * <p>Set the value to <code>offerPrice</code> field. </p>
	 * @param offerPrice field to set.
	 * @see #getOfferPrice()
	 */
	public void setOfferPrice(Price offerPrice);
		
	/**
	 * <p>Indicates whether <code>offerQuantity</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetOfferQuantity();
		
	/**
	 * Get the current value of <code>offerQuantity</code> field.
	 * @return field value.
	 * @see #setOfferQuantity(Quantity offerQuantity)
	 */
	public Quantity getOfferQuantity();

	/**
	 * <p>Set the value to <code>offerQuantity</code> field. </p>
	 * @param offerQuantity field to set.
	 * @see #getOfferQuantity()
	 */
	public void setOfferQuantity(Quantity offerQuantity);
		
	/**
	 * <p>Indicates whether <code>bidPrice</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetBidPrice();
		
	/**
	 * Get the current value of <code>bidPrice</code> field.
	 * @return field value.
	 * @see #setBidPrice(Price bidPrice)
	 */
	public Price getBidPrice();

	/**
	 * <p>Set the value to <code>bidPrice</code> field. </p>
	 * @param bidPrice field to set.
	 * @see #getBidPrice()
	 */
	public void setBidPrice(Price bidPrice);
		
	/**
	 * <p>Indicates whether <code>bidQuantity</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetBidQuantity();
		
	/**
	 * Get the current value of <code>bidQuantity</code> field.
	 * @return field value.
	 * @see #setBidQuantity(Quantity bidQuantity)
	 */
	public Quantity getBidQuantity();

	/**
	 * <p>Set the value to <code>bidQuantity</code> field. </p>
	 * @param bidQuantity field to set.
	 * @see #getBidQuantity()
	 */
	public void setBidQuantity(Quantity bidQuantity);
		
	/**
	 * <p>Indicates whether <code>expireTimeStamp</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetExpireTimeStamp();
		
	/**
	 * Get the current value of <code>expireTimeStamp</code> field.
	 * @return field value.
	 * @see #setExpireTimeStamp(AbsoluteDate expireTimeStamp)
	 */
	public AbsoluteDate getExpireTimeStamp();

	/**
	 * <p>Set the value to <code>expireTimeStamp</code> field. </p>
	 * @param expireTimeStamp field to set.
	 * @see #getExpireTimeStamp()
	 */
	public void setExpireTimeStamp(AbsoluteDate expireTimeStamp);
		
	/**
	 * <p>Indicates whether <code>acknowledgeOnTrade</code> is set.</p>
	 * @return indicator.
	 */
	public boolean isSetAcknowledgeOnTrade();
		
	/**
	 * Get the current value of <code>acknowledgeOnTrade</code> field.
	 * @return field value.
	 * @see #setAcknowledgeOnTrade(boolean acknowledgeOnTrade)
	 */
	public boolean getAcknowledgeOnTrade();

	/**
	 * <p>Set the value to <code>acknowledgeOnTrade</code> field. </p>
	 * @param acknowledgeOnTrade field to set.
	 * @see #getAcknowledgeOnTrade()
	 */
	public void setAcknowledgeOnTrade(boolean acknowledgeOnTrade);
		

}
