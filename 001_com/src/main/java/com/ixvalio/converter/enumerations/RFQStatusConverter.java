package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.RFQStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping RFQStatus names to instances.
 */
public class RFQStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an RFQStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      RFQStatus rfqStatus = RFQStatus.getUniqueInstanceByName((String)value);
      super.setValue(rfqStatus);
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
