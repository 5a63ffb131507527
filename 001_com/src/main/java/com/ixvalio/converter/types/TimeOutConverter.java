package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TimeOut;

import java.beans.PropertyEditorSupport;

public class TimeOutConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only a String is parsed and wrapped; null and an already built TimeOut are stored unchanged,
    // with no check.
    if (value instanceof String) {
      String timeOutAsString = (String)value;
      // Text must be a decimal int, so "42" gives 42; bad or empty text throws
      // NumberFormatException, an IllegalArgumentException.
      TimeOut timeOut = TimeOut.createTimeOut(Integer.parseInt(timeOutAsString));
      super.setValue(timeOut);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
