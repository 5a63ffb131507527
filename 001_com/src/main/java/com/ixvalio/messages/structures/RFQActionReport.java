/*
 * Declares the contract for an RFQ action report: action ID, type, status and reason, each with an
 * isSet query, getter and setter, plus a covariant clone and codec type 306.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.Status;

public interface RFQActionReport extends SecurityMessage {

  short RFQActionReport_CODEC_TYPE = 306;

  RFQActionReport clone();

  boolean isSetRFQActionID();

  RFQActionID getRFQActionID();

  void setRFQActionID(RFQActionID rFQActionID);

  boolean isSetType();

  String getType();

  void setType(String type);

  boolean isSetStatus();

  Status getStatus();

  void setStatus(Status status);

  boolean isSetReason();

  String getReason();

  void setReason(String reason);

}
