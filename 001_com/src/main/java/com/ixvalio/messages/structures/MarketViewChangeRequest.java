/*
 * Declares a request to change a market view. It carries an MVCReqID, the same type
 * MarketViewChangeReport holds, plus a Market, a MarketViewChangeType and a Channel, each as an
 * isSet, get and set triple.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeType;

public interface MarketViewChangeRequest extends Message
{
     short MarketViewChangeRequest_CODEC_TYPE = 0x74;
     
    MarketViewChangeRequest clone();
    
    
    boolean isSetMVCReqID();
    
    MVCReqID getMVCReqID();
    
    void setMVCReqID(MVCReqID value);
    
    
    
    boolean isSetMarket();
    
    Market getMarket();
    
    void setMarket(Market value);
    
    
    
    boolean isSetMarketViewChangeType();
    
    MarketViewChangeType getMarketViewChangeType();
    
    void setMarketViewChangeType(MarketViewChangeType value);
    
    
    
    boolean isSetChannel();
    
    Channel getChannel();
    
    void setChannel(Channel value);
    
}
