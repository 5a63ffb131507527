package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradingSessionID;

import java.beans.PropertyEditorSupport;

public class TradingSessionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradingSessionID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String tradingSessionIDAsString = (String)value;
      TradingSessionID tradingSessionID = TradingSessionID.createTradingSessionID(tradingSessionIDAsString);
      super.setValue(tradingSessionID);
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
