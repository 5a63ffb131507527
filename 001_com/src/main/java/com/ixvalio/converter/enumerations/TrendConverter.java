/*
 * Looks up a Trend by name when given a string and stores the result; setAsText delegates to
 * setValue.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Trend;

import java.beans.PropertyEditorSupport;

public class TrendConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      Trend trend = Trend.getUniqueInstanceByName((String)value);
      super.setValue(trend);
    } else {
      // Non-strings and null are kept as passed.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
