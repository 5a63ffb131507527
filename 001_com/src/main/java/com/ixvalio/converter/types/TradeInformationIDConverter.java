package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradeInformationID;

import java.beans.PropertyEditorSupport;

public class TradeInformationIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradeInformationID factory; null and already wrapped values
    // are kept as they are.
    if (value instanceof String) {
      String tradeInformationIDAsString = (String)value;
      TradeInformationID tradeInformationID = TradeInformationID.createTradeInformationID(tradeInformationIDAsString);
      super.setValue(tradeInformationID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null and
   * is not wrapped.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
