/*
 * Builds a DiscretionOffsetValue from string input by calling createDiscretionOffsetValue, which
 * receives the raw string; non-string values and null pass through unchanged.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.DiscretionOffsetValue;

import java.beans.PropertyEditorSupport;

public class DiscretionOffsetValueConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String discretionOffsetValueAsString = (String)value;
      DiscretionOffsetValue discretionOffsetValue = DiscretionOffsetValue.createDiscretionOffsetValue(discretionOffsetValueAsString);
      super.setValue(discretionOffsetValue);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // setAsText forwards its text so it follows that same conversion.
    setValue(text);
  }
}
