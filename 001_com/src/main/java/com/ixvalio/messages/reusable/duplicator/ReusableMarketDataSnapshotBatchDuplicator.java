package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshot;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshotBatch;
import com.ixvalio.messages.reusable.ReusableSecurityDefinition;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

import java.util.List;

/**
 * Copies a MarketDataSnapshotBatch into a reusable batch. Each snapshot comes from the copy's own
 * pool and is filled by ReusableMarketDataSnapshotDuplicator. MessageRouting and its CheckPoints
 * are newly built.
 */
public class  ReusableMarketDataSnapshotBatchDuplicator <T extends ReusableMarketDataSnapshotBatch> implements MessageElementDuplicator<MarketDataSnapshotBatch, T> {

  /**
   * Shared stateless instance typed for the base reusable batch.
   */
  public final static ReusableMarketDataSnapshotBatchDuplicator<ReusableMarketDataSnapshotBatch> instance = new ReusableMarketDataSnapshotBatchDuplicator<ReusableMarketDataSnapshotBatch>();
  
  /**
   * Copy fields from original MarketDataSnapshotBatch to the copy. 
   * 
   * @param original - MarketDataSnapshotBatch with data.
   * @param copy - Reusable version of MarketDataSnapshotBatch.
   * @param checkIsSet - Flag that indicates whether to check if field is set before copying it.
   */  
  @Override
  public void copyFields(MarketDataSnapshotBatch original, T copy, boolean checkIsSet) {
    if (checkIsSet) {

      // A snapshot list that is set but null is skipped, so the null check inside
      // fillMarketDataSnapshots is not needed.
      if (original.isSetMarketDataSnapshots()) {
        if (original.getMarketDataSnapshots() != null) {
          fillMarketDataSnapshots(original, copy, true);
        }
      }
    
      if (original.isSetMessageRouting()) {
        if (original.getMessageRouting() != null) {
          fillMessageRouting(original, copy, true);
        }
      }
    
    }
    else {

      // With checkIsSet false, null children are still skipped rather than cleared on the copy.
      if (original.getMarketDataSnapshots() != null) {
        fillMarketDataSnapshots(original, copy, false);
      }
    
      if (original.getMessageRouting() != null) {
        fillMessageRouting(original, copy, false);
      }
    
    }
    
    // Custom fields are copied last, after the snapshots and routing, in both branches.
    copy.copyCustomFieldsFrom(original);
  }

//--------------------------------- COMPLEX TYPES FILLERS ------------------------------
  
  /**
   * Fills copy instance based on original MarketDataSnapshots. 
   * 
   * @param original MarketDataSnapshotBatch holding the MarketDataSnapshots with data.
   * @param copy MarketDataSnapshotBatch whose MarketDataSnapshots are to be filled in.
   */
  protected void fillMarketDataSnapshots(MarketDataSnapshotBatch original, T copy,  boolean checkIsSet) {     

    // Snapshots are appended in the original's order. Each slot is taken from the copy's pool with
    // getNextMarketDataSnapshot, and the checkIsSet flag is passed down to the snapshot
    // duplicator. An empty list adds nothing.
    if (checkIsSet) {
      for (int i = 0, te = original.getMarketDataSnapshots().size(); i < te; ++i) {
        MarketDataSnapshot originalMarketDataSnapshots = original.getMarketDataSnapshots().get(i);
        MarketDataSnapshot copyMarketDataSnapshots = createMarketDataSnapshot(original, copy, originalMarketDataSnapshots);
        // The cast needs createMarketDataSnapshot to return a ReusableMarketDataSnapshot. An
        // override that returns another MarketDataSnapshot type fails here with
        // ClassCastException.
        ReusableMarketDataSnapshotDuplicator.instance.copyFields(originalMarketDataSnapshots, (ReusableMarketDataSnapshot) copyMarketDataSnapshots, true);
        // addMarketDataSnapshot appends, so snapshots already held by the copy stay ahead of the
        // new ones.
        copy.addMarketDataSnapshot(copyMarketDataSnapshots);
      }
    }
    else {
      for (int i = 0, te = original.getMarketDataSnapshots().size(); i < te; ++i) {
        MarketDataSnapshot originalMarketDataSnapshots = original.getMarketDataSnapshots().get(i);
        MarketDataSnapshot copyMarketDataSnapshots = createMarketDataSnapshot(original, copy, originalMarketDataSnapshots);
        ReusableMarketDataSnapshotDuplicator.instance.copyFields(originalMarketDataSnapshots, (ReusableMarketDataSnapshot) copyMarketDataSnapshots, false);
        copy.addMarketDataSnapshot(copyMarketDataSnapshots);
      }
    }      
  }
  
  /**
   * Fills copy instance based on original MessageRouting. 
   * 
   * @param original MarketDataSnapshotBatch holding the MessageRouting with data.
   * @param copy MarketDataSnapshotBatch whose MessageRouting is to be filled in.
   */
  protected void fillMessageRouting(MarketDataSnapshotBatch original, T copy,  boolean checkIsSet) {     
    // A new MessageRouting is filled and then set on the copy, replacing any routing it held. The
    // caller must have checked that the original's routing is non-null.
    if (checkIsSet) {
      
      MessageRouting originalMessageRouting = original.getMessageRouting();
      MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
      
      if (originalMessageRouting.isSetSenderSubID()) {
        copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
      }
    
      if (originalMessageRouting.isSetTargetSubID()) {
        copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
      }
    
      if (originalMessageRouting.isSetSupervisedSubID()) {
        copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
      }
    
      if (originalMessageRouting.isSetPartitionNodeName()) {
        copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
      }
    
      if (originalMessageRouting.isSetSenderPeerID()) {
        copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
      }
    
      if (originalMessageRouting.isSetTargetPeerID()) {
        copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
      }
    
      if (originalMessageRouting.isSetSenderSeqNum()) {
        copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
      }
    
      if (originalMessageRouting.isSetTargetSeqNum()) {
        copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
      }
    
      // Each CheckPoint is rebuilt through createCheckPoint and appended in order, with name and
      // time copied only when set.
      if (originalMessageRouting.isSetCheckPoints()) {
        if (originalMessageRouting.getCheckPoints() != null) {
          for (int i = 0, te = originalMessageRouting.getCheckPoints().size(); i < te; ++i) {
            CheckPoint originalCheckPoints = originalMessageRouting.getCheckPoints().get(i);
            CheckPoint copyCheckPoints = createCheckPoint(originalMessageRouting, copyMessageRouting, originalCheckPoints);
            if (originalCheckPoints.isSetCheckPointName()) {
              copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
            }
          
            if (originalCheckPoints.isSetTime()) {
              copyCheckPoints.setTime(originalCheckPoints.getTime());
            }
          
            copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
            copyMessageRouting.addCheckPoint(copyCheckPoints);
          }
        }
      }
    
      // PossDup and Retransmitted are copied like any other field. Nothing here marks the copy as
      // a duplicate.
      if (originalMessageRouting.isSetPossDup()) {
        copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
      }
    
      if (originalMessageRouting.isSetRetransmitted()) {
        copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
      }
    
      if (originalMessageRouting.isSetAuthToken()) {
        copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
      }
    
      copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
      // Set only after all fields and checkpoints are filled.
      copy.setMessageRouting(copyMessageRouting);
    }
    else {
      
      MessageRouting originalMessageRouting = original.getMessageRouting();
      MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
      
      copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
    
      copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
    
      copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
    
      copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
    
      copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
    
      copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
    
      copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
    
      copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
    
      // Every checkpoint field is copied without set checks. Only a null list is skipped.
      if (originalMessageRouting.getCheckPoints() != null) {
        for (int i = 0, te = originalMessageRouting.getCheckPoints().size(); i < te; ++i) {
          CheckPoint originalCheckPoints = originalMessageRouting.getCheckPoints().get(i);
          CheckPoint copyCheckPoints = createCheckPoint(originalMessageRouting, copyMessageRouting, originalCheckPoints);
          copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
          copyCheckPoints.setTime(originalCheckPoints.getTime());
          copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
          copyMessageRouting.addCheckPoint(copyCheckPoints);
        }
      }
    
      copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
    
      copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
    
      copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
    
      copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
      copy.setMessageRouting(copyMessageRouting);
    }
  }

  // --------------------------------------------------------------------------------
  // These methods allow to override the way that child component is created or filled.
  // --------------------------------------------------------------------------------

  /**
   * Factory method. Allows extending classes to create different DistribEndPoint.
   * 
   * @param original Original Distrib with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalDistribEndPoint DistribEndPoint instance of original that we are duplicating.
   * 
   * @return DistribEndPoint to be filled in. It could be of extended type.
   */
  protected DistribEndPoint createDistribEndPoint(Distrib original, Distrib copy, DistribEndPoint originalDistribEndPoint) {
    // This and the other factory methods for Distrib, TradeInformation, MarketDataEntry,
    // InstrumentStats and SecurityDefinition are not called in this class. They are hooks for
    // subclasses.
    return STMessageFactory.newDistribEndPoint();
  }

  /**
   * Factory method. Allows extending classes to create different Distrib.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalDistrib Distrib instance of original that we are duplicating.
   * 
   * @return Distrib to be filled in. It could be of extended type.
   */
  protected Distrib createDistrib(MarketDataSnapshot original, MarketDataSnapshot copy, Distrib originalDistrib) {
    return STMessageFactory.newDistrib();
  }

  /**
   * Factory method. Allows extending classes to create different RemoteInformation.
   * 
   * @param original Original MarketDataEntry with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalRemoteInformation RemoteInformation instance of original that we are duplicating.
   * 
   * @return RemoteInformation to be filled in. It could be of extended type.
   */
  protected RemoteInformation createRemoteInformation(MarketDataEntry original, MarketDataEntry copy, RemoteInformation originalRemoteInformation ) {
    return STMessageFactory.newRemoteInformation();
  }

  /**
   * Factory method. Allows extending classes to create different MarketDataSnapshot.
   * 
   * @param original Original MarketDataSnapshotBatch with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalMarketDataSnapshot MarketDataSnapshot instance of original that we are duplicating.
   * 
   * @return MarketDataSnapshot to be filled in, taken from the reusable copy.
   */
  protected MarketDataSnapshot createMarketDataSnapshot(MarketDataSnapshotBatch original, MarketDataSnapshotBatch copy, MarketDataSnapshot originalMarketDataSnapshot ) {
    // Takes the next pooled snapshot from the copy instead of allocating one. The copy must be a
    // ReusableMarketDataSnapshotBatch, or the cast throws.
    return ((ReusableMarketDataSnapshotBatch) copy).getNextMarketDataSnapshot();
  }

  /**
   * Factory method. Allows extending classes to create different MessageRouting.
   * 
   * @param original Original MarketDataSnapshotBatch with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalMessageRouting MessageRouting instance of original that we are duplicating.
   * 
   * @return MessageRouting to be filled in. It could be of extended type.
   */
  protected MessageRouting createMessageRouting(MarketDataSnapshotBatch original, MarketDataSnapshotBatch copy, MessageRouting originalMessageRouting ) {
    return STMessageFactory.newMessageRouting();
  }

  /**
   * Factory method. Allows extending classes to create different MessageRouting.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalMessageRouting MessageRouting instance of original that we are duplicating.
   * 
   * @return MessageRouting to be filled in. It could be of extended type.
   */
  protected MessageRouting createMessageRouting(MarketDataSnapshot original, MarketDataSnapshot copy, MessageRouting originalMessageRouting ) {
    return STMessageFactory.newMessageRouting();
  }

  /**
   * Factory method. Allows extending classes to create different TradeInformation.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalTradeInformation TradeInformation instance of original that we are duplicating.
   * 
   * @return TradeInformation to be filled in, taken from the reusable copy.
   */
  protected TradeInformation createTradeInformation(MarketDataSnapshot original, MarketDataSnapshot copy, TradeInformation originalTradeInformation ) {
    // Pooled from the copy snapshot, which must be a ReusableMarketDataSnapshot.
    return ((ReusableMarketDataSnapshot) copy).getNextTradeInformation();
  }

  /**
   * Factory method. Allows extending classes to create different CheckPoint.
   * 
   * @param original Original MessageRouting with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalCheckPoint CheckPoint instance of original that we are duplicating.
   * 
   * @return CheckPoint to be filled in. It could be of extended type.
   */
  protected CheckPoint createCheckPoint(MessageRouting original, MessageRouting copy, CheckPoint originalCheckPoint ) {
    return STMessageFactory.newCheckPoint();
  }

  /**
   * Factory method. Allows extending classes to create different MarketDataEntry.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalMarketDataEntry MarketDataEntry instance of original that we are duplicating.
   * 
   * @return MarketDataEntry to be filled in, taken from the reusable copy.
   */
  protected MarketDataEntry createMarketDataEntry(MarketDataSnapshot original, MarketDataSnapshot copy, MarketDataEntry originalMarketDataEntry ) {
    // Pooled from the copy snapshot, which must be a ReusableMarketDataSnapshot.
    return ((ReusableMarketDataSnapshot) copy).getNextMarketDataEntry();
  }

  /**
   * Factory method. Allows extending classes to create different InstrumentStats.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalInstrumentStats InstrumentStats instance of original that we are duplicating.
   * 
   * @return InstrumentStats to be filled in, taken from the reusable copy.
   */
  protected InstrumentStats createInstrumentStats(MarketDataSnapshot original, MarketDataSnapshot copy, InstrumentStats originalInstrumentStats ) {
    // Pooled from the copy snapshot, which must be a ReusableMarketDataSnapshot.
    return ((ReusableMarketDataSnapshot) copy).getNextInstrumentStats();
  }

  /**
   * Factory method. Allows extending classes to create different SecurityDefinition.
   * 
   * @param original Original MarketDataSnapshot with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalSecurityDefinition SecurityDefinition instance of original that we are duplicating.
   * 
   * @return SecurityDefinition of the copy, recycled and ready to be filled in.
   */
  protected SecurityDefinition createSecurityDefinition(MarketDataSnapshot original, MarketDataSnapshot copy, SecurityDefinition originalSecurityDefinition ) {
    // Reuses the copy's existing SecurityDefinition. That object must be a
    // ReusableSecurityDefinition and must already be present, or the cast or recycle call fails.
    SecurityDefinition securityDefinition = copy.getSecurityDefinition();
    ((ReusableSecurityDefinition) securityDefinition).recycle();
    // Returned after recycle, so the caller fills a cleared object.
    return securityDefinition;
  }

  /**
   * Factory method. Allows extending classes to create different SecurityDefinition.
   * 
   * @param original Original TradeInformation with data.
   * @param copy  Copy message of the original that we are duplicating.
   * @param originalSecurityDefinition SecurityDefinition instance of original that we are duplicating.
   * 
   * @return SecurityDefinition of the copy, recycled and ready to be filled in.
   */
  protected SecurityDefinition createSecurityDefinition(TradeInformation original, TradeInformation copy, SecurityDefinition originalSecurityDefinition ) {
    // Same reuse as the snapshot version: the copy's current SecurityDefinition is recycled in
    // place and returned.
    SecurityDefinition securityDefinition = copy.getSecurityDefinition();
    ((ReusableSecurityDefinition) securityDefinition).recycle();
    return securityDefinition;
  }
}
