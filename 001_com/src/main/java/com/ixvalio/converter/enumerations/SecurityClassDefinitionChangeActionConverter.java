package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SecurityClassDefinitionChangeAction names to instances.
 */
public class SecurityClassDefinitionChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SecurityClassDefinitionChangeAction by name; null and existing
    // instances are kept unchanged.
    if (value instanceof String) {
      SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction = SecurityClassDefinitionChangeAction.getUniqueInstanceByName((String)value);
      // super.setValue stores the looked-up instance and notifies registered property change
      // listeners.
      super.setValue(securityClassDefinitionChangeAction);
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
