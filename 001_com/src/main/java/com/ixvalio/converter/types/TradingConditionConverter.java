package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradingCondition;

import java.beans.PropertyEditorSupport;

public class TradingConditionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradingCondition factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String tradingConditionAsString = (String)value;
      TradingCondition tradingCondition = TradingCondition.createTradingCondition(tradingConditionAsString);
      super.setValue(tradingCondition);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null,
   * not wrapped.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
