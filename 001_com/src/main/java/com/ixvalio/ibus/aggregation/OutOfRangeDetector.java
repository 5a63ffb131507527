package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.structures.MarketDataEntry;

import java.util.List;

/**
 * Decides whether incoming entries are out of range relative to a reference price;
 * OrderBookAggregation passes true for its bid side and false for its offer side.
 */
public interface OutOfRangeDetector {
    boolean isOutOfRange(final Aggregation aggregation, final List<MarketDataEntry> mdes, final Price referencePrice, final boolean isBook);
}
