package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.OrchestrationStateID;

import java.beans.PropertyEditorSupport;

public class OrchestrationStateIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the OrchestrationStateID factory; null and already wrapped values
    // are kept as they are.
    if (value instanceof String) {
      String orchestrationStateIDAsString = (String)value;
      OrchestrationStateID orchestrationStateID = OrchestrationStateID.createOrchestrationStateID(orchestrationStateIDAsString);
      super.setValue(orchestrationStateID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an OrchestrationStateID by either entry point
   * before super.setValue notifies property change listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
