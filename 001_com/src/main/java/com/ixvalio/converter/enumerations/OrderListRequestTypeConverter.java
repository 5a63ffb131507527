package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.OrderListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping OrderListRequestType names to instances.
 */
public class OrderListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an OrderListRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      OrderListRequestType orderListRequestType = OrderListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(orderListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps a single conversion rule for both entry points.
    setValue(text);
  }
}
