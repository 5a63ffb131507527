package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.MarketDataEntry;

import java.util.Iterator;
import java.util.List;

/**
 * @see Aggregation
 */
public interface MarketDepthCalculation {
    /**
     * Fills market data entries into the given list.
     *
     * @param side what type of entries these are.
     * @param aggregationMethod an enumeration describing if we should consider aggregated entries or not.
     * @param mdeList the list to fill.
     * @return the latest filled market data entry.
     */
    MarketDataEntry fillDepthAndBestAggregated(Side side, DepthType aggregationMethod, List<MarketDataEntry> mdeList, Iterator<MarketDataEntry> mdeIter,
            int depth, MarketDataEntry bestAgg);
}
