/*
 * Holds one pending trade as a mutable bean with scalar fields, buyer and seller orders, two lists
 * of market data snapshots and a security definition. Each setter stores its value and raises a
 * matching isSet flag. toString prints a field only when its flag is raised, while equals and
 * hashCode look at the values alone. The snapshot lists treat null and empty as the same state:
 * getters return an empty list for null, equals lets a null field match an empty list, and
 * hashCode skips both. clone rebuilds the nested structures and snapshot lists and reuses the
 * scalar references.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingTradeBean extends AbstractStructure implements PendingTrade{

	private static final long serialVersionUID = 10275539472837495L;

	public PendingTradeBean() {
		super();
	}

	/**
	 * Clone.
	 */
	public PendingTradeBean clone() {
		// The setters below also raise each field's isSet flag. A field that is null skips its
		// setter, so its flag keeps whatever super.clone() produced.
		PendingTradeBean cloned = (PendingTradeBean) super.clone();
		if ( tradeID != null) {
			// The trade ID, date, quantity, price, trade type, confirmation, side and transaction
			// ID are reassigned to the same references. The orders, snapshot elements and security
			// definition are cloned instead.
			cloned.setTradeID(tradeID);
		}
		if ( date != null) {
			cloned.setDate(date);
		}
		if ( quantity != null) {
			cloned.setQuantity(quantity);
		}
		if ( price != null) {
			cloned.setPrice(price);
		}
		if ( buyerOrder != null) {
			cloned.setBuyerOrder( buyerOrder.clone());
		}
		if ( sellerOrder != null) {
			cloned.setSellerOrder( sellerOrder.clone());
		}
		if ( internalMarketSnapshots != null) {
			// A new list is built so the clone does not share the list with the original. Null
			// elements are dropped, so [a, null, b] becomes the two-element copy [a', b']. An
			// empty source gives a new empty ArrayList, which the setter keeps because it is not
			// the Collections.EMPTY_LIST instance.
			List<MarketDataSnapshot> internalMarketSnapshotsCopy = new ArrayList<MarketDataSnapshot>(internalMarketSnapshots.size());
			for ( int i=0; i<internalMarketSnapshots.size(); i++) {
				MarketDataSnapshot elt = internalMarketSnapshots.get(i);
				if ( elt != null ) {
					internalMarketSnapshotsCopy.add( elt.clone() );
				}
			}
			cloned.setInternalMarketSnapshots( internalMarketSnapshotsCopy );
		}
		if ( externalMarketSnapshots != null) {
			// Same copy rule as the internal list: a fresh list, cloned elements and nulls
			// dropped.
			List<MarketDataSnapshot> externalMarketSnapshotsCopy = new ArrayList<MarketDataSnapshot>(externalMarketSnapshots.size());
			for ( int i=0; i<externalMarketSnapshots.size(); i++) {
				MarketDataSnapshot elt = externalMarketSnapshots.get(i);
				if ( elt != null ) {
					externalMarketSnapshotsCopy.add( elt.clone() );
				}
			}
			cloned.setExternalMarketSnapshots( externalMarketSnapshotsCopy );
		}
		if ( pendingTradeType != null) {
			cloned.setPendingTradeType(pendingTradeType);
		}
		if ( tradeConfirmation != null) {
			cloned.setTradeConfirmation(tradeConfirmation);
		}
		if ( aggressorSide != null) {
			cloned.setAggressorSide(aggressorSide);
		}
		if ( securityDefinition != null) {
			cloned.setSecurityDefinition( securityDefinition.clone());
		}
		if ( transactionID != null) {
			cloned.setTransactionID(transactionID);
		}
		return cloned;
	}

	/**
	 * Any PendingTrade with the same fields.
	 */
	public boolean equals( Object obj) {
		if ( this == obj) {
			return true;
		}
		// Any PendingTrade implementation can compare equal, and its values are read through its
		// getters. The isSet flags are never compared, so a field set to null equals one that was
		// never set.
		if ( !( obj instanceof PendingTrade)) {
			return false;
		}
		PendingTrade other = (PendingTrade)obj;
		// Every scalar field uses the same null-safe rule: both null match, exactly one null
		// fails, otherwise the field's own equals decides.
		if ( tradeID == null) {
			if ( other.getTradeID() != null) {
				return false;
			}
		} else if ( ! tradeID.equals( other.getTradeID())) {
			return false;
		}
		if ( date == null) {
			if ( other.getDate() != null) {
				return false;
			}
		} else if ( ! date.equals( other.getDate())) {
			return false;
		}
		if ( quantity == null) {
			if ( other.getQuantity() != null) {
				return false;
			}
		} else if ( ! quantity.equals( other.getQuantity())) {
			return false;
		}
		if ( price == null) {
			if ( other.getPrice() != null) {
				return false;
			}
		} else if ( ! price.equals( other.getPrice())) {
			return false;
		}
		if ( buyerOrder == null) {
			if ( other.getBuyerOrder() != null) {
				return false;
			}
		} else if ( ! buyerOrder.equals( other.getBuyerOrder())) {
			return false;
		}
		if ( sellerOrder == null) {
			if ( other.getSellerOrder() != null) {
				return false;
			}
		} else if ( ! sellerOrder.equals( other.getSellerOrder())) {
			return false;
		}
		if ( internalMarketSnapshots == null) {
			// A null list here matches an empty list on the other side. For example, this list
			// null and the other an empty ArrayList are equal. The call expects the other getter
			// to return a list rather than null, as this class's getter does.
			if ( !other.getInternalMarketSnapshots().isEmpty()) {
				return false;
			}
		} else if ( ! internalMarketSnapshots.equals( other.getInternalMarketSnapshots())) {
			return false;
		}
		if ( externalMarketSnapshots == null) {
			if ( !other.getExternalMarketSnapshots().isEmpty()) {
				return false;
			}
		} else if ( ! externalMarketSnapshots.equals( other.getExternalMarketSnapshots())) {
			return false;
		}
		if ( pendingTradeType == null) {
			if ( other.getPendingTradeType() != null) {
				return false;
			}
		} else if ( ! pendingTradeType.equals( other.getPendingTradeType())) {
			return false;
		}
		if ( tradeConfirmation == null) {
			if ( other.getTradeConfirmation() != null) {
				return false;
			}
		} else if ( ! tradeConfirmation.equals( other.getTradeConfirmation())) {
			return false;
		}
		if ( aggressorSide == null) {
			if ( other.getAggressorSide() != null) {
				return false;
			}
		} else if ( ! aggressorSide.equals( other.getAggressorSide())) {
			return false;
		}
		if ( securityDefinition == null) {
			if ( other.getSecurityDefinition() != null) {
				return false;
			}
		} else if ( ! securityDefinition.equals( other.getSecurityDefinition())) {
			return false;
		}
		if ( transactionID == null) {
			if ( other.getTransactionID() != null) {
				return false;
			}
		} else if ( ! transactionID.equals( other.getTransactionID())) {
			return false;
		}
		return true;
	}

	/**
	 * hashCode of all fields.
	 */
	public int hashCode() {
		// The result is a plain sum of the hashes, so field order does not matter, and int
		// overflow wraps without error.
		int result = 0;
		result += super.hashCode();
		if ( tradeID != null) {
			result += tradeID.hashCode();
		}
		if ( date != null) {
			result += date.hashCode();
		}
		if ( quantity != null) {
			result += quantity.hashCode();
		}
		if ( price != null) {
			result += price.hashCode();
		}
		if ( buyerOrder != null) {
			result += buyerOrder.hashCode();
		}
		if ( sellerOrder != null) {
			result += sellerOrder.hashCode();
		}
		if ( internalMarketSnapshots != null && !internalMarketSnapshots.isEmpty()) {
			// A null list and an empty list both add nothing, so objects that are equal under the
			// null-versus-empty rule hash the same.
			result += internalMarketSnapshots.hashCode();
		}
		if ( externalMarketSnapshots != null && !externalMarketSnapshots.isEmpty()) {
			result += externalMarketSnapshots.hashCode();
		}
		if ( pendingTradeType != null) {
			result += pendingTradeType.hashCode();
		}
		if ( tradeConfirmation != null) {
			result += tradeConfirmation.hashCode();
		}
		if ( aggressorSide != null) {
			result += aggressorSide.hashCode();
		}
		if ( securityDefinition != null) {
			result += securityDefinition.hashCode();
		}
		if ( transactionID != null) {
			result += transactionID.hashCode();
		}
		return result;
	}

	/**
	 * Print each field according to its type.
	 */
	public String toString() {
		return toString(this);
	}

	/**
	 * Works on any PendingTrade. It produces for example "[PendingTradeBean|tradeID: T1, quantity:
	 * 5]". A field set to null still prints as "null", while an unset field is left out entirely.
	 */
	public static String toString( PendingTrade pendingTrade) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(pendingTrade.getClass().getSimpleName());
		sb.append('|');
		// first stays true until the first printed field, so the ", " separator is only written
		// between fields, never before the first.
		boolean first = true;
		if (pendingTrade.isSetTradeID()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("tradeID");
			sb.append(": ");
			sb.append(pendingTrade.getTradeID());
			first = false;
		}
		if (pendingTrade.isSetDate()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("date");
			sb.append(": ");
			sb.append(pendingTrade.getDate());
			first = false;
		}
		if (pendingTrade.isSetQuantity()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("quantity");
			sb.append(": ");
			// niceString would fail on a null quantity, and a field can be set yet hold null, so
			// null is written explicitly.
			if (pendingTrade.getQuantity() == null) {
				sb.append("null");
			} else {
				sb.append(pendingTrade.getQuantity().niceString());
			}
			first = false;
		}
		if (pendingTrade.isSetPrice()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("price");
			sb.append(": ");
			if (pendingTrade.getPrice() == null) {
				sb.append("null");
			} else {
				sb.append(pendingTrade.getPrice().niceString());
			}
			first = false;
		}
		if (pendingTrade.isSetBuyerOrder()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("buyerOrder");
			sb.append(": ");
			sb.append(pendingTrade.getBuyerOrder());
			first = false;
		}
		if (pendingTrade.isSetSellerOrder()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("sellerOrder");
			sb.append(": ");
			sb.append(pendingTrade.getSellerOrder());
			first = false;
		}
		if (pendingTrade.isSetInternalMarketSnapshots()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("internalMarketSnapshots");
			// Lists print with " [" and no colon, for example "internalMarketSnapshots [s1, s2]".
			// Elements use their own toString.
			sb.append(" [");
			// size is read once; the loop then reads each element through the getter, which for
			// this class returns the same live list.
			int size = pendingTrade.getInternalMarketSnapshots().size();
			for (int i=0; i!= size; i++) {
				if (i!=0) {
					sb.append(", ");
				}

				sb.append(pendingTrade.getInternalMarketSnapshots().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (pendingTrade.isSetExternalMarketSnapshots()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("externalMarketSnapshots");
			sb.append(" [");
			int size = pendingTrade.getExternalMarketSnapshots().size();
			for (int i=0; i!= size; i++) {
				if (i!=0) {
					sb.append(", ");
				}

				sb.append(pendingTrade.getExternalMarketSnapshots().get(i));
			}
			sb.append(']');
			first = false;
		}
		if (pendingTrade.isSetPendingTradeType()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("pendingTradeType");
			sb.append(": ");
			sb.append(pendingTrade.getPendingTradeType());
			first = false;
		}
		if (pendingTrade.isSetTradeConfirmation()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("tradeConfirmation");
			sb.append(": ");
			sb.append(pendingTrade.getTradeConfirmation());
			first = false;
		}
		if (pendingTrade.isSetAggressorSide()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("aggressorSide");
			sb.append(": ");
			sb.append(pendingTrade.getAggressorSide());
			first = false;
		}
		if (pendingTrade.isSetSecurityDefinition()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(pendingTrade.getSecurityDefinition());
			first = false;
		}
		if (pendingTrade.isSetTransactionID()) {

			if (!first) {
				sb.append(", ");
			}
			sb.append("transactionID");
			sb.append(": ");
			sb.append(pendingTrade.getTransactionID());
			first = false;
		}

		// Custom fields from the structure are appended right after the last field. No separator
		// is added here, so any spacing comes from that helper's output.
		sb.append(customFieldsToString(pendingTrade.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/* TRADE ID */
	protected TradeID tradeID = null;

	
	
	public TradeID getTradeID() {
		return this.tradeID;
	}

	
	/**
	 * Each setter raises the flag even when given null. That is how "explicitly null" is told
	 * apart from "never set" in toString.
	 */
	public void setTradeID(TradeID tradeID) {
		this.tradeID = tradeID;
		isSetTradeID = true;
	}

	/**
	 * No method in this class resets a flag to false, so once a field is set it stays reported as
	 * set.
	 */
	protected boolean isSetTradeID = false;

	public boolean isSetTradeID() {
		return isSetTradeID;
	}

	/* DATE */
	protected DateField date = null;

	
	
	public DateField getDate() {
		return this.date;
	}

	
	public void setDate(DateField date) {
		this.date = date;
		isSetDate = true;
	}

	protected boolean isSetDate = false;

	public boolean isSetDate() {
		return isSetDate;
	}

	/* QUANTITY */
	protected Quantity quantity = null;

	
	
	public Quantity getQuantity() {
		return this.quantity;
	}

	
	public void setQuantity(Quantity quantity) {
		this.quantity = quantity;
		isSetQuantity = true;
	}

	protected boolean isSetQuantity = false;

	public boolean isSetQuantity() {
		return isSetQuantity;
	}

	/* PRICE */
	protected Price price = null;

	
	
	public Price getPrice() {
		return this.price;
	}

	
	public void setPrice(Price price) {
		this.price = price;
		isSetPrice = true;
	}

	protected boolean isSetPrice = false;

	public boolean isSetPrice() {
		return isSetPrice;
	}

	/* BUYER ORDER */
	protected Order buyerOrder = null;

	
	
	public Order getBuyerOrder() {
		return this.buyerOrder;
	}

	
	public void setBuyerOrder(Order buyerOrder) {
		this.buyerOrder = buyerOrder;
		isSetBuyerOrder = true;
	}

	protected boolean isSetBuyerOrder = false;

	public boolean isSetBuyerOrder() {
		return isSetBuyerOrder;
	}

	/* SELLER ORDER */
	protected Order sellerOrder = null;

	
	
	public Order getSellerOrder() {
		return this.sellerOrder;
	}

	
	public void setSellerOrder(Order sellerOrder) {
		this.sellerOrder = sellerOrder;
		isSetSellerOrder = true;
	}

	protected boolean isSetSellerOrder = false;

	public boolean isSetSellerOrder() {
		return isSetSellerOrder;
	}

	/* INTERNAL SNAPSHOTS */
	protected List<MarketDataSnapshot> internalMarketSnapshots = null;

	
	
	/**
	 * A non-null list is returned live, so caller changes alter the bean. For a null field the
	 * shared immutable empty list is returned, and adding to it throws
	 * UnsupportedOperationException.
	 */
	public List<MarketDataSnapshot> getInternalMarketSnapshots() {	
		if ( internalMarketSnapshots != null) {
			return internalMarketSnapshots;
		}
		return Collections.<MarketDataSnapshot>emptyList();
	}


	/**
	 * The identity test matches the instance returned by Collections.emptyList(). Passing the
	 * getter's empty result back therefore stores null. Any other empty list, such as a new
	 * ArrayList, is stored as given, by reference and not copied.
	 */
	public void setInternalMarketSnapshots(List<MarketDataSnapshot> values) {
		if ( values == Collections.EMPTY_LIST) {
			internalMarketSnapshots = null;
		} else {
			internalMarketSnapshots = values;
		}
		isSetInternalMarketSnapshots = true;
	}


	/**
	 * A null list counts as zero, matching what the getter's empty list would report.
	 */
	public int getInternalMarketSnapshotCount() {
		if ( internalMarketSnapshots != null) {
			return internalMarketSnapshots.size();
		}
		return 0;
	}


	/**
	 * A null element or missing list gives false. Otherwise membership uses the elements' equals.
	 */
	public boolean hasInternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null && internalMarketSnapshots != null) {
			return internalMarketSnapshots.contains( elt);
		}
		return false;
	}

	/**
	 * Set internalMarketSnapshots with a list that contains only one element elt.
	 */
	public void setInternalMarketSnapshot( MarketDataSnapshot elt) {
		// A null element leaves the current list untouched but still marks the field as set. A
		// non-null element clears and reuses the existing list. If that list came from
		// setInternalMarketSnapshots, the caller holding it sees the change.
		if ( elt != null) {
			if ( internalMarketSnapshots == null) {
				internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			} else {
				internalMarketSnapshots.clear();
			}
			internalMarketSnapshots.add( elt);
		}
		isSetInternalMarketSnapshots = true;
	}


	/**
	 * values must be non-null, since addAll rejects null with a NullPointerException. Null
	 * elements inside values are appended, unlike addInternalMarketSnapshot, which skips them.
	 */
	public void appendInternalMarketSnapshots( List<MarketDataSnapshot> values) {
		if ( internalMarketSnapshots == null) {
			internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
		}
		internalMarketSnapshots.addAll( values);
		isSetInternalMarketSnapshots = true;
	}


	/**
	 * Creates the list on first use. A null element is skipped, but the field is still marked as
	 * set.
	 */
	public void addInternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null) {
			if ( internalMarketSnapshots == null) {
				internalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			}
			internalMarketSnapshots.add( elt);
		}
		isSetInternalMarketSnapshots = true;
	}

	
	/**
	 * Removes only the first equal occurrence and leaves the flag alone. A list emptied this way
	 * stays non-null, which equals and hashCode treat like null.
	 */
	public void removeInternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null && internalMarketSnapshots != null) {
			internalMarketSnapshots.remove( elt);
		}
	}

	protected boolean isSetInternalMarketSnapshots = false;

	public boolean isSetInternalMarketSnapshots() {
		return isSetInternalMarketSnapshots;
	}

	/* EXTERNAL SNAPSHOTS */
	protected List<MarketDataSnapshot> externalMarketSnapshots = null;

	
	
	/**
	 * The external list follows exactly the same null-versus-empty and live-list rules as the
	 * internal list.
	 */
	public List<MarketDataSnapshot> getExternalMarketSnapshots() {	
		if ( externalMarketSnapshots != null) {
			return externalMarketSnapshots;
		}
		return Collections.<MarketDataSnapshot>emptyList();
	}


	/**
	 * Passing the result of Collections.emptyList() stores null; any other list is kept by
	 * reference.
	 */
	public void setExternalMarketSnapshots(List<MarketDataSnapshot> values) {
		if ( values == Collections.EMPTY_LIST) {
			externalMarketSnapshots = null;
		} else {
			externalMarketSnapshots = values;
		}
		isSetExternalMarketSnapshots = true;
	}


	public int getExternalMarketSnapshotCount() {
		if ( externalMarketSnapshots != null) {
			return externalMarketSnapshots.size();
		}
		return 0;
	}


	public boolean hasExternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null && externalMarketSnapshots != null) {
			return externalMarketSnapshots.contains( elt);
		}
		return false;
	}

	/**
	 * Set externalMarketSnapshots with a list that contains only one element elt.
	 */
	public void setExternalMarketSnapshot( MarketDataSnapshot elt) {
		// As for the internal list, a null element changes nothing but the flag, and a non-null
		// one replaces all existing entries.
		if ( elt != null) {
			if ( externalMarketSnapshots == null) {
				externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			} else {
				externalMarketSnapshots.clear();
			}
			externalMarketSnapshots.add( elt);
		}
		isSetExternalMarketSnapshots = true;
	}


	/**
	 * Null values throw, and null elements inside values are kept.
	 */
	public void appendExternalMarketSnapshots( List<MarketDataSnapshot> values) {
		if ( externalMarketSnapshots == null) {
			externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
		}
		externalMarketSnapshots.addAll( values);
		isSetExternalMarketSnapshots = true;
	}


	/**
	 * A null element is ignored, but the field is still marked as set.
	 */
	public void addExternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null) {
			if ( externalMarketSnapshots == null) {
				externalMarketSnapshots = new ArrayList<MarketDataSnapshot>();
			}
			externalMarketSnapshots.add( elt);
		}
		isSetExternalMarketSnapshots = true;
	}

	
	/**
	 * The flag is unchanged, and only the first equal element is removed.
	 */
	public void removeExternalMarketSnapshot( MarketDataSnapshot elt) {
		if ( elt != null && externalMarketSnapshots != null) {
			externalMarketSnapshots.remove( elt);
		}
	}

	protected boolean isSetExternalMarketSnapshots = false;

	public boolean isSetExternalMarketSnapshots() {
		return isSetExternalMarketSnapshots;
	}

	/* TRADE TYPE */
	protected PendingTradeType pendingTradeType = null;

	
	
	public PendingTradeType getPendingTradeType() {
		return this.pendingTradeType;
	}

	
	/**
	 * Like the other scalar setters, this stores the reference as given and raises the flag even
	 * for null.
	 */
	public void setPendingTradeType(PendingTradeType pendingTradeType) {
		this.pendingTradeType = pendingTradeType;
		isSetPendingTradeType = true;
	}

	protected boolean isSetPendingTradeType = false;

	public boolean isSetPendingTradeType() {
		return isSetPendingTradeType;
	}

	/* TRADE CONFIRMATION */
	protected TradeConfirmationState tradeConfirmation = null;

	
	
	public TradeConfirmationState getTradeConfirmation() {
		return this.tradeConfirmation;
	}

	
	public void setTradeConfirmation(TradeConfirmationState tradeConfirmation) {
		this.tradeConfirmation = tradeConfirmation;
		isSetTradeConfirmation = true;
	}

	protected boolean isSetTradeConfirmation = false;

	public boolean isSetTradeConfirmation() {
		return isSetTradeConfirmation;
	}

	/* AGGRESSOR SIDE */
	protected Side aggressorSide = null;

	
	
	public Side getAggressorSide() {
		return this.aggressorSide;
	}

	
	public void setAggressorSide(Side aggressorSide) {
		this.aggressorSide = aggressorSide;
		isSetAggressorSide = true;
	}

	protected boolean isSetAggressorSide = false;

	public boolean isSetAggressorSide() {
		return isSetAggressorSide;
	}

	/* SECURITY DEFINITION */
	protected SecurityDefinition securityDefinition = null;

	
	
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}

	
	/**
	 * The reference is stored as given. clone is the path that replaces it with a copy.
	 */
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		isSetSecurityDefinition = true;
	}

	protected boolean isSetSecurityDefinition = false;

	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	/* TRANSACTION ID */
	protected TransactionID transactionID = null;

	
	
	public TransactionID getTransactionID() {
		return this.transactionID;
	}

	
	public void setTransactionID(TransactionID transactionID) {
		this.transactionID = transactionID;
		isSetTransactionID = true;
	}

	protected boolean isSetTransactionID = false;

	public boolean isSetTransactionID() {
		return isSetTransactionID;
	}

	public short getCodecType() {
		return 292;
	}
	/**
	 * Only the nested structures are filled: default buyer and seller orders, one default snapshot
	 * in each list and a default security definition. The scalar fields stay null and unset, so
	 * toString prints only these nested fields and the two lists.
	 */
	public static PendingTradeBean createDefault() {
		PendingTradeBean value = new PendingTradeBean();
		  value.setBuyerOrder(OrderBean.createDefault());
		  value.setSellerOrder(OrderBean.createDefault());
		  MarketDataSnapshot internalMarketSnapshots = MarketDataSnapshotBean.createDefault();
		  value.addInternalMarketSnapshot(internalMarketSnapshots);
		  MarketDataSnapshot externalMarketSnapshots = MarketDataSnapshotBean.createDefault();
		  value.addExternalMarketSnapshot(externalMarketSnapshots);
		  value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
