package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Profile;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping Profile names to instances.
 */
public class ProfileConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a Profile by name; null and existing instances are kept unchanged.
    if (value instanceof String) {
      Profile profile = Profile.getUniqueInstanceByName((String)value);
      super.setValue(profile);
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
