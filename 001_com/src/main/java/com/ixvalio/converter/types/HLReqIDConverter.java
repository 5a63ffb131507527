/*
 * Turns a string into an HLReqID through createHLReqID and stores it; non-string values pass
 * through, and setAsText forwards to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.HLReqID;

import java.beans.PropertyEditorSupport;

public class HLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String hlReqIDAsString = (String)value;
      HLReqID hlReqID = HLReqID.createHLReqID(hlReqIDAsString);
      super.setValue(hlReqID);
    } else {
      // Null fails the instanceof check and is stored as null.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
