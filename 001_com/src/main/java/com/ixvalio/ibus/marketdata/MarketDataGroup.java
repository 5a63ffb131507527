package com.ixvalio.ibus.marketdata;

import com.ixvalio.ibus.distribution.CalculationGroup;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base abstract class for market data calculation groups.
 */
public abstract class MarketDataGroup implements CalculationGroup {

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    protected final MarketDataRequest marketDataRequest;

    protected MarketDataSnapshot cachedMds;
    protected final Set<Entry<String, Object>> customFields;
    protected Price highPrice;
    protected Price lowPrice;
    protected Price lastPrice;
    protected Price openPx;
    protected Quantity lastSize;
    private MovingDirection lastNegoPxDirection;
    private Quantity lastNegoSize;
    private MovingDirection lastPxDirection;
    private DateField lastTradeDate;
    private Quantity vol;
    /**
     * Two-level index of child request infos, keyed by sender sub ID and then by MDReqID. Both
     * levels are concurrent maps, and an outer entry is removed once its inner map becomes empty.
     */
    protected final Map<UserID, Map<MDReqID, MarketDataRequestInfo>> marketDataRequestInfos = new ConcurrentHashMap<UserID, Map<MDReqID, MarketDataRequestInfo>>();

    private String origin;

    /**
     * Constructor.
     * <p>
     * Instances should be created only via a factory.
     * 
     * @param mdr The outgoing market data request.
     */
    public MarketDataGroup(MarketDataRequest mdr) {
        this.cachedMds = STMessageFactory.newMarketDataSnapshot(mdr.getSecurityDefinition());
        this.marketDataRequest = mdr;
        customFields = new HashSet<Entry<String, Object>>();
    }

    /**
     * Used by factory to determine if the given request can be grouped into this group.
     * 
     * @param marketDataRequest The incoming market data request.
     * @return true if the incoming request can be grouped into this group, otherwise false.
     */
    public abstract boolean corresponds(MarketDataRequest marketDataRequest);

    /**
     * Returns the current, active outgoing market data request(s).
     * 
     * @return The current outgoing market data request(s).
     */
    public abstract List<MarketDataRequest> getOutgoingMarketDataRequests();

    /**
     * Template method that transforms an outgoing snapshot into an incoming snapshot.
     * 
     * @param outgoingMarketDataSnapshot The outgoing snapshot.
     * @return The transformed snapshot.
     */
    public abstract MarketDataSnapshot transform(MarketDataSnapshot outgoingMarketDataSnapshot);

    /**
     * Notification to the group that it's no longer being
     * used by the workers and may be discarded.
     */
    public abstract void notifyDiscarded();

    /**
     * Adds a market data request info to this market data group.
     * @param childMarketDataRequestInfo The market data request info to be added.
     */
    public synchronized void addChildMarketDataRequestInfo(MarketDataRequestInfo childMarketDataRequestInfo) {

        // Adding a second info with the same sender sub ID and MDReqID replaces the first one and
        // does not create a duplicate.
        UserID senderSubID = childMarketDataRequestInfo.getSenderSubID();
        Map<MDReqID, MarketDataRequestInfo> marketDataRequestInfosByMDReqID = marketDataRequestInfos.get(senderSubID);

        // The get-then-put here runs under the same lock as removeMarketDataRequestInfo, so an
        // inner map is never replaced by another add or dropped by a concurrent remove.
        if (marketDataRequestInfosByMDReqID == null) {
            marketDataRequestInfosByMDReqID = new ConcurrentHashMap<MDReqID, MarketDataRequestInfo>();
            marketDataRequestInfos.put(senderSubID, marketDataRequestInfosByMDReqID);
        }

        marketDataRequestInfosByMDReqID.put(childMarketDataRequestInfo.getMDReqID(), childMarketDataRequestInfo);
    }

    /**
     * Returns true, if the marketDataRequestInfos map is empty.
     * @return True if empty.
     */
    public boolean isMarketDataRequestInfoEmpty() {
        // This is only empty when every sender's inner map has been removed, which is done in
        // removeMarketDataRequestInfo.
        return marketDataRequestInfos.isEmpty();
    }

    /**
     * Removes the market data request info.
     * @param childMarketDataRequestInfo The market data request info to be removed.
     * @return true if a market data request was removed
     */
    public synchronized boolean removeMarketDataRequestInfo(MarketDataRequestInfo childMarketDataRequestInfo) {

        // Infos are looked up by sender sub ID and MDReqID, not by object identity. A different
        // info object with the same keys removes the one that is stored.
        Map<MDReqID, MarketDataRequestInfo> forSender = marketDataRequestInfos.get(childMarketDataRequestInfo
                .getSenderSubID());
        boolean removed;
        if (forSender != null) {
            removed = forSender.remove(childMarketDataRequestInfo.getMDReqID()) != null;
            // The sender's entry is dropped once its last info is gone, so
            // isMarketDataRequestInfoEmpty reflects whether any subscriber is left.
            if (forSender.isEmpty()) {
                marketDataRequestInfos.remove(childMarketDataRequestInfo.getSenderSubID());
            }
        } else {
            removed = false;
        }
        return removed;
    }

    public SecurityID getSecurityID() {
        return marketDataRequest.getSecurityDefinition().getSecurityID();
    }

    public SecurityDefinition getSecurityDefinition() {
        return marketDataRequest.getSecurityDefinition();
    }

    public SubscriptionType getSubscriptionType() {
        return marketDataRequest.getSubscriptionType();
    }

    /**
     * A request that does not set the flag counts as enabled.
     */
    public boolean getMarketChangeFeedbackEnabled() {
        return marketDataRequest.isSetMarketChangeFeedbackEnabled() ? marketDataRequest.getMarketChangeFeedbackEnabled()
                : true;
    }

    public Set<Entry<String, Object>> getCustomFields() {
        return customFields;
    }

    public Collection<MarketDataRequestInfo> getMarketDataRequestInfos() {
        // Returns a new flattened list. Adding to it or removing from it does not change the
        // group's index.
        ArrayList<MarketDataRequestInfo> dataRequestInfos = new ArrayList<MarketDataRequestInfo>();
        for (Map<MDReqID, MarketDataRequestInfo> map : marketDataRequestInfos.values()) {
            dataRequestInfos.addAll(map.values());
        }
        return dataRequestInfos;
    }

    public Price getHighPrice() {
        return highPrice;
    }

    public Price getLowPrice() {
        return lowPrice;
    }

    public Price getLastPrice() {
        return lastPrice;
    }

    public void setHighPrice(Price highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(Price lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setLastPrice(Price lastPrice) {
        this.lastPrice = lastPrice;
    }

    public Quantity getLastSize() {
        return lastSize;
    }

    public void setLastSize(Quantity lastSize) {
        this.lastSize = lastSize;
    }

    public DateField getLastTradeDate() {
        return lastTradeDate;
    }

    public MovingDirection getLastPxDirection() {
        return lastPxDirection;
    }

    public Quantity getLastNegoSize() {
        return lastNegoSize;
    }

    public MovingDirection getLastNegoPxDirection() {
        return lastNegoPxDirection;
    }

    public void setLastNegoPxDirection(MovingDirection lastNegoPxDirection) {
        this.lastNegoPxDirection = lastNegoPxDirection;
    }

    public void setLastNegoSize(Quantity lastNegoSize) {
        this.lastNegoSize = lastNegoSize;
    }

    public void setLastPxDirection(MovingDirection lastPxDirection) {
        this.lastPxDirection = lastPxDirection;
    }

    public void setLastTradeDate(DateField lastTradeDate) {
        this.lastTradeDate = lastTradeDate;
    }

    public void setOpenPx(Price openPx) {
        this.openPx = openPx;
    }

    public Price getOpenPx() {
        return openPx;
    }

    public boolean isWithBestAggregated() {
        // Best aggregation defaults to on and is off only when the request explicitly sets it to
        // false.
        if (marketDataRequest.isSetWithBestAggregation() && !marketDataRequest.getWithBestAggregation()) {
            return false;
        }
        return true;
    }

    public boolean isWithDepthEntries() {
        // This compares by reference against DepthType.NONE(), so it relies on that factory
        // returning the same instance every time.
        if (marketDataRequest.getDepthType() != DepthType.NONE())
            return true;
        return false;
    }

    public Quantity getVol() {
        return vol;
    }

    public void setVol(Quantity vol) {
        this.vol = vol;
    }

    /**
     * Updates the high and low prices, last price, size, direction and date, nego stats, open price and vol.
     * @param mds The market data snapshot containing the values to compute
     * @param previousMds The market data snapshot containing the previous values (unused)
     * @param lp The liquidity provider (unused)
     */
    public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp) {

        // Low and high only widen: low takes a smaller incoming value and high takes a larger one.
        // For example, with low 10 and high 12, a snapshot with low 9 and high 11 gives low 9 and
        // high 12.
        if (mds.getLowPx() != null && (getLowPrice() == null || getLowPrice().greaterThan(mds.getLowPx()))) {
            setLowPrice(mds.getLowPx());
        }
        if (mds.getHighPx() != null && (getHighPrice() == null || getHighPrice().lesserThan(mds.getHighPx()))) {
            setHighPrice(mds.getHighPx());
        }
        // The other statistics take the latest non-null incoming value. A null in the snapshot
        // never clears a stored value; only resetInstrumentStats does that.
        if (mds.getLastPx() != null && (getLastPrice() == null || !getLastPrice().equals(mds.getLastPx()))) {
            setLastPrice(mds.getLastPx());
        }
        if (mds.getLastSize() != null && (getLastSize() == null || !getLastSize().equals(mds.getLastSize()))) {
            setLastSize(mds.getLastSize());
        }
        if (mds.getLastTradeDate() != null
                && (getLastTradeDate() == null || !getLastTradeDate().equals(mds.getLastTradeDate()))) {
            setLastTradeDate(mds.getLastTradeDate());
        }
        if (mds.getLastPxDirection() != null
                && (getLastPxDirection() == null || !getLastPxDirection().equals(mds.getLastPxDirection()))) {
            setLastPxDirection(mds.getLastPxDirection());
        }
        if (mds.getLastNegoSize() != null
                && (getLastNegoSize() == null || !getLastNegoSize().equals(mds.getLastNegoSize()))) {
            setLastNegoSize(mds.getLastNegoSize());
        }
        if (mds.getLastNegoPxDirection() != null
                && (getLastNegoPxDirection() == null || !getLastNegoPxDirection().equals(mds.getLastNegoPxDirection()))) {
            setLastNegoPxDirection(mds.getLastNegoPxDirection());
        }
        if (mds.getOpenPx() != null && (getOpenPx() == null || !getOpenPx().equals(mds.getOpenPx()))) {
            setOpenPx(mds.getOpenPx());
        }
        if (mds.getVol() != null && (getVol() == null || !getVol().equals(mds.getVol()))) {
            setVol(mds.getVol());
        }
    }

    protected MarketDataSnapshot buildFinalMarketDataSnapshot(MarketDataGroup marketDataGroup,
            MarketDataRequestInfo requestInfo, UserID lastContributor, Set<Entry<String, Object>> CFs,
            List<MarketDataEntry> bidEntriesList, MarketDataEntry bestAggregatedBid,
            List<MarketDataEntry> offerEntriesList, MarketDataEntry bestAggregatedOffer, DateField timeStamp,
            List<TradeInformation> tradeInformations, boolean tradeInfoOnly, List<CheckPoint> lstCP) {

        // Returns null, meaning nothing to send, in two cases. The first is a trade-only
        // subscriber with no depth and no trades in this update. The second is a subscriber
        // without trade information when the update carries only trade info on a depth group.
        if (requestInfo.isWithTradeInformation()) {
            if (!isWithDepthEntries() && (tradeInformations == null || tradeInformations.isEmpty())) {
                return null;
            }
        }
        else {
            if (tradeInfoOnly && isWithDepthEntries()) {
                return null;
            }
        }

        // The snapshot held by the request info is reused and mutated in place for every build.
        // Each field below is overwritten or cleared so that values from the previous build do not
        // leak through.
        MarketDataSnapshot mds = requestInfo.getMarketDataSnapshot();

        // only send trades if "WithTradeInformation" is TRUE and trades are available
        if (!requestInfo.isWithTradeInformation() || tradeInformations == null || tradeInformations.isEmpty()) {
            mds.setTradeInformations(null);
        }
        else {
            mds.setTradeInformations(tradeInformations);
        }
        mds.setLastContributor(lastContributor);
        mds.setTimeStamp(timeStamp);
        mds.setWithTradeInformation(requestInfo.isWithTradeInformation());
        // A null last contributor marks the update as administrative rather than coming from a
        // liquidity provider.
        mds.setTrigger(lastContributor == null ? Trigger.ADMIN() : Trigger.LP());
        mds.setBestAggregatedBid(bestAggregatedBid);
        mds.setBestAggregatedOffer(bestAggregatedOffer);
        mds.setDistrib(requestInfo.getMarketDataRequest().getDistrib());

        // NOTE: lasts are set with MarketDataGroup lasts
        mds.getBidEntries().clear();
        if (!bidEntriesList.isEmpty()) {
            mds.appendBidEntries(bidEntriesList);
        }
        mds.getOfferEntries().clear();
        if (!offerEntriesList.isEmpty()) {
            mds.appendOfferEntries(offerEntriesList);
        }
        // Group statistics are copied only when they are non-null. A null group value leaves
        // whatever the request info's snapshot already holds, which is cleared only by
        // resetInstrumentStats.
        if (marketDataGroup.getLastPrice() != null) {
            mds.setLastPx(marketDataGroup.getLastPrice());
        }
        if (marketDataGroup.getHighPrice() != null) {
            mds.setHighPx(marketDataGroup.getHighPrice());
        }

        if (marketDataGroup.getLastSize() != null) {
            mds.setLastSize(marketDataGroup.getLastSize());
        }
        if (marketDataGroup.getOpenPx() != null) {
            mds.setOpenPx(marketDataGroup.getOpenPx());
        }
        if (marketDataGroup.getLowPrice() != null) {
            mds.setLowPx(marketDataGroup.getLowPrice());
        }
        if (marketDataGroup.getLastTradeDate() != null) {
            mds.setLastTradeDate(marketDataGroup.getLastTradeDate());
        }
        if (marketDataGroup.getLastPxDirection() != null) {
            mds.setLastPxDirection(marketDataGroup.getLastPxDirection());
        }
        if (marketDataGroup.getLastNegoSize() != null) {
            mds.setLastNegoSize(marketDataGroup.getLastNegoSize());
        }
        if (marketDataGroup.getLastNegoPxDirection() != null) {
            mds.setLastNegoPxDirection(marketDataGroup.getLastNegoPxDirection());
        }
        if (marketDataGroup.getVol() != null) {
            mds.setVol(marketDataGroup.getVol());
        }

        // custom fields from market data group
        mds.clearCustomFields();
        if (CFs != null) {
            for (Entry<String, Object> cf : CFs) {
                mds.forceCustomField(cf.getKey(), cf.getValue());
            }
            // custom fields from market data request
            for (Entry<String, Object> cf : requestInfo.getMdrCustomFields()) {
                mds.forceCustomField(cf.getKey(), cf.getValue());
            }
        }

        // Checkpoints are replaced and not accumulated across builds. A null list leaves the
        // routing with no checkpoints.
        mds.getMessageRouting().getCheckPoints().clear();
        if (lstCP != null) {
            for (CheckPoint cp : lstCP) {
                mds.getMessageRouting().addCheckPoint(cp);
            }
        }
        return mds;
    }

    /**
     * Returns the cachedMds
     * @return cachedMds
     */
    public MarketDataSnapshot getCachedMDS() {
        return cachedMds;
    }

    /**
     * Compares two prices.
     * @return True if the prices are the same or if either of them is market.
     */
    public static boolean samePrice(Price price1, Price price2) {
        // A market price on either side matches any price
        if (isMarket(price1) || isMarket(price2)) {
            return true;
        }
        if (price1 == null) {
            if (price2 == null) {
                return true;
            }
            else {
                return false;
            }
        }
        return price1.equals(price2);
    }

    /**
     * Check the price number.
     * @return True if the price number is Infinity or if it's null.
     */
    public static boolean isMarket(Price price) {
        // Null is market
        if (price == null) {
            return true;
        }
        // A market price is represented as an infinite scaled decimal.
        return price.getValueAsScaledDecimal().isInfinite();
    }

    /**
     * Null-safe equality: two nulls are equal, and null is never equal to a non-null value.
     */
    public static boolean isSame(Object value1, Object value2) {
        if (value1 == null) {
            if (value2 == null) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            if (value2 == null) {
                return false;
            }
        }
        return value1.equals(value2);
    }

    /**
     * Clears the group's statistics and the statistics cached in every child's snapshot. Without
     * the child reset, buildFinalMarketDataSnapshot would keep sending old values, because it
     * skips null group fields.
     */
    public void resetInstrumentStats() {
        this.highPrice = null;
        this.lowPrice = null;
        this.lastPrice = null;
        this.openPx = null;
        this.lastSize = null;
        this.lastNegoPxDirection = null;
        this.lastNegoSize = null;
        this.lastPxDirection = null;
        this.lastTradeDate = null;
        this.vol = null;

        for (Map<MDReqID, MarketDataRequestInfo> map : marketDataRequestInfos.values()) {
            for (MarketDataRequestInfo reqInfo : map.values()) {
                reqInfo.resetInstrumentStats();
            }
        }
    }
    
    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
    
}
