package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ExecType;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to an ExecType, storing whatever getUniqueInstanceByName
 * returns for it.
 */
public class ExecTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an ExecType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      ExecType execType = ExecType.getUniqueInstanceByName((String)value);
      super.setValue(execType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
