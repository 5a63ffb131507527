package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PositionReqID;

/**
 * Position request.
 */
 public interface PositionRequest extends Message {
    /**
     * This value identifies the type to the codec, so each message type needs its own.
     */
    static final short PositionRequest_CODEC_TYPE = 372;
   /**
    * Clones this structure.
    * @return this clone with data fields copied over
    */
    public PositionRequest clone();
    public boolean isSetPositionReqID();
    public PositionReqID getPositionReqID();
     public void setPositionReqID(PositionReqID positionReqID);
}
