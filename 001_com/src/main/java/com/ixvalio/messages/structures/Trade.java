/*
 * Declares the contract for a trade record: identifiers, a date, a sequence number, quantity and
 * price, the buyer and seller orders, a request for quote, a post-trade ID and status, the
 * aggressor side, the trade status, an execution ID for each side and the security definition.
 * Each single field comes as an isSet, get and set triple, so callers can tell an absent field
 * from one holding a default. Two repeating groups of market data snapshots, internal and
 * external, share one set of operations for whole-list and per-element access.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;

import java.util.List;

public interface Trade extends StructureInterface
{
  /**
   * Constant codec type for Trade; each structure interface shown declares its own such constant.
   */
  short Trade_CODEC_TYPE = 16;

  // Add narrow return type for all fields / groups
  public Trade clone ();

  public boolean isSetTradeID ();

  public TradeID getTradeID ();

  public void setTradeID (TradeID tradeID);

  public boolean isSetNegotiationID ();

  public NegotiationID getNegotiationID ();

  public void setNegotiationID (NegotiationID negotiationID);

  public boolean isSetDate ();

  public DateField getDate ();

  public void setDate (DateField date);

  public boolean isSetSeqNum ();

  /**
   * seqNum is a primitive int, so isSetSeqNum is the only way to tell an unset sequence number
   * from 0.
   */
  public int getSeqNum ();

  public void setSeqNum (int seqNum);

  public boolean isSetQuantity ();

  public Quantity getQuantity ();

  public void setQuantity (Quantity quantity);

  public boolean isSetPrice ();

  public Price getPrice ();

  public void setPrice (Price price);

  public boolean isSetBuyerOrder ();

  /**
   * The buyer and seller orders are separate fields of the same Order type, each with its own
   * isSet flag, and they pair with buyerExecID and sellerExecID below.
   */
  public Order getBuyerOrder ();

  public void setBuyerOrder (Order buyerOrder);

  public boolean isSetSellerOrder ();

  public Order getSellerOrder ();

  public void setSellerOrder (Order sellerOrder);

  public boolean isSetRequestForQuote ();

  public RequestForQuote getRequestForQuote ();

  public void setRequestForQuote (RequestForQuote requestForQuote);

  public boolean isSetPostTradeID ();

  public PostTradeID getPostTradeID();

  public void setPostTradeID (PostTradeID postTradeID);

  public boolean isSetPostTradeStatus ();

  public PostTradeStatus getPostTradeStatus();

  public void setPostTradeStatus (PostTradeStatus postTradeStatus);

  /**
   * The internal snapshot group offers a whole-list replace through setInternalMarketSnapshots, an
   * append of a list, a single-element add and remove, a membership test, a count and the list
   * itself; setInternalMarketSnapshot takes one snapshot rather than a list.
   */
  public boolean isSetInternalMarketSnapshots ();

  public void setInternalMarketSnapshots (List <MarketDataSnapshot> internalMarketSnapshotsList);

  public int getInternalMarketSnapshotCount ();

  public boolean hasInternalMarketSnapshot (MarketDataSnapshot searchField);

  public List <MarketDataSnapshot> getInternalMarketSnapshots ();

  public void setInternalMarketSnapshot (MarketDataSnapshot internalMarketSnapshot);

  public void appendInternalMarketSnapshots (List <MarketDataSnapshot> internalMarketSnapshotsList);

  public void addInternalMarketSnapshot (MarketDataSnapshot internalMarketSnapshot);

  public void removeInternalMarketSnapshot (MarketDataSnapshot internalMarketSnapshot);

  /**
   * Mirrors the internal snapshot group operation for operation, over a separate list of the same
   * MarketDataSnapshot type.
   */
  public boolean isSetExternalMarketSnapshots ();

  public void setExternalMarketSnapshots (List <MarketDataSnapshot> externalMarketSnapshotsList);

  public int getExternalMarketSnapshotCount ();

  public boolean hasExternalMarketSnapshot (MarketDataSnapshot searchField);

  public List <MarketDataSnapshot> getExternalMarketSnapshots ();

  public void setExternalMarketSnapshot (MarketDataSnapshot externalMarketSnapshot);

  public void appendExternalMarketSnapshots (List <MarketDataSnapshot> externalMarketSnapshotsList);

  public void addExternalMarketSnapshot (MarketDataSnapshot externalMarketSnapshot);

  public void removeExternalMarketSnapshot (MarketDataSnapshot externalMarketSnapshot);

  public boolean isSetAggressorSide ();

  public Side getAggressorSide ();

  public void setAggressorSide (Side aggressorSide);

  public boolean isSetTradeStatus ();

  public TradeStatus getTradeStatus ();

  public void setTradeStatus (TradeStatus tradeStatus);

  public boolean isSetBuyerExecID ();

  public ExecutionID getBuyerExecID ();

  public void setBuyerExecID (ExecutionID buyerExecID);

  public boolean isSetSellerExecID ();

  public ExecutionID getSellerExecID ();

  public void setSellerExecID (ExecutionID sellerExecID);

  public boolean isSetSecurityDefinition ();

  public SecurityDefinition getSecurityDefinition ();

  public void setSecurityDefinition (SecurityDefinition securityDefinition);
}
