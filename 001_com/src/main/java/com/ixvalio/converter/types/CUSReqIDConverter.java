/*
 * Builds a CUSReqID from a string via createCUSReqID; other values, including null, are kept
 * unchanged, and setAsText reuses setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.CUSReqID;

import java.beans.PropertyEditorSupport;

public class CUSReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String cusReqIDAsString = (String)value;
      CUSReqID cusReqID = CUSReqID.createCUSReqID(cusReqIDAsString);
      super.setValue(cusReqID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text follows the string branch above.
    setValue(text);
  }
}
