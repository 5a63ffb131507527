package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Price;

import java.beans.PropertyEditorSupport;

public class PriceConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Price factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String priceAsString = (String)value;
      Price price = Price.createPrice(priceAsString);
      super.setValue(price);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a Price by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
