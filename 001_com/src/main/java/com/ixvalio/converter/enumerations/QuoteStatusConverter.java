package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.QuoteStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping QuoteStatus names to instances.
 */
public class QuoteStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a QuoteStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      QuoteStatus quoteStatus = QuoteStatus.getUniqueInstanceByName((String)value);
      super.setValue(quoteStatus);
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
