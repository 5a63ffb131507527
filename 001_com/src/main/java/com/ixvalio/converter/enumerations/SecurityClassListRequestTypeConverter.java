package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SecurityClassListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SecurityClassListRequestType names to instances.
 */
public class SecurityClassListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SecurityClassListRequestType by name; null and existing
    // instances are kept unchanged.
    if (value instanceof String) {
      SecurityClassListRequestType securityClassListRequestType = SecurityClassListRequestType.getUniqueInstanceByName((String)value);
      // super.setValue stores the looked-up instance and notifies registered property change
      // listeners.
      super.setValue(securityClassListRequestType);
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
