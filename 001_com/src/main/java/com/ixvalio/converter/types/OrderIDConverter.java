package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.OrderID;

import java.beans.PropertyEditorSupport;

public class OrderIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the OrderID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String orderIDAsString = (String)value;
      OrderID orderID = OrderID.createOrderID(orderIDAsString);
      super.setValue(orderID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an OrderID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
