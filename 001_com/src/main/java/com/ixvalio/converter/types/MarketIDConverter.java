package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MarketID;

import java.beans.PropertyEditorSupport;

public class MarketIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the MarketID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String marketIDAsString = (String)value;
      MarketID marketID = MarketID.createMarketID(marketIDAsString);
      super.setValue(marketID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a MarketID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
