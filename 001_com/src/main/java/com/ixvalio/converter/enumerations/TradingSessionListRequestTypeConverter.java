/*
 * Stores the TradingSessionListRequestType that getUniqueInstanceByName returns for a given
 * string, while any other value, including null or an existing instance, is kept as given.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradingSessionListRequestType;

import java.beans.PropertyEditorSupport;

public class TradingSessionListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      TradingSessionListRequestType tradingSessionListRequestType = TradingSessionListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(tradingSessionListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text input reuses the string branch of setValue.
    setValue(text);
  }
}
