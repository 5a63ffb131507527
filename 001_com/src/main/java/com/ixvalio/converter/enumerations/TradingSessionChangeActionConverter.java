/*
 * Resolves a string name to a TradingSessionChangeAction through getUniqueInstanceByName and
 * stores that result; values that are already objects bypass the lookup.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradingSessionChangeAction;

import java.beans.PropertyEditorSupport;

public class TradingSessionChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      TradingSessionChangeAction tradingSessionChangeAction = TradingSessionChangeAction.getUniqueInstanceByName((String)value);
      super.setValue(tradingSessionChangeAction);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps the string lookup in one place.
    setValue(text);
  }
}
