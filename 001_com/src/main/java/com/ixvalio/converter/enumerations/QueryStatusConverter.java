package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.QueryStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping QueryStatus names to instances.
 */
public class QueryStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a QueryStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      QueryStatus queryStatus = QueryStatus.getUniqueInstanceByName((String)value);
      super.setValue(queryStatus);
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
