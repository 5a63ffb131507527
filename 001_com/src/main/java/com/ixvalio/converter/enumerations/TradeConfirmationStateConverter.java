package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeConfirmationState;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping TradeConfirmationState names to instances.
 */
public class TradeConfirmationStateConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a TradeConfirmationState by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      TradeConfirmationState tradeConfirmationState = TradeConfirmationState.getUniqueInstanceByName((String)value);
      super.setValue(tradeConfirmationState);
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
