/*
 * Declares a trade acknowledgement as a SecurityMessage rather than a plain structure. It carries
 * acknowledgement, order and trade IDs, a confirmation status, a quantity and a free-text reason,
 * each through an isSet, get and set triple.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeID;

public interface TradeAcknowledgement extends SecurityMessage
{
  short	TradeAcknowledgement_CODEC_TYPE	= 63;
  
  // Add narrow return type for all fields / groups
  public TradeAcknowledgement clone (  );


  public boolean isSetTradeAckID ();

  public TradeAckID getTradeAckID ();

  public void setTradeAckID (TradeAckID TradeAckID);


  public boolean isSetOrderID ();

  public OrderID getOrderID ();

  public void setOrderID (OrderID OrderID);


  public boolean isSetClOrdID ();

  public ClientOrderID getClOrdID ();

  public void setClOrdID (ClientOrderID ClOrdID);


  /**
   * The original and current client order IDs share the ClientOrderID type but are kept as two
   * independent fields.
   */
  public boolean isSetOrigClOrdID ();

  public ClientOrderID getOrigClOrdID ();

  public void setOrigClOrdID (ClientOrderID origClOrdID);


  public boolean isSetTradeID ();

  public TradeID getTradeID ();

  public void setTradeID (TradeID TradeID);


  public boolean isSetTradeConfirmationStatus ();

  public TradeConfirmationStatus getTradeConfirmationStatus ();

  public void setTradeConfirmationStatus (TradeConfirmationStatus TradeConfirmationStatus);


  public boolean isSetQuantity ();

  public Quantity getQuantity ();

  public void setQuantity (Quantity Quantity);

  public boolean isSetReason();

  /**
   * The reason is a plain String, not a typed field like the others.
   */
  public String getReason();
  
  public void setReason(String reason);
}
