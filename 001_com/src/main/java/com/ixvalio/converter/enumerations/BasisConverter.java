package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.Basis;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a Basis. Whatever getUniqueInstanceByName returns for the
 * name is stored.
 */
public class BasisConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a Basis by name; null and existing instances are kept unchanged.
    if (value instanceof String) {
      Basis basis = Basis.getUniqueInstanceByName((String)value);
      super.setValue(basis);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
