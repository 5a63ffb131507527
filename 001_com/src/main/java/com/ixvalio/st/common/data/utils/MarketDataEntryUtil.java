package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.duplicator.MarketDataEntryDuplicator;
import com.ixvalio.messages.structures.MarketDataEntry;

public class MarketDataEntryUtil {

  /**
   * Copies the given MarketDataEntry into a new MarketDataEntry bean.
   *
   * @param mdEntry the entry to copy, may be null
   * @return the new MarketDataEntry bean, or null if mdEntry is null.
   */
  public static MarketDataEntry toMarketDataEntryBean(MarketDataEntry mdEntry) {
    if (mdEntry == null) {
      return null;
    }

    // Quantity, price and the indicative flag go through the factory; the other fields are copied
    // by the duplicator with false as its third argument.
    MarketDataEntry copy = STMessageFactory.newMarketDataEntry(mdEntry.getQuantity(), mdEntry.getPrice(), mdEntry.getIsIndicative());
    MarketDataEntryDuplicator.instance.copyFields(mdEntry, copy, false);
    return copy;
  }

}
