package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.OrderActionID;

import java.beans.PropertyEditorSupport;

public class OrderActionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the OrderActionID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String orderActionIDAsString = (String)value;
      OrderActionID orderActionID = OrderActionID.createOrderActionID(orderActionIDAsString);
      super.setValue(orderActionID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an OrderActionID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
