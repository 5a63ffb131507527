/*
 * Declares the contract for an RFQ expiration countdown: a TimeOut countdown, an RFQ ID and an
 * expiration type, each with isSet, getter and setter, plus covariant clone and codec type 254.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;

public interface RFQExpirationCountdown extends SecurityMessage {

  short RFQExpirationCountdown_CODEC_TYPE = 254;

  RFQExpirationCountdown clone();

  boolean isSetCountdown();

  TimeOut getCountdown();

  void setCountdown(TimeOut countdown);

  boolean isSetRFQID();

  RFQID getRFQID();

  void setRFQID(RFQID rFQID);

  boolean isSetExpirationType();

  RFQExpirationType getExpirationType();

  void setExpirationType(RFQExpirationType expirationType);

}
