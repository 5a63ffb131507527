/*
 * Swapping variant of the throttling queue built on two ReusableMarketDataSnapshot buffers. A
 * merge overwrites the old snapshot with the new one and keeps the old trades in front of the new
 * ones when the combined count fits a threshold, 50 unless set. The monitor rule matches the
 * non-swapping queue: it exists only with a jmxRoot and throttling enabled. mergeElements and
 * cleanForProducer cast to ReusableMarketDataSnapshot, so every element must be one.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.reusable.ReusableMarketDataSnapshot;
import com.ixvalio.messages.reusable.ReusableTradeInformation;
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataSnapshotDuplicator;
import com.ixvalio.messages.reusable.duplicator.ReusableTradeInformationDuplicator;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.Swapper;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueueMonitor;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueueSwapper;

import java.util.ArrayList;
import java.util.List;

public abstract class MDSThrottlingMultiSessionBlockingQueueSwapper<K> extends ThrottlingMultiSessionsBlockingQueueSwapper<K, MarketDataSnapshot> {
  private int tradeInfoThreshold = 50;

  protected final ThrottlingMultiSessionsBlockingQueueMonitor<K, MarketDataSnapshot> monitor;

  protected MDSThrottlingMultiSessionBlockingQueueSwapper(String name, String jmxRoot, boolean throttlingEnabled) {
    if (jmxRoot != null && throttlingEnabled) {
      monitor = ThrottlingMultiSessionsBlockingQueueMonitor.monitorQueue(this, jmxRoot, name);
    } else {
      monitor = null;
    }
  }

  /**
   * Sets the key printer.
   *
   * @param keyPrinter The key printer to set.
   */
  public void setKeyPrinter(ThrottlingMultiSessionsBlockingQueueMonitor.KeyPrinter<K> keyPrinter) {
    if (monitor != null) {
      monitor.setKeyPrinter(keyPrinter);
    }
  }

  public void setTradeInfoThreshold(int tradeInfoThreshold) {
    this.tradeInfoThreshold = tradeInfoThreshold;
  }

  @Override
  public void mergeElements(K sessionKey, MarketDataSnapshot oldElement, MarketDataSnapshot newElement) {

    // get old trade information
    ReusableMarketDataSnapshot dest = (ReusableMarketDataSnapshot)oldElement;
    // Each old trade is copied into a fresh ReusableTradeInformation before dest is recycled and
    // overwritten, so its values no longer depend on dest's own entries.
    int oldTICount = dest.getTradeInformationCount();
    List<ReusableTradeInformation> oldTI = new ArrayList<ReusableTradeInformation>();
    if (oldTICount > 0) {
      for (int i = 0; i < oldTICount; i++) {
        ReusableTradeInformation ti = new ReusableTradeInformation();
        ReusableTradeInformationDuplicator.instance.copyFields(dest.getTradeInformations().get(i), ti, true);
        oldTI.add(ti);
      }
    }

    dest.recycle();

    // now updates old Market Data with new MarketDataSnapshot

    ReusableMarketDataSnapshotDuplicator.instance.copyFields(newElement, dest, true);

    // When dest had no trades before, it keeps whatever the copy from newElement set. Otherwise
    // its list is cleared and rebuilt.
    if (oldTICount > 0) {
      dest.getTradeInformations().clear();

      // Rebuilt only when the total fits. For example, 20 old + 30 new gives 20 old trades
      // followed by 30 new ones, while 20 + 31 leaves the list empty.
      if (oldTI.size() + newElement.getTradeInformationCount() <= tradeInfoThreshold) {
        for (int i = 0; i < oldTI.size(); i++) {
          // dest supplies the trade object to fill, which is then added back to dest.
          TradeInformation nextTradeInformation = dest.getNextTradeInformation();
          ReusableTradeInformationDuplicator.instance.copyFields(oldTI.get(i), (ReusableTradeInformation)nextTradeInformation, true);
          dest.addTradeInformation(nextTradeInformation);
        }
        for (int i = 0; i < newElement.getTradeInformationCount(); i++) {
          ReusableTradeInformation nextTradeInformation = (ReusableTradeInformation)dest.getNextTradeInformation();
          ReusableTradeInformationDuplicator.instance.copyFields(newElement.getTradeInformations().get(i), nextTradeInformation, true);
          dest.addTradeInformation(nextTradeInformation);
        }
      }
    }
  }

  @Override
  protected Swapper<MarketDataSnapshot> createSwapper() {
    // Supplies the two reusable snapshots that the swapper alternates between.
    return new Swapper<MarketDataSnapshot>(new ReusableMarketDataSnapshot(), new ReusableMarketDataSnapshot());
  }

  /**
   * Recycles the snapshot handed back to the producer so it starts empty.
   */
  @Override
  protected void cleanForProducer(MarketDataSnapshot forProducer) {
    ((ReusableMarketDataSnapshot)forProducer).recycle();
  }
}
