package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MDEntryID;

import java.beans.PropertyEditorSupport;

public class MDEntryIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the MDEntryID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String mdEntryIDAsString = (String)value;
      MDEntryID mdEntryID = MDEntryID.createMDEntryID(mdEntryIDAsString);
      super.setValue(mdEntryID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a MDEntryID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
