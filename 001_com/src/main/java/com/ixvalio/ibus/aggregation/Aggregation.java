/*
 * Holds one shared subscription for a security: the request it was created from, the liquidity
 * provider set, the child request infos that reuse it, and instrument statistics merged from
 * incoming snapshots. aggregateAndSort folds each snapshot into the high, low, last and volume
 * fields. fillDepthAndReturnBestAggregated walks one sorted book side to build depth entries and
 * an optional best entry. buildFinalMarketDataSnapshot then writes both into a request info's
 * reusable snapshot. Subclasses supply sendMarketDataSnapshots and getSnapshotFor, and corresponds
 * decides whether a new request can join an existing aggregation.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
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
import com.ixvalio.util.DateUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This object acts as a <code>MarketDataRequest</code> aggregator, it does <b>NOT</b> keep one <code>MarketDataRequest</code> per-subscriber.
 * Subscribers sharing the same LP set and depth type are held as <code>AggregationRequestInfo</code>s.
 */
public abstract class Aggregation
{
    /**
     * The request this aggregation was created from. Depth type, query, subscription type and
     * best-aggregation settings are all read from it, so children joining through
     * addChildAggregationRequestInfo do not change them.
     */
    protected final MarketDataRequest                                 marketDataRequest;
    /**
     * A separate definition built from the security ID alone and returned by
     * getLightSecurityDefinition; the full definition stays on marketDataRequest.
     */
    protected final SecurityDefinition                                lightSecurityDefintion;
    /**
     * Liquidity providers feeding this aggregation; corresponds compares it as a set against a
     * candidate's providers.
     */
    protected final Set<UserID>                                       lpSet;
    /**
     * Starts empty and is returned as is by getCustomFields, so every caller shares this one
     * instance; getMdrCustomFields returns the request's own fields instead.
     */
    protected final Set<Map.Entry<String, Object>>                    customFields;

    /**
     * The statistics below are updated by aggregateAndSort, copied out by
     * buildFinalMarketDataSnapshot when non-null and cleared by resetInstrumentStats. Subclasses
     * can reach the private ones only through their accessors.
     */
    protected Price                                                   highPrice;
    protected Price                                                   lowPrice;
    protected Price                                                   lastPrice;
    protected Price                                                   openPx;
    protected Quantity                                                lastSize;

    private MovingDirection                                           lastNegoPxDirection;
    private Quantity                                                  lastNegoSize;
    private MovingDirection                                           lastPxDirection;
    private DateField                                                 lastTradeDate;
    private Quantity                                                  vol;

    /**
     * Backed by a ConcurrentHashMap, so adding or removing request infos while another thread
     * iterates does not throw ConcurrentModificationException; iteration is weakly consistent.
     */
    protected final Set<AggregationRequestInfo>                       aggregationRequestInfos = Collections.newSetFromMap(new ConcurrentHashMap<AggregationRequestInfo, Boolean>());
    /**
     * Overwritten from every snapshot in aggregateAndSort, so it reflects the latest snapshot
     * only; resetInstrumentStats leaves it unchanged.
     */
    private boolean                                                   locallyTradable;
    /**
     * Decides for each book entry whether it counts toward the best entry, the depth, or both. It
     * keeps state across one walk and is reset at the start of each walk.
     */
    protected final AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner;
    /**
     * Stays -1 until the first child is added; after that it is the largest depth of any child
     * ever added.
     */
    protected int                                                     maxDepth                = -1;

    public Aggregation(MarketDataRequest mdr, Set<UserID> lpEndPoints, AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner)
    {
        marketDataRequest = mdr;
        lightSecurityDefintion = STMessageFactory.newSecurityDefinition(mdr.getSecurityDefinition().getSecurityID());
        customFields = new HashSet<>();
        lpSet = lpEndPoints;
        this.scopeDefiner = scopeDefiner;
    }

    public void addChildAggregationRequestInfo(AggregationRequestInfo childAggregationRequestInfo)
    {
        aggregationRequestInfos.add(childAggregationRequestInfo);
        // Only grows: children with depths 3 then 10 give 10, and removing the depth-10 child
        // later still leaves 10, because removeAggregationRequestInfo does not recompute it.
        if (childAggregationRequestInfo.getDepthSize() > maxDepth)
            maxDepth = childAggregationRequestInfo.getDepthSize();
    }

    public boolean isAggregationRequestInfoEmpty()
    {
        return aggregationRequestInfos.isEmpty();
    }

    public boolean removeAggregationRequestInfo(AggregationRequestInfo childAggregationRequestInfo)
    {
        return aggregationRequestInfos.remove(childAggregationRequestInfo);
    }

    public int getMaxDepth()
    {
        return maxDepth;
    }

    public Query getQuery()
    {
        return marketDataRequest.getQuery();
    }

    public SecurityID getSecurityID()
    {
        return marketDataRequest.getSecurityDefinition().getSecurityID();
    }

    public SecurityDefinition getSecurityDefinition()
    {
        return marketDataRequest.getSecurityDefinition();
    }

    public SecurityDefinition getLightSecurityDefinition()
    {
        return lightSecurityDefintion;
    }

    public SubscriptionType getSubscriptionType()
    {
        return marketDataRequest.getSubscriptionType();
    }

    public boolean getMarketChangeFeedbackEnabled()
    {
        // An unset flag counts as enabled; only an explicit false turns market change feedback
        // off.
        return marketDataRequest.isSetMarketChangeFeedbackEnabled() ? marketDataRequest.getMarketChangeFeedbackEnabled() : true;
    }

    public boolean isCustomRequest()
    {
        // A request carrying any query is treated as custom, whatever the query holds.
        if (marketDataRequest.getQuery() != null)
            return true;

        return false;
    }

    public DepthType getDepthType()
    {
        return marketDataRequest.getDepthType();
    }

    public List<Quantity> getVwapQuantities()
    {
        return marketDataRequest.getVwapQuantities();
    }

    /**
     * returns <code>CustomFields</code> exactly as in the <code>MarketDataRequest</code>,
     * most likely caller wants to use getCustomFields()
     */
    public Set<Map.Entry<String, Object>> getMdrCustomFields()
    {
        return marketDataRequest.getCustomFields();
    }

    /**
     * returns the aggregated customFields
     */
    public Set<Map.Entry<String, Object>> getCustomFields()
    {
        return customFields;
    }

    public Set<UserID> getLpSet()
    {
        return lpSet;
    }

    public Set<AggregationRequestInfo> getAggregationRequestInfos()
    {
        return aggregationRequestInfos;
    }

    /**
     * Tests whether a new request with the given providers may share this aggregation. Only the
     * provider set and depth type matter, so differing depth sizes, VWAP quantities or
     * subscription types still match.
     */
    public boolean corresponds(MarketDataRequest mdrToCompare, Set<UserID> lpSetToCompare)
    {
        // Equal size plus containsAll means equal sets: {A,B} matches {B,A}, while {A,B} against
        // {A,B,C} fails on size.
        if (lpSetToCompare.size() != lpSet.size())
            return false;

        if (!lpSetToCompare.containsAll(lpSet))
            return false;

        // Depth types are compared by reference with !=, as elsewhere in this class with
        // DepthType.NONE() and DepthType.VWAP().
        if (mdrToCompare.getDepthType() != marketDataRequest.getDepthType())
            return false;

        return true;
    }

    public Price getHighPrice()
    {
        return highPrice;
    }

    public Price getLowPrice()
    {
        return lowPrice;
    }

    public Price getLastPrice()
    {
        return lastPrice;
    }

    public void setHighPrice(Price highPrice)
    {
        this.highPrice = highPrice;
    }

    public void setLowPrice(Price lowPrice)
    {
        this.lowPrice = lowPrice;
    }

    public void setLastPrice(Price lastPrice)
    {
        this.lastPrice = lastPrice;
    }

    public Quantity getLastSize()
    {
        return lastSize;
    }

    public void setLastSize(Quantity lastSize)
    {
        this.lastSize = lastSize;
    }

    public DateField getLastTradeDate()
    {
        return lastTradeDate;
    }

    public MovingDirection getLastPxDirection()
    {
        return lastPxDirection;
    }

    public Quantity getLastNegoSize()
    {
        return lastNegoSize;
    }

    public MovingDirection getLastNegoPxDirection()
    {
        return lastNegoPxDirection;
    }

    public void setLastNegoPxDirection(MovingDirection lastNegoPxDirection)
    {
        this.lastNegoPxDirection = lastNegoPxDirection;
    }

    public void setLastNegoSize(Quantity lastNegoSize)
    {
        this.lastNegoSize = lastNegoSize;
    }

    public void setLastPxDirection(MovingDirection lastPxDirection)
    {
        this.lastPxDirection = lastPxDirection;
    }

    public void setLastTradeDate(DateField lastTradeDate)
    {
        this.lastTradeDate = lastTradeDate;
    }

    public void setOpenPx(Price openPx)
    {
        this.openPx = openPx;
    }

    public Price getOpenPx()
    {
        return openPx;
    }

    public void setLocallyTradable(boolean locallyTradable)
    {
        this.locallyTradable = locallyTradable;
    }

    public boolean isLocallyTradable()
    {
        return locallyTradable;
    }

    public boolean isWithBestAggregated()
    {
        // Best aggregation is on by default; it is off only when the request explicitly sets it to
        // false.
        if (marketDataRequest.isSetWithBestAggregation() && marketDataRequest.getWithBestAggregation() == false)
            return false;
        
        return true;
    }
    
    public boolean isWithDepthEntries()
    {
        // Any depth type other than NONE asks for depth entries. This decides how
        // fillDepthAndReturnBestAggregated stops and which updates buildFinalMarketDataSnapshot
        // drops.
        if (marketDataRequest.getDepthType() != DepthType.NONE())
            return true;
        
        return false;
    }

    public Quantity getVol()
    {
        return vol;
    }

    public void setVol(Quantity vol)
    {
        this.vol = vol;
    }

    /**
     * Aggregates <code>MarketDataSnapshot</code> and adjust properties like: highPrice, lowPrice, etc.
     */
    public void aggregateAndSort(MarketDataSnapshot mds, MarketDataSnapshot previousMds, User lp)
    {
        // Low keeps the minimum and high the maximum seen since the last reset. With a stored low
        // of 10, a snapshot low of 9 replaces it and a later 11 does not. A null field in the
        // snapshot leaves the stored value untouched.
        if (mds.getLowPx() != null)
        {
            if (getLowPrice() == null || getLowPrice().greaterThan(mds.getLowPx()))
            {
                setLowPrice(mds.getLowPx());
            }
        }

        if (mds.getHighPx() != null)
        {
            if (getHighPrice() == null || getHighPrice().lesserThan(mds.getHighPx()))
            {
                setHighPrice(mds.getHighPx());
            }
        }

        // The remaining statistics simply take the latest non-null value; the inequality checks
        // only skip rewriting an equal value. No depth entries are touched here.
        if (mds.getLastPx() != null)
        {
            if (getLastPrice() == null || !getLastPrice().equals(mds.getLastPx()))
            {
                setLastPrice(mds.getLastPx());
            }
        }

        if (mds.getLastSize() != null)
        {
            if (getLastSize() == null || !getLastSize().equals(mds.getLastSize()))
            {
                setLastSize(mds.getLastSize());
            }
        }

        if (mds.getLastTradeDate() != null)
        {
            if (getLastTradeDate() == null || !getLastTradeDate().equals(mds.getLastTradeDate()))
            {
                setLastTradeDate(mds.getLastTradeDate());
            }
        }

        if (mds.getLastPxDirection() != null)
        {
            if (getLastPxDirection() == null || !getLastPxDirection().equals(mds.getLastPxDirection()))
            {
                setLastPxDirection(mds.getLastPxDirection());
            }
        }

        if (mds.getLastNegoSize() != null)
        {
            if (getLastNegoSize() == null || !getLastNegoSize().equals(mds.getLastNegoSize()))
            {
                setLastNegoSize(mds.getLastNegoSize());
            }
        }

        if (mds.getLastNegoPxDirection() != null)
        {
            if (getLastNegoPxDirection() == null || !getLastNegoPxDirection().equals(mds.getLastNegoPxDirection()))
            {
                setLastNegoPxDirection(mds.getLastNegoPxDirection());
            }
        }

        if (mds.getOpenPx() != null)
        {
            if (getOpenPx() == null || !getOpenPx().equals(mds.getOpenPx()))
            {
                setOpenPx(mds.getOpenPx());
            }
        }

        // VOL
        if (mds.getVol() != null)
        {
            if (getVol() == null || !getVol().equals(mds.getVol()))
            {
                setVol(mds.getVol());
            }
        }
        
        // Copied unconditionally, unlike the statistics above.
        setLocallyTradable(mds.getLocallyTradableMDS());

    }

    /**
     * fills the out depth from the sortedEntries and might return a computed BestAggregated (if configured)
     *
     */
    protected MarketDataEntry fillDepthAndReturnBestAggregated(int depthSize, NavigableSet<MarketDataEntry> sortedEntries, List<MarketDataEntry> out)
    {
        // Counts the entries written to out; each count becomes a clone's depth position, starting
        // at 0.
        int i = 0;
        // When best aggregation is off, the best part counts as done from the start, and the
        // method returns null.
        boolean bestCompleted = !isWithBestAggregated();
        MarketDataEntry best = null;   
        
        // Clears the scope definer's state from the previous walk before it is asked about any
        // entry.
        scopeDefiner.reset();
        for (MarketDataEntry entry : sortedEntries)
        {
            // The scope is computed with the whole sorted set, so it may depend on neighbouring
            // entries as well as this one.
            AggregationScopeDefinerFactory.AggregationScopeDefiner.AggregationScope scope = scopeDefiner.getScopeFor(entry, sortedEntries);
            if (!bestCompleted && scope.isScopedForBest())
            {
                Quantity quantity = entry.getQuantity();
                Quantity inHouseQty = entry.getInHouseQuantity();
                Price price = entry.getPrice();
                
                if (best == null)
                {
                    // The first entry scoped for best seeds it with that entry's quantity, price
                    // and in-house quantity, one order, and the current time as date and
                    // timestamp.
                    best = STMessageFactory.newMarketDataEntry(quantity, price);
                    DateField now = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());                    
                    best.setOrderCount(1);
                    best.setDate(now);
                    best.setTimeStamp(now);
                    best.setInHouseQuantity(inHouseQty);                    
                }
                else
                {
                    Price bestPrice = best.getPrice();
                    // samePrice treats a null or infinite price as a market price that matches
                    // anything, so market entries merge into whatever level best holds.
                    if (samePrice(price, bestPrice))
                    {
                        best.setOrderCount(best.getOrderCount() + 1);

                        Quantity bestQuantity = best.getQuantity();
                        // A null running quantity takes the entry's quantity, and a null entry
                        // quantity leaves the sum unchanged. For example, 5 then 3 at price 100
                        // give quantity 8 and order count 2.
                        if (bestQuantity == null)
                            best.setQuantity(quantity);
                        else if (quantity != null)
                            best.setQuantity(bestQuantity.addQuantity(quantity));
                        
                        Quantity bestInHouseQty = best.getInHouseQuantity();
                        if (bestInHouseQty == null)
                            best.setInHouseQuantity(inHouseQty);
                        else if (inHouseQty != null)
                            best.setInHouseQuantity(bestInHouseQty.addQuantity(inHouseQty));
                        
                        // If best was seeded from a market price, it takes the price of the first
                        // entry merged into it.
                        if (isMarket(bestPrice))
                            best.setPrice(price);
                    }
                    else
                    {
                        // The first scoped entry at another price ends the best level; no later
                        // entry is merged.
                        bestCompleted = true;
                    }
                }
            }
            if (isWithDepthEntries())
            {
                if (scope.isScopedForDepth())
                {
                    // Each entry is cloned so that setting its depth position does not alter the
                    // entry in the caller's sorted set.
                    MarketDataEntry clonedEntry = entry.clone();
                    clonedEntry.setDepthPosition(i);
                    out.add(clonedEntry);
                    ++i;
                }
                // The walk goes on while depth is short of depthSize or best is still merging, so
                // out can end up longer than depthSize. With entries at 100, 100 and 99 and a
                // depthSize of 2, all three land in out, because best only completes at 99.
                // buildFinalMarketDataSnapshot trims the list to each request's depth.
                if (i < depthSize)
                    continue;
                if (!bestCompleted)
                    continue;
            }
            else
            {
                // Without depth entries the walk stops as soon as best is complete, which is at
                // the first entry when best aggregation is off.
                if (!bestCompleted)
                    continue;
            }
            break;
        }
        return best;
    }

    /**
     * Fills the request info's own snapshot object in place and returns it, or returns null when
     * this update carries nothing the request wants. Because the object is reused, each list below
     * is cleared before it is refilled. Statistics are read from the aggregation argument, not
     * from this.
     */
    protected MarketDataSnapshot buildFinalMarketDataSnapshot(Aggregation aggregation, AggregationRequestInfo requestInfo,
            UserID lastContributor, Set<Map.Entry<String, Object>> CFs, List<MarketDataEntry> bidEntriesList, MarketDataEntry bestAggregatedBid, 
            List<MarketDataEntry> offerEntriesList, MarketDataEntry bestAggregatedOffer, DateField timeStamp, 
            List<TradeInformation> tradeInformations, boolean tradeInfoOnly, List<CheckPoint> lstCP )
    {
        // If request specifies "WithTrades" -> return tradesInfo or depth information
        // If request does NOT specify "WithTrades" -> return depth information ONLY
        if (requestInfo.isWithTradeInformation())
        {
            // A trade-aware request on an aggregation without depth gets a snapshot only when
            // trades are present.
            if (! isWithDepthEntries())
            {
                if (tradeInformations == null || tradeInformations.isEmpty())
                    return null;
            }
        }
        else
        {
            // A request without trades skips trade-only updates whenever this aggregation has
            // depth entries. Without depth it still gets a snapshot, with no trade information
            // attached.
            if (tradeInfoOnly && isWithDepthEntries() )
                return null;
        }

        MarketDataSnapshot mds = requestInfo.getMarketDataSnapshot();
        
        // Trades are attached only for trade-aware requests and cleared otherwise, so trades from
        // a previous update never stay on the reused snapshot.
        if (requestInfo.isWithTradeInformation() && tradeInformations != null && !tradeInformations.isEmpty())
            mds.setTradeInformations(tradeInformations);
        else
            mds.setTradeInformations(null);
        
        mds.setLocallyTradableMDS(aggregation.isLocallyTradable());
        mds.setLastContributor(lastContributor);
        mds.setTimeStamp(timeStamp);
        mds.setWithTradeInformation(requestInfo.isWithTradeInformation());
        // Trigger : Admin when there is no last contributor, Liquidity provider otherwise
        mds.setTrigger((lastContributor == null ) ? Trigger.ADMIN() : Trigger.LP());
        mds.setBestAggregatedBid(bestAggregatedBid);
        mds.setBestAggregatedOffer(bestAggregatedOffer);
        mds.setDistrib(requestInfo.getMarketDataRequest().getDistrib());
        
        // reset depth last information for bids
        mds.getBidEntries().clear();
        if (!bidEntriesList.isEmpty())
        {
            // Depth is cut to this request's own size: a depth of 3 takes 3 of 5 entries, and a
            // list of 2 gives 2.
            int bidDepthSize = Math.min(requestInfo.getDepthSize(), bidEntriesList.size());
            mds.appendBidEntries(bidEntriesList.subList(0, bidDepthSize));
        }
        // reset depth last information for offers
        mds.getOfferEntries().clear();
        if (!offerEntriesList.isEmpty())
        {
            int offerDepthSize = Math.min(requestInfo.getDepthSize(), offerEntriesList.size());
            mds.appendOfferEntries(offerEntriesList.subList(0, offerDepthSize));
        }

        // A null statistic leaves whatever value the reused snapshot already held.
        if (aggregation.getLastPrice() != null)
            mds.setLastPx(aggregation.getLastPrice());

        if (aggregation.getHighPrice() != null)
            mds.setHighPx(aggregation.getHighPrice());

        if (aggregation.getLastSize() != null)
            mds.setLastSize(aggregation.getLastSize());

        if (aggregation.getOpenPx() != null)
            mds.setOpenPx(aggregation.getOpenPx());

        if (aggregation.getLowPrice() != null)
            mds.setLowPx(aggregation.getLowPrice());

        if (aggregation.getLastTradeDate() != null)
            mds.setLastTradeDate(aggregation.getLastTradeDate());

        if (aggregation.getLastPxDirection() != null)
            mds.setLastPxDirection(aggregation.getLastPxDirection());

        if (aggregation.getLastNegoSize() != null)
            mds.setLastNegoSize(aggregation.getLastNegoSize());

        if (aggregation.getLastNegoPxDirection() != null)
            mds.setLastNegoPxDirection(aggregation.getLastNegoPxDirection());

        if (aggregation.getVol() != null)
            mds.setVol(aggregation.getVol());

        // CFs maybe set to null
        mds.clearCustomFields();
        // When CFs is null, the request's own custom fields are not written either.
        if (CFs != null)
        {
            for (Map.Entry<String, Object> cf : CFs)
                mds.forceCustomField(cf.getKey(), cf.getValue());

            // let the CF from the MDR override the CF from the inbounds MDRs
            for (Map.Entry<String, Object> cf : requestInfo.getMdrCustomFields())
                mds.forceCustomField(cf.getKey(), cf.getValue());
        }

        // Checkpoints are cleared and replaced by lstCP, and a null list leaves none; the snapshot
        // is returned either way.
        mds.getMessageRouting().getCheckPoints().clear();
        if (lstCP != null)
        {
            for (CheckPoint cp : lstCP)
                mds.getMessageRouting().addCheckPoint(cp);
            
            return mds;
        }
        
        return mds;
    }

    /**
     * sends one or more <code>MarketDataSnapshot</code> with aggregated data to all subscribers
     *
     * @param lastContributor
     */
    public abstract void sendMarketDataSnapshots(UserID lastContributor, Set<Map.Entry<String, Object>> customFields, 
                                                List<TradeInformation> tradeInformations, boolean tradeInfoOnly, List<CheckPoint> checkPoints);

    /**
     * Implemented by subclasses to produce the snapshot for one request info; the protected
     * helpers above are available to build it.
     */
    public abstract MarketDataSnapshot getSnapshotFor(AggregationRequestInfo requestInfo, UserID lastContributor, Set<Map.Entry<String, Object>> customFields);

    /**
     * For example, null against 100 matches, 100 against 100 matches, and 100 against 101 does
     * not; a market price on either side always matches.
     */
    public static boolean samePrice(Price price1, Price price2)
    {
        if (isMarket(price1) || isMarket(price2))
            return true;
        else if (price1 == null)
        {
            if (price2 == null)
                return true;
            return false;
        }
        
        return price1.equals(price2);
    }        
    
    public static boolean isMarket(Price price)
    {
        // A missing price and an infinite one are both read as a market price.
        if (price == null)
            return true;
        return price.getValueAsScaledDecimal().isInfinite();
    }
    
    /**
     * Clears the statistics here and in every child request info; locallyTradable and maxDepth are
     * kept.
     */
    public void resetInstrumentStats()
    {             
        highPrice = null;
        lowPrice = null;               
        lastPrice = null;       
        openPx = null;
        lastSize = null;
        lastNegoPxDirection = null;
        lastNegoSize = null;
        lastPxDirection = null;
        lastTradeDate = null;
        vol = null;

        for (AggregationRequestInfo reqInfo : aggregationRequestInfos)
            reqInfo.resetInstrumentStats();
    }

    @Override
    public String toString()
    {
        // Produces the class name, the provider set, the depth type, the VWAP quantities when the
        // depth type is VWAP, the subscription type and the number of request infos, for example
        // ending in RI:2.
        StringBuilder buf = new StringBuilder();
        buf.append(getClass().getSimpleName());

        buf.append(' ');
        buf.append(getLpSet());

        if (getDepthType() != null)
        {
            buf.append(' ');
            buf.append(getDepthType());
        }
        
        if (getDepthType() == DepthType.VWAP() && getVwapQuantities() != null)
        {
            for (Quantity q : getVwapQuantities())
            {
                buf.append(' ');
                buf.append(q.niceString());
            }
        }

        if (getSubscriptionType() != null)
        {
            buf.append(' ');
            buf.append(getSubscriptionType());
        }

        buf.append(' ');
        buf.append("RI:");
        buf.append(aggregationRequestInfos.size());

        return buf.toString();
    }
}
