package com.ixvalio.ibus.reservation;

import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;

/**
 * Keeps track of liquidity reservations and applies them to the market data
 * values that will be distributed.
 *
 */
public interface ReservationHandler
{

    /**
     * add reservations, to be applied on later market data.
     */
    public void addReservations(List<Reservation> reservations);

    /**
     * Will count through the mdentries, check if they differ from the stored reservations.
     */
    public void applyReservations(MarketDataSnapshot mds);

}
