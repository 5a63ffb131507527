/*
 * Declares the contract for a negotiation notification message. Each scalar field gets an isSet,
 * get and set method, and execution reports get a list API with whole-list, single-element and
 * per-element calls. NegotiationNotificationBean implements it and returns the same code 92 that
 * the constant below holds.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

public interface NegotiationNotification extends com.ixvalio.messages.Message{
  /**
   * As an interface field this constant is implicitly static and final, so it cannot be
   * reassigned.
   */
  public static short NegotiationNotification_CODEC_TYPE = 92;

  NegotiationNotification clone();

  boolean isSetNegotiationID();
  NegotiationID getNegotiationID();
  void setNegotiationID(final NegotiationID negotiationID);

  boolean isSetSecurityID();
  SecurityID getSecurityID();
  void setSecurityID(final SecurityID securityID);

  boolean isSetNegotiationState();
  NegotiationState getNegotiationState();
  void setNegotiationState(final NegotiationState negotiationState);

  boolean isSetNegotiationNotificationType();
  NegotiationNotificationType getNegotiationNotificationType();
  void setNegotiationNotificationType(final NegotiationNotificationType negotiationNotificationType);

  boolean isSetStartDate();
  DateField getStartDate();
  void setStartDate(final DateField startDate);

  boolean isSetEndDate();
  DateField getEndDate();
  void setEndDate(final DateField endDate);

  boolean isSetExecutionReports();
  void setExecutionReports(final java.util.List<ExecutionReport> values);
  int getExecutionReportCount();
  boolean hasExecutionReport(ExecutionReport elt);

  /**
   * In the bean, setExecutionReport replaces all contents with one element, appendExecutionReports
   * adds a whole list, and addExecutionReport adds one element.
   */
  java.util.List<ExecutionReport> getExecutionReports();
  void setExecutionReport(ExecutionReport value);
  void appendExecutionReports(java.util.List<ExecutionReport> values);
  void addExecutionReport(ExecutionReport elt);
  void removeExecutionReport(ExecutionReport elt);

  boolean isSetClient();
  UserID getClient();
  void setClient(final UserID client);

  boolean isSetOwnerID();
  UserID getOwnerID();
  void setOwnerID(final UserID ownerID);
}
