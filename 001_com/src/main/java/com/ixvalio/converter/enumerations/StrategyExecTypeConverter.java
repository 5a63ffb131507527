package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.StrategyExecType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping StrategyExecType names to instances.
 */
public class StrategyExecTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a StrategyExecType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      StrategyExecType strategyExecType = StrategyExecType.getUniqueInstanceByName((String)value);
      super.setValue(strategyExecType);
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
