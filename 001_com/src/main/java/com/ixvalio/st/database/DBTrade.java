/*
 * Holds one trade record as a mutable, serializable bean: trade and instrument identifiers, buyer
 * and seller ids, names, orders and executions, quantity, price, post-trade data, snapshots and
 * tags. Most setters store their argument unchanged. The two snapshot setters and setTags turn an
 * empty string into null, so those getters return either null or a non-empty string. clone builds
 * a new DBTrade field by field through the same setters, and toString prints only trdNum, seqNum
 * and tradeID.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class DBTrade implements Serializable,Cloneable {


	/**
	 * trdNum and seqNum are primitives that start at 0; clone copies seqNum but not trdNum.
	 */
	private long trdNum;

	private int seqNum;

	private TradeID tradeID;

	/**
	 * Starts false and is not copied by clone, so every copy starts false as well.
	 */
	private boolean lastVersion;

	private String instrumentClass;

	private Date stlmtDate;

	private UserID buyerID;
	private String buyerName;

	private UserID sellerID;
	private String sellerName;

	private OrderID buyerOrderID;
	private OrderID sellerOrderID;

	private Quantity quantity;

	private Price price;

	private PostTradeID postTradeID;

	private PostTradeStatus postTradeStatus;

	/**
	 * Never holds an empty string, because both snapshot setters store null in its place.
	 */
	private String internalMarketSnapshots;
	private String externalMarketSnapshots;

	private String tags;

	private SecurityID instrumentID;

	private String instrumentName;

	private TradeStatus tradeStatus;

	private ExecutionID buyerExecID;

	private ExecutionID sellerExecID;

	public DBTrade() {
	}


	public String getInternalMarketSnapshots() {
		return internalMarketSnapshots;
	}

	public void setInternalMarketSnapshots(String marketSnapshots) {
		// Only exactly empty text becomes null. For example, setInternalMarketSnapshots("") stores
		// null, while a single space has length 1 and is kept.
		if (marketSnapshots != null && marketSnapshots.length() == 0) {
			this.internalMarketSnapshots = null;
		}
		else {
			this.internalMarketSnapshots = marketSnapshots;
		}
	}

	public String getExternalMarketSnapshots() {
		return externalMarketSnapshots;
	}

	public void setExternalMarketSnapshots(String marketSnapshots) {
		// Same rule as the internal snapshots: an empty string becomes null, and any other value,
		// null included, is stored as is.
		if (marketSnapshots != null && marketSnapshots.length() == 0) {
			this.externalMarketSnapshots = null;
		}
		else {
			this.externalMarketSnapshots = marketSnapshots;
		}
	}

	public String getBuyerName() {
		return buyerName;
	}


	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}


	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}


	public String getSellerName() {
		return sellerName;
	}


	public String getInstrumentClass() {
		return instrumentClass;
	}


	public void setInstrumentClass(String instrumentClass) {
		this.instrumentClass = instrumentClass;
	}


	public Date getStlmtDate() {
		return stlmtDate;
	}


	public void setStlmtDate(Date stlmtDate) {
		this.stlmtDate = stlmtDate;
	}


	public PostTradeStatus getPostTradeStatus() {
		return postTradeStatus;
	}


	public void setPostTradeStatus(PostTradeStatus dbPostTradeStatus) {
		this.postTradeStatus = dbPostTradeStatus;
	}


	public String getTags() {
		return tags;
	}


	public void setTags(String tags) {
		// Example: setTags("") leaves tags null, so getTags returns null, while setTags(" ") keeps
		// the one-space string because its length is 1.
		if ((tags != null) && (tags.length() == 0)) {
			this.tags = null;
		}
		else {
			this.tags = tags;
		}
	}


	public Quantity getQuantity() {
		return quantity;
	}


	public void setQuantity(Quantity quantity) {
		this.quantity = quantity;
	}


	public Price getPrice() {
		return price;
	}

	public void setPrice(Price price) {
		this.price = price;
	}

	public SecurityID getInstrumentID() {
		return instrumentID;
	}

	/**
	 * The parameter is a SecurityID named securityID, stored in the instrumentID field.
	 */
	public void setInstrumentID(SecurityID securityID) {
		this.instrumentID = securityID;
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = instrumentName;
	}

	public TradeStatus getTradeStatus() {
		return tradeStatus;
	}


	public void setTradeStatus(TradeStatus tradeStatus) {
		this.tradeStatus = tradeStatus;
	}


	public ExecutionID getBuyerExecID() {
		return buyerExecID;
	}


	public void setBuyerExecID(ExecutionID buyerExecID) {
		this.buyerExecID = buyerExecID;
	}


	public ExecutionID getSellerExecID() {
		return sellerExecID;
	}


	public void setSellerExecID(ExecutionID sellerExecID) {
		this.sellerExecID = sellerExecID;
	}

	public void setTradeID(TradeID tradeID) {
		this.tradeID = tradeID;
	}


	public void setBuyerID(UserID buyerID) {
		this.buyerID = buyerID;
	}


	public void setSellerID(UserID sellerID) {
		this.sellerID = sellerID;
	}


	public void setBuyerOrderID(OrderID buyerOrderID) {
		this.buyerOrderID = buyerOrderID;
	}


	public void setSellerOrderID(OrderID sellerOrderID) {
		this.sellerOrderID = sellerOrderID;
	}


	public void setPostTradeID(PostTradeID postTradeID) {
		this.postTradeID = postTradeID;
	}


	public TradeID getTradeID() {
		return tradeID;
	}


	public UserID getBuyerID() {
		return buyerID;
	}


	public UserID getSellerID() {
		return sellerID;
	}


	public OrderID getBuyerOrderID() {
		return buyerOrderID;
	}


	public OrderID getSellerOrderID() {
		return sellerOrderID;
	}


	public PostTradeID getPostTradeID() {
		return postTradeID;
	}


	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}


	public int getSeqNum() {
		return seqNum;
	}

	/**
	 * Prints only trdNum, seqNum and tradeID. A fresh object gives "DBTrade [id=0 seqNum=0,
	 * tradeID=null]", since a null tradeID is appended as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DBTrade [id=").append(trdNum);
		sb.append(" seqNum=").append(getSeqNum());
		sb.append(", tradeID=").append(tradeID);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Builds the copy with new DBTrade() instead of super.clone(), so it throws no
	 * CloneNotSupportedException and returns a DBTrade directly. Each copied field refers to the
	 * same object as the original; only the DBTrade itself is new.
	 */
	public DBTrade clone() {
		DBTrade clone = new DBTrade();
		// seqNum is copied unconditionally, since a primitive cannot be null. trdNum and
		// lastVersion are not copied, which leaves 0 and false on the copy.
		clone.setSeqNum(getSeqNum());
		// A null field is skipped, which leaves the copy's field at its default null, the same
		// result as copying it.
		if (tradeID != null) {
			clone.setTradeID(tradeID);
		}
		if (instrumentClass != null) {
			clone.setInstrumentClass(instrumentClass);
		}
		if (stlmtDate != null) {
			clone.setStlmtDate(stlmtDate);
		}
		if (buyerID != null) {
			clone.setBuyerID(buyerID);
		}
		if (buyerName != null) {
			clone.setBuyerName(buyerName);
		}
		if (sellerID != null) {
			clone.setSellerID(sellerID);
		}
		if (sellerName != null) {
			clone.setSellerName(sellerName);
		}
		if (buyerOrderID != null) {
			clone.setBuyerOrderID(buyerOrderID);
		}
		if (sellerOrderID != null) {
			clone.setSellerOrderID(sellerOrderID);
		}
		if (quantity != null) {
			clone.setQuantity(quantity);
		}
		if (price != null) {
			clone.setPrice(price);
		}
		if (postTradeID != null) {
			clone.setPostTradeID(postTradeID);
		}
		if (postTradeStatus != null) {
			clone.setPostTradeStatus(postTradeStatus);
		}
		// The setter stores this value unchanged, because a stored snapshot is never empty.
		if (internalMarketSnapshots != null) {
			clone.setInternalMarketSnapshots(internalMarketSnapshots);
		}
		if (externalMarketSnapshots != null) {
			clone.setExternalMarketSnapshots(externalMarketSnapshots);
		}
		if (tags != null) {
			clone.setTags(tags);
		}
		if (instrumentID != null) {
			clone.setInstrumentID(instrumentID);
		}
		if (instrumentName != null) {
			clone.setInstrumentName(instrumentName);
		}
		if (tradeStatus != null) {
			clone.setTradeStatus(tradeStatus);
		}
		if (buyerExecID != null) {
			clone.setBuyerExecID(buyerExecID);
		}
		if (sellerExecID != null) {
			clone.setSellerExecID(sellerExecID);
		}

		return clone;
	}


	/**
	 * Sets the number that toString prints as id; clone does not carry it over.
	 */
	public void setTrdNum(long id) {
		this.trdNum = id;
	}


	public long getTrdNum() {
		return trdNum;
	}


	public void setLastVersion(boolean lastVersion) {
		this.lastVersion = lastVersion;
	}


	public boolean isLastVersion() {
		return lastVersion;
	}

}
