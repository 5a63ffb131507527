/*
 * Read-only view of one liquidity reservation: the instrument, venue, side, market data entry ID,
 * timestamp and quantity. The quantity is grown through addQuantity, which returns a Reservation.
 */
package com.ixvalio.ibus.reservation;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;

public interface Reservation
{

    public SecurityID getSecurityID();

    public UserID getVenueID();

    /**
     * Side of the reservation, (Buy==bid, Offer==offer)
     */
    public Side getSide();

    public MDEntryID getMDEntryID();

    public DateField getTimeStamp();

    public Quantity getQuantity();

    public Reservation addQuantity(Quantity more);

}
