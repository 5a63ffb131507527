package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.StrategyListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping StrategyListRequestType names to instances.
 */
public class StrategyListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a StrategyListRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      StrategyListRequestType strategyListRequestType = StrategyListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(strategyListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps a single conversion rule for both entry points.
    setValue(text);
  }
}
