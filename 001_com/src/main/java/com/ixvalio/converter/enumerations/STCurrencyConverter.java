package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.STCurrency;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping STCurrency names to instances.
 */
public class STCurrencyConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an STCurrency by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      STCurrency stCurrency = STCurrency.getUniqueInstanceByName((String)value);
      super.setValue(stCurrency);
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
