/*
 * Declares a market data report message, a SecurityMessage that adds a request id, a reason text,
 * conflation settings, a status and a request type, each readable, settable and testable for being
 * set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.Status;

public interface MarketDataReport
        extends SecurityMessage 
{
    /**
     * Codec type number 60, which the bean's getCodecType returns to identify this message.
     */
    public static final short MarketDataReport_CODEC_TYPE = 60;
    
    MarketDataReport clone();
    
    public boolean isSetMDReqID();
    public MDReqID getMDReqID();
    public void setMDReqID(MDReqID b);

    public boolean isSetReason();
    public String getReason();
    public void setReason(String b);

    public boolean isSetConflationEnabled();
    public boolean getConflationEnabled();
    public void setConflationEnabled(boolean b);

    public boolean isSetConflationPeriod();
    /**
     * Primitive long, so isSetConflationPeriod is needed to tell an assigned 0 from no value.
     */
    public long getConflationPeriod();
    public void setConflationPeriod(long b);

    public boolean isSetStatus();
    public Status getStatus();
    public void setStatus(Status b);

    public boolean isSetRequestType();
    public MDRequestType getRequestType();
    public void setRequestType(MDRequestType b);

}
