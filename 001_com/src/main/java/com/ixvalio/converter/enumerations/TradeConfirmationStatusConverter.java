package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeConfirmationStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping TradeConfirmationStatus names to instances.
 */
public class TradeConfirmationStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a TradeConfirmationStatus by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      TradeConfirmationStatus tradeConfirmationStatus = TradeConfirmationStatus.getUniqueInstanceByName((String)value);
      super.setValue(tradeConfirmationStatus);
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
