/*
 * Stores a ChangeOperatorReqID created from string input by createChangeOperatorReqID; values that
 * are not strings, such as null or a prebuilt instance, are stored as given.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ChangeOperatorReqID;

import java.beans.PropertyEditorSupport;

public class ChangeOperatorReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String changeOperatorReqIDAsString = (String)value;
      ChangeOperatorReqID changeOperatorReqID = ChangeOperatorReqID.createChangeOperatorReqID(changeOperatorReqIDAsString);
      super.setValue(changeOperatorReqID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // setAsText shares the conversion by forwarding.
    setValue(text);
  }
}
