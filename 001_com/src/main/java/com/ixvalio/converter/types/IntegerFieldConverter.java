package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.IntegerField;

import java.beans.PropertyEditorSupport;

/**
 * Property editor turning decimal text into an IntegerField; non-String values, including null,
 * pass through unchanged.
 */
public class IntegerFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String integerFieldAsString = (String)value;
      // Text must be a decimal int, so "42" gives 42; bad or empty text throws
      // NumberFormatException, an IllegalArgumentException.
      IntegerField integerField = IntegerField.createIntegerField(Integer.parseInt(integerFieldAsString));
      super.setValue(integerField);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Parse failures surface here as the declared IllegalArgumentException.
    setValue(text);
  }
}
