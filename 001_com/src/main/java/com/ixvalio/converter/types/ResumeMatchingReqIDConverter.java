package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ResumeMatchingReqID;

import java.beans.PropertyEditorSupport;

public class ResumeMatchingReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the ResumeMatchingReqID factory; null and already wrapped values
    // are kept as they are.
    if (value instanceof String) {
      String resumeMatchingReqIDAsString = (String)value;
      ResumeMatchingReqID resumeMatchingReqID = ResumeMatchingReqID.createResumeMatchingReqID(resumeMatchingReqIDAsString);
      super.setValue(resumeMatchingReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a ResumeMatchingReqID by either entry point
   * before super.setValue notifies property change listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
