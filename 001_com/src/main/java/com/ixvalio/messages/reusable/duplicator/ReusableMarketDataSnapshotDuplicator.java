/*
 * Deep-copies a MarketDataSnapshot message into a reusable snapshot instance of type T, field by
 * field, including its nested entries, trade data, statistics, security definition, distribution
 * list and routing header. copyFields is the entry point: it walks the scalar fields itself and
 * hands each nested structure to a fill method. Each fill method gets a target object from a
 * create hook, fills it either inline or through the matching reusable duplicator's shared
 * instance, and then attaches it to the copy. Bid and offer entries, trade informations and
 * instrument stats come from the copy's own getNext methods; the security definition is the copy's
 * existing one, recycled; distribution, end points, routing and check points are new factory
 * objects. The checkIsSet flag passed to copyFields is forwarded unchanged to every nested copy,
 * so one call copies the whole tree in a single mode.
 */
package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.reusable.ReusableInstrumentStats;
import com.ixvalio.messages.reusable.ReusableMarketDataEntry;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshot;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshotUtil;
import com.ixvalio.messages.reusable.ReusableSecurityDefinition;
import com.ixvalio.messages.reusable.ReusableTradeInformation;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

import java.util.List;

/**
 * Duplicator from the plain MarketDataSnapshot interface into any ReusableMarketDataSnapshot
 * subtype. The class declares no instance fields, so all per-call data travels through method
 * arguments. The protected fill and create methods can be overridden in subclasses to change how
 * nested objects are obtained or copied.
 */
public class ReusableMarketDataSnapshotDuplicator<T extends ReusableMarketDataSnapshot> implements MessageElementDuplicator<MarketDataSnapshot, T> {

    /**
     * Shared instance typed for the base reusable snapshot. The nested duplicators are reached the
     * same way, through their static instance fields.
     */
    static public final ReusableMarketDataSnapshotDuplicator<ReusableMarketDataSnapshot> instance = new ReusableMarketDataSnapshotDuplicator<ReusableMarketDataSnapshot>();

    /**
     * Copies every field of original into copy. With checkIsSet true, a field is written only when
     * original reports it as set. Nested structures also need a non-null getter, and unset fields
     * keep whatever copy already held. With checkIsSet false, every scalar is written from its
     * getter whether set or not, and nested structures are copied whenever their getter returns
     * non-null. Example: original with Text set and HighPx never set. In the true branch only Text
     * is overwritten. In the false branch both are written, HighPx with whatever getHighPx returns
     * for an unset field.
     */
    public void copyFields(MarketDataSnapshot original, T copy, boolean checkIsSet) {

        // Selective mode: each scalar is guarded by its own isSet check, so a partially populated
        // original leaves the copy's other fields untouched.
        if (checkIsSet) {

            if (original.isSetLocallyTradableMDS()) {
                copy.setLocallyTradableMDS(original.getLocallyTradableMDS());
            }
            // Nested objects need both checks, because a field can be marked set while its value
            // is null, and the fill methods dereference the value without a further null test.
            if (original.isSetBestAggregatedBid() && original.getBestAggregatedBid() != null) {
                fillBestAggregatedBid(original, copy, true);
            }
            if (original.isSetBestAggregatedOffer() && original.getBestAggregatedOffer() != null) {
                fillBestAggregatedOffer(original, copy, true);
            }
            // Entries are appended one by one to the copy's list in the original's index order. A
            // set but empty list adds nothing.
            if (original.isSetBidEntries() && original.getBidEntries() != null) {
                fillBidEntries(original, copy, true);
            }
            if (original.isSetOfferEntries() && original.getOfferEntries() != null) {
                fillOfferEntries(original, copy, true);
            }
            if (original.isSetClient()) {
                copy.setClient(original.getClient());
            }
            if (original.isSetMDReqID()) {
                copy.setMDReqID(original.getMDReqID());
            }
            if (original.isSetRFQID()) {
                copy.setRFQID(original.getRFQID());
            }
            if (original.isSetClientRFQID()) {
                copy.setClientRFQID(original.getClientRFQID());
            }
            // Distrib is copied inline by fillDistrib rather than through a separate duplicator,
            // and its end points get the same isSet treatment.
            if (original.isSetDistrib() && original.getDistrib() != null) {
                fillDistrib(original, copy, true);
            }
            if (original.isSetLocalTradingStatus()) {
                copy.setLocalTradingStatus(original.getLocalTradingStatus());
            }
            if (original.isSetText()) {
                copy.setText(original.getText());
            }
            if (original.isSetNegotiationID()) {
                copy.setNegotiationID(original.getNegotiationID());
            }
            if (original.isSetNegotiationState()) {
                copy.setNegotiationState(original.getNegotiationState());
            }
            // The price, size, date, volume and timestamp fields are written through
            // ReusableMarketDataSnapshotUtil rather than the copy's own setters. Both branches use
            // the same helpers, so a new field of this kind must be added to both branches the
            // same way.
            if (original.isSetHighPx()) {
                ReusableMarketDataSnapshotUtil.setHighPx(copy, original.getHighPx());
            }
            if (original.isSetLowPx()) {
                ReusableMarketDataSnapshotUtil.setLowPx(copy, original.getLowPx());
            }
            if (original.isSetOpenPx()) {
                ReusableMarketDataSnapshotUtil.setOpenPx(copy, original.getOpenPx());
            }
            if (original.isSetClosePx()) {
                ReusableMarketDataSnapshotUtil.setClosePx(copy, original.getClosePx());
            }
            if (original.isSetNotNullClosePx()) {
                ReusableMarketDataSnapshotUtil.setNotNullClosePx(copy, original.getNotNullClosePx());
            }
            if (original.isSetLastPx()) {
                ReusableMarketDataSnapshotUtil.setLastPx(copy, original.getLastPx());
            }
            if (original.isSetLastTradeDate()) {
                ReusableMarketDataSnapshotUtil.setLastTradeDate(copy, original.getLastTradeDate());
            }
            if (original.isSetLastSize()) {
                ReusableMarketDataSnapshotUtil.setLastSize(copy, original.getLastSize());
            }
            if (original.isSetLastPxDirection()) {
                copy.setLastPxDirection(original.getLastPxDirection());
            }
            if (original.isSetLastNegoSize()) {
                ReusableMarketDataSnapshotUtil.setLastNegoSize(copy, original.getLastNegoSize());
            }
            if (original.isSetLastNegoPxDirection()) {
                copy.setLastNegoPxDirection(original.getLastNegoPxDirection());
            }
            if (original.isSetVol()) {
                ReusableMarketDataSnapshotUtil.setVol(copy, original.getVol());
            }
            if (original.isSetConflationEnabled()) {
                copy.setConflationEnabled(original.getConflationEnabled());
            }
            if (original.isSetConflationPeriod()) {
                copy.setConflationPeriod(original.getConflationPeriod());
            }
            if (original.isSetConflationType()) {
                copy.setConflationType(original.getConflationType());
            }
            if (original.isSetDepthType()) {
                copy.setDepthType(original.getDepthType());
            }
            if (original.isSetWithBestAggregated()) {
                copy.setWithBestAggregated(original.getWithBestAggregated());
            }
            if (original.isSetTriggerID()) {
                copy.setTriggerID(original.getTriggerID());
            }
            if (original.isSetSubscriptionType()) {
                copy.setSubscriptionType(original.getSubscriptionType());
            }
            if (original.isSetLastContributor()) {
                copy.setLastContributor(original.getLastContributor());
            }
            if (original.isSetSpreadGroupID()) {
                copy.setSpreadGroupID(original.getSpreadGroupID());
            }
            if (original.isSetTrigger()) {
                copy.setTrigger(original.getTrigger());
            }
            if (original.isSetTimeStamp()) {
                ReusableMarketDataSnapshotUtil.setTimeStamp(copy, original.getTimeStamp());
            }
            // Trade informations are copied element by element through
            // ReusableTradeInformationDuplicator, with each element obtained from the copy's own
            // getNextTradeInformation.
            if (original.isSetTradeInformations() && original.getTradeInformations() != null) {
                fillTradeInformations(original, copy, true);
            }
            if (original.isSetInstrumentStatsList() && original.getInstrumentStatsList() != null) {
                fillInstrumentStatsList(original, copy, true);
            }
            if (original.isSetWithTradeInformation()) {
                copy.setWithTradeInformation(original.getWithTradeInformation());
            }
            // The security definition is not freshly allocated; createSecurityDefinition recycles
            // the instance the copy already holds and refills it.
            if (original.isSetSecurityDefinition() && original.getSecurityDefinition() != null) {
                fillSecurityDefinition(original, copy, true);
            }
            // Routing and its check points are copied inline; see fillMessageRouting.
            if (original.isSetMessageRouting() && original.getMessageRouting() != null) {
                fillMessageRouting(original, copy, true);
            }

        } else {
            // Unconditional mode: each scalar is copied straight from its getter, so this branch
            // also overwrites copy fields that the original never set.
            copy.setLocallyTradableMDS(original.getLocallyTradableMDS());
            // Null is still tested here, because every fill method dereferences the nested value
            // immediately.
            if (original.getBestAggregatedBid() != null) {
                fillBestAggregatedBid(original, copy, false);
            }
            if (original.getBestAggregatedOffer() != null) {
                fillBestAggregatedOffer(original, copy, false);
            }
            if (original.getBidEntries() != null) {
                fillBidEntries(original, copy, false);
            }
            if (original.getOfferEntries() != null) {
                fillOfferEntries(original, copy, false);
            }
            copy.setClient(original.getClient());
            copy.setMDReqID(original.getMDReqID());
            copy.setRFQID(original.getRFQID());
            copy.setClientRFQID(original.getClientRFQID());
            if (original.getDistrib() != null) {
                fillDistrib(original, copy, false);
            }
            copy.setLocalTradingStatus(original.getLocalTradingStatus());
            copy.setText(original.getText());
            copy.setNegotiationID(original.getNegotiationID());
            copy.setNegotiationState(original.getNegotiationState());
            // Same helper setters as in the selective branch, now applied without isSet guards.
            ReusableMarketDataSnapshotUtil.setHighPx(copy, original.getHighPx());
            ReusableMarketDataSnapshotUtil.setLowPx(copy, original.getLowPx());
            ReusableMarketDataSnapshotUtil.setOpenPx(copy, original.getOpenPx());
            ReusableMarketDataSnapshotUtil.setClosePx(copy, original.getClosePx());
            ReusableMarketDataSnapshotUtil.setNotNullClosePx(copy, original.getNotNullClosePx());
            ReusableMarketDataSnapshotUtil.setLastPx(copy, original.getLastPx());
            ReusableMarketDataSnapshotUtil.setLastTradeDate(copy, original.getLastTradeDate());
            ReusableMarketDataSnapshotUtil.setLastSize(copy, original.getLastSize());
            copy.setLastPxDirection(original.getLastPxDirection());
            ReusableMarketDataSnapshotUtil.setLastNegoSize(copy, original.getLastNegoSize());
            copy.setLastNegoPxDirection(original.getLastNegoPxDirection());
            ReusableMarketDataSnapshotUtil.setVol(copy, original.getVol());
            copy.setConflationEnabled(original.getConflationEnabled());
            copy.setConflationPeriod(original.getConflationPeriod());
            copy.setConflationType(original.getConflationType());
            copy.setDepthType(original.getDepthType());
            copy.setWithBestAggregated(original.getWithBestAggregated());
            copy.setTriggerID(original.getTriggerID());
            copy.setSubscriptionType(original.getSubscriptionType());
            copy.setLastContributor(original.getLastContributor());
            copy.setSpreadGroupID(original.getSpreadGroupID());
            copy.setTrigger(original.getTrigger());
            ReusableMarketDataSnapshotUtil.setTimeStamp(copy, original.getTimeStamp());
            // A null list is skipped entirely; an empty one runs the loop zero times.
            if (original.getTradeInformations() != null) {
                fillTradeInformations(original, copy, false);
            }
            if (original.getInstrumentStatsList() != null) {
                fillInstrumentStatsList(original, copy, false);
            }
            copy.setWithTradeInformation(original.getWithTradeInformation());
            if (original.getSecurityDefinition() != null) {
                fillSecurityDefinition(original, copy, false);
            }
            if (original.getMessageRouting() != null) {
                fillMessageRouting(original, copy, false);
            }

        }

        // Custom fields are copied last, after both branches, so they are handled the same way
        // whatever the checkIsSet mode.
        copy.copyCustomFieldsFrom(original);
    }

    /**
     * Copies the best aggregated bid into an entry taken from the copy's pool and then installs
     * it. The two branches differ only in the checkIsSet value passed to the entry duplicator. The
     * caller must ensure getBestAggregatedBid is non-null.
     */
    protected void fillBestAggregatedBid(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            MarketDataEntry originalBestAggregatedBid = original.getBestAggregatedBid();
            MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
            // The cast requires createMarketDataEntry to return a ReusableMarketDataEntry; a
            // subclass override returning another MarketDataEntry type fails here with
            // ClassCastException.
            ReusableMarketDataEntryDuplicator.instance.copyFields(originalBestAggregatedBid, (ReusableMarketDataEntry) copyBestAggregatedBid, true);
            // The entry is attached only after it has been fully filled, so the copy never holds a
            // half-copied best bid.
            copy.setBestAggregatedBid(copyBestAggregatedBid);
        } else {
            MarketDataEntry originalBestAggregatedBid = original.getBestAggregatedBid();
            MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
            ReusableMarketDataEntryDuplicator.instance.copyFields(originalBestAggregatedBid, (ReusableMarketDataEntry) copyBestAggregatedBid, false);
            copy.setBestAggregatedBid(copyBestAggregatedBid);
        }
    }

    /**
     * Mirror of fillBestAggregatedBid for the offer side, with the same non-null precondition and
     * the same pool-based allocation through createMarketDataEntry.
     */
    protected void fillBestAggregatedOffer(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            MarketDataEntry originalBestAggregatedOffer = original.getBestAggregatedOffer();
            MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
            ReusableMarketDataEntryDuplicator.instance.copyFields(originalBestAggregatedOffer, (ReusableMarketDataEntry) copyBestAggregatedOffer, true);
            copy.setBestAggregatedOffer(copyBestAggregatedOffer);
        } else {
            MarketDataEntry originalBestAggregatedOffer = original.getBestAggregatedOffer();
            MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
            ReusableMarketDataEntryDuplicator.instance.copyFields(originalBestAggregatedOffer, (ReusableMarketDataEntry) copyBestAggregatedOffer, false);
            copy.setBestAggregatedOffer(copyBestAggregatedOffer);
        }
    }

    /**
     * For each original bid entry, takes a fresh entry from the copy via createMarketDataEntry,
     * fills it through the entry duplicator, and adds it with addBidEntry. Example: three original
     * bids yield three getNextMarketDataEntry calls and three addBidEntry calls, in index order 0,
     * 1, 2.
     */
    protected void fillBidEntries(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            List<MarketDataEntry> bidEntries = original.getBidEntries();
            // Index-based loop over the original list; the caller has already excluded null, and
            // an empty list adds nothing.
            for (int i = 0; i < bidEntries.size(); i++) {
                MarketDataEntry originalBidEntries = bidEntries.get(i);
                // Each element calls createMarketDataEntry again, so every copied bid is a
                // separate instance drawn from the copy.
                MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
                ReusableMarketDataEntryDuplicator.instance.copyFields(originalBidEntries, (ReusableMarketDataEntry) copyBidEntries, true);
                copy.addBidEntry(copyBidEntries);
            }
        } else {
            List<MarketDataEntry> bidEntries = original.getBidEntries();
            for (int i = 0; i < bidEntries.size(); i++) {
                MarketDataEntry originalBidEntries = bidEntries.get(i);
                MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
                ReusableMarketDataEntryDuplicator.instance.copyFields(originalBidEntries, (ReusableMarketDataEntry) copyBidEntries, false);
                copy.addBidEntry(copyBidEntries);
            }
        }

    }

    /**
     * Same procedure as fillBidEntries for the offer list, adding each copy with addOfferEntry in
     * the original's index order.
     */
    protected void fillOfferEntries(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            List<MarketDataEntry> offerEntries = original.getOfferEntries();
            for (int i = 0; i < offerEntries.size(); i++) {
                MarketDataEntry originalOfferEntries = offerEntries.get(i);
                MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
                ReusableMarketDataEntryDuplicator.instance.copyFields(originalOfferEntries, (ReusableMarketDataEntry) copyOfferEntries, true);
                copy.addOfferEntry(copyOfferEntries);
            }
        } else {
            List<MarketDataEntry> offerEntries = original.getOfferEntries();
            for (int i = 0; i < offerEntries.size(); i++) {
                MarketDataEntry originalOfferEntries = offerEntries.get(i);
                MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
                ReusableMarketDataEntryDuplicator.instance.copyFields(originalOfferEntries, (ReusableMarketDataEntry) copyOfferEntries, false);
                copy.addOfferEntry(copyOfferEntries);
            }
        }

    }

    /**
     * Builds a new Distrib from the factory and copies its end point list inline field by field.
     * It then copies the distribution's custom fields and finally sets it on the snapshot. The
     * caller guarantees getDistrib is non-null.
     */
    protected void fillDistrib(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            Distrib originalDistrib = original.getDistrib();
            // Unlike market data entries, the distribution comes from STMessageFactory, not from
            // the copy, so any Distrib the copy held before is replaced by this new object.
            Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            // Same rule as the outer fields: in selective mode the end point list must be both set
            // and non-null to be copied.
            if (originalDistrib.isSetEndPoints() && originalDistrib.getEndPoints() != null) {


                List<DistribEndPoint> _endPoints = originalDistrib.getEndPoints();
                for (int i = 0; i < _endPoints.size(); i++) {
                    DistribEndPoint originalEndPoints = _endPoints.get(i);
                    DistribEndPoint copyEndPoints = createDistribEndPoint(originalDistrib, copyDistrib, originalEndPoints);
                    if (originalEndPoints.isSetPartyID()) {
                        copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                    }
                    if (originalEndPoints.isSetEndPointType()) {
                        copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                    }
                    if (originalEndPoints.isSetEndPointDismissedReason()) {
                        copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                    }
                    if (originalEndPoints.isSetComment()) {
                        copyEndPoints.setComment(originalEndPoints.getComment());
                    }
                    // Each end point's custom fields are copied before it is added to the
                    // distribution, so the added object is already complete.
                    copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                    copyDistrib.addEndPoint(copyEndPoints);
                }
            }

            // The distribution's own custom fields are copied after its end points, and setDistrib
            // comes last, so the snapshot receives a fully built object.
            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        } else {
            Distrib originalDistrib = original.getDistrib();
            Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            // Unconditional mode still skips a null end point list, but copies all four end point
            // fields without isSet checks.
            if (originalDistrib.getEndPoints() != null) {


                List<DistribEndPoint> _endPoints = originalDistrib.getEndPoints();
                for (int i = 0; i < _endPoints.size(); i++) {
                    DistribEndPoint originalEndPoints = _endPoints.get(i);
                    DistribEndPoint copyEndPoints = createDistribEndPoint(originalDistrib, copyDistrib, originalEndPoints);
                    copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                    copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                    copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                    copyEndPoints.setComment(originalEndPoints.getComment());
                    copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                    copyDistrib.addEndPoint(copyEndPoints);
                }
            }

            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        }

    }

    /**
     * Copies each trade information into an instance from the copy's getNextTradeInformation pool,
     * delegating the field work to ReusableTradeInformationDuplicator. It forwards the same
     * checkIsSet value and appends with addTradeInformation in index order.
     */
    protected void fillTradeInformations(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            List<TradeInformation> tradeInformations = original.getTradeInformations();
            for (int i = 0; i < tradeInformations.size(); i++) {
                TradeInformation originalTradeInformations = tradeInformations.get(i);
                // The create hook receives the copy; the base implementation ignores the original
                // arguments and draws the next pooled instance from the copy.
                TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
                ReusableTradeInformationDuplicator.instance.copyFields(originalTradeInformations, (ReusableTradeInformation) copyTradeInformations, true);
                copy.addTradeInformation(copyTradeInformations);
            }
        } else {
            List<TradeInformation> tradeInformations = original.getTradeInformations();
            for (int i = 0; i < tradeInformations.size(); i++) {
                TradeInformation originalTradeInformations = tradeInformations.get(i);
                TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
                ReusableTradeInformationDuplicator.instance.copyFields(originalTradeInformations, (ReusableTradeInformation) copyTradeInformations, false);
                copy.addTradeInformation(copyTradeInformations);
            }
        }

    }

    /**
     * Same pattern for instrument statistics: pooled instances from getNextInstrumentStats are
     * filled by ReusableInstrumentStatsDuplicator and appended with addInstrumentStats.
     */
    protected void fillInstrumentStatsList(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            List<InstrumentStats> instrumentStatsList = original.getInstrumentStatsList();
            for (int i = 0; i < instrumentStatsList.size(); i++) {
                InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
                InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
                ReusableInstrumentStatsDuplicator.instance.copyFields(originalInstrumentStatsList, (ReusableInstrumentStats) copyInstrumentStatsList, true);
                copy.addInstrumentStats(copyInstrumentStatsList);
            }
        } else {
            List<InstrumentStats> instrumentStatsList = original.getInstrumentStatsList();
            for (int i = 0; i < instrumentStatsList.size(); i++) {
                InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
                InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
                ReusableInstrumentStatsDuplicator.instance.copyFields(originalInstrumentStatsList, (ReusableInstrumentStats) copyInstrumentStatsList, false);
                copy.addInstrumentStats(copyInstrumentStatsList);
            }
        }

    }

    /**
     * Refills the security definition the copy already holds, via createSecurityDefinition, with
     * ReusableSecurityDefinitionDuplicator, then sets it back on the copy. The set call
     * re-installs the same instance that was taken from the copy.
     */
    protected void fillSecurityDefinition(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
            SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
            // The cast requires the object returned by createSecurityDefinition to be a
            // ReusableSecurityDefinition; the base hook already casts it to call recycle.
            ReusableSecurityDefinitionDuplicator.instance.copyFields(originalSecurityDefinition, (ReusableSecurityDefinition) copySecurityDefinition, true);
            copy.setSecurityDefinition(copySecurityDefinition);
        } else {
            SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
            SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
            ReusableSecurityDefinitionDuplicator.instance.copyFields(originalSecurityDefinition, (ReusableSecurityDefinition) copySecurityDefinition, false);
            copy.setSecurityDefinition(copySecurityDefinition);
        }

    }

    /**
     * Copies the routing header inline into a new factory MessageRouting: sub IDs, peer IDs,
     * sequence numbers, check points, duplicate and retransmit flags, and the auth token, followed
     * by custom fields. The caller guarantees getMessageRouting is non-null.
     */
    protected void fillMessageRouting(MarketDataSnapshot original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            MessageRouting originalMessageRouting = original.getMessageRouting();
            MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
            // Selective mode: each routing field is written only when the original reports it as
            // set.
            if (originalMessageRouting.isSetSenderSubID()) {
                copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
            }
            if (originalMessageRouting.isSetTargetSubID()) {
                copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
            }
            if (originalMessageRouting.isSetSupervisedSubID()) {
                copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
            }
            if (originalMessageRouting.isSetPartitionNodeName()) {
                copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
            }
            if (originalMessageRouting.isSetSenderPeerID()) {
                copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
            }
            if (originalMessageRouting.isSetTargetPeerID()) {
                copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
            }
            if (originalMessageRouting.isSetSenderSeqNum()) {
                copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
            }
            if (originalMessageRouting.isSetTargetSeqNum()) {
                copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
            }
            // Check points need both isSet and non-null in this mode; each one is rebuilt from the
            // factory with its name and time.
            if (originalMessageRouting.isSetCheckPoints() && originalMessageRouting.getCheckPoints() != null) {


                List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
                for (int i = 0; i < checkPoints.size(); i++) {
                    CheckPoint originalCheckPoints = checkPoints.get(i);
                    // createCheckPoint receives the routing objects, not the snapshot, because
                    // check points belong to the routing header.
                    CheckPoint copyCheckPoints = createCheckPoint(originalMessageRouting, copyMessageRouting, originalCheckPoints);
                    if (originalCheckPoints.isSetCheckPointName()) {
                        copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
                    }
                    if (originalCheckPoints.isSetTime()) {
                        copyCheckPoints.setTime(originalCheckPoints.getTime());
                    }
                    copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
                    copyMessageRouting.addCheckPoint(copyCheckPoints);
                }
            }

            // These flags are copied after the check points; the order has no dependency between
            // them, but all of them precede the custom field copy and setMessageRouting.
            if (originalMessageRouting.isSetPossDup()) {
                copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
            }
            if (originalMessageRouting.isSetRetransmitted()) {
                copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
            }
            if (originalMessageRouting.isSetAuthToken()) {
                copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
            }
            // Custom routing fields are copied before the routing object is attached to the
            // snapshot, so the attached header is complete.
            copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
            copy.setMessageRouting(copyMessageRouting);
        } else {
            MessageRouting originalMessageRouting = original.getMessageRouting();
            MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
            // Unconditional mode: every routing scalar is copied directly, including sequence
            // numbers and the auth token, whether set in the original or not.
            copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
            copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
            copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
            copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
            copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
            copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
            copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
            copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
            // Only a null check-point list is skipped; each check point copies name and time
            // unconditionally.
            if (originalMessageRouting.getCheckPoints() != null) {

                List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
                for (int i = 0; i < checkPoints.size(); i++) {
                    CheckPoint originalCheckPoints = checkPoints.get(i);
                    CheckPoint copyCheckPoints = createCheckPoint(originalMessageRouting, copyMessageRouting, originalCheckPoints);
                    copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
                    copyCheckPoints.setTime(originalCheckPoints.getTime());
                    copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
                    copyMessageRouting.addCheckPoint(copyCheckPoints);
                }
            }

            copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
            copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
            copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
            copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
            copy.setMessageRouting(copyMessageRouting);
        }

    }


    /**
     * Factory hook for end points; the base version ignores all arguments and returns a new
     * instance from STMessageFactory.
     */
    protected DistribEndPoint createDistribEndPoint(Distrib original, Distrib copy, DistribEndPoint originalDistribEndPoint) {
        return STMessageFactory.newDistribEndPoint();
    }

    /**
     * Factory hook for the distribution; it returns a new object each time rather than reusing one
     * held by the copy.
     */
    protected Distrib createDistrib(MarketDataSnapshot original, MarketDataSnapshot copy, Distrib originalDistrib) {
        return STMessageFactory.newDistrib();
    }

    /**
     * Hook for remote information objects keyed on market data entries; copyFields and the fill
     * methods do not call it.
     */
    protected RemoteInformation createRemoteInformation(MarketDataEntry original, MarketDataEntry copy, RemoteInformation originalRemoteInformation) {
        return STMessageFactory.newRemoteInformation();
    }

    /**
     * Factory hook for the routing header; each fillMessageRouting call gets a new instance.
     */
    protected MessageRouting createMessageRouting(MarketDataSnapshot original, MarketDataSnapshot copy, MessageRouting originalMessageRouting) {
        return STMessageFactory.newMessageRouting();
    }

    /**
     * Pool hook: the next TradeInformation is obtained from the copy itself, which therefore must
     * be a ReusableMarketDataSnapshot for the cast to succeed.
     */
    protected TradeInformation createTradeInformation(MarketDataSnapshot original, MarketDataSnapshot copy, TradeInformation originalTradeInformation) {
        return ((ReusableMarketDataSnapshot) copy).getNextTradeInformation();
    }

    /**
     * Factory hook for check points; the base version returns a new STMessageFactory instance per
     * check point.
     */
    protected CheckPoint createCheckPoint(MessageRouting original, MessageRouting copy, CheckPoint originalCheckPoint) {
        return STMessageFactory.newCheckPoint();
    }

    /**
     * Pool hook shared by the best bid, best offer and both entry lists; each call asks the copy
     * for its next MarketDataEntry.
     */
    protected MarketDataEntry createMarketDataEntry(MarketDataSnapshot original, MarketDataSnapshot copy, MarketDataEntry originalMarketDataEntry) {
        return ((ReusableMarketDataSnapshot) copy).getNextMarketDataEntry();
    }

    /**
     * Pool hook for instrument statistics, drawn from the copy in the same way as market data
     * entries.
     */
    protected InstrumentStats createInstrumentStats(MarketDataSnapshot original, MarketDataSnapshot copy, InstrumentStats originalInstrumentStats) {
        return ((ReusableMarketDataSnapshot) copy).getNextInstrumentStats();
    }

    /**
     * Reuses the SecurityDefinition already attached to copy and calls recycle on it before
     * returning it, so fillSecurityDefinition writes into that existing object instead of a new
     * one.
     */
    protected SecurityDefinition createSecurityDefinition(MarketDataSnapshot original, MarketDataSnapshot copy, SecurityDefinition originalSecurityDefinition) {
        SecurityDefinition securityDefinition = copy.getSecurityDefinition();
        ((ReusableSecurityDefinition) securityDefinition).recycle();
        // The returned object is the very instance the copy holds, so its later
        // setSecurityDefinition call re-installs the same reference.
        return securityDefinition;
    }

    /**
     * Overload with the same reuse-and-recycle behaviour for a TradeInformation target; copyFields
     * in this class never reaches it directly.
     */
    protected SecurityDefinition createSecurityDefinition(TradeInformation original, TradeInformation copy, SecurityDefinition originalSecurityDefinition) {
        SecurityDefinition securityDefinition = copy.getSecurityDefinition();
        ((ReusableSecurityDefinition) securityDefinition).recycle();
        return securityDefinition;
    }


}
