/*
 * Hands a string straight to createDoubleField, with no parsing here, and stores the resulting
 * DoubleField; other values are kept, and setAsText delegates.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.DoubleField;

import java.beans.PropertyEditorSupport;

public class DoubleFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String doubleFieldAsString = (String)value;
      DoubleField doubleField = DoubleField.createDoubleField(doubleFieldAsString);
      super.setValue(doubleField);
    } else {
      // Null and non-strings are stored as given.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
