/*
 * Extends the Message contract with a PositionReqID and an isSet flag for it, narrows clone to
 * return this type and fixes a codec type constant for it.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PositionReqID;

public interface CancelPositionRequest extends Message{
  CancelPositionRequest clone();
  public static final short CancelPositionRequest_CODEC_TYPE = 373;

  boolean isSetPositionReqID();

  /**
    * <p><i>Original comments: </i><p> PositionReqID</p>
    */
  PositionReqID getPositionReqID();

  /**
    * <p><i>Original comments: </i><p> PositionReqID</p>
    */
  void setPositionReqID(PositionReqID positionReqID);
}
