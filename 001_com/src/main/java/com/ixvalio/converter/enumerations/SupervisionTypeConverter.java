package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SupervisionType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SupervisionType names to instances.
 */
public class SupervisionTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SupervisionType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      SupervisionType supervisionType = SupervisionType.getUniqueInstanceByName((String)value);
      super.setValue(supervisionType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Shares the setValue path, so text input gets the same name lookup.
    setValue(text);
  }
}
