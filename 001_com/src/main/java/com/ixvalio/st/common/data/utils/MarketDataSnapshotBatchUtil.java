/*
 * Builds a multi-line debug text for a snapshot batch: a header, the batch's own toString, one
 * line per snapshot formatted by MarketDataSnapshotUtil with the chosen flags, then a footer.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;

public class MarketDataSnapshotBatchUtil {

  public static String toString(MarketDataSnapshotBatch inMdsb) {
    // Default flags print the full snapshot and the best entries, but not totals or deltas.
    return toString(inMdsb, true, false, false, true);
  }

  public static String toString(MarketDataSnapshotBatch inMdsb, boolean printFullMDS, boolean printTotal, boolean printDelta, boolean printBest) {
    String res = "****** Batch of MDS ****** \n";
    res += "Batch= " + inMdsb + "\n";
    // Snapshots appear in the batch's list order.
    for (MarketDataSnapshot mds : inMdsb.getMarketDataSnapshots()) {
      res += MarketDataSnapshotUtil.toString(mds, printFullMDS, printTotal, printDelta, printBest) + "\n";
    }
    res += "****** End of batch ****** \n";
    return res;
  }

}
