/*
 * Stand-in: the node's market-data aggregation engine, which is not in the code (only its interfaces are). Written
 * from the calls the project makes: it keeps each security's last snapshot per liquidity provider, the market data
 * requests, the market listeners, the halted pairs and the reservation handler, and answers from what it keeps. No
 * aggregation across providers beyond putting their entries together (best price first), no pricing.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.distribution.MarketDataTransformer;
import com.ixvalio.ibus.feed.MarketListener;
import com.ixvalio.ibus.reservation.ReservableAggregationEngine;
import com.ixvalio.ibus.reservation.Reservation;
import com.ixvalio.ibus.reservation.ReservationHandler;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.User;
import com.ixvalio.services.BaseInvokationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class StandInAggregationEngine implements ReservableAggregationEngine, AggregationController, IBusRegistryAware {

    private static final Comparator<MarketDataEntry> BY_PRICE = Comparator.comparing(MarketDataEntry::getPrice,
            Comparator.nullsLast(Comparator.naturalOrder()));

    private IBusRegistry registry;
    private ReservationHandler reservationHandler;
    /** security -> provider -> its last snapshot */
    private final Map<SecurityID, Map<UserID, MarketDataSnapshot>> lastSnapshots = new HashMap<>();
    private final List<MarketDataRequest> requests = new ArrayList<>();
    private final Map<SecurityID, Set<MarketListener>> listeners = new HashMap<>();
    /** (provider, security) pairs */
    private final Set<List<Object>> halted = new HashSet<>();

    /** Requesters are sent to through the bus's peering controller. */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.registry = registry;
    }

    @Override
    public synchronized void onMarketDataSnapshot(MarketDataSnapshot mds) {
        SecurityID secID = mds.getSecurityDefinition().getSecurityID();
        UserID lpID = mds.getMessageRouting().getSenderSubID();
        for (MarketDataEntry entry : entries(mds)) {
            if (entry.getOwner() == null) {
                entry.setOwner(lpID);
            }
        }
        lastSnapshots.computeIfAbsent(secID, k -> new LinkedHashMap<>()).put(lpID, mds);
        if (!halted.contains(Arrays.asList(lpID, secID))) {
            handOn(secID, mds);
        }
    }

    /** To the security's market listeners and requesters. */
    private void handOn(SecurityID secID, MarketDataSnapshot mds) {
        for (MarketListener listener : new ArrayList<>(listeners.getOrDefault(secID, new HashSet<>()))) {
            listener.onMarketDataSnapshot(mds);
        }
        for (MarketDataRequest mdr : requests) {
            if (secID.equals(mdr.getSecurityDefinition().getSecurityID())) {
                send(mdr, mds);
            }
        }
    }

    private void send(MarketDataRequest mdr, MarketDataSnapshot mds) {
        MarketDataSnapshot out = mds.clone();
        out.getMessageRouting().setTargetSubID(mdr.getMessageRouting().getSenderSubID());
        out.getMessageRouting().setTargetPeerID(mdr.getMessageRouting().getSenderPeerID());
        out.setMDReqID(mdr.getMDReqID());
        registry.getPeeringController().sendMessage(out);
    }

    private static List<MarketDataEntry> entries(MarketDataSnapshot mds) {
        List<MarketDataEntry> all = new ArrayList<>(mds.getBidEntries());
        all.addAll(mds.getOfferEntries());
        return all;
    }

    @Override
    public synchronized void onMarketDataRequest(MarketDataRequest mdr) {
        requests.add(mdr);
        send(mdr, snapshotMarket(mdr));
    }

    @Override
    public synchronized void onCancelMarketDataRequest(CancelMarketDataRequest cmdr) {
        UserID userID = cmdr.getMessageRouting().getSenderSubID();
        SecurityID secID = cmdr.getSecurityDefinition().getSecurityID();
        requests.removeIf(mdr -> secID.equals(mdr.getSecurityDefinition().getSecurityID())
                && Objects.equals(userID, mdr.getMessageRouting().getSenderSubID()));
    }

    @Override
    public synchronized boolean isSubscribed(MarketDataRequest mdr) {
        SecurityID secID = mdr.getSecurityDefinition().getSecurityID();
        return requests.stream().anyMatch(kept -> secID.equals(kept.getSecurityDefinition().getSecurityID()));
    }

    /**
     * The entries of the providers' last snapshots of the security (those the request's distribution end points name,
     * when it has some), halted ones left out, best price first; an empty snapshot when there are none.
     */
    @Override
    public synchronized MarketDataSnapshot snapshotMarket(MarketDataRequest mdr) {
        SecurityID secID = mdr.getSecurityDefinition().getSecurityID();
        Set<Object> lps = new HashSet<>();
        if (mdr.getDistrib() != null) {
            for (DistribEndPoint endPoint : mdr.getDistrib().getEndPoints()) {
                lps.add(endPoint.getPartyID());
            }
        }
        MarketDataSnapshot ret = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(secID));
        ret.setMDReqID(mdr.getMDReqID());
        List<MarketDataEntry> bids = new ArrayList<>();
        List<MarketDataEntry> offers = new ArrayList<>();
        for (Map.Entry<UserID, MarketDataSnapshot> last : lastSnapshots.getOrDefault(secID, new HashMap<>()).entrySet()) {
            if (halted.contains(Arrays.asList(last.getKey(), secID)) || (!lps.isEmpty() && !lps.contains(last.getKey()))) {
                continue;
            }
            last.getValue().getBidEntries().forEach(entry -> bids.add(entry.clone()));
            last.getValue().getOfferEntries().forEach(entry -> offers.add(entry.clone()));
        }
        bids.sort(BY_PRICE.reversed());
        offers.sort(BY_PRICE);
        ret.appendBidEntries(bids);
        ret.appendOfferEntries(offers);
        return ret;
    }

    @Override
    public synchronized void registerMarketListener(MarketDataRequest mdr, MarketListener listener) {
        listeners.computeIfAbsent(mdr.getSecurityDefinition().getSecurityID(), k -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public synchronized void removeMarketListener(CancelMarketDataRequest cmdr, MarketListener listener) {
        listeners.getOrDefault(cmdr.getSecurityDefinition().getSecurityID(), new HashSet<>()).remove(listener);
    }

    @Override
    public synchronized boolean isMarketListenerRegistered(SecurityID securityID, UserID userID, MarketListener listener) {
        return listeners.getOrDefault(securityID, new HashSet<>()).contains(listener);
    }

    @Override
    public synchronized void haltMarketData(UserID liqProvID, SecurityID securityID, String text) {
        halted.add(Arrays.asList(liqProvID, securityID));
    }

    @Override
    public synchronized void restoreMarketData(UserID liqProvID, SecurityID securityID) {
        halted.remove(Arrays.asList(liqProvID, securityID));
    }

    @Override
    public void setReservationHandler(ReservationHandler rh) {
        this.reservationHandler = rh;
    }

    /** The reserved securities' snapshots, with the reservations applied, to their listeners and requesters. */
    @Override
    public synchronized void reserveAndPublish(List<Reservation> list) {
        Set<SecurityID> secIDs = new LinkedHashSet<>();
        list.forEach(reservation -> secIDs.add(reservation.getSecurityID()));
        for (SecurityID secID : secIDs) {
            MarketDataSnapshot mds = snapshotMarket(STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(secID)));
            reservationHandler.applyReservations(mds);
            handOn(secID, mds);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setBaseInvokationService(BaseInvokationService baseInvokationService) {
    }

    @Override
    public void setMarketDataTransformer(MarketDataTransformer marketDataTransformer) {
    }

    @Override
    public void onUserConnection(User user) {
    }

    @Override
    public void onUserDisconnection(User user) {
    }

    @Override
    public void onUserRestate(User user, GatewayRestate restate) {
    }

    @Override
    public void forceResendMarketDataSnapshot(SecurityID securityID, UserID userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void injectMarketDataSnapshot(MarketDataSnapshot marketDataSnapshot) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMarketDataRequest(MarketDataRequest newMdr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rollbackMarketDataRequest(MarketDataRequest mdr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rollbackCancelMarketDataRequest(CancelMarketDataRequest cmdr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<MarketDataRequest> getAllMarketDataRequests() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void invalidateDistribution(UserID userID, MDReqID mdrId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void invalidateRequest(UserID userID, MDReqID mdrId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetInstrumentStats(SecurityID securityID) {
        throw new UnsupportedOperationException();
    }
}
