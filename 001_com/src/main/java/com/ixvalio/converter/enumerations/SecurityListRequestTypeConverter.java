package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SecurityListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SecurityListRequestType names to instances.
 */
public class SecurityListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SecurityListRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      SecurityListRequestType securityListRequestType = SecurityListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(securityListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps a single conversion rule for both entry points.
    setValue(text);
  }
}
