/*
 * Builds a GRReqID from string input with createGRReqID and stores it; setAsText routes its text
 * here.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.GRReqID;

import java.beans.PropertyEditorSupport;

public class GRReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String grReqIDAsString = (String)value;
      GRReqID grReqID = GRReqID.createGRReqID(grReqIDAsString);
      super.setValue(grReqID);
    } else {
      // Null and non-strings are stored unchanged.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
