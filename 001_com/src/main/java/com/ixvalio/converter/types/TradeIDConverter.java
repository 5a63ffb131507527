package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradeID;

import java.beans.PropertyEditorSupport;

public class TradeIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradeID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String tradeIDAsString = (String)value;
      TradeID tradeID = TradeID.createTradeID(tradeIDAsString);
      super.setValue(tradeID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
