/*
 * Object factory that, for market data snapshots, snapshot batches and their parts, hands out
 * pooled per-thread objects, and defers all other requests to the parent factory. A thread-local
 * MarketDataProcessing holds one snapshot, one batch, the snapshot currently being filled in the
 * batch, and three mode flags. Creating a batch or a lone snapshot recycles the pooled object and
 * switches its mode on. Later part requests are answered from whichever pooled object that mode
 * selects.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

public class ReusableObjectFactory extends ObjectFactorySTImplementation {

    /**
     * One thread's decoding state. Its flags are only switched on inside this factory and stay on
     * until a caller clears them through the public setters, so later requests on that thread keep
     * going to the pooled objects.
     */
    public static class MarketDataProcessing {
        private final ReusableMarketDataSnapshot mds = new ReusableMarketDataSnapshot();
        private final ReusableMarketDataSnapshotBatch mdsb = new ReusableMarketDataSnapshotBatch();

        private ReusableMarketDataSnapshot currentMdsInBatch;
        private boolean processingMDS;
        private boolean processingMDSBatch;
        private boolean processingMDSInBatch;

        public boolean isProcessingMDS() {
            return processingMDS;
        }

        public boolean isProcessingMDSBatch() {
            return processingMDSBatch;
        }

        public boolean isProcessingMDSInBatch() {
            return processingMDSInBatch;
        }

        public void setProcessingMDSBatch(boolean processingMDSBatch) {
            this.processingMDSBatch = processingMDSBatch;
        }

        public void setProcessingMDS(boolean processingMDS) {
            this.processingMDS = processingMDS;
        }

        public void setProcessingMDSInBatch(boolean processingMDSInBatch) {
            this.processingMDSInBatch = processingMDSInBatch;
        }

        public ReusableMarketDataSnapshot getMarketDataSnapshot() {
            return mds;
        }

        public ReusableMarketDataSnapshotBatch getMarketDataSnapshotBatch() {
            return mdsb;
        }

        public ReusableMarketDataSnapshot getCurrentMdsInBatch() {
            return currentMdsInBatch;
        }

        public void setCurrentMdsInBatch(ReusableMarketDataSnapshot currentMdsInBatch) {
            this.currentMdsInBatch = currentMdsInBatch;
        }
    }

    // Per-thread reusable instances and the current decoding state.
    public static final ThreadLocal<MarketDataProcessing> pool = new ThreadLocal<MarketDataProcessing>() {
        // Each thread gets its own MarketDataProcessing on its first pool.get(), so the pooled
        // objects are never handed to two threads.
        @Override
        protected MarketDataProcessing initialValue() {
            return new MarketDataProcessing();
        }
    };

    @Override
    public MarketDataSnapshotBatch newMarketDataSnapshotBatch() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        marketDataProcessing.setProcessingMDSBatch(true);

        final ReusableMarketDataSnapshotBatch mdsb = marketDataProcessing.getMarketDataSnapshotBatch();
        // The same batch instance is returned on every call, and recycling it wipes whatever the
        // previous batch on this thread held.
        mdsb.recycle();
        return mdsb;
    }

    @Override
    public MarketDataSnapshot newMarketDataSnapshot() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        // Batch mode wins. Inside a batch, the snapshot is whatever the batch's
        // getNextMarketDataSnapshot returns, and it is remembered as current so that the parts
        // decoded next attach to it. Otherwise the lone pooled snapshot is recycled and returned.
        if (marketDataProcessing.isProcessingMDSBatch()) {
            final MarketDataSnapshot marketDataSnapshot = marketDataProcessing.getMarketDataSnapshotBatch().getNextMarketDataSnapshot();
            marketDataProcessing.setCurrentMdsInBatch((ReusableMarketDataSnapshot) marketDataSnapshot);
            marketDataProcessing.setProcessingMDSInBatch(true);

            return marketDataSnapshot;
        } else {
            marketDataProcessing.setProcessingMDS(true);

            final ReusableMarketDataSnapshot mds = marketDataProcessing.getMarketDataSnapshot();
            mds.recycle();
            return mds;
        }
    }

    @Override
    public SecurityDefinition newSecurityDefinition() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        // In batch mode, newMarketDataSnapshot must have run first, since currentMdsInBatch is
        // null until then. With both flags on, the batch's current snapshot is used.
        if (marketDataProcessing.isProcessingMDSBatch()) {
            return marketDataProcessing.getCurrentMdsInBatch().getSecurityDefinition();
        } else if (marketDataProcessing.isProcessingMDS()) {
            return marketDataProcessing.getMarketDataSnapshot().getSecurityDefinition();
        } else {
            return super.newSecurityDefinition();
        }
    }

    @Override
    public MessageRouting newMessageRouting() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        // A routing requested after the batch starts but before its first snapshot goes to the
        // batch itself. Once a snapshot exists, every later routing goes to the current snapshot,
        // because processingMDSInBatch is not cleared here.
        if (marketDataProcessing.isProcessingMDSInBatch()) {
            return marketDataProcessing.getCurrentMdsInBatch().getMessageRouting();
        } else if (marketDataProcessing.isProcessingMDSBatch()) {
            return marketDataProcessing.getMarketDataSnapshotBatch().getMessageRouting();
        } else if (marketDataProcessing.isProcessingMDS()) {
            return marketDataProcessing.getMarketDataSnapshot().getMessageRouting();
        } else {
            return super.newMessageRouting();
        }
    }

    @Override
    public MarketDataEntry newMarketDataEntry() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        // Entries, trade information and statistics follow the same rule: take the next element
        // from the current batch snapshot, else from the lone snapshot, else defer to the parent
        // factory.
        if (marketDataProcessing.isProcessingMDSBatch()) {
            return marketDataProcessing.getCurrentMdsInBatch().getNextMarketDataEntry();
        } else if (marketDataProcessing.isProcessingMDS()) {
            return marketDataProcessing.getMarketDataSnapshot().getNextMarketDataEntry();
        } else {
            return super.newMarketDataEntry();
        }
    }

    @Override
    public TradeInformation newTradeInformation() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        if (marketDataProcessing.isProcessingMDSBatch()) {
            return marketDataProcessing.getCurrentMdsInBatch().getNextTradeInformation();
        } else if (marketDataProcessing.isProcessingMDS()) {
            return marketDataProcessing.getMarketDataSnapshot().getNextTradeInformation();
        } else {
            return super.newTradeInformation();
        }
    }

    @Override
    public InstrumentStats newInstrumentStats() {
        final MarketDataProcessing marketDataProcessing = pool.get();

        if (marketDataProcessing.isProcessingMDSBatch()) {
            return marketDataProcessing.getCurrentMdsInBatch().getNextInstrumentStats();
        } else if (marketDataProcessing.isProcessingMDS()) {
            return marketDataProcessing.getMarketDataSnapshot().getNextInstrumentStats();
        } else {
            return super.newInstrumentStats();
        }
    }
}
