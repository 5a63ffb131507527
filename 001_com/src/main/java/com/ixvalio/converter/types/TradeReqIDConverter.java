package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradeReqID;

import java.beans.PropertyEditorSupport;

public class TradeReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradeReqID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String tradeReqIDAsString = (String)value;
      TradeReqID tradeReqID = TradeReqID.createTradeReqID(tradeReqIDAsString);
      super.setValue(tradeReqID);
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
