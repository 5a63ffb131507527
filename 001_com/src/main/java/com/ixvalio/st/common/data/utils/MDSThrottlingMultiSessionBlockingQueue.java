/*
 * Market-data throttling queue whose merge step appends the source snapshot's trade information to
 * the destination while the combined count stays within a threshold, 50 unless set. A JMX monitor
 * is created only when jmxRoot is non-null and throttling is enabled, so setKeyPrinter does
 * nothing otherwise.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueue;
import com.ixvalio.util.concurrent.queue.ThrottlingMultiSessionsBlockingQueueMonitor;

public abstract class MDSThrottlingMultiSessionBlockingQueue<K> extends ThrottlingMultiSessionsBlockingQueue<K, MarketDataSnapshot> {
  private int tradeInfoThreshold = 50;

  protected final ThrottlingMultiSessionsBlockingQueueMonitor<K, MarketDataSnapshot> monitor;

  protected MDSThrottlingMultiSessionBlockingQueue(String name, String jmxRoot, boolean throttlingEnabled) {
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
  public void mergeElements(K sessionKey, MarketDataSnapshot dest, MarketDataSnapshot src) {
    // Merges only when dest already holds trades and the total fits. For example, 30 + 20 = 50
    // merges, but 30 + 21 leaves both lists untouched. src is then given dest's combined list, so
    // both snapshots refer to it.
    if (dest.getTradeInformationCount() > 0 && src.getTradeInformationCount() + dest.getTradeInformationCount() <= tradeInfoThreshold) {
      dest.appendTradeInformations(src.getTradeInformations());
      src.setTradeInformations(dest.getTradeInformations());
    }
  }
}
