/*
 * Declares a message that carries a list of MarketDataSnapshot messages under one type code. It
 * uses the same repeated-group members as the snapshot's own lists: whole-list set, append, add,
 * remove, count and membership.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;

import java.util.List;

public interface MarketDataSnapshotBatch extends Message
{
     short MarketDataSnapshotBatch_CODEC_TYPE = 0x173;
     
    MarketDataSnapshotBatch clone();
    
    
    boolean isSetMarketDataSnapshots();
    
    void setMarketDataSnapshots(List<MarketDataSnapshot> values);
    
    int getMarketDataSnapshotCount();
    
    boolean hasMarketDataSnapshot(MarketDataSnapshot value);
    
    List<MarketDataSnapshot> getMarketDataSnapshots();
    
    void setMarketDataSnapshot(MarketDataSnapshot value);
    
    void appendMarketDataSnapshots(List<MarketDataSnapshot> values);
    
    void addMarketDataSnapshot(MarketDataSnapshot value);
    
    void removeMarketDataSnapshot(MarketDataSnapshot value);
    
}
