/*
 * Keeps a bounded store of liquidity reservations and subtracts them from market data snapshot
 * entries. Each reservation is stored in a map as both key and value, since equality ignores
 * quantity and timestamp, and also in a list kept in update order. Both structures change only
 * under this object's lock, and the list is kept to maxReservations by dropping its oldest entry.
 * addReservations merges each incoming reservation, then passes the list to the aggregation engine
 * taken from the registry. applyReservations restores each bid and offer entry's full quantity,
 * subtracts a matching reservation, and moves the amount reserved at the best price onto the best
 * aggregated entry.
 */
package com.ixvalio.ibus.reservation;

import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class ReservationHandlerImpl implements ReservationHandler, InternalIBusRegistryAware
{
    /**
     * The limit is checked once per added reservation and evicts one entry at most. Lowering it at
     * runtime therefore does not shrink the store, which stays at its size until cleanAll.
     */
    protected int maxReservations = 5000;
    private static Logger log = LoggerFactory.getLogger(ReservationHandler.class);

    private ReservableAggregationEngine reservableAggregationEngine;
    /**
     * @see ReservationBean hashcode and equals only apply on non-quantity fields, so we can use
     *      the hash map for the cumulative quantity
     */
    final private Map<Reservation, Reservation> reservations = new ConcurrentHashMap<>();
    /**
     * Oldest first. An updated reservation moves to the tail, so the least recently changed one is
     * evicted first.
     */
    final private List<Reservation> fifo = new LinkedList<>();

    @ManagedAttribute
    public int getMaxReservations()
    {
        return maxReservations;
    }

    @ManagedAttribute
    public void setMaxReservations(int maxReservations)
    {
        this.maxReservations = maxReservations;
    }

    @ManagedOperation
    public synchronized void cleanAll()
    {
        this.reservations.clear();
        this.fifo.clear();
    }

    @ManagedAttribute
    public synchronized int getReservationCount()
    {
        return this.fifo.size();
    }

    @ManagedOperation
    public synchronized void dump()
    {
        log.info("Reservation count: " + this.fifo.size());
        for (Reservation res : this.fifo)
        {
            log.info(res.toString());
        }
    }

    private void addReservation(Reservation res)
    {
        // With the same key, a new non-null timestamp replaces the stored reservation; otherwise
        // the quantities add. For example, stored 100 at T: 50 at T gives 150, 50 at T2 gives 50,
        // and 50 with no timestamp gives 150.
        final Reservation oldRes = getExistingReservation(res.getSecurityID(), res.getSide(), res.getVenueID(), res.getMDEntryID());
        final Reservation newRes;
        if (oldRes == null)
        {
            newRes = res;
        }
        else
        {
            if (res.getTimeStamp() != null && !sameTimeStamps(res.getTimeStamp(), oldRes.getTimeStamp()))
            {
                // replace the old reservation if same MDEntryID but new timestamp
                newRes = res;
            }
            else
            {
                newRes = oldRes.addQuantity(res.getQuantity());
            }
            // Removal from the list uses equals, so it finds the old bean by key, scanning the
            // whole list.
            this.fifo.remove(oldRes);
        }
        // The map keeps its first key object and replaces only the value, which is why lookups
        // read the value.
        this.reservations.put(newRes, newRes);
        this.fifo.add(newRes);

        if (this.fifo.size() > this.maxReservations)
        {
            final Reservation older = this.fifo.remove(0);
            this.reservations.remove(older);
        }
    }

    @Override
    public synchronized void addReservations(List<Reservation> list)
    {
        for (Reservation res : list)
        {
            addReservation(res);
        }
        // The store is updated even when there is no engine. The engine receives the incoming
        // list, not the merged reservations.
        if (reservableAggregationEngine == null)
        {
            return;
        }
        this.reservableAggregationEngine.reserveAndPublish(list);

    }

    /**
     * Two null timestamps match; a null and a non-null timestamp do not.
     */
    private static boolean sameTimeStamps(DateField ts1, DateField ts2)
    {
        if (ts1 == null)
        {
            if (ts2 == null)
            {
                return true;
            }
            return false;
        }
        return ts1.equals(ts2);
    }

    private Reservation getExistingReservation(SecurityID secID, Side side, UserID venueID, MDEntryID entryID)
    {
        if (venueID == null)
        {
            return null;
        }
        if (entryID == null)
        {
            return null;
        }
        return this.reservations.get(ReservationBean.asKey(secID, side, venueID, entryID));
    }

    /**
     * Will look if this market data entry has been previously been modified by a reservation row.
     * if there is a reservation row in our cache that matches ( meaning timestamps are same) then
     * try to remove the reservation volume.
     */
    public Quantity computeReservedQuantity(SecurityID secID, Side side, MarketDataEntry entry)
    {
        // Example: an entry quantity of 70 with 30 already reserved restores 100. A stored
        // reservation of 40 with the same timestamp gives 60, one of 150 gives 0 after clamping,
        // and one with a different timestamp leaves 100.
        Quantity ret = origQuantity(entry);
        if (ret == null)
        {
            return ret;
        }
        final Reservation reservation = getExistingReservation(secID, side, entry.getOwner(), entry.getMDEntryID());
        if (reservation == null)
        {
            return ret;
        }
        if (sameTimeStamps(reservation.getTimeStamp(), entry.getTimeStamp()))
        {
            ret = ret.substractQuantity(reservation.getQuantity());
            if (ret.lesserThan(Quantity.ZERO))
            {
                ret = Quantity.ZERO;
            }
        }
        return ret;
    }

    private Quantity origQuantity(MarketDataEntry mde)
    {
        // Adding back reservedQuantity undoes an earlier pass, so a second pass over the same
        // snapshot starts from the full quantity.
        Quantity orig = mde.getQuantity();
        if (orig == null)
        {
            return orig;
        }
        if (mde.getReservedQuantity() != null)
        {
            orig = orig.addQuantity(mde.getReservedQuantity());
        }
        return orig;
    }

    @Override
    public void applyReservations(MarketDataSnapshot mds)
    {
        SecurityID secID = mds.getSecurityDefinition().getSecurityID();

        // loop over bids and offers
        for (int i = 0; i != 2; i++)
        {
            final boolean bid = (i == 0);
            final List<MarketDataEntry> entries;
            if (bid)
            {
                entries = mds.getBidEntries();
            }
            else
            {
                entries = mds.getOfferEntries();
            }
            Quantity totalReservedAtBest = Quantity.ZERO;
            MarketDataEntry best;
            if (bid)
            {
                best = mds.getBestAggregatedBid();
            }
            else
            {
                best = mds.getBestAggregatedOffer();
            }
            for (int idx = 0; idx != entries.size(); idx++)
            {
                MarketDataEntry mde = entries.get(idx);
                Quantity orig = origQuantity(mde);
                if (orig == null)
                {
                    continue;
                }
                final Quantity newQty = computeReservedQuantity(secID, bid ? Side.BUY() : Side.SELL(), mde);
                // No reservation applies, so any earlier adjustment is undone.
                if (orig.equals(newQty))
                {
                    mde.setReservedQuantity(null);
                    mde.setQuantity(orig);
                }
                else
                {
                    Quantity reserved = orig.substractQuantity(newQty);
                    // A zero or negative difference leaves no reserved field, but the quantity is
                    // still set to the computed value.
                    if (reserved == null || !reserved.greaterThanZero())
                    {
                        mde.setReservedQuantity(null);
                    }
                    else
                    {
                        mde.setReservedQuantity(reserved);
                    }
                    mde.setQuantity(newQty);
                    // Only entries priced at the best aggregated price add to the total.
                    if (best != null && reserved != null && best.getPrice().equals(mde.getPrice()))
                    {
                        totalReservedAtBest = totalReservedAtBest.addQuantity(reserved);
                    }
                }
            }
            // Example: a best aggregated entry of 300, with entries at its price reserving 40 and
            // 60, becomes 200 with 100 reserved. When nothing is reserved at the best price, this
            // entry is left as it is.
            if (best != null && totalReservedAtBest.greaterThanZero())
            {
                Quantity orig = origQuantity(best);
                if (orig == null)
                {
                    continue;
                }
                best.setReservedQuantity(totalReservedAtBest);
                best.setQuantity(orig.substractQuantity(totalReservedAtBest));
            }
        }
    }

    @Override
    public void setInternalIBusRegistry(InternalIBusRegistry internalIBusRegistry)
    {
        // An aggregation engine that is not a ReservableAggregationEngine makes this cast throw
        // ClassCastException.
        reservableAggregationEngine = (ReservableAggregationEngine)internalIBusRegistry.getAggregationEngine();
    }
}
