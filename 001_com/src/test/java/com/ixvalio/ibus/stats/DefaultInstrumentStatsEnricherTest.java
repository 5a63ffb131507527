/*
 * Checks that the enricher's not-null close price survives a session without trades: a close after
 * a last price of 1.5 sets it, and a later open and close with no new trade leave it at 1.5.
 */
package com.ixvalio.ibus.stats;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.InstrumentStats;

public class DefaultInstrumentStatsEnricherTest
{
    @Test
    public void sessionWithoutTradesKeepsThePreviousNotNullClosePrice()
    {
        DefaultInstrumentStatsEnricher enricher = new DefaultInstrumentStatsEnricher();
        InstrumentStats stats = STMessageFactory.newInstrumentStats();
        stats.setLastPx(Price.createPrice("1.5"));
        stats.setVol(Quantity.createQuantity("10"));
        enricher.enrichInstrumentStatsOnMarketClose(stats);

        enricher.enrichInstrumentStatsOnMarketOpen(stats);
        enricher.enrichInstrumentStatsOnMarketClose(stats);
        assertEquals(Price.createPrice("1.5"), stats.getNotNullClosePx());
    }
}
