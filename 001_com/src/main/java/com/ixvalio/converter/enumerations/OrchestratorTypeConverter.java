package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.OrchestratorType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping OrchestratorType names to instances.
 */
public class OrchestratorTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an OrchestratorType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      OrchestratorType orchestratorType = OrchestratorType.getUniqueInstanceByName((String)value);
      super.setValue(orchestratorType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Shares the setValue path, so text input gets the same name lookup.
    setValue(text);
  }
}
