/*
 * Declares the codec-17 message contract. It holds an optional trade request ID and a trade, and
 * each is reached through an is-set check, a getter and a setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradeReqID;

/**
 * Construct: Structure
 * Data Type: TradeCorrectRequest
 * Codec Type: 17
 */
public interface TradeCorrectRequest extends Message
{
   short TradeCorrectRequest_CODEC_TYPE = 17;

   TradeCorrectRequest clone();

   boolean isSetTradeReqID();
   TradeReqID getTradeReqID();
   void setTradeReqID(TradeReqID tradeReqID);
   boolean isSetTrade();
   Trade getTrade();
   void setTrade(Trade trade);
}
