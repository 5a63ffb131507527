/*
 * Value object for one liquidity reservation, built only through static factories that return null
 * when the entry ID or venue is missing. Equality and the lazily cached hash use security, side,
 * venue and entry ID, but not quantity or timestamp. A bean with a new quantity therefore still
 * matches the old one as a map key, and asKey builds such keys with no quantity or timestamp. All
 * fields except the cached hash are final, and addQuantity returns a new bean.
 */
package com.ixvalio.ibus.reservation;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.st.common.data.utils.RHDUtil;

public class ReservationBean implements Reservation
{
    private final SecurityID securityID;
    private final Side side;
    private final Quantity quantity;
    private final MDEntryID entryID;
    private final DateField timeStamp;
    private final UserID venueID;

    /**
     * 0 marks the hash as not yet computed. A key set that really hashes to 0 is simply recomputed
     * on each call, with the same result.
     */
    private int hashcode;

    private ReservationBean(SecurityID securityID, Side side, UserID venueID, Quantity quantity, MDEntryID entryID, DateField timeStamp)
    {
        super();
        this.securityID = securityID;
        this.side = side;
        this.quantity = quantity;
        this.entryID = entryID;
        this.timeStamp = timeStamp;
        this.venueID = venueID;
    }

    /**
     * The quantity argument is used instead of the entry's own quantity. The entry supplies the
     * ID, its owner as the venue, and the timestamp.
     */
    public static Reservation createFrom(SecurityID securityID, Side side, MarketDataEntry entry, Quantity quantity)
    {
        if (entry.getMDEntryID() == null)
        {
            return null;
        }
        if (entry.getOwner() == null)
        {
            return null;
        }

        return createFrom(securityID, side, entry.getMDEntryID(), entry.getOwner(), quantity, entry.getTimeStamp());
    }

    public static Reservation createFrom(NewOrderSingle nos)
    {
        SecurityID secID = nos.getSecurityDefinition().getSecurityID();
        // RHD orders reserve on their own side, with the quantity divided by the price; for
        // example, order quantity 1000 at price 2 gives 500. A null price reserves an unbounded
        // POSITIVE_INFINITY quantity.
        boolean rhd = RHDUtil.isRHD(nos);
        Side reservationSide;
        Quantity leftHandQty;
        if (rhd)
        {
            reservationSide = nos.getSide();
            if (nos.getPrice() == null)
            {
                leftHandQty = Quantity.POSITIVE_INFINITY;
            }
            else
            {
                leftHandQty = nos.getOrderQty().divideQuantity(nos.getPrice().getValueAsScaledDecimal());
            }
        }
        else
        {
            // Other orders reserve the unchanged order quantity on the side that RHDUtil.oppSide
            // gives for the order side.
            reservationSide = RHDUtil.oppSide(nos.getSide());
            leftHandQty = nos.getOrderQty();
        }
        // The order's execution authority becomes the venue, so a null authority or a null
        // MDEntryID yields null.
        return createFrom(secID, reservationSide, nos.getMDEntryID(), nos.getExecAuthority(), leftHandQty, nos.getTransactTimeStamp());
    }

    /**
     * Create a bean if entryID and venueID are not null. Will return null if those are null.
     *
     * @return a reservation bean. Null is returned if input was insufficient.
     */
    public static Reservation createFrom(SecurityID securityID, Side side, MDEntryID entryID, UserID venueID, Quantity quantity, DateField timeStamp)
    {
        if (entryID == null)
        {
            return null;
        }
        if (venueID == null)
        {
            return null;
        }

        return new ReservationBean(securityID, side, venueID, quantity, entryID, timeStamp);
    }

    protected static Reservation asKey(SecurityID securityID, Side side, UserID venueID, MDEntryID entryID)
    {
        // Quantity and timestamp stay null because equals and hashCode ignore them; the handler
        // uses this key to find a stored reservation.
        return new ReservationBean(securityID, side, venueID, null, entryID, null);
    }

    @Override
    public SecurityID getSecurityID()
    {
        return this.securityID;
    }

    @Override
    public Side getSide()
    {
        return this.side;
    }

    @Override
    public UserID getVenueID()
    {
        return this.venueID;
    }

    @Override
    public Quantity getQuantity()
    {
        return this.quantity;
    }

    @Override
    public MDEntryID getMDEntryID()
    {
        return this.entryID;
    }

    @Override
    public DateField getTimeStamp()
    {
        return this.timeStamp;
    }

    @Override
    public Reservation addQuantity(Quantity more)
    {
        // A null quantity counts as nothing, so the result then carries exactly more. For example,
        // 100 plus 50 gives a new bean of 150 that still equals this one.
        return new ReservationBean(securityID, side, venueID, quantity == null ? more : quantity.addQuantity(more), entryID, timeStamp);
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append(securityID);
        buf.append('|');
        buf.append(venueID);
        buf.append('|');
        // Any side other than the Side.BUY() instance, null included, prints as 'O'.
        buf.append(side == Side.BUY() ? 'B' : 'O');
        buf.append('|');
        buf.append(quantity == null ? "NA" : quantity.niceString());
        buf.append('|');
        buf.append(entryID);
        buf.append('|');
        if (timeStamp == null)
        {
            buf.append("NA");
        }
        else if (timeStamp.getValueAsLong() == 0L)
        {
            buf.append("000");
        }
        else
        {
            buf.append(timeStamp.getValue());
        }
        return buf.toString();
    }

    @Override
    public int hashCode()
    {
        if (hashcode == 0)
        {
            final int prime = 31;
            int result = 1;
            // The hash mixes the same fields that equals compares, so equal beans always hash
            // alike.
            result = prime * result + ((entryID == null) ? 0 : entryID.hashCode());
            result = prime * result + ((securityID == null) ? 0 : securityID.hashCode());
            result = prime * result + ((side == null) ? 0 : side.hashCode());
            result = prime * result + ((venueID == null) ? 0 : venueID.hashCode());
            hashcode = result;
        }
        return hashcode;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // The classes must match exactly, so another Reservation implementation never equals a
        // bean, even with the same key fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ReservationBean other = (ReservationBean)obj;
        if (entryID == null)
        {
            if (other.entryID != null)
            {
                return false;
            }
        }
        else if (!entryID.equals(other.entryID))
        {
            return false;
        }
        if (securityID == null)
        {
            if (other.securityID != null)
            {
                return false;
            }
        }
        else if (!securityID.equals(other.securityID))
        {
            return false;
        }
        if (side == null)
        {
            if (other.side != null)
            {
                return false;
            }
        }
        else if (!side.equals(other.side))
        {
            return false;
        }
        if (venueID == null)
        {
            if (other.venueID != null)
            {
                return false;
            }
        }
        else if (!venueID.equals(other.venueID))
        {
            return false;
        }
        return true;
    }

}
