package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.QuoteExecType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping QuoteExecType names to instances.
 */
public class QuoteExecTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a QuoteExecType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      QuoteExecType quoteExecType = QuoteExecType.getUniqueInstanceByName((String)value);
      super.setValue(quoteExecType);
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
