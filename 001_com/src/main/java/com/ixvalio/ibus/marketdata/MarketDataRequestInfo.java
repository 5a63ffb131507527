package com.ixvalio.ibus.marketdata;

import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.Map.Entry;
import java.util.Set;

/**
 * Associates incoming market data requests and their originator (market listener).
 * <p>
 * Note: the incoming market data request and snapshot are not copied for each user; users should not alter them
 * or may alter them for all concurrent users.
 */
public class MarketDataRequestInfo {

    protected final MarketDataRequest marketDataRequest;
    protected final MarketDataSnapshot marketDataSnapshot;
    protected final MarketListener marketListener;
    private final boolean marketChangeFeedbackEnabled;
    private MarketDataGroup marketDataGroup;
    private final UserID senderSubID;
    private final Set<Entry<String, Object>> mdrCustomFields;

    /**
     * Constructor.
     *
     * @param mdr The incoming market data request.
     * @param marketListener The originator of the request.
     */
    public MarketDataRequestInfo(final MarketDataRequest mdr, final MarketListener marketListener) {
        this.marketDataRequest = mdr;
        // Each request gets its own snapshot that holds only the security ID, not the full
        // definition. Only the options the request explicitly sets are copied, so unset ones keep
        // the snapshot's defaults.
        final MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();
        mds.setSecurityDefinition(STMessageFactory.newSecurityDefinition(mdr.getSecurityDefinition().getSecurityID()));

        if (mdr.isSetDistrib()) {
            mds.setDistrib(mdr.getDistrib());
        }

        if (mdr.isSetConflationEnabled()) {
            mds.setConflationEnabled(mdr.getConflationEnabled());
        }
        if (mdr.isSetConflationPeriod()) {
            mds.setConflationPeriod(mdr.getConflationPeriod());
        }
        if (mdr.isSetConflationType()) {
            mds.setConflationType(mdr.getConflationType());
        }
        if (mdr.isSetSubscriptionType()) {
            mds.setSubscriptionType(mdr.getSubscriptionType());
        }
        if (mdr.isSetDepthType()) {
            mds.setDepthType(mdr.getDepthType());
        }
        if (mdr.isSetMDReqID()) {
            mds.setMDReqID(mdr.getMDReqID());
        }
        if (mdr.isSetWithBestAggregation()) {
            mds.setWithBestAggregated(mdr.getWithBestAggregation());
        }
        
        // Replies are routed back to the requester by using its sender sub ID as the target sub
        // ID.
        if (mdr.getMessageRouting().isSetSenderSubID()) {
            mds.getMessageRouting().setTargetSubID(mdr.getMessageRouting().getSenderSubID());
        }
        if(mdr.isSetClient()) {
        	mds.setClient(mdr.getClient());
        }
        marketDataSnapshot = mds;

        this.marketListener = marketListener;
        // Same default as in MarketDataGroup: a request without the flag counts as enabled.
        this.marketChangeFeedbackEnabled = mdr.isSetMarketChangeFeedbackEnabled() ? mdr.getMarketChangeFeedbackEnabled()
                : true;

        // This is read regardless of isSetSenderSubID, so an info can be indexed under whatever
        // value an unset field returns.
        this.senderSubID = mdr.getMessageRouting().getSenderSubID();
        // The request's custom field set is kept as is, not copied. It is applied on top of the
        // group's fields in every built snapshot.
        this.mdrCustomFields = mdr.getCustomFields();
    }

    /**
     * Gets the security ID.
     *
     * @return The security ID.
     */
    public SecurityID getSecurityID() {
        // These getters read the per-request snapshot, so they reflect only the options copied in
        // the constructor.
        return marketDataSnapshot.getSecurityDefinition().getSecurityID();
    }

    /**
     * Gets the security definition.
     *
     * @return The security definition.
     */
    public SecurityDefinition getSecurityDefinition() {
        return marketDataSnapshot.getSecurityDefinition();
    }

    /**
     * Gets whether market data conflation is enabled.
     *
     * @return true if the market data conflation is enabled otherwise false.
     */
    public boolean getMarketDataConflationEnabled() {
        return marketDataSnapshot.getConflationEnabled();
    }

    /**
     * Gets the market data conflation period.
     *
     * @return The market data conflation period.
     */
    public long getMarketDataConflationPeriod() {
        return marketDataSnapshot.getConflationPeriod();
    }

    /**
     * Gets the subscription type.
     *
     * @return The subscription type.
     */
    public SubscriptionType getSubscriptionType() {
        return marketDataSnapshot.getSubscriptionType();
    }

    /**
     * Whether market change feedback is enabled (defaults to true).
     *
     * @return true if market change feedback should be provided.
     */
    public boolean getMarketChangeFeedbackEnabled() {
        return marketChangeFeedbackEnabled;
    }

    /**
     * Gets the market data request id (on incoming request).
     *
     * @return The market data request id (on incoming request).
     */
    public MDReqID getMDReqID() {
        return marketDataSnapshot.getMDReqID();
    }

    /**
     * Gets the sender sub id.
     *
     * @return The sender sub id.
     */
    public UserID getSenderSubID() {
        return senderSubID;
    }

    /**
     * Gets the market listener.
     *
     * @return The market listener.
     */
    public MarketListener getMarketListener() {
        return marketListener;
    }

    /**
     * Gets the incoming market data request.
     *
     * @return The incoming market data request.
     */
    public MarketDataRequest getMarketDataRequest() {
        return marketDataRequest;
    }

    /**
     * Gets the market data snapshot.
     *
     * @return The market data snapshot
     */
    public MarketDataSnapshot getMarketDataSnapshot() {
        return marketDataSnapshot;
    }

    /**
     * Gets the associated market data group.
     *
     * @return The associated market data group.
     */
    public MarketDataGroup getMarketDataGroup() {
        return marketDataGroup;
    }

    /**
     * Sets the associated market data group.
     * 
     * @param marketDataGroup The associated market data group.
     */
    public void setMarketDataGroup(MarketDataGroup marketDataGroup) {
        this.marketDataGroup = marketDataGroup;
    }

    /**
     * Returns mdrCustomFields
     * @return mdrCustomFields
     */
    public Set<Entry<String, Object>> getMdrCustomFields() {
        return mdrCustomFields;
    }

    /**
     * Returns whether the incoming market data request asks for trade information
     * @return True if trade information is requested
     */
    public boolean isWithTradeInformation() {
        // This reads the request directly and not the snapshot, so it does not depend on isSet,
        // unlike the other options.
        return marketDataRequest.getWithTradeInformation();
    }

    /**
     * Clears the instrument statistics in the reused outgoing snapshot. These include close,
     * negotiation and trade fields that the group itself does not track.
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
        final StringBuilder buff = new StringBuilder();
        buff.append(getClass().getSimpleName());
        buff.append(" [");
        buff.append("mdReqID=");
        buff.append(marketDataRequest.getMDReqID());
        buff.append(", senderSubID=");
        buff.append(senderSubID);
        buff.append(", secID=");
        buff.append(marketDataRequest.getSecurityDefinition().getSecurityID());
        buff.append(", marketDataGroup=");
        buff.append(marketDataGroup);
        buff.append("]");
        return buff.toString();
    }
}
