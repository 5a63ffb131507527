package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ResumeMatchingStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping ResumeMatchingStatus names to instances.
 */
public class ResumeMatchingStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ResumeMatchingStatus by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      ResumeMatchingStatus resumeMatchingStatus = ResumeMatchingStatus.getUniqueInstanceByName((String)value);
      super.setValue(resumeMatchingStatus);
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
