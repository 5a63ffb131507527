/*
 * Extends the SecurityMessage contract with an MDReqID and its isSet flag, narrows clone to this
 * type and fixes a codec type constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.MDReqID;

public interface CancelMarketDataRequest extends SecurityMessage{
  CancelMarketDataRequest clone();
  public static final short CancelMarketDataRequest_CODEC_TYPE = 58;

  boolean isSetMDReqID();

  /**
    * <p><i>Original comments: </i><p> MDReqID</p>
    */
  MDReqID getMDReqID();

  /**
    * <p><i>Original comments: </i><p> MDReqID</p>
    */
  void setMDReqID(MDReqID mDReqID);
}
