package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.BusinessDayConvention;

import java.beans.PropertyEditorSupport;

public class BusinessDayConventionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a BusinessDayConvention by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      BusinessDayConvention businessDayConvention = BusinessDayConvention.getUniqueInstanceByName((String)value);
      super.setValue(businessDayConvention);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the BusinessDayConvention lookup runs for both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
