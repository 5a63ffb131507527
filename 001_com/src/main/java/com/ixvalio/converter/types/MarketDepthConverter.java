package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MarketDepth;

import java.beans.PropertyEditorSupport;

public class MarketDepthConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String marketDepthAsString = (String)value;
      // Text must be a decimal int, so "42" gives 42; bad or empty text throws
      // NumberFormatException, an IllegalArgumentException.
      MarketDepth marketDepth = MarketDepth.createMarketDepth(Integer.parseInt(marketDepthAsString));
      super.setValue(marketDepth);
    } else {
      // Non-String values, null included, are stored as given; nothing checks that they are a
      // MarketDepth.
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so both entry points parse "42" the same way.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
