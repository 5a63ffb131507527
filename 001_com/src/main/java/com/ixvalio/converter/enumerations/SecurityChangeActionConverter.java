package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SecurityChangeAction;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SecurityChangeAction names to instances.
 */
public class SecurityChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SecurityChangeAction by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      SecurityChangeAction securityChangeAction = SecurityChangeAction.getUniqueInstanceByName((String)value);
      super.setValue(securityChangeAction);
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
