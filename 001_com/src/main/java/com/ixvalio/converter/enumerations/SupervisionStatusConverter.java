package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SupervisionStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SupervisionStatus names to instances.
 */
public class SupervisionStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SupervisionStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      SupervisionStatus supervisionStatus = SupervisionStatus.getUniqueInstanceByName((String)value);
      super.setValue(supervisionStatus);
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
