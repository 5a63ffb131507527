/*
 * Property editor that turns text into a LongField and stores any other value, null included,
 * unchanged.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.LongField;

import java.beans.PropertyEditorSupport;

public class LongFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String longFieldAsString = (String)value;
      // Text must be a decimal long, so "123" gives 123; bad or empty text throws
      // NumberFormatException.
      LongField longField = LongField.createLongField(Long.parseLong(longFieldAsString));
      super.setValue(longField);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
