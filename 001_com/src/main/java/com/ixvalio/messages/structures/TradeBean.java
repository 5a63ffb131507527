/*
 * Holds one trade as a mutable structure of optional fields, each paired with a flag that records
 * whether its setter was ever called, even with null. Setters assign the value and raise the flag,
 * and getters return the stored value, except that the two snapshot-list getters return an
 * immutable empty list in place of null. The static toString renders any Trade by walking these
 * flags. equals and hashCode work through the values and ignore the flags, and both treat a null
 * snapshot list like an empty one. clone copies the nested orders, quote request, snapshots and
 * security definition, and createDefault builds an instance with those nested parts already
 * filled.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state sits in protected fields, so a subclass that writes a field directly bypasses the
 * setter and leaves its isSet flag unchanged.
 */
public class TradeBean extends AbstractStructure implements Trade
{

	private static final long serialVersionUID=10275539472837495L;
	/**
	 * Each flag is declared one block ahead of its field: this one tracks tradeID, and the flag
	 * declared after each field belongs to the next field. No code in this class resets a flag to
	 * false once a setter has raised it.
	 */
	protected boolean isSetTradeID;
	 
	@Override
	public TradeBean clone()
	{
		// Each non-null field is then set again on the clone through its setter, which also raises
		// that field's flag there. IDs, date, quantity, price, status and side keep the same
		// reference, while orders, the quote request, snapshots and the security definition are
		// cloned.
		TradeBean cloned = (TradeBean) super.clone();
		if (this.tradeID != null)
			cloned.setTradeID(this.tradeID);
		if (this.negotiationID != null)
			cloned.setNegotiationID(this.negotiationID);
		if (this.date != null)
			cloned.setDate(this.date);
		// seqNum is a primitive, so its flag rather than a null check decides whether it is
		// copied.
		if (this.isSetSeqNum)
			cloned.setSeqNum(this.seqNum);
		if (this.quantity != null)
			cloned.setQuantity(this.quantity);
		if (this.price != null)
			cloned.setPrice(this.price);
		if (this.buyerOrder != null)
			cloned.setBuyerOrder(this.buyerOrder.clone());
		if (this.sellerOrder != null)
			cloned.setSellerOrder(this.sellerOrder.clone());
		if (this.requestForQuote != null)
			cloned.setRequestForQuote(this.requestForQuote.clone());
		if (this.postTradeID != null)
			cloned.setPostTradeID(this.postTradeID);
		if (this.postTradeStatus != null)
			cloned.setPostTradeStatus(this.postTradeStatus);
		if (this.internalMarketSnapshots != null) {
			// Copies into a new list so the clone never shares a list with this bean. Null entries
			// are dropped, so [a, null, b] becomes a two-element list holding clones of a and b.
			// An empty source gives an empty ArrayList, which the setter keeps rather than turning
			// into null.
			List<MarketDataSnapshot> internalMarketSnapshotsCopy =
					new ArrayList<MarketDataSnapshot>(this.internalMarketSnapshots.size());
			for (int i = 0; i < this.internalMarketSnapshots.size(); ++i) {
				MarketDataSnapshot elt = this.internalMarketSnapshots.get(i);
				if (elt != null)
					internalMarketSnapshotsCopy.add(elt.clone());
			}
			cloned.setInternalMarketSnapshots(internalMarketSnapshotsCopy);
		}
		if (this.externalMarketSnapshots != null) {
			// Same element-by-element copy, with nulls dropped, as for the internal list above.
			List<MarketDataSnapshot> externalMarketSnapshotsCopy =
					new ArrayList<MarketDataSnapshot>(this.externalMarketSnapshots.size());
			for (int i = 0; i < this.externalMarketSnapshots.size(); ++i) {
				MarketDataSnapshot elt = this.externalMarketSnapshots.get(i);
				if (elt != null)
					externalMarketSnapshotsCopy.add(elt.clone());
			}
			cloned.setExternalMarketSnapshots(externalMarketSnapshotsCopy);
		}
		if (this.aggressorSide != null)
			cloned.setAggressorSide(this.aggressorSide);
		if (this.tradeStatus != null)
			cloned.setTradeStatus(this.tradeStatus);
		if (this.buyerExecID != null)
			cloned.setBuyerExecID(this.buyerExecID);
		if (this.sellerExecID != null)
			cloned.setSellerExecID(this.sellerExecID);
		if (this.securityDefinition != null)
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		return cloned;
	}
    
	@Override
	public boolean equals(Object obj)
	{
		// Accepts any Trade, not only TradeBean, and reads the other side only through its
		// getters. The isSet flags and custom fields take no part in the comparison.
		if (this == obj)
			return true;
		if (!(obj instanceof Trade))
			return false;
		Trade other = (Trade) obj;
		// Each reference field uses the same null-safe pattern: both null match, exactly one null
		// fails, and otherwise the field's own equals decides.
		if (this.tradeID == null) {
			if (other.getTradeID() != null)
				return false;
		} else if (!this.tradeID.equals(other.getTradeID()))
			return false;
		if (this.negotiationID == null) {
			if (other.getNegotiationID() != null)
				return false;
		} else if (!this.negotiationID.equals(other.getNegotiationID()))
			return false;
		if (this.date == null) {
			if (other.getDate() != null)
				return false;
		} else if (!this.date.equals(other.getDate()))
			return false;
		// Compared as a plain int, so an unset seqNum of 0 equals an explicitly set 0.
		if (this.seqNum != other.getSeqNum())
			return false;
		if (this.quantity == null) {
			if (other.getQuantity() != null)
				return false;
		} else if (!this.quantity.equals(other.getQuantity()))
			return false;
		if (this.price == null) {
			if (other.getPrice() != null)
				return false;
		} else if (!this.price.equals(other.getPrice()))
			return false;
		if (this.buyerOrder == null) {
			if (other.getBuyerOrder() != null)
				return false;
		} else if (!this.buyerOrder.equals(other.getBuyerOrder()))
			return false;
		if (this.sellerOrder == null) {
			if (other.getSellerOrder() != null)
				return false;
		} else
			if (!this.sellerOrder.equals(other.getSellerOrder()))
				return false;
		if (this.requestForQuote == null) {
			if (other.getRequestForQuote() != null)
				return false;
		} else if (!this.requestForQuote.equals(other.getRequestForQuote()))
			return false;
		if (this.postTradeID == null) {
			if (other.getPostTradeID() != null)
				return false;
		} else if (!this.postTradeID.equals(other.getPostTradeID()))
			return false;
		if (this.postTradeStatus == null) {
			if (other.getPostTradeStatus() != null)
				return false;
		} else if (!this.postTradeStatus.equals(other.getPostTradeStatus()))
			return false;
		// A TradeBean getter returns an empty list in place of null, so a null list here matches a
		// null or empty list there. In the reverse case, an empty list here equals the other
		// side's substituted empty list.
		if (this.internalMarketSnapshots == null) {
			if (!other.getInternalMarketSnapshots().isEmpty())
				return false;
		} else if (!this.internalMarketSnapshots.equals(other.getInternalMarketSnapshots()))
			return false;
		if (this.externalMarketSnapshots == null) {
			if (!other.getExternalMarketSnapshots().isEmpty())
				return false;
		} else if (!this.externalMarketSnapshots.equals(other.getExternalMarketSnapshots()))
			return false;
		if (this.aggressorSide == null) {
			if (other.getAggressorSide() != null)
				return false;
		} else if (!this.aggressorSide.equals(other.getAggressorSide()))
			return false;
		if (this.tradeStatus == null) {
			if (other.getTradeStatus() != null)
				return false;
		} else if (!this.tradeStatus.equals(other.getTradeStatus()))
			return false;
		if (this.buyerExecID == null) {
			if (other.getBuyerExecID() != null)
				return false;
		} else if (!this.buyerExecID.equals(other.getBuyerExecID()))
			return false;
		if (this.sellerExecID == null) {
			if (other.getSellerExecID() != null)
				return false;
		} else if (!this.sellerExecID.equals(other.getSellerExecID()))
			return false;
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null)
				return false;
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		return true;
	}
    
	@Override
	public int hashCode()
	{
		// Sums super.hashCode(), seqNum and the hash of every non-null field. Addition wraps
		// silently on int overflow and ignores order, so swapping buyerOrder and sellerOrder
		// leaves the hash unchanged.
		int result = 0;
		result += super.hashCode();
		if (this.tradeID != null)
			result += this.tradeID.hashCode();
		if (this.negotiationID != null)
			result += this.negotiationID.hashCode();
		if (this.date != null)
			result += this.date.hashCode();
		// The raw int is added, so seqNum 5 adds exactly 5 to the sum.
		result += this.seqNum;
		if (this.quantity != null)
			result += this.quantity.hashCode();
		if (this.price != null)
			result += this.price.hashCode();
		if (this.buyerOrder != null)
			result += this.buyerOrder.hashCode();
		if (this.sellerOrder != null)
			result += this.sellerOrder.hashCode();
		if (this.requestForQuote != null)
			result += this.requestForQuote.hashCode();
		if (this.postTradeID != null)
			result += this.postTradeID.hashCode();
		if (this.postTradeStatus != null)
			result += this.postTradeStatus.hashCode();
		// An empty list is skipped just like a null one, which keeps the hash in step with equals
		// treating the two as equal.
		if (this.internalMarketSnapshots != null && !this.internalMarketSnapshots.isEmpty())
			result += this.internalMarketSnapshots.hashCode();
		if (this.externalMarketSnapshots != null && !this.externalMarketSnapshots.isEmpty())
			result += this.externalMarketSnapshots.hashCode();
		if (this.aggressorSide != null)
			result += this.aggressorSide.hashCode();
		if (this.tradeStatus != null)
			result += this.tradeStatus.hashCode();
		if (this.buyerExecID != null)
			result += this.buyerExecID.hashCode();
		if (this.sellerExecID != null)
			result += this.sellerExecID.hashCode();
		if (this.securityDefinition != null)
			result += this.securityDefinition.hashCode();
		return result;
	}
    
	@Override
	public String toString()
	{
		// Delegates to the static form so that every Trade passed to it is rendered in the same
		// format.
		return toString(this);
	}

	/**
	 * Renders every field that has been set, followed by the custom fields.
	 */
	public static String toString(Trade trade)
	{
		// For a bean with only tradeID and seqNum set, the output looks like [TradeBean|tradeID:
		// T1, seqNum: 3]. A subclass shows its own simple name instead.
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(trade.getClass().getSimpleName());
		sb.append('|');
		// first suppresses the separator before whichever field is printed first, so the text
		// after the bar never starts with a comma, whatever subset of flags is raised.
		boolean first = true;
		// A flag can be raised together with a null value, in which case StringBuilder.append
		// prints the text null.
		if (trade.isSetTradeID()) {
			if (!first)
				sb.append(", ");
			sb.append("tradeID");
			sb.append(": ");
			sb.append(trade.getTradeID());
			first = false;
		}
		if (trade.isSetNegotiationID()) {
			if (!first)
				sb.append(", ");
			sb.append("negotiationID");
			sb.append(": ");
			sb.append(trade.getNegotiationID());
			first = false;
		}
		if (trade.isSetDate()) {
			if (!first)
				sb.append(", ");
			sb.append("date");
			sb.append(": ");
			sb.append(trade.getDate());
			first = false;
		}
		if (trade.isSetSeqNum()) {
			if (!first)
				sb.append(", ");
			sb.append("seqNum");
			sb.append(": ");
			sb.append(trade.getSeqNum());
			first = false;
		}
		if (trade.isSetQuantity()) {
			if (!first)
				sb.append(", ");
			sb.append("quantity");
			sb.append(": ");
			// Quantity and price are rendered with niceString rather than toString, so they need
			// the explicit null check that other fields get from StringBuilder.append.
			if (trade.getQuantity() == null)
				sb.append("null");
			else
				sb.append(trade.getQuantity().niceString());
			first = false;
		}
		if (trade.isSetPrice()) {
			if (!first)
				sb.append(", ");
			sb.append("price");
			sb.append(": ");
			if (trade.getPrice() == null)
				sb.append("null");
			else
				sb.append(trade.getPrice().niceString());
			first = false;
		}
		if (trade.isSetBuyerOrder()) {
			if (!first)
				sb.append(", ");
			sb.append("buyerOrder");
			sb.append(": ");
			sb.append(trade.getBuyerOrder());
			first = false;
		}
		if (trade.isSetSellerOrder()) {
			if (!first)
				sb.append(", ");
			sb.append("sellerOrder");
			sb.append(": ");
			sb.append(trade.getSellerOrder());
			first = false;
		}
		if (trade.isSetRequestForQuote()) {
			if (!first)
				sb.append(", ");
			sb.append("requestForQuote");
			sb.append(": ");
			sb.append(trade.getRequestForQuote());
			first = false;
		}
		if (trade.isSetPostTradeID()) {
			if (!first)
				sb.append(", ");
			sb.append("postTradeID");
			sb.append(": ");
			sb.append(trade.getPostTradeID());
			first = false;
		}
		if (trade.isSetPostTradeStatus()) {
			if (!first)
				sb.append(", ");
			sb.append("postTradeStatus");
			sb.append(": ");
			sb.append(trade.getPostTradeStatus());
			first = false;
		}
		if (trade.isSetInternalMarketSnapshots()) {
			if (!first)
				sb.append(", ");
			sb.append("internalMarketSnapshots");
			// Lists use a space and brackets instead of a colon, for example
			// internalMarketSnapshots [s1, s2]. On a TradeBean, a flagged but null list prints as
			// empty brackets because the getter substitutes an empty list.
			sb.append(" [");
			int size = trade.getInternalMarketSnapshots().size();
			for (int i = 0; i != size; ++i) {
				if (i != 0)
					sb.append(", ");
				sb.append(trade.getInternalMarketSnapshots().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (trade.isSetExternalMarketSnapshots()) {
			if (!first)
				sb.append(", ");
			sb.append("externalMarketSnapshots");
			sb.append(" [");
			int size = trade.getExternalMarketSnapshots().size();
			for (int i = 0; i != size; ++i) {
				if (i != 0)
					sb.append(", ");
				sb.append(trade.getExternalMarketSnapshots().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (trade.isSetAggressorSide()) {
			if (!first)
				sb.append(", ");
			sb.append("aggressorSide");
			sb.append(": ");
			sb.append(trade.getAggressorSide());
			first = false;
		}
		if (trade.isSetTradeStatus()) {
			if (!first)
				sb.append(", ");
			sb.append("tradeStatus");
			sb.append(": ");
			sb.append(trade.getTradeStatus());
			first = false;
		}
		if (trade.isSetBuyerExecID()) {
			if (!first)
				sb.append(", ");
			sb.append("buyerExecID");
			sb.append(": ");
			sb.append(trade.getBuyerExecID());
			first = false;
		}
		if (trade.isSetSellerExecID()) {
			if (!first)
				sb.append(", ");
			sb.append("sellerExecID");
			sb.append(": ");
			sb.append(trade.getSellerExecID());
			first = false;
		}
		if (trade.isSetSecurityDefinition()) {
			if (!first)
				sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(trade.getSecurityDefinition());
			first = false;
		}
		// Custom-field text is appended as is, with no separator added here, just before the
		// closing bracket.
		sb.append(customFieldsToString(trade.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetTradeID()
	{
		return this.isSetTradeID;
	}
    protected TradeID tradeID = null;
	protected boolean isSetNegotiationID;

	@Override
	public TradeID getTradeID()
	{
		return this.tradeID;
	}

	@Override
	public void setTradeID(TradeID tradeID)
	{
		// Assigning null still raises the flag, so isSetTradeID then reports true while getTradeID
		// returns null. Every setter below follows the same rule.
		this.tradeID = tradeID;
		this.isSetTradeID = true;
	}

	@Override
	public boolean isSetNegotiationID()
	{
		return this.isSetNegotiationID;
	}
    protected NegotiationID negotiationID = null;
	protected boolean isSetDate;

	@Override
	public NegotiationID getNegotiationID()
	{
		return this.negotiationID;
	}

	@Override
	public void setNegotiationID(NegotiationID negotiationID)
	{
		this.negotiationID = negotiationID;
		this.isSetNegotiationID = true;
	}

	@Override
	public boolean isSetDate()
	{
		return this.isSetDate;
	}
    protected DateField date = null;
	protected boolean isSetSeqNum;

	@Override
	public DateField getDate()
	{
		return this.date;
	}

	@Override
	public void setDate(DateField date)
	{
		this.date = date;
		this.isSetDate = true;
	}

	@Override
	public boolean isSetSeqNum()
	{
		return this.isSetSeqNum;
	}
    /**
     * Defaults to 0, so only isSetSeqNum tells an unset sequence number apart from an explicit 0.
     */
    protected int seqNum = 0;
	protected boolean isSetQuantity;

	@Override
	public int getSeqNum()
	{
		return this.seqNum;
	}

	@Override
	public void setSeqNum(int seqNum)
	{
		this.seqNum = seqNum;
		this.isSetSeqNum = true;
	}

	@Override
	public boolean isSetQuantity()
	{
		return this.isSetQuantity;
	}
    protected Quantity quantity = null;
	protected boolean isSetPrice;

	@Override
	public Quantity getQuantity()
	{
		return this.quantity;
	}

	@Override
	public void setQuantity(Quantity quantity)
	{
		this.quantity = quantity;
		this.isSetQuantity = true;
	}

	@Override
	public boolean isSetPrice()
	{
		return this.isSetPrice;
	}
    protected Price price = null;
	protected boolean isSetBuyerOrder;

	@Override
	public Price getPrice()
	{
		return this.price;
	}

	@Override
	public void setPrice(Price price)
	{
		this.price = price;
		this.isSetPrice = true;
	}

	@Override
	public boolean isSetBuyerOrder()
	{
		return this.isSetBuyerOrder;
	}
    protected Order buyerOrder = null;
	protected boolean isSetSellerOrder;

	@Override
	public Order getBuyerOrder()
	{
		return this.buyerOrder;
	}

	@Override
	public void setBuyerOrder(Order buyerOrder)
	{
		this.buyerOrder = buyerOrder;
		this.isSetBuyerOrder = true;
	}

	@Override
	public boolean isSetSellerOrder()
	{
		return this.isSetSellerOrder;
	}
    protected Order sellerOrder = null;
	protected boolean isSetRequestForQuote;

	@Override
	public Order getSellerOrder()
	{
		return this.sellerOrder;
	}

	@Override
	public void setSellerOrder(Order sellerOrder)
	{
		this.sellerOrder = sellerOrder;
		this.isSetSellerOrder = true;
	}

	@Override
	public boolean isSetRequestForQuote()
	{
		return this.isSetRequestForQuote;
	}
    protected RequestForQuote requestForQuote = null;
	protected boolean isSetPostTradeID;

	@Override
	public RequestForQuote getRequestForQuote()
	{
		return this.requestForQuote;
	}

	@Override
	public void setRequestForQuote(RequestForQuote requestForQuote)
	{
		this.requestForQuote = requestForQuote;
		this.isSetRequestForQuote = true;
	}

	@Override
	public boolean isSetPostTradeID()
	{
		return this.isSetPostTradeID;
	}
    protected PostTradeID postTradeID = null;
	protected boolean isSetPostTradeStatus;

	@Override
	public PostTradeID getPostTradeID()
	{
		return this.postTradeID;
	}

	@Override
	public void setPostTradeID(PostTradeID postTradeID)
	{
		this.postTradeID = postTradeID;
		this.isSetPostTradeID = true;
	}

	@Override
	public boolean isSetPostTradeStatus()
	{
		return this.isSetPostTradeStatus;
	}
    protected PostTradeStatus postTradeStatus = null;
	protected boolean isSetInternalMarketSnapshots;

	@Override
	public PostTradeStatus getPostTradeStatus()
	{
		return this.postTradeStatus;
	}

	@Override
	public void setPostTradeStatus(PostTradeStatus postTradeStatus)
	{
		this.postTradeStatus = postTradeStatus;
		this.isSetPostTradeStatus = true;
	}

	@Override
	public boolean isSetInternalMarketSnapshots()
	{
		return this.isSetInternalMarketSnapshots;
	}
    /**
     * Null means no list. Getters, counts and lookups treat null like an empty list, and the add
     * methods create an ArrayList on first use.
     */
    protected List<MarketDataSnapshot> internalMarketSnapshots = null;
	protected boolean isSetExternalMarketSnapshots;

	@Override
	public List<MarketDataSnapshot> getInternalMarketSnapshots()
	{
		// Returns the stored list itself, so changes made through it alter this bean. When the
		// field is null, the returned list is immutable, and adding to it throws
		// UnsupportedOperationException.
		if (this.internalMarketSnapshots != null)
			return this.internalMarketSnapshots;
		else
			return java.util.Collections.emptyList();
	}

	@Override
	public void setInternalMarketSnapshots(List<MarketDataSnapshot> values)
	{
		// Identity check: Collections.emptyList() returns the EMPTY_LIST instance, so handing back
		// what the getter returned for a missing list stores null again. A new empty ArrayList is
		// stored as is. The caller's list is kept by reference.
		if (values == java.util.Collections.EMPTY_LIST)
			this.internalMarketSnapshots = null;
		else
			this.internalMarketSnapshots = values;
		this.isSetInternalMarketSnapshots = true;
	}
	
	@Override
    public int getInternalMarketSnapshotCount()
    {
        // Reports 0 for a null list, so a flagged list that was never filled and an explicitly
        // empty list both count 0.
        if (this.internalMarketSnapshots != null)
            return internalMarketSnapshots.size();
        else
            return 0;
    }
	
	@Override
    public boolean hasInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        // Matches by the elements' equals. A null argument yields false without looking at the
        // list.
        if (elt != null && this.internalMarketSnapshots != null)
            return this.internalMarketSnapshots.contains(elt);
        else
            return false;
    }
	
	@Override
    public void setInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        // Replaces the whole content with one element by clearing the existing list in place, so a
        // list passed earlier to setInternalMarketSnapshots is emptied as well. A null element
        // leaves the list untouched but still raises the flag.
        if (elt != null) {
            if (this.internalMarketSnapshots == null)
                this.internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
            else
                this.internalMarketSnapshots.clear();
            this.internalMarketSnapshots.add(elt);
        }
        this.isSetInternalMarketSnapshots = true;
    }
	
	@Override
    public void appendInternalMarketSnapshots(List<MarketDataSnapshot> values)
    {
        // values must not be null, because addAll dereferences it. Unlike the add method, null
        // entries inside values are kept.
        if (this.internalMarketSnapshots == null)
            this.internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
        this.internalMarketSnapshots.addAll(values);
        this.isSetInternalMarketSnapshots = true;
    }

	@Override
	public void addInternalMarketSnapshot(MarketDataSnapshot elt)
	{
		// A null element is ignored, yet the flag is still raised, so the list can be flagged as
		// set while staying null.
		if (elt != null) {
			if (this.internalMarketSnapshots == null)
				this.internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			this.internalMarketSnapshots.add(elt);
		}
		this.isSetInternalMarketSnapshots = true;
	}
	
	@Override
    public void removeInternalMarketSnapshot(MarketDataSnapshot elt)
    {
        // Removes only the first equal occurrence. The flag stays raised even when the list ends
        // up empty, and the field stays non-null.
        if (elt != null && this.internalMarketSnapshots != null)
            this.internalMarketSnapshots.remove(elt);
    }

	@Override
	public boolean isSetExternalMarketSnapshots()
	{
		return this.isSetExternalMarketSnapshots;
	}
    /**
     * Follows the same rules as the internal snapshot list above: null means absent, the getter
     * substitutes an immutable empty list, and the add methods create the list on first use.
     */
    protected List<MarketDataSnapshot> externalMarketSnapshots = null;
	protected boolean isSetAggressorSide;

	@Override
	public List<MarketDataSnapshot> getExternalMarketSnapshots()
	{
		if (this.externalMarketSnapshots != null)
			return this.externalMarketSnapshots;
		else
			return java.util.Collections.emptyList();
	}

	@Override
	public void setExternalMarketSnapshots(List<MarketDataSnapshot> values)
	{
		// The same identity check against EMPTY_LIST as the internal setter. A non-sentinel list
		// is kept by reference.
		if (values == java.util.Collections.EMPTY_LIST)
			this.externalMarketSnapshots = null;
		else
			this.externalMarketSnapshots = values;
		this.isSetExternalMarketSnapshots = true;
	}
	
	@Override
    public int getExternalMarketSnapshotCount()
    {
        if (this.externalMarketSnapshots != null)
            return externalMarketSnapshots.size();
        else
            return 0;
    }
	
	@Override
    public boolean hasExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        if (elt != null && this.externalMarketSnapshots != null)
            return this.externalMarketSnapshots.contains(elt);
        else
            return false;
    }
	
	@Override
    public void setExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        // Clears any existing list in place before adding, as the internal single-element setter
        // does.
        if (elt != null) {
            if (this.externalMarketSnapshots == null)
                this.externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
            else
                this.externalMarketSnapshots.clear();
            this.externalMarketSnapshots.add(elt);
        }
        this.isSetExternalMarketSnapshots = true;
    }
	
	@Override
    public void appendExternalMarketSnapshots(List<MarketDataSnapshot> values)
    {
        if (this.externalMarketSnapshots == null)
            this.externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
        // A null values argument fails in addAll, and null entries inside it are kept.
        this.externalMarketSnapshots.addAll(values);
        this.isSetExternalMarketSnapshots = true;
    }

	@Override
	public void addExternalMarketSnapshot(MarketDataSnapshot elt)
	{
		if (elt != null) {
			if (this.externalMarketSnapshots == null)
				this.externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			this.externalMarketSnapshots.add(elt);
		}
		this.isSetExternalMarketSnapshots = true;
	}
	
	@Override
    public void removeExternalMarketSnapshot(MarketDataSnapshot elt)
    {
        if (elt != null && this.externalMarketSnapshots != null)
            this.externalMarketSnapshots.remove(elt);
    }

	@Override
	public boolean isSetAggressorSide()
	{
		return this.isSetAggressorSide;
	}
    protected Side aggressorSide = null;
	protected boolean isSetTradeStatus;

	@Override
	public Side getAggressorSide()
	{
		return this.aggressorSide;
	}

	@Override
	public void setAggressorSide(Side aggressorSide)
	{
		this.aggressorSide = aggressorSide;
		this.isSetAggressorSide = true;
	}

	@Override
	public boolean isSetTradeStatus()
	{
		return this.isSetTradeStatus;
	}
    protected TradeStatus tradeStatus = null;
	protected boolean isSetBuyerExecID;

	@Override
	public TradeStatus getTradeStatus()
	{
		return this.tradeStatus;
	}

	@Override
	public void setTradeStatus(TradeStatus tradeStatus)
	{
		this.tradeStatus = tradeStatus;
		this.isSetTradeStatus = true;
	}

	@Override
	public boolean isSetBuyerExecID()
	{
		return this.isSetBuyerExecID;
	}
    protected ExecutionID buyerExecID = null;
	protected boolean isSetSellerExecID;

	@Override
	public ExecutionID getBuyerExecID()
	{
		return this.buyerExecID;
	}

	@Override
	public void setBuyerExecID(ExecutionID buyerExecID)
	{
		this.buyerExecID = buyerExecID;
		this.isSetBuyerExecID = true;
	}

	@Override
	public boolean isSetSellerExecID()
	{
		return this.isSetSellerExecID;
	}
    protected ExecutionID sellerExecID = null;
	protected boolean isSetSecurityDefinition;

	@Override
	public ExecutionID getSellerExecID()
	{
		return this.sellerExecID;
	}

	@Override
	public void setSellerExecID(ExecutionID sellerExecID)
	{
		this.sellerExecID = sellerExecID;
		this.isSetSellerExecID = true;
	}

	@Override
	public boolean isSetSecurityDefinition()
	{
		return this.isSetSecurityDefinition;
	}
    protected SecurityDefinition securityDefinition = null;

	@Override
	public SecurityDefinition getSecurityDefinition()
	{
		return this.securityDefinition;
	}

	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}
    
	@Override
	public short getCodecType()
	{
		// A fixed value that does not depend on field content, so every TradeBean reports the same
		// codec type.
		return 16;
	}
	
	public static TradeBean createDefault()
	{
		// Scalar fields such as tradeID, price and seqNum stay unset. Only the nested structures
		// are filled, each with a fresh default from its own bean class, so two calls never share
		// nested objects.
		TradeBean value = new TradeBean();
		value.setBuyerOrder(OrderBean.createDefault());
		value.setSellerOrder(OrderBean.createDefault());
		value.setRequestForQuote(RequestForQuoteBean.createDefault());
		// Each list starts with exactly one default snapshot. It is added through the add method,
		// so the list is created and its flag raised.
		MarketDataSnapshot internalMarketSnapshots = MarketDataSnapshotBean.createDefault();
		value.addInternalMarketSnapshot(internalMarketSnapshots);
		MarketDataSnapshot externalMarketSnapshots = MarketDataSnapshotBean.createDefault();
		value.addExternalMarketSnapshot(externalMarketSnapshots);
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
