package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Quantity;

import java.beans.PropertyEditorSupport;

public class QuantityConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Quantity factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String quantityAsString = (String)value;
      Quantity quantity = Quantity.createQuantity(quantityAsString);
      super.setValue(quantity);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a Quantity by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
