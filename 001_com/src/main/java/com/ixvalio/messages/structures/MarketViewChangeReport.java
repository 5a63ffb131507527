/*
 * Declares a report message holding an MVCReqID, the same field type as MarketViewChangeRequest,
 * along with a status and a free-text reason, each as an isSet, get and set triple.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;

public interface MarketViewChangeReport extends Message
{
     short MarketViewChangeReport_CODEC_TYPE = 0x75;
     
    MarketViewChangeReport clone();
    
    
    boolean isSetMVCReqID();
    
    MVCReqID getMVCReqID();
    
    void setMVCReqID(MVCReqID value);
    
    
    
    boolean isSetReason();
    
    String getReason();
    
    void setReason(String value);
    
    
    
    boolean isSetStatus();
    
    MarketViewChangeStatus getStatus();
    
    void setStatus(MarketViewChangeStatus value);
    
}
