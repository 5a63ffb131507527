/*
 * Aggregation engine that takes a reservation handler and can reserve and publish a list of
 * reservations.
 */
package com.ixvalio.ibus.reservation;

import com.ixvalio.ibus.aggregation.AggregationEngine;

import java.util.List;

public interface ReservableAggregationEngine extends AggregationEngine
{

    public void setReservationHandler(ReservationHandler rh);

    public void reserveAndPublish(List<Reservation> list);
}
