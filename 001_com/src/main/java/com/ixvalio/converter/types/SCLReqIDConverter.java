package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SCLReqID;

import java.beans.PropertyEditorSupport;

public class SCLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SCLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String sclReqIDAsString = (String)value;
      SCLReqID sclReqID = SCLReqID.createSCLReqID(sclReqIDAsString);
      super.setValue(sclReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an SCLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
