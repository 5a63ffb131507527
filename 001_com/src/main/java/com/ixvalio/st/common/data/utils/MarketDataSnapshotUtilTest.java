/*
 * Checks that MarketDataSnapshotUtil.toString copes with entries that have a price but no
 * quantity, formatting the same snapshot twice.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import junit.framework.TestCase;

public class MarketDataSnapshotUtilTest extends TestCase {

    public void testEntryWithNullQuantity() {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();
        mds.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("TEST")));
        MarketDataEntry entry = STMessageFactory.newMarketDataEntry();
        entry.setPrice(Price.createPrice("123"));
        mds.addBidEntry(entry);

        // Reaching the catch means toString let an exception escape for a bid whose quantity was
        // never set.
        try {
            MarketDataSnapshotUtil.toString(mds);
        } catch (Throwable e) {
            fail("Catched exception " + e);
        }

        // Second pass: the first bid now has a quantity while a new offer has none, giving a row
        // with one side of each kind.
        entry.setQuantity(Quantity.createQuantity("10"));

        entry = STMessageFactory.newMarketDataEntry();
        entry.setPrice(Price.createPrice("123"));
        mds.addOfferEntry(entry);

        try {
            MarketDataSnapshotUtil.toString(mds);
        } catch (Throwable e) {
            fail("Catched exception " + e);
        }
    }
}
