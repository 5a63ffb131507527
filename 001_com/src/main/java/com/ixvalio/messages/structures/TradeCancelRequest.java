/*
 * Declares the codec-18 message contract. It carries an optional trade request ID and a trade, and
 * each has an is-set check, a getter and a setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradeReqID;

/**
 * Construct: Structure
 * Data Type: TradeCancelRequest
 * Codec Type: 18
 */
public interface TradeCancelRequest extends Message
{
   short TradeCancelRequest_CODEC_TYPE = 18;

   TradeCancelRequest clone();

   boolean isSetTradeReqID();
   TradeReqID getTradeReqID();
   void setTradeReqID(TradeReqID tradeReqID);
   boolean isSetTrade();
   Trade getTrade();
   void setTrade(Trade trade);
}
