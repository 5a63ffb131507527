package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SuspendMatchingStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SuspendMatchingStatus names to instances.
 */
public class SuspendMatchingStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SuspendMatchingStatus by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      SuspendMatchingStatus suspendMatchingStatus = SuspendMatchingStatus.getUniqueInstanceByName((String)value);
      super.setValue(suspendMatchingStatus);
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
