/*
 * Declares the codec-252 message contract. It has an optional trade request ID and a trade, and
 * each is exposed through an is-set check, a getter and a setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradeReqID;

/**
 * Construct: Structure
 * Data Type: TradeCreateRequest
 * Codec Type: 252
 */
public interface TradeCreateRequest extends Message
{
   short TradeCreateRequest_CODEC_TYPE = 252;

   TradeCreateRequest clone();

   boolean isSetTradeReqID();
   TradeReqID getTradeReqID();
   void setTradeReqID(TradeReqID tradeReqID);
   boolean isSetTrade();
   Trade getTrade();
   void setTrade(Trade trade);
}
