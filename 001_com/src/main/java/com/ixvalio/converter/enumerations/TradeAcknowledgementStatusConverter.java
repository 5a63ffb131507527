package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeAcknowledgementStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping TradeAcknowledgementStatus names to instances.
 */
public class TradeAcknowledgementStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a TradeAcknowledgementStatus by name; null and existing instances
    // are kept unchanged.
    if (value instanceof String) {
      TradeAcknowledgementStatus tradeAcknowledgementStatus = TradeAcknowledgementStatus.getUniqueInstanceByName((String)value);
      super.setValue(tradeAcknowledgementStatus);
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
