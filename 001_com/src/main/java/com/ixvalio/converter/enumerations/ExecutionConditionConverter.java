package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ExecutionCondition;

import java.beans.PropertyEditorSupport;

public class ExecutionConditionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an ExecutionCondition by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      ExecutionCondition executionCondition = ExecutionCondition.getUniqueInstanceByName((String)value);
      super.setValue(executionCondition);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the ExecutionCondition lookup applies to both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
