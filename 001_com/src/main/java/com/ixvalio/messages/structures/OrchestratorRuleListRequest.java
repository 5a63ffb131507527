/*
 * Declares the request for a rule list, carrying an optional request ID and orchestrator type,
 * each with an isSet query, and a codec type constant that its bean reports.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestratorType;

public interface OrchestratorRuleListRequest
  extends Message

{

    static final short OrchestratorRuleListRequest_CODEC_TYPE = (short)236;
  OrchestratorRuleListRequest clone();

  boolean isSetORLReqID();
  ORLReqID getORLReqID();
  void setORLReqID( ORLReqID oRLReqID );
  boolean isSetOrchestratorType();
  OrchestratorType getOrchestratorType();
  void setOrchestratorType( OrchestratorType orchestratorType );
}
