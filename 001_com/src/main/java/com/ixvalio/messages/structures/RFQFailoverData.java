/*
 * Declares a structure holding per-RFQ state: expiration times, client and external RFQ IDs,
 * pass-through ID counters, trade ID, authorized quoter, discarded quoters, version IDs, pending
 * data, the last acknowledged status and a deleted flag. Every field has an isSet query beside its
 * getter and setter. The discarded-quoter list also has append, add, remove, membership and count
 * operations. It extends StructureInterface rather than SecurityMessage.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface RFQFailoverData extends StructureInterface {

  short RFQFailoverData_CODEC_TYPE = 15;

  RFQFailoverData clone();

  boolean isSetRFQExpiration();

  AbsoluteDate getRFQExpiration();

  void setRFQExpiration(AbsoluteDate rFQExpiration);

  boolean isSetRFQProposedPriceExpiration();

  AbsoluteDate getRFQProposedPriceExpiration();

  void setRFQProposedPriceExpiration(AbsoluteDate rFQProposedPriceExpiration);

  boolean isSetExternRFQID();

  ClientRFQID getExternRFQID();

  void setExternRFQID(ClientRFQID externRFQID);

  /**
   * These getters return primitive long, so isSetPassThroughIDCounter is the only way to tell an
   * unset counter from 0. The same holds for the last acked ID, and for getDeleted against false.
   */
  boolean isSetPassThroughIDCounter();

  long getPassThroughIDCounter();

  void setPassThroughIDCounter(long passThroughIDCounter);

  boolean isSetLastAckedPassThroughID();

  long getLastAckedPassThroughID();

  void setLastAckedPassThroughID(long lastAckedPassThroughID);

  boolean isSetClientRFQID();

  ClientRFQID getClientRFQID();

  void setClientRFQID(ClientRFQID clientRFQID);

  boolean isSetTradeID();

  TradeID getTradeID();

  void setTradeID(TradeID tradeID);

  boolean isSetAuthorizedQuoter();

  UserID getAuthorizedQuoter();

  void setAuthorizedQuoter(UserID authorizedQuoter);

  /**
   * isSetDiscardedQuoters tests whether the list as a whole is present; the count and membership
   * methods query its contents.
   */
  boolean isSetDiscardedQuoters();

  void setDiscardedQuoters(List<UserID> discardedQuoters);

  int getDiscardedQuoterCount();

  boolean hasDiscardedQuoter(UserID discardedQuoter);

  List<UserID> getDiscardedQuoters();

  void setDiscardedQuoter(UserID discardedQuoter);

  void appendDiscardedQuoters(List<UserID> discardedQuoters);

  void addDiscardedQuoter(UserID discardedQuoter);

  void removeDiscardedQuoter(UserID discardedQuoter);

  boolean isSetVersionID();

  RFQID getVersionID();

  void setVersionID(RFQID versionID);

  boolean isSetPreviousVersionID();

  RFQID getPreviousVersionID();

  void setPreviousVersionID(RFQID previousVersionID);

  boolean isSetPendingData();

  RFQPendingData getPendingData();

  void setPendingData(RFQPendingData pendingData);

  boolean isSetLastAckedRFQStatus();

  RFQStatus getLastAckedRFQStatus();

  void setLastAckedRFQStatus(RFQStatus lastAckedRFQStatus);

  boolean isSetDeleted();

  boolean getDeleted();

  void setDeleted(boolean deleted);

}
