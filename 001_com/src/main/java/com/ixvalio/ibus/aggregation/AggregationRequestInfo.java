/*
 * Holds the per-subscription state for one market data request and the snapshot that will be sent
 * back for it. The constructor copies routing, conflation, subscription, depth type, request id
 * and best-aggregation settings from the MarketDataRequest into a new MarketDataSnapshot. Several
 * getters then read from that snapshot rather than from the request. The snapshot is handed out by
 * getMarketDataSnapshot, and resetInstrumentStats clears its statistics fields. The Aggregation
 * link is the only mutable reference and stays null until setAggregation is called.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.Map;
import java.util.Set;

public class AggregationRequestInfo {

	protected final MarketDataRequest marketDataRequest;
	protected final MarketDataSnapshot marketDataSnapshot;
	protected final MarketListener marketListener;

	/**
	 * Not final and not set by the constructor, so getAggregation returns null until
	 * setAggregation has been called.
	 */
	private Aggregation aggregation;
	private final Query query;
	private final boolean marketChangeFeedbackEnabled;
	private final UserID senderSubID;
	private final MarketDepth marketDepth;
	private final Set<Map.Entry<String, Object>> mdrCustomFields;

	public AggregationRequestInfo(MarketDataRequest mdr, MarketListener marketListener) {
		marketDataRequest = mdr;

		MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();
		mds.setSecurityDefinition(STMessageFactory.newSecurityDefinition(mdr.getSecurityDefinition().getSecurityID()));
		mds.setDistrib(mdr.getDistrib());
		// Conflation enabled and period are copied only when the request sets them; otherwise the
		// snapshot keeps whatever the factory gave it, and the two conflation getters return that.
		if (mdr.isSetConflationEnabled()) {
			mds.setConflationEnabled(mdr.getConflationEnabled());
		}
		if (mdr.isSetConflationPeriod()) {
			mds.setConflationPeriod(mdr.getConflationPeriod());
		}
		mds.setConflationType(mdr.getConflationType());
		mds.setSubscriptionType(mdr.getSubscriptionType());
		mds.setDepthType(mdr.getDepthType());
		mds.setMDReqID(mdr.getMDReqID());
		if (mdr.isSetWithBestAggregation()) {
			mds.setWithBestAggregated(mdr.getWithBestAggregation());
		}
		// The reply is addressed back to the requester: the snapshot's target sub-id is the
		// request's sender sub-id.
		mds.getMessageRouting().setTargetSubID(mdr.getMessageRouting().getSenderSubID());

		marketDataSnapshot = mds;

		this.marketListener = marketListener;
		query = mdr.getQuery();
		// An unset flag counts as enabled, so feedback is on unless the request explicitly turns
		// it off.
		marketChangeFeedbackEnabled = mdr.isSetMarketChangeFeedbackEnabled() ? mdr.getMarketChangeFeedbackEnabled() : true;
		senderSubID = mdr.getMessageRouting().getSenderSubID();
		// A VWAP depth type always uses FULL depth and ignores the requested market depth. For any
		// other type the requested value is kept, which may be null.
		marketDepth = (mdr.getDepthType() == DepthType.VWAP()) ? MarketDepth.FULL : mdr.getMarketDepth();
		mdrCustomFields = mdr.getCustomFields();
	}

	public Query getQuery() {
		return query;
	}

	public SecurityID getSecurityID() {
		return  marketDataSnapshot.getSecurityDefinition().getSecurityID();
	}

	public SecurityDefinition getSecurityDefinition() {
		return marketDataRequest.getSecurityDefinition();
	}

	public boolean getMarketDataConflationEnabled() {
		return marketDataSnapshot.getConflationEnabled();
	}

	public long getMarketDataConflationPeriod() {
		return marketDataSnapshot.getConflationPeriod();
	}

	public SubscriptionType getSubscriptionType() {
		return marketDataSnapshot.getSubscriptionType();
	}

	public boolean getMarketChangeFeedbackEnabled() {
		return marketChangeFeedbackEnabled;
	}

	public MDReqID getMDReqID() {
		return marketDataSnapshot.getMDReqID();
	}

	public UserID getSenderSubID() {
		return senderSubID;
	}

	/**
	 * A request is custom exactly when it carries a query.
	 */
	public boolean isCustomRequest() {
		if(query != null) {
			return true;
		}
		return false;
	}

	public MarketListener getMarketListener() {
		return marketListener;
	}

	public MarketDataRequest getMarketDataRequest() {
		return marketDataRequest;
	}

	public MarketDataSnapshot getMarketDataSnapshot() {
		return marketDataSnapshot;
	}

	/**
	 * Falls back to 5 levels when no market depth was given, e.g. a non-VWAP request without
	 * market depth yields 5.
	 */
	public int getDepthSize() {
		if(marketDepth != null) {
			return marketDepth.getValue();
		}
		return 5;
	}

	public MarketDepth getMarketDepth() {
		return marketDepth;
	}

	public Aggregation getAggregation() {
		return aggregation;
	}

	public void setAggregation(Aggregation aggregation) {
		this.aggregation = aggregation;
	}

	public Set<Map.Entry<String, Object>> getMdrCustomFields() {
		return mdrCustomFields;
	}

	public boolean isWithTradeInformation() {
		return marketDataRequest.getWithTradeInformation();
	}

	/**
	 * Nulls the high, low, open and close prices, last-trade fields, volume, negotiation fields
	 * and trade information on the shared snapshot, so every holder of getMarketDataSnapshot sees
	 * them cleared.
	 */
	public void resetInstrumentStats() {
		marketDataSnapshot.setHighPx(null);
		marketDataSnapshot.setLowPx(null);
		marketDataSnapshot.setOpenPx(null);
		marketDataSnapshot.setClosePx(null);
		marketDataSnapshot.setNotNullClosePx(null);

		marketDataSnapshot.setLastPx(null);
		marketDataSnapshot.setLastSize(null);
		marketDataSnapshot.setLastPxDirection(null);
		marketDataSnapshot.setLastTradeDate(null);
		marketDataSnapshot.setVol(null);

		marketDataSnapshot.setLastNegoSize(null);
		marketDataSnapshot.setNegotiationID(null);
		marketDataSnapshot.setNegotiationState(null);
		marketDataSnapshot.setLastNegoPxDirection(null);

		marketDataSnapshot.setTradeInformations(null);
	}

	@Override
	public String toString() {
		return "AggregationRequestInfo [senderSubID=" + senderSubID + ", mdrCustomFields=" + mdrCustomFields + "]";
	}
}
