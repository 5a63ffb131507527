package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/** Channel interface. */
public interface Channel extends SecurityRelatedStructure
{
  /**
   * Type code of this structure for its codec. It must not clash with other message type codes.
   */
  static final short Channel_CODEC_TYPE = 11;

  /** Make a copy of <code>this</code> */
  public Channel clone();

  /** Tells if {@link UserID} is set or not */
  boolean isSetUserID();

  /** Get the {@link UserID} field */
  UserID getUserID();
  
  /** Set the {@link UserID} field */
  void setUserID(UserID userID);

  /** Tells if {@link MDReqID} is set or not */
  boolean isSetMDReqID();

  /** Get the {@link MDReqID} field */
  MDReqID getMDReqID();
  
  /** Set the {@link MDReqID} field */
  void setMDReqID(MDReqID mDReqID);

  /** Tells if {@link ClientRFQID} is set or not */
  boolean isSetClientRFQID();

  /** Get the {@link ClientRFQID} field */
  ClientRFQID getClientRFQID();
  
  /** Set the {@link ClientRFQID} field */
  void setClientRFQID(ClientRFQID clientRFQID);

  /** Tells if {@link ChannelID} is set or not */
  boolean isSetChannelID();

  /** Get the {@link ChannelID} field */
  ChannelID getChannelID();
  
  /** Set the {@link ChannelID} field */
  void setChannelID(ChannelID channelID);

  /** Tells if {@link RFQID} is set or not */
  boolean isSetRFQID();

  /** Get the {@link RFQID} field */
  RFQID getRFQID();
  
  /** Set the {@link RFQID} field */
  void setRFQID(RFQID rFQID);

  /** Tells if the name is set or not */
  boolean isSetName();

  /** Get the name field */
  String getName();
  
  /** Set the name field */
  void setName(String name);

  /** Tells if {@link MarketID} is set or not */
  boolean isSetMarketID();

  /** Get the {@link MarketID} field */
  MarketID getMarketID();
  
  /** Set the {@link MarketID} field */
  void setMarketID(MarketID marketID);

  /** Tells if {@link Distrib} is set or not */
  boolean isSetDistrib();

  /** Get the {@link Distrib} field */
  Distrib getDistrib();
  
  /** Set the {@link Distrib} field */
  void setDistrib(Distrib distrib);

  /** Tells if withCompil is set or not */
  boolean isSetWithCompil();

  /** Get the withCompil field */
  boolean getWithCompil();
  
  /** Set the withCompil field */
  void setWithCompil(boolean withCompil);

  /** Tells if depthSubscriptionSize is set or not */
  boolean isSetDepthSubscriptionSize();

  /** Get the depthSubscriptionSize field */
  int getDepthSubscriptionSize();
  
  /** Set the depthSubscriptionSize field */
  void setDepthSubscriptionSize(int depthSubscriptionSize);

  /** Tells if canSeeAllOwnerOrders is set or not */
  boolean isSetCanSeeAllOwnerOrders();

  /** Get the canSeeAllOwnerOrders field */
  boolean getCanSeeAllOwnerOrders();
  
  /** Set the canSeeAllOwnerOrders field */
  void setCanSeeAllOwnerOrders(boolean canSeeAllOwnerOrders);

  /** Tells if conflationEnabled is set or not */
  boolean isSetConflationEnabled();

  /** Get the conflationEnabled field */
  boolean getConflationEnabled();
  
  /** Set the conflationEnabled field */
  void setConflationEnabled(boolean conflationEnabled);

  /** Tells if {@link ConflationType} is set or not */
  boolean isSetConflationType();

  /** Get the {@link ConflationType} field */
  ConflationType getConflationType();
  
  /** Set the {@link ConflationType} field */
  void setConflationType(ConflationType conflationType);

  /** Tells if conflationPeriod is set or not */
  boolean isSetConflationPeriod();

  /** Get the conflationPeriod field */
  long getConflationPeriod();
  
  /** Set the conflationPeriod field */
  void setConflationPeriod(long conflationPeriod);

  /** Tells if vwapQuantities is set or not */
  boolean isSetVwapQuantities();

  /** Set the whole vwapQuantities field */
  void setVwapQuantities(List<Quantity> vwapQuantities);
  
  /** Get the number of items in the vwapQuantities field */
  int getvwapQuantityCount();
  
  /** Check if vwapQuantities field has the same item as specified */
  boolean hasvwapQuantity(Quantity vwapQuantity);

  /** Get the vwapQuantities field */
  List<Quantity> getVwapQuantities();

  /** Set one item of the vwapQuantities field */
  void setvwapQuantity(Quantity vwapQuantity);

  /** Append all items to the vwapQuantities field */
  void appendVwapQuantities(List<Quantity> vwapQuantities);

  /** Append one item to the vwapQuantities field */
  void addvwapQuantity(Quantity vwapQuantity);

  /** Remove one item of the vwapQuantities field */
  void removevwapQuantity(Quantity vwapQuantity);
}
