package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.StrategyStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping StrategyStatus names to instances.
 */
public class StrategyStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a StrategyStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      StrategyStatus strategyStatus = StrategyStatus.getUniqueInstanceByName((String)value);
      super.setValue(strategyStatus);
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
