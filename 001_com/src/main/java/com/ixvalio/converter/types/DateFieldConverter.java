/*
 * Parses a string as a long and wraps the number in a DateField; setAsText routes text through
 * setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.DateField;

import java.beans.PropertyEditorSupport;

public class DateFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String dateFieldAsString = (String)value;
      // "42" gives 42L; non-numeric text throws NumberFormatException, which is an
      // IllegalArgumentException.
      DateField dateField = DateField.createDateField(Long.parseLong(dateFieldAsString));
      super.setValue(dateField);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
