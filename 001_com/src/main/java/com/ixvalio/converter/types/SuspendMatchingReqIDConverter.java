package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SuspendMatchingReqID;

import java.beans.PropertyEditorSupport;

public class SuspendMatchingReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SuspendMatchingReqID factory; null and already wrapped values
    // are kept as they are.
    if (value instanceof String) {
      String suspendMatchingReqIDAsString = (String)value;
      SuspendMatchingReqID suspendMatchingReqID = SuspendMatchingReqID.createSuspendMatchingReqID(suspendMatchingReqIDAsString);
      super.setValue(suspendMatchingReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null and
   * is not wrapped.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
