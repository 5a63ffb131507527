/*
 * Declares a structure carrying one optional OrchestrationStateID with an isSet query, getter and
 * setter, plus a codec type constant that its bean reports.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.OrchestrationStateID;

public interface OrchestrationState
  extends StructureInterface
{

    static final short OrchestrationState_CODEC_TYPE = (short)297;
  OrchestrationState clone();

  boolean isSetOrchestrationStateID();
  OrchestrationStateID getOrchestrationStateID();
  void setOrchestrationStateID( OrchestrationStateID orchestrationStateID );
}
