package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.RFQExpirationType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping RFQExpirationType names to instances.
 */
public class RFQExpirationTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an RFQExpirationType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      RFQExpirationType rfqExpirationType = RFQExpirationType.getUniqueInstanceByName((String)value);
      super.setValue(rfqExpirationType);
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
