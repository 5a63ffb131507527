package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping TradeListRequestType names to instances.
 */
public class TradeListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a TradeListRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      TradeListRequestType tradeListRequestType = TradeListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(tradeListRequestType);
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
