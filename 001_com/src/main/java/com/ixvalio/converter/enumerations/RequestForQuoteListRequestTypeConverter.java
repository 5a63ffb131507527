package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.RequestForQuoteListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping RequestForQuoteListRequestType names to instances.
 */
public class RequestForQuoteListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a RequestForQuoteListRequestType by name; null and existing
    // instances are kept unchanged.
    if (value instanceof String) {
      RequestForQuoteListRequestType requestForQuoteListRequestType = RequestForQuoteListRequestType.getUniqueInstanceByName((String)value);
      // super.setValue stores the looked-up instance and notifies registered property change
      // listeners.
      super.setValue(requestForQuoteListRequestType);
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
