/*
 * Checks that a reservation of 3 on a bid entry of 10 lowers the entry to 7 when applied to the
 * book. It then checks that once the handler's reservations are cleared, applying again gives the
 * entry back its full 10 and leaves no reserved quantity on it.
 */
package com.ixvalio.ibus.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Collections;

import org.junit.Test;

/**
 * Reservations taken off the entries of a book, with no aggregation engine to publish them.
 */
public class ReservationHandlerImplTest {

    /**
     * The same security is used for the book's definition and for the reservation.
     */
    private static final SecurityID SEC = SecurityID.createSecurityID("EURUSD");

    @Test
    public void entryGetsItsQuantityBackOnceTheReservationIsGone() {
        MarketDataEntry entry = STMessageFactory.newMarketDataEntry(Quantity.createQuantity("10"), Price.createPrice("1.1"),
                DateField.createDateField(1000L));
        // The owner and entry ID are set on the entry before ReservationBean.createFrom is given
        // it.
        entry.setOwner(UserID.createUserID("LP1"));
        entry.setMDEntryID(MDEntryID.createMDEntryID("E1"));
        MarketDataSnapshot book = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(SEC));
        book.appendBidEntries(Collections.singletonList(entry));

        ReservationHandlerImpl handler = new ReservationHandlerImpl();
        handler.addReservations(Collections.singletonList(
                ReservationBean.createFrom(SEC, Side.BUY(), entry, Quantity.createQuantity("3"))));
        // The assertion reads the same entry object, so applying changes the book's entry in
        // place: 10 - 3 = 7.
        handler.applyReservations(book);
        assertEquals(Quantity.createQuantity("7"), entry.getQuantity());

        // The second apply runs with no reservation left, and the test expects the earlier
        // deduction to be undone rather than just not repeated.
        handler.cleanAll();
        handler.applyReservations(book);
        assertEquals(Quantity.createQuantity("10"), entry.getQuantity());
        assertNull(entry.getReservedQuantity());
    }
}
