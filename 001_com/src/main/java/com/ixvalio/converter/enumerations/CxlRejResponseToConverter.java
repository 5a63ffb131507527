package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.CxlRejResponseTo;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a CxlRejResponseTo, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class CxlRejResponseToConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a CxlRejResponseTo by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      CxlRejResponseTo cxlRejResponseTo = CxlRejResponseTo.getUniqueInstanceByName((String)value);
      super.setValue(cxlRejResponseTo);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
