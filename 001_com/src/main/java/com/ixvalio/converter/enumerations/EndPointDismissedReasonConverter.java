package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.EndPointDismissedReason;

import java.beans.PropertyEditorSupport;

public class EndPointDismissedReasonConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an EndPointDismissedReason by name; null and existing instances
    // are kept unchanged.
    if (value instanceof String) {
      EndPointDismissedReason endPointDismissedReason = EndPointDismissedReason.getUniqueInstanceByName((String)value);
      super.setValue(endPointDismissedReason);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the EndPointDismissedReason lookup runs for both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
