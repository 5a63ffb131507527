/*
 * Declares the trading session list request message: an optional request ID, query and request
 * type, each with an isSet check, plus a typed clone and a fixed codec type constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradingSessionListRequestType;

public interface TradingSessionListRequest extends Message
{

   public static final short TradingSessionListRequest_CODEC_TYPE = 378;

   /** 
    * @see Object#clone()
    */
   TradingSessionListRequest clone();

   boolean isSetTSLReqID();

   TSLReqID getTSLReqID();

   void setTSLReqID(final TSLReqID value);

   boolean isSetQuery();

   Query getQuery();

   void setQuery(final Query value);

   boolean isSetRequestType();

   TradingSessionListRequestType getRequestType();

   void setRequestType(final TradingSessionListRequestType value);

}
