package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.HLReqID;

/**
 * Request for a list of holidays.
 */
public interface HolidayListRequest extends Message {
    /**
     * Codec type number for this request; HolidayListRequestBean.getCodecType() returns the same
     * value.
     */
    public static final short HolidayListRequest_CODEC_TYPE = 244;
    
    /**
     * Creates a deep copy of an instance
     */
    public HolidayListRequest clone();
    public boolean isSetHLReqID();
    /**
     * Holiday List request identifier.
     */
    
    public HLReqID getHLReqID();
    
    /**
     * Holiday List request identifier.
     */
    public void setHLReqID(HLReqID value);
    
}
