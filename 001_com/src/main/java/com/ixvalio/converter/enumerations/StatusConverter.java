package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Status;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping Status names to instances.
 */
public class StatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a Status by name; null and existing instances are kept unchanged.
    if (value instanceof String) {
      Status status = Status.getUniqueInstanceByName((String)value);
      super.setValue(status);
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
