/*
 * Declares the trading session status message: an optional trading session ID and local trading
 * status, each with an isSet check, plus a typed clone and a fixed codec type constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.TradingSessionID;

public interface TradingSessionStatus extends Message
{

   public static final short TradingSessionStatus_CODEC_TYPE = 381;

   /** 
    * @see Object#clone()
    */
   TradingSessionStatus clone();

   boolean isSetTradingSessionID();

   TradingSessionID getTradingSessionID();

   void setTradingSessionID(final TradingSessionID value);

   boolean isSetLocalTradingStatus();

   LocalTradingStatus getLocalTradingStatus();

   void setLocalTradingStatus(final LocalTradingStatus value);

}
