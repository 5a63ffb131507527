/*
 * Declares a rule-list message with an optional request ID, a list of OrchestrationInformation
 * entries, a reason text and a query status, each with an isSet query, plus a codec type constant
 * that its bean reports.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.List;

public interface OrchestratorRuleList
  extends Message

{

    static final short OrchestratorRuleList_CODEC_TYPE = (short)237;
  OrchestratorRuleList clone();

  boolean isSetORLReqID();
  ORLReqID getORLReqID();
  void setORLReqID( ORLReqID oRLReqID );
  boolean isSetOrchestrationInformations();
  /**
   * Replaces the whole list, while setOrchestrationInformation replaces it with a single entry and
   * append or add extend it.
   */
  void setOrchestrationInformations(
    List<OrchestrationInformation> orchestrationInformations );

  int getOrchestrationInformationCount();
  boolean hasOrchestrationInformation( 
    OrchestrationInformation value );
  List<OrchestrationInformation> getOrchestrationInformations();
  void setOrchestrationInformation(
    OrchestrationInformation value );
  void appendOrchestrationInformations(
    List<OrchestrationInformation> orchestrationInformations );
  void addOrchestrationInformation(
    OrchestrationInformation value );
  void removeOrchestrationInformation(
    OrchestrationInformation value );
  boolean isSetReason();
  String getReason();
  void setReason( String reason );
  boolean isSetStatus();
  QueryStatus getStatus();
  void setStatus( QueryStatus status );
}
