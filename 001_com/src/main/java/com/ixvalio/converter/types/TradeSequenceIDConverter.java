package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TradeSequenceID;

import java.beans.PropertyEditorSupport;

public class TradeSequenceIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TradeSequenceID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String tradeSequenceIDAsString = (String)value;
      TradeSequenceID tradeSequenceID = TradeSequenceID.createTradeSequenceID(tradeSequenceIDAsString);
      super.setValue(tradeSequenceID);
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
