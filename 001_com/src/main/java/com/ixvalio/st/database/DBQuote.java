/*
 * Holds the values of one quote as a mutable, serializable bean. Every field starts null, and each
 * setter stores the reference it is given with no check or copy. Each getter hands that same
 * reference back, so a caller that changes a passed-in object changes this quote too.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

import java.io.Serializable;

public class DBQuote implements Serializable {

	private Long id = null;

	private QuoteID quoteID = null;

	/**
	 * Read and written only through getRFQVersionID and setRFQVersionID, whose names do not match
	 * the field's.
	 */
	private RFQID rfqVersionID = null;

	private UserID owner = null;

	private Price offerPrice = null;

	private Quantity offerQuantity = null;

	private Price bidPrice = null;

	private Quantity bidQuantity = null;

	/**
	 * Free text that stays null until setCustomFields runs; nothing in the class parses or checks
	 * it.
	 */
	private String customFields;

	public DBQuote() {
	}

	/**
	 * Unique id. Serves as id for database
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public QuoteID getQuoteID() {
		return quoteID;
	}

	public void setQuoteID(QuoteID quoteID) {
		this.quoteID = quoteID;
	}

	public RFQID getRFQVersionID() {
		return rfqVersionID;
	}

	/**
	 * Stores the argument as given, null included, and replaces any earlier version id.
	 */
	public void setRFQVersionID(RFQID rFQID) {
		this.rfqVersionID = rFQID;
	}

	public UserID getOwner() {
		return owner;
	}

	public void setOwner(UserID owner) {
		this.owner = owner;
	}

	public Price getOfferPrice() {
		return offerPrice;
	}

	public void setOfferPrice(Price offerPrice) {
		this.offerPrice = offerPrice;
	}

	public Quantity getOfferQuantity() {
		return offerQuantity;
	}

	public void setOfferQuantity(Quantity offerQuantity) {
		this.offerQuantity = offerQuantity;
	}

	public Price getBidPrice() {
		return bidPrice;
	}

	public void setBidPrice(Price bidPrice) {
		this.bidPrice = bidPrice;
	}

	public Quantity getBidQuantity() {
		return bidQuantity;
	}

	public void setBidQuantity(Quantity bidQuantity) {
		this.bidQuantity = bidQuantity;
	}

	public String getCustomFields() {
		return customFields;
	}

	public void setCustomFields(String customFields) {
		this.customFields = customFields;
	}


}
