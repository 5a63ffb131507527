package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradeAckID;

import java.beans.PropertyEditorSupport;

public class TradeAckIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradeAckID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String tradeAckIDAsString = (String)value;
      TradeAckID tradeAckID = TradeAckID.createTradeAckID(tradeAckIDAsString);
      super.setValue(tradeAckID);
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
