/*
 * Turns a string into the Trigger found by getUniqueInstanceByName; other values are stored
 * unchanged, and setAsText uses the same path.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Trigger;

import java.beans.PropertyEditorSupport;

public class TriggerConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      Trigger trigger = Trigger.getUniqueInstanceByName((String)value);
      super.setValue(trigger);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Delegating keeps one conversion path for text and string values.
    setValue(text);
  }
}
