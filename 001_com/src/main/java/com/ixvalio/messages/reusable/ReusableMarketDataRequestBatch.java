/*
 * A mutable holder for a market data request batch, built to be filled, read and then recycled for
 * the next message rather than allocated anew. Each optional field pairs a value with an isSet
 * flag that only its setter raises, so readers and toString can tell an explicitly set value, even
 * null or false, from an untouched default. recycle returns every value and flag to that default
 * after the superclass reset. toString always prints the message routing, then only the fields
 * whose flags are raised, then the superclass's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableMarketDataRequestBatch extends ReusableCustomField implements MarketDataRequestBatch {
	
	/**
	 * The final vwapQuantities list is emptied in place rather than replaced, so a reference
	 * obtained earlier from getVwapQuantities stays the live list after recycling.
	 */
	@Override
	public void recycle() {
		// Runs the inherited reset before the fields declared here are cleared.
		super.recycle();
		isSetMarketDepth = false;
		marketDepth = null;
		isSetDistrib = false;
		distrib = null;
		isSetMDReqID = false;
		mDReqID = null;
		isSetMarketChangeFeedbackEnabled = false;
		marketChangeFeedbackEnabled = false;
		isSetConflationEnabled = false;
		conflationEnabled = false;
		isSetConflationPeriod = false;
		conflationPeriod = 0L;
		isSetConflationType = false;
		conflationType = null;
		isSetDepthType = false;
		depthType = null;
		isSetSubscriptionType = false;
		subscriptionType = null;
		isSetQuery = false;
		query = null;
		isSetWithTradeInformation = false;
		withTradeInformation = false;
		isSetVwapQuantities = false;
		vwapQuantities.clear();
		isSetWithBestAggregation = false;
		withBestAggregation = false;
		isSetMessageRouting = false;
		messageRouting = null;
	}
	
	// marketDepth
	
	private boolean isSetMarketDepth;
	
	@Override
	public boolean isSetMarketDepth() {
		return isSetMarketDepth;
	}
	
	/**
	 * This is null both before any set and after recycle; isSetMarketDepth, not a null check,
	 * tells whether a caller supplied it, because setMarketDepth(null) still raises the flag.
	 */
	protected MarketDepth marketDepth = null;

	@Override
	public MarketDepth getMarketDepth() {
		return marketDepth;
	}
	
	@Override
	public void setMarketDepth(MarketDepth value) {
		marketDepth = value;
		// The flag is raised even for a null value, so toString will print "marketDepth: null"
		// rather than skipping the field.
		isSetMarketDepth = true;
	}

	// distrib
	
	private boolean isSetDistrib;
	
	@Override
	public boolean isSetDistrib() {
		return isSetDistrib;
	}
	
	protected Distrib distrib;

	@Override
	public Distrib getDistrib() {
		return distrib;
	}
	
	@Override
	public void setDistrib(Distrib value) {
		distrib = value;
		isSetDistrib = true;
	}

	// mDReqID
	
	private boolean isSetMDReqID;
	
	@Override
	public boolean isSetMDReqID() {
		return isSetMDReqID;
	}
	
	protected MDReqID mDReqID = null;

	@Override
	public MDReqID getMDReqID() {
		return mDReqID;
	}
	
	@Override
	public void setMDReqID(MDReqID value) {
		mDReqID = value;
		isSetMDReqID = true;
	}

	// marketChangeFeedbackEnabled
	
	private boolean isSetMarketChangeFeedbackEnabled;
	
	@Override
	public boolean isSetMarketChangeFeedbackEnabled() {
		return isSetMarketChangeFeedbackEnabled;
	}
	
	/**
	 * A false here is ambiguous on its own; only isSetMarketChangeFeedbackEnabled separates an
	 * explicit false from the default.
	 */
	protected boolean marketChangeFeedbackEnabled = false;

	@Override
	public boolean getMarketChangeFeedbackEnabled() {
		return marketChangeFeedbackEnabled;
	}
	
	@Override
	public void setMarketChangeFeedbackEnabled(boolean value) {
		marketChangeFeedbackEnabled = value;
		isSetMarketChangeFeedbackEnabled = true;
	}

	// conflationEnabled
	
	private boolean isSetConflationEnabled;
	
	@Override
	public boolean isSetConflationEnabled() {
		return isSetConflationEnabled;
	}
	
	/**
	 * The same rule applies as for the other boolean fields: check isSetConflationEnabled before
	 * treating false as a caller's choice.
	 */
	protected boolean conflationEnabled = false;

	@Override
	public boolean getConflationEnabled() {
		return conflationEnabled;
	}
	
	@Override
	public void setConflationEnabled(boolean value) {
		conflationEnabled = value;
		isSetConflationEnabled = true;
	}

	// conflationPeriod
	
	private boolean isSetConflationPeriod;
	
	@Override
	public boolean isSetConflationPeriod() {
		return isSetConflationPeriod;
	}
	
	/**
	 * Zero is the default, so setConflationPeriod(0) and an untouched field differ only in
	 * isSetConflationPeriod.
	 */
	protected long conflationPeriod = 0L;

	@Override
	public long getConflationPeriod() {
		return conflationPeriod;
	}
	
	@Override
	public void setConflationPeriod(long value) {
		conflationPeriod = value;
		isSetConflationPeriod = true;
	}

	// conflationType
	
	private boolean isSetConflationType;
	
	@Override
	public boolean isSetConflationType() {
		return isSetConflationType;
	}
	
	protected ConflationType conflationType = null;

	@Override
	public ConflationType getConflationType() {
		return conflationType;
	}
	
	@Override
	public void setConflationType(ConflationType value) {
		conflationType = value;
		isSetConflationType = true;
	}

	// depthType
	
	private boolean isSetDepthType;
	
	@Override
	public boolean isSetDepthType() {
		return isSetDepthType;
	}
	
	protected DepthType depthType = null;

	@Override
	public DepthType getDepthType() {
		return depthType;
	}
	
	@Override
	public void setDepthType(DepthType value) {
		depthType = value;
		isSetDepthType = true;
	}

	// subscriptionType
	
	private boolean isSetSubscriptionType;
	
	@Override
	public boolean isSetSubscriptionType() {
		return isSetSubscriptionType;
	}
	
	protected SubscriptionType subscriptionType = null;

	@Override
	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}
	
	@Override
	public void setSubscriptionType(SubscriptionType value) {
		subscriptionType = value;
		isSetSubscriptionType = true;
	}

	// query
	
	private boolean isSetQuery;
	
	@Override
	public boolean isSetQuery() {
		return isSetQuery;
	}
	
	protected Query query = null;

	@Override
	public Query getQuery() {
		return query;
	}
	
	@Override
	public void setQuery(Query value) {
		query = value;
		isSetQuery = true;
	}

	// withTradeInformation
	
	private boolean isSetWithTradeInformation;
	
	@Override
	public boolean isSetWithTradeInformation() {
		return isSetWithTradeInformation;
	}
	
	protected boolean withTradeInformation = false;

	@Override
	public boolean getWithTradeInformation() {
		return withTradeInformation;
	}
	
	@Override
	public void setWithTradeInformation(boolean value) {
		withTradeInformation = value;
		isSetWithTradeInformation = true;
	}

	// vwapQuantities
	
	private boolean isSetVwapQuantities;
	
	@Override
	public boolean isSetVwapQuantities() {
		return isSetVwapQuantities;
	}
	
	/**
	 * Allocated once and never reassigned; elements added straight to the list returned by
	 * getVwapQuantities bypass isSetVwapQuantities, and toString will not print them until the
	 * flag is raised.
	 */
	protected final List<Quantity> vwapQuantities = new ArrayList<>();
	
	@Override
	public List<Quantity> getVwapQuantities() {
		return vwapQuantities;
	}
	
	@Override
	public void setVwapQuantities(List<Quantity> values) {
		// A null argument only raises the flag and leaves whatever the list already holds
		// unchanged.
		if (values == null) {
			isSetVwapQuantities = true;
		} else {
			throw new NotImplementedException();
		}
	}
	
	@Override
	public int getvwapQuantityCount() {
		return vwapQuantities.size();
	}

	@Override
	public boolean hasvwapQuantity(Quantity elt) {
		// Membership is decided by Quantity.equals through a linear scan of the list.
		return vwapQuantities.contains(elt);
	}

	@Override
	public void setvwapQuantity(Quantity elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendVwapQuantities(List<Quantity> values) {
		throw new NotImplementedException();
	}
	
	@Override
	public void addvwapQuantity(Quantity elt) {
		// Appends without checking for duplicates, so the same quantity added twice is counted
		// twice by getvwapQuantityCount.
		vwapQuantities.add(elt);
		isSetVwapQuantities = true;
	}
	
	@Override
	public void removevwapQuantity(Quantity elt) {
		throw new NotImplementedException();
	}

	// withBestAggregation
	
	private boolean isSetWithBestAggregation;
	
	@Override
	public boolean isSetWithBestAggregation() {
		return isSetWithBestAggregation;
	}
	
	protected boolean withBestAggregation = false;

	@Override
	public boolean getWithBestAggregation() {
		return withBestAggregation;
	}
	
	@Override
	public void setWithBestAggregation(boolean value) {
		withBestAggregation = value;
		isSetWithBestAggregation = true;
	}

	// messageRouting
	
	private boolean isSetMessageRouting;
	
	@Override
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}
	
	protected MessageRouting messageRouting;

	/**
	 * Created lazily on first read, so this getter never returns null. Creating it here does not
	 * set isSetMessageRouting, and recycle resets both fields.
	 */
	@Override
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting value) {
		// A null value is accepted; the next getMessageRouting call then replaces it with a fresh
		// bean while isSetMessageRouting stays true.
		messageRouting = value;
		isSetMessageRouting = true;
	}


	@Override
	public ReusableMarketDataRequestBatch clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * The class name comes from getClass, so a subclass prints its own name. With only marketDepth
	 * and query set, the output is "[ReusableMarketDataRequestBatch|messageRouting: R,
	 * marketDepth: D, query: Q" followed by the custom fields text and a closing "]".
	 */
	public static String toString(ReusableMarketDataRequestBatch reusableMarketDataRequestBatch) {
		StringBuilder sb = new StringBuilder();
		sb.append('[').append(reusableMarketDataRequestBatch.getClass().getSimpleName()).append('|');
		boolean first = true;
		// messageRouting
		if (!first) {
			sb.append(", ");
		}
		// Routing is printed whether or not its flag is raised, and reading it through
		// getMessageRouting creates and keeps a MessageRoutingBean when the field is null, so
		// printing a fresh instance changes its state.
		sb.append("messageRouting").append(": ").append(reusableMarketDataRequestBatch.getMessageRouting());
		first = false;
		// marketDepth
		if (reusableMarketDataRequestBatch.isSetMarketDepth()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("marketDepth").append(": ").append(reusableMarketDataRequestBatch.getMarketDepth());
			first = false;
		}
		// distrib
		if (reusableMarketDataRequestBatch.isSetDistrib()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("distrib").append(": ").append(reusableMarketDataRequestBatch.getDistrib());
			first = false;
		}
		// mDReqID
		if (reusableMarketDataRequestBatch.isSetMDReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("mDReqID").append(": ").append(reusableMarketDataRequestBatch.getMDReqID());
			first = false;
		}
		// marketChangeFeedbackEnabled
		if (reusableMarketDataRequestBatch.isSetMarketChangeFeedbackEnabled()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("marketChangeFeedbackEnabled").append(": ").append(reusableMarketDataRequestBatch.getMarketChangeFeedbackEnabled());
			first = false;
		}
		// conflationEnabled
		if (reusableMarketDataRequestBatch.isSetConflationEnabled()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("conflationEnabled").append(": ").append(reusableMarketDataRequestBatch.getConflationEnabled());
			first = false;
		}
		// conflationPeriod
		if (reusableMarketDataRequestBatch.isSetConflationPeriod()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("conflationPeriod").append(": ").append(reusableMarketDataRequestBatch.getConflationPeriod());
			first = false;
		}
		// conflationType
		if (reusableMarketDataRequestBatch.isSetConflationType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("conflationType").append(": ").append(reusableMarketDataRequestBatch.getConflationType());
			first = false;
		}
		// depthType
		if (reusableMarketDataRequestBatch.isSetDepthType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("depthType").append(": ").append(reusableMarketDataRequestBatch.getDepthType());
			first = false;
		}
		// subscriptionType
		if (reusableMarketDataRequestBatch.isSetSubscriptionType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("subscriptionType").append(": ").append(reusableMarketDataRequestBatch.getSubscriptionType());
			first = false;
		}
		// query
		if (reusableMarketDataRequestBatch.isSetQuery()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("query").append(": ").append(reusableMarketDataRequestBatch.getQuery());
			first = false;
		}
		// withTradeInformation
		if (reusableMarketDataRequestBatch.isSetWithTradeInformation()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("withTradeInformation").append(": ").append(reusableMarketDataRequestBatch.getWithTradeInformation());
			first = false;
		}
		// vwapQuantities
		if (reusableMarketDataRequestBatch.isSetVwapQuantities()) {
			if (!first) {
				sb.append(", ");
			}
			// This entry uses " [" with no colon. Each element is printed through niceString, so
			// two quantities give "vwapQuantities [a, b]".
			sb.append("vwapQuantities").append(" [");
			int size = reusableMarketDataRequestBatch.getVwapQuantities().size();
			// The loop uses the size read once before it starts.
			for (int i = 0; i != size; i++) {
				if (i != 0) {
					sb.append(", ");
				}
				if (reusableMarketDataRequestBatch.getVwapQuantities() == null) {
					sb.append("null");
				} else {
					sb.append(reusableMarketDataRequestBatch.getVwapQuantities().get(i).niceString());
				}
			}
			sb.append(']');
			first = false;
		}
		// withBestAggregation
		if (reusableMarketDataRequestBatch.isSetWithBestAggregation()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("withBestAggregation").append(": ").append(reusableMarketDataRequestBatch.getWithBestAggregation());
			first = false;
		}
		// custom fields
		sb.append(customFieldsToString(reusableMarketDataRequestBatch.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public short getCodecType() {
		// This value is fixed for the class and does not depend on any field or flag.
		return 274;
	}
}
