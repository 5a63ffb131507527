/*
 * Holds a codec-18 trade cancel request: an optional request ID and trade, each with a presence
 * flag set by its setter, plus a routing block that is created on first read. toString reads the
 * flags to decide what to print, while equals and hashCode ignore them and look only at field
 * values. clone copies the trade and routing through their own clone methods, and createDefault
 * fills both with defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.TradeReqID;

public class TradeCancelRequestBean extends AbstractStructure implements TradeCancelRequest
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Starts false and turns true on any setTradeReqID call, null included; no code here sets it
    * back to false.
    */
   protected boolean isSetTradeReqID;

   @Override
   public TradeCancelRequestBean clone()
   {
      TradeCancelRequestBean cloned = (TradeCancelRequestBean)super.clone();
      // The clone receives the same TradeReqID instance, not a copy, and going through the setter
      // also marks it as set on the clone.
      if (tradeReqID != null) cloned.setTradeReqID(tradeReqID);
      if (trade != null) cloned.setTrade(trade.clone());
      if (messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
      return cloned;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj) return true;
      // Any TradeCancelRequest implementation can compare equal; presence flags and custom fields
      // take no part in the comparison.
      if (!(obj instanceof TradeCancelRequest)) return false;
      TradeCancelRequest other = (TradeCancelRequest)obj;
      if (tradeReqID == null)
      {
         if (other.getTradeReqID() != null) return false;
      }
      else if (!tradeReqID.equals(other.getTradeReqID())) return false;
      if (trade == null)
      {
         if (other.getTrade() != null) return false;
      }
      else if (!trade.equals(other.getTrade())) return false;
      // On this bean the getter swaps a null routing block for a new MessageRoutingBean, so
      // calling equals can allocate one.
      if (!getMessageRouting().equals(other.getMessageRouting())) return false;
      return true;
   }

   @Override
   public int hashCode()
   {
      // Hashes are summed, so null fields add 0 and overflow simply wraps: a superclass hash of 10
      // plus a request-ID hash of 5, with no trade or routing, gives 15.
      int result = 0;
      result += super.hashCode();
      if (tradeReqID != null) result += tradeReqID.hashCode();
      if (trade != null) result += trade.hashCode();
      if (messageRouting != null) result += messageRouting.hashCode();
      return result;
   }

   @Override
   public String toString()
   {
      return toString(this);
   }

   /**
    * Routing is always printed, but request ID and trade appear only when flagged, so a request ID
    * set to null prints as "tradeReqID: null".
    */
   public static String toString(TradeCancelRequest tradeCancelRequest)
   {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(tradeCancelRequest.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;
      // Always set fields (mandatory)
      if (!first) sb.append(", ");
      sb.append("messageRouting");
      sb.append(": ");
      sb.append(tradeCancelRequest.getMessageRouting());
      first = false;

      if (tradeCancelRequest.isSetTradeReqID())
      {
         if (!first) sb.append(", ");
         sb.append("tradeReqID");
         sb.append(": ");
         sb.append(tradeCancelRequest.getTradeReqID());
         first = false;
      }

      if (tradeCancelRequest.isSetTrade())
      {
         if (!first) sb.append(", ");
         sb.append("trade");
         sb.append(": ");
         sb.append(tradeCancelRequest.getTrade());
         first = false;
      }
      sb.append(customFieldsToString(tradeCancelRequest.getCustomFields()));
      sb.append(']');
      return sb.toString();
   }

   @Override
   public boolean isSetTradeReqID() { return isSetTradeReqID; }
   protected TradeReqID tradeReqID = null;
   protected boolean isSetTrade;

   @Override
   public TradeReqID getTradeReqID() { return tradeReqID; }

   @Override
   public void setTradeReqID(TradeReqID tradeReqID)
   {
      this.tradeReqID = tradeReqID;
      isSetTradeReqID = true;
   }

   @Override
   public boolean isSetTrade() { return isSetTrade; }
   protected Trade trade = null;

   @Override
   public Trade getTrade() { return trade; }

   @Override
   public void setTrade(Trade trade)
   {
      this.trade = trade;
      isSetTrade = true;
   }

   @Override
   public boolean isSetMessageRouting() { return true; }
   protected MessageRouting messageRouting = null;

   @Override
   public MessageRouting getMessageRouting()
   {
      // This lazy default is why isSetMessageRouting can return true unconditionally; a routing
      // set to null is replaced by a fresh bean on the next read.
      if (messageRouting == null) messageRouting = new MessageRoutingBean();
      return messageRouting;
   }

   @Override
   public void setMessageRouting(MessageRouting messageRouting) { this.messageRouting = messageRouting; }

   @Override
   public short getCodecType() { return TradeCancelRequest_CODEC_TYPE; }

   /**
    * The request ID is left unset, so isSetTradeReqID stays false and toString omits it.
    */
   public static TradeCancelRequestBean createDefault()
   {
      TradeCancelRequestBean value = new TradeCancelRequestBean();
      value.setTrade(TradeBean.createDefault());
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }
}
