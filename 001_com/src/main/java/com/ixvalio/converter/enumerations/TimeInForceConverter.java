package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TimeInForce;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping TimeInForce names to instances.
 */
public class TimeInForceConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a TimeInForce by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      TimeInForce timeInForce = TimeInForce.getUniqueInstanceByName((String)value);
      super.setValue(timeInForce);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text is handled exactly like a String passed to setValue.
    setValue(text);
  }
}
