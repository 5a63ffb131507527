package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.PriceType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping PriceType names to instances.
 */
public class PriceTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a PriceType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      PriceType priceType = PriceType.getUniqueInstanceByName((String)value);
      super.setValue(priceType);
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
