package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.RFQExecType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping RFQExecType names to instances.
 */
public class RFQExecTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an RFQExecType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      RFQExecType rfqExecType = RFQExecType.getUniqueInstanceByName((String)value);
      super.setValue(rfqExecType);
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
